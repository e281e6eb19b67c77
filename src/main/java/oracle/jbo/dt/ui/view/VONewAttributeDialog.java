/*
 * Dialog that hosts a VOAttributePanel for creating or editing a view attribute. In edit mode the
 * panel works on a clone, so the original attribute changes only when OK copies the clone back,
 * and Cancel closes the clone. Otherwise the passed attribute, null from the two shorter
 * constructors, is edited directly.
 */
package oracle.jbo.dt.ui.view;

import java.awt.Dialog;
import java.awt.Frame;
import java.util.ArrayList;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;

public class VONewAttributeDialog extends DtuWizardPanelDialog
{
  protected VOAttributePanel subPanel;
  protected JboViewAttr mAttr;
  protected JboViewAttr mOriginalAttr;

  public VONewAttributeDialog(Frame aFrame, JboApplication app, ArrayList attributeNames)
  {
    super(aFrame, null, null);
    initNewAttrDlg( app, null, attributeNames, false );
  }

  public VONewAttributeDialog(Dialog parentDlg, Frame aFrame, JboApplication app, ArrayList attributeNames)
  {
    super(parentDlg, aFrame, null, null, false, true );
    initNewAttrDlg( app, null, attributeNames, false );
  }

  public VONewAttributeDialog(Frame aFrame, JboApplication app, JboViewAttr attr, ArrayList attributeNames, boolean bEdit)
  {
    super(aFrame, null, null);
    initNewAttrDlg( app, attr, attributeNames, bEdit );
  }

  public VONewAttributeDialog(Dialog dlg, Frame aFrame, JboApplication app, JboViewAttr attr, ArrayList attributeNames, boolean bEdit)
  {
    super(dlg,aFrame, null, null, false, true );
    initNewAttrDlg( app, attr, attributeNames, bEdit );
  }

  protected void initNewAttrDlg(JboApplication app, JboViewAttr attr, ArrayList attributeNames, boolean bEdit)
  {
    this.setSuperSize();
    Object[] args = { Res.getString(Res.VIEW_OBJECT) };
    // Resource 100 titles an edit and 99 a creation, each formatted with the view-object label.
    this.setTitle(Res.format(bEdit ? 100 : 99, args));

    mAttr = attr;
    if( bEdit )
    {
      mOriginalAttr = attr;
      // The panel receives this clone, so edits stay off the original until okAction copies them
      // back.
      mAttr = ( JboViewAttr )DtuUtil.cloneObject( this, attr );
    }
    try
    {
      initVOAttributePanel(app, attributeNames);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  protected void initVOAttributePanel(JboApplication app, ArrayList attributeNames) throws Exception
  {
    subPanel = new VOAttributePanel(this, mAttr, attributeNames, app);
    this.setWizardPanel(subPanel);
  }

  /**
   * When the base OK succeeds in edit mode, the clone is copied into the original; a failed copy
   * returns false. After that the clone is closed and mAttr points at the original. Exceptions are
   * swallowed, leaving bApply unset, but bOK is still returned.
   */
  public boolean okAction()
  {
    boolean bOK = super.okAction();

    if( bOK )
    {
      try
      {
        if( mOriginalAttr != null )
        {
          if( !DtuUtil.copyObject( this, mAttr, mOriginalAttr ) )
            return false;
          mAttr.closeObject();
          mAttr = mOriginalAttr;
        }
        this.bApply = true;
      } catch(Exception ignored) { }
    }
    return bOK;
  }

  /**
   * Only in edit mode is there a clone to close; mAttr is then nulled so the discarded copy is not
   * used again.
   */
  public void cancelAction()
  {
    super.cancelAction();
    if( mOriginalAttr != null )
    {
      mAttr.closeObject();
      mAttr = null;
    }
  }

  public void updateAttribute(JboViewAttr attr) throws Exception
  {
    this.subPanel.updateAttribute(attr);
  }

	public String getHelpUrl()
  {
    return getClassHelpUrl(this.getClass().getName());
  }
}
