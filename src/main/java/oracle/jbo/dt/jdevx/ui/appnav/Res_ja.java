package oracle.jbo.dt.jdevx.ui.appnav;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Japanese text for the same message IDs as Res.java. Each constant is the array position of its
 * message, so IDs and array entries must stay in step.
 */
public final class Res_ja
  extends ArrayResourceBundle
{
  /*
   * Message IDs
   *
   * All IDs must be public and these must be equivalent to the IDs in Res.java*****
   */

  public static final int OWNED_BY_OBJECT = 0;              //Do you want to ...
  public static final int OWNED_BY_OBJECT2 = 1;             //This file is owned by ...
  public static final int NO_XCFG_DELETE = 2;               //Cannot delete file
  public static final int READONLY_OBJECT = 3;              //Cannot perform
  public static final int NO_SESSIONBEAN_DELETE = 4;        //This session bean cannot be deleted because it is used by the application module, {0}
  public static final int NO_ENTITYBEAN_DELETE = 5;         //This entity bean cannot be deleted because it is used by the EJB entity facade, {0}
  public static final int DEPLOY_DELETE = 6;                //Delete business components deployment profiles from project?

  /**
   * Returns the mapping from message IDs to message string, i.e. instances of
   * resource bundle String key/values pairs.
   *
   * All IDs defined above must be mapped to the corresponding Japanese MessageString.
   *
   * Parameters in the message text are represented by tokens like "{i}",
   * where "i" is the parameter number. The first parameter must be numbered 0.
   *
   * @return the mapping int the form (<message id, message string> ... ),
   *         with any number of ordered pairs.
   */
  protected Object[] getContents()
  {
    // Returns the shared static array itself. A caller that writes into it changes the text for
    // every later lookup.
    return contents;
  }

  /**
   * The entry at index n is the text for message ID n. Inserting, dropping or reordering an entry
   * shifts every later ID onto the wrong text. Messages with a {0} token put the argument after a
   * blank line ("\n\n{0}"), so a list of names appears below the sentence.
   */
  private final static Object[] contents =
    {

      //*****Must be same number of IDs as above list*****
      //Message IDs referenced from code start with 0.

      // OWNED_BY_OBJECT:
      /*
       * Token {0}: object name
       */

      "\u3053\u306e\u30d5\u30a1\u30a4\u30eb\u306f\u3001\u6b21\u306e\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306e\u4e00\u90e8\u3067\u3059\u3002\u3053\u306e\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306b\u5bfe\u3057\u3066\u9078\u629e\u3057\u305f\u64cd\u4f5c\u3092\u5b9f\u884c\u3057\u307e\u3059\u304b\u3002\n\n{0}",

      // OWNED_BY_OBJECT2:

      "\u3053\u306e\u30d5\u30a1\u30a4\u30eb\u306f\u3001\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u304c\u6240\u6709\u3057\u3066\u3044\u307e\u3059\u3002\u3053\u306e\u64cd\u4f5c\u3092\u5b9f\u884c\u3059\u308b\u306b\u306f\u3001\u300c\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u300d\u3092\u9078\u629e\u3057\u3001\u76ee\u7684\u306e\u64cd\u4f5c\u3092\u9078\u629e\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002",

      // NO_XCFG_DELETE:

      "\u30d1\u30c3\u30b1\u30fc\u30b8\u3092\u524a\u9664\u3057\u306a\u3044\u3068\u69cb\u6210\u30d5\u30a1\u30a4\u30eb\u306f\u524a\u9664\u3067\u304d\u307e\u305b\u3093\u3002",

      // READONLY_OBJECT:
      /*
       * Token {0}: object name
       */

      "\u6b21\u306e\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306b\u5bfe\u3057\u3066\u64cd\u4f5c\u3092\u5b9f\u884c\u3067\u304d\u307e\u305b\u3093\u30021\u3064\u4ee5\u4e0a\u306e\u69cb\u6210\u8981\u7d20\u304c\u8aad\u53d6\u308a\u5c02\u7528\u3067\u3059\u3002\n\n{0}",

      // NO_SESSIONBEAN_DELETE:
      /*
       * Token {0}: application module names
       */

      "\u3053\u306e\u30bb\u30c3\u30b7\u30e7\u30f3Bean\u306f\u3001\u6b21\u306e\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u3067\u4f7f\u7528\u3055\u308c\u3066\u3044\u308b\u305f\u3081\u3001\u524a\u9664\u3067\u304d\u307e\u305b\u3093\u3002\n\n{0}",

      // NO_ENTITYBEAN_DELETE:
      /*
       * Token {0}: entity facade names
       */

      "\u3053\u306e\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3Bean\u306f\u3001\u6b21\u306eEJB\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30d5\u30a1\u30b5\u30fc\u30c9\u3067\u4f7f\u7528\u3055\u308c\u3066\u3044\u308b\u305f\u3081\u3001\u524a\u9664\u3067\u304d\u307e\u305b\u3093\u3002 \n\n{0}",

      // DEPLOY_DELETE:

      "\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306e\u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8\u30fb\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u3092\u3053\u306e\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u304b\u3089\u524a\u9664\u3057\u307e\u3059\u304b\u3002"

    };
}
