package oracle.jbo.dt.jdevx.ui.editors.common.panels;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.net.URL;

import javax.swing.JLabel;

import oracle.jbo.dt.common.controls.FindUrlHyperLinkButton;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoBaseEditor;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecURLHyperLink;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.pdef.JboBasePDef;
import oracle.jbo.dt.util.GridConstraints;

/**
 * The Name Edit Page for property definition objects.
 */
public class JepPDefNamePage extends JepNamePage
{

  /**
   * Creates the page for the given editor.
   * @param baseEditor
   */
  public JepPDefNamePage(JeoBaseEditor baseEditor)
  {
    // The superclass must run first so that the inherited fields hidden below exist. This class's
    // own field initializers, including mDefLabel, run after it returns and before jbInit2.
    super(baseEditor);

    // Only make some modifications to JBO specific panel.
    try
    {
      // A failure here is only printed, so the page is still built, possibly with some inherited
      // controls still visible.
      jbInit2();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Initialize some extra JBO stuff.
   * @throws Exception
   */
  protected void jbInit2() throws Exception
  {
    // mSuperLabel and mBlankSuperEdit are used without a null check, so the superclass must always
    // create them; the other three may be null.
    mSuperLabel.setVisible(false);
    mBlankSuperEdit.setVisible(false);
    if (mSuperEdit != null)
      mSuperEdit.setVisible(false);
    if (mBlankPropertySetEdit != null)
      mBlankPropertySetEdit.setVisible(false);
    if (mPropertySetEdit != null)
      mPropertySetEdit.setVisible(false);
    removeEditButtons();
    mDefLabel.setText(Res.getString(Res.GENERIC_PDEF_TYPE_LABEL));
    // The label goes in column 0 of row 8, and updateDefObject puts the link in column 1 of the
    // same row.
    mJpxPanel.add(mDefLabel,
                  new GridConstraints(0, 8, 1, 1, 0.0, 0.0,
                                      GridBagConstraints.WEST,
                                      GridBagConstraints.NONE,
                                      new Insets(0, 0, 10, 5), 0, 0));
  }

  protected JLabel mDefLabel = new JLabel();
  /**
   * Stays null until a definition object is found, and once set it marks the link as added so it
   * is never added twice.
   */
  protected FindUrlHyperLinkButton  mDefEdit = null;
  /**
   * overridden since property definitions don't show a super object
   */
  @Override
  protected void updateSuper()
  {
  }

  /**
   * overridden since property definitions don't show a property set
   */
  @Override
  protected void updatePropertySet()
  {
  }
  
  @Override
  protected void refreshPanel()
  {
    // The base refresh runs first, then the definition link is filled in from the current object.
    super.refreshPanel();
    updateDefObject();

  }
  /**
   * Does nothing unless mObject is a JboBasePDef with a non-null definition object. The link is
   * created once; a later object does not replace the link or the label text.
   */
  protected void updateDefObject()
  {
    if (mObject != null && (mObject instanceof JboBasePDef))
    {
      JboBaseObject defObject = ((JboBasePDef)mObject).getDefObject();     
      if (defObject != null && mDefEdit == null)
      {
        // FILE_NODE_LABEL is "{0}:", so a type name "Foo" gives the label "Foo:".
        Object[] args = new Object[] { defObject.getObjectTypeName() };
        mDefLabel.setText(Res.format(Res.FILE_NODE_LABEL, args));
        String defName = defObject.getName();
        URL defURL = defObject.getXMLFileURL();
        
        mDefEdit = new JecURLHyperLink(defName,defURL);
        mJpxPanel.add(mDefEdit,
                      new GridConstraints(1, 8, 1, 1, 0.0, 0.0,
                                          GridBagConstraints.WEST,
                                          GridBagConstraints.NONE,
                                          new Insets(0, 10, 10, 10), 0, 0));
        mDefEdit.setText(defName);

      }
    }
  
  }
  /**
   * Called when the JBO object to be edited is set.
   */
  @Override
  public void setObject(JboBaseObject obj)
  {
    super.setObject(obj);
  }
  



}
