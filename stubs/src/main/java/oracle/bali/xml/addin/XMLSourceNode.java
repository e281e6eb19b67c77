// Stand-in for the host IDE's XML document node: a text node whose DOM model an XML context keeps.
package oracle.bali.xml.addin;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import oracle.bali.xml.dom.buffer.ParserConfiguration;
import oracle.bali.xml.dom.buffer.ParserConfigurationDecorator;
import oracle.bali.xml.grammar.GrammarProvider;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.metadata.MetadataProvider;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModel;

import oracle.ide.Context;
import oracle.ide.model.IdeVetoableSubject;
import oracle.ide.model.Project;
import oracle.ide.model.TextNode;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.buffer.TextBuffer;

public class XMLSourceNode extends TextNode
{
  private final ReentrantReadWriteLock _lock = new ReentrantReadWriteLock();
  private final IdeVetoableSubject _subject = new IdeVetoableSubject();
  private long _timestamp;

  public XMLSourceNode()
  {
  }

  public XMLSourceNode(URL url)
  {
    super(url);
    refreshTimestamp();
  }

  /** The XML context of the node the IDE context names. */
  public static XmlContext getXmlContext(Context context)
  {
    return JDevXmlContext.getXmlContext(context);
  }

  /** This node's XML context within a project. */
  public JDevXmlContext getXmlContext(Project project)
  {
    return JDevXmlContext.getXmlContext(this, project);
  }

  /**
   * Sets up a new context of this node: its grammar, its model (through the create methods a
   * subclass may override) and its view factories.
   */
  public final XmlModel setUpXmlContext(JDevXmlContext context)
  {
    MetadataProvider metadata = createMetadataProvider(context, false);
    context.useGrammarProvider(createGrammarProvider(context));
    XmlModel model = createXmlModel(context, metadata);
    context.useModel(model);
    registerViewFactories(context);
    return model;
  }

  /** The model of this node's XML context within a project. */
  public XmlModel getModel(Project project)
  {
    return getXmlContext(project).getModel();
  }

  protected XmlModel createXmlModel(JDevXmlContext context, MetadataProvider metadataProvider)
  {
    return new XmlModel(metadataProvider);
  }

  protected MetadataProvider createMetadataProvider(JDevXmlContext context, boolean flag)
  {
    return null;
  }

  public GrammarProvider createGrammarProvider(JDevXmlContext context)
  {
    return null;
  }

  protected void registerViewFactories(JDevXmlContext context)
  {
  }

  public ParserConfiguration getParserConfiguration(JDevXmlContext context)
  {
    return new ParserConfigurationDecorator(null);
  }

  /** Metadata files that describe this kind of document for indexing: none of its own. */
  public List<URL> getIndexingMetadataURLS()
  {
    return new ArrayList<URL>();
  }

  /** Writes the document's text to the file and into the node's buffer, when it has one. */
  public synchronized void writeText(String text) throws IOException
  {
    TextBuffer buffer = acquireTextBuffer();
    try
    {
      buffer.beginEdit();
      buffer.removeToEnd(0);
      buffer.append(text.toCharArray());
      buffer.endEdit();
    }
    finally
    {
      releaseTextBuffer();
    }
    URL url = getURL();
    if (url != null)
    {
      URLFileSystem.mkdirs(URLFileSystem.getParent(url));
      try (OutputStream out = URLFileSystem.openOutputStream(url))
      {
        out.write(text.getBytes(declaredCharset(text)));
      }
      refreshTimestamp();
    }
  }

  /** The document is saved in the encoding its XML declaration names. */
  public String getSaveEncoding()
  {
    return declaredCharset(getText()).name();
  }

  /** The charset the text's XML declaration names, or UTF-8. */
  static java.nio.charset.Charset declaredCharset(String text)
  {
    java.util.regex.Matcher m = java.util.regex.Pattern.compile("^<\\?xml[^>]*encoding=[\"']([^\"']+)[\"']").matcher(text);
    try
    {
      return m.find() ? java.nio.charset.Charset.forName(m.group(1)) : StandardCharsets.UTF_8;
    }
    catch (RuntimeException e)
    {
      return StandardCharsets.UTF_8;
    }
  }

  public void ensureOpen()
  {
    try
    {
      open();
    }
    catch (IOException e)
    {
      throw new IllegalStateException(e);
    }
  }

  public Object getSubject()
  {
    return _subject;
  }

  public void readLock()
  {
    _lock.readLock().lock();
  }

  public void readUnlock()
  {
    _lock.readLock().unlock();
  }

  public boolean isReadOrWriteLocked()
  {
    return _lock.getReadLockCount() > 0 || _lock.isWriteLocked();
  }

  public long getTimestamp()
  {
    return _timestamp;
  }

  public void refreshTimestamp()
  {
    URL url = getURL();
    _timestamp = url != null && "file".equals(url.getProtocol()) ? new java.io.File(url.getPath()).lastModified() : 0;
  }
}
