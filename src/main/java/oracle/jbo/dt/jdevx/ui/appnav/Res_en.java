package oracle.jbo.dt.jdevx.ui.appnav;

import oracle.ide.util.ArrayResourceBundle;

/**
 * This class contains the String resources for English in the AppNav package.
 */
public final class Res_en extends ArrayResourceBundle 
{

  /**
   * @return the contents of the resource bundle.
   */
  protected Object[] getContents() 
  {
    // By resource bundle naming this is the English variant of Res. Its entries must sit at the
    // same indexes as Res's contents.
    return contents;
  }

  /* Unique IDs for the String */
  public static final int OWNED_BY_OBJECT = 0;
  /**
   * These values repeat those in Res and must change together with them.
   */
  public static final int OWNED_BY_OBJECT2 = 1;
  public static final int NO_XCFG_DELETE = 2;
  public static final int READONLY_OBJECT = 3;
  public static final int NO_SESSIONBEAN_DELETE = 4;
  public static final int NO_ENTITYBEAN_DELETE = 5;
  public static final int DEPLOY_DELETE = 6;
  

  /**
   * The contents; the Object[] should match the order of the indices.
   */
  private static final Object[] contents =
  {

    /* OWNED_BY_OBJECT */
    "This file is part of  the following Business Component.  Do you want to perform the selected operation on the Business Component?\n\n{0}",

    /* OWNED_BY_OBJECT2 */
    "This file is owned by a Business Component.  To complete this operation, you need to select the Business Component and select the desired operation.",

    /* NO_XCFG_DELETE */
    "Cannot delete the configuration file, without deleting the package.",

    /* READONLY_OBJECT */
    "Unable to operate on the following object.  One or more of its constituent parts is read-only.\n\n{0}",

    /* NO_SESSIONBEAN_DELETE */
    "Unable to delete this session bean, since it is being used by the following Application Module.\n\n{0}",

    /* NO_ENTITYBEAN_DELETE */
    "Unable to delete this entity bean, since it is being used by the following EJB Entity Facade(s).\n\n{0}",

    /* DEPLOY_DELETE */
    "Delete the Business Component Deployment Profile from this project?"

  };

}
