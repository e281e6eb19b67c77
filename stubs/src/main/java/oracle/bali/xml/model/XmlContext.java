// Stand-in for the host IDE's XML model: everything known about one XML document: its URL, model, views, grammar and setup hooks.
package oracle.bali.xml.model;

import java.io.IOException;
import java.io.Reader;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.bali.xml.grammar.GrammarProvider;
import oracle.bali.xml.grammar.resolver.GrammarResolver;
import oracle.bali.xml.metadata.MetadataProvider;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.util.NodeCreator;

public abstract class XmlContext
{
  private static final List<XmlContextSetupHook> HOOKS = new ArrayList<XmlContextSetupHook>();

  private XmlModel _model;
  private GrammarProvider _grammarProvider;
  private GrammarResolver _grammarResolver;
  private final List<XmlViewFactory> _viewFactories = new ArrayList<XmlViewFactory>();
  private final Map<XmlUsage, XmlView> _views = new HashMap<XmlUsage, XmlView>();
  private final Map<Object, Object> _transientPreferences = new HashMap<Object, Object>();

  /** A hook that every context made from now on runs once it is set up. */
  public static synchronized void registerSetupHook(XmlContextSetupHook hook)
  {
    HOOKS.add(hook);
  }

  protected static synchronized List<XmlContextSetupHook> getSetupHooks()
  {
    return new ArrayList<XmlContextSetupHook>(HOOKS);
  }

  /** Runs the registered setup hooks on this context. */
  protected void runSetupHooks()
  {
    for (XmlContextSetupHook hook : getSetupHooks())
    {
      hook.setup(this);
    }
  }

  public abstract URL getURL();

  /** The document's text as it now stands. */
  public abstract Reader openReader() throws IOException;

  /** Writes the document's text back. */
  public abstract void writeDocument(String text) throws IOException;

  public abstract boolean isReadOnly();

  protected void setModel(XmlModel model)
  {
    _model = model;
    model.setContext(this);
  }

  public XmlModel getModel()
  {
    return _model;
  }

  /** The model the document's source is kept in: here the same model. */
  public XmlModel getSourceModel()
  {
    return _model;
  }

  public GrammarProvider getGrammarProvider()
  {
    return _grammarProvider;
  }

  protected void setGrammarProvider(GrammarProvider provider)
  {
    _grammarProvider = provider;
    _grammarResolver = null;
  }

  public synchronized GrammarResolver getGrammarResolver()
  {
    if (_grammarResolver == null)
    {
      _grammarResolver = new GrammarResolver(_grammarProvider);
    }
    return _grammarResolver;
  }

  public void registerViewFactory(XmlViewFactory factory)
  {
    _viewFactories.add(0, factory);
  }

  /** The view for a use, made by the registered factories (the last registered first). */
  public synchronized XmlView getView(XmlUsage usage)
  {
    XmlView view = _views.get(usage);
    if (view == null)
    {
      for (XmlViewFactory f : _viewFactories)
      {
        view = f.createView(getModel(), usage);
        if (view != null)
        {
          break;
        }
      }
      if (view == null)
      {
        view = new XmlViewFactory().createView(getModel(), usage);
      }
      view.setBaseModel(getModel());
      _views.put(usage, view);
    }
    return view;
  }

  /** The creator that makes new nodes for the key: the one the model's metadata names for its element, else none. */
  public NodeCreator getDefaultNodeCreator(XmlKey key)
  {
    return (NodeCreator) createFromMetadata(key, "creator");
  }

  /** The customizer the model's metadata names for the key's element, or null. */
  public oracle.bali.xml.util.NodeCustomizer getNodeCustomizer(XmlKey key)
  {
    return (oracle.bali.xml.util.NodeCustomizer) createFromMetadata(key, "customizer");
  }

  /** A new object of the class the model's metadata names for the key's element under the name, or null. */
  private Object createFromMetadata(XmlKey key, String name)
  {
    MetadataProvider provider = _model != null ? _model.getMetadataProvider() : null;
    String className = provider != null && key != null ? provider.getElementValue(key.getLocalName(), name) : null;
    try
    {
      return className == null ? null : Class.forName(className).getDeclaredConstructor().newInstance();
    }
    catch (ReflectiveOperationException e)
    {
      throw new IllegalStateException(e);
    }
  }

  public Object getTransientPreferenceValue(Object key)
  {
    return _transientPreferences.get(key);
  }

  public void setTransientPreferenceValue(Object key, Object value)
  {
    _transientPreferences.put(key, value);
  }
}
