/*
 * Supplies a thirteen-entry string table: getContents returns a private array whose slots are
 * named by int constants. The keys and the text match Res one for one, so a key valid in Res
 * selects the same message here.
 */
package oracle.jbo.dt.ui.main.tree.panel;

import oracle.ide.util.ArrayResourceBundle;

public final class Res_en extends ArrayResourceBundle
{
  /**
   * Each constant is a zero-based position in contents, from 0 to 12 with no gaps; inserting or
   * reordering an entry shifts every later key, so the constants and the array must change
   * together.
   */
  public static final int SELECT_PACKAGE_		    = 0;
  public static final int SELECT_APPMODULE_		    = 1;
  public static final int SELECT_ASSOCIATION_		  = 2;
  public static final int SELECT_VIEW_LINK_		    = 3;
  public static final int SELECT_ENTITY_		      = 4;
  public static final int SELECT_VIEW_		        = 5;
  
  public static final int SELECT_DOMAIN_		      = 6;
  public static final int SELECT_PROPERTYSET_	    = 7;
  public static final int NONE_CHECK			        = 8;
  public static final int CONTAINERTAB           = 9;
  public static final int CONTAINERERROR         = 10;
  public static final int CONTAINERERROR2        = 11;
  public static final int OBJECT_SELECTION_ERROR = 12;

  protected Object[] getContents()
  {
    return contents;
  }

  /**
   * Entry order follows the constants above, and each trailing comment names the key for its
   * string.
   */
  private static final Object[] contents =
  {
    //tree panel labels       
    "Select Package:", //SELECT_PACKAGE_
    "Select Application Module:",//SELECT_APPMODULE_
    "Select Association:",//SELECT_ASSOCIATION_
    "Select View Link:",//SELECT_VIEW_LINK_
    "Select Entity:",//SELECT_ENTITY_
    "Select View:",//SELECT_VIEW_
 
    "Select Domain:",  //SELECT_DOMAIN_
    "Property Sets:",  //SELECT_PROPERTYSET_
    "&None",           //NONE_CHECK
    "Select Parent",   //CONTAINERTAB
    "Select a valid container for this component.  This component type belongs in a package.",
	//CONTAINERERROR
    "Select a valid container for this component.",//CONTAINERERROR2
    "There is no object selected or the selected object is not the correct type.  Select an object of the correct type.",
     //OBJECT_SELECTION_ERROR 
  };//contents
}//Res_en
