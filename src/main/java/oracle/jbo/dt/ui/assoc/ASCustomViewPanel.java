/*
 * Wizard panel that chooses, for each end of an association, whether the end uses a view object
 * and which one. enter fills the entity labels and check boxes from the association's ends and
 * builds one DtuAssocCustomViewTree per end; the init flag keeps this from happening more than
 * once. Check box clicks then show or hide the matching tree. leave checks that each ticked end
 * has a view object selected and writes that view object, or null, to the end. onClose closes the
 * trees and drops the held references.
 */
package oracle.jbo.dt.ui.assoc;

import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboAssociationEnd;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboException;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtiWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.tree.DtuAssocCustomViewTree;
import oracle.jbo.dt.util.GridConstraints;

/**
 * Data tool Custom View Object selection panel.
 */
public class ASCustomViewPanel extends DtuWizardPanel implements ActionListener
{
  /**
   * May be null; the constructor then takes the application from the association instead.
   */
  DtiWizard                               theWizard;
  JboAssociation                          theObject      = null;
  JboApplication                          theApp         = null;

  JPanel                                  srcPanel       = new JPanel();
  JPanel                                  dstPanel       = new JPanel();
  DtuHintText                             hintText       = new DtuHintText();
  JLabel                                  sourceEOLabel  = new JLabel();
  JLabel                                  dstEOLabel     = new JLabel();
  JLabel                                  srcEO          = new JLabel();
  JLabel                                  dstEO          = new JLabel();
  JCheckBox                               srcUseVO       = new JCheckBox();
  JCheckBox                               dstUseVO       = new JCheckBox();
  JLabel                                  srcTreeLabel   = new JLabel();
  JLabel                                  dstTreeLabel   = new JLabel();

  /**
   * Created by setSrcViewTree and setDstViewTree during a successful enter. They stay null before
   * that and after a failed load, which actionPerformed checks for.
   */
  DtuAssocCustomViewTree                  srcViewTree    = null;
  DtuAssocCustomViewTree                  dstViewTree    = null;

  JboEntity                               srcEntity;
  JboEntity                               dstEntity;
  JboView                                 srcCustomVO;
  JboView                                 dstCustomVO;
  /**
   * Set in enter and cleared when loading fails, so leave then writes nothing to either end.
   */
  JboAssociationEnd                       srcEnd         = null;
  JboAssociationEnd                       dstEnd         = null;

  /**
   * Becomes true only after a successful load, so later calls to enter leave the check boxes and
   * trees as the user set them.
   */
  boolean                                 init           = false;

