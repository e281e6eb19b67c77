// Stand-in for the host IDE's XMLSourceNode (oracle.bali.xml.addin), as the project's code uses it.
package oracle.bali.xml.addin;

public class XMLSourceNode
{
  public XMLSourceNode()
  {
  }

  public XMLSourceNode(java.net.URL uRL)
  {
  }

  public static oracle.bali.xml.model.XmlContext getXmlContext(oracle.ide.Context context)
  {
    return null;
  }

  public java.util.Collection<? extends E> getIndexingMetadataURLS()
  {
    return null;
  }

  public Object getAttributes()
  {
    return null;
  }

  public void readLock()
  {
  }

  public void readUnlock()
  {
  }

  public void close()
  {
  }

  public long getTimestamp()
  {
    return 0;
  }

  public boolean isReadOrWriteLocked()
  {
    return false;
  }

  public void refreshTimestamp()
  {
  }

  public java.net.URL getURL()
  {
    return null;
  }

  public void copyXmlFile(oracle.ide.model.Project project, oracle.jbo.dt.jdevx.JdvXmlNode jdvXmlNode)
  {
  }

  public void ensureOpen()
  {
  }

  public Object getSubject()
  {
    return null;
  }

  public void attach(oracle.jbo.dt.jdevx.ui.JdxAppNode jdxAppNode)
  {
  }

  public void markDirty(boolean flag)
  {
  }

  public boolean isDirty()
  {
    return false;
  }

  public java.util.List<java.net.URL> getIndexingMetadataURLS()
  {
    return null;
  }

  public void saveImpl()
  {
  }

  public boolean isReadOnly()
  {
    return false;
  }
}
