/*
 * A Swing wizard panel that shows a tree of validation managers and their validators, and lets the
 * user add, edit, remove and reorder validators. Tree selection changes reach valueChanged, which
 * takes mSelVM from the tree; resetButtons then records the selected validator in mValidator and
 * enables the buttons. Button clicks are routed through actionPerformed. Add and Edit go through
 * the static invokeRulesEditPanel, which opens a RuleEditPanel in a dialog and writes the result
 * into the manager, after which reloadAndSelect refreshes the tree. Every change made through the
 * panel sets changesDone.
 */
package oracle.jbo.dt.ui.entity;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.MutableTreeNode;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuShuttleButtonPanel;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;
import oracle.jbo.dt.ui.main.tree.DtuRulesTree;
import oracle.jbo.dt.ui.main.tree.PreDefinedValidator;
import oracle.jbo.dt.ui.main.tree.TreeDoubleClickListener;
import oracle.jbo.dt.util.GridConstraints;
import oracle.jbodt.common.AttributeInterface;
import oracle.jbodt.common.BaseValidator;
import oracle.jbodt.common.ResourceOwner;
import oracle.jbodt.common.ValidationManager;
import oracle.jbodt.common.ValidationManagerImpl;

public class RulesPanel
    extends DtuWizardPanel
  implements ActionListener, TreeSelectionListener
{
  JLabel lblValidators = new JLabel();
  DtuRulesTree rulesTree = null;
  DtuHintText hintLabel = new DtuHintText("x");
  /**
   * Owner of the validators being edited; when it is a JboEntity, it also supplies the hint text
   * and the attribute array.
   */
  ResourceOwner mResOwner;
  /**
   * Root manager shown in the tree; setupTree always re-roots the tree on this manager.
   */
  ValidationManager mValManager;
  /**
   * Manager of the current tree selection; it can be null when the selected item has no manager,
   * and then Add is disabled.
   */
  ValidationManager mSelVM;
  /**
   * Validator last selected, as set by resetButtons; the Edit, Remove, move and double-click
   * actions all act on this value rather than on the event's object.
   */
  BaseValidator mValidator = null;
  public JButton btnAdd = new JButton();
  public JButton btnEdit = new JButton();
  public JButton btnRemove = new JButton();
  public DtuShuttleButtonPanel buttonPanel = new DtuShuttleButtonPanel(48);
  public JPanel panel1 = new JPanel();
  Frame mParentFrame;
  GridBagLayout gridBagLayout1 = new GridBagLayout();
  GridBagLayout gridBagLayout2 = new GridBagLayout();
  GridBagLayout gridBagLayout3 = new GridBagLayout();
  /**
   * Set by every add, edit, remove or move so the owner of this panel can tell whether the model
   * changed.
   */
  public boolean changesDone = false;
  /**
   * Attributes passed to the rule editor; for entity owners, setupTree replaces the constructor's
   * array with the entity's attribute list.
   */
  Object[] mAttrsArr;

  public RulesPanel(Frame frame,
                    ValidationManager valManager, ResourceOwner resOwner,
                    DtuRulesTree tree, Object[] attrArr)
  {
    try
    {
      mParentFrame = frame;
      mValManager = valManager;
      mResOwner = resOwner;
      mAttrsArr = attrArr;

      // rulesTree must be assigned before jbInit, because jbInit binds the label to
      // rulesTree.getTree() and registers listeners on it.
      rulesTree = tree;
      jbInit();


      // double click. Launch edit panel for the selected validator
      class doubleClickL implements TreeDoubleClickListener
      {
        public void doubleClick(MutableTreeNode selNode, Object selObj)
        {
          // Edits mValidator rather than selObj, so a double-click edits the validator recorded by
          // the last selection change.
          if (selObj instanceof BaseValidator && mSelVM != null)
            invokeRulesEditPanel(mValidator);
        }
      }
      ;
      rulesTree.addDoubleClickListener(new doubleClickL() );

      // mSelVM must be set before setupTree, which selects it in the tree.
      mSelVM = mValManager;
      setupTree();
    }
    catch (Exception e)
    {
      // A failure here is only printed, so the panel may be left partly built.
      e.printStackTrace();
    }
  }

  public void jbInit() throws Exception
  {
    this.panel1.setLayout(gridBagLayout2);
    ResourceUtils.resButton(btnAdd, Res.getString(Res.ADD_));
    ResourceUtils.resButton(btnEdit, Res.getString(Res.EDITX_));
    ResourceUtils.resButton(btnRemove, Res.getString(Res.REMOVEX));
    ResourceUtils.resLabel(this.lblValidators, rulesTree.getTree(), Res.getString(Res.DECLARED_RULES));
    this.setLayout(gridBagLayout1);
    this.add(hintLabel, new GridConstraints(
                        0, 0, 4, 1, 0.0, 0.0, GridBagConstraints.SOUTHWEST,
                        GridBagConstraints.HORIZONTAL,
                        new Insets(DtuWizard.TOP_OFFSET, DtuWizard.LEFT_OFFSET,
                                   10, 5), 0, 0));
    this.add(lblValidators, new GridConstraints(0, 1, 1, 1, 0.0, 0.0,
                             GridBagConstraints.NORTHWEST,
                             GridBagConstraints.NONE,
                             new Insets(0, DtuWizard.LEFT_OFFSET, 0, 0), 0, 0));
    this.add(rulesTree, new GridConstraints(0, 2, 3, 1, 1.0, 1.0,
                                                          GridBagConstraints.
                                                          NORTHWEST,
                                                          GridBagConstraints.
                                                          BOTH,
                                                          new Insets(0,
        DtuWizard.LEFT_OFFSET, 0, 0), 0, 0));
    this.add(panel1, new GridConstraints(0, 3, 3, 1, 0.0, 0.0,
        GridBagConstraints.NORTHWEST,
        GridBagConstraints.NONE,
        new Insets(0, DtuWizard.LEFT_OFFSET, 0, 5), 0, 0));
    this.add(buttonPanel, new GridConstraints(
                          3, 2, 1, 1, 0.0, 0.0, GridBagConstraints.EAST,
                          GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0,
                          0));
    panel1.add(btnAdd, new GridConstraints(0, 0, 1, 1, 1.0, 1.0,
                       GridBagConstraints.CENTER, GridBagConstraints.NONE,
                       new Insets(5, 5, 5, 5), 0, 0));
    panel1.add(btnEdit, new GridConstraints(1, 0, 1, 1, 1.0, 1.0,
                        GridBagConstraints.CENTER, GridBagConstraints.NONE,
                        new Insets(5, 0, 5, 5), 0, 0));
    panel1.add(btnRemove, new GridConstraints(2, 0, 1, 1, 1.0, 1.0,
                          GridBagConstraints.CENTER, GridBagConstraints.NONE,
                          new Insets(5, 0, 5, 5), 0, 0));
    btnAdd.addActionListener(this);
    btnEdit.addActionListener(this);
    btnRemove.addActionListener(this);
    buttonPanel.getUpButton().addActionListener(this);
    buttonPanel.getDownButton().addActionListener(this);
    rulesTree.addTreeSelectionListener(this);
    // Edit and Remove stay off until resetButtons sees a validator selected.
    btnRemove.setEnabled(false);
    btnEdit.setEnabled(false);
  }

  public void actionPerformed(ActionEvent e)
  {
    Object src = e.getSource() ;
    if( src == btnAdd)
      invokeRulesEditPanel(null);
    else if( src == btnEdit)
      invokeRulesEditPanel(mValidator);
    else if( src == btnRemove )
      btnRemove_actionPerformed(e) ;
    else if( src == buttonPanel.getUpButton() )
      moveVertical(false) ;
    else if( src == buttonPanel.getDownButton() )
      moveVertical(true) ;
  }

  /**
   * Rebuilds the list around the selected validator. For [A,B,C] with B at i=1, moving down gives
   * [A] then C then B, i=3, so [A,C,B]; moving up gives [A], removes A, adds B, then A, i=2, adds
   * C, so [B,A,C]. The neighbours i+1 and i-1 are assumed to exist, which resetButtons arranges by
   * enabling Up only when index > 0 and Down only when index < length-1.
   */
  void moveVertical(boolean bDown)
  {
    // When user presses up/down buttons - rebuild the manager's validator
    // list with the selected validator swapped, and reload the tree
    ArrayList peers = mSelVM.getValidatorsList();
    ArrayList newPeers = new ArrayList();
    int i = 0 ; // counter
    for(; i < peers.size(); i++)
    {
      Object val = peers.get(i);
      // Matching uses equals, and the loop stops at the first match, so newPeers holds exactly the
      // entries before the validator.
      if(val.equals(mValidator))
        // found the item to be moved
        break ;

      newPeers.add(peers.get(i)) ;  // add as is
    }
    if (bDown)
    {
      // next item should be moved up
      newPeers.add(peers.get(i+1)); // add next item to subst

      // add this item
      newPeers.add(mValidator);
      // Skips past both the validator and its successor, which are already placed.
      i += 2 ; // item + next item
    }
    else
    {
      // the earlier item  should be moved down
      // that item is the last one on the list
      newPeers.remove(i-1); // prior item
      newPeers.add(mValidator);
      // insert prior item after the current item
      newPeers.add(peers.get(i-1));
      i++ ; // 1 item = item
    }
    // continue on with remaining elements in the list
    for (; i < peers.size(); i++)
      newPeers.add(peers.get(i));

    mSelVM.setValidatorsList(newPeers) ;
    // The tree is reloaded so the new order shows, and the moved validator stays selected.
    reloadAndSelect(mSelVM, mValidator) ;
    changesDone = true ;
  }

  /**
   * Invokes the specific validator's rule defn panel.
   */

  void invokeRulesEditPanel(BaseValidator val)
  {
    BaseValidator retVal = invokeRulesEditPanel(
        this, mResOwner, mSelVM, val, mAttrsArr);
    // A non-null result means the dialog was applied; it is the new or replacement validator,
    // which is then selected.
    if ( retVal != null )
    {
      changesDone = true ;
      reloadAndSelect(mSelVM, retVal);
    }
  }

  /**
   * Returns null when the manager refuses validators or the dialog is cancelled. Otherwise the
   * edited validator replaces val, or is added when val is null, and is returned.
   */
  public static BaseValidator invokeRulesEditPanel(
                DtuWizardPanel parentPanel, ResourceOwner resOwner,
                ValidationManager selVM, BaseValidator val, Object[] attrsArr)
  {
    // refuse if the selected manager doesn't allow new validators to be added.
    if (!selVM.canAcceptValidators())
    {
      // Show a message box
      JOptionPane.showMessageDialog(SysIde.getInstance().getFrame(),
                                    Res.getString(Res.READ_ONLY_ERROR),
                                    Res.getString(Res.ERROR_TITLE),
                                    JOptionPane.ERROR_MESSAGE);
      return null;
    }

    JboNamedObject theObject = null;
    // Only entity owners are passed to the dialog as its object; other owners give null.
    if (resOwner instanceof JboEntity)
      theObject = (JboEntity) resOwner;
    RuleEditPanel panel = new RuleEditPanel(selVM, val, resOwner, attrsArr);

    // invoke editor
    DtuWizardPanelDialog dlg =
        parentPanel == null ?
        new DtuWizardPanelDialog(SysIde.getInstance().getFrame(), panel,
                                 theObject) :
        new DtuWizardPanelDialog(DtuUtil.getParentDialog(parentPanel),
                                 SysIde.getInstance().getFrame(), panel,
                                 theObject, true, false);
    dlg.setAutoSize(true);
    dlg.doNotSaveObject();

    // Only an existing validator sets the title from the panel's name; a new one keeps the
    // dialog's default.
    if (val != null)
      dlg.setTitle(panel.getPanelName());

    // The rule panel holds the edited validator; it is returned on apply.
    dlg.showSubDialog();

    // If the dialog has been committed, save the info
    if (dlg.getApply())
    {
      if (val != null)
        selVM.replaceValidator(val, panel.getValidator());
      else
        selVM.addValidator(panel.getValidator());

      return panel.getValidator();
    }
    else
    {
      // drop empty resource strings added while editing
      if (resOwner != null)
        resOwner.deleteEmptyNodeResourceBundle();
      return null;
    }
  }

  /**
   * The listener is removed while the manager is selected and reloaded, so those steps don't run
   * valueChanged and overwrite mSelVM and mValidator. It is added back before the final selection,
   * and resetButtons is then called directly so the buttons match sel.
   */
  void reloadAndSelect(ValidationManager vm, BaseValidator val)
  {
    // reset this manager and validator to the tree
    rulesTree.removeTreeSelectionListener(this) ;
    rulesTree.setSelectedObject(vm) ;
    rulesTree.reloadContainees(vm);

    // reset tree selection to this item
    rulesTree.addTreeSelectionListener(this) ;
    // With no validator given, the manager itself is selected.
    Object sel = val != null ? val : vm;
    rulesTree.setSelectedObject(sel) ; // select this object alone
    resetButtons(sel) ;
  }

  /**
   * Removes the selected validator.
   */ void btnRemove_actionPerformed(ActionEvent e)
  {
    // Put up a dialog box to confirm removal.
    if (DtuUtil.messageBox(this,
        Res.getString(Res.DELETE_VALIDATOR),
        12, 3) == SysIde.BTN_Yes)
    {
      // remove the validator from the model, and the rules node
      changesDone = true ; // handle remove
      BaseValidator orgVal = mValidator ;
      // mValidator is cleared before the manager drops the validator, so no later action refers to
      // the removed validator.
      mValidator = null;
      mSelVM.removeValidator(orgVal) ;
      // delete from tree node
      rulesTree.removeObjectFromTree(orgVal);
    }
  }

  /**
   * Rebuilds the tree each time the wizard enters this panel, so changes made elsewhere show.
   */
  public void enter(NamedObject object)
  {
    super.enter(object);
    setupTree();
  }

  private void setupTree()
  {
    rulesTree.setRootObject(mValManager);
    rulesTree.expandAllNodes();
    // With null, every button ends up disabled, including Add, because the non-validator branch
    // turns Add off when nothing is selected.
    resetButtons(null);
    rulesTree.setSelectedObject(mSelVM);
    String hintText;
    if (mResOwner instanceof JboEntity)
    {
      Object[] args = { ( (JboEntity) mResOwner).getObjectToolTipName()};
      hintText = Res.format(Res.HINT_RULES_PANEL, args);
      mAttrsArr = ( (JboEntity) mResOwner).getAttributesList().toArray();
    }
    else
      hintText = Res.getString(Res.HINT_ATTR_RULES_PANEL);
    hintLabel.setText(hintText);
    // The same hint is set both as the panel's description and on its accessible context.
    setAccessibilityDesc(hintText);
    getAccessibleContext().setAccessibleDescription(hintText);

  }

  public String getPanelName()
  {
    return Res.getString(14);
  }

  public void valueChanged(javax.swing.event.TreeSelectionEvent e)
  {
    // Takes the manager that owns the selected item, which can be null; resetButtons then uses it
    // to enable Add.
    mSelVM = rulesTree.getManagerForSelectedItem();
    resetButtons(rulesTree.getSelectedObject()) ;
  }

  /**
   * Enables the buttons for sel and records mValidator. For a validator at index 0 of 3 peers, Up
   * is off and Down is on; at index 2, Up is on and Down is off. If it is not found, index stays 3
   * and both are off.
   */
  void resetButtons(Object sel)
  {
    // This is only the default for Add; the non-validator branch below overrides it by the kind of
    // item selected.
    btnAdd.setEnabled( mSelVM!=null );
    if(sel != null && sel instanceof BaseValidator )
    {
      mValidator = (BaseValidator) sel ;
      ValidationManager manager = mValidator.getManager() ;
      boolean bPreDef = sel instanceof PreDefinedValidator;
      if (manager != null)
      {
        BaseValidator[] peers = mValidator.getManager().getValidators() ;
        int index = peers.length ;
        for(int i = 0; i< peers.length; i++)
        {
          if (mValidator.equals(peers[i]))
          {
            index = i ;
            break ;
          }
        }

        // predefined validators can be edited but not moved or removed.
        // Others can do all of these.
        buttonPanel.getUpButton().setEnabled( !bPreDef && index > 0 && index < peers.length) ;
        buttonPanel.getDownButton().setEnabled( !bPreDef && index < peers.length-1) ;

        btnEdit.setEnabled( true ) ; // enable edit always
        btnRemove.setEnabled( !bPreDef ) ; // enable only for non predefined validators
      }
      else
      {
        // without a manager, moving, edit and remove are disabled
        buttonPanel.getUpButton().setEnabled(false);
        buttonPanel.getDownButton().setEnabled(false) ;
        btnEdit.setEnabled(false); // disable edit
        btnRemove.setEnabled(false); // disable remove
      }

    }
    else // items other than validators
    {
      // disable ups and downs, edit and remove
      mValidator= null;
      buttonPanel.getUpButton().setEnabled(false);
      buttonPanel.getDownButton().setEnabled(false);
      btnEdit.setEnabled(false); // disable edit
      btnRemove.setEnabled(false); // disable remove
      // Add is allowed only on entity, attribute or ValidationManagerImpl nodes.
      if( sel != null && (sel instanceof JboEntity
                          || sel instanceof AttributeInterface ||
                          sel instanceof ValidationManagerImpl)
          )
        btnAdd.setEnabled(true); // enable only for these only
      else
        btnAdd.setEnabled(false); // disable generally
    }
  }
}
