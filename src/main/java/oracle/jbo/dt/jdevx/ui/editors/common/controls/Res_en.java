/*
 * English variant of the same string table: its thirty-two entries and int constants mirror Res
 * position for position, with the same text. It has no static accessors of its own and only
 * supplies its contents array through getContents. Any change to Res has to be repeated here at
 * the same index, or the two tables disagree for the same key.
 */
package oracle.jbo.dt.jdevx.ui.editors.common.controls;

import oracle.ide.util.ArrayResourceBundle;

public final class 
Res_en
  extends ArrayResourceBundle    
{
  /**
   * Returns the positional array; the constant with value n names the string at position n.
   */
  protected Object[] getContents() {
    return contents;
  }
  
  /**
   * Values repeat those in Res one for one, from CUSTOM_PROPERTIES at 0 to UNDEFINED at 31; the
   * same index must name the same message in both classes.
   */
  public static final int CUSTOM_PROPERTIES=0;
  public static final int PROPERTY=1;
  public static final int VALUE=2;
  public static final int ADD_PROPERTY=3;
  public static final int EDIT_TRANS_PROPERTY=4;
  public static final int DELETE_PROPERTY=5;
  public static final int CUSTOM_PROPERTIES_HEADING=6;
  public static final int CUSTOM_PROPERTIES_HINT=7;
  public static final int ADD_PROPERTY_COMMAND=8;
  public static final int DELETE_PROPERTY_COMMAND=9;
  public static final int SET_PROPERTY_NAME_COMMAND=10;
  public static final int SET_PROPERTY_VALUE_COMMAND=11;
  public static final int TRANSLATABLE_PROPERTY_MENUITEM=12;
  public static final int NONTRANSLATABLE_PROPERTY_MENUITEM=13;
  public static final int CANCEL_MENUITEM=14;
  public static final int PROPERTY_KEY_ERROR_TITLE=15;
  public static final int PROPERTY_KEY_ERROR_MSG=16;
  public static final int PROPERTY_VALUE_ERROR_MSG=17;
  public static final int TRANSLATABLE_PROPERTY_ERROR_MSG=18;
  public static final int PROPERTY_VALUE_ERROR_TITLE=19;
  public static final int PROPERTY_RESID_ERROR_MSG=20;
  public static final int PROPERTY_RESID_ERROR_TITLE=21;
  public static final int PROPERTY_KEY_EMPTY_ERROR=22;
  public static final int PROPERTY_RESID_EMPTY_ERROR=23;
  public static final int PROPERTY_VALUE_EMPTY_ERROR=24;
  public static final int PROPERTY_KEY_EXISTS_WARNING_MSG=25;
  public static final int PROPERTY_KEY_EXISTS_WARNING_TITLE=26;
  public static final int JAVA_CLASSES=27;
  public static final int FILE_NODE_LABEL=28;
  public static final int CLASSES_HINT=29;
  public static final int INDICATE_KEY_ATTR=30;
  public static final int UNDEFINED=31;
  
  /**
   * Each numbered marker gives the index of the first string that follows it. For example, the
   * marker 12 is followed by indices 12, 13 and 14, so CANCEL_MENUITEM (14) is "Cancel". Entry 18
   * is one literal with an embedded newline, where Res joins two literals, and the resulting
   * strings are equal.
   */
  private static final Object[] contents = new Object[] {
  /*0*/"Custom Properties", "Property", "Value", "Add Custom Property", 
  /*4*/"Edit Translatable Custom Property", "Delete Custom Property", 
  /*6*/"Custom Properties: {0}", 
  /*7*/
    "These properties are customized name value pairs which the framework can access at runtime.", 
  /*8*/"Add Custom Property", "Delete Custom Property", 
  /*10*/"Set Custom Property Name", "Set Custom Property Value", 
  /*12*/"Translatable Property", "Non-translatable Property", "Cancel", 
  /*15*/"Property Key Error", "Property Key name cannot be null.", 
  /*17*/"Property Value for property {0} cannot be null.", 
  /*18*/
    "Resource for translatable property \"{0}\" defined in \"{1}\" cannot be null.\nPlease verify if the Resource bundle exists and has a resource string defined for the property.", 
  /*19*/"Property Value Error", 
  /*20*/"Property Resource Id for translatable property {0} cannot be null.", "Property Resource Id Error", 
  /*22*/"Property Key name cannot be an empty String.", 
  /*23*/"Property Resource Id for translatable property {0} cannot be empty.", 
  /*24*/"Property Value for property {0} cannot be empty.", 
  /*25*/"A Property with this key name already exists. The existing property value will be overwritten", 
  /*26*/"Property already exists", 
  /*27*/"Java Classes", 
  /*28*/"{0}:", 
  /*29*/
    "Click the edit icon to generate and configure java implementation classes for this object.", 
  /*30*/"indicates key attribute", 
  /*31*/"Undefined"};    
}
