package oracle.adfdtinternal.model.ide.validation.panels;

import javax.swing.tree.MutableTreeNode;

import oracle.adfdtinternal.model.ide.validation.CtrlValueValidationManager;
import oracle.jbo.dt.ui.main.tree.DtuRulesTree;
import oracle.jbodt.common.ValidationManager;

/**
 * This class extends DtuRulesTree class to bring in ctrl values, and their
 * corresponding attributes.
 */
public class RulesTree
  extends DtuRulesTree
{
  /**
   * Constructor
   */
  public RulesTree()
  {
    super();
    // Installs the renderer that draws ctrl values, their attributes and validators.
    getTree().setCellRenderer(new RulesTreeCellRenderer());
  }

  /**
   * Over riding to add ctrl values and attributes to proper items
   */
  protected void populateContainerChildren(
    MutableTreeNode newLoc, ValidationManager cont)
  {
    super.populateContainerChildren(newLoc, cont);
    MutableTreeNode parentNode = newLoc;
    // Only ctrl value managers get extra children. Each attribute name of the ctrl value
    // definition gets one node, filled in with that attribute's own rules.
    if (cont instanceof CtrlValueValidationManager) 
    {
      CtrlValueValidationManager cvManager = (CtrlValueValidationManager)cont;
      String[] attrNamesArr = cvManager.getCtrlValueDef().getAttrNames();
      for (int i=0; i<attrNamesArr.length; i++)
      {
        ValidationManager attrValManager = cvManager.getValidationManagerForAttribute(attrNamesArr[i]);
        parentNode = addChild(newLoc, attrValManager);
        // This call goes through this override again, so an attribute manager that is itself a
        // CtrlValueValidationManager is expanded too.
        populateContainerChildren(parentNode, attrValManager);
      }
    }     
  }
}
