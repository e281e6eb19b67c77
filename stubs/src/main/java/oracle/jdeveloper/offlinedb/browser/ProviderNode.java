// Stand-in for the host IDE's offline database node: a .offlinedb file; its offline database is registered with the database model under the file's URL.
package oracle.jdeveloper.offlinedb.browser;

import java.net.URL;

import oracle.ide.model.Node;
import oracle.ide.model.Recognizer;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.db.DBObjectProviderFactory;
import oracle.jdeveloper.offlinedb.OfflineDBObjectProvider;

public class ProviderNode extends Node
{
  /** Makes .offlinedb files open as provider nodes. */
  public static void register()
  {
    Recognizer.mapExtensionToClass(".offlinedb", ProviderNode.class);
  }

  public void setURL(URL url)
  {
    super.setURL(url);
    if (url != null)
      DBObjectProviderFactory.registerProvider(url.toString(), getProvider());
  }

  /** The offline database named by the file (its name without the extension). */
  public OfflineDBObjectProvider getProvider()
  {
    String file = URLFileSystem.getFileName(getURL());
    int dot = file.lastIndexOf('.');
    return new OfflineDBObjectProvider(dot > 0 ? file.substring(0, dot) : file, getURL());
  }
}
