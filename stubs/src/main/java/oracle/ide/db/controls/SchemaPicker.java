// Stand-in for the host IDE's schema picker: a combo box of the provider's schemas.
package oracle.ide.db.controls;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.Schema;

public class SchemaPicker extends JComboBox
{
    private DBObjectProvider _provider;

    public SchemaPicker()
    {
    }

    /** Lists the schemas (the provider's when none are given) and selects the default one. */
    public void init(DBObjectProvider provider, Schema defaultSchema, Schema[] schemas)
    {
        _provider = provider;
        if (schemas == null && provider != null)
        {
            try
            {
                schemas = provider.listSchemas(false);
            }
            catch (oracle.javatools.db.DBException e)
            {
                schemas = null;
            }
        }
        DefaultComboBoxModel model = new DefaultComboBoxModel();
        if (schemas != null)
        {
            for (Schema s : schemas)
            {
                model.addElement(s);
            }
        }
        if (defaultSchema != null && model.getIndexOf(defaultSchema) < 0)
        {
            model.insertElementAt(defaultSchema, 0);
        }
        setModel(model);
        if (defaultSchema != null)
        {
            setSelectedItem(defaultSchema);
        }
    }

    public DBObjectProvider getProvider()
    {
        return _provider;
    }

    public Schema getSchema()
    {
        Object o = getSelectedItem();
        return o instanceof Schema ? (Schema) o : null;
    }
}
