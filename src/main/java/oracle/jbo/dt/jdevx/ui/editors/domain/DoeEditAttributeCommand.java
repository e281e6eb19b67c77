/*
 * Undoable command that opens a dialog to edit either one selected attribute of a domain or, when
 * the domain has no attributes, the domain's own type settings. The attribute count decides which
 * table supplies the selection and which panel the dialog shows. The domain is saved only when the
 * dialog reports success, and the attribute table's selection is kept as both the undo and the
 * redo selection.
 */
package oracle.jbo.dt.jdevx.ui.editors.domain;

import java.util.ArrayList;

import oracle.jbo.dt.jdevx.ui.editors.common.JeoIdeTableCommand;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboDomainAttr;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.domain.DOEditAttrPanel;
import oracle.jbo.dt.ui.domain.DOSingleAttrPanel;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;

// ---------------------------------------------------------------------
// ---    File: DoeEditAttributeCommand.java
// ---------------------------------------------------------------------
/**
 *  Allows to edit the attribute of an ADF domain.
 */
class DoeEditAttributeCommand extends JeoIdeTableCommand
{
  protected JboDomain mDO;

  public DoeEditAttributeCommand( JboDomain dox,
                                  DoeAttributesPage pg)
  {
    super(dox, pg, pg.mAttrTable, DoeEditAttributeCommand.class.getName(),
          Res.getString(Res.EDIT_ATTRIBUTES_COMMAND));
    mDO = dox;
  }

  public boolean doCmd()
  {
    if (  mDO != null)
    {
      try
      {
        saveClone();

        // A domain with no attributes is edited as a single value through its settings row; for
        // example, zero attributes makes bSingle true, and the settings table is read.
        boolean bSingle = (mDO.getAttributeCount() == 0 );

        ArrayList objs =
          mPage.getSelectionFromTable( bSingle ?
                                         ((DoeAttributesPage)mPage).mSettingsTable :
                                         ((DoeAttributesPage)mPage).mAttrTable, false);
        // Exactly one selected row is required; no row or several rows make the command fail
        // before any dialog opens.
        if ( objs == null || objs.size() != 1)
          return false;

        DtuWizardPanelDialog aDlg =
          new DtuWizardPanelDialog( SysIde.getIdeFrame(), null,
                                    bSingle ? mDO : (JboNamedObject)objs.get(0), true, false);
        DtuWizardPanel panel = bSingle ?
                               new DOSingleAttrPanel(null, mDO, mDO.getApplication()) :
                               new DOEditAttrPanel(null, mDO, mDO.getApplication());

        // Repeats the test behind bSingle, so the cast matches the DOEditAttrPanel created above;
        // the selected attribute is loaded into its controls.
        if ( mDO.getAttributeCount() > 0 )
        {
          JboDomainAttr attr = (JboDomainAttr)objs.get(0);
          ((DOEditAttrPanel)panel).updateControls(attr);
        }
        aDlg.setWizardPanel(panel);
        // The dialog does no saving itself; the domain is saved here only when showDialog returns
        // true.
        aDlg.doNotSaveObject();
        if ( aDlg.showDialog() )
        {
          DtuUtil.saveObject(null, mDO, false, false, false);
        }
        // The undo and redo selections are the same saved list, so both reselect the rows that are
        // selected now.
        mUndoSelection = ((DoeAttributesPage)mPage).mAttrTable.saveSelection();
        mRedoSelection = mUndoSelection;
        return true;
      } catch (Exception ex)
      {
        ex.printStackTrace();
        return false;
      }
    } else
      
      return false;
  }
}
