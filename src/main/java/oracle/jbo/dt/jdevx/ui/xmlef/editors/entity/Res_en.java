package oracle.jbo.dt.jdevx.ui.xmlef.editors.entity;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Resources class for oracle.jbo.dt.jdevx.ui.xmlef.editors.entity package.
 */
public final class Res_en extends ArrayResourceBundle {

    public Res_en() {
    }

    protected Object[] getContents() {
        return contents;
    }

    /**
     * Must match Res.DBSEQUENCE_ERROR and the entry order in Res, since lookups go by position.
     */
    public static final int DBSEQUENCE_ERROR = 0;


    private static final Object[] contents =
    {
      // -----------------------------------------------
      // "The attribute has type DBSequence.  Could not set Updateable property to Always."
      "The attribute has type DBSequence.  Could not set Updateable property to Always.",
      // -----------------------------------------------
    };
}
