/*
 * Provides a wizard page where the user picks a source and a destination view, pairs their
 * attributes (or one entity association) in a two-column table, and chooses a cardinality for a
 * view link. The first enter call with an application fills the table, combo and trees from the
 * link. Add, delete, tree and combo events then edit the table model's lists, and srcView and
 * dstView record which views those rows belong to. leave validates the rows and writes the ends,
 * cardinality and attributes back into the link. In edit mode, onFinish then removes accessors
 * from views the link no longer uses. The static bModelChanging flag stops tableChanged from
 * re-selecting tree nodes while the panel rewrites its own model.
 */
package oracle.jbo.dt.ui.viewlink;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.MutableTreeNode;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboAssociationEnd;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.objects.JboException;
import oracle.jbo.dt.objects.JboKey;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.objects.JboViewLinkEnd;
import oracle.jbo.dt.system.SysStructureNode;
import oracle.jbo.dt.ui.assoc.ASTableCellRenderer;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.misc.DtmTable;
import oracle.jbo.dt.ui.main.misc.DtmTableModel;
import oracle.jbo.dt.ui.main.tree.DtuBaseTree;
import oracle.jbo.dt.util.GridConstraints;
import oracle.jbo.dt.util.VetoException;

/**
 * Acts as the listener for both trees, both buttons, the table model and the cardinality combo, so
 * each handler below checks or refreshes shared panel state rather than a single control.
 */
