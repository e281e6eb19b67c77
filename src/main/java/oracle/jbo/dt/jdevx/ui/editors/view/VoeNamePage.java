/*
 * Builds the name page of the view object editor. It adds tuning, alternate-key and
 * custom-property sections after the inherited name controls, and loads the current view into each
 * of them on refresh. updateSelection clears the selection in one of the two tables when the other
 * becomes current. The property set name is read from the view and written back to it.
 */
package oracle.jbo.dt.jdevx.ui.editors.view;

import oracle.jbo.dt.jdevx.ui.editors.common.JeoBaseEditor;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecCustomProperties;
import oracle.jbo.dt.jdevx.ui.editors.common.panels.JepNamePage;
import oracle.jbo.dt.jdevx.ui.editors.common.security.JesSecurity;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.ui.main.dlg.DtuDialog;

/**
 * The name page of the view object editor.
 */
public class VoeNamePage
  extends JepNamePage
{
  /**
   * Constructor.
   */
  public VoeNamePage(JeoBaseEditor editor)
  {
    super (editor, true);
    
    try
    {
      // Errors during section setup are printed, and construction continues.
      jbInit2();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Initialize this panel.
   */
  protected void jbInit2()
    throws Exception
  {
    mCustomPropsPanel = new JecCustomProperties(this);
    mTuningPanel = new VoeTuning(this);
    mAltKeysPanel = new VoeAltKeys(this);
    add(mTuningPanel);
    add(mAltKeysPanel);
    add(mCustomPropsPanel);

    // Only these two sections are collapsed here; the tuning section keeps its default state.
    mCustomPropsPanel.setCollapsed(true);
    mAltKeysPanel.setCollapsed(true);
    
    setHintText(Res.getString(Res.VIEW_HINT));
    addPropertySetSelector(7);

    mAltKeysPanel.getTable().addMouseListener(this);
  }

  public void setObject(JboBaseObject obj)
  {
    super.setObject(obj);
  }
  
  protected void refreshPanel()
  {
    super.refreshPanel();
    mCustomPropsPanel.setObject(mObject, mObject);
    // These casts require the page's object to be a JboView whenever it refreshes.
    mTuningPanel.setObject((JboView)mObject);
    mAltKeysPanel.setObject((JboView)mObject);
  }
  
  public void updateSelection()
  {
    super.updateSelection();
    if(mCurrentComp != null)
    {
      // The flag makes a nested call, made while a table selection is being cleared, skip the
      // cross-clearing; finally resets it even if clearing throws. The flag is static, so all
      // instances of this page share it.
      if (!bInListSelect2)
      {
        bInListSelect2 = true;
        try
        {
          if(mCurrentComp == mCustomPropsPanel.getTable())
          {
            mAltKeysPanel.getTable().clearSelection();
          }
          else if(mCurrentComp == mAltKeysPanel.getTable())
          {
            mCustomPropsPanel.getTable().clearSelection();
          }
        }
        finally
        {
          bInListSelect2 = false;
        }
      }
    }
  }

  /**
   * Get the Property set string.
   *
   * @return the name of the property set used by the object.
   */
  protected String getPropertySet()
  {
    return ((JboView)mObject).getPropertySet();
  }

  /**
   * Set the Property set string.
   *
   * @param set The name of the property set for the object.
   */
  protected void setPropertySet(String set)
  {
    ((JboView)mObject).setPropertySet(set);
  }

  public String getHelpUrl()
  {
    // An explicitly set helpUrl wins; otherwise the URL is looked up from the class name and
    // whether JAAS-plus security is in use.
    if (helpUrl != null)
    {
      return helpUrl;
    }
    else
    {
      return DtuDialog.getClassHelpUrl(getClass().getName(), 
                                     JesSecurity.isJaasPlus());
    }
  }
  
  protected JecCustomProperties mCustomPropsPanel;
  protected VoeTuning mTuningPanel;
  protected VoeAltKeys mAltKeysPanel;
  
  static boolean bInListSelect2 = false;
}
