/*
 * Editor page that hosts one ApePreloadPanel inside a collapsible header and passes the page
 * lifecycle on to it. setObject hands the application to the panel, enter and leave are forwarded
 * after the superclass has handled them, and refreshPanel repopulates the preloads list. During
 * the panel's own add and delete actions, bManualRefresh is true and refreshPanel does nothing.
 */
package oracle.jbo.dt.jdevx.ui.editors.app;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.ArrayList;

import javax.swing.JPanel;

import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoBaseEditor;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoEditorPage;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.ui.main.controls.DtcHeaderPanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;

public class ApePreloadsPage extends JeoEditorPage
{
    protected DtcHeaderPanel mPreloadHeader;

    protected ApePreloadPanel mPreloadPanel = null;

    /**
     * Set by ApePreloadPanel around its add and delete actions; while it is true, refreshPanel
     * skips repopulating the list.
     */
    protected boolean bManualRefresh = false;


    public ApePreloadsPage(JeoBaseEditor editor)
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

        // The header is built only once, so a later jbInit call finds mPreloadHeader set and adds
        // nothing.
        if( mPreloadHeader == null )
        {
            mPreloadPanel = new ApePreloadPanel(this);
            JPanel modelPanel = new JPanel();
            modelPanel.setLayout(new BorderLayout());
            // Placing the panel at PAGE_START keeps it at its preferred height at the top instead
            // of stretching it to fill the page.
            modelPanel.add(mPreloadPanel, BorderLayout.PAGE_START);
            mPreloadHeader = addDynamicPageHeader(mPreloadPanel.getPanelName(),
                                                  mPreloadPanel.getHintText(),
                                                  modelPanel);
            mPreloadHeader.setCollapsed(false);
        }
    }

    protected void initPreloadsToolbar()
    {
    }

    public void setPreloadsToolbarEnabled(boolean bNew, boolean bEdit, boolean bDelete)
    {
    }

    public void setObject(JboBaseObject object)
    {
        super.setObject(object);
        // Assumes the edited object is a JboApplication; any other type fails the cast.
        mPreloadPanel.setApplication((JboApplication)object);
    }

    public void enter(NamedObject object)
    {
        super.enter(object);
        mPreloadPanel.enter(object);
    }

    public boolean leave(int fromWhere)
    {
        boolean bLeavable = super.leave(fromWhere);

        if (bLeavable)
        {
            // The panel is asked only when the superclass allows leaving, and a refusal from
            // either one keeps the page active.
            bLeavable = mPreloadPanel.leave(fromWhere);
        }
        return bLeavable;
    }

    protected void refreshPanel()
    {
        if (!bManualRefresh)
        {
            mPreloadPanel.populatePreloadsList();
        }
    }

    public ArrayList getSelectionFromUI(boolean bIdeElement)
    {
        return super.getSelectionFromUI(bIdeElement);
    }

    public void updateSelection()
    {
        super.updateSelection();
    }

    /**
     * Walks up the parent chain from comp itself and returns the nearest DtuWizardPanel, or null
     * when the top is reached without finding one.
     */
    protected DtuWizardPanel getParentPanel(Component comp)
    {
        if (comp == null)
            return null;
        if (comp instanceof DtuWizardPanel)
            return (DtuWizardPanel)comp;
        return getParentPanel(comp.getParent());
    }

    public String getPanelName()
    {
        return mPreloadPanel.getPanelName();
    }


}