  /**
   * @param wizard - the wizard for this dialog
   * @param assoc - the selected association
   */
  public ASCustomViewPanel(DtiWizard wizard, JboAssociation assoc)
  {
    theWizard = wizard;
    theObject = assoc;
    // With no wizard, the association must be non-null, since the application is read from it.
    theApp = (theWizard != null) ? theWizard.getApplication() : assoc.getApplication();

    try
    {
      // Layout errors are only printed, so the panel is still constructed.
      jbInit();
    } catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Get rid of other objects when panel is closed
   */
  public void onClose()
  {
    // Each tree is closed before the references are released. The wizard, application, association
    // and entity fields are then nulled.
    if (srcViewTree != null)
    {
      srcViewTree.closeObject();
    }

    if (dstViewTree != null)
    {
      dstViewTree.closeObject();
    }

    theWizard = null;
    theApp = null;
    theObject = null;
    srcEntity = null;
    dstEntity = null;

    super.onClose();
  }

  public void jbInit() throws Exception
  {
    // -------------build the GUI ------------------------
    setLayout(new GridBagLayout());

    ResourceUtils.resLabel(sourceEOLabel, srcEO, Res.getString(153));
    ResourceUtils.resLabel(dstEOLabel, dstEO, Res.getString(154));

    ResourceUtils.resButton(srcUseVO, Res.getString(155));
    ResourceUtils.resButton(dstUseVO, Res.getString(156));
    hintText.setText(Res.getString(152));

    // -------------------- Create Sub Panels ---------------
    srcPanel.setLayout(new GridBagLayout());

    // Each end panel stacks the entity caption and name, the use-view-object check box and the
    // tree label. The tree itself is added to this panel in enter, once the entity is known.
    srcPanel.add(sourceEOLabel, new GridConstraints(0, 0, 1, 1, 0.0, 0.0, GridConstraints.NORTHWEST, GridConstraints.NONE,
                                                    new Insets(5, 0, 0, 0), 0, 0));
    srcPanel.add(srcEO, new GridConstraints(1, 0, 1, 1, 1.0, 0.0, GridConstraints.NORTHWEST, GridConstraints.NONE,
                                            new Insets(5, 6, 0, 0), 0, 0));
    srcPanel.add(srcUseVO, new GridConstraints(0, 1, 2, 1, 1.0, 0.0, GridConstraints.NORTHWEST, GridConstraints.HORIZONTAL,
                                               new Insets(5, 0, 0, 0), 0, 0));
    srcPanel.add(srcTreeLabel, new GridConstraints(0, 2, 2, 1, 0.0, 0.0, GridConstraints.NORTHWEST, GridConstraints.NONE,
                                                   new Insets(5, 0, 0, 0), 0, 0));

    dstPanel.setLayout(new GridBagLayout());
    dstPanel.add(dstEOLabel, new GridConstraints(0, 0, 1, 1, 0.0, 0.0, GridConstraints.NORTHWEST, GridConstraints.NONE,
                                                 new Insets(5, 0, 0, 0), 0, 0));
    dstPanel.add(dstEO, new GridConstraints(1, 0, 1, 1, 1.0, 0.0, GridConstraints.NORTHWEST, GridConstraints.NONE,
                                            new Insets(5, 6, 0, 0), 0, 0));
    dstPanel.add(dstUseVO, new GridConstraints(0, 1, 2, 1, 1.0, 0.0, GridConstraints.NORTHWEST, GridConstraints.HORIZONTAL,
                                               new Insets(5, 0, 0, 0), 0, 0));
    dstPanel.add(dstTreeLabel, new GridConstraints(0, 2, 2, 1, 0.0, 0.0, GridConstraints.NORTHWEST, GridConstraints.NONE,
                                                   new Insets(5, 0, 0, 0), 0, 0));
    // --------------Add component to top level panel ----------

    add(hintText, new GridConstraints(0, 0, 2, 1, 1.0, 0.0, GridConstraints.NORTHWEST, GridConstraints.HORIZONTAL,
                                      new Insets(0, 5, 0, 0), 0, 0));
    // The source and destination panels take equal shares of extra width and all extra height.
    add(srcPanel, new GridConstraints(0, 1, 1, 1, 0.5, 1.0, GridConstraints.NORTHWEST, GridConstraints.BOTH, new Insets(5, 5, 0,
                                                                                                                        0), 0,
                                      0));
    add(dstPanel, new GridConstraints(1, 1, 1, 1, 0.5, 1.0, GridConstraints.NORTHWEST, GridConstraints.BOTH, new Insets(5, 12,
                                                                                                                        0, 0),
                                      0, 0));

    // This panel handles both boxes in actionPerformed and tells them apart by the event source.
    srcUseVO.addActionListener(this);
    dstUseVO.addActionListener(this);

    setVisible(true);
  }

  /**
   * load custom view object information from assoc.
   */
  public void enter(NamedObject object)
  {
    // A null argument falls back to the constructor's association; any non-null argument is cast
    // to JboAssociation.
    JboAssociation assoc = object != null ? (JboAssociation) object : theObject;

    // Loading needs a known application and runs at most once successfully.
    if (theApp != null && init == false)
    {
      try
      {
        srcEnd = assoc.getSrcEnd();
        srcEntity = srcEnd.getOwningEntity();
        srcCustomVO = srcEnd.getUsesViewObject();
        // A box starts ticked exactly when its end already uses a view object.
        srcUseVO.setSelected(srcCustomVO != null ? true : false);
        srcEO.setText(srcEntity.getName());

        dstEnd = assoc.getDstEnd();
        dstEntity = dstEnd.getOwningEntity();
        dstCustomVO = dstEnd.getUsesViewObject();
        dstUseVO.setSelected(dstCustomVO != null ? true : false);
        dstEO.setText(dstEntity.getName());

        // The trees must exist before updateSrcTree and updateDstTree, which dereference them and
        // preselect each end's current view object.
        setSrcViewTree();
        setDstViewTree();
        updateSrcTree();
        updateDstTree();

        init = true;
      } // try loading stuff
      catch (JboException ex)
      {
        // On a JboException, the partial load is undone: the ends are cleared, and any tree
        // already built is closed and removed. init stays false, so the next enter tries again.
        srcEnd = null;
        dstEnd = null;
        if (srcViewTree != null)
        {
          srcViewTree.closeObject();
          srcPanel.remove(srcViewTree);
          srcViewTree = null;
        }
        if (dstViewTree != null)
        {
          dstViewTree.closeObject();
          dstPanel.remove(dstViewTree);
          dstViewTree = null;
        }
        DtuUtil.errorMessageDialog(this, ex.getMessage(), null);
      }
    }

    super.enter(object);
  }

  /**
   * Set Source View Tree
   */
  private void setSrcViewTree()
  {
    // The tree is built for the source entity, and the tree label is bound to its inner tree
    // component.
    srcViewTree = new DtuAssocCustomViewTree(srcEntity);
    srcViewTree.setApplication(theApp);
    ResourceUtils.resLabel(srcTreeLabel, srcViewTree.getTree(), Res.getString(157));
    srcPanel.add(srcViewTree, new GridConstraints(0, 3, 2, 1, 1.0, 1.0, GridConstraints.NORTHWEST, GridConstraints.BOTH,
                                                  new Insets(5, 0, 0, 0), 0, 0));
  }

  /**
   * Set Destination View Tree
   */
  private void setDstViewTree()
  {
    dstViewTree = new DtuAssocCustomViewTree(dstEntity);
    dstViewTree.setApplication(theApp);
    ResourceUtils.resLabel(dstTreeLabel, dstViewTree.getTree(), Res.getString(158));
    dstPanel.add(dstViewTree, new GridConstraints(0, 3, 2, 1, 1.0, 1.0, GridConstraints.NORTHWEST, GridConstraints.BOTH,
                                                  new Insets(5, 0, 0, 0), 0, 0));
  }

  public boolean onFinish(NamedObject object)
  {
    // Always returns true; the ends are updated in leave, not here.
    return true;    
  }

  /**
   * update assoc ends with the selected View Objects
   */
  public boolean leave(int fromWhere)
  {
    // The destination end is checked and written before the source end. If the destination check
    // fails, the source end is left unchanged.
    if (dstEnd != null)
    {
      if (dstUseVO.isSelected())
      {
        JboBaseObject selObj = dstViewTree.getSelectedObject();

        // A ticked box with no selection, or with a selected node that is not a JboView, shows the
        // error and returns false without calling super.leave.
        if (selObj == null || !(selObj instanceof JboView))
        {
          DtuUtil.errorMessageDialog(this, Res.getString(159), null);
          return false;
        }

        dstEnd.setUsesViewObject((JboView) selObj);
      } else
      {
        // An unticked box clears any view object already set on the end.
        dstEnd.setUsesViewObject(null);
      }
    }
    if (srcEnd != null)
    {
      // Same rule as for the destination end, applied to the source end and srcViewTree.
      if (srcUseVO.isSelected())
      {
        JboBaseObject selObj = srcViewTree.getSelectedObject();

        if (selObj == null || !(selObj instanceof JboView))
        {
          DtuUtil.errorMessageDialog(this, Res.getString(159), null);
          return false;
        }
        srcEnd.setUsesViewObject((JboView) selObj);
      } else
      {
        srcEnd.setUsesViewObject(null);  
      }
      
    }

    return super.leave(fromWhere);
  }

  /**
   * Enable/disable appropriate trees.
   */
  public void actionPerformed(ActionEvent e)
  {
    Object src = e.getSource();

    // The null checks ignore clicks when no tree exists, for example after a failed load.
    if (src == srcUseVO && srcViewTree != null)
    {
      updateSrcTree();
    } else if (src == dstUseVO && dstViewTree != null)
    {
      updateDstTree();
    }
  }

  /**
   * Enable and show the Src view tree depending on checkbox.
   * Set selection to the Src custom view if exists.
   */
  private void updateSrcTree()
  {
    boolean enabled = srcUseVO.isSelected();

    srcViewTree.setEnabled(enabled);
    srcViewTree.getTree().setVisible(enabled);
    srcTreeLabel.setEnabled(enabled);

    // Unticking discards the remembered view object. Ticking the box again therefore selects
    // nothing instead of the earlier choice.
    if (enabled == false)
    {
      srcCustomVO = null;
      srcViewTree.setSelectedObject(null);
    } 
    srcViewTree.setSelectedObject(srcCustomVO);
  }

  /**
   * Enable and show the Dst view tree depending on checkbox.
   * Set selection to the Dst custom view if exists.
   */
  private void updateDstTree()
  {
    boolean enabled = dstUseVO.isSelected();

    dstViewTree.setEnabled(enabled);
    dstViewTree.getTree().setVisible(enabled);
    dstTreeLabel.setEnabled(enabled);

    // Same as updateSrcTree: unticking discards dstCustomVO, so ticking again selects nothing.
    if (enabled == false)
    {
      dstCustomVO = null;
      dstViewTree.setSelectedObject(null);
    } 
    dstViewTree.setSelectedObject(dstCustomVO);
  }

  public String getPanelName()
  {
    return Res.getString(151);

  }

  protected String getSummaryTreeLabel()
  {
    return null;
  }
}
