/*
 * A tree entry for a source file, identified by its URL and carrying a display hint. It displays
 * as the short file name derived from the URL and reports whether that URL points into a jar
 * archive.
 */
package oracle.jbo.dt.ui.main.bced;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.system.SysIde;

public class BceFileNode implements BceBomFileNode
{
  URL    fileURL;
  String hint;

  public BceFileNode( URL url )
  {
    fileURL = url;
  }

  public URL getFileURL()
  {
    return fileURL;
  }

  public String getHint()
  {
    return hint;
  }

  public void setHint(String hint)
  {
    this.hint = hint;
  }

  public InputStream getInputStream() throws IOException
  {
    return null;
  }


  public String toString()
  {
    return JboFileUtil.getShortFileNameFromURL(getFileURL());
  }

  public boolean isArchiveFile()
  {
    return SysIde.getInstance().isJarURL(fileURL);
  }
}
