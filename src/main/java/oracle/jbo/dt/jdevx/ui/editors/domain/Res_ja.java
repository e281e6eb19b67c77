/*
 * Supplies the Japanese strings for the domain and property set editors as an ArrayResourceBundle,
 * where each int constant is the position of its string in the contents array. getContents hands
 * that array to the bundle, so a lookup by constant returns the string at that index. The
 * constants run from 0 to 22 and the array holds 23 strings, so adding, removing or reordering an
 * entry means shifting the constants and the array together.
 */
package oracle.jbo.dt.jdevx.ui.editors.domain;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Japanese resource bundle for the domain and property set editors
 *
 */
public final class Res_ja extends ArrayResourceBundle 
{
  // Constants
 /*$$begin$$*/  
  public static final int DOMAIN_HINT=0; 
  public static final int NEW_ATTR_TOOLTIP=1; 
  public static final int EDIT_ATTR_TOOLTIP=2; 
  public static final int DELETE_ATTR_TOOLTIP=3; 
  public static final int SYNCHRONIZE_TOOLTIP=4; 
  public static final int SYNCHRONIZE=5; 
  public static final int JAVA_HINT=6; 
  public static final int DELETE_ATTRIBUTES_COMMAND=7; 
  public static final int ADD_ATTRIBUTES_COMMAND=8; 
  public static final int EDIT_ATTRIBUTES_COMMAND=9; 
  public static final int SYNCHRONIZE_COMMAND=10; 
  public static final int ATTRIBUTES=11; 
  public static final int INFO=12; 
  public static final int NAME=13; 
  public static final int TYPE=14; 
  public static final int COLUMN=15; 
  public static final int COLUMN_TYPE=16; 
  public static final int SETTINGS=17; 
  public static final int PROPSET_DESC=18; 
  public static final int PROPSET_TITLE=19; 
  public static final int PROPSET_PREDEF_PROPS_HEADING=20; 
  public static final int PROPSET_CUSTOMPROPS_TRANSLATABLE=21; 
  public static final int PROPSET_CUSTOMPROPS_TRANSLATABLE_TOOLTIP=22; 
  /*$$end$$*/

  protected Object[] getContents() 
  {
    // Returns the shared static array itself, not a copy.
    return contents;
  } 
  
  /**
   * Order matters here: entry 0 is the domain hint and entry 18 is the property set description
   * that PROPSET_DESC points to.
   */
  private static final Object[] contents =  
/*$$begin$$ #String*/
  {     
    "ドメインに対して定義された設定が、デフォルトでそのドメインで作成されたビジネス・コンポーネントの属性にそのタイプとして適用されます。設定はこの属性に制限できます。",
    "新規属性の作成",
    "選択した属性の編集",
    "選択した属性の削除",
    "データベース・オブジェクトと同期化...",
    "同期化...",
    "これらは、このオブジェクトに対してADFビジネス・コンポーネントにより生成されたクラスです。",
    "属性の削除",
    "属性の追加",
    "属性の編集",
    "データベース・オブジェクトと同期化",
    "属性",
    "情報",
    "名前",
    "タイプ",
    "列",
    "列タイプ",
    "設定",
    "プロパティ・セットはヒントの名前付きコレクションで、属性およびバインディングに適用できます。",
    "プロパティ・セット",
    "プロパティ",
    "変換可能",
    "プロパティの値が変換可能であることを示します"
  }
  /*$$end$$*/;

}
