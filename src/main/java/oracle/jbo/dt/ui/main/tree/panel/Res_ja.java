/*
 * Supplies the ja-suffixed variant of the same thirteen-entry string table: getContents returns a
 * private array whose slots are named by int constants. Keys and slot order copy Res and Res_en,
 * so an index that works with one class picks the matching message in the others; only the text
 * differs.
 */
package oracle.jbo.dt.ui.main.tree.panel;

import oracle.ide.util.ArrayResourceBundle;

public final class Res_ja extends ArrayResourceBundle
{
  /**
   * These values are array positions, not identifiers; they must stay equal to the same-named
   * constants in Res, or a caller's key would pick a different message here than in the default
   * table.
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

  /**
   * Returns the static array reference itself, not a copy.
   */
  protected Object[] getContents()
  {
    return contents;
  }

  private static final Object[] contents =
  {
    //tree panel labels       
    "\u30D1\u30C3\u30B1\u30FC\u30B8\u306E\u9078\u629E:", //SELECT_PACKAGE_
    "\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u30FB\u30E2\u30B8\u30E5\u30FC\u30EB\u306E\u9078\u629E:",//SELECT_APPMODULE_
    "\u30A2\u30BD\u30B7\u30A8\u30FC\u30B7\u30E7\u30F3\u306E\u9078\u629E:", //SELECT_ASSOCIATION_
    "\u30D3\u30E5\u30FC\u30FB\u30EA\u30F3\u30AF\u306E\u9078\u629E:",//SELECT_VIEW_LINK_
    "\u30A8\u30F3\u30C6\u30A3\u30C6\u30A3\u306E\u9078\u629E:",//SELECT_ENTITY_
    "\u30D3\u30E5\u30FC\u306E\u9078\u629E:",//SELECT_VIEW_
 
    "\u30c9\u30e1\u30a4\u30f3\u306e\u9078\u629e:",  //SELECT_DOMAIN_
    "\u30D7\u30ED\u30D1\u30C6\u30A3\u30FB\u30BB\u30c3\u30c8:",  //SELECT_PROPERTYSET_
    "\u306A\u3057(&N)",           //NONE_CHECK  
    "\u89aa\u306e\u9078\u629e",   //CONTAINERTAB
    "\u3053\u306e\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306b\u5bfe\u3059\u308b\u6709\u52b9\u306a\u30b3\u30f3\u30c6\u30ca\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002\u3053\u306e\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u30fb\u30bf\u30a4\u30d7\u306f\u3001\u30d1\u30c3\u30b1\u30fc\u30b8\u306b\u5c5e\u3057\u3066\u3044\u307e\u3059\u3002",
	//CONTAINERERROR
    "\u3053\u306E\u30B3\u30F3\u30DD\u30FC\u30CD\u30F3\u30C8\u306E\u6709\u52B9\u306A\u30B3\u30F3\u30C6\u30ca\u3092\u9078\u629E\u3057\u3066\u304F\u3060\u3055\u3044\u3002",//CONTAINERERROR2
    "\u9078\u629E\u3057\u305F\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u304C\u5B58\u5728\u3057\u306A\u3044\u304B\u3001\u307E\u305F\u306F\u9069\u5207\u306A\u30BF\u30A4\u30D7\u3067\u306F\u3042\u308A\u307E\u305B\u3093\u3002\u9069\u5207\u306A\u30BF\u30A4\u30D7\u306E\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u3092\u9078\u629E\u3057\u3066\u304F\u3060\u3055\u3044\u3002",
     //OBJECT_SELECTION_ERROR 
  };//contents
}//Res_ja
