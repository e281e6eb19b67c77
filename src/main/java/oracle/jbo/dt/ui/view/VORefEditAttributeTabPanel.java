/*
 * Edit page shared by every attribute subpage of the view-reference wizard; it wraps one
 * VORefAttributeTabPanel and swaps which attribute it shows. The wizard first stores a name with
 * setAttributeName. doSetAttributeName then looks that name up in the attribute list captured at
 * construction and calls setCurrentAttribute. Before switching, the current attribute's edits are
 * committed by calling leave(-1) on the tab panel. If that fails, the switch is abandoned and the
 * old attribute stays current, and leave on this page applies the same commit.
 */
package oracle.jbo.dt.ui.view;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;

import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

/**
 * View Reference Edit Attribute panel.
 */
class VORefEditAttributeTabPanel extends DtuWizardPanel
{
  private VORefWizard theWizard;
  protected ArrayList attrs;

  protected JboAttribute currentAttr = null;
  protected VORefAttributeTabPanel attrTabPanel = null;
  protected DtuWizardPanel attrPanel = null;
  protected boolean bListPopulate = false;  
  protected String mAttrName = null;
  protected boolean bInit = false;


  public VORefEditAttributeTabPanel(VORefWizard theWizard)
  {
    super(theWizard);

    this.theWizard = theWizard;
    try
    { 
      // The list reference is taken once, here. doSetAttributeName searches this list, not a fresh
      // one from the wizard.
      attrs = theWizard.getAttributesList();
      attrTabPanel = new VORefAttributeTabPanel(theWizard);      
      jbInit();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }    
  }

  public void jbInit() throws Exception
  {
    setLayout(new GridBagLayout());

    add(attrTabPanel, new GridConstraints(0, 1, 2, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
  }

  public void enter(JboNamedObject object)
  {
    attrTabPanel.enter(currentAttr);    
    super.enter(object);
  }

  public boolean leave(int fromWhere)
  {
    if (updateCurrentAttr())
    {
      return super.leave(fromWhere);
    }
    else
    {
      return false;
    }
  }


  protected void setAttributeName(String attrName)
  {
    mAttrName = attrName;
  }

  protected void doSetAttributeName()
  {
    if (mAttrName != null)
    {
      // The first name match wins. With no match, the current attribute is left unchanged.
      for (int i=0; i<attrs.size(); i++)
      {
        if (((JboAttribute)attrs.get(i)).getName().equals(mAttrName))
        {
          setCurrentAttribute((JboAttribute)attrs.get(i));
          break;
        }
      }
    }

    // Cleared whether or not a match was found, so a stale name never carries into the next
    // lookup.
    mAttrName = null;
  }


  public void setCurrentAttribute(JboAttribute attr) 
  {
    if (attr != null && attr != currentAttr) 
    {
      // Editing is enabled only when there are attributes and the original app module is not
      // read-only.
      boolean bEnable = attrs.size() > 0 && !theWizard.originalAM.isReadOnly();
      setEnabled(bEnable);
      attrTabPanel.setEnabled(bEnable);

      // Commits the previous attribute first. On failure currentAttr is not replaced and the new
      // attribute is not loaded.
      if (!updateCurrentAttr())
        return;
        
      attrTabPanel.setAttribute(attr);

      currentAttr = attr;
    }
  }
  
  
  protected boolean updateCurrentAttr() 
  {
    if (currentAttr != null) 
    {
      // update the current attribute with the contents of the attributes panel
      try 
      {
        return (attrTabPanel.leave(-1));
      }
      catch (Exception ex) 
      {
        DtuUtil.errorMessageDialog(this, Res.getString(Res.ATTR_UPDATE_ERROR) + currentAttr.getName(), ex);
        return false;
      }
    }
    return true;
  }
  
  protected String getSummaryTreeLabel()
  {
    return null;
  }

  public String getHelpUrl()
  {
    return attrTabPanel.getHelpUrl();
  }

  public String getPanelName()
  {
    return Res.getString(Res.EDIT_ATTR_PANEL);
  }
}
