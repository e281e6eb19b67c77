/*
 * Japanese counterpart of the view link text bundle, holding the same 33 keys with its entries
 * written as Unicode escapes so the source stays plain ASCII. Key numbers match Res and Res_en, so
 * a key added there needs an entry at the same position here too, or this array has nothing at
 * that index. Like Res_en, it exposes only getContents and leaves the static lookups to Res.
 */
package oracle.jbo.dt.jdevx.ui.editors.viewlink;

import oracle.ide.util.ArrayResourceBundle;

public final class Res_ja extends ArrayResourceBundle
{
  /**
   * Same names and values as in Res and Res_en; changing a number here without changing the others
   * would make this array answer a key with a different entry than the other two.
   */
  public static final int VIEWLINK_HINT = 0;
  public static final int MAIN_PAGE = 1;
  public static final int ATTRIBUTES = 2;
  public static final int SOURCE_ATTRIBUTES = 3;
  public static final int DEST_ATTRIBUTES = 4;
  public static final int EDIT_ATTR_TOOLTIP = 5;
  public static final int EDIT_ATTRIBUTES_COMMAND = 6;
  public static final int CARDINALITY = 7;
  public static final int ACCESORS = 8;
  public static final int EDIT_ACCESSOR_TOOLTIP = 9;
  public static final int EDIT_ACCESSOR_COMMAND = 10;
  public static final int ACCESSOR_HINT = 11;
  public static final int SOURCE_LABEL = 12;
  public static final int ACCESSOR_NAME_LABEL = 13;
  public static final int SOURCE_EO_LABEL = 14;
  public static final int SOURCE_VO_LABEL = 15;
  public static final int DEST_LABEL = 16;
  public static final int DEST_EO_LABEL = 17;
  public static final int DEST_VO_LABEL = 18;
  public static final int NOT_SELECTED = 19;
  public static final int VL_ATTR_HINT = 20;
  public static final int SRC_HINT = 21;
  public static final int DST_HINT = 22;
  public static final int VIEW_CRITERIA_LABEL = 23;
  public static final int SRC_QUERY = 24;
  public static final int DST_QUERY = 25;
  public static final int SQL_IND = 26;
  public static final int SQL_IND_YES = 27;
  public static final int SQL_IND_NO = 28;
  public static final int EDIT_SQL_TOOLTIP = 29;
  public static final int SrcSQLPanel = 30;
  public static final int DstSQLPanel = 31;
  /**
   * Last key; the array below ends at index 32, so it holds 33 entries in all, the same count as
   * the English arrays.
   */
  public static final int VL_CLAUSE_UNDO = 32;

