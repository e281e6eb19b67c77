/*
 * Undoable command that adds one attribute to a domain. It lets the user define the attribute in a
 * dialog, adds it to the domain and saves the domain, then selects the new row so that redo can
 * restore that selection.
 */
package oracle.jbo.dt.jdevx.ui.editors.domain;

import oracle.jbo.dt.jdevx.ui.editors.common.JeoIdeTableCommand;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboDomainAttr;
import oracle.jbo.dt.ui.domain.DOMultipleAttrPanel;
import oracle.jbo.dt.ui.main.DtuUtil;

// ---------------------------------------------------------------------
// ---    File: DoeAddAttributeCommand.java
// ---------------------------------------------------------------------
/**
 *  Allows to add a new attribute to an ADF Domain.
 */
class DoeAddAttributeCommand extends JeoIdeTableCommand
{
  protected JboDomain mDO;

  public DoeAddAttributeCommand( JboDomain dox,
                                 DoeAttributesPage pg)
  {
    super(dox, pg, pg.mAttrTable, DoeAddAttributeCommand.class.getName(),
          Res.getString(Res.ADD_ATTRIBUTES_COMMAND));
    mDO = dox;
  }

  public boolean doCmd()
  {
    if (  mDO != null)
    {
      try
      {
        saveClone();
        JboDomainAttr attr =
          DOMultipleAttrPanel.invokeNewAction(mDO.getApplication(), mDO,
                                              mDO.getAttributesList());
        // A null result means the dialog produced no attribute, so the command reports failure and
        // the domain is left unchanged.
        if ( attr == null)
            return false;
  
        mDO.addAttribute( attr);
        DtuUtil.saveObject(null, mDO, false, false, false);
        ((DoeAttributesPage)mPage).mAttrTable.setSelection(attr);
        // The selection is recorded after the new row is selected, so redo reselects the added
        // attribute.
        mRedoSelection = ((DoeAttributesPage)mPage).mAttrTable.saveSelection();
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
