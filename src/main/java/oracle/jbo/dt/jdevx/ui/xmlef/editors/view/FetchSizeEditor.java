/*
 * Drop-down editor for a view object's fetch mode. It translates between labels and stored values
 * itself, and a blank first entry means no value.
 */
package oracle.jbo.dt.jdevx.ui.xmlef.editors.view;

import oracle.jbo.dt.jdevx.ui.xmlef.editors.EnumPropertyEditor;
import oracle.jbo.dt.ui.view.Res;
import oracle.jbo.dt.util.JbuUtil;

public class FetchSizeEditor
      extends EnumPropertyEditor 
{
    public static final String [] displayList = {
        "", 
        JbuUtil.stripMnemonic(Res.getString(Res.ALLATONCE)),
        JbuUtil.stripMnemonic(Res.getString(Res.ASNEEDED))
    };
      
    public static final String [] valueList = {
        null, 
        "FETCH_ALL",
        "FETCH_AS_NEEDED" };

    public String[] getTags()
    {
        return displayList;
    }
    
    public String getAsText()
    {
        String text = super.getAsText();
        
        if ( (text == null) || text.equals(""))
            return displayList[0];
         else
         {
             // The loop starts at 1 because valueList[0] is null; null or empty text was already
             // mapped to the blank label, and unknown text falls through unchanged.
             for ( int i = 1; i< valueList.length; i++)
             {
                if ( valueList[i].equals(text) )                 
                    return displayList[i];
             }
         }
        
        return text;
    }
    
    public void setAsText(String text) 
    {
        for ( int i = 0; i < displayList.length; i++)
        {
            // The blank label maps to null, which clears the value; text that matches no label is
            // stored as given.
            if ( displayList[i].equals(text))
                text = valueList[i];
        }
        
        super.setAsText(text);
    }
}
