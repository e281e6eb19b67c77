/*
 * A base page for design-time wizards and single-page dialogs: it links itself to its host dialog
 * and builds the page's branch of a summary tree. The host link lives in parentDlg, which is set
 * by the constructor, set directly by DtuWizardPanelDialog, or found lazily by walking up the
 * component tree. onClose clears it. Help URL, left image and borders come from the host dialog or
 * from lookups keyed by the concrete class name.
 */
package oracle.jbo.dt.ui.main.dlg;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.KeyStroke;
import javax.swing.border.Border;
import javax.swing.tree.MutableTreeNode;

import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.system.SysStructureNode;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.tree.DtuBaseTree;
import oracle.jbo.ui.wizard.JboWizardPanel;

public class DtuWizardPanel extends JboWizardPanel
{
  public DtuWizardPanel()
  {
    // Name logging is set up from both constructors, but only when the logger reports it as
    // enabled.
    registerNameLogger();
  }

  public DtuWizardPanel(DtiDialog dlg)
  {
    parentDlg = dlg;
    registerNameLogger();
  }

  void registerNameLogger()
  {
    if ( ComponentNameLogger.isNameLoggingEnabled() )
      ComponentNameLogger.registerNameLogger( this );
  }

  public void onClose()
  {
    // The back-link to the host dialog is dropped before the superclass closes the page.
    parentDlg = null;
    super.onClose();
  }

  public String getLeftPanelImageName()
  {
    return(DtuWizard.getClassLeftPanelImageName(this.getClass().getName()));
  }

  public String getHelpUrl()
  {
    // The helpUrl field takes precedence; only when it is null is the URL looked up by this page's
    // concrete class name.
    if ( helpUrl != null )
      return(helpUrl);

    return DtuDialog.getClassHelpUrl(this.getClass().getName());
  }

  public DtiWizard getWizard()
  {
    // If the host dialog is itself a DtiWizard it is returned directly; otherwise the superclass
    // resolves the wizard from parentDlg.
    if(JboUtil.isInstanceOf(parentDlg,DtiWizard.class))
    {
      return (DtiWizard)parentDlg;
    }
    return (DtiWizard)super.getWizard(parentDlg);
  }

  public static void enableContainer(Container cont,boolean enable)
  {
    DtuUtil.enableContainer( cont, enable );
  }

  protected DtuWizardPanelDialog getPanelDialog()
  {
    Component comp = this;

    // The search starts at the parent, not at this panel, and returns the nearest
    // DtuWizardPanelDialog ancestor, or null once the top of the hierarchy is passed.
    while ( comp != null )
    {
      comp = comp.getParent();
      if ( comp instanceof DtuWizardPanelDialog )
        return((DtuWizardPanelDialog) comp);
    }
    return(null);
  }

  public Border createComponentBorder()
  {
    // The host dialog supplies the border style when one can be found; with no host, an etched
    // border is used.
    DtiDialog dlg = getParentWindow();
    if ( dlg != null )
      return(dlg.createComponentBorder());
    return(BorderFactory.createEtchedBorder());
  }

  public Border createComponentBorder(String title)
  {
    return(BorderFactory.createTitledBorder(createComponentBorder(), title));
  }

  public DtiDialog getParentWindow()
  {
    // The nearest DtuDialog ancestor is cached in parentDlg. If none is found, the field stays
    // null and the search runs again on the next call.
    if ( parentDlg == null )
      parentDlg = getParentWindow(getParent());
    return(parentDlg);
  }

  public DtiDialog getParentDialog()
  {
    // Unlike getParentWindow, this returns the cached link without searching, so it can be null
    // before the panel is placed in a dialog.
    return(parentDlg);
  }

  protected static DtuDialog getParentWindow(Component parentComponent)
  {
    // This recursion, unlike getPanelDialog, tests the given component itself before moving to its
    // parent.
    if ( parentComponent == null )
      return(null);
    if ( parentComponent instanceof DtuDialog )
      return( (DtuDialog) parentComponent);
    return( getParentWindow(parentComponent.getParent()));
  }

