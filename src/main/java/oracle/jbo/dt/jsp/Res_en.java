/*
 * Holds the English entries for the tag wizard keys, with the same index constants and the same
 * entry order as Res: index 0 is the error text and index 1 is the icon file name.
 */
package oracle.jbo.dt.jsp;

import oracle.ide.util.ArrayResourceBundle;

public final class Res_en extends ArrayResourceBundle
{


  protected Object[] getContents()
  {
    return s_contents;
  }



//----------------------------------------------------------------------------------------------
// Tag Wizard
//----------------------------------------------------------------------------------------------

  public final static int ERROR_MESSAGE                   = 0;  //"Application Error"
  public final static int TAGINSERT_GIF                   = 1; //"TagWizard.gif"



  static private final Object[] s_contents = 
  {
    //ERROR_MESSAGE
    "Application Error",
    //TAGINSERT_GIF
    "TagWizard.gif",
  };
}
