/*
 * Shows a view object's exported methods in a sortable three-column table of name, return type and
 * parameters, under a heading and hint taken from the resource bundle. setModel is the entry
 * point: it clears the table, refills it from getExportedMethods through addTableMethods,
 * refreshes the row count and toolbar, and keeps the user's selection across the rebuild.
 * Subclasses supply a different heading, hint, method list and editability rule through the
 * protected constructor and the overridable methods.
 */
package oracle.jbo.dt.jdevx.ui.editors.view;

import java.awt.Component;
import java.awt.Dimension;
import java.util.ArrayList;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.javatools.ui.ResizeComponent;
import oracle.javatools.ui.TransparentPanel;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoEditorPage;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecScrollPane;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecTable;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecTableHeaderPanel;
import oracle.jbo.dt.objects.JboMethod;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboType;
import oracle.jbo.dt.objects.JboView;

public class ClientExportPage extends JecTableHeaderPanel {

    public ClientExportPage(JeoEditorPage page) {

        this(page, Res.getString(Res.CLIENT_INTERFACE),
             Res.getString(Res.HINT_EXPORT));
    }

    protected ClientExportPage(JeoEditorPage page, String heading,
                               String hint) {
        super(heading, new TransparentPanel(), new JecTable());
        // A failure in jbInit is printed and swallowed, so the page is still built, possibly
        // without its columns or layout, and the hint is then not set.
        try {
            mPage = page;
            jbInit();
            setHintText(hint);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Without a model the page is read-only; otherwise editability follows whether the view's
     * collection class is generated.
     */
    protected boolean isEditable() {
        return mModel != null ? mModel.isCollClassGenerated() : false;
    }

    public void setModel(JboView vo) {
        mModel = vo;
        // The selection is saved before the table is cleared and restored in the finally block, so
        // it survives the rebuild even if loading the methods throws.
        ArrayList sels = ((JecTable)mTable).saveSelection();
        try {
            ((JecTable)mTable).clear();
            if (mModel != null) {
                addTableMethods(getExportedMethods());
            }
            updateTableRowCount();
            // Only the middle toolbar flag can be true, and only when isEditable allows it.
            this.setToolbarEnabled(false, isEditable(),
                                   false);
        } finally {
            ((JecTable)mTable).restoreSelection(sels);
        }
    }

    /**
     * Each row is keyed by the method object itself, with cells in the column order set by jbInit:
     * name, shortened return type, parameter text.
     */
    protected void addTableMethods(ArrayList meths) {
        for (int i = 0; i < meths.size(); i++) {
            JboMethod meth = (JboMethod)meths.get(i);
            String paramText = meth.getParameterText();
            String retType = JboType.getShortenedTypeName(meth.getReturnTypeName());
            ((JecTable)mTable).
                    addRow(meth,
                           new Object[] { meth.getName(), retType, paramText });
        }
    }

    protected ArrayList getExportedMethods() {
        return mModel.getExtendedVOExportedMethodsList();
    }

    /**
     * Ignores tbl and shows or hides the whole panel that holds the scroll pane; jbInit calls this
     * with false, so the panel starts hidden.
     */
    @Override
    protected void setScrollPaneVisible(Component tbl, boolean bVis) {
      mComponent.setVisible(bVis);
    }

    private void jbInit() throws Exception {
        String[] exportColumnNames = new String[] {
            Res.getString(Res.METHOD_NAME),
            Res.getString(Res.RETURN_TYPE),
            Res.getString(Res.PARAMETER_TYPES) };
        ((JecTable)mTable).setColumnNames(exportColumnNames);
        mTable.setAutoCreateRowSorter(true);
        ListSelectionModel sel = mTable.getSelectionModel();
        sel.addListSelectionListener(new ListSelectionListener() {
            @Override
            public void valueChanged(ListSelectionEvent e) {
                ArrayList selection = ((JecTable)mTable).saveSelection();
                JboNamedObject obj = null;
                if (selection != null && selection.size() == 1) {
                    obj = (JboNamedObject)selection.get(0);
                }
            }

        });

        mScrollPane.setViewportView(mTable);
        ResizeComponent rc = new ResizeComponent(mScrollPane);

        // Stacks the resizable scroll pane above a 10 by 10 spacer.
        mComponent.setLayout(new BoxLayout(mComponent, BoxLayout.Y_AXIS));
        mComponent.add(rc);
        mComponent.add(Box.createRigidArea(new Dimension(10, 10)));

        setItemStrings(Res.getString(Res.METHOD_SINGULAR),
                       Res.getString(Res.METHOD_PLURAL));
        setScrollPaneVisible(mTable, false);

    }

    protected JecScrollPane mScrollPane = new JecScrollPane();

    protected JboView mModel;

    private JeoEditorPage mPage;
}
