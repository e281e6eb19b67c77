package oracle.jbo.dt.jdevx;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import oracle.bali.xml.addin.XMLSourceNode;

/**
 * This class serves as the base class for project nodes that have an XML view (i.e. can be opened
 * in the default XML view in the editor area).
 */
public class JdvXmlSourceNode extends XMLSourceNode
{
  /**
   * Interface for registering indexing metadata URLs applicable to a node. Typically, such URLs
   * specify indexing metadata required for a node to be included in the application index.
   * The {@link #getIndexingMetadataURLS()} method of a registered provider for a node
   * subclass will be invoked whenever the client JdvXmlSourceNode class (or a subclass) passes
   * itself to the {@link #getIndexingMetadataURLS()} call (typically invoked by the application
   * index framework).
   */
  public interface IndexingMetadataProvider
  {
    /**
     * Receives the node's runtime class, so one provider can return different URLs for each
     * subclass.
     */
    List<URL> getIndexingMetadataURLS(Class<? extends JdvXmlSourceNode> nodeClass);
  }


  /**
   * A single provider is shared by all node classes. Setting a new one replaces the old one, and
   * null turns the extra URLs off.
   */
  private static IndexingMetadataProvider indexingMetadataProvider;


  public static void setIndexingMetadataProvider(IndexingMetadataProvider provider)
  {
    indexingMetadataProvider = provider;
  }


  public JdvXmlSourceNode()
  {
    super();
  }

  public JdvXmlSourceNode(URL url)
  {
    super(url);
  }

  /**
   * Returns the indexing metadata URLs applicable to the node. This method invokes the built-in
   * indexing metadata URL producer and any indexing metadata URL provider that was
   * registered via {@link #setIndexingMetadataProvider(IndexingMetadataProvider)} with the actual
   * node's class. The latter URLs are collected via the registered provider if non-null.
   */
  @Override
  public final List<URL> getIndexingMetadataURLS()
  {
    // A new list is built on every call, with the built-in URLs first and the provider's after
    // them. The method is final, so no subclass can skip the provider.
    List<URL> urls = new ArrayList<URL>();
    urls.addAll(super.getIndexingMetadataURLS()); // the super's indexing metadata URL producer
    if (indexingMetadataProvider != null)
    {
      urls.addAll(indexingMetadataProvider.getIndexingMetadataURLS(getClass()));  // URLs for the node class
    }
    return urls;
  }

}
