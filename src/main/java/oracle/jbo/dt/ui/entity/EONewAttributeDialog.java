package oracle.jbo.dt.ui.entity;

import java.awt.Dialog;
import java.awt.Frame;
import java.util.ArrayList;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;

/** Dialog box for creating / editing an entity attribute.<p>
 */
public class EONewAttributeDialog extends DtuWizardPanelDialog implements DocumentListener {
  EOAttributePanel subPanel;
  JboAttribute mAttr;
  JboAttribute mOriginalAttr = null;
  JboApplication mApp;
 
  /** 
   * Create an attribute dialog.<p>
   * @param aFrame application frame
   * @param attr the attribute to edit or create
   * @param attrs the list of attribute to avoid conflicts with upon creation.
   * @param bEditFlag edit if true, create otherwise
   */
  public EONewAttributeDialog(Frame aFrame, JboAttribute attr, ArrayList attrs, JboApplication app, boolean bEditFlag) {
    super (aFrame, null, null);
    mApp = app;
    doAttrDlgInit(attr, attrs, app, bEditFlag);
  }
 
  /** 
   * Create an attribute dialog.<p>
   * @param parentDlg parent dialog
   * @param attr the attribute to edit or create
   * @param attrs the list of attribute to avoid conflicts with upon creation.
   * @param bEditFlag edit if true, create otherwise
   */
  public EONewAttributeDialog(Dialog parentDlg, JboAttribute attr, ArrayList attrs, JboApplication app, boolean bEditFlag) {
    super(parentDlg, SysIde.getIdeFrame(), null, null, false, true);
    mApp = app;
    doAttrDlgInit(attr, attrs, app, bEditFlag);
  }
  
  /**
   * When editing, the dialog works on a clone, so cancel leaves the original untouched. A non-null
   * mOriginalAttr marks edit mode.
   */
  protected void doAttrDlgInit(JboAttribute attr, ArrayList attrs, JboApplication app, boolean bEditFlag) {
    mAttr = attr;
    setSuperSize();
    if (bEditFlag) { // make copy for edit
      mOriginalAttr = attr;
      mAttr = (JboAttribute) DtuUtil.cloneObject(this, attr);
    }
    try {
      subPanel = new EOAttributePanel(this, mAttr, attrs, app);
      // Name syncing and primary key defaulting apply only to a new attribute.
      if (!bEditFlag) {
          // keep column name in sync with attribute name and anticipate primary key property
          subPanel.txtColumnName.getDocument().addDocumentListener(this);
          subPanel.txtAttrName.getDocument().addDocumentListener(this);
          subPanel.setPrimaryKeyDefaulting();
      }
      setWizardPanel(subPanel);
      setTitle(bEditFlag ? Res.getString(Res.EDIT_ATTR) : Res.getString(Res.NEW_ATTR));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  
  /**
  * Rejects a non-persistent primary key when the other attributes are persistent,
  * and copies the edited values back to the original attribute.
  * @return the result of DtuWizardPanelDialog#okAction, or false if validation fails
  */
  public boolean okAction() {
    boolean bOK = super.okAction();
    if ( bOK ) {
      // A primary key that is not persistent is rejected only when the other attributes are
      // persistent.
      if ( EOWizard.hasPersistentAttrs(subPanel.theOtherAttrs)) {
        JboEntityAttr eAttr = (JboEntityAttr) mAttr;
        if ( eAttr.isPrimaryKey() )
          if (!eAttr.isPersistent()) {
            DtuUtil.errorMessageDialog(null, Res.getString(Res.INVALID_PRIMARY_KEY_ERROR), null);
            return false;
          }
      }
      try {
          // The edits are copied back and the clone is closed. A failure here is reported and
          // okAction returns false.
          if (mOriginalAttr != null) { // edit dialog, need to copy object
            if (!DtuUtil.copyObject( this, mAttr, mOriginalAttr ))
              return false;
            mAttr.closeObject();
            mAttr = mOriginalAttr;
          }
          bApply = true;
      }
      catch (Exception e) {
        e.printStackTrace();
        DtuUtil.errorMessageDialog(null, e.toString(), null);
        return false;
      }
    }
    return bOK;
  }
  
  public void cancelAction() {
    super.cancelAction();
    // Only the edit clone is closed. A new attribute is left as it is.
    if (mOriginalAttr != null) {
      mAttr.closeObject();
      mAttr = null;
    }
  }
  
  /* Automatically keep the column name in sync with the attribute name
   */
  boolean bDualEdit=false; // used to prevent endless recursion
  
  public void insertUpdate(javax.swing.event.DocumentEvent event) {
    if (event.getDocument() == subPanel.txtAttrName.getDocument()) { // attribute name change
      // setText fires document events on the column field. The flag marks them as coming from this
      // code, so they are not taken as a user edit.
      bDualEdit = true;
      subPanel.txtColumnName.setText(JboFileUtil.getDbName(mApp, subPanel.txtAttrName.getText()));
      bDualEdit = false;
    }
    // column name change
    else if (event.getDocument() == subPanel.txtColumnName.getDocument()
             && !bDualEdit) {
      // Once the user types in the column name, both listeners are removed and syncing stops for
      // the rest of the dialog.
      subPanel.txtColumnName.getDocument().removeDocumentListener(this);
      subPanel.txtAttrName.getDocument().removeDocumentListener(this);
    }
  }
  
  public void removeUpdate(javax.swing.event.DocumentEvent event) {
      // setText fires removals as well as inserts, so both are handled the same way.
      insertUpdate(event);
  }
  
  public void changedUpdate(javax.swing.event.DocumentEvent event) {
      insertUpdate(event);
  }
  
  public String getHelpUrl() {
      return getClassHelpUrl(getClass().getName());
  }
}
