package oracle.jbo.dt.common.controls;

/**
 * Holds every value and the chosen subset. Both arrays are stored as given, without copying, and
 * either may be null.
 */
public class ShuttleValue {
    private Object[] _allValues = null;
    private Object[] _selectedValues = null;

    private ShuttleValue() {
    }

    public ShuttleValue(Object[] all, Object[] selected) {
        _allValues = all;
        _selectedValues = selected;
    }

    /** Get all Values */
    public Object[] getAllValues() {
        return _allValues;
    }

    /** Set all Values */
    public void setAllValues(Object[] objs) {
        _allValues = objs;
    }

    /** Get the selected Values */
    public Object[] getSelectedValues() {
        return _selectedValues;
    }

    /** Set the selected Values. This does <em>not</em> effect the 
     * displayed shuttle..
     */
    public void setSelectedValues(Object[] objs) {
        _selectedValues = objs;
    }

}
