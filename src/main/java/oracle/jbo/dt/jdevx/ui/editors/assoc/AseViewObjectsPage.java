/*
 * For an association, shows each end's owning entity name in bold and the view object that end
 * uses, either as a hyperlink to that view object's XML file or as a "Not selected." label. jbInit
 * lays the labels out in a two-column grid under a header with an edit toolbar, and refreshPanel
 * refills them from the edited association. The edit action opens an ASCustomViewPanel dialog on
 * the live association. When the dialog is confirmed, the panel's onFinish applies the choice and
 * the object is saved with an undo label.
 */
package oracle.jbo.dt.jdevx.ui.editors.assoc;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.javatools.ui.TransparentPanel;
import oracle.javatools.ui.layout.VerticalFlowLayout;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoBaseEditor;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoEditorPage;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecURLHyperLink;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboAssociationEnd;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.assoc.ASCustomViewPanel;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.controls.DtcActionListener;
import oracle.jbo.dt.ui.main.controls.DtcHeaderPanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;
import oracle.jbo.dt.util.GridConstraints;

public class AseViewObjectsPage extends JeoEditorPage implements DtcActionListener
{

  protected JeoEditorPage mPage;

  protected DtcHeaderPanel mVOHeader;

  protected JPanel mAccessorPanel = new TransparentPanel(); 

  protected JLabel mSourceLabel = new JLabel();
  protected JLabel mSourceName  = new JLabel();

  protected JLabel mSourceViewLabel  = new JLabel();
  protected JecURLHyperLink mSourceViewName = new JecURLHyperLink();
  protected JLabel mSourceViewNoName  = new JLabel();

  protected JLabel mDestLabel = new JLabel();
  protected JLabel mDestName  = new JLabel();

  protected JLabel mDestViewLabel  = new JLabel();
  protected JecURLHyperLink mDestViewName = new JecURLHyperLink();
  protected JLabel mDestViewNoName  = new JLabel();

  protected TransparentPanel panel = new TransparentPanel();

