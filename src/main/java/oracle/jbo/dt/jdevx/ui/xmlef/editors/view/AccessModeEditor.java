/*
 * Drop-down editor for a view object's access mode that resets range settings the chosen mode
 * cannot use before the mode is stored. When the edited object is a JboView, setAsText forces
 * range size and cache factor back to 1 as needed, and it sets the mode and saves the view if
 * either value changed. It then passes the value to the base enum editor in every case.
 */
package oracle.jbo.dt.jdevx.ui.xmlef.editors.view;

import oracle.jbo.dt.jdevx.ui.xmlef.editors.EnumPropertyEditor;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.ui.view.Res;
import oracle.jbo.dt.util.JbuUtil;

public class AccessModeEditor 
      extends EnumPropertyEditor
{
    public static final String[] displayList =
      {JbuUtil.stripMnemonic(Res.getString(Res.SCROLLABLE)), 
       JbuUtil.stripMnemonic(Res.getString(Res.FORWARD_ONLY)),
       JbuUtil.stripMnemonic(Res.getString(Res.RANGE_PAGING)),
       JbuUtil.stripMnemonic(Res.getString(Res.RANGE_PAGING_AUTO_POST)),
       JbuUtil.stripMnemonic(Res.getString(Res.RANGE_PAGING_INCR))
       };

    public static final String [] valueList = {
      "SCROLLABLE", 
      "FORWARD_ONLY",
      "RANGE_PAGING",
      "RANGE_PAGING_AUTO_POST",
      "RANGE_PAGING_INCR" };


    protected String [] getDisplayList() 
    {
        return displayList;
    }

    protected String [] getValueList() 
    {
        return valueList;
    }
    
    public void setAsText(String value) 
    {      
      JboBaseObject obj = getJboObject();
      if (obj instanceof JboView)
      {
        JboView vo = (JboView)obj;
        
        // Records whether a range setting was reset, which decides if the view is written and
        // saved here. Example: choosing forward-only on a view with range size 10 sets the size to
        // 1 and marks the view dirty.
        boolean isDirty = false;
        // If RangeSize != 1 and AccessMode is
        // ForwardOnly, Scrollable or unset make RangeSize = 1.
        if ((JboView.XML_ACCESS_MODE_SCROLLABLE.equals(value) ||
            JboView.XML_ACCESS_MODE_FORWARD_ONLY.equals(value) || value == null) &&
            vo.getRangeSize() != 1)
        {
          vo.setRangeSize(1);
          isDirty = true;
        }
        // If CacheFactor != 1 and AccessMode is not RANGE_PAGING_INCR
        // make CacheFactor = 1
        if (!JboView.XML_ACCESS_MODE_RANGE_PAGING_INCR.equals(value) &&
            vo.getRangePagingCacheFactor() != 1)
        {
          vo.setRangePagingCacheFactor(1);
          isDirty = true;
        }
        
        if (isDirty)
        {
          // The mode is set before saving so that the saved view holds the new mode along with the
          // reset range values.
          vo.setAccessMode(value);
          saveObject(vo);
        }
      }
      super.setAsText(value);
    }

}
