/*
 * Adapts the inherited preload shuttle panel for use inside the application editor's preloads
 * page: it hides its own hint text, adds a link area below the shuttle, and commits each
 * successful add or delete to the application under an undo label. While an add or delete runs, it
 * raises the owning page's bManualRefresh flag so the page skips repopulating the list partway
 * through the action, and a finally block lowers it again. Selecting exactly one preload whose
 * reference resolves shows a hyperlink to that object's XML file; in every other case a spacer
 * label fills the same grid slot.
 */
package oracle.jbo.dt.jdevx.ui.editors.app;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;

import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoEditorPage;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoEditorPanel;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecSmallHyperLink;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboObjectReference;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.pkg.PKPreloadPanel;
import oracle.jbo.dt.util.GridConstraints;

class ApePreloadPanel extends PKPreloadPanel implements JeoEditorPanel
{
    protected ApePreloadsPage mPage = null;

    protected JecSmallHyperLink mSelectDefEdit = null;
    protected JLabel mSelectDefLabel = new JLabel();

    protected JLabel mSpacerLabel = new JLabel();
    protected JPanel mLinkPanel = new JPanel();


    /**
     * Ensures the panel is attached to the flat editor once, on the first call to enter.
     */
    protected boolean bInited = false;


    public ApePreloadPanel(ApePreloadsPage tp)
    {
        // No application is known yet; the page supplies it later by calling setApplication from
        // its own setObject.
        super((JboApplication)null);
        mPage = tp;
        jbInit2();
    }

    protected void jbInit2()
    {
        hintText.setVisible(false);
        mSelectDefLabel.setText(Res.getString(Res.PRELOAD_LINK_LABEL));

        mLinkPanel.setLayout(new GridBagLayout());
        mLinkPanel.add(mSelectDefLabel, new GridConstraints(0,0,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(0,0,0,0),0,0));

        mShuttlePanel.add(mLinkPanel,  new GridConstraints(2,4,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,new Insets(0,0,0,0),0,0));
    }

    /**
     * Returns the inherited hint text so the page can show it in its header, since the panel's own
     * copy is hidden.
     */
    protected String getHintText()
    {
        return hintText.getText();
    }

    public JeoEditorPage getEditorPage()
    {
        return mPage;
    }

    public void enter(NamedObject object)
    {
        super.enter(object);
        // Attach to the flat editor only on the first entry
        if (!bInited)
        {
            JeoEditorPage.attachPanelToFlatEditor(mPage, this, null, null, null, null);
            bInited = true;
        }
    }

    protected boolean addAction()
    {
        try
        {
            // Set before super.addAction so that any refreshPanel call during the add leaves the
            // list alone; the finally block clears it even if the add throws.
            mPage.bManualRefresh = true;
            boolean bAdded = super.addAction();
            // The application is saved only when the superclass reports that something was added.
            if (bAdded)
                doCommit(Res.getString(Res.ADD_PRELOAD_UNDO));
            return bAdded;
        }
        finally
        {
            mPage.bManualRefresh = false;
        }
    }

    protected boolean deleteAction()
    {
        try
        {
            mPage.bManualRefresh = true;
            boolean bDeleted =  super.deleteAction();
            if (bDeleted)
                doCommit(Res.getString(Res.REMOVE_PRELOAD_UNDO));
            return bDeleted;
        }
        finally
        {
            mPage.bManualRefresh = false;
        }
    }

    public Dimension getPreferredSize()
    {
        Dimension d = super.getPreferredSize();
        // The height is fixed at 220 pixels, and the width is left as the superclass computes it.
        d.height = 220;
        return d;
    }

    protected boolean doCommit(String undoText)
    {
        // Saves mApp under the given undo label; the result is true whatever the save does.
        DtuUtil.saveObject(null, mApp, false, false, false, false, undoText);
        return true;
    }

    public void valueChanged(ListSelectionEvent e)
    {
        Object src = e.getSource();
        // Only selection changes in the preloads list rebuild the link; every event still reaches
        // the superclass afterwards.
        if (src == mPreloadsListBox)
            enableLink();
        super.valueChanged(e);
    }

    protected void enableLink()
    {
        int[] indices = mPreloadsListBox.getSelectedIndices();
        JboBaseObject object = null;
        // A link is offered only when exactly one row is selected; with no rows or several rows,
        // object stays null and the spacer is shown.
        if ((indices != null) && (indices.length == 1))
        {
            JboObjectReference refx = (JboObjectReference)mPreloadsListModel.elementAt(indices[0]);
            try
            {
                // Any failure while resolving the reference is swallowed, which leaves object null
                // so the spacer is shown instead of a link.
                object = (JboBaseObject)refx.getReferencedObject(mApp);
            }
            catch (Throwable ex)
            {
            }
        }
        mSelectDefLabel.setEnabled(object != null);

        // Removes whichever component currently fills the link slot so that only one fills it;
        // removing the spacer when it isn't in the panel, as on the first call, has no effect.
        if (mSelectDefEdit != null)
        {
            mSelectDefEdit.setText("");
            mSelectDefEdit.setVisible(false);
            mLinkPanel.remove(mSelectDefEdit);
            mSelectDefEdit = null;
        }
        else
            mLinkPanel.remove(mSpacerLabel);

        if (object != null)
        {
            // A new link is created on every selection change, labelled with the object's full
            // name and pointing at its XML file URL.
            mSelectDefEdit = new JecSmallHyperLink(object.getFullName(), object.getXMLFileURL());
            mLinkPanel.add(mSelectDefEdit, new GridConstraints(1,0,1,1,1.0,0.0,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,new Insets(0,5,5,0),0,0));
            mSelectDefEdit.setText(object.getFullName());
            mSelectDefEdit.setEnabled(true);
        }
        else
        {
            mLinkPanel.add(mSpacerLabel, new GridConstraints(1,0,1,1,1.0,0.0,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,new Insets(0,5,5,0),0,0));
        }
    }
}
