/*
 * Editor page that lists an application's registered validator rules in a sortable two-column
 * table of name and type, with a toolbar to add, create and delete rules. performAction dispatches
 * toolbar actions by action command to ApeAddRuleCommand, ApeNewRuleCommand or
 * ApeRemoveRulesCommand. The remove command calls back into the static doDeleteRules, which edits
 * the application's rule map, removes each rule's file and saves. refreshPanel rebuilds the table
 * from that map while keeping the selection, and selection changes decide which toolbar buttons
 * are enabled.
 */
package oracle.jbo.dt.jdevx.ui.editors.app;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.jbo.dt.jdevx.ui.editors.common.JeoBaseEditor;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoEditorPage;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecScrollPane;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecTable;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboValidatorType;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.controls.DtcAction;
import oracle.jbo.dt.ui.main.controls.DtcActionListener;
import oracle.jbo.dt.ui.main.controls.DtcHeaderPanel;

public class ApeRulesPage extends JeoEditorPage implements ListSelectionListener,DtcActionListener
{
    protected DtcHeaderPanel mRulesTableHeader;

    protected JecTable mRulesTable = new JecTable();
    protected JScrollPane mRulesTableScroller = new JecScrollPane();

    protected DtcAction mActionNew = null;

    public ApeRulesPage(JeoBaseEditor editor)
    {
        super(editor);
        try
        {
            jbInit();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    protected void jbInit() throws Exception
    {
        setPageLayout();

        // The table and header are set up only once, so a repeated jbInit call adds nothing.
        if( mRulesTableHeader == null )
        {
            String[] rulesColumnNames = new String[] { Res.getString(Res.RULE_NAME), Res.getString(Res.RULE_TYPE) };
            mRulesTable.setColumnNames(rulesColumnNames);

            mRulesTableScroller.setViewportView(mRulesTable);
            mRulesTable.setSorted(true);
            mRulesTable.setCollapsible(true);

            mRulesTableHeader = addDynamicPageHeader(Res.getString(Res.RULES),
                                                     Res.getString(Res.RULES_HINT),
                                                     mRulesTableScroller);
            // The page listens to the table's selection model, which valueChanged recognises by
            // comparing it with the event source.
            mRulesTable.getSelectionModel().addListSelectionListener(this);
            mRulesTable.addMouseListener(this);
            initRulesToolbar();
            JeoEditorPage.addSpacerPanel(this, 0, 20);

            mRulesTableHeader.setCollapsed(false);
        }
    }

    protected void initRulesToolbar()
    {
        // The standard actions get add and delete tooltips but no edit tooltip; a separate
        // NEW_RULE action is appended to them.
        ArrayList actions = mRulesTableHeader.createToolbarActions(Res.getString(Res.ADD_RULES_TOOLTIP),
                                                                   null,
                                                                   Res.getString(Res.DELETE_RULES_TOOLTIP), this);
        mActionNew = new DtcAction(mRulesTableHeader, "NEW_RULE", Res.getString(Res.NEW_RULES_COMMAND), Res.getString(Res.NEW_RULES_TOOLTIP), null, this);
        actions.add(mActionNew);
        mRulesTableHeader.setActions(actions);
        // With nothing selected at start-up, only the new button is enabled; edit and delete stay
        // off.
        setRulesToolbarEnabled(true, false, false);
    }

    public void setRulesToolbarEnabled(boolean bNew, boolean bEdit, boolean bDelete)
    {
        mRulesTableHeader.setToolbarEnabled(bNew, bEdit, bDelete);
    }

    protected void refreshPanel()
    {
        populateRulesList((JboApplication)mObject);
    }

    public void populateRulesList(JboApplication app)
    {
        // The selection is saved before the table is cleared and restored in finally, so it
        // survives the rebuild even if reading the rules throws.
        ArrayList sels = mRulesTable.saveSelection();

        try
        {
            mRulesTable.clear();
            HashMap rules = app.getRegisteredRules();
            if (!rules.isEmpty())
            {
                // Rows are added in the map's iteration order; the table is set to sorted, so
                // display order doesn't depend on it.
                Iterator enValues = rules.values().iterator();
                while (enValues.hasNext())
                {
                    JboValidatorType vType = (JboValidatorType)enValues.next();
                    String value    = vType.getName();
                    String typeName = vType.getTypeName();
                    // Each row keeps the JboValidatorType itself, which doDeleteRules later casts
                    // the table selection back to.
                    mRulesTable.addRow( vType, new Object[] { value, typeName } );
                }
            }
            mRulesTable.updateTableRowCount();
        }
        finally
        {
            mRulesTable.restoreSelection(sels);
        }
    }

    protected void deSelectList()
    {
        // Clears the table selection only when some other component is the current one.
        if (mRulesTable != mCurrentComp)
            mRulesTable.getSelectionModel().clearSelection();
    }

    protected void invokeAddRule()
    {
        ApeAddRuleCommand cmd = new ApeAddRuleCommand((JboApplication)mObject, this);
        cmd.invoke();
    }

    protected void invokeNewRule()
    {
        ApeNewRuleCommand cmd = new ApeNewRuleCommand((JboApplication)mObject, this);
        cmd.invoke();
    }

    protected void deleteRules()
    {
        JboApplication app = (JboApplication)mObject;
        ArrayList attrs = getSelectionFromTable(mRulesTable, false);
        // A null selection means there is nothing to delete, so no command is created.
        if (attrs != null)
        {
            ApeRemoveRulesCommand cmd = new ApeRemoveRulesCommand(app, attrs, this);
            cmd.invoke();
        }
    }

    /**
     * The rule map is keyed by rule name, so each rule is removed under its getName value. A name
     * missing from the map changes nothing there, but that rule's file is still removed. The
     * edited map is then stored back on the application and saved.
     */
    protected static void doDeleteRules(JboApplication app, ArrayList attrs)
    {
        HashMap rules = app.getRegisteredRules();

        for (int i = 0; i < attrs.size(); i++)
        {
            JboValidatorType jvt = (JboValidatorType)attrs.get(i);
            String vName = jvt.getName();
            rules.remove(vName);
            jvt.removeFile();
        }
        app.setRegisteredRules(rules);
        DtuUtil.saveObject(null, app, false, false, false);
    }

    public void valueChanged(ListSelectionEvent e)
    {
        try
        {
            Object src = e.getSource();
            if (src == mRulesTable.getSelectionModel())
            {
                setCurrentComponent(mRulesTable);
                // Edit needs exactly one selected row and delete needs at least one; for example,
                // three selected rows gives edit off and delete on.
                setRulesToolbarEnabled(true, mRulesTable.getSelectedRowCount() == 1, mRulesTable.getSelectedRowCount() > 0);
                mRulesTable.saveSelection();
            }
            // Runs after setCurrentComponent, so a table that has just become current keeps its
            // own selection.
            deSelectList();
            updateSelection();
        }
        finally
        {
        }
    }

    /** DtcActionListener implementation.  Invoked when the user performs some action on a DtcAction
    */
    public void performAction(ActionEvent e)
    {
        // Use the Locale-agnostic action command, not the Action's Name
        String actionCommand = e.getActionCommand();
        // Matching is case-insensitive: both "new" and "add" open the add-rule command, and the
        // NEW_RULE action matches "new_rule". Any other command is ignored.
        if (actionCommand.toLowerCase().equals("new") || actionCommand.toLowerCase().equals("add"))
            invokeAddRule();
        else if (actionCommand.toLowerCase().equals("delete"))
            deleteRules();
        else if (actionCommand.toLowerCase().equals("new_rule"))
            invokeNewRule();
    }

    public String getPanelName()
    {
        return Res.getString(Res.RULES);
    }


}
