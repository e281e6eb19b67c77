package oracle.jbo.dt.jdevx.ui.editors.view;

import java.util.ArrayList;

import javax.swing.SortOrder;

public class VoeColumnSetting {
    /**
     * columnNames and columnWidths are kept index-aligned: the width at position i belongs to the
     * column at position i.
     */
    ArrayList<VoeColumnDisplayer> columnNames = new ArrayList<VoeColumnDisplayer>();
    ArrayList<Integer> columnWidths = new ArrayList<Integer>();
    VoeColumnDisplayer sortedColumn = null;
    SortOrder sortOrder = SortOrder.UNSORTED;

    /**
     * Written in place of an id when no column is sorted.
     */
    final static String COL_NULL = "<none>";
    
    public VoeColumnSetting() 
    {        
    }
    
    public VoeColumnSetting(boolean useDefault)
    {
        if (useDefault)
            resetDefault();
    }
    
    public VoeColumnSetting(String setting)
    {
        try
        {
            // split drops the trailing empty field left by the final colon, so the array holds the
            // two header fields followed by id and width pairs.
            String[] settings = setting.split(":");
            if (settings.length > 1){
                sortedColumn = (settings[0] != null && !COL_NULL.equals(settings[0])) ? VoeAttrColumnHelper.getColumnDisplayerFromId(settings[0]): null;
                // Any order field other than "A" is read as descending.
                sortOrder = "A".equals(settings[1]) ? SortOrder.ASCENDING : SortOrder.DESCENDING;
                // The i + 1 bound drops a trailing id without a width; ids that resolve to no
                // displayer are skipped together with their width.
                for (int i = 2; i + 1 < settings.length; i += 2){
                    VoeColumnDisplayer displayer = VoeAttrColumnHelper.getColumnDisplayerFromId(settings[i]);
                    if (displayer != null){
                        columnNames.add(displayer);
                        columnWidths.add(convertStringToWidth(settings[i + 1]));
                    }
                }
                
                // A string with no known columns, fewer than two fields, or any exception such as
                // a null setting falls back to the built-in layout.
                if (columnNames.size() == 0)
                    resetDefault();
            }
            else
                resetDefault();
        }
        catch (Exception e)
        {
            resetDefault();
        }
    }
    
    /**
     * Clears everything before adding the five built-in columns, so the lists stay aligned even
     * when called after a partial parse.
     */
    private void resetDefault()
    {
        columnNames.clear();
        columnWidths.clear();
        sortedColumn = null;
        sortOrder = SortOrder.UNSORTED;
        columnNames.add(VoeAttrColumnHelper.COL_NAME);
        columnNames.add(VoeAttrColumnHelper.COL_TYPE);
        columnNames.add(VoeAttrColumnHelper.COL_ALIASNAME);
        columnNames.add(VoeAttrColumnHelper.COL_USAGE);
        columnNames.add(VoeAttrColumnHelper.COL_INFO);
        
        for (int i=0; i<columnNames.size(); i++)
            columnWidths.add(new Integer(-1));
    }
    
    @SuppressWarnings("unchecked")
    public VoeColumnSetting(ArrayList newColumns, VoeColumnSetting existingSettings)
    {
        int index;
        
        //  add named columns from new value list, and copy width setting from
        //  data retrieved from existing settings
        columnNames = (ArrayList)newColumns.clone();
        for (int i=0; i<columnNames.size(); i++)
        {
            index = (existingSettings.getColumnNames()).indexOf(columnNames.get(i));
            if (index >= 0)
                columnWidths.add(existingSettings.getColumnWidths().get(index));
            else
                columnWidths.add(new Integer(-1));
        }

        //  apply sort from existing settings only if sort-by column is found in
        //  new column names
        if (columnNames.contains(existingSettings.getSortedColumn()))
        {
            sortedColumn = existingSettings.getSortedColumn();
            sortOrder = existingSettings.getSortOrder();
        }
    }
    
    /**
     * A width that does not parse as an integer becomes -1.
     */
    private Integer convertStringToWidth(String width)
    {
        try
        {
            return new Integer(width);
        }
        catch (Exception e)
        {
            return new Integer(-1);
        }
    }
    
    /**
     * Returns the live list rather than a copy, so changes made by callers alter this setting.
     */
    public ArrayList<VoeColumnDisplayer> getColumnNames()
    {
        return columnNames;
    }
    
    public ArrayList<Integer> getColumnWidths()
    {
        return columnWidths;
    }
    
    public void addColumn(VoeColumnDisplayer columnName, Integer width)
    {
        columnNames.add(columnName);
        columnWidths.add(width);
    }
    
    public void setSortedColumn(VoeColumnDisplayer name)
    {
        sortedColumn = name;
    }
    
    public VoeColumnDisplayer getSortedColumn()
    {
        return sortedColumn;
    }
    
    public void setSortOrder(SortOrder asending)
    {
        sortOrder = asending;
    }
    
    public SortOrder getSortOrder()
    {
        return sortOrder;
    }
    
    public String toString()
    {
        StringBuffer buf = new StringBuffer();
        
        buf.append((sortedColumn == null) ? COL_NULL : sortedColumn.getId()).append(":");
        // Every order other than ascending, UNSORTED included, is written as D.
        buf.append((getSortOrder() == SortOrder.ASCENDING) ? "A" : "D").append(":");
        for (int i=0; i<columnNames.size(); i++)
        {
            buf.append(columnNames.get(i).getId()).append(":").append(columnWidths.get(i).toString()).append(":");
        }
        return buf.toString();
    }
}
