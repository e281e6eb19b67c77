/*
 * Supplies the message texts for a file parse error and for getter and setter type-change
 * warnings, looked up by integer key. Each int constant is a position in s_contents, and the
 * static getString, getChar, getInteger and format methods all forward to the single s_bundle
 * loaded with this class. format fills the {0} to {3} placeholders. The two type warnings need
 * four values, so only the Object[] overload can fill them; the fixed overloads stop at three.
 */
package oracle.jbo.dt.jotx;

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
// Return all warnings or information messages for the JbtMessageLogger
//----------------------------------------------------------------------------------------------

  public final static int PARSE_ERROR                     = 0;  //"File parsing error for file: \n     {0}"
  public final static int GETTER_RETURN_TYPE_WARNING      = 1;  //"Modifying the type for the getter {0} to {1} from {2} in {3}"
  public final static int SETTER_ATTR_TYPE_WARNING        = 2;  //"Modifying the type for the setter {0} to {1} from {2} in {3}"
  

  /**
   * Created once, when the class initializes, from this class's own name and class loader, so
   * every static accessor reads the same bundle.
   */
  private static final ArrayResourceBundle s_bundle = (ArrayResourceBundle)BundleLoader.getBundle(Res.class.getName(),
                                                      Res.class. getClassLoader() );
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
    

  /**
   * The entry order must match the index constants: 0 is PARSE_ERROR, 1 the getter warning and 2
   * the setter warning, so inserting a string shifts every later key.
   */
  static private final Object[] s_contents = 
  {
    //PARSE_ERROR
    "File parsing error for file: \n     {0}",
    //GETTER_RETURN_TYPE_WARNING
    "Modifying the type for the getter {0} to {1} from {2} in {3}",
    //SETTER_ATTR_TYPE_WARNING
    "Modifying the type for the setter {0} to {1} from {2} in {3}",
  };

  /**
   * Use this overload for the type warnings, for example new Object[]{ getterName, newType,
   * oldType, className } to fill {0} through {3}.
   */
  public static String format( int iIndex, Object[] aParams )
  {
    return s_bundle.formatImpl( iIndex, aParams );
  }

  public static String format( int iIndex, Object param0 )
  {
    return s_bundle.formatImpl( iIndex, param0 );
  }

  public static String format( int iIndex, Object param0, Object param1 )
  {
    return s_bundle.formatImpl( iIndex, param0, param1 );
  }

  public static String format( int iIndex, Object param0, Object param1,
Object param2 )
  {
    return s_bundle.formatImpl( iIndex, param0, param1, param2 );
  }
}
