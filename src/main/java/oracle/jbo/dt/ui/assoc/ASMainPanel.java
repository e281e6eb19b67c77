/*
 * Implements the wizard page where a user picks an association's cardinality and pairs of source
 * and destination attributes from entity attribute trees, then writes them back into the
 * association's two ends. The cardinality combo drives the layout. When both selected
 * cardinalities are negative (many-to-many), an intersection tree and two pair tables (source to
 * intersection, intersection to destination) replace the single source-to-destination table and
 * its per-row bound flags. enter fills the tables, combo and trees from the association once, and
 * only afterwards registers the tree and table listeners. The add and delete buttons edit the
 * table models and fix or release the panel's chosen entities, and leave validates the pairs and
 * stores everything into the ends. A static flag shared by all instances marks programmatic table
 * changes, so that tableChanged does not push table selections back into the trees.
 */
package oracle.jbo.dt.ui.assoc;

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
import oracle.jbo.dt.objects.JboAttributeList;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.objects.JboException;
import oracle.jbo.dt.objects.JboKey;
import oracle.jbo.dt.system.SysStructureNode;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtiWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.misc.DtmTable;
import oracle.jbo.dt.ui.main.misc.DtmTableModel;
import oracle.jbo.dt.ui.main.tree.DtuBaseTree;
import oracle.jbo.dt.ui.main.tree.DtuEntityAttrTree;
import oracle.jbo.dt.util.GridConstraints;

/**
 * The panel is its own listener for the three trees, the three table models, the six buttons and
 * the cardinality combo, so each handler below first checks which component sent the event.
 */
