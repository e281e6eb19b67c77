package oracle.jbo.dt.jdevx.ui.editors.entity;

import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoEditorPage;
import oracle.jbo.dt.ui.entity.SIEOInfoPanel;

/**
 * EoeSIInfoPanel class encapsulates SIEOInfoPanel
 */
class EoeSIInfoPanel extends SIEOInfoPanel
{
  /**
   * EoeSIInfo instance.
   */
  protected EoeSIInfo mSIEOInfo = null;

  /**
   * Creates a SIEOInfoPanel instance
   *
   * @param tp oracle.jbo.dt.jdevx.ui.editors.entity.EoeSIInfo instance
   */
  public EoeSIInfoPanel(EoeSIInfo tp)
  {
    // The base panel gets no editor; events reach the page through the attach call in enter.
    super(null); // null editor!

    mSIEOInfo = tp;
  }

  /**
   * Enters a page and all of its regions for the specified object.
   *
   * @param object the object whose page is being refreshed
   */
  public void enter(NamedObject object)
  {
    // super.enter runs first so the regions are set up for the object before attaching; mSIEOInfo
    // and its page must be set by then.
    super.enter(object);

    // Attach component to editor so that it can receive events correctly
    JeoEditorPage.attachPanelToFlatEditor(mSIEOInfo.mPage, this, null, null, null, null);
  }

}
