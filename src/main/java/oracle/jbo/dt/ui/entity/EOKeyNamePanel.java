/*
 * Wizard page for a key's name and its database object name. enter fills blank fields from the key
 * or from defaults. leave validates a new key's name, its uniqueness in the entity, a
 * reserved-word DB name and a DB name already used by another key. onFinish writes the values into
 * the JboKey. In an edit wizard the name is neither checked nor changed; only the DB name is
 * written. The table list, its selection handler and the option panel come from the connection
 * taken in the constructor.
 */
package oracle.jbo.dt.ui.entity;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.tree.MutableTreeNode;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboConnection;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboKey;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.system.SysStructureNode;
import oracle.jbo.dt.ui.main.DtuListModel;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.tree.DtuBaseTree;
import oracle.jbo.dt.ui.pkg.PKTableOptionPanel;
import oracle.jbo.dt.util.GridConstraints;

public class EOKeyNamePanel extends DtuWizardPanel implements ListSelectionListener, ChangeListener
{
    protected JLabel label1 = new JLabel();
    protected JLabel label2 = new JLabel();

    protected JTextField nameEdit = new JTextField();
    protected JTextField tableName = new JTextField();

    protected EOKeyWizard theWizard;
    protected JList      tableList = new JList();
    protected DtuListModel tableListModel = new DtuListModel();
    protected JScrollPane tableListScroller = new JScrollPane();
    protected JPanel checkPanel = new JPanel ();
    protected KeyTableOptionPanel keyOptionPanel;

    /**
     * Option panel for the key's table with the alias box and user label hidden; the alias check
     * always reads false, and the user name comes from the connection.
     */
    class KeyTableOptionPanel extends PKTableOptionPanel
    {
        public KeyTableOptionPanel(DtuWizardPanel parentPanel, JboConnection conn)
        {
            super(parentPanel, conn, true);
            aliasCheck.setVisible(false);
            userLabel.setVisible(false);
        }

        public String getUserName()
        {
            return theConnection.getUserName();
        }

        public boolean isAliasChecked()
        {
            return false;
        }
    }

