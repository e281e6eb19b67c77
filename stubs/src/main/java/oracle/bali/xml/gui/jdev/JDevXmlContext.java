// Stand-in for the host IDE's XML context of a document node: made once per node from the IDE context that names it.
package oracle.bali.xml.gui.jdev;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.gui.GuiXmlContext;
import oracle.bali.xml.model.XmlModel;

import oracle.ide.Context;
import oracle.ide.model.Project;

public class JDevXmlContext extends GuiXmlContext
{
  private static final Map<XMLSourceNode, JDevXmlContext> CONTEXTS = new WeakHashMap<XMLSourceNode, JDevXmlContext>();

  private final XMLSourceNode _node;
  private final Project _project;
  private boolean _disposed;

  protected JDevXmlContext(XMLSourceNode node, Project project)
  {
    _node = node;
    _project = project;
  }

  /** The context of the XML node the IDE context names (made and set up on first use), or null. */
  public static JDevXmlContext getXmlContext(Context context)
  {
    if (context == null || !(context.getNode() instanceof XMLSourceNode))
    {
      return null;
    }
    return getXmlContext((XMLSourceNode) context.getNode(), context.getProject());
  }

  public static JDevXmlContext getXmlContext(XMLSourceNode node, Project project)
  {
    JDevXmlContext ctx;
    synchronized (CONTEXTS)
    {
      ctx = CONTEXTS.get(node);
      if (ctx != null && !ctx.isDisposed())
      {
        return ctx;
      }
      ctx = new JDevXmlContext(node, project);
      CONTEXTS.put(node, ctx);
    }
    ctx.setUp();
    return ctx;
  }

  private void setUp()
  {
    _node.setUpXmlContext(this);
    runSetupHooks();
  }

  /** Used while the node sets the context up. */
  public void useGrammarProvider(oracle.bali.xml.grammar.GrammarProvider provider)
  {
    setGrammarProvider(provider);
  }

  /** Used while the node sets the context up. */
  public void useModel(XmlModel model)
  {
    setModel(model);
  }

  /** An IDE context naming this context's node and project. */
  public static Context createContext(JDevXmlContext xmlContext)
  {
    Context c = new Context();
    c.setProject(xmlContext.getProject());
    c.setNode(xmlContext.getIdeDocument());
    c.setElement(xmlContext.getIdeDocument());
    return c;
  }

  public XMLSourceNode getIdeDocument()
  {
    return _node;
  }

  public Project getProject()
  {
    return _project;
  }

  public URL getURL()
  {
    return _node.getURL();
  }

  public boolean isReadOnly()
  {
    return _node.isReadOnly();
  }

  public Reader openReader() throws IOException
  {
    return new StringReader(_node.getText());
  }

  /** Writes the text to the node's file and into its buffer, so both agree. */
  public void writeDocument(String text) throws IOException
  {
    _node.writeText(text);
  }

  public boolean isDisposed()
  {
    return _disposed;
  }

  /** Drops the context; the next request for the node makes a new one. */
  public void dispose()
  {
    _disposed = true;
    synchronized (CONTEXTS)
    {
      CONTEXTS.remove(_node);
    }
  }
}
