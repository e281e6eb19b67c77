/*
 * Splits a view link's SQL page into collapsible source and destination sections, each pairing a
 * view criteria panel with an inherited SQL panel. The criteria panels must exist before jbInitx
 * runs, because the section builders add them to the layout. On each refresh, enableControls
 * checks whether each end's view object is in SQL independence mode. In that mode, the end's
 * criteria panel is shown and loaded with that link end, and its edit button is off. Otherwise,
 * the panel is hidden and edit is enabled; performAction then opens a dialog that edits a clone,
 * copies it back on OK and saves.
 */
package oracle.jbo.dt.jdevx.ui.editors.viewlink;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

import oracle.javatools.ui.TransparentPanel;
import oracle.jbo.dt.jdevx.ui.editors.assoc.AseSqlPage;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoBaseEditor;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.controls.DtcHeaderPanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;
import oracle.jbo.dt.ui.viewlink.VLClausePanel;
import oracle.jbo.dt.util.GridConstraints;

/**
 * SQL page for the view link editor for showing the join SQL
 */
public class VleSqlPage extends AseSqlPage
{
  /**
   * Source and destination section headers; they are also the event sources that performAction
   * compares against.
   */
  protected DtcHeaderPanel mSrcHeader;
  protected DtcHeaderPanel mDstHeader;
  protected VleViewCriteriaPanel mSrcVCPanel;
  protected VleViewCriteriaPanel mDstVCPanel;

