/*
 * Japanese message table for the entity attribute editors; the integer key DBSEQUENCE_ERROR is the
 * index of its message in the contents array.
 */
package oracle.jbo.dt.jdevx.ui.xmlef.editors.entity;

import oracle.ide.util.ArrayResourceBundle;

public final class Res_ja extends ArrayResourceBundle 
{
    public static final int DBSEQUENCE_ERROR = 0;
    
    protected Object[] getContents()
    {
        return contents;
    }
    
    private static final Object[] contents = {
        "属性のタイプがDBSequenceです。「更新可能」プロパティを「常時」に設定できませんでした。" // #0      
    };
}
