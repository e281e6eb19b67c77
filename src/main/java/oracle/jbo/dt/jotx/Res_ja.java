package oracle.jbo.dt.jotx;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Japanese contents for Res, looked up by the same indexes, so the entry order must match Res.
 */
public final class Res_ja extends ArrayResourceBundle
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
     * Placeholders are numbered by argument, so the translations may put {3} and {2} before {1}
     * without changing callers.
     */
    static private final Object[] s_contents = 
    {
    //PARSE_ERROR
    "次のファイルのファイル解析エラー: \n     {0}",
    //GETTER_RETURN_TYPE_WARNING
    "getter {0}のタイプを{3}で{2}から{1}に変更しています",
    //SETTER_ATTR_TYPE_WARNING
    "setter {0}のタイプを{3}で{2}から{1}に変更しています"

  };
}