  /**
   * Returns the escaped array to the ArrayResourceBundle base, which reads entries by the key
   * index.
   */
  protected Object[]getContents() { return contents; }
  /**
   * Entries 24, 25, 26, 29, 30 and 31 keep SQL or WHERE as plain ASCII inside the escaped text.
   * Pairs with identical escape sequences, such as 3 and 12, 4 and 16, 9 and 10, and 24 and 25,
   * mirror the repeats in the English arrays, and each still has its own slot. The comma after
   * entry 32 adds no element.
   */
  private static final Object[] contents =
  {
     /* 0 */  "\u30d3\u30e5\u30fc\u30fb\u30ea\u30f3\u30af\u306f\u3001\u30de\u30b9\u30bf\u30fc/\u30c7\u30a3\u30c6\u30fc\u30eb\u30fb\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u968e\u5c64\u3092\u9023\u4fc2\u3055\u305b\u308b\u305f\u3081\u306b\u4f7f\u7528\u3055\u308c\u307e\u3059\u3002",
     /* 1 */  "\u95a2\u4fc2",
     /* 2 */  "\u5c5e\u6027",
     /* 3 */  "\u30ea\u30f3\u30af\u5143",
     /* 4 */  "\u30ea\u30f3\u30af\u5148",
     /* 5 */  "\u9078\u629e\u3057\u305f\u5c5e\u6027\u306e\u7de8\u96c6",
     /* 6 */  "\u5c5e\u6027\u306e\u7de8\u96c6",
     /* 7 */  "\u30ab\u30fc\u30c7\u30a3\u30ca\u30ea\u30c6\u30a3:",
     /* 8 */  "\u30a2\u30af\u30bb\u30c3\u30b5",
     /* 9 */  "\u30a2\u30af\u30bb\u30c3\u30b5\u306e\u7de8\u96c6",
     /* 10 */  "\u30a2\u30af\u30bb\u30c3\u30b5\u306e\u7de8\u96c6",
     /* 11 */  "\u30a2\u30af\u30bb\u30c3\u30b5\u306f\u3001\u4f7f\u7528\u53ef\u80fd\u306a\u5834\u5408\u3001\u6b21\u306e\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u304a\u3088\u3073\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u884c\u30af\u30e9\u30b9\u5185\u306b\u751f\u6210\u3055\u308c\u307e\u3059:",
     /* 12 */  "\u30ea\u30f3\u30af\u5143",
     /* 13 */  "\u30a2\u30af\u30bb\u30c3\u30b5\u540d:",
     /* 14 */  "\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u3067\u516c\u958b:",
     /* 15 */  "\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3067\u516c\u958b:",
     /* 16 */  "\u30ea\u30f3\u30af\u5148",
     /* 17 */  "\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u3067\u516c\u958b:",
     /* 18 */  "\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3067\u516c\u958b:",
     /* 19 */  "\u9078\u629e\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002",
     /* 20 */  "\u3053\u308c\u3089\u306f\u3001\u30ea\u30f3\u30af\u5143\u3068\u30ea\u30f3\u30af\u5148\u306e\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u95a2\u4fc2\u3092\u5b9a\u7fa9\u3059\u308b\u5c5e\u6027\u307e\u305f\u306f\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u3067\u3059\u3002",
     /* 21 */  "\u3053\u306e\u30d3\u30e5\u30fc\u306b\u30ca\u30d3\u30b2\u30fc\u30c8\u3059\u308b\u3068\u304d\u306b\u3001\u30ea\u30f3\u30af\u5143\u30d3\u30e5\u30fc\u304b\u3089\u30d3\u30e5\u30fc\u57fa\u6e96\u3092\u9078\u629e\u3057\u3066\u554f\u5408\u305b\u3092\u3055\u3089\u306b\u7d5e\u308a\u8fbc\u307f\u307e\u3059\u3002",
     /* 22 */  "\u3053\u306e\u30d3\u30e5\u30fc\u306b\u30ca\u30d3\u30b2\u30fc\u30c8\u3059\u308b\u3068\u304d\u306b\u3001\u30ea\u30f3\u30af\u5148\u30d3\u30e5\u30fc\u304b\u3089\u30d3\u30e5\u30fc\u57fa\u6e96\u3092\u9078\u629e\u3057\u3066\u554f\u5408\u305b\u3092\u3055\u3089\u306b\u7d5e\u308a\u8fbc\u307f\u307e\u3059\u3002",
     /* 23 */  "\u30d3\u30e5\u30fc\u57fa\u6e96:",
     /* 24 */  "\u3053\u306eWHERE\u53e5\u306f\u30d9\u30fc\u30b9SQL\u554f\u5408\u305b\u306b\u8ffd\u52a0\u3055\u308c\u307e\u3059\u3002",
     /* 25 */  "\u3053\u306eWHERE\u53e5\u306f\u30d9\u30fc\u30b9SQL\u554f\u5408\u305b\u306b\u8ffd\u52a0\u3055\u308c\u307e\u3059\u3002",
     /* 26 */  "SQL\u3092\u5b9f\u884c\u6642\u306b\u751f\u6210:",
     /* 27 */  "\u306f\u3044",
     /* 28 */  "\u3044\u3044\u3048",
     /* 29 */  "WHERE\u53e5\u306e\u7de8\u96c6",
     /* 30 */  "\u30ea\u30f3\u30af\u5143SQL",
     /* 31 */  "\u30ea\u30f3\u30af\u5148SQL",
     /* 32 */  "\u30d3\u30e5\u30fc\u30fb\u30ea\u30f3\u30afSQL\u5909\u66f4",
  };
}