public class ASMainPanel extends DtuWizardPanel
  implements TreeSelectionListener, ActionListener, TableModelListener, ItemListener
{
  protected DtuHintText hintText;
  protected JLabel      sourceLabel;
  protected JLabel      interLabel;
  protected JLabel      destLabel;
  protected JButton     addButton;
  protected JButton     deleteButton;
  protected JButton     addButtonLeft;
  protected JButton     deleteButtonLeft;
  protected JButton     addButtonRight;
  protected JButton     deleteButtonRight;
  /**
   * Single source-to-destination pair table, used for every cardinality except many-to-many; its
   * model is cast to ASAttrCheckTableModel wherever bound flags are read or written.
   */
  protected DtmTable    attrTable;
  protected JScrollPane attrPane;
  /**
   * Many-to-many table pairing source attributes (left column) with intersection attributes (right
   * column); leave stores the left column as the source end's attributes and the right column as
   * its intersection attributes.
   */
  protected DtmTable    interAttrTableLeft;
  protected JScrollPane interAttrPaneLeft;
  /**
   * Many-to-many table pairing intersection attributes (left column) with destination attributes
   * (right column); leave stores the left column as the destination end's intersection attributes
   * and the right column as its attributes.
   */
  protected DtmTable    interAttrTableRight;
  protected JScrollPane interAttrPaneRight;
  /**
   * Association being edited; leave writes into its ends and onClose drops the reference.
   */
  protected JboAssociation       theObject = null;
  /**
   * Application whose entities fill the trees; it comes from the wizard or, without a wizard, from
   * the association.
   */
  protected JboApplication       theApp    = null;
  /**
   * Each tree lists the application's entities and their attributes; the selected attribute feeds
   * the add buttons, and selectTreeAttribute moves the selection to match table rows.
   */
  protected DtuEntityAttrTree    srcEntityTree;
  protected DtuEntityAttrTree    dstEntityTree;
  /**
   * Only visible for many-to-many, where it supplies the intersection entity and its attributes.
   */
  protected DtuEntityAttrTree    interEntityTree;
  protected String               theTitle;
  /**
   * When this is null, or the wizard edits an existing association, entities and cardinality are
   * preloaded from the association.
   */
  protected DtiWizard            theWizard;
  /**
   * Entities the panel has settled on for each side. They stay null until set from the association
   * or from the first added pair. While one is set, add is allowed only if the tree's selected
   * attribute belongs to that same entity.
   */
  protected JboEntity            srcEntity;
  protected JboEntity            dstEntity;
  protected JboEntity            interEntity;
  protected JLabel               cardLabel;
  /**
   * Its selected index is a row of cardValues; every cardinality getter reads the combo directly
   * rather than a cached value.
   */
  protected JComboBox            cardCombo;
  /**
   * Owning entities of the association ends as first read by enter; a failed lookup leaves them
   * null.
   */
  protected JboEntity      origSrcEntity = null;
  protected JboEntity      origDstEntity = null;
  protected JboAssociationEnd      origSrcEnd    = null;
  protected JboAssociationEnd      origDstEnd    = null;
  /**
   * Set at the end of the first full enter. Until then, item events do not clear tables and
   * clearAttrsTable does nothing.
   */
  protected boolean        init = false;
  /**
   * attrPanel holds the single pair table and its buttons, attrPanel2 the two many-to-many tables;
   * both are added with identical constraints and enableInterTree decides which one is visible.
   */
  protected JPanel         attrPanel;
  protected JPanel         attrPanel2;
  /**
   * Static, so shared by every instance of this panel. It is true while code changes a table model
   * or tree selection itself, which tells tableChanged not to mirror the table selection into the
   * trees. Most setters save and restore the previous value so nested changes keep it set.
   */
  protected static boolean bModelChanging = false;
  /***************
   *  VALUE INDEX
   ****************/
  // 0: display text resource id
  // 1: source cardinality
  // 2: destination cardinality
  // 3: source minimum cardinality
  // 4: destination minimum cardinality
  protected static int[][] cardValues =
  { {  93,  0, -1, 0, 0 },  // (0,*)
    {  94,  1, -1, 0, 0 },  // (1,*)
    {  95,  1,  1, 0, 0 },  // (1,1)
    {  96, -1, -1, 0, 0 },  // (*,*)
    {  97,  0,  0, 0, 0 },  // (0,0)
    {  98,  0,  1, 0, 0 },  // (0,1)
    {  99,  1,  0, 0, 0 },  // (1,0)
    { 100, -1,  1, 0, 0 },  // (*,1)
    { 101, -1,  0, 0, 0 },  // (*,0)
    { 102,  1, -1, 0, 1 }   // (1,*) with destination minimum 1
  };

  /** Constructor.
   *
   * @param  theWizard  the wizard controller
   * @param  assoc      the associated Association
   * @param  theTitle   the panel title
   */
  public ASMainPanel
    (DtiWizard  theWizard,
     JboAssociation  assoc,
     String     theTitle)
  {
    super();
    this.hintText         = new DtuHintText();
    this.sourceLabel      = new JLabel();
    this.interLabel       = new JLabel();
    this.destLabel        = new JLabel();
    this.addButton        = new JButton();
    this.deleteButton     = new JButton();
    this.addButtonLeft    = new JButton();
    this.deleteButtonLeft = new JButton();
    this.addButtonRight   = new JButton();
    this.deleteButtonRight= new JButton();
    this.attrTable        = new ASAttrCheckTable();
    this.attrPane         = new JScrollPane(this.attrTable);
    this.interAttrTableLeft   = new DtmTable();
    this.interAttrPaneLeft    = new JScrollPane(this.interAttrTableLeft);
    this.interAttrTableRight  = new DtmTable();
    this.interAttrPaneRight   = new JScrollPane(this.interAttrTableRight);
    this.theObject        = null;
    this.theApp           = null;
    this.srcEntityTree    = new DtuEntityAttrTree();
    this.dstEntityTree    = new DtuEntityAttrTree();
    this.interEntityTree  = new DtuEntityAttrTree();
    this.theTitle         = null;
    this.theWizard    = null;
    this.srcEntity    = null;
    this.dstEntity    = null;
    this.interEntity  = null;
    this.cardLabel    = new JLabel();
    this.cardCombo    = new JComboBox();
    this.origSrcEntity = null;
    this.origDstEntity = null;
    this.origSrcEnd    = null;
    this.origDstEnd    = null;
    this.init          = false;
    this.attrPanel     = new JPanel();
    this.attrPanel2    = new JPanel();

    this.theWizard  = theWizard;
    this.theTitle   = theTitle;
    this.theObject  = assoc;
    // With no wizard the association must be non-null, otherwise this line throws before jbInit
    // runs.
    this.theApp     = theWizard != null ? theWizard.getApplication() : assoc.getApplication();
    try
    {
      // Layout failures are only printed, so construction still completes even if some controls
      // were not placed.
      this.jbInit();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }

  /** Called when the panel is closing to deallocate resources */
  public void onClose()
  {
    // clearAttrsTable does nothing before init, so closing a panel that was never entered leaves
    // the table lists untouched; the trees are closed in every case.
    clearAttrsTable(this.attrTable);
    clearAttrsTable(this.interAttrTableLeft);
    clearAttrsTable(this.interAttrTableRight);
    this.srcEntityTree.closeObject();
    this.interEntityTree.closeObject();
    this.dstEntityTree.closeObject();
    // References are dropped so the closed panel no longer holds the wizard, application,
    // association or chosen entities.
    this.theWizard        = null;
    this.theApp           = null;
    this.theObject        = null;
    this.srcEntity        = null;
    this.dstEntity        = null;
    super.onClose();
  }

  /** Builds the container layout.
   */
  public void jbInit() 
    throws Exception
  {
    // Only controls, layout and the button and combo listeners are set up here; tree and table
    // listeners are added later in enter, after the tables are filled.
    this.setLayout(new GridBagLayout());
    /////////////////////////
    // CONTROLS
    //////////////////////////
    ResourceUtils.resLabel(this.cardLabel, this.cardCombo, Res.getString(72));
    ResourceUtils.resLabel(this.sourceLabel, srcEntityTree.getTree(), Res.getString(73));
    ResourceUtils.resLabel(this.destLabel, dstEntityTree.getTree(), Res.getString(74));
    ResourceUtils.resLabel(this.interLabel, interEntityTree.getTree(), Res.getString(75));
    
    ResourceUtils.resButton(this.addButton, Res.getString(81));
    ResourceUtils.resButton(this.deleteButton, Res.getString(78));
    ResourceUtils.resButton(this.addButtonLeft, Res.getString(79));
    ResourceUtils.resButton(this.deleteButtonLeft, Res.getString(80));
    ResourceUtils.resButton(this.addButtonRight, Res.getString(81));
    ResourceUtils.resButton(this.deleteButtonRight, Res.getString(78));

    hintText.setText(Res.getString(76));
    cardCombo.setToolTipText(Res.getString(29));
    // The pair table's columns are headed source and destination; the two many-to-many tables
    // below reuse those headers for their outer sides and share a middle header for the
    // intersection side.
    DtmTableModel model = (DtmTableModel)this.attrTable.getModel();
    model.setLeftHeader(Res.getString(83));
    model.setRightHeader(Res.getString(84));
    // All three tables use ASTableCellRenderer as the default renderer for Object columns.
    attrTable.setDefaultRenderer(java.lang.Object.class, new ASTableCellRenderer());

        DtmTableModel modelLeft = (DtmTableModel)this.interAttrTableLeft.getModel();
    modelLeft.setLeftHeader(Res.getString(83));
    modelLeft.setRightHeader(Res.getString(82));
    interAttrTableLeft.setDefaultRenderer(java.lang.Object.class, new ASTableCellRenderer());

        DtmTableModel modelRight = (DtmTableModel)this.interAttrTableRight.getModel();
    modelRight.setLeftHeader(Res.getString(82));
    modelRight.setRightHeader(Res.getString(84));
    interAttrTableRight.setDefaultRenderer(java.lang.Object.class, new ASTableCellRenderer());
    
    /////////////////////////
    // CONTROL LOCATION
    //////////////////////////
        JPanel cardPanel = new JPanel();
        cardPanel.setLayout(new GridBagLayout());
        cardPanel.add(cardLabel,    new GridConstraints(0, 2, 1, 1, 0, 0, GridBagConstraints.WEST,                  GridBagConstraints.NONE,       new Insets(0, 5, 0, 0), 0, 0));
        cardPanel.add(cardCombo,    new GridConstraints(1, 2, 4, 1, 1, 0, GridBagConstraints.WEST,                  GridBagConstraints.HORIZONTAL, new Insets(0, 5, 5, 0), 0, 0));

    this.add(hintText,        new GridConstraints(0, 0, 6, 1, 1, 0, GridBagConstraints.WEST,                  GridBagConstraints.HORIZONTAL, new Insets(DtuWizard.TOP_OFFSET, DtuWizard.LEFT_OFFSET, 0, 0), 0, 0));
    this.add(cardPanel,       new GridConstraints(0, 1, 6, 1, 0, 0, GridBagConstraints.WEST,                  GridBagConstraints.NONE,       new Insets(0, DtuWizard.LEFT_OFFSET, 0, 0), 0, 0));
    this.add(sourceLabel,     new GridConstraints(0, 2, 1, 1, 1, 0, GridBagConstraints.NORTHWEST,             GridBagConstraints.NONE,       new Insets(5, DtuWizard.LEFT_OFFSET, 0, 0), 0, 0));
    this.add(interLabel,      new GridConstraints(2, 2, 1, 1, 1, 0, GridBagConstraints.NORTHWEST,             GridBagConstraints.NONE,       new Insets(5, 5, 0, 0), 0, 0));
    this.add(destLabel,       new GridConstraints(4, 2, 1, 1, 1, 0, GridBagConstraints.NORTHWEST,             GridBagConstraints.NONE,       new Insets(5, 5, 0, 0), 0, 0));
    this.add(srcEntityTree,   new GridConstraints(0, 3, 2, 1, 1, .45, GridBagConstraints.NORTHWEST,             GridBagConstraints.BOTH,       new Insets(0, DtuWizard.LEFT_OFFSET, 0, 5), 0, 0));
    this.add(interEntityTree, new GridConstraints(2, 3, 2, 1, 1, .45, GridBagConstraints.NORTHWEST,             GridBagConstraints.BOTH,       new Insets(0, 5, 0, 5), 0, 0));
    this.add(dstEntityTree,   new GridConstraints(4, 3, 2, 1, 1, 1,   GridBagConstraints.NORTHWEST,             GridBagConstraints.BOTH,       new Insets(0, 5, 0, 5), 0, 0));

    attrPanel.setLayout(new GridBagLayout());
    JPanel buttonPanel = new JPanel();
    buttonPanel.setLayout(new GridBagLayout());
        buttonPanel.add(addButton,    new GridConstraints(2, 0, 1, 1, 0, 0, GridBagConstraints.EAST, GridBagConstraints.NONE,       new Insets(0, 5, 0, 0), 0, 0));
                buttonPanel.add(deleteButton, new GridConstraints(3, 0, 1, 1, 0, 0, GridBagConstraints.EAST, GridBagConstraints.NONE,       new Insets(0, 5, 0, 0), 0, 0));
    attrPanel.add(buttonPanel, new GridConstraints(1, 0, 1, 1, 0, 0, GridBagConstraints.EAST, GridBagConstraints.NONE,       new Insets(5, 5, 0, 5), 0, 0));
    attrPanel.add(attrPane,    new GridConstraints(0, 4, 2, 1, 1, 1, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,       new Insets(3, 5, 0, 5), 0, 0));

  attrPanel2.setLayout(new GridBagLayout());
    JPanel buttonPanelLeft = new JPanel();
    buttonPanelLeft.setLayout(new GridBagLayout());
        buttonPanelLeft.add(addButtonLeft, new GridConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.EAST, GridBagConstraints.NONE,       new Insets(0, 5, 0, 0), 0, 0));
        buttonPanelLeft.add(deleteButtonLeft, new GridConstraints(1, 0, 1, 1, 0, 0, GridBagConstraints.EAST, GridBagConstraints.NONE,     new Insets(0, 5, 0, 0), 0, 0));

    JPanel buttonPanelRight = new JPanel();
    buttonPanelRight.setLayout(new GridBagLayout());
        buttonPanelRight.add(addButtonRight, new GridConstraints(2, 0, 1, 1, 0, 0, GridBagConstraints.EAST, GridBagConstraints.NONE,       new Insets(0, 5, 0, 0), 0, 0));
        buttonPanelRight.add(deleteButtonRight, new GridConstraints(3, 0, 1, 1, 0, 0, GridBagConstraints.EAST, GridBagConstraints.NONE,     new Insets(0, 5, 0, 0), 0, 0));

    attrPanel2.add(buttonPanelLeft, new GridConstraints(1, 0, 1, 1, 0, 0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
    attrPanel2.add(buttonPanelRight, new GridConstraints(3, 0, 1, 1, 0, 0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));

    attrPanel2.add(interAttrPaneLeft, new GridConstraints(0, 4, 2, 1, 1, 1, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(3, 5, 0, 5), 0, 0));
    attrPanel2.add(interAttrPaneRight, new GridConstraints(2, 4, 2, 1, 1, 1, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(3, 5, 0, 5), 0, 0));

    // attrPanel and attrPanel2 overlap in the same grid cell; enableInterTree shows one and hides
    // the other.
    this.add(attrPanel,    new GridConstraints(0, 6, 6, 1, 1, .35, GridBagConstraints.WEST,                  GridBagConstraints.BOTH,       new Insets(5, DtuWizard.LEFT_OFFSET, 0, 0), 0, 0));
    this.add(attrPanel2,    new GridConstraints(0, 6, 6, 1, 1, .35, GridBagConstraints.WEST,                GridBagConstraints.BOTH,       new Insets(5, DtuWizard.LEFT_OFFSET, 0, 0), 0, 0));
    /////////////////////////
    // LISTENERS
    //////////////////////////
    addButton.addActionListener(this);
    deleteButton.addActionListener(this);

    addButtonLeft.addActionListener(this);
    deleteButtonLeft.addActionListener(this);
    addButtonRight.addActionListener(this);
    deleteButtonRight.addActionListener(this);

    // The combo's item listener is live from here on, so items added and selected during enter
    // already reach itemStateChanged while init is still false.
    cardCombo.addItemListener(this);

    // This goes through the overridden setVisible; with init still false it only calls the
    // superclass.
    this.setVisible(true);
  }

  /** Called when the panel is being entered to save needed data.
   *
   * (See super.enter() for inherited doc)
   */
  public void enter(NamedObject object)
  {
    // The full set-up runs once, only when an application is available and init is false. Order
    // matters: listeners are attached only after the tables, combo, entities and cardinality are
    // filled, so that filling triggers no tableChanged or tree selection handling.
    JboApplication app = theApp;
    // A null argument falls back to the association given to the constructor.
    JboAssociation assoc = object != null ? (JboAssociation)object : theObject;
    srcEntityTree.setApplication(app);
    dstEntityTree.setApplication(app);
    interEntityTree.setApplication(app);
    if (app != null && !init)
    {
      try
      {
        // Lookup failures are swallowed, leaving the original entity null.
        origSrcEntity = assoc.getSrcEnd().getOwningEntity();
      }
      catch(JboException ex) {}
      try
      {
        origDstEntity = assoc.getDstEnd().getOwningEntity();
      }
      catch(JboException ex) {}

      // initAttrValues reads theObject rather than the assoc argument, and picks the table layout
      // from the stored cardinalities.
      initAttrValues();
      initCardinalityCombo();
      initEntityValues(assoc);
      // Selecting the stored cardinality may switch the layout to many-to-many through
      // itemStateChanged, still without clearing because init is false.
      initCardinalityValue(assoc);

      srcEntityTree.getTree().addTreeSelectionListener(this);
      dstEntityTree.getTree().addTreeSelectionListener(this);
      interEntityTree.getTree().addTreeSelectionListener(this);
      attrTable.getModel().addTableModelListener(this);
      interAttrTableLeft.getModel().addTableModelListener(this);
      interAttrTableRight.getModel().addTableModelListener(this);
      attrTable.setSelectionListener(this);
      interAttrTableLeft.setSelectionListener(this);
      interAttrTableRight.setSelectionListener(this);
      
      // Each table with rows gets row 0 selected, and then the trees are moved to that row's
      // attributes, or to the association's defaults when no row is selected.
      initTableSelection(attrTable);
      initTableSelection(interAttrTableLeft);
      initTableSelection(interAttrTableRight);
      // isManyToManySelected reflects the combo value set just above, so the trees follow
      // whichever tables are visible.
      if (!isManyToManySelected())
      {
        selectTreeAttribute(attrTable, srcEntity, dstEntity, srcEntityTree, dstEntityTree);
      }
      else
      {
        selectTreeAttribute(interAttrTableRight, interEntity, dstEntity, interEntityTree, dstEntityTree);
        selectTreeAttribute(interAttrTableLeft, srcEntity, interEntity, srcEntityTree, interEntityTree);
      }

      // Buttons are evaluated only after the trees follow the table selection, because the add
      // buttons depend on the trees' selected attributes.
      enableButtons();
      // Called directly so the visible panels and hint text match the final combo value, whether
      // or not an item event already did this.
      enableInterTree();
      // Setting init last means everything above ran with item events unable to clear tables.
      init = true;
    }
    else
    if (assoc.getSuperObject(assoc) != null)
    {
      // On later entries, the cardinality is reloaded only for an association with a super object,
      // which also keeps the combo disabled; otherwise the combo is re-enabled.
      initCardinalityValue(assoc);
    }
    else
        cardCombo.setEnabled(true);
    // The superclass enter runs on every path, after this panel's own set-up.
    super.enter(object);
    return;
  }

  /**
   * Starts a table with row 0 selected so selectTreeAttribute has a row to mirror; an empty table
   * is left alone.
   */
  protected void initTableSelection(DtmTable table)
  {
    // SELECT THE FIRST ROW BY DEFAULT IF THERE IS ONE
    if ( ((DtmTableModel)table.getModel()).getLeftItems().size() > 0)
    {
      table.clearSelection();
      table.addRowSelectionInterval(0, 0);
    }
  }

  /** Clones an attribute list.
   *
   * @param  origAttrs  the attributes to clone
   */
  protected ArrayList getAttrsListCopy(ArrayList origAttrs)
  {
    // Shallow copy holding the same attribute objects, so the model can add and remove rows in
    // place without changing the list passed in.
    ArrayList attrs = new ArrayList(origAttrs.size());
    for(int i = 0; i < origAttrs.size(); i++)
    {
      attrs.add(origAttrs.get(i));
    }
    return attrs;
  }

  /** Returns the cardinality values.
   */
  public static int[][] getCardValues()
  { return cardValues; }

  /** Returns the cardinality string.
   *
   * @param   resId  the resource text id
   */
  public static String getCardValueText(int resId)
  { return Res.getString(resId); }

  /** Initializes the association cardinality combo.
   */
  public void initCardinalityCombo()
  {
    // Items are added in cardValues order, so combo index i means row i of cardValues in every
    // getter below.
    for (int i = 0; i < cardValues.length; i++)
    {
      cardCombo.addItem(Res.getString(cardValues[i][0]));
    }
  }

  /** Initializes the attribute table values.
   */
  protected void initAttrValues()
  {
    // The layout follows the stored cardinalities: both ends negative means many-to-many. For
    // example, source -1 and destination -1 fill the two intersection tables, while source 1 and
    // destination -1 fill the single pair table and its bound flags.
    boolean bMany = theObject.getSrcEnd().getCardinality() < 0 &&
                    theObject.getDstEnd().getCardinality() < 0;
    if (!bMany)
    {
      initTableAttrValues(attrTable,
        theObject.getSrcEnd().getAttributes(),
        theObject.getSrcEnd().getUnboundAttrsList(),
        theObject.getDstEnd().getAttributes(),
        theObject.getDstEnd().getUnboundAttrsList());
    }
    else
    {
      // Source attributes are paired with the source end's intersection attributes; the right
      // table pairs the destination end's intersection attributes with its attributes.
      initTableAttrValues(interAttrTableLeft,
        theObject.getSrcEnd().getAttributes(),
        theObject.getSrcEnd().getIntersectAttributes());
      initTableAttrValues(interAttrTableRight,
        theObject.getDstEnd().getIntersectAttributes(),
        theObject.getDstEnd().getAttributes());
    }

  }

      
  /** Initializes the attribute values onto the table passed.
   *
   * @param  table           the attribute table
   * @param  srcAttrs        the source attribute list
   * @param  unboundSrcAttrs the unbound source attribute list
   * @param  dstAttrs        the destination attribute list
   * @param  unboundDstAttrs the unbound destination attribute list
   */
  protected void initTableAttrValues
    (DtmTable   table,
     ArrayList  srcAttrs,
     ArrayList  unboundSrcAttrs,
     ArrayList  dstAttrs,
     ArrayList  unboundDstAttrs)
  {
    // Rows and bound flags are set only when both ends have the same number of attributes; with
    // unequal counts the table keeps whatever it had. The cast below requires the table's model to
    // be an ASAttrCheckTableModel.
    if (srcAttrs.size() == dstAttrs.size())
    {
      initTableAttrValues(table, srcAttrs, dstAttrs);

      // Bound flags are positional: one Boolean per attribute, in the same order as the rows.
      ArrayList boundListLeft  = createBoundAttrsList(srcAttrs,unboundSrcAttrs);
      ArrayList boundListRight = createBoundAttrsList(dstAttrs,unboundDstAttrs);

      ASAttrCheckTableModel model = (ASAttrCheckTableModel)table.getModel();

      model.setLeftBoundItems(boundListLeft);
      model.setRightBoundItems(boundListRight);
    }

  }

      
  /**
   * Like the five-argument form, this fills the model only when both lists have equal size, giving
   * each column its own copy.
   */
  protected void initTableAttrValues
                      (DtmTable table,
                       ArrayList srcAttrs,
                       ArrayList dstAttrs)
  {
    DtmTableModel model = (DtmTableModel)table.getModel();
    if (srcAttrs.size() == dstAttrs.size())
    {
      model.setLeftItems(getAttrsListCopy(srcAttrs));
      model.setRightItems(getAttrsListCopy(dstAttrs));
    }
  }

  /**
   * Builds one Boolean per attribute, true unless the attribute is in unboundAttrs (tested with
   * contains, hence equals). For example, attributes [A, B, C] with unbound [B] give [true, false,
   * true], and a null unbound list gives all true.
   */
  protected ArrayList createBoundAttrsList(ArrayList attrs,ArrayList unboundAttrs)
  {
    ArrayList list = new ArrayList(attrs.size()); 
  
    for(int i = 0; i < attrs.size(); i++)
    {
      JboAttribute attr = (JboAttribute)attrs.get(i);
      boolean bUnboundVal = unboundAttrs != null ? unboundAttrs.contains(attr) : false;
      Boolean bValObject = new Boolean(!bUnboundVal);
      list.add(bValObject);
    }
        
    return list;
  
  }


  /** Initializes the associated entities.
   *
   */
  public void initEntityValues(JboAssociation assoc)
  {
    // Entities are preloaded only when there is no wizard, the wizard edits an existing
    // association, or the association has a super object; a wizard creating a new association
    // starts with no entities chosen.
    if (theWizard == null || theWizard.isEditWizard() ||
        assoc.getSuperObject(assoc) != null)
    {
      JboEntity srcEo= null, dstEo = null;
      try
      {
        srcEo = assoc.getSrcEnd().getOwningEntity();
      }
      catch(JboException ex) {}
      try
      {
        dstEo = assoc.getDstEnd().getOwningEntity();
      }
      catch(JboException ex) {}

      if (srcEo != null)
      {
        setSrcEntity(srcEo);
        srcEntityTree.setSelectedObject(srcEo);
      }
      if (dstEo != null)
      {
        setDstEntity(dstEo);
        dstEntityTree.setSelectedObject(dstEo);
      }

      // Many-to-many is again detected by both stored cardinalities being negative.
      boolean bMany = assoc.getSrcEnd().getCardinality() < 0 &&
                      assoc.getDstEnd().getCardinality() < 0;
      if (bMany)
      {
        JboEntity interEo = null, interDstEo = null;

        try
        {
          interEo = assoc.getSrcEnd().getIntersectEntity();
        }
        catch(JboException ex) {}
        try
        {
          interDstEo = assoc.getDstEnd().getIntersectEntity();
        }
        catch(JboException ex) {}

        // The intersection entity is taken only when both ends return the same object (compared by
        // reference); if either lookup failed or they differ, interEntity keeps its previous
        // value.
        if (interEo != null && interEo == interDstEo)
        {
          setInterEntity(interEo);
          interEntityTree.setSelectedObject(interEo);
        }
      }

    }
  }


  /** Initializes the cardinality values.
   *
   * @param  assoc  the association object
   */
  public void initCardinalityValue(JboAssociation assoc)
  {
    // Uses the same guard as initEntityValues. Stored values are mapped to a cardValues row, and a
    // cardinality of 1 with minimum 0 is read as 0, the form saveAttributes turns back into 1 with
    // minimum 0. For example, source 1 with minimum 0 and destination -1 become (0, -1) and select
    // row 0, (0,*).
    if (theWizard == null || theWizard.isEditWizard() ||
        assoc.getSuperObject(assoc) != null)
    {
      int srcCard = assoc.getSrcEnd().getCardinality();
      int minSrcCard = assoc.getSrcEnd().getMinCardinality();
      if (srcCard == 1 && minSrcCard == 0)
        srcCard = minSrcCard;
      int dstCard = assoc.getDstEnd().getCardinality();
      int minDstCard = assoc.getDstEnd().getMinCardinality();
      if (dstCard == 1 && minDstCard == 0)
        dstCard = minDstCard;


      // Only columns 1 and 2 are compared and the first match wins, so source 1 with destination
      // -1 always selects the (1,*) row that comes first. When no row matches, the combo keeps its
      // current selection.
      for(int i = 0; i < cardValues.length; i++)
      {
        if (cardValues[i][1] == srcCard && cardValues[i][2] == dstCard)
        {
          cardCombo.setSelectedIndex(i);
          break;
        }
      }
  
      // An association with a super object cannot have its cardinality changed on this page.
      if (assoc.getSuperObject(assoc) != null)
        cardCombo.setEnabled(false);
    }
  }


  /** Initializes the panel visibility during invocation.
   *
   * @param  bVis  the visibility state
   */
  public void setVisible(boolean bVis)
  {
    // Each time the panel is shown after init, the source and destination trees are given the
    // current application again; before init this only shows or hides the panel.
    if (bVis && init)
    {
      srcEntityTree.setApplication(theApp);
      dstEntityTree.setApplication(theApp);
    }
    super.setVisible(bVis);
  }


  /**
   * Nothing is stored at finish; the association ends are written in leave.
   */
  public boolean onFinish(NamedObject object)
  {
    return true;
  }


  /** Called when the panel is being left to validate input and save
   * values.
   *
   * (See super.leave() for inherited doc)
   */
  public boolean leave(final int where)
  {
    // Without an association nothing is checked or stored, and only the superclass decides.
    // Otherwise the source and destination entities must be chosen unless where is 2. Every failed
    // check shows a message and returns false before anything is written to the ends.
    if (theObject != null)
    {
      JboAssociationEnd srcEnd  = theObject.getSrcEnd();
      JboAssociationEnd dstEnd  = theObject.getDstEnd();

      boolean bManyToMany =  isManyToManySelected();
      /****************
       *  VALIDATION
       ****************/
      if (where != 2 && (srcEntity == null || dstEntity == null))
      {
        DtuUtil.errorMessageDialog
          (this,
           Res.getString(91),
           null);
        return false;
      }
    
      // VALIDATE INPUT	
      if (!bManyToMany)
      {

                        // Single-table case: cardinality and minimum cardinality come from the
                        // selected cardValues row, and then the bound flags decide which
                        // attributes are recorded as unbound.
                        if (!leaveAttrsCheck(attrTable))
        {
          return false;
        }

                    // ASSOCIATED SOURCE TO DESTINATION ATTRIBUTES
        DtmTableModel model = (DtmTableModel)attrTable.getModel();
        ArrayList leftAttrs  = model.getLeftItems();
        ArrayList rightAttrs = model.getRightItems();

        // FROM LEFT ENTITY TO RIGHT ENTITY
        saveAttributes
             (srcEnd,srcEntity, getSrcCardinality(), leftAttrs, null, getSrcMinCardinality());

        saveAttributes
             ( dstEnd, dstEntity, getDstCardinality(), rightAttrs, null, getDstMinCardinality());

        // FILL UNBOUND ATTR LISTS
        saveUnboundAttributes
                    (srcEnd, leftAttrs, ((ASAttrCheckTableModel)model).getLeftBoundItems() );

        saveUnboundAttributes
                    (dstEnd, rightAttrs, ((ASAttrCheckTableModel)model).getRightBoundItems() );
      }
      else
      {

        // Many-to-many: both tables must pass the same checks before either end is changed.
        if (!leaveAttrsCheck(interAttrTableLeft))
        {
          return false;
        }

        if (!leaveAttrsCheck(interAttrTableRight))
        {
          return false;
        }
        // The left table supplies the source end's attributes (left column) and the source side's
        // intersection attributes (right column).
        DtmTableModel modelX = (DtmTableModel)interAttrTableLeft.getModel();
        ArrayList leftAttrsX  = modelX.getLeftItems();
        ArrayList rightAttrsX = modelX.getRightItems();
        // ASSOCIATED SOURCE TO DESTINATION ATTRIBUTES
        // FROM LEFT ENTITY TO RIGHT ENTITY
        saveAttributes
             (srcEnd,srcEntity, getSrcCardinality(), leftAttrsX, null);

        DtmTableModel modelY = (DtmTableModel)interAttrTableRight.getModel();
        ArrayList leftAttrsY  = modelY.getLeftItems();
        ArrayList rightAttrsY = modelY.getRightItems();

        // These five-argument calls store minimum cardinality 0; with a negative cardinality,
        // saveAttributes keeps that 0.
        saveAttributes
             ( dstEnd, dstEntity, getDstCardinality(), rightAttrsY, null);

        // The intersection columns are wrapped in new JboAttributeList objects and set on both
        // ends together with the intersection entity.
        JboAttributeList attrsX = new JboAttributeList();
        JboAttributeList attrsY = new JboAttributeList();
        attrsX.setAttributesList(rightAttrsX);
        attrsY.setAttributesList(leftAttrsY);
        // SET INTERSECT/ASSOCIATED ATTR IN ASSOC END OBJECTS	
        saveIntersectAttributes
          (srcEnd, dstEnd, interEntity, attrsX, attrsY);
      }
    }
    // The superclass leave is reached only when every check above passed.
    return super.leave(where);
  }

  /** Performs a check of the attribute association table when leaving.
   *
   */
  protected boolean leaveAttrsCheck(DtmTable table)
  {
    // Checks run in order: both lists non-empty, equal length, at least one row whose two
    // attributes differ by full name, and no repeated pair. Each failure shows a message and
    // returns false, except in the empty case handled below.
    DtmTableModel model = (DtmTableModel)table.getModel();
    ArrayList leftAttrs  = model.getLeftItems();
    ArrayList rightAttrs = model.getRightItems();


    // VALIDATE INPUT	
    // DO NOT ALLOW ZERO LENGTH LISTS	
    if (leftAttrs.size() == 0 || rightAttrs.size() == 0)
    {
      // An empty table is an error only when each chosen entity is either unset or has extended
      // attributes. If a chosen entity has none, a different message is shown and true is
      // returned, so leave goes on and stores the empty lists.
      if ((srcEntity == null || srcEntity.getExtendedAttributesList(false).size() != 0) &&
          (dstEntity == null || dstEntity.getExtendedAttributesList(false).size() != 0))
      {
      DtuUtil.errorMessageDialog
        (this,
         Res.getString(85),
         null);
        return false;
      } else
    {
      DtuUtil.errorMessageDialog
        (this,
         Res.getString(86),
         null);
        return true;
     }
   }

    // DO NOT ALLOW UNEQUAL LENGTH LISTS	
    if (leftAttrs.size() != rightAttrs.size())
    {
      DtuUtil.errorMessageDialog
        (this,
         Res.getString(90),
         null);
      return false;
    }

    // DO NOT ALLOW IDENTICAL SRC/DST ATTRS
    boolean bOK = false;
    // For example, rows whose two sides have the same full name in every row fail, but adding one
    // row whose sides differ lets the check pass.
    for(int i = 0; i < leftAttrs.size(); i++)
    {
      JboAttribute leftAttr  = (JboAttribute)leftAttrs.get(i);
      JboAttribute rightAttr = (JboAttribute)rightAttrs.get(i);
      if (!leftAttr.getFullName().equals(rightAttr.getFullName()))
      {
        bOK = true;
        break;
      }
    }
    if (!bOK)
    {
      DtuUtil.errorMessageDialog
        (this,
         Res.getString(88),
         null);
      return false;
    }

    // DO NOT ALLOW DUPLICATE PAIRS
    for(int i = 0; i < leftAttrs.size(); i++)
    {
      // Every row is compared with each later row by full names. For example, rows A->X, B->Y,
      // A->X fail on the first and third rows, while A->X, A->Y pass.
      JboAttribute leftAttr  = (JboAttribute)leftAttrs.get(i);
      JboAttribute rightAttr = (JboAttribute)rightAttrs.get(i);
      for(int j = i + 1; j < leftAttrs.size(); j++)
      {
        JboAttribute leftTestAttr  = (JboAttribute)leftAttrs.get(j);
        JboAttribute rightTestAttr = (JboAttribute)rightAttrs.get(j);
        if (leftAttr.getFullName().equals(leftTestAttr.getFullName()) &&
            rightAttr.getFullName().equals(rightTestAttr.getFullName()))
        {
          DtuUtil.errorMessageDialog
            (this,
             Res.getString(87) + "\n\n   " + leftAttr.getName() + " -> " + rightAttr.getName(),
             null);
          return false;
        }
      }
    }
    return true;
    
  }

  /** Used to determine if M:M is selected.
   *
   */
  protected boolean isManyToManySelected()
  {
    // With nothing selected both getters return 0, which counts as not many-to-many.
    return getSrcCardinality() < 0 && getDstCardinality() < 0;
  }


  /** Returns the source cardinality.
   */
  protected int getSrcCardinality()
  {
    // The combo index equals the cardValues row, so this returns column 1 of that row; with no
    // selection (-1) it returns 0.
    int index = cardCombo.getSelectedIndex();
    if (index >= 0)
    {
      return cardValues[index][1];
    }
    return 0;
  }


  /** Returns the destination cardinality.
   */
  protected int getDstCardinality()
  {
    // Column 2 of the selected cardValues row, or 0 without a selection.
    int index = cardCombo.getSelectedIndex();
    if (index >= 0)
    {
      return cardValues[index][2];
    }
    return 0;
  }

  /** Returns the source minumum cardinality.
   */
  protected int getSrcMinCardinality()
  {
    // Column 3 of the selected row; with the rows as defined this is 0 for every row.
    int index = cardCombo.getSelectedIndex();
    if (index >= 0)
    {
      return cardValues[index][3];
    }
    return 0;
  }


  /** Returns the destination minimum cardinality.
   */
  protected int getDstMinCardinality()
  {
    // Column 4 of the selected row: 1 only for the last cardValues row, 0 otherwise.
    int index = cardCombo.getSelectedIndex();
    if (index >= 0)
    {
      return cardValues[index][4];
    }
    return 0;
  }
  /** Stores the attribute information in various end objects.
   *
   * @param  srcEnd     the source end
   * @param  dstEnd     the destination end
   * @param  interEntity the associated Entity Object
   * @param  attrsX      the intersect source attribute list
   * @param  attrsY      the intersect destination attribute list
   */
  public static void saveIntersectAttributes
    (JboAssociationEnd srcEnd,
     JboAssociationEnd dstEnd,
     JboEntity interEntity,
     JboAttributeList  attrsX,
     JboAttributeList  attrsY)
  {
    // SET THE INTERSECT EOs
    srcEnd.setIntersectEntity(interEntity);
    // Both ends point at the same intersection entity; attrsX goes to the source end and attrsY to
    // the destination end.
    dstEnd.setIntersectEntity(interEntity);

    srcEnd.setIntersectAttributes(attrsX);
    dstEnd.setIntersectAttributes(attrsY);
  }

  /**
   * Stores a minimum cardinality of 0 for cardinalities other than 0 and 1, which the six-argument
   * form handles by themselves.
   */
  public static void saveAttributes
    (JboAssociationEnd end,
     JboEntity         entity,
     int           card,
     ArrayList     attrs,
     JboKey            theKey)
  {
    saveAttributes(end,entity,card,attrs,theKey,0);
  }
  /** Stores the attribute information in various end objects for 1:1 and N:1 cardinalities..
   *
   * @param  end            the association end having the attributes
   * @param  entity         the associated Entity Object
   * @param  card           the cardinality
   * @param  attrs          the attribute list
   * @param  theKey         the key object for this relationship
   * @param  minCardinality the minumum cardinality
   */
  public static void saveAttributes
    (JboAssociationEnd end,
     JboEntity         entity,
     int           card,
     ArrayList     attrs,
     JboKey            theKey,
     int           minCardinality)
  {
    // The owning entity and cardinality are always written. Cardinality 0 is stored as 1 with
    // minimum 0, cardinality 1 always gets minimum 1, and any other value keeps the given minimum.
    // For example, the last cardValues row saves the source as 1 with minimum 1 and the
    // destination as -1 with minimum 1.
    end.setOwningEntity(entity);
    if (card == 0)
    {
      // A cardinality of 0 is stored as 1 with a minimum of 0.
      end.setCardinality(1);
      end.setMinCardinality(0);
    }
    else
    {
      end.setCardinality(card);
      end.setMinCardinality(card == 1 ? 1 : minCardinality);
    }

    // The attribute list is replaced only when it differs from the current one in size or in the
    // full name at some position. Reordering therefore counts as a change, while an identical list
    // leaves the end's key in place.
    boolean bReset = false;
    // Check whether the attribute lists differ in size
    ArrayList currentAttrs = end.getAttributesList();
    if (currentAttrs.size() != attrs.size())
    {
      bReset = true;
    }
    else
    {
      // Both array has the same size, compare them
      for(int i = 0; i < attrs.size(); i++)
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

    // If any changes, we need to reset the key & set the new attr list
    if (bReset)
    {
      // Remove the current key before adding the attributes.
      end.setKey(null);
      // The key is cleared just before the new list is set, so an end whose attributes changed no
      // longer carries its previous key.
      end.setAttributesList(attrs);
    }
  }


  /** Stores the unbound attribute information into association end.
   *
   * @param  end        the association end object
   * @param  attrs      the attribute list
   * @param  boundAttrs the bound attribute list
   */
  public static void saveUnboundAttributes
    (JboAssociationEnd end,
     ArrayList    attrs,
     ArrayList    boundAttrs)
  {
    // An attribute is unbound when its positional flag is false; rows past the end of the flag
    // list count as bound. For example, attributes [A, B] with flags [true, false] record B as
    // unbound, while empty flags record nothing. A new list is always set, replacing any earlier
    // unbound attributes.
    JboAttributeList unboundAttrs = new JboAttributeList();
    for(int i = 0; i < attrs.size(); i++)
    {
      JboAttribute attr = (JboAttribute)attrs.get(i);
      boolean bVal = i < boundAttrs.size() ? ((Boolean)boundAttrs.get(i)).booleanValue() : true;
      if (!bVal)
      {
        unboundAttrs.add(attr);
      }
    }
    end.setUnboundAttributes(unboundAttrs);
  }


  /** Returns the current association being examined.
   */
  public JboAssociation getAssociation()
  {
    return theObject;
  }


  /** Returns the source Entity Object.
   */
  public JboEntity getSrcEntity()
  { return srcEntity; }

  /** Returns the destination Entity Object.
   */
  public JboEntity getDstEntity()
  { return dstEntity; }

  /** Sets the source Entity Object.
   *
   * @param  srcEntity the source entity object
   */
  public void setSrcEntity(JboEntity srcEntity)
  { this.srcEntity = srcEntity; }


  /** Sets the destination Entity Object.
   *
   * @param  dstEntity the destination entity object
   */
  public void setDstEntity(JboEntity dstEntity)
  { this.dstEntity = dstEntity; }

  /** Sets the associated Entity Object.
   *
   * @param  interEntity the associated entity object
   */
  public void setInterEntity(JboEntity interEntity)
  { this.interEntity = interEntity; }


  /*****************
   *  INTERFACES
   *****************/

  /** Called when a tree EO selection is made.
   *
   * (See TreeSelectionListener.valueChanged() for inherited doc)
   */
  public void valueChanged(TreeSelectionEvent e)
  {
    // A tree selection change only re-evaluates the add and delete buttons; table rows are never
    // touched here.
    enableButtons();
  }

  /**
   * Selects an entity in a tree with the shared flag set, so that table events during the change
   * count as programmatic. Unlike selectTreeAttribute, it resets the flag to false afterwards
   * rather than restoring the earlier value.
   */
  protected void resetTreeEntity(DtuEntityAttrTree eoTree, JboEntity eo)
  {
    try
    {
      bModelChanging = true;
      eoTree.setSelectedObject(eo);
    }
    finally
    {
      bModelChanging = false;
    }
  }

  /**
   * Clears the table selection when the attribute in the selected row (left or right column,
   * chosen by bLeft) has a different name from the tree's selected attribute; with no row
   * selected, nothing happens.
   */
  protected void checkTableSelection
    (DtuEntityAttrTree tree,
       DtmTable          table,
     boolean           bLeft)
  {
    int index = table.getSelectedRow();
    if (index >= 0)
    {
      ArrayList attrs = bLeft ? ( (DtmTableModel)table.getModel()).getLeftItems() :
                                ( (DtmTableModel)table.getModel()).getRightItems();
      JboEntityAttr tableAttr = (JboEntityAttr)attrs.get(index);
      JboEntityAttr treeAttr  = (JboEntityAttr)tree.getSelectedAttribute();
      if (!tableAttr.getName().equals(treeAttr.getName()))
      {
        table.clearSelection();
      }
    }
  }


  /** Called when the table data values have changed.
   *
   * (See TableModelListener.tableChanged() for inherited doc)
   */
  public void tableChanged(TableModelEvent e)
  {
    // User-driven model changes move the matching trees to the attributes of the table's selected
    // row; changes made while bModelChanging is set skip this. Button states are refreshed in both
    // cases.
    if (!bModelChanging)
    {
      Object src = e.getSource();
      if (src == attrTable.getModel())
      {
        selectTreeAttribute(attrTable, srcEntity, dstEntity, srcEntityTree, dstEntityTree);
      }
      else
      if (src == interAttrTableLeft.getModel())
      {
        selectTreeAttribute(interAttrTableLeft, srcEntity, interEntity, srcEntityTree, interEntityTree);
      }
      else
      if (src == interAttrTableRight.getModel())
      {
        selectTreeAttribute(interAttrTableRight, interEntity, dstEntity, interEntityTree, dstEntityTree);
      }
    }
    enableButtons();
  }

  protected void selectTreeAttribute
    (DtmTable  table,
     JboEntity leftEntity,
     JboEntity rightEntity,
     DtuEntityAttrTree leftTree,
     DtuEntityAttrTree rightTree)
  {
    // With a row selected the trees follow that row, and a side whose column is shorter than the
    // index is skipped. Without a row, each tree falls back to the association's first stored
    // attribute or, when an end has none, to its owning entity.
    int index = table.getSelectedRow();
    // The earlier flag value is restored in finally, so a call made during another programmatic
    // change leaves the flag set for the outer caller.
    boolean bOldModelChanging = bModelChanging;
    if (index >= 0)
    {
      try
      {
        bModelChanging = true;
        ArrayList leftAttrs  = ( (DtmTableModel)table.getModel()).getLeftItems();
        ArrayList rightAttrs = ( (DtmTableModel)table.getModel()).getRightItems();
        if (index < leftAttrs.size())
        {
          leftTree.setSelectedAttribute(leftEntity, (JboAttribute)leftAttrs.get(index));
        }
        if (index < rightAttrs.size())
        {
          rightTree.setSelectedAttribute(rightEntity, (JboAttribute)rightAttrs.get(index));
        }
      }
      finally
      {
        bModelChanging = bOldModelChanging;
      }
    }
    else
    {
      /********************************
       *  SELECT TREE DEFAULT OBJECTS
       ********************************/
      try
      {
        bModelChanging = true;
        JboEntity srcEo = null, dstEo = null;
        try
        {
          srcEo = theObject.getSrcEnd().getOwningEntity();
        }
        catch(JboException ex) {}
        try
        {
          dstEo = theObject.getDstEnd().getOwningEntity();
        }
        catch(JboException ex) {}

        // Defaults are applied only when the tree actually contains the association end's owning
        // entity.
        if (srcEo != null && leftTree.find(srcEo) != null)
        {
          ArrayList leftAttrs = theObject.getSrcEnd().getAttributesList();
          if (leftAttrs.size() > 0)
          {
            leftTree.setSelectedAttribute(leftEntity, (JboAttribute)leftAttrs.get(0));
          }
          else
          {
            leftTree.setSelectedObject(srcEo);
          }
        }
        if (dstEo != null && rightTree.find(dstEo) != null)
        {
          ArrayList rightAttrs = theObject.getDstEnd().getAttributesList();
          if (rightAttrs.size() > 0)
          {
            rightTree.setSelectedAttribute(rightEntity, (JboAttribute)rightAttrs.get(0));
          }
          else
          {
            rightTree.setSelectedObject(dstEo);
          }
        }
      }
      finally
      {
        bModelChanging = bOldModelChanging;
      }
    }
 
  }

  /** Called when a combobox item is selected.
   *
   * (See ItemListener.itemStateChanged() for inherited doc)
   */
  public void itemStateChanged(ItemEvent e)
  {
    // enableInterTree returns true only when the combo switched between many-to-many and another
    // cardinality. After init, such a switch empties all three tables and releases the chosen
    // entities; a change that keeps the same layout leaves tables and entities as they are.
    boolean bChange = enableInterTree();
    if (init && bChange)
    {
      clearAttrsTable(attrTable);
      clearAttrsTable(interAttrTableLeft);
      clearAttrsTable(interAttrTableRight);
      setSrcEntity(null);
      setInterEntity(null);
      setDstEntity(null);
    }
  }

  protected void clearAttrsTable(DtmTable table)
  {
    // The lists are cleared in place and the same list objects are set back on the model; before
    // init this does nothing.
    if (init)
    {
      DtmTableModel   model   = (DtmTableModel)table.getModel();
      ArrayList leftAttrs  = model.getLeftItems();
      ArrayList rightAttrs = model.getRightItems();
      leftAttrs.clear();
      rightAttrs.clear();
      table.clearSelection();
      model.setLeftItems(leftAttrs);
      model.setRightItems(rightAttrs);

      if (model instanceof ASAttrCheckTableModel)
      {
        ArrayList leftBoundAttrs = ((ASAttrCheckTableModel)model).getLeftBoundItems();
        ArrayList rightBoundAttrs = ((ASAttrCheckTableModel)model).getRightBoundItems();
        leftBoundAttrs.clear();
        rightBoundAttrs.clear();
        ((ASAttrCheckTableModel)model).setLeftBoundItems(leftBoundAttrs);
        ((ASAttrCheckTableModel)model).setRightBoundItems(rightBoundAttrs);
      }
    }
  }
  /** Determines if the associated tree panel should be enabled.
   */
  protected boolean enableInterTree()
  {
    // Returns whether the layout flipped, using the intersection tree's visibility as the current
    // state. For example, switching from (1,*) to (*,*) makes bEnable true while the tree is
    // hidden: the label, tree and attrPanel2 appear, attrPanel hides and the hint text changes.
    boolean bEnable = getSrcCardinality() < 0 && getDstCardinality() < 0;
    boolean bChange = interEntityTree.isVisible() != bEnable;
    if (bChange)
    {
      interLabel.setVisible(bEnable);
      interEntityTree.setVisible(bEnable);
      attrPanel.setVisible(!bEnable);
      attrPanel2.setVisible(bEnable);
      hintText.setText(Res.getString(bEnable ?
        77 : 76));
    }
    return bChange;
  }

  /** Determines if the Add/Delete Buttons should be enabled.
   */
  protected void enableButtons()
  {
    // The single layout has one add and delete pair. In many-to-many, the left buttons work on
    // source and intersection and the right ones on intersection and destination. Delete limits
    // come from the super association's source end for the single and left tables, and from its
    // destination end for the right table.
    boolean bAddEnable = false;
    JboEntityAttr srcObject = getSelectedSrcAttr();
    JboEntityAttr dstObject = getSelectedDstAttr();

    boolean bManyToMany = isManyToManySelected();

               // SUPER ASSOCIATION, IF ANY
    JboAssociation superAssoc = (JboAssociation)theObject.getSuperObject(theObject);

    if (!bManyToMany)
    {
      enableAddButton(addButton, srcObject, dstObject, srcEntity, dstEntity, srcEntityTree, dstEntityTree);

                  enableDeleteButton(deleteButton, attrTable,
                           superAssoc != null ? superAssoc.getSrcEnd().getAttributes() : null );
    }
    else
    {
      JboEntityAttr interObject = getSelectedInterAttr();

      enableAddButton(addButtonLeft, srcObject, interObject, srcEntity, interEntity, srcEntityTree, interEntityTree);
      enableAddButton(addButtonRight, interObject, dstObject, interEntity, dstEntity, interEntityTree, dstEntityTree);

      enableDeleteButton(deleteButtonLeft, interAttrTableLeft,
                     superAssoc != null ? superAssoc.getSrcEnd().getAttributes() : null);

      enableDeleteButton(deleteButtonRight, interAttrTableRight,
                     superAssoc != null ? superAssoc.getDstEnd().getAttributes() : null);
    }
  }

  protected void enableAddButton
                  (JButton addButtonX,
                   JboEntityAttr srcObject,
                   JboEntityAttr dstObject,
                   JboEntity srcEO,
                   JboEntity  dstEO,
                   DtuEntityAttrTree srcTree,
                   DtuEntityAttrTree dstTree)
  {
    // Add is enabled when both trees have an attribute selected and each tree's entity matches the
    // panel's chosen entity by reference; an unset entity accepts any tree. For example, after a
    // pair from entities A and B is added, selecting an attribute of entity C in the source tree
    // disables Add.
    boolean bAddEnable = false;
    if (srcObject != null && dstObject != null)
    {
      JboEntity srcEO2 = getSelectedEntityFromTree(srcTree);
      JboEntity dstEO2 = getSelectedEntityFromTree(dstTree);

      if ( (srcEO == null ||  srcEO == srcEO2) &&
           (dstEO == null ||  dstEO == dstEO2) )
      {
        bAddEnable = true;
      }
    }
    addButtonX.setEnabled(bAddEnable);

  }
      
  protected void enableDeleteButton
                            (JButton deleteButtonX,
                             DtmTable table,
                             ArrayList srcAttrs)
  {
    // CALCULATE MINIMUM SELECTED ROW INDEX TO ENABLE DELETE
    int index = table.getSelectedRow();
    // Rows whose index is below the super association's attribute count cannot be deleted. For
    // example, with 2 inherited attributes, selecting row 1 disables Delete and selecting row 2
    // enables it. No selection (-1) always disables it.
    int minSelect = srcAttrs != null ? srcAttrs.size() : 0;
    deleteButtonX.setEnabled(index >= minSelect);
  }


  /** Called when a button has been pressed.
   *
   * (See ActionListener.actionPerformed() for inherited doc)
   */
  public void actionPerformed(ActionEvent e)
  {
    // Each button edits its own table. A successful add fixes the entities from the trees'
    // selections, and a delete that empties a table releases the entities of that side.
    Object src = e.getSource();
        // ADD THE SELECTED ATTRIBUTE PAIR
    if (src == addButton)
    {
      if (addAttrsAction(attrTable, getSelectedSrcAttr(), getSelectedDstAttr()))
        {
        // THE EO MAY HAVE A SELECTED ATTRIBUTE AND THIS AUTOMATICALLY
        // PICKS THE EO FROM THE EO TREE. THIS WILL ALLOW ADDING NEXT
        // SET OF ATTRIBUTES FROM THE ASSOCIATION TREE.
        setSrcEntity(getSelectedSrcEntity());
        setDstEntity(getSelectedDstEntity());
      }
    }
    // REMOVE THE SELECTED ROWS
    else
    if (src == deleteButton)
    {
      if (deleteAttrsAction(attrTable))
        {
        // NO ROWS LEFT: BACK TO THE INITIAL STATE
        setSrcEntity(null);
        setInterEntity(null);
        setDstEntity(null);
      }
    }

    else if (src == addButtonLeft)
    {
      if (addAttrsAction(interAttrTableLeft, getSelectedSrcAttr(), getSelectedInterAttr()))
      {
        setSrcEntity(getSelectedSrcEntity());
        setInterEntity(getSelectedInterEntity());
      }
  }
    else if (src == deleteButtonLeft)
    {
      if (deleteAttrsAction(interAttrTableLeft))
      {
        setSrcEntity(null);
        // The intersection entity is released only when the other many-to-many table is also
        // empty.
        if (( (DtmTableModel)interAttrTableRight.getModel()).getLeftItems().size() == 0)
          setInterEntity(null);
      }
  }
    if (src == addButtonRight)
    {
      if (addAttrsAction(interAttrTableRight, getSelectedInterAttr(), getSelectedDstAttr()))
      {
        setDstEntity(getSelectedDstEntity());
        setInterEntity(getSelectedInterEntity());
      }
  }
    else if (src == deleteButtonRight)
    {
      if (deleteAttrsAction(interAttrTableRight))
      {
        setDstEntity(null);
        if (((DtmTableModel)interAttrTableLeft.getModel()).getLeftItems().size() == 0)
          setInterEntity(null);
      }
    }
  }

  protected JboEntityAttr getSelectedSrcAttr()
  {
    return (JboEntityAttr)srcEntityTree.getSelectedAttribute();
  }

  protected JboEntity getSelectedSrcEntity()
  {
    return getSelectedEntityFromTree(srcEntityTree);
  }

  /**
   * Returns the parent entity of the tree's selected attribute; null when no attribute is selected
   * or the parent is not a JboEntity, so selecting only an entity node yields null.
   */
  protected JboEntity getSelectedEntityFromTree(DtuEntityAttrTree attrTree)
  {
    JboEntityAttr attr = (JboEntityAttr)attrTree.getSelectedAttribute();
    if (attr != null)
    {
      JboBaseObject eo = attrTree.getSelectedObjectParent();
      if (eo != null && eo instanceof JboEntity)
        return (JboEntity)eo;
    }

    return null;
  }
  protected JboEntityAttr getSelectedDstAttr()
  {
    return (JboEntityAttr)dstEntityTree.getSelectedAttribute();
  }

  protected JboEntity getSelectedDstEntity()
  {
    return getSelectedEntityFromTree(dstEntityTree);
    }

  protected JboEntityAttr getSelectedInterAttr()
  {
    return (JboEntityAttr)interEntityTree.getSelectedAttribute();
  }

  protected JboEntity getSelectedInterEntity()
  {
    return getSelectedEntityFromTree(interEntityTree);
  }

  /**
   * Appends the pair as a new row, with a bound flag of true when the model keeps flags, and
   * returns true. A pair is rejected with a message when the left attribute is anywhere in the
   * left column and the right attribute anywhere in the right column, even in different rows. A
   * null attribute returns false with no message.
   */
  protected boolean addAttrsAction(DtmTable table, JboAttribute leftAttr, JboAttribute rightAttr)
  {
    if (leftAttr != null && rightAttr != null)
    {
      DtmTableModel   model   = (DtmTableModel)table.getModel();;
      ArrayList leftAttrs  = model.getLeftItems();
      ArrayList rightAttrs = model.getRightItems();
      ArrayList leftBoundAttrs = model instanceof ASAttrCheckTableModel
        ? ((ASAttrCheckTableModel)model).getLeftBoundItems() : null;
      ArrayList rightBoundAttrs = model instanceof ASAttrCheckTableModel
        ? ((ASAttrCheckTableModel)model).getRightBoundItems() : null;

      if (leftAttrs.contains(leftAttr) && rightAttrs.contains(rightAttr))
      {
        DtuUtil.errorMessageDialog
          (this,
           Res.getString(87) + "\n\n   " + leftAttr.getName() + " -> " + rightAttr.getName(),
           null);

        return false;
      }
      leftAttrs.add(leftAttr);
      rightAttrs.add(rightAttr);

      if (leftBoundAttrs != null)
      {
        // New rows start as bound, so leave records their attributes as bound unless the flag is
        // changed in the table.
        leftBoundAttrs.add(new Boolean(true));
        rightBoundAttrs.add(new Boolean(true));
      }
      // The models are updated with bModelChanging set, so the resulting tableChanged only
      // refreshes buttons and leaves the trees where the user put them.
      boolean bOldModelChanging = bModelChanging;
      try
      {
        bModelChanging = true;
        attrTable.clearSelection();
        model.setLeftItems(leftAttrs);
        model.setRightItems(rightAttrs);
        if (leftBoundAttrs != null)
        {
          ((ASAttrCheckTableModel)model).setLeftBoundItems(leftBoundAttrs);
          ((ASAttrCheckTableModel)model).setRightBoundItems(rightBoundAttrs);
        }
      }
      finally
      {
        bModelChanging = bOldModelChanging;
      }
      return true;
    }
      return false;
  }  

  protected boolean deleteAttrsAction(DtmTable table)
  {
    DtmTableModel   model   = (DtmTableModel)table.getModel();;
    ArrayList leftAttrs  = model.getLeftItems();
    ArrayList rightAttrs = model.getRightItems();
    ArrayList leftBoundAttrs = model instanceof ASAttrCheckTableModel
        ? ((ASAttrCheckTableModel)model).getLeftBoundItems() : null;
    ArrayList rightBoundAttrs = model instanceof ASAttrCheckTableModel
        ? ((ASAttrCheckTableModel)model).getRightBoundItems() : null;

    // JTable returns selected rows in ascending order, and removing from the last one down keeps
    // the remaining indices valid. For example, rows [1, 3] remove row 3 first, then row 1.
    int rows[] = table.getSelectedRows();

    for(int i = rows.length - 1; i >= 0; i--)
    {
      int index = rows[i];
      if (index >= 0)
      {
        leftAttrs.remove(index);
        // Both columns and, when present, both flag lists lose the same index, keeping every row
        // aligned.
        rightAttrs.remove(index);
        if (leftBoundAttrs != null)
        {
          leftBoundAttrs.remove(index);
          rightBoundAttrs.remove(index);
        }
      }
    }
    
      boolean bOldModelChanging = bModelChanging;
    try
    {
        bModelChanging = true;
        table.clearSelection();
        attrTable.clearSelection();      
      model.setLeftItems(leftAttrs);
      model.setRightItems(rightAttrs);
      if (leftBoundAttrs != null)
      {
        ((ASAttrCheckTableModel)model).setLeftBoundItems(leftBoundAttrs);
        ((ASAttrCheckTableModel)model).setRightBoundItems(rightBoundAttrs);
      }
    }
    finally
    {
        bModelChanging = bOldModelChanging;
    }
    // True means the table has no rows left, which actionPerformed uses to release the chosen
    // entities.
    return leftAttrs.size() == 0;
  }
  
  public Component getDefaultFocusControl()
  {
    // Initial focus goes to the cardinality combo.
    return cardCombo;
  } 
  
  public String getPanelName()
  {
    return theTitle;
  }

  protected void addSummaryTreeInfo(DtuBaseTree summaryTree, MutableTreeNode pageNode)
  {
    // The summary page lists the child nodes of the association's structure node under this page's
    // node.
    SysStructureNode topNode = theObject.getStructurePaneNode();
    ArrayList childNodes = topNode.getChildList();

    addSummaryTreeChildStructureNodes(summaryTree, pageNode, childNodes);
  }
}
