/*
 * Supplies the tag wizard's error text and icon, looked up by integer key. Each int constant is a
 * position in s_contents, and every static getter reads through the single s_bundle loaded with
 * this class.
 */
package oracle.jbo.dt.jsp;

import java.awt.Image;

import javax.swing.Icon;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res extends ArrayResourceBundle
{

  public static final ArrayResourceBundle getInstance()
  {
    return s_bundle;
  }

  protected Object[] getContents()
  {
    return s_contents;
  }


//----------------------------------------------------------------------------------------------
// Tag Wizard
//----------------------------------------------------------------------------------------------

  public final static int ERROR_MESSAGE                   = 0;  //"Application Error"
  /**
   * This entry holds an image file name. The DataTagManager constructor reads it through getIcon
   * and casts the result to ImageIcon, so it must resolve to an ImageIcon.
   */
  public final static int TAGINSERT_GIF                   = 1; //"TagWizard.gif"


  private static final ArrayResourceBundle s_bundle = (ArrayResourceBundle)BundleLoader.getBundle(Res.class.getName(),Res.class. getClassLoader() );
  public static String getString( int key )
  {
    return (String)s_bundle.getStringImpl( key );
  }
    
  public static char getChar( int key )
  {
    return s_bundle.getCharImpl( key );
  }
    
  public static Integer getInteger( int key )
  {
    return s_bundle.getIntegerImpl( key );
  }

  public static Icon getIcon( int key )
  {
    return s_bundle.getIconImpl( key );
  }
    
  public static Image getImage( int key )
  {
    return s_bundle.getImageImpl( key );
  }
    

  /**
   * Keep this order in step with the constants: index 0 is the error text and index 1 is the icon
   * file name.
   */
  static private final Object[] s_contents = 
  {
    //ERROR_MESSAGE
    "Application Error",
    //TAGINSERT_GIF
    "TagWizard.gif",
  };
}
