/*
 * Shows and edits the list-of-values UI hints of a view object in an editor page. The page builds
 * an inner hints panel, wraps it in a resizable header panel, and on refresh loads the view and
 * its current hints into that panel once, guarded by mEntered. Most control handlers in the inner
 * panel let the base panel react first. Then, unless the page is refreshing, they write the
 * control's value into the view's hints object, creating one from getTheHints() when the view has
 * none, and save the view. needRefresh and attributeDeleted clear mEntered so the next refresh
 * loads the object again.
 */
package oracle.jbo.dt.jdevx.ui.editors.view;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;

import javax.swing.event.ChangeEvent;

import oracle.javatools.ui.ResizeComponent;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoBaseEditor;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoEditorPage;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboLOVUIHints;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewCriteria;
import oracle.jbo.dt.ui.main.controls.DtcHeaderPanel;
import oracle.jbo.dt.ui.main.misc.UIHintsPanel;
import oracle.jbodt.common.ResourceOwner;

/**
 * The LOV UI Hints page for the view editor.
 */
public class VoeLOVUIHintsPage extends JeoEditorPage
{
  /**
   * Constructor.
   */
  public VoeLOVUIHintsPage(JeoBaseEditor editor)
  {
    super(editor);
    
    // The hints panel must exist before jbInit runs, because jbInit wraps mUIHintsPanel in a
    // ResizeComponent; a subclass override of initUIHintsPanel is called here, during
    // construction.
    initUIHintsPanel();
    try
    {
      // Layout errors are printed and swallowed, so a failure here leaves the page without its
      // header instead of failing construction of the editor.
      jbInit();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
  
  /**
   * @see oracle.jbo.dt.jdevx.ui.editors.common.JeoEditorPage#setObject(oracle.jbo.dt.objects.JboBaseObject)
   */
  public void setObject(JboBaseObject object)
  {
    super.setObject(object);
    // Only resource-owning objects are passed on, so for any other object the panel keeps whatever
    // resource owner it had before.
    if(object instanceof ResourceOwner)
    {
      mUIHintsPanel.setResourceOwner((ResourceOwner)object);
    }
  }
  
  /**
   * Initialize the UI hints panel. A subclass can override this function to provide
   * a custom UI hints panel.
   */
  protected void initUIHintsPanel()
  {
    mUIHintsPanel = new LOVUIHintsPanel(this);
  }

  /**
   * Initialize this panel.
   *
   * @throws Exception on error.
   */
  protected void jbInit()
    throws Exception
  {
    setPageLayout();
    // The null check stops a second jbInit call from adding another header, although setPageLayout
    // still runs on every call.
    if(mUIHintsHeader == null)
    {
      ResizeComponent resizer =new ResizeComponent(mUIHintsPanel);
      mUIHintsHeader = new DtcHeaderPanel(Res.getString(Res.LOV_UI_HINTS), resizer);
      mUIHintsHeader.setPageHeader(true);
      add(mUIHintsHeader);
    }
  }

  /**
   * The refreshPanel function is called by the editor page to refresh the page.
   */
  protected void refreshPanel()
  {
    // Refresh does nothing for objects that are not views, or once the object has been loaded;
    // needRefresh or attributeDeleted must reset mEntered before a later refresh reloads the
    // panel.
    if (mObject instanceof JboView && !mEntered)
    {
      try
      {
        // While bInRefresh is set, the inner panel's handlers skip writing the values being loaded
        // back into the view; the finally block clears the flag even if enter throws.
        bInRefresh = true;
        JboView vo = (JboView)mObject;

        // enter the object into the panel
        mUIHintsPanel.enter(vo, vo, vo.getLOVUIHints());

        // mEntered is set only after enter returns normally, so if enter throws, the next refresh
        // tries to load the object again.
        mEntered = true;               
      }
      finally
      {
        bInRefresh = false;
      }      
    } 
  }
  
  protected void viewCriteriaUpdated()
  {
    mUIHintsPanel.setupSearchCriteria();
  }
  
  /**
   * Getter method for the page name.
   * 
   * @return the name of this page.
   */
  public String getPanelName()
  {
    // Uses the same resource string as the header title built in jbInit.
    return Res.getString(Res.LOV_UI_HINTS);
  }

  // mark the panel as not entered (so entering it again has effect)
  public void needRefresh()
  {
    mEntered = false;
  }

  // mark the panel as not entered (so entering it again has effect)
  // and notify the panel of the deleted attribute
  public void attributeDeleted()
  {
    mEntered = false;
    mUIHintsPanel.attributeDeleted();
  }
  
  
  /**
   * Hints panel bound to this page through hintsPage; it reads hintsPage.bInRefresh to tell
   * loading apart from user edits and stores edits directly in the view's JboLOVUIHints.
   */
  protected class LOVUIHintsPanel extends UIHintsPanel
  {
    protected VoeLOVUIHintsPage hintsPage = null;
    /**
     * Height recorded through the resize wrapper; 0 means none has been recorded, and
     * getPreferredSize then keeps the computed height.
     */
    protected int userHeight = 0;
    
    protected LOVUIHintsPanel(VoeLOVUIHintsPage pg)
    {
      super(null);
      hintsPage = pg;
    }
    
    /**
     * A height is recorded only when the parent is a ResizeComponent that itself has a parent, so
     * sizes set before the panel is placed in the header do not override the computed height.
     */
    public void setPreferredSize(Dimension d) {
      // remember user preferred height
      if ( (getParent() != null) && (getParent().getParent() != null) &&
                    (getParent() instanceof ResizeComponent) ) 
      {
          userHeight = d.height;
      }
      super.setPreferredSize(d);          
    }
    
    public Dimension getPreferredSize() 
    {
      // do not set the preferred size to a small value - use what as the user gave !
      Dimension d = super.getPreferredSize();
      // Example: with a computed height of 120 and userHeight 300 the result is 300; with
      // userHeight 0 the computed 120 is kept. The width is always the computed one.
      d.height = (userHeight > 0)?userHeight:d.height;
      return d;
    }
    
    /**
     * @see oracle.jbo.dt.ui.main.misc.UIHintsPanel#jbInit()
     */
    protected void jbInit()
    {
      super.jbInit();
      // The listener only forwards to itemStateChanged_filterListCombo, which does nothing in this
      // panel.
      filterListCombo.addItemListener(filterListComboListener);
    }

    /**
     * @see oracle.jbo.dt.ui.main.misc.UIHintsPanel#buildFilterListCombo()
     */
    protected void buildFilterListCombo()
    {
      // Filter choices are built only for a view object; for any other object the combo is left as
      // it is.
      if(mObject instanceof JboView)
      {
        buildFilterListCombo((JboView)mObject);
      }
    }

    /**
     * @see oracle.jbo.dt.ui.main.misc.UIHintsPanel#itemStateChanged_includeSearch(java.awt.event.ActionEvent)
     */
    protected void itemStateChanged_includeSearch(ActionEvent e)
    {
      // The base handler runs first, so the controls already reflect the new choice when they are
      // read below.
      super.itemStateChanged_includeSearch(e);
      if(!hintsPage.bInRefresh)
      {
        try
        {
          // When the view has no hints yet, a hints object from getTheHints() is attached before
          // any field is set.
          JboLOVUIHints hints = ((JboView)mObject).getLOVUIHints();
          if(hints == null)
          {
            hints = getTheHints();
            ((JboView)mObject).setLOVUIHints(hints);
          }
          // The selection is the marker string ALL, the marker NONE, or a JboViewCriteria. ALL
          // shows criteria without naming one, NONE hides criteria and turns auto-execute off, and
          // a criteria object stores its own name. Any other value changes no hint, but the view
          // is still saved.
          Object value = getSelectedSearchCriteria();

          // if the new value is "Show All", show the criteria without naming one
          if("ALL".equals(value))
          {
            hints.setSearchCriteriaName(null);
            hints.setShowCriteria(true);
            hints.setAutoExecuteCriteria(isAutoQuerySelected());
          }
          // if the new value is "no criterias"
          else if("NONE".equals(value))
          {
            hints.setSearchCriteriaName(null);
            hints.setShowCriteria(false);
            hints.setAutoExecuteCriteria(false);
          }
          else if(value != null && value instanceof JboViewCriteria)
          {
            hints.setSearchCriteriaName(((JboViewCriteria)value).getName());
            hints.setShowCriteria(true);
            hints.setAutoExecuteCriteria(isAutoQuerySelected());
          }
          
          // Each handler saves the view right after changing its hints.
          mObject.saveObject(false, false);
        }
        catch(Exception ex)
        {
          ex.printStackTrace();
        }
      }
    }
    
    /**
     * @see oracle.jbo.dt.ui.main.misc.UIHintsPanel#actionPerformed_rangeSizeCB(java.awt.event.ActionEvent)
     */
    protected void actionPerformed_rangeSizeCB(ActionEvent e)
    {
      super.actionPerformed_rangeSizeCB(e);
      if(!hintsPage.bInRefresh)
      {
        try
        {
          if(null == ((JboView)mObject).getLOVUIHints())
          {
            // Checked selects DEFAULT_DT_RANGELISTSIZE. Unchecked gives 10 for an input text with
            // LOV and -1 otherwise. The same expression is written to new hints and to existing
            // hints.
            getTheHints().setRangeSize( rangeSizeCB.isSelected() ? DEFAULT_DT_RANGELISTSIZE :
                                    (isInputTextWithLov() ? 
                                    10 : 
                                    -1) );
            ((JboView)mObject).setLOVUIHints(getTheHints());
          }
          else
          {
            ((JboView)mObject).getLOVUIHints().setRangeSize(rangeSizeCB.isSelected() ? DEFAULT_DT_RANGELISTSIZE :
                                    (isInputTextWithLov() ? 
                                    10 : 
                                    -1) );
          }
          
          mObject.saveObject(false, false);
        }
        catch(Exception ex)
        {
          ex.printStackTrace();
        }
      }
    }
    
    /**
     * @see oracle.jbo.dt.ui.main.misc.UIHintsPanel#actionPerformed_queryListCB(java.awt.event.ActionEvent)
     */
    protected void actionPerformed_queryListCB(ActionEvent e)
    {
      super.actionPerformed_queryListCB(e);
      
      if(!hintsPage.bInRefresh)
      {
        try
        {
          JboLOVUIHints hints = ((JboView)mObject).getLOVUIHints();
          if(hints == null)
          {
            hints = getTheHints();
            ((JboView)mObject).setLOVUIHints(hints);
          }

          // Auto-execute simply mirrors the auto-query control.
          hints.setAutoExecuteCriteria(isAutoQuerySelected());
          mObject.saveObject(false, false);
        }
        catch(Exception ex)
        {
          ex.printStackTrace();
        }
      }
    }
    
    /**
     * @see oracle.jbo.dt.ui.main.misc.UIHintsPanel#actionPerformed_noSelectionCB(java.awt.event.ActionEvent)
     */    
    protected void actionPerformed_noSelectionCB(ActionEvent e)
    {
      super.actionPerformed_noSelectionCB(e);

      // updateLovUiHints applies the refresh guard itself.
      updateLovUiHints();
    }

    /**
     * @see oracle.jbo.dt.ui.main.misc.UIHintsPanel#itemStateChanged_controlType(java.awt.event.ItemEvent)
     */
    protected void itemStateChanged_controlType(ItemEvent e)
    {
      if(!hintsPage.bInRefresh)
      {
        // Writes only when the view has no hints or the stored list type differs from the
        // selection, so choosing the same type again keeps a custom range size. A real type change
        // resets the range size to JboLOVUIHints.getDefaultRangeSize for the new type.
        if(((JboView)mObject).getLOVUIHints() == null || ((JboView)mObject).getLOVUIHints().getListType() != getSelectedListType())
        {
          try
          {
            if(null == ((JboView)mObject).getLOVUIHints())
            {
              getTheHints().setListType(getSelectedListType());
              ((JboView)mObject).setLOVUIHints(getTheHints());
              ((JboView)mObject).getLOVUIHints().setRangeSize(JboLOVUIHints.getDefaultRangeSize(getSelectedListType()));
            }
            else
            {
              ((JboView)mObject).getLOVUIHints().setListType(getSelectedListType());
              ((JboView)mObject).getLOVUIHints().setRangeSize(JboLOVUIHints.getDefaultRangeSize(getSelectedListType()));
            }
            mObject.saveObject(false, false);
          }
          catch(Exception ex)
          {
            ex.printStackTrace();
          }
        }
      }
      // Unlike the other handlers, the base handler runs last, after the hints have been updated.
      super.itemStateChanged_controlType(e);
    }

    /**
     * Shared by the attribute-list handlers below. It copies the panel's current display attribute
     * list into the hints and saves, with no refresh guard and no check for a change.
     */
    private final void saveObjectForDisplayAttributes()
    {
      try
      {
        if(null == ((JboView)mObject).getLOVUIHints())
        {
          getTheHints().setDisplayAttributes(getDisplayAttributes());
          ((JboView)mObject).setLOVUIHints(getTheHints());
        }
        else
        {
          ((JboView)mObject).getLOVUIHints().setDisplayAttributes(getDisplayAttributes());
        }
        mObject.saveObject(false, false);
      }
      catch(Exception ex)
      {
        ex.printStackTrace();
      }    
    }
    
    /**
     * @see oracle.jbo.dt.ui.main.misc.UIHintsPanel#actionPerformed_attrsInViewUsage(java.awt.event.ActionEvent)
     */
    protected final void actionPerformed_attrsInViewUsage(ActionEvent e)
    {
      // Each of these list edits lets the base panel change the list first, so
      // getDisplayAttributes returns the edited list.
      super.actionPerformed_attrsInViewUsage(e);
      saveObjectForDisplayAttributes();
    }
    
    /**
     * @see oracle.jbo.dt.ui.main.misc.UIHintsPanel#actionPerformed_attrsDisplay(java.awt.event.ActionEvent)
     */
    protected final void actionPerformed_attrsDisplay(ActionEvent e)
    {
      super.actionPerformed_attrsDisplay(e);
      saveObjectForDisplayAttributes();
    }
    
    /**
     * @see oracle.jbo.dt.ui.main.misc.UIHintsPanel#actionPerformed_addBtn(java.awt.event.ActionEvent)
     */
    protected final void actionPerformed_addBtn(ActionEvent e)
    {
      super.actionPerformed_addBtn(e);
      saveObjectForDisplayAttributes();
    }
    
    /**
     * @see oracle.jbo.dt.ui.main.misc.UIHintsPanel#actionPerformed_removeBtn(java.awt.event.ActionEvent)
     */
    protected final void actionPerformed_removeBtn(ActionEvent e)
    {
      super.actionPerformed_removeBtn(e);
      saveObjectForDisplayAttributes();
    }
    
    /**
     * @see oracle.jbo.dt.ui.main.misc.UIHintsPanel#actionPerformed_upBtn(java.awt.event.ActionEvent)
     */
    protected final void actionPerformed_upBtn(ActionEvent e)
    {
      super.actionPerformed_upBtn(e);
      saveObjectForDisplayAttributes();
    }
    
    /**
     * @see oracle.jbo.dt.ui.main.misc.UIHintsPanel#actionPerformed_downBtn(java.awt.event.ActionEvent)
     */
    protected final void actionPerformed_downBtn(ActionEvent e)
    {
      super.actionPerformed_downBtn(e);
      saveObjectForDisplayAttributes();
    }
    
    /**
     * Writes and saves only when there are no hints or the stored MRU count differs, so change
     * events that leave the value unchanged cause no save.
     */
    private final void saveObjectForMruEdit()
    {
      try
      {
        if(null == ((JboView)mObject).getLOVUIHints() ||
           ((JboView)mObject).getLOVUIHints().getMRUCount() != getMRUCount())
        {
          if(null == ((JboView)mObject).getLOVUIHints())
          {
            getTheHints().setMRUCount(getMRUCount());
            ((JboView)mObject).setLOVUIHints(getTheHints());
          }
          else
          {
            ((JboView)mObject).getLOVUIHints().setMRUCount(getMRUCount());
          }
          mObject.saveObject(false, false);
        }
      }
      catch(Exception ex)
      {
        ex.printStackTrace();
      }      
    }
    
    /**
     * The same change check as for the MRU count, applied to the range size entered in its edit
     * control.
     */
    private final void saveObjectForRangeSizeEdit()
    {
      try
      {
        if(null == ((JboView)mObject).getLOVUIHints() ||
           ((JboView)mObject).getLOVUIHints().getRangeSize() != getRangeSize())
        {
          if(null == ((JboView)mObject).getLOVUIHints())
          {
            getTheHints().setRangeSize(getRangeSize());
            ((JboView)mObject).setLOVUIHints(getTheHints());
          }
          else
          {
            ((JboView)mObject).getLOVUIHints().setRangeSize(getRangeSize());
          }
          mObject.saveObject(false, false);
        }
      }
      catch(Exception ex)
      {
        ex.printStackTrace();
      }      
    }
    
    /**
     * @see oracle.jbo.dt.ui.main.misc.UIHintsPanel#itemStateChanged_comboAttrCount(java.awt.event.ItemEvent)
     */
    protected void itemStateChanged_comboAttrCount(ItemEvent e)
    {
      // Item changes on the count combo save without the refresh guard; the equality check in
      // saveObjectForComboAttrCount skips the save when the stored count already matches.
      super.itemStateChanged_comboAttrCount(e);
      saveObjectForComboAttrCount();
    }

    /**
     * Shared by the combo item handler and the count edit handler, so both paths store the count
     * in the same way.
     */
    private final void saveObjectForComboAttrCount()
    {
      try
      {
        if(null == ((JboView)mObject).getLOVUIHints() ||
           ((JboView)mObject).getLOVUIHints().getComboDisplayAttributeCount() != getComboAttrCount())
        {
          if(null == ((JboView)mObject).getLOVUIHints())
          {
            getTheHints().setComboDisplayAttributeCount(getComboAttrCount());
            ((JboView)mObject).setLOVUIHints(getTheHints());
          }
          else
          {
            ((JboView)mObject).getLOVUIHints().setComboDisplayAttributeCount(getComboAttrCount());
          }
          mObject.saveObject(false, false);
        }
      }
      catch(Exception ex)
      {
        ex.printStackTrace();
      }      
    }
    
    /**
     * @see oracle.jbo.dt.ui.main.misc.UIHintsPanel#stateChanged_mruEdit(javax.swing.event.ChangeEvent)
     */
    protected final void stateChanged_mruEdit(ChangeEvent e)
    {
      super.stateChanged_mruEdit(e);
      // Saves only for user edits, not while refreshPanel is loading values.
      if(!hintsPage.bInRefresh)
        saveObjectForMruEdit();
    }
    
    /**
     * @see oracle.jbo.dt.ui.main.misc.UIHintsPanel#stateChanged_rangeSizeEdit(javax.swing.event.ChangeEvent)
     */
    protected final void stateChanged_rangeSizeEdit(ChangeEvent e)
    {
      super.stateChanged_rangeSizeEdit(e);
      if(!hintsPage.bInRefresh)
        saveObjectForRangeSizeEdit();
    }
    
    /**
     * @see oracle.jbo.dt.ui.main.misc.UIHintsPanel#stateChanged_comboAttrCountEdit(javax.swing.event.ChangeEvent)
     */
    protected final void stateChanged_comboAttrCountEdit(ChangeEvent e)
    {
      super.stateChanged_comboAttrCountEdit(e);
      if(!hintsPage.bInRefresh)
        saveObjectForComboAttrCount();
    }
    
    /**
     * itemStateChanged_noSelectionCombo is called for combo selection
     * @param e event
     */
    protected void itemStateChanged_noSelectionCombo( ItemEvent e ) 
    {
      super.itemStateChanged_noSelectionCombo(e);
      updateLovUiHints();
    }    

    /**
     *   called for combo selection for a filter list
     * @param e event
     */    
    protected void itemStateChanged_filterListCombo( ItemEvent e ) 
    {
    }    

    /**
     * Stores the no-selection flag and text together. Text that is blank after trimming is stored
     * as null, so "   " clears the text, while " None" is kept exactly as typed, spaces included.
     */
    private void updateLovUiHints()
    {
      try
      {
        if (!hintsPage.bInRefresh)
        {
          if (null == ((JboView)mObject).getLOVUIHints())
          {
            getTheHints().setNullValueFlag(getNullValueFlag());
            if (getNullValueText().trim().length() > 0)
            {
              getTheHints().setNullValueText(getNullValueText());
            }
            else
            {
              getTheHints().setNullValueText(null);
            }
            ((JboView)mObject).setLOVUIHints(getTheHints());
          }
          else
          {
            ((JboView)mObject).getLOVUIHints().setNullValueFlag(getNullValueFlag());
            if (getNullValueText().trim().length() > 0)
            {
              ((JboView)mObject).getLOVUIHints().setNullValueText(getNullValueText());
            }
            else
            {
              ((JboView)mObject).getLOVUIHints().setNullValueText(null);
            }
          }
          mObject.saveObject(false, false);
        }
      }
      catch (Exception ex)
      {
        ex.printStackTrace();
      }
    }


    /**
     * keyTyped_noSelectionText is called when the user enters 
     * the text to be displayed for no selection from the list
     * @param e event
     */
    protected void keyTyped_noSelectionText( KeyEvent e ) 
    {
      // Runs and saves on every typed key. When hints already exist it also stores the null value
      // id. When hints are being created only the text is set, and it is stored as typed rather
      // than turned into null when blank.
      super.keyTyped_noSelectionText(e);
      try
      {
        if(null == ((JboView)mObject).getLOVUIHints())
        {
          getTheHints().setNullValueText(getNullValueText());
          ((JboView)mObject).setLOVUIHints(getTheHints());
        }
        else
        {
          ((JboView)mObject).getLOVUIHints().setNullValueId(getNullValueId());
          ((JboView)mObject).getLOVUIHints().setNullValueText(getNullValueText());
        }
        mObject.saveObject(false, false);
      }
      catch(Exception ex)
      {
        ex.printStackTrace();
      }
    }
    
    private class FilterListComboListener
      implements ItemListener
    {
      /**
       * Forwards combo item events to the panel's overridable handler.
       */
      public final void itemStateChanged(ItemEvent e)
      {
        itemStateChanged_filterListCombo(e);
      }
    }

    private FilterListComboListener filterListComboListener = new FilterListComboListener();
  }
  
  /**
   * Created by initUIHintsPanel during construction and then used by jbInit, setObject,
   * refreshPanel and the update notifications.
   */
  protected LOVUIHintsPanel mUIHintsPanel = null;
  protected DtcHeaderPanel mUIHintsHeader = null;
  
  static boolean bInListSelect = false;
  /**
   * True once the current object has been loaded into the panel; refreshPanel skips loading while
   * it is set.
   */
  private boolean mEntered = false;
  /**
   * True only while refreshPanel is loading values; the inner panel's guarded handlers skip saving
   * while it is set.
   */
  private boolean bInRefresh = false;
}
