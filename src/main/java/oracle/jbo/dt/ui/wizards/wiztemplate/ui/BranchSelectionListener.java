/*
 * Builds, from one DOM element, the wizard pages named by its "show" children and one nested
 * listener for each "branch" child, then adds those pages to a wizard or removes them. Pages come
 * from the shared PanelManager, so setPanelManager must run before the first addBranchPages call
 * when the element has "show" children. Each nested listener records, as its insertion point, how
 * many pages were built by the "show" siblings before it. getCodegenId reports the current child
 * branch's id, recursively, and falls back to this listener's own id.
 */
package oracle.jbo.dt.ui.wizards.wiztemplate.ui;

import java.awt.Component;
import java.util.EventObject;
import java.util.Vector;

import oracle.bali.ewt.wizard.BaseWizard;
import oracle.bali.ewt.wizard.ImageWizardPage;
import oracle.bali.ewt.wizard.WizardPage;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.XMLUtils;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

class BranchSelectionListener implements WizPanelSelectionListener {
  /**
   * Element whose element children are read once by init; text and comment nodes are skipped.
   */
  Node node;
  PanelManager panelManager;
  /**
   * Pages built for "show" children, in document order; null until init runs, and names the
   * PanelManager could not build are left out.
   */
  WizardPage[] branchPages;
  /**
   * One listener per "branch" child, or an empty array after init when there are none; null before
   * init.
   */
  BranchSelectionListener[] childBranches;
  /**
   * Listener whose codegen id is reported; init sets it to the first child branch and nothing in
   * this class changes it afterwards.
   */
  BranchSelectionListener currentBranch;
  /**
   * Makes init parse the DOM and create pages only on the first addBranchPages call; later calls
   * add the same page objects again.
   */
  boolean initDone=false;
  /**
   * Wizard index before which addPage inserts; for a child it counts the pages built before it,
   * e.g. show, show, branch gives 2.
   */
  int branchInsertionPoint=0;
  String selectionId;
  String codegenId;
  
  public BranchSelectionListener(Node parent, int branchInsertionPoint, String selectionId, String codegenId) {
      this.node=parent;
      this.branchInsertionPoint=branchInsertionPoint;
      this.selectionId=selectionId;
      this.codegenId=codegenId;
  }

  public void setPanelManager(PanelManager panelManager) {
    this.panelManager=panelManager;
  }
  
  public PanelManager getPanelManager() {
    return panelManager;
  }
  
  public String getSelectionId() {
    return selectionId;
  }
    
  /**
   * Both checks are needed because childBranches stays null until init; with branches a and b the
   * result is a's id, or that of a's first child.
   */
  public String getCodegenId() {
    if(childBranches!=null && currentBranch!=null) {
        return currentBranch.getCodegenId();
    }
    return codegenId;
  }
  
  public void selectionChanged(EventObject e)  {
  }
  
  /**
   * Appends only this listener's own pages at the end of the wizard; pages of child branches are
   * not added here.
   */
  public void addBranchPages(BaseWizard wizard) {
    if(!this.initDone) {
        this.initDone=true;
        init();
    }

    if(branchPages!=null) {
        for(int i=0;i<branchPages.length;i++) {
            wizard.addPage(branchPages[i]);
        }
    }
  }
  
  void addPage(WizardPage page, BaseWizard wizard) {
      // The page currently at the insertion index becomes the one the new page is placed before.
      WizardPage beforePage=wizard.getPageAt(branchInsertionPoint);
      wizard.addPage(page, beforePage);
  }
  
  private void init() {
      NodeList nl=node.getChildNodes();
      Vector sChildren=new Vector(10);
      Vector bChildren=new Vector(10);
      
      // Counts only pages that were actually built, so a failed "show" does not shift later branch
      // insertion points.
      int childInsertAt=0;
      
      for(int i=0;i<nl.getLength();i++) {
            Node child=nl.item(i);
            if(child.getNodeType()==Node.ELEMENT_NODE) {
                String nodeName=child.getNodeName();
                if(nodeName.equals("show")) {
                    ImageWizardPage page=handleShow(child);
                    if(page!=null) {
                        sChildren.add(page);
                        childInsertAt++;
                    }
                }
                else
                if(nodeName.equals("branch")) {
                    bChildren.add(handleBranch(child, childInsertAt));
                }
            }
      }
      // Arrays are sized exactly to the vectors so copyInto fills them completely.
      this.branchPages=new ImageWizardPage[sChildren.size()];
      sChildren.copyInto(branchPages);

      this.childBranches=new BranchSelectionListener[bChildren.size()];
      bChildren.copyInto(this.childBranches);
      
      if(this.childBranches.length>0) {
        this.currentBranch=this.childBranches[0];
      }
  }
  
  /**
   * Returns null when the PanelManager cannot build the named page; a type of "branch" (any case)
   * subscribes this listener to the page's selector.
   */
  private ImageWizardPage handleShow(Node child) {
    String name=XMLUtils.getPropertyValue(child,"name");
    ImageWizardPage page=panelManager.getPageInstance(name);
    if(page==null) {
        return null;
    }
    String canBranch=XMLUtils.getPropertyValue(child,"type");
    if(canBranch!=null && canBranch.equalsIgnoreCase("branch")) {
        Component c=(Component)page.getInteractiveArea();
        if(c instanceof WizPanelSelector) {
            ((WizPanelSelector)c).addSelectionListener(this);
        }
        else {
            // The page is still returned and shown, just without this listener attached.
            System.out.println("Error brancher panel does not implement required interface");
        } 
    }
    return page;
  }

  private BranchSelectionListener handleBranch(Node child, int insertionPoint) {
    String sID=XMLUtils.getPropertyValue(child,"selection");
    String cID=XMLUtils.getPropertyValue(child,"codegenpath");
    // The new listener is not initialized here; it builds its pages only when its own
    // addBranchPages runs.
    return new BranchSelectionListener(child, insertionPoint, sID, cID);
  }

  /**
   * Children are handled before this listener's own pages; a child that never ran init has null
   * arrays and removes nothing.
   */
  public void removeBranchPages(BaseWizard wizard) {
    //First handle all pages added by child branches
      if(this.childBranches!=null) {
          for(int i=0;i<this.childBranches.length;i++) {
            childBranches[i].removeBranchPages(wizard);
          }
      }

    if(this.branchPages!=null) {
        for(int i=0;i<this.branchPages.length;i++) {
            wizard.removePage(branchPages[i]);
        }
    }
  }
}
