package oracle.jbo.dt.jotx;

import oracle.ide.util.ArrayResourceBundle;

/**
 * English contents for Res. Messages are looked up by index, so the entries must stay in the same
 * order as Res.
 */
public final class Res_en extends ArrayResourceBundle
{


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
   * The strings match Res word for word, so the English locale formats exactly like the default.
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
}
