/*
 * Wizard page for naming the entity object and view object to be generated from one database table
 * or view described by a PKEntitySelection. jbInit shows the table name and copies any names
 * already stored on the selection into the two fields. enter fills empty fields with defaults
 * computed from the application, package, table name and suffixes; the view default is derived
 * from the entity field's text. leave refuses to move on while a field is empty, checks names that
 * differ from their defaults, and writes them back to the selection. A name equal to its default
 * is stored as null. Suffixes must be set before enter or leave for the defaults to use them.
 */
package oracle.jbo.dt.ui.pkg;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

public class PKEntityNamePanel extends DtuWizardPanel
{
    protected JboPackage pkg = null;
    protected JLabel nameLabel = new JLabel();
    protected JLabel nameEdit = new JLabel();
    protected String defaultEntityName = null;
    protected String defaultViewName = null;

    protected JLabel entityLabel = new JLabel();
    protected JTextField entityEdit = new JTextField();

    protected JLabel viewLabel = new JLabel();
    protected JTextField viewEdit = new JTextField();

    /**
     * Assigned only after jbInit returns, so it stays null if jbInit throws.
     */
    protected PKEntitySelection item;
    /**
     * Both suffixes are null until their setters run and are passed unchanged to the default-name
     * helpers.
     */
    protected String viewSuffix = null;
    protected String entitySuffix = null;
    protected JboApplication mApp = null;

    public PKEntityNamePanel(JboPackage container, PKEntitySelection select)
    {
        try
        {
          // With a null selection the application is null.
          mApp = select != null ? select.app : null;
          pkg = container;
          jbInit(select);
          item = select;
        }
        catch (Exception ex)
        {
          ex.printStackTrace();
        }
    }

    public void jbInit(PKEntitySelection select) throws Exception
    {
        JPanel parentPanel = this;
        this.setLayout(new GridBagLayout());

        nameLabel.setText(Res.getString(Res.DBOBJECT_NAME));
        nameEdit.setText(select.tableName);
        
        ResourceUtils.resLabel(entityLabel, entityEdit, 
                         Res.getString(Res.ENTITYOBJECT_NAME));
        ResourceUtils.resLabel(viewLabel, viewEdit, 
                     Res.getString(Res.VIEWOBJECT_NAME));
        
        // Names already stored on the selection take the place of the defaults that enter would
        // otherwise compute.
        if (select.getEntityName() != null)
        {
            entityEdit.setText(select.getEntityName());
        }

        if (select.getViewName() != null)
        {
            viewEdit.setText(select.getViewName());
        }

        parentPanel.add(nameLabel, new GridConstraints(0, 0, 1, 1, 0.0, 0.0,
                                  GridBagConstraints.WEST, 
                                  GridBagConstraints.NONE, 
                                  new Insets(1, 5, 2, 5), 15, 0));
        parentPanel.add(nameEdit, new GridConstraints(1, 0, 2, 1, 1.0, 0.0,
                                  GridBagConstraints.WEST, 
                                  GridBagConstraints.HORIZONTAL, 
                                  new Insets(1, 7, 2, 5), 0, 0));
        parentPanel.add(entityLabel, new GridConstraints(0, 2, 1, 1, 0.0, 0.0,
                                  GridBagConstraints.WEST, 
                                  GridBagConstraints.NONE, 
                                  new Insets(1, 5, 2, 5), 15, 0));
        parentPanel.add(entityEdit, new GridConstraints(1, 2, 2, 1, 1.0, 0.0,
                                  GridBagConstraints.WEST, 
                                  GridBagConstraints.HORIZONTAL, 
                                  new Insets(1, 7, 2, 5), 0, 0));
        parentPanel.add(viewLabel, new GridConstraints(0, 3, 1, 1, 0.0, 0.0,
                                  GridBagConstraints.WEST, 
                                  GridBagConstraints.NONE, 
                                  new Insets(1, 5, 2, 5), 15, 0));
        parentPanel.add(viewEdit, new GridConstraints(1, 3, 2, 1, 1.0, 0.0,
                                  GridBagConstraints.WEST, 
                                  GridBagConstraints.HORIZONTAL, 
                                  new Insets(1, 7, 2, 5), 0, 0));
    }

    public void enter(NamedObject object)
    {
        String eoName = entityEdit.getText();

        // Only empty fields receive defaults, so names from the selection or typed by the user
        // survive when the page is entered again.
        if (eoName.length() == 0)
            setEntityEditDefaultName();

        if (viewEdit.getText().length() == 0)
            setViewEditDefaultName();

        super.enter(object);
    }

    public JLabel getEntityLabel()
    {
        return entityLabel;
    }

    public JLabel getViewLabel()
    {
        return viewLabel;
    }

    public JTextField getEntityEdit()
    {
        return entityEdit;
    }

    public JTextField getViewEdit()
    {
        return viewEdit;
    }

    protected void setEntityEditDefaultName()
    {
        entityEdit.setText(PKEntitySelection.getDefaultEntityName(mApp, pkg,
                    item.tableName, entitySuffix, item.bTable));
    }

    /**
     * Passes the current entity text and the entity suffix through getBaseEntityName, so the view
     * default follows whatever entity name is in the field at that moment.
     */
    protected void setViewEditDefaultName()
    {
        String eoName = entityEdit.getText();
        eoName = PKEntitySelection.getBaseEntityName(eoName, entitySuffix);
        viewEdit.setText(PKEntitySelection.getDefaultViewName(mApp, pkg, 
                                                              eoName, viewSuffix));
    }

    public void setViewSuffix(String suffix)
    {
        viewSuffix = suffix;
    }
    
    public void setEntitySuffix(String suffix)
    {
        entitySuffix = suffix;
    }

    public boolean leave(int fromWhere)
    {
        // The page refuses to move on and fills each empty field with its default, so the user
        // sees the proposed names. The entity is filled first so that the view default is built
        // from it.
        if (entityEdit.getText().length() == 0 || viewEdit.getText().length() == 0)
        {
            if (entityEdit.getText().length() == 0)
                setEntityEditDefaultName();

            if (viewEdit.getText().length() == 0)
                setViewEditDefaultName();
                
            return false;
        }
        
        // The defaults are recomputed here with the same inputs enter uses, so an unchanged
        // default name skips checkValidName.
        String defaultEOName = PKEntitySelection.getDefaultEntityName(mApp, pkg, item.tableName, entitySuffix,
                                                                       item.bTable);
        String defaultVOName = PKEntitySelection.getDefaultViewName(mApp, pkg,
                PKEntitySelection.getBaseEntityName(defaultEOName, entitySuffix), viewSuffix);
        String eoName = entityEdit.getText();
        String voName = viewEdit.getText();

        if (!eoName.equals(defaultEOName) && !DtuUtil.checkValidName(this, null, pkg, null, eoName, true))
            return false;

        if (!voName.equals(defaultVOName) && !DtuUtil.checkValidName(this, null, pkg, null, voName, true))
            return false;

        // Example: the entity name equals its default and the view name is custom. The entity is
        // stored as null and the view keeps the custom name, so only names that differ from their
        // defaults stay on the selection.
        item.setEntityName(eoName);
        item.setViewName(voName);

        if (eoName.equals(defaultEOName))
            item.setEntityName(null);

        if (voName.equals(defaultVOName))
            item.setViewName(null);

        // Once the names are stored, the base class makes the final decision.
        return super.leave(fromWhere);
    }

    public String getPanelName()
    {
        return Res.getString(Res.NAMETAB);
    }
}
