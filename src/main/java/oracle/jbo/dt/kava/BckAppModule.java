/*
 * Back-end wrapper for an application module object, used by the design-time system layer. Most
 * hooks for common and server nodes do nothing or return null. What it does add is saving the
 * module's export interface file after the base save, and building the URLs of the .common and
 * .server files beside the object's directory. Rename is left entirely to BckObject.
 */
package oracle.jbo.dt.kava;

import java.net.URL;

import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.system.SysAppModule;
import oracle.jbo.dt.system.SysJboObject;

public class BckAppModule extends BckObject implements SysAppModule {

  public BckAppModule(JboBaseObject obj){
    // The wrapped object is expected to be a JboAppModule, since saveJavaNodes casts it to that
    // type.
    super(obj);
   }

  /** Save all of the nodes for this object.*/
  public void saveJavaNodes()
  { 
    // Base nodes are saved first; the export interface file is saved only when the module has
    // exported methods.
    super.saveJavaNodes();
    if (((JboAppModule)object).hasExportedMethods())
      BckJdev.saveJavaFile(((JboAppModule)object).getExportIntfFileURL());
  }

  //---------------------------------jboNodeLoad-------------------------------------------------//
  public void jboNodeLoad()
  {
    
  }
    
  //-----------------------------expandCommonNodes------------------------------------//
  public void expandCommonNodes()
  {
  }

  //-----------------------------loadCommonNodes---------------------------------------//
  public void loadCommonNodes()
  {
  }
  
  //-------------------------------removeCommonNodes-----------------------------------//
  public void removeCommonNodes()
  {
  }
  
  //------------------------------renameNode----------------------------------------//
  public void renameNode(String newName)
  {
    // Adds nothing here; the rename is handled entirely by BckObject.
    super.renameNode(newName);
  }
  
  //------------------------------getCommonNodeUrl---------------------------------------------------//
  public URL getCommonNodeUrl()
  {
    // A module named Dept, for example, yields Dept.common inside its directory URL.
    String name = getObject().getName();
    if (name != null && name.length() > 0)
    {
      String nodeString = name + ".common";
      return JboFileUtil.createFileURL(getObject().getDirectoryURL(), nodeString);
    }
    // A null or empty name yields no URL.
    return null;
  }

  //---------------------------------createCommonNode-------------------------------//    
  public Object createCommonNode(boolean bNotModify)
  {
    // Creates no common node and always returns null, whatever bNotModify is.
    return null;
  }

  //-------------------------------getServerNodeUrl-----------------------------------------------------//
  public URL getServerNodeUrl()
  {
    String name = getObject().getName();
    if (name != null && name.length() > 0)
    {
      String nodeString = name + ".server";
      // Same rule as the common URL, with the .server suffix, so Dept gives Dept.server.
      return JboFileUtil.createFileURL(getObject().getDirectoryURL(), nodeString);
    }
    return null;
  }
  
  //-------------------------------createServerNode-------------------------------//
  public Object createServerNode(boolean bNotModify)
  {
    // Always returns null; no server node is created.
    return null;
  }

  //-------------------------------loadDoneCopyUpdateCommonNodes-----------------------//
  public void loadDoneCopyUpdateCommonNodes(SysJboObject srcObject, int remoteType)
  {
  }  
}
