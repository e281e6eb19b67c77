// Stand-in for the host IDE's bean property model: one row per JavaBeans property of the target, read and written through its BeanInfo.
package oracle.ide.inspector;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.PropertyEditor;
import java.beans.PropertyEditorManager;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import oracle.bali.inspector.PropertyModel;

public class DefaultModel extends PropertyModel
{
    public static final String COLUMN_ID = "ID";
    public static final String COLUMN_NAME = "NAME";
    public static final String COLUMN_EDITOR_FACTORY = "EDITOR_FACTORY";
    public static final String COLUMN_EDITED_VALUE = "EDITED_VALUE";
    public static final String COLUMN_VALUE_CLASS = "VALUE_CLASS";
    public static final String COLUMN_ENABLED = "ENABLED";
    public static final String COLUMN_PROPERTY_NAME = "PROPERTY_NAME";
    public static final String COLUMN_DESCRIPTION = "DESCRIPTION";
    public static final String COLUMN_EXPERT = "EXPERT";
    public static final String COLUMN_GROUP = "GROUP";
    public static final String COLUMN_HIDDEN = "HIDDEN";
    public static final String COLUMN_PREFERRED = "PREFERRED";
    public static final String COLUMN_READ_ONLY = "READ_ONLY";
    public static final String COLUMN_BOUND = "BOUND";
    public static final String COLUMN_EDITOR_PROPERTY_NAME = "EDITOR_PROPERTY_NAME";
    public static final String COLUMN_EDITOR_FACTORY_2 = "EDITOR_FACTORY_2";

    private static final Object[] COLUMNS = {
        COLUMN_ID, COLUMN_NAME, COLUMN_EDITOR_FACTORY, COLUMN_EDITED_VALUE, COLUMN_VALUE_CLASS, COLUMN_ENABLED,
        COLUMN_PROPERTY_NAME, COLUMN_DESCRIPTION, COLUMN_EXPERT, COLUMN_GROUP, COLUMN_HIDDEN, COLUMN_PREFERRED,
        COLUMN_READ_ONLY, COLUMN_BOUND, COLUMN_EDITOR_PROPERTY_NAME };

    private Object _target;
    private Object _groupProvider;
    private List<PropertyDescriptor> _rows;

    public DefaultModel()
    {
    }

    public DefaultModel(Object target)
    {
        _target = target;
    }

    public Object getTarget()
    {
        return _target;
    }

    public void setTarget(Object target)
    {
        _target = target;
        _rows = null;
    }

    public void setGroupProvider(Object groupProvider)
    {
        _groupProvider = groupProvider;
    }

    public Object getGroupProvider()
    {
        return _groupProvider;
    }

    protected BeanInfo getBeanInfo(Class cls) throws IntrospectionException
    {
        return Introspector.getBeanInfo(cls);
    }

    /** The target's visible properties, in the order its BeanInfo gives them. */
    protected synchronized List<PropertyDescriptor> getRows()
    {
        if (_rows == null)
        {
            _rows = new ArrayList<PropertyDescriptor>();
            if (_target != null)
            {
                try
                {
                    for (PropertyDescriptor pd : getBeanInfo(_target.getClass()).getPropertyDescriptors())
                    {
                        if (!pd.isHidden() && pd.getReadMethod() != null && !"class".equals(pd.getName()))
                        {
                            _rows.add(pd);
                        }
                    }
                }
                catch (IntrospectionException e)
                {
                    // a target without bean info shows no rows
                }
            }
        }
        return _rows;
    }

    public Object[] getColumnMapping()
    {
        return COLUMNS.clone();
    }

    public int getColumnCount()
    {
        return getColumnMapping().length;
    }

    public int getRowCount()
    {
        return getRows().size();
    }

    public PropertyEditor getPropertyEditor(int row)
    {
        PropertyDescriptor pd = getRows().get(row);
        try
        {
            if (pd.getPropertyEditorClass() != null)
            {
                return (PropertyEditor) pd.getPropertyEditorClass().getDeclaredConstructor().newInstance();
            }
        }
        catch (Exception e)
        {
            // fall back on the editor registered for the type
        }
        return pd.getPropertyType() == null ? null : PropertyEditorManager.findEditor(pd.getPropertyType());
    }

    public Object getValueAt(int row, int column)
    {
        if (row < 0 || row >= getRows().size())
        {
            return null;
        }
        PropertyDescriptor pd = getRows().get(row);
        String id = column < COLUMNS.length ? (String) COLUMNS[column] : null;
        if (id == null)
        {
            return null;
        }
        switch (id)
        {
            case COLUMN_ID:
            case COLUMN_PROPERTY_NAME:
            case COLUMN_EDITOR_PROPERTY_NAME:
                return pd.getName();
            case COLUMN_NAME:
                return pd.getDisplayName();
            case COLUMN_EDITED_VALUE:
                try
                {
                    return pd.getReadMethod().invoke(_target);
                }
                catch (Exception e)
                {
                    return null;
                }
            case COLUMN_VALUE_CLASS:
                return pd.getPropertyType();
            case COLUMN_ENABLED:
                return Boolean.valueOf(pd.getWriteMethod() != null);
            case COLUMN_READ_ONLY:
                return Boolean.valueOf(pd.getWriteMethod() == null);
            case COLUMN_DESCRIPTION:
                return pd.getShortDescription();
            case COLUMN_EXPERT:
                return Boolean.valueOf(pd.isExpert());
            case COLUMN_HIDDEN:
                return Boolean.valueOf(pd.isHidden());
            case COLUMN_PREFERRED:
                return Boolean.valueOf(pd.isPreferred());
            case COLUMN_BOUND:
                return Boolean.valueOf(pd.isBound());
            default:
                return null;
        }
    }

    /** Writes the edited value column through the property's write method; other columns are read-only. */
    public void setValueAt(Object value, int row, int column)
    {
        if (column != 3 || row < 0 || row >= getRows().size())
        {
            return;
        }
        Method write = getRows().get(row).getWriteMethod();
        if (write != null)
        {
            try
            {
                write.invoke(_target, value);
            }
            catch (Exception e)
            {
                throw new IllegalArgumentException(e.getMessage(), e);
            }
        }
    }
}
