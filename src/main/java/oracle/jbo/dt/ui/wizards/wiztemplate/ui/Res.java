/*
 * Array-indexed resource bundle for this package's UI strings, loaded once at class initialization
 * through BundleLoader by this class's name and loader; the static getters look values up in that
 * loaded instance by the index constants.
 */
package oracle.jbo.dt.ui.wizards.wiztemplate.ui;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res extends ArrayResourceBundle 
{
  private static final ArrayResourceBundle resources = 
    (ArrayResourceBundle)BundleLoader.getBundle( Res.class.getName(), 
                                                 Res.class.getClassLoader() 
                                                 );

  /**
   * Indexes into contents, so entry order must match: OK_BUTTON_TEXT is 3, giving the fourth entry
   * "OK".
   */
  public static final int PAGE_WIZARD_DIALOG_TITLE = 0;
  public static final int TITLE_PROPERTY_SHEET = 1;
  public static final int TITLE_PANEL_PREFIX = 2;
  public static final int OK_BUTTON_TEXT = 3;
  
  public final static ArrayResourceBundle getInstance() {
    return resources;
  }
  
  protected Object[] getContents() {
    return contents;
  }
  
  /**
   * Looks up the loaded bundle rather than reading this class's own contents array directly.
   */
  public static String getString( int key ) 
  {
    return resources.getStringImpl( key );
  }

  public static char getChar( int key ) {
     return resources.getCharImpl( key );
  }
  
  public static Integer getInteger( int key ) {
     return resources.getIntegerImpl( key );
  }

  private static final Object[] contents = {
    "Data Page Wizard"		// PAGE_WIZARD_DIALOG_TITLE,
  , "Property Sheet"		// TITLE_PROPERTY_SHEET,
  , "Panel"			// TITLE_PANEL_PREFIX,
  , "OK"			// OK_BUTTON_TEXT,
  };
}
