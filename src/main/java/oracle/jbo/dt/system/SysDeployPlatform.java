/*
 * Declares the operations behind a deployment platform object: creating, saving, renaming and
 * removing its IDE nodes and files, reading and writing its XML contents, and reaching a client
 * project. It extends SysNamedObject and exposes the JboDeployPlatform it serves through
 * getPlatform.
 */
package oracle.jbo.dt.system;

import java.net.URL;

import oracle.jbo.dt.objects.JboDeployPlatform;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

public interface SysDeployPlatform extends SysNamedObject
{
  void loadCommonNodes();

  void removeCommonNode();

  void removeServerNode();

  void removeNode();

  void removeObjectFiles(boolean removeFromProject);

  /**
   * Each node-creation method takes the xact flag; createServerNode also has a form that takes the
   * file URL.
   */
  Object createNode(boolean xact);

  Object createServerNode(URL fileURL, boolean xact);

  Object createCommonNode(boolean xact);

  Object createServerNode(boolean xact);

  void saveServerNode(URL fileURL);

  void renameObjectSourceFiles();

  void preRenameInit();

  boolean hasCommonNodes();

  void addCommonFileNodes();

  void writeContents(DefWriter writer) throws DefPersistenceException;

  void readContents(DefElement element);

  void loadDoneCopyTo(SysDeployPlatform target);

  void loadDoneXML();

  String getModelConnectionName();

  void switchFilesBetweenLocalAndRemote();

  void upgradeAll();

  void addClientProjectDeployPath();

  void addProjectDeployPath();

  void addProjectEjbNode();

  void removeOldClientProxyClass(String proxyClass);

  Object getClientProject(boolean create);

  URL getClientProjectURL();

  JboDeployPlatform getPlatform();

  String getEJBTransactionType();

}
