package oracle.jbo.dt.ui.main.tree.panel;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * String resource file for oracle.jbo.dt.ui.main.tree.panel. <p>
 * Each string has an index associated with it;
 * use this index to retrieve a specific string from this resource file.<p>
 * Call <b>public static String getString(int key)</b><p>
 * Example: Res.getString( Res.SELECT_VIEW_ )
 */

public final class Res extends ArrayResourceBundle
{
  /**
   * Loaded once at class initialization by this class's name and class loader. All the static
   * getters read from this instance.
   */
  private static final ArrayResourceBundle resources =
    (ArrayResourceBundle)BundleLoader.getBundle(Res.class.getName(),
                                                Res.class.getClassLoader());

  /**
   * Each constant is a position in contents, so OBJECT_SELECTION_ERROR = 12 reads the thirteenth
   * entry. Res_en and Res_ja repeat this numbering, and all three must stay equal.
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

  public static final ArrayResourceBundle getInstance()
  {
    return resources;
  }

  protected Object[] getContents()
  {
    return contents;
  }

  public static String getString(int key)
  {
    return resources.getStringImpl(key);
  }
  public static char getChar(int key)
  {
    return resources.getCharImpl(key);
  }
  public static Integer getInteger(int key)
  {
    return resources.getIntegerImpl(key);
  }

  /**
   * Position is the key. Entries may only be appended, each with a new constant, and the same must
   * be done in every locale class, or lookups return the wrong text.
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
}//Res