public class VLMainPanel extends DtuWizardPanel
  implements TreeSelectionListener, ActionListener, TableModelListener, ItemListener
{
  protected DtuHintText hintText = new DtuHintText();
  protected JLabel sourceLabel = new JLabel();
  protected JLabel destLabel = new JLabel();

  protected JButton addButton = new JButton();
  protected JButton deleteButton = new JButton();

  protected DtmTable attrTable = new DtmTable();
  protected JScrollPane attrPane = new JScrollPane(attrTable);
  protected VLViewAttrTree srcViewTree = new VLViewAttrTree(true/*bSource*/); // source tree
  protected VLViewAttrTree dstViewTree = new VLViewAttrTree(false/*!bSource*/); // dest tree
  protected String theTitle;
  protected VLWizard theWizard;

  protected JLabel cardLabel = new JLabel();
  protected JComboBox cardCombo = new JComboBox();

  /**
   * Owning views of the link's ends as read on the first enter; they stay null if looking up the
   * owning view throws, and are what a creation wizard uses in initViewValues.
   */
  protected JboView origSrcView = null;
  protected JboView origDstView = null;

  /**
   * Views the table rows were taken from; set when rows are added, reset to null when the last row
   * is deleted, and written to the link ends in leave.
   */
  protected JboView srcView = null;
  protected JboView dstView = null;
  /**
   * Set after the first full initialization in enter, so later entries keep the user's edits;
   * clearAttrsTable also does nothing until it is true.
   */
  protected boolean init = false;

  protected JPanel attrPanel = new JPanel();

  /**
   * Marks a user edit of the rows or the cardinality; leave writes attributes back only when it is
   * set or the source end has no attributes yet.
   */
  protected boolean bAttrsChanged = false;

  /**
   * theObject is the link being edited; theOriginalObject is the wizard's original link when there
   * is one, and is used for accessor removal and delete vetoes.
   */
  protected JboViewLink theObject = null;
  protected JboViewLink theOriginalObject = null;
  protected JboApplication theApp = null;

  /**
   * Static, so it is shared by every instance of this panel. It is raised while this code pushes
   * lists into the table model, so tableChanged skips tree syncing for those self-made events.
   */
  protected static boolean bModelChanging = false;

  // Each row: resource id, source cardinality, dest cardinality,
  // source min cardinality, dest min cardinality.
  protected static int[][] cardValues = {
    {140, 0, -1, 0, 0},
    {141, 1, -1, 0, 0},
    {142, 1, 1, 0, 0},
    {143, -1, -1, 0, 0},
    {144, 0, 0, 0, 0},
    {145, 0, 1, 0, 0},
    {146, 1, 0, 0, 0},
    {147, -1, 1, 0, 0},
    {148, -1, 0, 0, 0},
    {149, 1, -1, 0, 1}
  };

  /**
   * A null wizard means the panel edits viewlink directly, so viewlink must then be non-null
   * because the application is taken from it.
   */
  public VLMainPanel(
    VLWizard wizard, // can be null
    JboViewLink viewlink, // can be null
    String title)
  {
    super(wizard);
    theWizard = wizard;
    theTitle = title;
    theObject = viewlink;
    theApp = (theWizard != null) ?
      theWizard.getApplication() : viewlink.getApplication();
    // Prefers the wizard's original object so vetoes and accessor cleanup act on the stored link
    // rather than the working copy.
    theOriginalObject =
      (theWizard != null && theWizard.getOriginalObject() != null) ?
      (JboViewLink)theWizard.getOriginalObject() : viewlink;
    try
    {
      jbInit();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Empties the table, closes both trees and drops every model reference so the closed page keeps
   * no link, views or application alive.
   */
  public void onClose()
  {
    clearAttrsTable(attrTable);
    srcViewTree.closeObject();
    dstViewTree.closeObject();

    theApp = null;
    theObject = null;
    theOriginalObject = null;
    theWizard = null;
    srcView = null;
    dstView = null;
    super.onClose();
  }

  /**
   * Builds the static layout: the hint text, the cardinality label and combo, the labelled source
   * and destination trees, and the attribute table with Add and Remove buttons beside it.
   * Tree-selection and table-model listeners are attached later in enter, after the data is
   * loaded, so loading does not fire them.
   */
  public void jbInit() throws Exception
  {
    setLayout(new GridBagLayout());
    ResourceUtils.resLabel(cardLabel, cardCombo,
                           Res.getString(Res.SELECT_CARDINALITY));
    ResourceUtils.resLabel(sourceLabel, srcViewTree.getTree(),
                           Res.getString(Res.SELECT_SOURCE));
    ResourceUtils.resLabel(destLabel, dstViewTree.getTree(),
                           Res.getString(Res.SELECT_DEST));
    ResourceUtils.resButton(addButton, Res.getString(Res.ADD_BUTTON));
    ResourceUtils.resButton(deleteButton, Res.getString(Res.REMOVE_BUTTON));
    hintText.setText(Res.getString(Res.MAIN_HINT));
    cardCombo.setToolTipText(Res.getString(Res.TIP_CARDINALITY));
    DtmTableModel model = (DtmTableModel)attrTable.getModel();
    model.setLeftHeader(Res.getString(Res.ATTR_LEFT_HEADER));
    model.setRightHeader(Res.getString(Res.ATTR_RIGHT_HEADER));
    attrTable.setDefaultRenderer(Object.class, new ASTableCellRenderer());

    JPanel cardPanel = new JPanel();
    cardPanel.setLayout(new GridBagLayout());

    cardPanel.add(cardLabel,
                       new GridConstraints(0, 2, 1, 1, 0.0, 0.0,
                                           GridBagConstraints.WEST,
                                           GridBagConstraints.NONE,
                                           new Insets(0, 5, 0, 0), 0, 0));
    cardPanel.add(cardCombo,
                       new GridConstraints(1, 2, 4, 1, 1.0, 0.0,
                                           GridBagConstraints.WEST,
                                           GridBagConstraints.HORIZONTAL,
                                           new Insets(0, 5, 5, 0), 0, 0));

    add(hintText, new GridConstraints(0, 0, 6, 1, 1.0, 0.0,
                                      GridBagConstraints.WEST,
                                      GridBagConstraints.HORIZONTAL,
                                      new Insets(0, 0, 0, 0), 0, 0));
    add(cardPanel,
        new GridConstraints(0, 1, 6, 1, 0.0, 0.0, GridBagConstraints.WEST,
                            GridBagConstraints.NONE, new Insets(0, 5, 0, 0),
                            0, 0));
    add(sourceLabel,
        new GridConstraints(0, 2, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                            GridBagConstraints.NONE, new Insets(5, 5, 0, 0),
                            0, 0));
    add(destLabel,
        new GridConstraints(4, 2, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                            GridBagConstraints.NONE, new Insets(5, 5, 0, 0),
                            0, 0));
    add(srcViewTree,
        new GridConstraints(0, 3, 2, 1, 1.0, .45, GridBagConstraints.NORTHWEST,
                            GridBagConstraints.BOTH, new Insets(0, 5, 0, 5),
                            0, 0));
    add(dstViewTree,
        new GridConstraints(4, 3, 2, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                            GridBagConstraints.BOTH, new Insets(0, 5, 0, 5),
                            0, 0));
    attrPanel.setLayout(new GridBagLayout());
    JPanel buttonPanel = new JPanel();
    buttonPanel.setLayout(new GridBagLayout());
    buttonPanel.add(addButton, new GridConstraints(2, 0, 1, 1, 0.0, 0.0,
                                                   GridBagConstraints.EAST,
                                                   GridBagConstraints.NONE,
                                                   new Insets(0, 5, 0, 0), 0,
                                                   0));
    buttonPanel.add(deleteButton,
                     new GridConstraints(3, 0, 1, 1, 0.0, 0.0,
                                         GridBagConstraints.EAST,
                                         GridBagConstraints.NONE,
                                         new Insets(0, 5, 0, 0), 0, 0));
    attrPanel.add(buttonPanel,
                  new GridConstraints(1, 0, 1, 1, 0.0, 0.0,
                                      GridBagConstraints.EAST,
                                      GridBagConstraints.NONE,
                                      new Insets(5, 5, 0, 5), 0, 0));
    attrPanel.add(attrPane,
                  new GridConstraints(0, 4, 2, 1, 1.0, 1.0,
                                      GridBagConstraints.NORTHWEST,
                                      GridBagConstraints.BOTH,
                                      new Insets(3, 5, 0, 5), 0, 0));
    add(attrPanel,
        new GridConstraints(0, 6, 6, 1, 1.0, .35, GridBagConstraints.WEST,
                            GridBagConstraints.BOTH, new Insets(5, 5, 0, 0),
                            0, 0));
    addButton.addActionListener(this);
    deleteButton.addActionListener(this);
    cardCombo.addItemListener(this);
    // Calls the overridden setVisible, which hands theApp to both trees.
    setVisible(true);
  }

  public void setOriginalObject(JboViewLink origVL)
  {
    theOriginalObject = origVL;
  }

  /**
   * Initialization runs once, on the first entry that has an application. It loads the table rows
   * first, then fills the combo, sets the views and selects the cardinality. Only after that are
   * the listeners registered and the first row synced to the trees. A null argument means the
   * panel's own link is used.
   */
  public void enter(NamedObject object)
  {
    JboApplication app = theApp;
    JboViewLink viewlink = (object != null) ? (JboViewLink)object : theObject;

    srcViewTree.setApplication(app);
    dstViewTree.setApplication(app);
    bAttrsChanged = false;
    if (!init && app != null)
    {
      // A JboException from either lookup is ignored and leaves that original view null.
      try
      {
        origSrcView =
          viewlink.getSrcEnd().getOwningView();
      }
      catch (JboException ex)
      {
      }
      try
      {
        origDstView =
          viewlink.getDstEnd().getOwningView();
      }
      catch (JboException ex)
      {
      }

      initAttrValues();
      initCardinalityCombo();
      initViewValues(viewlink);
      initCardinalityValue(viewlink);
      // Filling and setting the combo above is not a user edit.
      bAttrsChanged = false;

      srcViewTree.getTree().addTreeSelectionListener(this);
      dstViewTree.getTree().addTreeSelectionListener(this);

      attrTable.getModel().addTableModelListener(this);
      attrTable.setSelectionListener(this);
      initTableSelection(attrTable);
      selectTreeAttribute(attrTable, srcView, dstView,
                          srcViewTree, dstViewTree);

      enableButtons();
      init = true;
    }
    super.enter(object);
  }

  /**
   * Selects the first row when the table has any, so the trees open on a matching attribute; an
   * empty table keeps no selection.
   */
  protected void initTableSelection(DtmTable table)
  {
    if (((DtmTableModel)table.getModel()).getLeftItems().size() > 0)
    {
      table.clearSelection();
      table.addRowSelectionInterval(0, 0);
    }
  }

  /**
   * Builds a new list holding the same element references, so later adds and removes in the table
   * model leave the link end's own list unchanged.
   */
  protected ArrayList getAttrsListCopy(ArrayList origAttrs)
  {
    ArrayList attrs = new ArrayList(origAttrs.size());
    for (int i=0; i<origAttrs.size(); i++)
    {
      attrs.add(origAttrs.get(i));
    }
    return attrs;
  }

  /**
   * Adds one label per cardValues row in order, so combo indices line up with cardValues rows.
   */
  public void initCardinalityCombo()
  {
    for (int i=0; i<cardValues.length; i++)
    {
      cardCombo.addItem(Res.getString(cardValues[i][0]));
    }
  }

  protected void initAttrValues()
  {
    boolean bMany =
      (theObject.getSrcEnd().getCardinality() < 0 &&
       theObject.getDstEnd().getCardinality() < 0);

    initTableAttrValues(attrTable, theObject.getEntityAssociation(),
                        theObject.getSrcEnd().getAttributes(),
                        theObject.getDstEnd().getAttributes());
  }

  /**
   * A link based on an association shows one row holding the association object on both sides,
   * which is how getSelectedAssociation recognizes it. Otherwise the attribute lists are copied
   * only when the two ends have equal counts; unequal counts leave the model as it was.
   */
  protected void initTableAttrValues(DtmTable table, JboAssociation assoc,
                                     ArrayList srcAttrs,
                                     ArrayList dstAttrs)
  {
    DtmTableModel model = (DtmTableModel)table.getModel();
    if (assoc != null)
    {
      ArrayList srcAttrsX = new ArrayList(1);
      srcAttrsX.add(assoc);
      ArrayList dstAttrsX = new ArrayList(1);
      dstAttrsX.add(assoc);
      model.setLeftItems(srcAttrsX);
      model.setRightItems(dstAttrsX);
    }
    else if (srcAttrs.size() == dstAttrs.size())
    {
      model.setLeftItems(getAttrsListCopy(srcAttrs));
      model.setRightItems(getAttrsListCopy(dstAttrs));
    }
  }

  /**
   * In edit mode, or with no wizard, the link's own owning views are used and selected in the
   * trees; a lookup that throws leaves that side unset. A creation wizard instead reuses the views
   * captured in enter.
   */
  public void initViewValues(JboViewLink viewlink)
  {
    if (theWizard == null || theWizard.isEditWizard())
    {
      JboView srcEo = null;
      JboView dstEo = null;
      try
      {
        srcEo = viewlink.getSrcEnd().getOwningView();
      }
      catch (JboException ex)
      {
      }
      try
      {
        dstEo = viewlink.getDstEnd().getOwningView();
      }
      catch (JboException ex)
      {
      }
      if (srcEo != null)
      {
        setSrcView(srcEo);
        srcViewTree.setSelectedObject(srcEo);
      }
      if (dstEo != null)
      {
        setDstView(dstEo);
        dstViewTree.setSelectedObject(dstEo);
      }
    }
    else
    {
      setSrcView(origSrcView);
      setDstView(origDstView);
    }
  }

  /**
   * The combo is set from the link only in edit mode, with no wizard, or when the link has a super
   * object. In that last case the combo is also disabled so the inherited cardinality is not
   * changed here.
   */
  public void initCardinalityValue(JboViewLink viewlink)
  {
    if (theWizard == null || theWizard.isEditWizard() ||
        viewlink.getSuperObject(viewlink) != null)
    {
      int srcCard = viewlink.getSrcEnd().getCardinality();
      int minSrcCard = viewlink.getSrcEnd().getMinCardinality();
      int dstCard = viewlink.getDstEnd().getCardinality();
      int minDstCard = viewlink.getDstEnd().getMinCardinality();
      initCardinalityValue(srcCard, minSrcCard, dstCard, minDstCard);
      if(viewlink.getSuperObject(viewlink) != null)
        cardCombo.setEnabled(false);
    }
  }

  public void initCardinalityValue(int srcCard, int minSrcCard, int dstCard,
                                   int minDstCard)
  {
    int cardIndex = getCardinalityIndex(srcCard, minSrcCard, dstCard,
                                        minDstCard);
    if (cardIndex >= 0)
      cardCombo.setSelectedIndex(cardIndex);
  }

  /**
   * Only the source and destination cardinality columns are compared, after folding cardinality 1
   * with minimum 0 into 0. The first matching row wins, and -1 comes back when none matches.
   * Example: source 1 with minimum 0 and destination -1 becomes (0, -1), which matches row 0.
   */
  protected int getCardinalityIndex(int srcCard, int minSrcCard, int dstCard,
                                    int minDstCard)
  {
    if (srcCard == 1 && minSrcCard == 0)
      srcCard = minSrcCard;
    if (dstCard == 1 && minDstCard == 0)
      dstCard = minDstCard;
    for (int i=0; i<cardValues.length; i++)
    {
      if (cardValues[i][1] == srcCard && cardValues[i][2] == dstCard)
        return i;
    }
    return -1;
  }

  /**
   * Giving both trees the application whenever the panel is shown keeps their content tied to
   * theApp before any selection is made.
   */
  public void setVisible(boolean bVis)
  {
    if (bVis)
    {
      srcViewTree.setApplication(theApp); // These set the master trees
      dstViewTree.setApplication(theApp); // for the slave trees.
    }
    super.setVisible(bVis);
  }

  /**
   * Runs only when the superclass finish succeeds and the panel is in edit mode or has no wizard.
   * An accessor is removed from an original view only when that end's view changed by full name or
   * became null. The accessor on the original destination view is keyed by the source finder name
   * and source end, and the reverse holds for the source view.
   */
  public boolean onFinish(NamedObject aObject)
  {
    boolean result = super.onFinish(aObject);
    if (result && (theWizard == null || theWizard.isEditWizard()))
    {
      JboViewLink origLink = theOriginalObject;
      JboViewLink link = theObject;

      JboView dstVO = link.getDstEnd().getOwningView();
      JboView srcVO = link.getSrcEnd().getOwningView();

      JboView origDstVO = origLink.getDstEnd().getOwningView();
      JboView origSrcVO = origLink.getSrcEnd().getOwningView();

      // Remove accessor references in original view objects depending upon
      // whether the original view objects have been changed or not.
      if (origDstVO != null && (dstVO == null ||
                                !origDstVO.getFullName().
                                equals(dstVO.getFullName())))
      {
        origDstVO.removeViewLinkAccessor(origLink.getSrcFinderName(), origLink,
                                         origLink.getSrcEnd());
      }
      if (origSrcVO != null && (srcVO == null ||
                                !origSrcVO.getFullName().
                                equals(srcVO.getFullName())))
      {
        origSrcVO.removeViewLinkAccessor(origLink.getDstFinderName(), origLink,
                                         origLink.getDstEnd());
      }
    }
    return result;
  }

  /**
   * Returning false keeps the user on the page. Many-to-many is allowed only through an
   * association. Both views are required unless fromWhere is 2. The rows must then pass
   * leaveAttrsCheck before anything is written to the link.
   */
  public boolean leave(int fromWhere)
  {
    if (theObject != null)
    {
      JboViewLinkEnd srcEnd = theObject.getSrcEnd();
      JboViewLinkEnd dstEnd = theObject.getDstEnd();
      boolean bManyToMany = isManyToManySelected();
      if (bManyToMany && !isAssociationSelected())
      {
        DtuUtil.errorMessageDialog(this, Res.getString(Res.ILLEGAL_MANY_TO_MANY),
                                   null);
        return false;
      }

      if (fromWhere != 2 &&
          (srcView == null || dstView == null))
      {
        DtuUtil.errorMessageDialog(this, Res.getString(Res.SEL_SRC_DEST), null);
        return false;
      }

      if (!leaveAttrsCheck(attrTable))
      {
        return false;
      }

      // Writing back also happens when the source end has no attributes yet, so a new link gets
      // its ends filled even if the user changed nothing.
      if (bAttrsChanged || (srcEnd != null && srcEnd.getAttributes().size() == 0))
      {
        DtmTableModel model = (DtmTableModel)attrTable.getModel();
        ArrayList leftAttrs = model.getLeftItems();
        ArrayList rightAttrs = model.getRightItems();

        JboAssociation assoc = getSelectedAssociation();
        if (assoc != null)
        {
          // Work on copies so the table model's own lists are not cleared
          // when the attributes are adjusted for the association.
          leftAttrs = (ArrayList)leftAttrs.clone();
          rightAttrs = (ArrayList)rightAttrs.clone();
        }
        // With an association, both lists are replaced by the view attributes matching the
        // association ends; without one, any association on the link is cleared and the lists are
        // saved as shown.
        adjustForAssociation(theObject,
                            srcView, dstView,
                            assoc,
                            leftAttrs, rightAttrs);

        saveAttributes(theObject, srcEnd, srcView, getSrcCardinality(),
                       leftAttrs, getSrcMinCardinality(), null, assoc, true);
        saveAttributes(theObject, dstEnd, dstView, getDstCardinality(),
                       rightAttrs, getDstMinCardinality(), null, assoc,
                       false);
      }
    }
    return super.leave(fromWhere);
  }

  /**
   * Shows an error and returns false on the first failed rule. An empty side is an error when each
   * view is unset or has extended attributes; otherwise it is only a warning and checking goes on.
   * Both sides must hold the same number of rows.
   */
  protected boolean leaveAttrsCheck(DtmTable table)
  {
    DtmTableModel model = (DtmTableModel)table.getModel();
    ArrayList leftAttrs = model.getLeftItems();
    ArrayList rightAttrs = model.getRightItems();
    JboAttribute leftAttr, rightAttr, leftTestAttr, rightTestAttr;
    if (leftAttrs.size() == 0 || rightAttrs.size() == 0)
    {
      if ((srcView == null || srcView.getExtendedAttributesList(false).size() != 0) &&
          (dstView == null || dstView.getExtendedAttributesList(false).size() != 0))
      {
        DtuUtil.errorMessageDialog(this, Res.getString(Res.NO_ATTRS_ERROR), null);
        return false;
      }
      else
      {
        DtuUtil.errorMessageDialog(this, Res.getString(Res.NO_ATTRS_WARNING), null);
      }
    }

    if (leftAttrs.size() != rightAttrs.size())
    {
      DtuUtil.errorMessageDialog(this, Res.getString(Res.BAD_ATTRS_ERROR), null);
      return false;
    }

    // For plain attribute rows, at least one pair must join attributes with different full names,
    // and no two rows may hold the same pair. For example, rows (A->B) and (A->B) fail the
    // duplicate test, and rows only of the form (A->A) fail the first test.
    if (!isAssociationSelected())
    {
      boolean bOK = false;
      for (int i=0; i<leftAttrs.size(); i++)
      {
        leftAttr = (JboAttribute)leftAttrs.get(i);
        rightAttr = (JboAttribute)rightAttrs.get(i);
        if (!leftAttr.getFullName().equals(rightAttr.getFullName()))
        {
          bOK = true;
          break;
        }
      }

      if (!bOK)
      {
        DtuUtil.errorMessageDialog(this, Res.getString(Res.UNIQUE_ATTRS_ERROR), null);
        return false;
      }
      for (int i=0; i<leftAttrs.size(); i++)
      {
        leftAttr = (JboAttribute)leftAttrs.get(i);
        rightAttr = (JboAttribute)rightAttrs.get(i);
        for (int j = i+1; j<leftAttrs.size(); j++)
        {
          leftTestAttr = (JboAttribute)leftAttrs.get(j);
          rightTestAttr = (JboAttribute)rightAttrs.get(j);
          if (leftAttr.getFullName().equals(leftTestAttr.getFullName()) &&
              rightAttr.getFullName().equals(rightTestAttr.getFullName()))
          {
            DtuUtil.errorMessageDialog(this, Res.getString(Res.DUP_ATTRS_ERROR)+"\n\n   "+
                                       leftAttr.getName()+" -> "+rightAttr.getName(), null);
            return false;
          }
        }
      }
    }
    else
    {
      // With an association, the combo's cardinality must agree with both association ends; the
      // message names the association's own cardinality label, or a blank when getCardinalityIndex
      // finds no row.
      JboAssociation assoc = getSelectedAssociation();
      JboAssociationEnd srcEnd = assoc.getSrcEnd();
      JboAssociationEnd dstEnd = assoc.getDstEnd();
      if (!checkCardinalityMatch(getSrcCardinality(), srcEnd) ||
          !checkCardinalityMatch(getDstCardinality(), dstEnd))
      {
        int index = getCardinalityIndex(srcEnd.getCardinality(),
                                        srcEnd.getMinCardinality(),
                                        dstEnd.getCardinality(),
                                        dstEnd.getMinCardinality());
        Object[] args =
        {
          (index >= 0) ?
          Res.getString(cardValues[index][0]) : " "
          };
        DtuUtil.errorMessageDialog(this, Res.format(Res.ASSOC_CARDINALITY_MISMATCH, args), null);
        return false;
      }
    }
    return true;
  }

  /**
   * Many-to-many means both combo cardinalities are negative, which in cardValues means -1 on both
   * sides.
   */
  protected boolean isManyToManySelected()
  {
    return (getSrcCardinality() < 0 && getDstCardinality() < 0);
  }

  protected boolean isAssociationSelected()
  {
    return (getSelectedAssociation() != null);
  }

  /**
   * An association is in use only when the left column holds exactly one element and that element
   * is a JboAssociation, the shape initTableAttrValues and addAction create.
   */
  protected JboAssociation getSelectedAssociation()
  {
    DtmTableModel model = (DtmTableModel)attrTable.getModel();
    ArrayList leftAttrs = model.getLeftItems();
    if (leftAttrs.size() == 1)
    {
      Object leftAttr = leftAttrs.get(0);
      if (leftAttr instanceof JboAssociation)
      {
        return (JboAssociation)leftAttr;
      }
    }
    return null;
  }

  /**
   * These four getters read one column of the selected cardValues row and return 0 when the combo
   * has no selection.
   */
  protected int getSrcCardinality()
  {
    int index = cardCombo.getSelectedIndex();
    if (index >= 0)
      return cardValues[index][1];
    return 0;
  }

  protected int getDstCardinality()
  {
    int index = cardCombo.getSelectedIndex();
    if (index >= 0)
      return cardValues[index][2];
    return 0;
  }

  protected int getSrcMinCardinality()
  {
    int index = cardCombo.getSelectedIndex();
    if (index >= 0)
      return cardValues[index][3];
    return 0;
  }

  protected int getDstMinCardinality()
  {
    int index = cardCombo.getSelectedIndex();
    if (index >= 0)
      return cardValues[index][4];
    return 0;
  }

  /**
   * Combo value 0 matches an end with cardinality 1 and minimum 0. Value -1 matches any end with
   * cardinality -1, whatever its minimum. Other values need equal cardinality, and a minimum of 1
   * when the value is 1. Example: value 1 against an end with cardinality 1 and minimum 0 returns
   * false.
   */
  protected boolean checkCardinalityMatch(int dlgCard, JboAssociationEnd end)
  {
    if (dlgCard == 0)
    {
      return (end.getCardinality() == 1 &&
              end.getMinCardinality() == 0);
    }
    else if (dlgCard == -1)
    {
      return end.getCardinality() == dlgCard;
    }
    else
    {
      return (end.getCardinality() == dlgCard &&
              end.getMinCardinality() == ((dlgCard == 1) ? 1 : 0));
    }
  }

  /**
   * Static so other code can apply the same adjustment. It sets or clears the link's entity
   * association, and with an association it rewrites both lists in place.
   */
  public static void adjustForAssociation(JboViewLink link,
                                          JboView srcView,
                                          JboView dstView,
                                          JboAssociation assoc,
                                          ArrayList leftAttrs,
                                          ArrayList rightAttrs)
  {
    if (assoc != null)
    {
      link.setEntityAssociation(assoc);
      JboAssociationEnd assocSrcEnd = assoc.getSrcEnd();
      JboAssociationEnd assocDstEnd = assoc.getDstEnd();
      adjustAttrsForAssociation(leftAttrs, srcView, assocSrcEnd);
      adjustAttrsForAssociation(rightAttrs, dstView, assocDstEnd);
    }
    else
    {
      if (link.getEntityAssociation() != null)
      {
        link.setEntityAssociation((JboAssociation)null);
      }
    }
  }

  /**
   * Clears the given list and fills it with the view attribute matching each entity attribute of
   * the association end, in end order. Ends with no matching view attribute are skipped, as are
   * repeats.
   */
  protected static void adjustAttrsForAssociation(ArrayList attrs,
                                                  JboView theView,
                                                  JboAssociationEnd end)
  {
    attrs.clear();
    ArrayList endAttrs = end.getAttributesList();
    for (int i=0; i<endAttrs.size(); i++)
    {
      JboEntityAttr attr = (JboEntityAttr)endAttrs.get(i);
      JboViewAttr qAttr = theView.findMatchingAttr(attr);
      if (qAttr != null && !attrs.contains(qAttr))
        attrs.add(qAttr);
    }
  }

  /**
   * Same as the full overload with a minimum cardinality of 0.
   */
  public static void saveAttributes(JboViewLink vl,
                                    JboViewLinkEnd end,
                                    JboView view,
                                    int card,
                                    ArrayList attrs,
                                    JboKey theKey,
                                    JboAssociation selectedAssoc,
                                    boolean bSrc)
  {
    saveAttributes(vl, end, view, card, attrs, 0, theKey, selectedAssoc,
                   bSrc);
  }

  /**
   * Cardinality 0 is stored as 1 with minimum 0. Cardinality -1 with an association takes the
   * minimum from the matching association end. Cardinality 1 gets minimum 1, and anything else
   * gets the given minimum. The attribute list is replaced only when its size or any full name in
   * order differs, so an unchanged end keeps its list object. The finder name always comes from
   * the link's source or destination finder name.
   */
  public static void saveAttributes(JboViewLink vl,
                                    JboViewLinkEnd end,
                                    JboView view,
                                    int card,
                                    ArrayList attrs,
                                    int minCardinality,
                                    JboKey theKey,
                                    JboAssociation selectedAssoc,
                                    boolean bSrc)
  {
    end.setOwningView(view);
    end.setOwningAssociation(vl);
    if (card == 0)
    {
      end.setCardinality(1);
      end.setMinCardinality(0);
    }
    else
    {
      end.setCardinality(card);
      if (selectedAssoc != null && card == -1)
      {
        JboAssociation assoc = selectedAssoc;
        JboAssociationEnd assocEnd = bSrc ?
          assoc.getSrcEnd() : assoc.getDstEnd();
        end.setMinCardinality(assocEnd.getMinCardinality());
      }
      else
      {
        end.setMinCardinality((card == 1) ?
                              1 :
                              minCardinality);
      }
    }
    ArrayList currentAttrs = end.getAttributesList();
    boolean bReset = (currentAttrs.size() != attrs.size());
    if (!bReset)
    {
      for (int i=0; i<attrs.size(); i++)
      {
        JboAttribute attr1 = (JboAttribute)attrs.get(i);
        JboAttribute attr2 = (JboAttribute)currentAttrs.get(i);
        if (!attr1.getFullName().equals(attr2.getFullName()))
        {
          bReset = true;
          break;
        }
      }
    }
    if (bReset)
    {
      end.setAttributesList(attrs);
    }
    end.setFinderName(bSrc ? vl.getSrcFinderName() : vl.getDstFinderName());
  }

  public JboViewLink getViewLink()
  {
    return theObject;
  }

  public JboView getSrcView()
  {
    return srcView;
  }

  public JboView getDstView()
  {
    return dstView;
  }

  public void setSrcView(JboView srcView)
  {
    this.srcView = srcView;
  }

  public void setDstView(JboView dstView)
  {
    this.dstView = dstView;
  }

  /**
   * Any tree selection change can alter which Add actions are allowed, so the buttons are
   * refreshed.
   */
  public void valueChanged(TreeSelectionEvent e)
  {
    enableButtons();
  }

  /**
   * Clears the table selection when the selected row's item on the chosen side is null or differs
   * by name from the tree's selected attribute.
   */
  protected void checkTableSelection(VLViewAttrTree tree, DtmTable table,
                                     boolean bLeft
                                     )
  {
    int index = table.getSelectedRow();
    if (index >= 0)
    {
      ArrayList attrs = (bLeft) ?
        ((DtmTableModel)table.getModel()).getLeftItems() :
        ((DtmTableModel)table.getModel()).getRightItems();
      JboNamedObject tableAttr = (JboNamedObject)attrs.get(index);
      JboViewAttr treeAttr = tree.getSelectedViewAttr();
      if (tableAttr == null || treeAttr == null ||
          !tableAttr.getName().equals(treeAttr.getName()))
      {
        table.clearSelection();
      }
    }
  }

  /**
   * Changes not made by this panel's own list updates move the trees to the selected row; button
   * states are refreshed for every event.
   */
  public void tableChanged(TableModelEvent e)
  {
    if (!bModelChanging)
    {
      Object src = e.getSource();
      if (src == (Object)attrTable.getModel())
      {
        selectTreeAttribute(attrTable, srcView, dstView, srcViewTree,
                            dstViewTree);
      }
    }
    enableButtons();
  }

  /**
   * The previous bModelChanging value is restored in finally, so nested calls and exceptions leave
   * the flag as it was. With no row selected, each tree shows the link end's first attribute, or
   * just its view when the end has none. This happens only if that tree contains the end's owning
   * view.
   */
  protected void selectTreeAttribute(DtmTable table,
                                     JboView leftView, JboView rightView,
                                     VLViewAttrTree leftTree,
                                     VLViewAttrTree rightTree)
  {
    int index = table.getSelectedRow();
    boolean bOldModelChanging = bModelChanging;
    if (index >= 0)
    {
      try
      {
        bModelChanging = true;
        ArrayList leftAttrs = ((DtmTableModel)table.getModel()).
          getLeftItems();
        ArrayList rightAttrs = ((DtmTableModel)table.getModel()).
          getRightItems();
        if (index < leftAttrs.size())
          leftTree.setSelectedViewAttr(leftView,
                                       (JboNamedObject)leftAttrs.get(index));
        if (index < rightAttrs.size())
          rightTree.setSelectedViewAttr(rightView,
                                        (JboNamedObject)rightAttrs.get(index));
      }
      finally
      {
        bModelChanging = bOldModelChanging;
      }
    }
    else
    {
      try
      {
        bModelChanging = true;
        JboView srcEo = null;
        JboView dstEo = null;
        try
        {
          srcEo = theObject.getSrcEnd().getOwningView();
        }
        catch (JboException ex)
        {
        }
        try
        {
          dstEo = theObject.getDstEnd().getOwningView();
        }
        catch (JboException ex)
        {
        }
        if (srcEo != null && leftTree.find(srcEo) != null)
        {
          ArrayList leftAttrs = theObject.getSrcEnd().getAttributesList();
          if (leftAttrs.size() > 0)
            leftTree.setSelectedViewAttr(leftView,
                                         (JboNamedObject)leftAttrs.get(0));
          else
            leftTree.setSelectedView(srcEo);
        }
        if (dstEo != null && rightTree.find(dstEo) != null)
        {
          ArrayList rightAttrs = theObject.getDstEnd().getAttributesList();
          if (rightAttrs.size() > 0)
            rightTree.setSelectedViewAttr(rightView,
                                          (JboNamedObject)rightAttrs.get(0));
          else
            rightTree.setSelectedView(dstEo);
        }
      }
      finally
      {
        bModelChanging = bOldModelChanging;
      }
    }
  }

  /**
   * Any combo item change, including programmatic ones, counts as an edit; enter resets the flag
   * after its own fill.
   */
  public void itemStateChanged(ItemEvent e)
  {
    bAttrsChanged = true;
  }

  /**
   * Clears the model's own lists in place and hands them back so the model refreshes; before the
   * first initialization it does nothing.
   */
  protected void clearAttrsTable(DtmTable table)
  {
    if (init)
    {
      DtmTableModel model = (DtmTableModel)table.getModel();
      ArrayList leftAttrs = model.getLeftItems();
      ArrayList rightAttrs = model.getRightItems();
      leftAttrs.clear();
      rightAttrs.clear();
      table.clearSelection();
      model.setLeftItems(leftAttrs);
      model.setRightItems(rightAttrs);
    }
  }

  /**
   * Add is allowed when both trees have an attribute selected, or both show the same non-null
   * association. It is then refused if committed views exist and either differs by identity from
   * the view selected in its tree, so one table never mixes views. Remove needs a selected row,
   * and the combo is locked while an association fills the table.
   */
  protected void enableButtons()
  {
    boolean bAddEnable = false;

    JboViewAttr srcObject = getSelectedSrcAttr();
    JboViewAttr dstObject = getSelectedDstAttr();
    JboView srcVO = getSelectedSrcView();
    JboView dstVO = getSelectedDstView();

    cardCombo.setEnabled(!isAssociationSelected());

    if (srcObject != null && dstObject != null)
      bAddEnable = true;
    else
    {
      JboAssociation srcAssoc,
        dstAssoc;
      srcAssoc = srcViewTree.getSelectedViewAssociation();
      dstAssoc = dstViewTree.getSelectedViewAssociation();

      if (srcAssoc == dstAssoc)
      {
        if (srcAssoc != null)
          bAddEnable = true;
      }
    }
    if (bAddEnable && srcView != null && dstView != null)
    {
      if (srcView != srcVO || dstView != dstVO)
        bAddEnable = false;
    }
    addButton.setEnabled(bAddEnable);

    // The selected row is read once into a local before setEnabled, because the enable change can
    // raise events that alter the selection.
    int index = attrTable.getSelectedRow(); // Cache, due to change event.
    deleteButton.setEnabled(index >= 0);
  }

  public void actionPerformed(ActionEvent e)
  {
    Object src = e.getSource();
    if (src == addButton)
    {
      addAction();
    }
    else if (src == deleteButton)
    {
      deleteAttrsAction(attrTable);
    }
  }

  protected JboViewAttr getSelectedSrcAttr()
  {
    return srcViewTree.getSelectedViewAttr();
  }

  protected JboView getSelectedSrcView()
  {
    return getSelectedViewFromTree(srcViewTree);
  }

  protected JboView getSelectedViewFromTree(VLViewAttrTree attrTree)
  {
    return attrTree.getSelectedView();
  }

  protected JboViewAttr getSelectedDstAttr()
  {
    return dstViewTree.getSelectedViewAttr();
  }

  protected JboView getSelectedDstView()
  {
    return getSelectedViewFromTree(dstViewTree);
  }

  /**
   * An attribute pair is added as a row. Otherwise the same association selected in both trees
   * replaces all rows, and the combo is set to the association's cardinality. The views are
   * recorded after clearAttrsTable and addAttrsAction, which is why they were read from the trees
   * first.
   */
  protected void addAction()
  {
    JboAttribute srcAttr = getSelectedSrcAttr();
    JboAttribute dstAttr = getSelectedDstAttr();
    if (srcAttr != null && dstAttr != null)
    {
      addAttrsAction(attrTable, srcAttr, dstAttr);
    }
    else
    {
      JboAssociation srcAssoc,
        dstAssoc;
      srcAssoc = srcViewTree.getSelectedViewAssociation();
      dstAssoc = dstViewTree.getSelectedViewAssociation();

      DtmTableModel model = (DtmTableModel)attrTable.getModel();
      ArrayList leftAttrs = model.getLeftItems();
      ArrayList rightAttrs = model.getRightItems();
      if (leftAttrs.contains(srcAssoc) && rightAttrs.contains(dstAssoc))
      {
        DtuUtil.errorMessageDialog(this, Res.getString(Res.DUP_ASSOCS_ERROR)+"\n\n   "+srcAssoc.getFullName(),null);
        return;
      }
      if (srcAssoc == dstAssoc)
      {
        if (srcAssoc != null)
        {
          JboView srcVO = getSelectedSrcView();
          JboView dstVO = getSelectedDstView();

          clearAttrsTable(attrTable);
          addAttrsAction(attrTable, srcAssoc, dstAssoc);

          int srcCard = srcAssoc.getSrcEnd().getCardinality();
          int minSrcCard = srcAssoc.getSrcEnd().getMinCardinality();
          int dstCard = srcAssoc.getDstEnd().getCardinality();
          int minDstCard = srcAssoc.getDstEnd().getMinCardinality();
          initCardinalityValue(srcCard, minSrcCard, dstCard, minDstCard);

          setSrcView(srcVO);
          setDstView(dstVO);
        }
      }
      return;
    }
  }

  /**
   * An association row already in the table is cleared before an attribute pair is added, so the
   * two kinds never share the table. A pair already present is rejected with a message.
   */
  protected void addAttrsAction(DtmTable table, JboNamedObject leftAttr,
                                JboNamedObject rightAttr)
  {
    if (leftAttr != null && rightAttr != null)
    {
    JboView srcVO = getSelectedSrcView();
    JboView dstVO = getSelectedDstView();

    if (isAssociationSelected())
      clearAttrsTable(attrTable);
    DtmTableModel model = (DtmTableModel)table.getModel();
    ArrayList leftAttrs = model.getLeftItems();
    ArrayList rightAttrs = model.getRightItems();

    if (leftAttrs.contains(leftAttr) && rightAttrs.contains(rightAttr))
    {
      DtuUtil.errorMessageDialog(this, Res.getString(Res.DUP_ATTRS_ERROR)+"\n\n   "+
                                 leftAttr.getName()+" -> "+rightAttr.getName(), null);
      return;
    }

    leftAttrs.add(leftAttr);
    rightAttrs.add(rightAttr);

    setSrcView(srcVO);
    setDstView(dstVO);

    bAttrsChanged = true;
    // The lists are handed back with bModelChanging raised, so the resulting tableChanged events
    // only refresh the buttons and do not move the trees.
    boolean bOldModelChanging = bModelChanging;
    try
    {
      bModelChanging = true;
      attrTable.clearSelection();
      model.setLeftItems(leftAttrs);
      model.setRightItems(rightAttrs);
    }
    finally
    {
      bModelChanging = bOldModelChanging;
    }
    }
  }

  /**
   * Selected rows are removed from the highest index down so earlier removals do not shift rows
   * still to be removed. For example, with rows 1 and 3 selected, row 3 goes first and row 1 is
   * still row 1. A veto stops the loop with the rows removed so far.
   */
  protected void deleteAttrsAction(DtmTable table)
  {
    int index = table.getSelectedRow(); // Cache, due to change event.
    if (index >= 0)
    {
      int[] sels = table.getSelectedRows();
      DtmTableModel model = (DtmTableModel)table.getModel();
      ArrayList leftAttrs = model.getLeftItems();
      ArrayList rightAttrs = model.getRightItems();

      for (int i=sels.length-1; i>=0; i--)
      {
        if (!removeAttrQuery(sels[i], leftAttrs, rightAttrs))
          break;
        leftAttrs.remove(sels[i]);
        rightAttrs.remove(sels[i]);
        // With no rows left, the committed views are cleared so the next Add may start from any
        // pair of views.
        if (leftAttrs.size() == 0)
        {
          setSrcView(null);
          setDstView(null);
        }
        bAttrsChanged = true;
      }
      boolean bOldModelChanging = bModelChanging;
      try
      {
        bModelChanging = true;
        table.clearSelection();
        attrTable.clearSelection();
        model.setLeftItems(leftAttrs);
        model.setRightItems(rightAttrs);
      }
      finally
      {
        bModelChanging = bOldModelChanging;
      }
    }
  }

  /**
   * Deleting the final row asks the original link whether it may lose all attributes; a
   * VetoException shows a dialog and returns false, which stops the deletion.
   */
  public boolean removeAttrQuery(int index, ArrayList leftAttrs,
                              ArrayList rightAttrs)
  {
    if (leftAttrs.size() == 1) // you're deleting last item
    {
      JboViewLink origVL = theOriginalObject;
      try
      {
        origVL.removeObjectQuery();
      }
      catch (VetoException ex)
      {
        DtuUtil.vetoExceptionMessageDialog(Res.getString
            (133), origVL, null);
        return false;
      }
    }
    return true;
  }

  public Component getDefaultFocusControl()
  {
    return cardCombo;
  }

  public String getPanelName()
  {
    return theTitle;
  }

  /**
   * Adds the link's structure-pane children under this page's node in the wizard summary tree.
   */
  protected void addSummaryTreeInfo(DtuBaseTree summaryTree,
                                    MutableTreeNode pageNode)
  {
    SysStructureNode topNode = theObject.getStructurePaneNode();
    ArrayList childNodes = topNode.getChildList();
    addSummaryTreeChildStructureNodes(summaryTree, pageNode, childNodes);
  }
}