  public static void addEnterListener(ActionListener listener,JComponent comp,String suffix)
  {
    //---------------------------------------------------------------------------------------------
    // add enter listener
    //---------------------------------------------------------------------------------------------

    DtuEnterAction testAction = new DtuEnterAction(listener);
    // Pressing Enter is bound to a no-op action and releasing it to the enter action, so the
    // listener fires once, on release. The suffix keeps the action-map keys of several listeners
    // on one component from overwriting each other.
    DtuNoOpAction testAction2 = new DtuNoOpAction();

    // pressed event (first)
    comp.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0, false), "pressed" + suffix);
    comp.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0, true), "released" + suffix);
    comp.getActionMap().put("pressed" + suffix, testAction2);

    // released event (2nd)
    comp.getActionMap().put("released" + suffix, testAction);
    // The same enter action is also registered as a mouse listener on the component.
    comp.addMouseListener(testAction);
  }

  public MutableTreeNode createSummaryTreeNode(DtuBaseTree summaryTree,MutableTreeNode top)
  {
    MutableTreeNode pageNode = null;
    String label = getSummaryTreeLabel();

    if (label != null)
    {
      // A page with a null summary label adds no node, and this method then returns null.
      pageNode = summaryTree.addChild(top,new SysStructureNode(getSummaryTreeLabel(),31));
      addSummaryTreeInfo(summaryTree,pageNode);
    }
    return(pageNode);
  }

  //
  // Override this method to add the summary tree node information for this panel.
  //
  protected void addSummaryTreeInfo(DtuBaseTree summaryTree,MutableTreeNode pageNode)
  {
  }

  protected void addSummaryTreeList(DtuBaseTree summaryTree,MutableTreeNode pageNode,ArrayList attrs)
  {
    addSummaryTreeList(summaryTree,pageNode,attrs,null);
  }

  protected void addSummaryTreeList(DtuBaseTree summaryTree,MutableTreeNode pageNode,ArrayList attrs,String childIconName)
  {
    if (attrs != null)
    {
      for (int i= 0;i < attrs.size();i++)
      {
        // With no icon name the raw list objects are added. Otherwise each object's toString is
        // wrapped in a SysStructureNode that carries the given icon name.
        if (childIconName == null)
          summaryTree.addChild(pageNode,attrs.get(i));
        else
          summaryTree.addChild(pageNode,new SysStructureNode(attrs.get(i).toString(),childIconName));
      }
    }
    // A null or empty list still gets a single child holding the NONE resource string ("None"), so
    // the page node is never left empty.
    if (attrs == null || attrs.size() == 0)
      summaryTree.addChild(pageNode,new SysStructureNode(Res.getString(Res.NONE),3));
  }

  protected void addSummaryTreeChildStructureNodes(DtuBaseTree summaryTree,MutableTreeNode pageNode,ArrayList childNodes)
  {
    if (childNodes != null)
    {
      for (int i= 0;i < childNodes.size();i++)
      {
        Object child = childNodes.get(i);
        MutableTreeNode childNode = summaryTree.addChild(pageNode,child);
        // Only SysStructureNode children are expanded. Their own child lists are added depth-first
        // beneath the node just created, and a null list ends that branch.
        if (child instanceof SysStructureNode)
        {
          ArrayList moreChildNodes = ((SysStructureNode)child).getChildList();
          addSummaryTreeChildStructureNodes(summaryTree,childNode,moreChildNodes);
        }
      }
    }
  }

  protected void setAccessibilityDesc(int resId)
  {
    accessibleDescription = Res.getString(resId);
  }

  public void add(Component comp, Object gc)
  {
    super.add(comp,gc);
    // Only the first DtuHintText added fills in the accessible description. A description already
    // set, for example by setAccessibilityDesc(int) before any components are added, is left
    // unchanged.
    if (accessibleDescription == null && comp instanceof DtuHintText) 
    {
      setAccessibilityDesc(((DtuHintText)comp).getText());
    }
    
  }
  /**
   * The host dialog link, which getWizard, createComponentBorder and getParentWindow read.
   */
  protected DtiDialog parentDlg = null;              

  /**
   * The wizard of the page, for pages that keep it.
   */
  protected DtiWizard theWizard = null;
}
