package oracle.jbo.dt.ui.main.bced;

import java.net.URL;

/**
 * A file node shown in a business component tree.
 */
public interface BceBomFileNode
{
  /**
   * Implementers supply the label text shown for the node.
   */
  public String toString();

  public boolean isArchiveFile();

  public URL getFileURL();

  public String getHint();
}
