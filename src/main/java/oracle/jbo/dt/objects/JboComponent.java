/*
 * Defines a design-time component persisted as a "ComponentObject" XML element with two optional
 * string attributes. It tracks an export interface whose methods are loaded on demand. Whether the
 * component has exported methods is fixed when it is read, by checking that the interface source
 * file exists. The methods are then loaded once, on first request, from the component class and
 * the interface file. Structure and deploy nodes list the interface file only when exported
 * methods exist, always followed by the class file.
 */
package oracle.jbo.dt.objects;

import java.net.URL;
import java.util.ArrayList;

import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysStructureNode;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

public class JboComponent extends JboBaseObject
{
  protected static final String PNAME_ATTR1                  = "NewAttribute1";
  protected static final String PNAME_ATTR2                  = "NewAttribute2";

  /**
   * These hold the NewAttribute1 and NewAttribute2 XML attributes; each stays null when its
   * attribute is absent.
   */
  protected String    newAttribute1   = null;
  protected String    newAttribute2   = null;
  protected Object    /*SysFile*/ jotExportIntf = null;
  /**
   * bExportLoaded makes loading happen at most once. bExportedMethods records whether the
   * interface file existed when the component was read.
   */
  protected boolean   bExportLoaded = false;
  protected boolean   bExportedMethods = false;
  protected ArrayList exportedMethods = new ArrayList();
  
  public JboComponent()
  {
  }
  
  public void closeObject()
  {
    super.closeObject();
  }
  
  public boolean hasExportedMethods()
  {
    // This is true once methods are in the list, or when the interface file existed at read time
    // even before loading.
    return ( exportedMethods.size() > 0 ) || bExportedMethods;
  }
  
  public Object [] getExportedMethods()
  {
    ArrayList methods = getExportedMethodsList();
    // Goes through getExportedMethodsList, so it triggers the lazy load.
    return methods.toArray(new Object[methods.size()]);
  }

  public ArrayList getExportedMethodsList()
  {
    if ( !bExportLoaded && hasExportedMethods() )
      loadExportedMethods();
    // Returns the component's own list, so changes a caller makes to it change this component.
    return exportedMethods;
  }

  protected void loadExportedMethods()
  {
    // The guard is repeated so that a direct call also loads only once. initFile and
    // initExportIntfFile must run first because the load reads jotClass and jotExportIntf.
    if ( hasExportedMethods() && !bExportLoaded )
    {
      initFile();
      initExportIntfFile();
      SysIde.getJavaUtil().loadExportedMethods(jotClass, jotExportIntf, exportedMethods);
      bExportLoaded = true;
    }
  }

  protected void initExportIntfFile()
  {
    jotExportIntf = 
      JboAppModule.initExportIntfFile(getApplication(), this, getExportIntfFileURL(), getExportIntfName());
  }

  public String getFullExportIntfName()
  {
    // For example, common package "app.common" and name "Dept" give "app.common.Dept".
    return getCommonPackageName() + "." + getExportIntfName();
  }

  public String getExportIntfName()
  {
    return getName();
  }

  public URL getExportIntfFileURL()
  {
    // Resolves to the component's name with a .java suffix in the common package under the source
    // path.
    return JboFileUtil.getFileURL( getSourcePathURL(), getCommonPackageName(), getExportIntfName(), 
                                   "java" );
  }

  public void addMiddleTierDeployFiles(SysStructureNode fileNode)
  {
    super.addMiddleTierDeployFiles(fileNode);
    if ( hasExportedMethods() )
      addFileStructureNode(fileNode, getExportIntfFileURL(), Res.getString(Res.COMPONENT_INTERFACE));
    addFileStructureNode(fileNode, 
            JboFileUtil.getFileURL(getSourcePathURL(), 
                                   getPackageName(), getClassName(), "java"), 
            Res.getString(Res.COMPONENT_CLASS));
  }
  public void addStructurePaneFileNodes(SysStructureNode fileNode)
  {
    super.addStructurePaneFileNodes(fileNode);
    if ( hasExportedMethods() )  
      addFileStructureNode(fileNode, getExportIntfFileURL(), Res.getString(Res.COMPONENT_INTERFACE));
    addFileStructureNode(fileNode, 
            JboFileUtil.getFileURL(getSourcePathURL(), 
                                   getPackageName(), getClassName(), "java"), 
            Res.getString(Res.COMPONENT_CLASS));
  }

  public String getInfoClassName()
  {
    return getClassName();
  }

  protected void readContents(DefElement xmlDoc)
  {
    super.readContents(xmlDoc);
    if ( xmlDoc.hasAttribute(PNAME_ATTR1) )
      newAttribute1 = xmlDoc.getAttribute(PNAME_ATTR1);
    if ( xmlDoc.hasAttribute(PNAME_ATTR2) )
      newAttribute2 = xmlDoc.getAttribute(PNAME_ATTR2);
    // A cloned component skips the file check and keeps its current bExportedMethods value.
    if ( !bCloned )
    {
      bExportedMethods = 
        SysIde.getInstance().fileExists(getExportIntfFileURL());
    }
  }

  public void writeContents(DefWriter jos)
    throws DefPersistenceException
  {
    super.writeContents(jos);
    jos.writeString(PNAME_ATTR1, newAttribute1);
    jos.writeString(PNAME_ATTR2, newAttribute2);
  }

  public String getXMLElementTag()
  {
    // Must stay consistent with the element name the reader expects for components.
    return "ComponentObject";
  }
  public String getDefXMLNameSpace()
  {
    return "http://xmlns.oracle.com/bc4j";
  }
  public static String getTypeName()
  {
    return Res.getString(Res.COMPONENT_NAME);
  }
  
}