  public VleSqlPage(JeoBaseEditor editor)
  {
    super(editor, false);
    try
    {
      // Created before jbInitx, since initSrcElement and initDstElement call setBackground on them
      // and add them to the sections.
      mSrcVCPanel = new VleViewCriteriaPanel();
      mDstVCPanel = new VleViewCriteriaPanel();
      jbInitx();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  protected void jbInitx() throws Exception
  {
    setPageLayout();

    // A null SQL header means the page is not yet built, so repeat calls only reapply the layout.
    if (mSqlHeader == null)
    {
      initBaseElement();
      initSrcElement();
      initDstElement();
      // Runs last because it uses both headers created by the two previous steps.
      initSqlToolbar2();
    }
  }

  // init panel for source view object
  protected void initSrcElement()
  {
    TransparentPanel srcPanel = new TransparentPanel();
    srcPanel.setLayout(new GridBagLayout());
    panel.add(srcPanel,
              new GridConstraints(0, 6, 6, 1, 1, 0.2, GridBagConstraints.CENTER,
                                  GridBagConstraints.BOTH, new Insets(0, 0, 0,
                                                                      2), 0,
                                  0));
    // The header wraps srcPanel as a collapsible page section that starts expanded.
    mSrcHeader = new DtcHeaderPanel(Res.getString(Res.SOURCE_ATTRIBUTES), srcPanel); 
    mSrcHeader.setPageHeader(true);
    add(mSrcHeader);
    mSrcHeader.setCollapsable(true);
    mSrcHeader.setCollapsed(false);

    mSrcVCPanel.setBackground(getBackground());
    // The criteria panel spans three rows at the top of the section, and the source SQL panel sits
    // in the row below it, stretched horizontally.
    srcPanel.add(mSrcVCPanel,
                 new GridConstraints(0, 0, 2, 3, 2, 2, GridBagConstraints.NORTHWEST,
                                     GridBagConstraints.BOTH,
                                     new Insets(DtuWizard.TOP_OFFSET, 0, 0,
                                                0), 0, 0));

    srcPanel.add(mSqlPanel,
                 new GridConstraints(0, 3, 2, 1, 2, 2, GridBagConstraints.NORTHWEST,
                                     GridBagConstraints.HORIZONTAL,
                                     new Insets(DtuWizard.TOP_OFFSET, 0, 0,
                                                0), 0, 0));
  }

  // init panel for dest view object
  protected void initDstElement()
  {
    TransparentPanel dstPanel = new TransparentPanel();
    dstPanel.setLayout(new GridBagLayout());
    panel.add(dstPanel,
              new GridConstraints(0, 6, 6, 1, 1, 0.2, GridBagConstraints.CENTER,
                                  GridBagConstraints.BOTH, new Insets(0, 0, 0,
                                                                      2), 0,
                                  0));
    mDstHeader = new DtcHeaderPanel(Res.getString(Res.DEST_ATTRIBUTES), dstPanel);  
    mDstHeader.setPageHeader(true);
    add(mDstHeader);
    mDstHeader.setCollapsable(true);
    mDstHeader.setCollapsed(false);

    mDstVCPanel.setBackground(getBackground());
    dstPanel.add(mDstVCPanel,
                 new GridConstraints(0, 0, 2, 3, 2, 2, GridBagConstraints.NORTHWEST,
                                     GridBagConstraints.BOTH,
                                     new Insets(DtuWizard.TOP_OFFSET, 0, 0,
                                                0), 0, 0));

    // The destination section shows the reverse SQL panel where the source section shows the
    // forward one.
    dstPanel.add(mReverseSqlPanel,
                 new GridConstraints(0, 3, 2, 1, 2, 2, GridBagConstraints.NORTHWEST,
                                     GridBagConstraints.HORIZONTAL,
                                     new Insets(DtuWizard.TOP_OFFSET, 0, 0,
                                                0), 0, 0));
  }

  protected void initSqlToolbar2()
  {
    // Both toolbars report to this page, so performAction tells them apart by event source.
    mSrcHeader.initToolbar(null, Res.getString(Res.EDIT_SQL_TOOLTIP), null, this); 
    mDstHeader.initToolbar(null, Res.getString(Res.EDIT_SQL_TOOLTIP), null, this); 
  }

  protected void refreshPanel()
  {
    super.refreshPanel();
    // Runs after the base refresh so that visibility and toolbar state reflect the current view
    // link.
    enableControls();
  }

  // for view link, don't show associated view objects
  protected void addAssocSubPanels()
  {
  }

  // show custom view objects (not supported for now)
  protected void doCustomVOs()
  {
  }

  // enable/disable content based on the object model
  protected void enableControls()
  {
    // For a null object or anything other than a view link, the controls keep their previous
    // state.
    if ((mObject != null) && (mObject instanceof JboViewLink))
    {
      // enable the view criteria panels only when the VO is in SQL independence mode
      JboView srcVO = ((JboViewLink)mObject).getSrcView();
      JboView dstVO = ((JboViewLink)mObject).getDstView();
      // A missing view object counts as not in SQL independence mode, so that end gets the
      // editable-query setup.
      boolean srcSqlInd = (srcVO != null) ? srcVO.isSQLIndependenceMode() : false;
      boolean dstSqlInd = (dstVO != null) ? dstVO.isSQLIndependenceMode() : false;

      // Enabled and visible state are kept equal, so a hidden panel is never left active.
      mSrcVCPanel.setEnabled(srcSqlInd);
      mSrcVCPanel.setVisible(srcSqlInd);

      mDstVCPanel.setEnabled(dstSqlInd);
      mDstVCPanel.setVisible(dstSqlInd);

      // setup source editor and toolbar
      if (srcSqlInd)
      {
        mSrcHeader.setHintText(Res.getString(Res.SRC_HINT)); 
        // In SQL independence mode all toolbar actions are off, and the end is edited through its
        // criteria panel.
        mSrcHeader.setToolbarEnabled(false, false, false);
        mSrcVCPanel.enter(((JboViewLink)mObject).getSrcEnd());
      }
      else
      {
        mSrcHeader.setHintText(Res.getString(Res.SRC_QUERY)); 
        // Only edit is enabled, which leads to invokeEditSqlDialog for the source clause.
        mSrcHeader.setToolbarEnabled(false, true, false);
      }

      // setup destination editor and toolbar
      if (dstSqlInd)
      {
        mDstHeader.setHintText(Res.getString(Res.DST_HINT)); 
        mDstHeader.setToolbarEnabled(false, false, false);
        mDstVCPanel.enter(((JboViewLink)mObject).getDstEnd());
      }
      else
      {
        mDstHeader.setHintText(Res.getString(Res.DST_QUERY)); 
        // Same as the source setup, with the destination end and the reverse clause.
        mDstHeader.setToolbarEnabled(false, true, false);
      }
    }
  }

  // handle the edit actions of the source and destination headers
  public void performAction(ActionEvent e)
  {
    final Object source = e.getSource();
    final String actionCommand = e.getActionCommand();

    // Only an edit command from one of the two headers opens a dialog, in SHOW_SRC or SHOW_DST
    // mode.
    if (e.getSource() == mSrcHeader)
    {
      if (actionCommand.toLowerCase().equals("edit"))  
        invokeEditSqlDialog(Res.getString(30), VLClausePanel.SHOW_SRC); 
    }
    else if (e.getSource() == mDstHeader)
    {
      if (actionCommand.toLowerCase().equals("edit"))      
        invokeEditSqlDialog(Res.getString(31), VLClausePanel.SHOW_DST); 
    }
  }

  // display the ClausePanel from where to edit a part of the view link
  protected void invokeEditSqlDialog(String title, byte showMode)
  {
    // Does nothing unless the page holds a view link.
    if ((mObject != null) && (mObject instanceof JboViewLink))
    {
      JboBaseObject clone = null;
      try
      {
        // create a clone to edit
        clone = (JboBaseObject)mObject.cloneObject();

        // create and configure the dialog
        DtuWizardPanelDialog aDlg =
            new DtuWizardPanelDialog(SysIde.getIdeFrame(), null, null, true,
                                     false);
        // The clause panel edits the clone, so cancelling leaves mObject unchanged; setObject is
        // given the application and the live object.
        VLClausePanel panel =
            new VLClausePanel(null, (JboViewLink)clone, title, showMode);
        panel.setObject(mObject.getApplication(), mObject);  
        aDlg.setWizardPanel(panel);
        // The dialog itself does not save; saving happens below only after OK, once the clone's
        // data has been copied into mObject.
        aDlg.doNotSaveObject(); // do not save this object

        // show the dialog and save the object on OK
        if (aDlg.showDialog())
        {
          // copy info from the cloned object
          mObject.copyToThis(clone);

          // save the object
          DtuUtil.saveObject(null, mObject, false, true, false, false,
                             Res.getString(Res.VL_CLAUSE_UNDO)); 
        }
      }
      catch (Exception ex)
      {
        // Any failure while cloning, editing or saving is printed and shown in an error box titled
        // like the dialog.
        ex.printStackTrace();
        JOptionPane.showMessageDialog(SysIde.getIdeFrame(), ex.toString(),
                                      title, JOptionPane.ERROR_MESSAGE);
      }
      finally
      {
        // The clone is null only when cloneObject threw; otherwise it is closed on OK, cancel and
        // failure alike.
        if (clone != null)
          clone.closeObject();
      }
    }
  }
}
