/*
 * Names image resources as string constants, and installs a DtuImageLoader as the shared instance
 * of the ImageLoader base class. Most constants are bare file names; one is a full path. The
 * static block runs when the class is initialized, after which getInstance returns that object.
 * getImageIcon passes a name straight to ImageLoader.getImageIcon. Many constants are aliases or
 * repeats of the same file, so changing one literal can change several icons.
 */
package oracle.jbo.dt.ui.main.images;

import javax.swing.ImageIcon;

import oracle.jbo.ui.main.images.ImageLoader;

public class DtuImageLoader extends ImageLoader
{
  // Sets the instance held by ImageLoader.
  static
  {
    // Assigns the inherited static field when DtuImageLoader itself is initialized. A call to
    // getInstance or a read of a non-constant field such as ATTRNODE or PROJECT triggers that
    // initialization. Reading a literal constant like ADD does not, because Java copies such
    // constants into the caller.
    instance = new DtuImageLoader();
  }

  public static ImageLoader getInstance()
  {
    // Calling this method initializes DtuImageLoader first, so the static block has already stored
    // a DtuImageLoader in instance by the time it is read.
    return instance;
  }

  public static final String APPLICATION          = "NodeJPX.gif";
  /**
   * Unlike the other constants, DNODE is a full path beginning with a slash rather than a bare
   * file name.
   */
  public static final String DNODE                = "/oracle/jbo/dt/bcmodeler/res/images/bcdiagram.png";
  public static final String ABOUT_MENU_ICON      = "about.gif";
  public static final String BLANK_MENU_ICON      = "blankMenu.gif";
  public static final String BADQANODE            = "NodeBadQA.gif";

  public static final String ADD                  = "add.png"; 
  public static final String EDIT                 = "edit16.png"; 
  public static final String DELETE               = "delete.png"; 
  public static final String ADD_ENTITY_ATTR      = "add_entity_attr.png";
  public static final String HELP                 = "help.png";
  public static final String SEARCH               = "search_qualifier.png"; 
  
  // Tree node images.
  public static final String AMNODE               = "applicationModule.png";
  /**
   * Aliases copy the value of the constant they name, so APPMODULENODE and AMNODE always hold the
   * same file name.
   */
  public static final String APPMODULENODE        = AMNODE;
  public static final String ASNODE               = "bc4jassociation.png";
  public static final String ASSOCNODE            = ASNODE;
  public static final String DONODE               = "domain.png";
  public static final String DOMNODE              = DONODE;
  public static final String EONODE               = "entityObject.png"; 
  public static final String EOUNODE              = "entityObjectInstance.png"; 
  public static final String EOUNIT               = "validator.png";
  public static final String ATTR                 = "attribute.png";
  /**
   * Because it is set from a method call, ATTRNODE is not a compile-time constant, and every use
   * reads the field at run time. EOANODE and VOANODE copy it and are likewise read at run time.
   */
  public static final String ATTRNODE             = getAttribute(); 
  public static final String EOANODE              = ATTRNODE;
  public static final String EOKEYNODE            = "key.png";
  public static final String EOALTKEYNODE         = "altkey.png";
  public static final String PKNODE               = "package.png";
  public static final String PKGNODE              = PKNODE;
  public static final String VLNODE               = "viewlink.png";
  public static final String VONODE               = "viewObject.png";
  public static final String VOANODE              = ATTRNODE;
  public static final String XMLNODE              = "xml.png";
  public static final String CONNECTIONNODE       = "dbconn.png";  
  public static final String EVSUBNODE            = "events.png";
  public static final String DEPLOYNODE           = "deploy-profile.png";
  public static final String FOLDERNODE           = "folder.png";
  public static final String JAVANODE             = "javanode.png";
  public static final String JPR                  = "project.png";
  public static final String CHECK                = "check.png";
  public static final String CHECKMARK            = "checkmark.png";  
  public static final String REALM                = "realm.png";
  public static final String NODEROLE             = "nodeRole.png";
  public static final String TABLE                = "table.png";

  public static final String CRITERIANODE         = "collectiontype.png";
  /**
   * The criteria entries reuse files already named above: attribute.png, as in ATTR, and
   * deploy-profile.png, as in DEPLOYNODE.
   */
  public static final String CRITERIAROWNODE      = "attribute.png";
  public static final String CRITERIAOPERVALUENODE= "deploy-profile.png";

  public static final String ASSOCIATION          = "bc4jassociation.png";
  public static final String DOMAIN               = "domain.png";
  public static final String ENTITY               = "entityObject.png";
  public static final String PACKAGE              = "package.png";
  /**
   * Set through getProject, so like ATTRNODE it is evaluated during class initialization instead
   * of being copied into callers. Its value equals that of JPR.
   */
  public static final String PROJECT              = getProject();
  public static final String QUERY                = "viewObject.png";
  public static final String VIEWOBJECT           = QUERY;
  public static final String QUERYASSOC           = "viewlink.png";
  public static final String VIEWLINK             = QUERYASSOC;
  public static final String APPMODULE            = "applicationModule.png";

  // EJB Modeler Nodes
  public static final String CMPNODE              = "entityObject.png"; 
  /**
   * The EJB node names reuse the same files as the entity, view object, view link and application
   * module constants above.
   */
  public static final String EJBENTITYNODE        = CMPNODE; 
  public static final String EJBVIEWNODE          = "viewObject.png";
  public static final String EJBVIEWLINKNODE      = "viewlink.png";
  public static final String EJBAPPMODULENODE     = "applicationModule.png";
  
  public static final String EJB_EOUNODE          = "entityObjectInstance.png";
  /**
   * EJB_VLUNODE and EJB_VOUNODE are the only instance images with no matching constant outside
   * this group, whereas EJB_EOUNODE matches EOUNODE.
   */
  public static final String EJB_VLUNODE          = "viewLinkInstance.png";
  public static final String EJB_VOUNODE          = "viewObjectInstance.png";
  
  /**
   * Returns a fixed literal. It runs while the static fields are being initialized, and it works
   * at that point because it reads no other static field.
   */
  private static String getProject()
  {
    return "project.png";
  }

  private static String getAttribute()
  {
    return "attribute.png";
  }

/**
 * getImageIcon
 * --- parameters -----------
 *  sImage - String
 * --------------------------
 */
  public static ImageIcon getImageIcon(String sImage)
  {
    // Hands the name unchanged to the base class's static method of the same name. This static
    // declaration hides that method rather than overriding it, so a call resolves by the class
    // named at the call site.
    return ImageLoader.getImageIcon(sImage);
  }

}
