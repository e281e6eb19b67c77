/*
 * Supplies the Japanese text for the custom-property and Java-classes editor controls as an
 * array-backed resource bundle. Each int constant is an index into the contents array, and
 * getContents hands that array to the base bundle, which serves entries by position. Some strings
 * hold {0} or {1} slots for arguments supplied by whoever formats them.
 */
package oracle.jbo.dt.jdevx.ui.editors.common.controls;

import oracle.ide.util.ArrayResourceBundle;

/**
 * The class is final and declares no constructor, so it is built only through the implicit
 * no-argument one.
 */
public final class Res_ja extends ArrayResourceBundle
{
   /**
    * These constants are positions, not keys: each must equal the index of its string in contents.
    * Inserting or removing an entry without renumbering everything after it shifts every later
    * lookup; for example, UNDEFINED is 31 because it is the 32nd and last entry.
    */
   public static final int CUSTOM_PROPERTIES = 0;
   public static final int PROPERTY = 1;
   public static final int VALUE = 2;
   public static final int ADD_PROPERTY = 3;
   public static final int EDIT_TRANS_PROPERTY = 4;
   public static final int DELETE_PROPERTY = 5;
   public static final int CUSTOM_PROPERTIES_HEADING = 6;
   public static final int CUSTOM_PROPERTIES_HINT = 7;
   public static final int ADD_PROPERTY_COMMAND = 8;
   public static final int DELETE_PROPERTY_COMMAND = 9;
   public static final int SET_PROPERTY_NAME_COMMAND = 10;
   public static final int SET_PROPERTY_VALUE_COMMAND = 11;
   public static final int TRANSLATABLE_PROPERTY_MENUITEM = 12;
   public static final int NONTRANSLATABLE_PROPERTY_MENUITEM = 13;
   public static final int CANCEL_MENUITEM = 14;
   public static final int PROPERTY_KEY_ERROR_TITLE = 15;
   public static final int PROPERTY_KEY_ERROR_MSG = 16;
   public static final int PROPERTY_VALUE_ERROR_MSG = 17;
   public static final int TRANSLATABLE_PROPERTY_ERROR_MSG = 18;
   public static final int PROPERTY_VALUE_ERROR_TITLE = 19;
   public static final int PROPERTY_RESID_ERROR_MSG = 20;
   public static final int PROPERTY_RESID_ERROR_TITLE = 21;
   public static final int PROPERTY_KEY_EMPTY_ERROR = 22;
   public static final int PROPERTY_RESID_EMPTY_ERROR = 23;
   public static final int PROPERTY_VALUE_EMPTY_ERROR = 24;

   /**
    * The numbering continues straight from 24; the blank line above changes nothing, and the array
    * has no gap here either.
    */
   public static final int PROPERTY_KEY_EXISTS_WARNING_MSG = 25;
   public static final int PROPERTY_KEY_EXISTS_WARNING_TITLE = 26;

   /**
    * The sequence runs on from 26 without a break, matching the array order, where the
    * Java-classes strings follow the warning title.
    */
   public static final int JAVA_CLASSES = 27;
   public static final int FILE_NODE_LABEL = 28;
   public static final int CLASSES_HINT = 29;
   public static final int INDICATE_KEY_ATTR = 30;
   public static final int UNDEFINED = 31;




   // @type:String
   private static final Object[] contents =
   {
      "カスタム・プロパティ", // CUSTOM_PROPERTIES
         "プロパティ", // PROPERTY
         "値", // VALUE
         "カスタム・プロパティの追加", // ADD_PROPERTY
         "変換可能カスタム・プロパティの編集", // EDIT_TRANS_PROPERTY
         "カスタム・プロパティの削除", // DELETE_PROPERTY
         "カスタム・プロパティ: {0}", // CUSTOM_PROPERTIES_HEADING
         "これらのプロパティは、実行時にフレームワークがアクセス可能なカスタマイズ済の名前/値ペアです。", // CUSTOM_PROPERTIES_HINT
         "カスタム・プロパティの追加", // ADD_PROPERTY_COMMAND
         "カスタム・プロパティの削除", // DELETE_PROPERTY_COMMAND
         "カスタム・プロパティ名の設定", // SET_PROPERTY_NAME_COMMAND
         "カスタム・プロパティ値の設定", // SET_PROPERTY_VALUE_COMMAND
         "変換可能プロパティ", //TRANSLATABLE_PROPERTY_MENUITEM
         "変換不能プロパティ", // NONTRANSLATABLE_PROPERTY_MENUITEM
         "取消", // CANCEL_MENUITEM
         "プロパティ・キー・エラー", // PROPERTY_KEY_ERROR_TITLE
         "プロパティ・キー名はnullにできません。", // PROPERTY_KEY_ERROR_MSG
         "プロパティ{0}のプロパティ値はnullにできません。", // PROPERTY_VALUE_ERROR_MSG
         "\"{1}\"で定義された変換可能プロパティ\"{0}\"のリソースはnullにできません。\nリソース・バンドルが存在し、プロパティに対してリソース文字列が定義されているかどうかを確認してください。", // TRANSLATABLE_PROPERTY_ERROR_MSG
         "プロパティ値エラー", // PROPERTY_VALUE_ERROR_TITLE
         "変換可能プロパティ{0}のプロパティ・リソースIDはnullにできません。", //PROPERTY_RESID_ERROR_MSG
         "プロパティ・リソースIDエラー", // PROPERTY_RESID_ERROR_TITLE
         "プロパティ・キー名は空の文字列にできません。", //PROPERTY_KEY_EMPTY_ERROR
         "変換可能プロパティ{0}のプロパティ・リソースIDは空にできません。", //PROPERTY_RESID_EMPTY_ERROR
         "プロパティ{0}のプロパティ値は空にできません。", //PROPERTY_VALUE_EMPTY_ERROR
         "このキー名のプロパティがすでに存在します。既存のプロパティ値は上書きされます", //PROPERTY_KEY_EXISTS_WARNING_MSG
         "プロパティがすでに存在します", //PROPERTY_KEY_EXISTS_WARNING_TITLE

         "Javaクラス", //JAVA_CLASSES
         "{0}:", //FILE_NODE_LABEL
         "このオブジェクトのJava実装クラスを生成および構成するには編集アイコンをクリックします。",//CLASSES_HINT

         "キー属性を示します", //INDICATE_KEY_ATTR
         "未定義" // UNDEFINED
   };

   /**
    * Returns the shared static array itself, so any change a caller makes to an element is seen by
    * every later lookup in this bundle.
    */
   protected Object[] getContents()
   {
      return contents;
   }
}