  public AseViewObjectsPage(JeoBaseEditor editor)
  {
    super(editor);
    try
    {
      jbInit();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Passing false skips jbInit so a subclass can build its layout itself.
   */
  public AseViewObjectsPage(JeoBaseEditor editor, boolean bInit)
  {
    super(editor);
    if (bInit)
    {
      try
      {
        jbInit();
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }
  }

  /**
   * Sets up the header, the source/destination view object labels and the toolbar.
   */
  protected void jbInit() throws Exception
  {
    setPageLayout();

    panel.setLayout(new VerticalFlowLayout(0, 
          5, 15, true, false));

    mVOHeader = addDynamicPageHeader(
        Res.getString(Res.CUSTOM_VIEW), 
        Res.getString(Res.CUSTOM_VO_HINT), panel);

    mAccessorPanel.setLayout(new GridBagLayout());

    Font font = mSourceLabel.getFont();
    // Bolding is skipped when the label reports no font, and only the "Source" and "Destination"
    // headings and the entity names are bolded.
    if (font != null)
    {
      Font boldFont = new Font(font.getFontName(), Font.BOLD, font.getSize());
      mSourceLabel.setFont(boldFont);
      mSourceName.setFont(boldFont);
      mDestLabel.setFont(boldFont);
      mDestName.setFont(boldFont);
    }

    mSourceLabel.setText(Res.getString(Res.SOURCE_LABEL));
    mSourceViewLabel.setText(Res.getString(Res.SOURCE_VO_LABEL));
    mDestLabel.setText(Res.getString(Res.DEST_LABEL));
    mDestViewLabel.setText(Res.getString(Res.DEST_VO_LABEL));
    mSourceViewNoName.setText(Res.getString(Res.NOT_SELECTED));
    mDestViewNoName.setText(Res.getString(Res.NOT_SELECTED));

    // Judging by these arguments, headings sit in the first column with no extra width and values
    // in the second column with weight 1 and horizontal fill, so the values take any spare width.
    mAccessorPanel.add(mSourceLabel, new GridConstraints(0, 0, 1, 1, 0, 0, 
        GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 5), 0, 0));
    mAccessorPanel.add(mSourceName, new GridConstraints(1, 0, 1, 1, 1, 0, 
        GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 5), 0, 0));

    mAccessorPanel.add(mSourceViewLabel, new GridConstraints(0, 1, 1, 1, 0, 0, 
        GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 5), 0, 0));
    mAccessorPanel.add(mSourceViewName, new GridConstraints(1, 1, 1, 1, 1, 0, 
        GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 5), 0, 0));
    // Placed in the same cell as the hyperlink, and only one of the two is visible at a time, so
    // the cell shows either the view object link or "Not selected.".
    mAccessorPanel.add(mSourceViewNoName, new GridConstraints(1, 1, 1, 1, 1, 0, 
        GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 0, 2, 5), 0, 0));

    // The destination rows start lower, at 3 and 4, and these two cells have a 10 pixel top inset
    // to separate them from the source block.
    mAccessorPanel.add(mDestLabel, new GridConstraints(0, 3, 1, 1, 0, 0, 
        GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 0, 0, 5), 0, 0));
    mAccessorPanel.add(mDestName, new GridConstraints(1, 3, 1, 1, 1, 0, 
        GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 0, 0, 5), 0, 0));

    mAccessorPanel.add(mDestViewLabel, new GridConstraints(0, 4, 1, 1, 0, 0, 
        GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 5), 0, 0));
    mAccessorPanel.add(mDestViewName, new GridConstraints(1, 4, 1, 1, 1, 0, 
        GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 5), 0, 0));
    mAccessorPanel.add(mDestViewNoName, new GridConstraints(1, 4, 1, 1, 1, 0, 
        GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 0, 2, 5), 0, 0));

    // The links start hidden so that "Not selected." shows until populateViewObjects fills the
    // page.
    mSourceViewName.setVisible(false);
    mDestViewName.setVisible(false);

    panel.add(mAccessorPanel);

    initCustomVOToolbar();
  }

  protected void initCustomVOToolbar()
  {
    ArrayList actions = mVOHeader.createToolbarActions(null, 
                Res.getString(Res.EDIT_ACCESSOR_TOOLTIP), 
                null, this);

    mVOHeader.setActions(actions);
  }

  public void setToolbarEnabled(boolean bNew, boolean bEdit, boolean bDelete)
  {
    mVOHeader.setToolbarEnabled(bNew, bEdit, bDelete);
  }

  /**
   * Casts mObject to JboAssociation, so this page expects to be used only for associations.
   */
  protected void refreshPanel()
  {
    populateViewObjects((JboAssociation)mObject);
  }

  public void populateViewObjects(JboAssociation association)
  {
    // Storing the association here makes a later edit act on the association last shown.
    mObject = association;
    JboAssociationEnd srcEnd = association.getSrcEnd();
    JboAssociationEnd dstEnd = association.getDstEnd();
    // Each end is expected to have an owning entity, since its name is read below without a null
    // check.
    JboEntity srcEntity = srcEnd.getOwningEntity();
    JboEntity dstEntity = dstEnd.getOwningEntity();
    JboView srcView = srcEnd.getUsesViewObject();
    JboView dstView = dstEnd.getUsesViewObject();

    mSourceName.setText(srcEntity.getName());
    mDestName.setText(dstEntity.getName());

    // A view object on this end switches the cell to a link that opens its XML file and shows its
    // full name, while no view object switches back to "Not selected.".
    if (srcView != null)
    {
      mSourceViewName.setVisible(true);
      mSourceViewNoName.setVisible(false);
      mSourceViewName.setURL(srcView.getXMLFileURL());
      mSourceViewName.setText(srcView.getFullName());
    }
    else
    {
      mSourceViewName.setVisible(false);
      mSourceViewNoName.setVisible(true);
    }

    if (dstView != null)
    {
      mDestViewName.setVisible(true);
      mDestViewNoName.setVisible(false);
      mDestViewName.setURL(dstView.getXMLFileURL());
      mDestViewName.setText(dstView.getFullName());
    }
    else
    {
      mDestViewName.setVisible(false);
      mDestViewNoName.setVisible(true);
    }
  }

  /**
   * Unlike the SQL page, this edits the live association rather than a clone, and the panel's
   * choices reach it only through onFinish.
   */
  protected void invokeEditAccessors()
  {
    try
    {	
      // check out the object
      mObject.checkSourceControlCheckOut();

      DtuWizardPanelDialog aDlg = new DtuWizardPanelDialog(SysIde.getIdeFrame(),
                             null, null, true, false);
      ASCustomViewPanel VOPanel = new ASCustomViewPanel(null, (JboAssociation)mObject);
      aDlg.setWizardPanel(VOPanel);
      // The dialog must not save on its own, since the page saves after onFinish.
      aDlg.doNotSaveObject();

      if (aDlg.showDialog())
      {
        VOPanel.onFinish(mObject);
        // should to allow undo - don't require immediate save
        DtuUtil.saveObject(null, mObject, false, true, false, false, Res.getString(Res.AS_CLAUSE_UNDO));
      }
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
  } 

  public void performAction(java.awt.event.ActionEvent e)
  {
    Object source = e.getSource();
    String actionCommand = e.getActionCommand();
    // Any event with an "edit" command, matched case-insensitively, opens the dialog whatever its
    // source.
    if (actionCommand.toLowerCase().equals("edit"))
    {
      invokeEditAccessors();
    }
  }

  public String getPanelName()
  {
    // The tab title is the "Tuning" text.
    return Res.getString(Res.TUNING);
  }
}
