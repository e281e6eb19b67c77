/*
 * Hosts the domain wizard's attribute page as a CardLayout that swaps between a single-attribute
 * panel and a multiple-attribute panel, chosen on each entry from DOWizard.isObjectTypeSelected.
 * The multiple panel is built at construction when the domain already has attributes, otherwise on
 * first need. Leave, finish and summary calls are forwarded to whichever panel is current.
 */
package oracle.jbo.dt.ui.domain;

import java.awt.CardLayout;

import javax.swing.tree.MutableTreeNode;

import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.ui.main.dlg.DtuDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.tree.DtuBaseTree;

public class DOPropertiesPanel extends DtuWizardPanel
{
  DOSingleAttrPanel    sPanel;
  DOMultipleAttrPanel  mPanel;
  DtuWizardPanel       currPanel;
  JboDomain            theObj;
  JboApplication       theApp;
  DOWizard             doWizard;
  CardLayout           cardlayout = new CardLayout();
  final String         SINGLE_PANEL = "single";
  final String         MULTIPLE_PANEL = "multiple";
   
  public DOPropertiesPanel(DOWizard theWizard, JboDomain theDomain,
    JboApplication app)
  {
    super(theWizard);
    
    theObj   = theDomain;
    doWizard = theWizard;
    theApp   = app;
    bCallLeaveOnBack = true;
    try
    {
      jbInit();
      sPanel = new DOSingleAttrPanel(theWizard, theDomain, app);
      add(sPanel, SINGLE_PANEL);
      currPanel = sPanel;
      cardlayout.show(this, SINGLE_PANEL);
      // An existing domain with attributes starts on the multiple card.
      if (theDomain != null && theDomain.getAttributeCount() > 0)
      {
        mPanel = new DOMultipleAttrPanel(theWizard, theDomain, app);
        add(mPanel, "multiple");
        cardlayout.show(this, "multiple");
        currPanel = mPanel;
      }
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }

  void jbInit()
  {
    this.setLayout(cardlayout);
  }

  public void enter(NamedObject obj)
  {
    if (doWizard.isObjectTypeSelected())
    {
      // Built lazily the first time an object type is chosen, then reused on later entries.
      if (mPanel == null)
      {
        mPanel = new DOMultipleAttrPanel(doWizard, theObj, theApp);
        add(mPanel, "multiple");
      }
      currPanel = mPanel;
    }
    else
    {
      currPanel = sPanel;
    }
    
    if (currPanel != null)
    {
      if (currPanel == sPanel)
      {
        cardlayout.show(this, "single");
      }
      else
      {
        cardlayout.show(this, "multiple");
      }
      // The help link follows the visible inner panel's class, so help matches the card shown.
      setHelpUrl(DtuDialog.getClassHelpUrl(currPanel.getClass().getName()));
      currPanel.enter(obj);
    }

    super.enter(obj);
  }

  public boolean leave(int fromWhere)
  {
    // The inner panel's result decides navigation; this panel's own leave runs only when there is
    // no current panel.
    if (currPanel != null)
      return currPanel.leave(fromWhere);
    else
      return super.leave(fromWhere);
  }

  public boolean onFinish(NamedObject object)
  {
    if (currPanel != null)
      return currPanel.onFinish(object);
    else
      return false;
  }
   
  public String getPanelName()
  {
    return Res.getString(Res.SINGLE_ATTR_SETTINGS);
  }
  
  protected void addSummaryTreeInfo(oracle.jbo.dt.ui.main.tree.          DtuBaseTree summaryTree, MutableTreeNode pageNode)
  {
    // add the attributes nodes
    if (currPanel != sPanel)
    {
      mPanel.addSummaryTreeInfo(summaryTree, pageNode);
    }
    else
    {
      sPanel.addSummaryTreeInfo(summaryTree, pageNode);
    }
  }
}
