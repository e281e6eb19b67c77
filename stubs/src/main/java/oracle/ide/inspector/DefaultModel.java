// Stand-in for the host IDE's oracle.ide.inspector DefaultModel: a plain version of what the project's code uses.
package oracle.ide.inspector;

public class DefaultModel
{
    public DefaultModel(Object p0)
    {
    }

    public java.beans.BeanInfo getBeanInfo(java.lang.Class p0)
    {
        return null;
    }

    public java.lang.Object[] getColumnMapping()
    {
        return null;
    }

    public java.beans.PropertyEditor getPropertyEditor(int p0)
    {
        return null;
    }

    public Object getValueAt(int p0, int p1)
    {
        return null;
    }

    public void setGroupProvider(oracle.bali.inspector.beans.BeansGroupProvider p0)
    {
    }

    public void setValueAt(Object p0, int p1, int p2)
    {
    }
}