    public EOKeyNamePanel(EOKeyWizard theWizard)
    {
        super(theWizard);

        this.theWizard = theWizard;
        try
        {
            JboConnection conn = theWizard.getContainer().getConnection();
            EOWizard.getJdbcConnection(conn);
            keyOptionPanel = new KeyTableOptionPanel(this, conn);
            jbInit();
            PopulateTableList();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    public void jbInit() throws Exception
    {
        ResourceUtils.resLabel(label1, nameEdit, Res.getString(Res.LABEL_));
        ResourceUtils.resLabel(label2, tableName, Res.getString(Res.KEY_DB_NAME_));
        tableListScroller.setViewportView(tableList);
        this.setLayout(new GridBagLayout());

        // components of EOKeyNamePanel
        this.add(this.label1, new GridConstraints(0, 0, 1, 1, 
                                                  0.0, 0.0, GridBagConstraints.WEST,
                                                  GridBagConstraints.NONE,
                                                  new Insets(0, 0, 0, 0), 0, 0));
        this.add(nameEdit, new GridConstraints(1, 0, 1, 1, 1.0, 0.0,
                                               GridBagConstraints.CENTER,
                                               GridBagConstraints.HORIZONTAL,
                                               new Insets(0, 0, 0, 0), 0, 0));
        this.add(this.label2,                new GridConstraints(0, 1, 1, 1,
                                                                 0.0, 0.0, GridBagConstraints.WEST,
                                                                 GridBagConstraints.NONE,
                                                                 new Insets(3, 0, 0, 0), 0, 0));

        this.add(tableName,     new GridConstraints(1, 1, 1, 1,
                                                    1.0, 0.0, GridBagConstraints.CENTER,
                                                    GridBagConstraints.HORIZONTAL,
                                                    new Insets(3, 0, 0, 0), 0, 0));
        DtuUtil.addSpacerPanel(this, 0, 3);
    }

    public void enter(NamedObject object)
    {
        String keyName = nameEdit.getText();
        String keyDbName = tableName.getText();
        // Defaults are applied only while the name field is blank, so re-entering the page after
        // typing does not overwrite the user's text.
        if (keyName != null && keyName.length() == 0)
        {
            if (object != null)
            {
                if(object instanceof JboNamedObject)
                    keyName = ((JboNamedObject)object).getName();
                if(object instanceof JboKey)
                    keyDbName = ((JboKey)object).getDBObjectName();
            }
            if (keyName == null || keyName.length() == 0)
            {
                JboEntity eo = theWizard.getOwningEntity();
                // Example: for an entity named Dept the base is DeptKey, which getUniqueChildName
                // turns into a name not yet used in that entity.
                keyName = eo.getUniqueChildName(eo.getName() + "Key");
            }
            if (keyDbName == null || keyDbName.length() == 0)
                keyDbName = DtuUtil.getDbName(theWizard.getApplication(), keyName);
            nameEdit.setText(keyName);
            tableName.setText(keyDbName);
        }

        if (tableListModel.size() == 0)
            PopulateTableList();

        super.enter(object);
    }

    public boolean onFinish(NamedObject object)
    {
        // An edit wizard keeps the key's existing name; only a new key has its name validated and
        // applied.
        if (!theWizard.isEditWizard())
        {
            if (!DtuUtil.checkValidName(this, null, null, null, nameEdit.getText(), true))
                return false;
            object.setName(nameEdit.getText());
        }
        ((JboKey)object).setDBObjectName(tableName.getText());

        return true;
    }

    public boolean leave(int fromWhere)
    {
        if (!theWizard.isEditWizard())
        {
            if (!DtuUtil.checkValidName(this, null, null, null, nameEdit.getText(), true))
                return false;

            JboKey key = (JboKey)theWizard.getObject();
            JboEntity eo = key.getOwningEntity();
            // Besides being a valid identifier, the name must not clash with another child of the
            // owning entity.
            if (!eo.isUniqueChildName(nameEdit.getText()))
            {
                DtuUtil.errorMessageDialog(this,
                                           JboUtil.getIllegalNameErrorMessage(nameEdit.getText()),
                                           null);
                return false;
            }

            // A blank DB name is filled with the derived one before the duplicate checks below, so
            // the derived value is checked too.
            if (tableName.getText() == null || tableName.getText().length() == 0)
                tableName.setText(DtuUtil.getDbName(theWizard.getApplication(), nameEdit.getText()));
            else
            {
                if (JboNameUtil.isSQLReservedWord(tableName.getText()))
                {
                    DtuUtil.errorMessageDialog(this,
                                               Res.format(Res.KEY_DBNAME_INVALID, tableName.getText ()),
                                               null);
                    return false;
                }
            }

            String tableName = this.tableName.getText();
            // The DB name is checked against both variants of the entity's extended key list (true
            // and false); a match in either one stops the page.
            ArrayList keys = eo.getExtendedKeysList(true);
            if (!keyDBNameCheck(tableName, keys))
                return false;

            keys = eo.getExtendedKeysList(false);
            if (!keyDBNameCheck(tableName, keys))
                return false;
        }
        return super.leave(fromWhere);
    }

    /**
     * Case-sensitive match of the DB name against each key's DB object name. The first match shows
     * an error and returns false; an empty list passes.
     */
    protected boolean keyDBNameCheck(String name, ArrayList keys)
    {
        for (int i = 0; i < keys.size(); i++)
        {
            JboKey key = (JboKey)keys.get(i);
            if (name.equals(key.getDBObjectName()))
            {
                DtuUtil.errorMessageDialog(this, Res.getString(Res.KEY_DBNAME_ERROR)
                        +"\n\n" + name, null);
                return false;
            }
        }
        return true;
    }

    private void PopulateTableList()
    {
    }

    /**
     * Select appropriate key name when item in the listbox changes.
     */
    public void valueChanged(ListSelectionEvent event)
    {
        JboPackage container = theWizard.getContainer();

        // Index 0 is treated like no selection: the name resets to a unique form of EntityKey and
        // the DB name is cleared.
        if (tableList.getSelectedIndex () > 0)
        {
            nameEdit.setText((String)tableList.getSelectedValue());
            // Example: if the selected table name is already a child of the package,
            // getUniqueChildName derives a free variant of it for the key name, while the DB name
            // keeps the table name as is.
            if (!container.isUniqueChildName(nameEdit.getText()))
                nameEdit.setText(container.getUniqueChildName((String)tableList.getSelectedValue()));
            tableName.setText((String)tableList.getSelectedValue());
        }
        else
        {
            nameEdit.setText(container.getUniqueChildName("EntityKey"));
            tableName.setText("");
        }
    }

    public Component getDefaultFocusControl()
    {
        return nameEdit;
    }

    public String getPanelName()
    {
        return Res.getString(13);
    }

    /**
     * Reset the key table list box when table option changes.
     */
    public void stateChanged(ChangeEvent e)
    {
        PopulateTableList();
    }

    /**
     * Adds two summary nodes, one for the key name and one for the DB name, reusing one argument
     * array for both formats.
     */
    protected void addSummaryTreeInfo(DtuBaseTree summaryTree, MutableTreeNode pageNode)
    {
        Object args[] = {nameEdit.getText()};
        summaryTree.addChild(pageNode, new SysStructureNode(Res.format(Res.NAMETREE, args),
                                                            9));
        args[0] = tableName.getText();
        summaryTree.addChild(pageNode, new SysStructureNode(Res.format(Res.CONSTRAINTNAMETREE, args),
                                                            9));
    }
}
