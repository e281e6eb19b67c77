/*
 * Swing panel that edits an existence-check validation rule whose target is one of three things:
 * an entity reached through an association, a view object, or a view accessor. A CardLayout in
 * centerPanel shows one card per target. Each card fills a two-column DtmTableModel that pairs the
 * owner's attributes (left) with target attributes (right). initializeValidator loads an existing
 * validator into the matching table, and createValueExistsValidator reads the selected target's
 * table back into a new JboDTExistsValidator. The static bModelChanging flag stops selection
 * mirroring while tables are rewritten in code, and handled combo and table events end with
 * outerPanel.refreshTriggAttrList.
 */
package oracle.jbo.dt.ui.entity;

import com.jgoodies.forms.factories.DefaultComponentFactory;

import java.awt.CardLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Objects;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.tree.MutableTreeNode;

import oracle.ide.controls.JMultiLineLabel;
import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboAttributeList;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboDTExistsValidator;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.objects.JboException;
import oracle.jbo.dt.objects.JboKey;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboObject;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAccessor;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.ui.main.DtuList;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.misc.DtmTable;
import oracle.jbo.dt.ui.main.misc.DtmTableModel;
import oracle.jbo.dt.ui.main.tree.DtuViewAttrTree;
import oracle.jbo.dt.ui.view.ViewAccessorTree;
import oracle.jbodt.common.BaseValidator;
import oracle.jbodt.common.ResourceOwner;
import oracle.jbodt.common.ValidationManager;

/**
 * The panel is its own ItemListener for the three combos, TableModelListener for the models of
 * attrTable and vaModeAttrTable, and ActionListener for the four add/remove buttons. Each callback
 * dispatches by comparing the event source with these fields, so a new control needs its own
 * branch there.
 */
public
class ValueExistsValidatorPanel extends    JPanel
                                implements ItemListener, TableModelListener, ActionListener
{
  /**
   * Indexes of the targetTypeCombo items, matching the order in which jbInit adds them.
   * initializeValidator, createValueExistsValidator, targetTypeChanged and getTriggeringAttributes
   * all branch on getSelectedIndex against these values, so reordering the combo items means
   * changing them too.
   */
  static final int TARGET_TYPE_ENTITY   = 0;
  static final int TARGET_TYPE_VIEW     = 1;
  static final int TARGET_TYPE_VIEW_USAGE = 2;

  JLabel         targetTypeLabel = new JLabel();
  JComboBox      targetTypeCombo = new JComboBox();
  JPanel         centerPanel     = new JPanel();
  /**
   * Card names are EO_MODE, VO_MODE and VO_USAGE_MODE, and targetTypeChanged picks one to match
   * the selected target type.
   */
  CardLayout     cardLayout      = new CardLayout();

  JPanel  eoExistsPanel = new JPanel();
  JPanel  voExistsPanel = new JPanel();
  JPanel  vaExistsPanel = new JPanel();

  JLabel         assocLabel      = new JLabel();
  JComboBox      assocCombo      = new JComboBox();
  JLabel         directionLabel  = new JLabel();
  JComboBox      directionCombo  = new JComboBox();
  /**
   * Mapping for the entity target. Its rows come only from the selected association's ends through
   * initTableAttrValues, because no add or remove button acts on it.
   */
  protected DtmTable assocTable  = new DtmTable();
  protected JScrollPane assocTablePane = new JScrollPane(assocTable);
  
  protected JLabel sourceLabel        = new JLabel();
  protected JLabel targetLabel        = new JLabel();
  JButton          addButton          = new JButton();
  JButton          removeButton       = new JButton();
  /**
   * Source attributes offered in view-object mode. The constructor fills it only for entity
   * owners, either from mAttrs or from the single attribute manager.
   */
  protected DtuList           entityAttrList = new DtuList();
  /**
   * Tree of views that shows only key and alternate-key attributes (see DtuViewKeyAttrTree), so
   * only those can be picked as view-object targets.
   */
  protected DtuViewKeyAttrTree viewObjTree   = new DtuViewKeyAttrTree();
  protected DtmTable            attrTable    = new DtmTable();
  protected JScrollPane     attrTablePane    = new JScrollPane(attrTable);

  protected JLabel vaModeSourceLabel  = new JLabel();
  protected JLabel vaModeTargetLabel  = new JLabel();
  JButton          vaModeAddButton    = new JButton();
  JButton          vaModeRemoveButton = new JButton();
  protected DtuList           vaModeEntityAttrList = new DtuList();
  /**
   * Built only in the constructor's entity-owner branch and stays null otherwise. For that reason
   * the accessor card adds the tree and wires its listener only when it is present.
   */
  protected ViewAccessorKeyAttrTree viewAccTree = null;
  protected DtmTable            vaModeAttrTable = new DtmTable();
  protected JScrollPane     vaModeAttrTablePane   = new JScrollPane(vaModeAttrTable);

  /**
   * Validator being edited. It is null for a new rule, is replaced by createValueExistsValidator
   * on success, and is returned by getValidator.
   */
  BaseValidator mValidator  = null;
  /**
   * Either the entity or a single attribute the rule belongs to. Its runtime type decides which
   * associations qualify, what the source lists hold, whether the trigger match is checked, and
   * whether the trees limit themselves to single-part keys.
   */
  ValidationManager mValManager = null;
  ResourceOwner mResOwner = null;
  RuleEditPanel outerPanel  = null;
  /**
   * Attributes handed in by the caller. They reach the source lists only when the manager is a
   * JboEntity.
   */
  Object[]      mAttrs = null;
  /**
   * Holds "Forward" or "Reverse" (or the direction combo's text). "Forward" takes the owner's
   * attributes from the association's destination end and the target's from its source end; any
   * other value swaps the two ends.
   */
  String        mDirection = null;

  /**
   * Keys under which the three cards are registered with cardLayout.
   */
  private static String EO_MODE       = "EO";
  private static String VO_MODE       = "VO";
  private static String VO_USAGE_MODE = "VO_USAGE";

  /**
   * Static, so one flag is shared by every instance of this panel. Code that rewrites a table
   * model sets it so that tableChanged skips mirroring the selected row into the list and tree.
   * Each writer saves the old value and restores it, so a nested write leaves an outer true in
   * place.
   */
  protected static boolean  bModelChanging = false;

  /**
   * Constructs the panel for the given resource owner and validation manager.
   */
  public ValueExistsValidatorPanel(RuleEditPanel outer, ResourceOwner resOwner, ValidationManager valMgr, Object[] attrs)
  {
    super();
    outerPanel = outer;
    mResOwner  = resOwner;
    mValManager = valMgr;
    mAttrs     = attrs;

    // Only an entity owner gets its combos, lists and accessor tree filled. For any other owner,
    // jbInit still runs but the controls start empty and viewAccTree stays null.
    if (mResOwner instanceof JboEntity)
    {
        // first load the detail associations
        ArrayList assocList = ((JboEntity)mResOwner).getExtendedDetailAssocsList();
        // Detail associations go in first and master ones after, so the combo lists details before
        // masters. Items are added before getEOModeExistsPanel registers the listener, so the
        // automatic selection of the first added item fires no associationChanged here.
        int size = assocList.size();
        for (int i=0; i < size; i++)
        {
          JboAssociation assoc = (JboAssociation) assocList.get(i);
          // only add non-duplicate key associations
          if (isAssociationValid(assoc))
            assocCombo.addItem(assoc);
        }

        // populate the combo box for direction
        directionCombo.addItem(Res.getString(Res.ASSOC_DIR_FORWARD));
        // The two direction items are in place before the combo gets its listener, and they are
        // only shown later for self associations.
        directionCombo.addItem(Res.getString(Res.ASSOC_DIR_REVERSE));

        // load the master associations
        assocList = ((JboEntity)mResOwner).getExtendedMasterAssocsList();
        // A master association whose full name already appeared among the details is rejected by
        // checkForDuplicates inside isAssociationValid, so it shows up once.
        size = assocList.size();
        for (int i=0; i < size; i++)
        {
          JboAssociation assoc = (JboAssociation) assocList.get(i);
          // only add non-duplicate key associations
          if (isAssociationValid(assoc))
            assocCombo.addItem(assoc);
        }

        // set the application for the view object tree
        viewObjTree.setApplication(((JboEntity)mResOwner).getApplication());

        // The accessor tree is rooted at the owning entity and expanded at it, so its accessors
        // are visible when the card first appears.
        viewAccTree = new ViewAccessorKeyAttrTree((JboEntity)mResOwner);
        viewAccTree.expandNode((JboEntity)mResOwner);
        
        // populate the attribute list for the exists on entity object field
        if (mValManager instanceof JboEntity)
        {
          if (mAttrs != null && mAttrs.length > 0)
          {
            for (int i=0; i < mAttrs.length; i++)
            {
              entityAttrList.add(mAttrs[i]);
              vaModeEntityAttrList.add(mAttrs[i]);
            }
          }
        }
        else if (mValManager instanceof JboAttribute)
        {
          entityAttrList.add(mValManager);
          vaModeEntityAttrList.add(mValManager);
        }
    }

    // Layout comes last because the card builders read mResOwner's name for headers and labels,
    // and need viewAccTree already built to place it.
    jbInit();
  }


  /**
   * Clean up
   */
  public
  void onClose()
  {
    // Drops the model references and closes both trees. The null check is needed because
    // viewAccTree exists only for entity owners.
    mValidator  = null;
    mValManager = null;
    mResOwner   = null;
	viewObjTree.closeObject();
	if (viewAccTree != null)
	  viewAccTree.closeObject();
  }

  private
  void jbInit()
  {
    // Row 0 holds a titled separator, row 1 the target-type chooser, and row 2 the card area,
    // which takes all extra space.
    this.setLayout(new GridBagLayout());

    // the target type selection panel
    JPanel targetTypePanel = new JPanel();
    targetTypePanel.setLayout(new GridBagLayout());
    targetTypePanel.add(targetTypeLabel,     new GridBagConstraints(0,0, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE,      new Insets(0, 10, 5, 10), 0,0));
    targetTypePanel.add(targetTypeCombo,     new GridBagConstraints(1,0, 1,1, 1.0,0.0, GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,new Insets(0,  1, 5, 100),  0,0));
    // Item order must match TARGET_TYPE_ENTITY, TARGET_TYPE_VIEW and TARGET_TYPE_VIEW_USAGE.
    targetTypeCombo.addItem(Res.getString(Res.ENTITY_OBJECT));
    targetTypeCombo.addItem(Res.getString(Res.VIEW_OBJECT));
    targetTypeCombo.addItem(Res.getString(Res.VIEW_ACCESSOR));
    targetTypeCombo.setToolTipText(Res.getString(Res.HINT_TARGET_TYPE));

    ResourceUtils.resLabel(targetTypeLabel, targetTypeCombo, Res.getString(Res.VALIDATION_TARGET_TYPE));

    JPanel eoModeExistsPanel = getEOModeExistsPanel();

    JPanel voModeExistsPanel = getVOModeExistsPanel();

    JPanel vaModeExistsPanel = getVAModeExistsPanel();

    // CardLayout shows the first card added, EO_MODE, which matches the combo's initial selection
    // of index 0.
    centerPanel.setLayout(cardLayout);
    centerPanel.add(eoModeExistsPanel, EO_MODE);
    centerPanel.add(voModeExistsPanel, VO_MODE);
    centerPanel.add(vaModeExistsPanel, VO_USAGE_MODE);
    
    add(DefaultComponentFactory.getInstance().createSeparator(Res.getString(Res.EXISTENCE_CHECK_DEFINITION)),
                                new GridBagConstraints(0,0, 2, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL, new Insets(5,5,0, 0), 0,0));

    add(targetTypePanel,        new GridBagConstraints(0,1, 2,1, 1.0,0.0, GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL, new Insets(15,0, 5, 0),  0,0));
    add(centerPanel,            new GridBagConstraints(0,2, 1,1, 1.0,1.0, GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH,     new Insets(5, 0, 5, 0),  0,0));
    // The listener is attached last, so filling the combo above does not fire targetTypeChanged or
    // the outer refresh during construction.
    targetTypeCombo.addItemListener(this);
  }

  /**
   * Builds the entity-target card: association and direction combos over the read-only association
   * table. It fills the shared fields and returns a new panel, which jbInit registers under
   * EO_MODE.
   */
  JPanel getEOModeExistsPanel()
  {
    JPanel eoExistsPanel = new JPanel(new GridBagLayout());
    JPanel assocPanel = new JPanel();
    assocPanel.setLayout(new GridBagLayout());
    assocPanel.add(assocLabel,               new GridBagConstraints(0,0, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE,      new Insets(5, 10, 0, 15), 0,0));
    assocPanel.add(assocCombo,               new GridBagConstraints(1,0, 1,1, 1.0,0.0, GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,new Insets(5, 20, 0, 100),  0,0));
    assocPanel.add(directionLabel,           new GridBagConstraints(0,1, 1,1, 0.0,0.0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE,      new Insets(5, 10, 0, 15), 0,0));
    assocPanel.add(directionCombo,           new GridBagConstraints(1,1, 1,1, 1.0,0.0, GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,new Insets(5, 20, 0, 100),  0,0));

    ResourceUtils.resLabel(assocLabel, assocCombo, Res.getString(Res.ASSOC_NAME));
    DtuUtil.setComponentAccessibleText(assocCombo, assocLabel.getText());
    assocCombo.setToolTipText(Res.getString(Res.HINT_ASSOC_NAME));
    ResourceUtils.resLabel(directionLabel, directionCombo, Res.getString(Res.ASSOC_DIRECTION));
    DtuUtil.setComponentAccessibleText(directionCombo, directionLabel.getText());
    // The left header is formatted with the owner's name, and the cast requires mResOwner to be a
    // non-null JboBaseObject even for non-entity owners.
    DtmTableModel model = (DtmTableModel)(assocTable.getModel());
    model.setLeftHeader(Res.format(Res.TABLE_HEADER_LEFT, ((JboBaseObject)mResOwner).getName()));
    model.setRightHeader(Res.getString(Res.TABLE_HEADER_RIGHT));
    // This renderer prints attributes as Owner.Attr and accessor pairs as Accessor.Attr.
    assocTable.setDefaultRenderer(Object.class, new AttrTableCellRenderer());
    eoExistsPanel.add(assocPanel,              new GridBagConstraints(0,0, 1,1, 1.0,0.0, GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,new Insets(0, 0, 10, 0), 0,0));
    eoExistsPanel.add(assocTablePane,              new GridBagConstraints(0,1, 1,1, 1.0,1.0, GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH,         new Insets(10,10, 80, 10), 0,0));

    // Listeners are registered only now, after the constructor filled both combos, so loading
    // items caused no events.
    assocCombo.addItemListener(this);
    assocCombo.setRenderer(new AssocComboRenderer());
    directionCombo.addItemListener(this);
    return eoExistsPanel;
  }

  /**
   * Builds the view-object card, laid out top to bottom as: hint, column labels, the source list
   * beside the key-attribute tree, the add/remove buttons, and the mapping table. The list and
   * tree share extra height with the table at 0.55 to 0.25.
   */
  JPanel getVOModeExistsPanel()
  {
    JPanel  voExistsPanel = new JPanel();
    voExistsPanel.setLayout(new GridBagLayout());

    JMultiLineLabel hintLabel = new JMultiLineLabel();
    hintLabel.setText(Res.getString(Res.EXISTS_VAL_HINT));
    hintLabel.setPreferredAspectRatio(0.f);

    JPanel buttonPanel = new JPanel();
    buttonPanel.setLayout(new GridBagLayout());
    buttonPanel.add(addButton,               new GridBagConstraints(0,0, 1,1, 0.0,0.0, GridBagConstraints.EAST, GridBagConstraints.NONE,  new Insets(0, 5, 0, 0),  0,0));
    buttonPanel.add(removeButton,            new GridBagConstraints(1,0, 1,1, 0.0,0.0, GridBagConstraints.EAST, GridBagConstraints.NONE,  new Insets(0, 5, 0, 0),  0,0));

    voExistsPanel.add(hintLabel,       new GridBagConstraints(0,0, 2,1, 1.0,0.0, GridBagConstraints.NORTHWEST,  GridBagConstraints.HORIZONTAL,  new Insets(5, 5,10, 5),  0,0));
    voExistsPanel.add(sourceLabel,     new GridBagConstraints(0,1, 1,1, 1.0,0.0, GridBagConstraints.NORTHWEST,  GridBagConstraints.NONE,        new Insets(5,10,0, 0),  0,0));
    voExistsPanel.add(targetLabel,     new GridBagConstraints(1,1, 1,1, 1.0,0.0, GridBagConstraints.NORTHWEST,  GridBagConstraints.NONE,        new Insets(5, 5,0, 0),  0,0));
    voExistsPanel.add(entityAttrList,  new GridBagConstraints(0,2, 1,1, 1.0,0.55, GridBagConstraints.NORTHWEST,  GridBagConstraints.BOTH,        new Insets(5, 10, 0, 5),  0,0));
    voExistsPanel.add(viewObjTree,     new GridBagConstraints(1,2, 1,1, 1.0,0.55, GridBagConstraints.NORTHWEST,  GridBagConstraints.BOTH,        new Insets(5, 5, 0, 5),  0,0));
    voExistsPanel.add(buttonPanel,     new GridBagConstraints(0,3, 2,1, 0.0,0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE,    new Insets(5, 5, 0, 5),  0,0));
    voExistsPanel.add(attrTablePane,     new GridBagConstraints(0,4, 2,1, 1.0,0.25, GridBagConstraints.NORTHWEST,  GridBagConstraints.BOTH,        new Insets(5, 10,  0, 5),  0,0));
    DtmTableModel model = (DtmTableModel)(attrTable.getModel());
    model.setLeftHeader(Res.format(Res.TABLE_HEADER_LEFT, ((JboBaseObject)mResOwner).getName()));
    model.setRightHeader(Res.getString(Res.TABLE_HEADER_RIGHT));
    attrTable.setDefaultRenderer(Object.class, new AttrTableCellRenderer());
    ResourceUtils.resLabel(sourceLabel, entityAttrList.getList(), Res.format(Res.CURRENT_ENTITY_ATTRS,  ((JboBaseObject)mResOwner).getName()));
    ResourceUtils.resLabel(targetLabel, viewObjTree.getTree(), Res.getString(Res.VALIDATION_TARGET_ATTRS));
    ResourceUtils.resButton(addButton, Res.getString(Res.ADD_ROW));
    ResourceUtils.resButton(removeButton, Res.getString(Res.REMOVE_ROW));
    // Model changes, including the programmatic ones in add/remove, reach tableChanged, which
    // re-evaluates the buttons and refreshes the outer trigger list.
    attrTable.getModel().addTableModelListener(this);
    attrTable.setSelectionListener(this);
    // A selection change in either the tree or the list re-evaluates whether Add can be enabled.
    viewObjTree.addTreeSelectionListener(new TreeSelectionListener(){
      public void valueChanged(TreeSelectionEvent e)
      {
        resetVOModeButtons();
      }
    });
    entityAttrList.getList().addListSelectionListener(new ListSelectionListener(){
      public void valueChanged(ListSelectionEvent e)
      {
        resetVOModeButtons();
      }
    });
    addButton.addActionListener(this);
    removeButton.addActionListener(this);
    // Both buttons start disabled until resetVOModeButtons finds a selection.
    addButton.setEnabled(false);
    removeButton.setEnabled(false);
    return voExistsPanel;
  }

  /**
   * Builds the view-accessor card, which mirrors the view-object card but uses
   * vaModeEntityAttrList, viewAccTree and vaModeAttrTable. The tree and its label binding are
   * skipped when viewAccTree is null.
   */
  JPanel getVAModeExistsPanel()
  {
    JPanel  vaExistsPanel = new JPanel();
    vaExistsPanel.setLayout(new GridBagLayout());

    JMultiLineLabel hintLabel = new JMultiLineLabel();
    hintLabel.setText(Res.getString(Res.EXISTS_VAL_HINT));
    hintLabel.setPreferredAspectRatio(0.f);

    JPanel buttonPanel = new JPanel();
    buttonPanel.setLayout(new GridBagLayout());
    buttonPanel.add(vaModeAddButton,               new GridBagConstraints(0,0, 1,1, 0.0,0.0, GridBagConstraints.EAST, GridBagConstraints.NONE,  new Insets(0, 5, 0, 0),  0,0));
    buttonPanel.add(vaModeRemoveButton,            new GridBagConstraints(1,0, 1,1, 0.0,0.0, GridBagConstraints.EAST, GridBagConstraints.NONE,  new Insets(0, 5, 0, 0),  0,0));

    vaExistsPanel.add(hintLabel,       new GridBagConstraints(0,0, 2,1, 1.0,0.0, GridBagConstraints.NORTHWEST,  GridBagConstraints.HORIZONTAL,  new Insets(5, 5,10, 5),  0,0));
    vaExistsPanel.add(vaModeSourceLabel,     new GridBagConstraints(0,1, 1,1, 1.0,0.0, GridBagConstraints.NORTHWEST,  GridBagConstraints.NONE,        new Insets(5,10,0, 0),  0,0));
    vaExistsPanel.add(vaModeTargetLabel,     new GridBagConstraints(1,1, 1,1, 1.0,0.0, GridBagConstraints.NORTHWEST,  GridBagConstraints.NONE,        new Insets(5, 5,0, 0),  0,0));
    vaExistsPanel.add(vaModeEntityAttrList,  new GridBagConstraints(0,2, 1,1, 1.0,0.55, GridBagConstraints.NORTHWEST,  GridBagConstraints.BOTH,        new Insets(5, 10, 0, 5),  0,0));
    // For a non-entity owner there is no accessor tree, so the right cell of row 2 stays empty.
    if (viewAccTree != null)
      vaExistsPanel.add(viewAccTree,     new GridBagConstraints(1,2, 1,1, 1.0,0.55, GridBagConstraints.NORTHWEST,  GridBagConstraints.BOTH,        new Insets(5, 5, 0, 5),  0,0));
    vaExistsPanel.add(buttonPanel,     new GridBagConstraints(0,3, 2,1, 0.0,0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE,    new Insets(5, 5, 0, 5),  0,0));
    vaExistsPanel.add(vaModeAttrTablePane,     new GridBagConstraints(0,4, 2,1, 1.0,0.25, GridBagConstraints.NORTHWEST,  GridBagConstraints.BOTH,        new Insets(5, 10,  0, 5),  0,0));
    DtmTableModel model = (DtmTableModel)(vaModeAttrTable.getModel());
    model.setLeftHeader(Res.format(Res.TABLE_HEADER_LEFT, ((JboBaseObject)mResOwner).getName()));
    model.setRightHeader(Res.getString(Res.TABLE_HEADER_RIGHT));
    vaModeAttrTable.setDefaultRenderer(Object.class, new AttrTableCellRenderer());
    ResourceUtils.resLabel(vaModeSourceLabel, vaModeEntityAttrList.getList(), Res.format(Res.CURRENT_ENTITY_ATTRS,  ((JboBaseObject)mResOwner).getName()));
    if (viewAccTree != null)
      ResourceUtils.resLabel(vaModeTargetLabel, viewAccTree.getTree(), Res.getString(Res.VALIDATION_TARGET_ATTRS));
    ResourceUtils.resButton(vaModeAddButton, Res.getString(Res.ADD_ROW));
    ResourceUtils.resButton(vaModeRemoveButton, Res.getString(Res.REMOVE_ROW));
    // Same wiring as the view-object card, routed to resetVAModeButtons and refreshVAModeSelection
    // through tableChanged.
    vaModeAttrTable.getModel().addTableModelListener(this);
    vaModeAttrTable.setSelectionListener(this);
    if (viewAccTree != null)
    {
      viewAccTree.addTreeSelectionListener(new TreeSelectionListener(){
        public void valueChanged(TreeSelectionEvent e)
        {
          resetVAModeButtons();
        }
      });
    }
    vaModeEntityAttrList.getList().addListSelectionListener(new ListSelectionListener(){
      public void valueChanged(ListSelectionEvent e)
      {
        resetVAModeButtons();
      }
    });
    vaModeAddButton.addActionListener(this);
    vaModeRemoveButton.addActionListener(this);
    // Disabled until resetVAModeButtons sees a selection.
    vaModeAddButton.setEnabled(false);
    vaModeRemoveButton.setEnabled(false);

    return vaExistsPanel;
  }

  protected
  void initializeValidator(ValidationManager valManager, BaseValidator val)
  {
    // Called with the validator being edited, or null for a new rule. Only entity owners go
    // further. The chosen branch sets the target combo, which switches the card through
    // itemStateChanged when the index changes, then loads lists into the table of that target.
    mValidator  = val;
    mValManager = valManager;
    // only entity owners are populated
    if (mResOwner instanceof JboEntity)
    {
      JboEntity entity = (JboEntity)mResOwner;
      ArrayList entityAttrList = null;
      ArrayList targetAttrList = null;
      // Defaults to the association table. The view and accessor branches replace it with their
      // own table.
      DtmTable table = assocTable;

      // For a new rule, the table shows the mapping of whichever association the combo currently
      // holds. The direction controls are visible only for a self association, which defaults to
      // "Forward".
      if (mValidator == null)
      {
        JboAssociation currAssoc = (JboAssociation)assocCombo.getSelectedItem();
        if (currAssoc != null)
        {
          mDirection = getAssociationDirection(currAssoc);
          directionLabel.setVisible(mDirection == null);
          directionCombo.setVisible(mDirection == null);
          if (mDirection == null)
          {
            mDirection = "Forward";
          }

          // Example: association Dept (source) to Emp (destination) with owner Emp.
          // getAssociationDirection returns "Forward", so the left column gets the destination-end
          // attributes on Emp and the right column the source-end attributes on Dept.
          if ("Forward".equals(mDirection))
          {
            entityAttrList = currAssoc.getDstEnd().getAttributes();
            targetAttrList = currAssoc.getSrcEnd().getAttributes();
          }
          else
          {
            entityAttrList = currAssoc.getSrcEnd().getAttributes();
            targetAttrList = currAssoc.getDstEnd().getAttributes();
          }
        }
        else
        {
          // With no association there is no direction to choose, and the table keeps whatever it
          // had.
          directionLabel.setVisible(false);
          directionCombo.setVisible(false);
        }
      }
      // exists on entity, through an association
      else if (mValidator.getRhsType() == 3)
      {
        // Rhs type 3 is what createValueExistsValidator writes for the entity target.
        targetTypeCombo.setSelectedIndex(TARGET_TYPE_ENTITY);
        String assocName = ((JboDTExistsValidator)mValidator).getAssociationName();
        // The lookup is by full name over the same two association lists. If nothing matches, the
        // combo selection is set to null and the table keeps its contents because both lists stay
        // null.
        JboAssociation selAssoc = findAssocFromName(assocName);

        // Selecting the item can fire associationChanged, which recomputes mDirection from the
        // association. The stored direction is read only afterwards, so the saved value wins.
        assocCombo.setSelectedItem(selAssoc);
        if (selAssoc != null)
        {
            mDirection = ((JboDTExistsValidator)mValidator).getDirection();
            if (getAssociationDirection(selAssoc) == null)
            {
                directionCombo.setVisible(true);
                directionLabel.setVisible(true);
                directionCombo.setSelectedItem(mDirection);
            }
            else
            {
                directionCombo.setVisible(false);
                directionLabel.setVisible(false);
            }

            if ("Forward".equals(mDirection))
            {
                entityAttrList = selAssoc.getDstEnd().getAttributes();
                targetAttrList = selAssoc.getSrcEnd().getAttributes();
            }
            else
            {
                entityAttrList = selAssoc.getSrcEnd().getAttributes();
                targetAttrList = selAssoc.getDstEnd().getAttributes();
            }
        }
      }
      // exists on view object
      else if (mValidator.getRhsType() == 7)
      {
        targetTypeCombo.setSelectedIndex(TARGET_TYPE_VIEW);
        JboDTExistsValidator existsVal = (JboDTExistsValidator) val;
        // The row count comes from the target names. getOnAttrNames yields the source names, and
        // for an attribute-level validator that is the attribute's own single name.
        int size = existsVal.getTargetAttributeNames().size();
        ArrayList attrNamesList = getOnAttrNames(existsVal);
        entityAttrList = new ArrayList(size);
        for (int i=0; i < size; i++)
        {
          entityAttrList.add(entity.findAttributeByName((String) attrNamesList.get(i)));
        }
        targetAttrList = new ArrayList(size);
        JboBaseObject targetObj = existsVal.getTargetObject();
        // If the stored target is not a JboView, targetAttrList stays empty. For a non-zero size
        // the two lists then differ in length, and initTableAttrValues leaves the table unchanged.
        if (targetObj instanceof JboView)
        {
          JboView targetView = (JboView) targetObj;
          attrNamesList = existsVal.getTargetAttributeNames();
          for (int i=0; i < size; i++)
          {
            targetAttrList.add(targetView.findAttributeByName((String) attrNamesList.get(i)));
          }
        }
        table = attrTable;

      }
      // exists on view accessor
      else if (mValidator.getRhsType() == 6)
      {
          targetTypeCombo.setSelectedIndex(TARGET_TYPE_VIEW_USAGE);
          JboDTExistsValidator existsVal = (JboDTExistsValidator) val;
          int size = existsVal.getTargetAttributeNames().size();
          ArrayList attrNamesList = getOnAttrNames(existsVal);
          entityAttrList = new ArrayList(size);
          for (int i=0; i < size; i++)
          {
            entityAttrList.add(entity.findAttributeByName((String) attrNamesList.get(i)));
          }

          attrNamesList = existsVal.getTargetAttributeNames();
          targetAttrList = new ArrayList(size);
          String targetViewAccName = existsVal.getTargetName();
          // Targets stay as accessor and attribute name pairs rather than resolved attributes,
          // because refreshVAModeSelection finds them in the accessor tree by name.
          for (int i=0; i < size; i++)
          {
            // Validator gives us the name of the attribute on the view object it is referring to
            targetAttrList.add(new ViewAccAttrObject(targetViewAccName, (String)attrNamesList.get(i)));
          }
          table = vaModeAttrTable;
      }

      // Lists of unequal length or null lists leave the chosen table as it was.
      initTableAttrValues(table, entityAttrList, targetAttrList);

      // After a view or accessor load, the first row is selected and mirrored into the list and
      // tree. That mirroring is called explicitly, because selecting a row fires no tableChanged.
      if (targetTypeCombo.getSelectedIndex() == TARGET_TYPE_VIEW)
      {
        // select the first row, so we update the lists
        initTableSelection(table);
        refreshVOModeSelection();
        resetVOModeButtons();
      }
      else  if (targetTypeCombo.getSelectedIndex() == TARGET_TYPE_VIEW_USAGE)
      {
        // select the first row, so we update the lists
        initTableSelection(table);
        refreshVAModeSelection();
        resetVAModeButtons();
      }
    }
  }

  private JboAssociation findAssocFromName(String assocName)
  {
    // Searches details before masters and returns the first full-name match, or null when the name
    // is null or not found.
    if (assocName != null)
    {
        // search in extended details associations
        ArrayList assocList = ((JboEntity)mResOwner).getExtendedDetailAssocsList();
        int size = assocList.size();
        for (int i=0; i < size; i++)
        {
          JboAssociation assoc = (JboAssociation) assocList.get(i);
          if (assocName.equals(assoc.getFullName()))
          {
              return assoc;
          }
        }

        // search in extended master association
        assocList = ((JboEntity)mResOwner).getExtendedMasterAssocsList();
        int size1 = assocList.size();
        for (int i=0; i < size1; i++)
        {
          JboAssociation assoc = (JboAssociation) assocList.get(i);
          if (assocName.equals(assoc.getFullName()))
          {
              return assoc;
          }
        }
    }

    return null;
  }

  private String getDisplayString(JboAssociation assoc)
  {
      return assoc.getFullName();
  }

  protected
  BaseValidator getValidator()
  {
    return mValidator;
  }

/**
 * Creates a JboDTExistsValidator for the selected target type
 */
  protected
  boolean createValueExistsValidator(ArrayList selectedTriggAttrs)
  {
    // entity target: the validator refers to the selected association
    if (targetTypeCombo.getSelectedIndex() == TARGET_TYPE_ENTITY)
    {
      // Entity target: an error dialog and false when no association is selected, and mValidator
      // is left unchanged.
      JboAssociation assoc = (JboAssociation)assocCombo.getSelectedItem();
      if (assoc == null)
      {
        // show warning dialog to the user
        JOptionPane.showMessageDialog(this, Res.getString(Res.ASSOC_NOT_SPECIFIED_ERR), Res.getString(Res.ERROR_TITLE),
                                JOptionPane.ERROR_MESSAGE);
        return false;
      }

      DtmTableModel model = (DtmTableModel)(assocTable.getModel());

      // check whether we match with the triggering attributes
      ArrayList sourceAttrNames = getAttrNames(model.getLeftItems());
      // The trigger check applies only to entity-level rules. Rules that belong to one attribute
      // skip it and are accepted with any mapping.
      if (mValManager instanceof JboEntity && !matchAttributes(sourceAttrNames, selectedTriggAttrs))
      {
          // show warning dialog to the user
          JOptionPane.showMessageDialog(this, Res.getString(Res.ATTR_MISMATCH_ERROR), Res.getString(Res.ERROR_TITLE),
                                  JOptionPane.ERROR_MESSAGE);
          return false;
      }

      // The validator records the association's full name and the current mDirection. That is the
      // name findAssocFromName later matches and the direction initializeValidator restores.
      JboDTExistsValidator existsVal = new JboDTExistsValidator(null, mResOwner, mValManager,
                                                                  assoc.getFullName(), mDirection);
      existsVal.setRhsType(3);
      mValidator = existsVal;
    }
    else if (targetTypeCombo.getSelectedIndex() == TARGET_TYPE_VIEW)
    {
      DtmTableModel model = (DtmTableModel)(attrTable.getModel());
      ArrayList leftAttrs = model.getLeftItems();
      ArrayList rightAttrs = model.getRightItems();

      // A view target with no mapped rows is refused with a dialog.
      if (leftAttrs.size() == 0 || rightAttrs.size() == 0)
      {
          // show warning dialog to the user
          JOptionPane.showMessageDialog(this, Res.getString(Res.ATTR_MAPPING_NOT_SPECIFIED_ERR), Res.getString(Res.ERROR_TITLE),
                                  JOptionPane.ERROR_MESSAGE);
          return false;
      }

      // check whether we match with the triggering attributes
      if (mValManager instanceof JboEntity && !matchAttributes(getAttrNames(leftAttrs), selectedTriggAttrs))
      {
          // show warning dialog to the user
          JOptionPane.showMessageDialog(this, Res.getString(Res.ATTR_MISMATCH_ERROR), Res.getString(Res.ERROR_TITLE),
                                  JOptionPane.ERROR_MESSAGE);
          return false;
      }

      // The first right-hand attribute is enough to identify the view, because addAttrAction
      // refuses targets from a second view. Target and source names are stored in row order, so
      // position i of each list forms one pair.
      JboViewAttr targetAttr = (JboViewAttr) rightAttrs.get(0);
      JboDTExistsValidator existsVal = new JboDTExistsValidator(null, mResOwner, mValManager,
                                                  targetAttr.getOwningView().getName(),
                                                  getAttrNames(rightAttrs));
      existsVal.setRhsType(7);
      existsVal.setTargetObject(targetAttr.getOwningView());
      existsVal.setTargetName(targetAttr.getOwningView().getName());
      existsVal.setOnAttributeNames(getAttrNames(leftAttrs));
      mValidator = existsVal;
    }
    else if (targetTypeCombo.getSelectedIndex() == TARGET_TYPE_VIEW_USAGE)
    {
      DtmTableModel model = (DtmTableModel)(vaModeAttrTable.getModel());
      ArrayList leftAttrs = model.getLeftItems();
      ArrayList rightAttrs = model.getRightItems();

      if (leftAttrs.size() == 0 || rightAttrs.size() == 0)
      {
          // show warning dialog to the user
          JOptionPane.showMessageDialog(this, Res.getString(Res.ATTR_MAPPING_NOT_SPECIFIED_ERR), Res.getString(Res.ERROR_TITLE),
                                  JOptionPane.ERROR_MESSAGE);
          return false;
      }

      // check whether we match with the triggering attributes
      if (mValManager instanceof JboEntity && !matchAttributes(getAttrNames(leftAttrs), selectedTriggAttrs))
      {
          // show warning dialog to the user
          JOptionPane.showMessageDialog(this, Res.getString(Res.ATTR_MISMATCH_ERROR), Res.getString(Res.ERROR_TITLE),
                                  JOptionPane.ERROR_MESSAGE);
          return false;
      }

      // The accessor name is taken from the first row, which is enough because vaModeAddAttrAction
      // keeps every row on one accessor. Target names come from getViewAccAttrNames, since these
      // rows are name pairs and not JboAttribute objects.
      ViewAccAttrObject vaAttrObj = (ViewAccAttrObject) rightAttrs.get(0);
      JboDTExistsValidator existsVal = new JboDTExistsValidator(null, mResOwner, mValManager);
      existsVal.setRhsType(6);
      existsVal.setTargetName(vaAttrObj.getViewAccName());
      existsVal.setTargetAttributeNames(getViewAccAttrNames(rightAttrs));
      existsVal.setOnAttributeNames(getAttrNames(leftAttrs));
      mValidator = existsVal;

    }
    else
      return false;

    return true;
  }

  private boolean matchAttributes(ArrayList sourceAttributes, ArrayList onAttributes)
  {
    // Checks a prefix match by position. Each source element must equal the trigger at the same
    // index, while extra triggers are allowed. Example: sources [DeptId] with triggers [DeptId,
    // Loc] gives true, and triggers [Loc, DeptId] gives false. A null list, or fewer triggers than
    // sources, also gives false.
    if (sourceAttributes == null || onAttributes == null ||
        onAttributes.size() < sourceAttributes.size())
      return false;

    for (int i=0, j=sourceAttributes.size(); i < j; i++)
    {
      if (!sourceAttributes.get(i).equals(onAttributes.get(i)))
        return false;
    }

    return true;
  }

  private ArrayList getAttrNames(ArrayList attrList)
  {
      // Every element is cast to JboAttribute, so this cannot be used on accessor name pairs;
      // those go through getViewAccAttrNames.
      ArrayList retList = new ArrayList(attrList.size());
      for (int i=0; i < attrList.size(); i++)
      {
          retList.add(((JboAttribute)attrList.get(i)).getName());
      }
      return retList;
  }

  private ArrayList getViewAccAttrNames(ArrayList attrList)
  {
    ArrayList retList = new ArrayList(attrList.size());
    for (int i=0; i < attrList.size(); i++)
    {
      retList.add(((ViewAccAttrObject)attrList.get(i)).getViewAccAttrName());
    }
    return retList;
  }

  protected
  void initTableAttrValues(DtmTable table, ArrayList entityAttrs, ArrayList targetAttrs)
  {
      DtmTableModel model = (DtmTableModel)(table.getModel());
      // Only non-null lists of equal length are applied, since each row needs one left and one
      // right item. The model receives fresh copies, so the in-place edits made by the add/remove
      // actions stay off the association-end or validator lists the items came from.
      if (entityAttrs != null && targetAttrs != null && entityAttrs.size() == targetAttrs.size())
      {
          boolean bOldModelChanging = bModelChanging;
          bModelChanging = true;
          model.setLeftItems(getAttrsListCopy(entityAttrs));
          model.setRightItems(getAttrsListCopy(targetAttrs));
          bModelChanging = bOldModelChanging;
      }
  }

  protected void initTableSelection(DtmTable table)
  {
      // On an empty table nothing is selected. Otherwise the selection is replaced by row 0 alone.
      if (((DtmTableModel)table.getModel()).getLeftItems().size() > 0)
      {
          table.clearSelection();
          table.addRowSelectionInterval(0,0);
      }
  }

  protected void refreshVOModeSelection()
  {
    // Mirrors the selected table row into the source list and the view tree. The size checks guard
    // rows that lack a matching left or right item, and with no selected row nothing changes.
    int index = attrTable.getSelectedRow();
    boolean bOldModelChanging = bModelChanging;
    if (index >= 0)
    {
      try
      {
        // just for safety, ignore all subsequent changes
        bModelChanging = true;
        ArrayList entityAttrs = ((DtmTableModel)(attrTable.getModel())).getLeftItems();
        ArrayList targetAttrs = ((DtmTableModel)(attrTable.getModel())).getRightItems();
        if (index < entityAttrs.size())
            entityAttrList.setSelectedIndex(entityAttrList.getListModel().
                                            indexOf((JboAttribute)entityAttrs.get(index)));
        if (index < targetAttrs.size())
        {
            JboViewAttr targetAttr = ((JboViewAttr)targetAttrs.get(index));
            viewObjTree.setSelectedViewAttr(targetAttr.getOwningView(), targetAttr);
        }
      }
      finally
      {
          bModelChanging = bOldModelChanging;
      }
    }
  }

  protected void refreshVAModeSelection()
  {
    // Same as refreshVOModeSelection, but the target is located in the accessor tree by accessor
    // name and attribute name.
    int index = vaModeAttrTable.getSelectedRow();
    boolean bOldModelChanging = bModelChanging;
    if (index >= 0)
    {
      try
      {
        // just for safety, ignore all subsequent changes
        bModelChanging = true;
        ArrayList entityAttrs = ((DtmTableModel)(vaModeAttrTable.getModel())).getLeftItems();
        ArrayList targetAttrs = ((DtmTableModel)(vaModeAttrTable.getModel())).getRightItems();
        if (index < entityAttrs.size())
            vaModeEntityAttrList.setSelectedIndex(vaModeEntityAttrList.getListModel().
                                            indexOf((JboAttribute)entityAttrs.get(index)));
        if (index < targetAttrs.size())
        {
            ViewAccAttrObject targetObj = ((ViewAccAttrObject)targetAttrs.get(index));
            viewAccTree.selectAttribute(targetObj.getViewAccName(), targetObj.getViewAccAttrName());
        }
      }
      finally
      {
          bModelChanging = bOldModelChanging;
      }
    }
  }

  protected
  ArrayList getAttrsListCopy(ArrayList origAttrs)
  {
      // Shallow copy: a new list holding the same element objects.
      ArrayList attrs = new ArrayList(origAttrs.size());
      for (int i =0; i < origAttrs.size(); i++)
      {
          attrs.add(origAttrs.get(i));
      }
      return attrs;
  }

  //-------------------------------------------------------------------------
  // Listener methods
  // ItemListener methods
  public
  void itemStateChanged(ItemEvent e)
  {
    // JComboBox fires DESELECTED for the old item and SELECTED for the new one. Acting only on
    // SELECTED handles each change once.
    if (e.getStateChange() == ItemEvent.SELECTED)
    {
      if (e.getSource() == targetTypeCombo)
      {
        targetTypeChanged();
      }
      else if (e.getSource() == assocCombo)
      {
        associationChanged();
      }
      else if (e.getSource() == directionCombo)
      {
        directionChanged();
      }

      // update the triggering fields list after target type or
      // association or direction is changed

      outerPanel.refreshTriggAttrList();
    }
  }

  void targetTypeChanged()
  {
    // Switching to the entity card recomputes the association table from the current association
    // and direction. The view and accessor tables keep their rows when their cards are shown.
    if (targetTypeCombo.getSelectedIndex() == TARGET_TYPE_ENTITY)
    {
      cardLayout.show(centerPanel, EO_MODE);
      // refresh the association table for the current association
      associationChanged();
    }
    else if (targetTypeCombo.getSelectedIndex() == TARGET_TYPE_VIEW)
    {
      cardLayout.show(centerPanel, VO_MODE);
    }
    else
    {
      cardLayout.show(centerPanel, VO_USAGE_MODE);
    }
  }
  void associationChanged()
  {
    // Direction controls stay hidden unless the selected association links an entity to itself.
    // With no association, both lists stay null, so only the controls are hidden and the table
    // keeps its rows.
    boolean bDirVisible = false;
    ArrayList entityAttrList = null;
    ArrayList targetAttrList = null;
    JboAssociation currAssoc = (JboAssociation)assocCombo.getSelectedItem();
    if (currAssoc != null)
    {
      mDirection = getAssociationDirection(currAssoc);
      if (mDirection == null)
      {
        // self association: let the user choose the direction
        mDirection = "Forward";
        // Putting the combo on the default keeps a later user pick of the other item meaningful to
        // directionChanged.
        directionCombo.setSelectedItem(mDirection);
        bDirVisible = true;
      }

      if ("Forward".equals(mDirection))
      {
        entityAttrList = currAssoc.getDstEnd().getAttributes();
        targetAttrList = currAssoc.getSrcEnd().getAttributes();
      }
      else
      {
        entityAttrList = currAssoc.getSrcEnd().getAttributes();
        targetAttrList = currAssoc.getDstEnd().getAttributes();
      }
    }
    directionLabel.setVisible(bDirVisible);
    directionCombo.setVisible(bDirVisible);
    initTableAttrValues(assocTable, entityAttrList, targetAttrList);

  }

  void directionChanged()
  {
    ArrayList entityAttrList = null;
    ArrayList targetAttrList = null;
    // Takes the combo's text as the direction. Any value other than "Forward" maps the source end
    // to the owner.
    mDirection = (String)directionCombo.getSelectedItem();
    JboAssociation currAssoc = (JboAssociation)assocCombo.getSelectedItem();
    if (currAssoc != null)
    {
      if ("Forward".equals(mDirection))
      {
        entityAttrList = currAssoc.getDstEnd().getAttributes();
        targetAttrList = currAssoc.getSrcEnd().getAttributes();
      }
      else
      {
        entityAttrList = currAssoc.getSrcEnd().getAttributes();
        targetAttrList = currAssoc.getDstEnd().getAttributes();
      }
    }
    initTableAttrValues(assocTable, entityAttrList, targetAttrList);
  }

  // TableModelListener method
  public void tableChanged(TableModelEvent e)
  {
    // Outside programmatic rewrites, a model change mirrors the selected row into the list and
    // tree. Button state and the outer trigger list are refreshed on every change, including
    // rewrites that set bModelChanging.
    if (!bModelChanging)
    {
      Object src = e.getSource();
      if (src == attrTable.getModel())
      {
        refreshVOModeSelection();
      }
      else if (src == vaModeAttrTable.getModel())
      {
        refreshVAModeSelection();
      }
    }
    if (e.getSource() == attrTable.getModel())
    {
      resetVOModeButtons();
    }
    else if (e.getSource() == vaModeAttrTable.getModel())
    {
      resetVAModeButtons();
    }
    outerPanel.refreshTriggAttrList();
  }

  // ActionListener methods
  public void actionPerformed(ActionEvent e)
  {
    // dispatch on the button
    Object src = e.getSource();
    // Each button has its own handler, and an event from any other source is ignored.
    if (src == addButton)
    {
      addAttrAction();
    }
    else if (src == removeButton)
    {
      removeAttrAction();
    }
    else if (src == vaModeAddButton)
    {
      vaModeAddAttrAction();
    }
    else if (src == vaModeRemoveButton)
    {
      vaModeRemoveAttrAction();
    }
  }

  protected
  void addAttrAction()
  {
    // Pairs the list's selected source attribute with the tree's selected view attribute. If
    // either side has no selection, nothing happens.
    JboAttribute entityAttr = (JboAttribute)entityAttrList.getSelectedObject();
    JboAttribute targetAttr = viewObjTree.getSelectedViewAttr();
    if (entityAttr != null && targetAttr != null)
    {
      DtmTableModel model = (DtmTableModel)(attrTable.getModel());
      ArrayList leftAttrs = model.getLeftItems();
      ArrayList rightAttrs = model.getRightItems();

      // validate and add the attribute to the list
      if (leftAttrs.contains(entityAttr) || rightAttrs.contains(targetAttr))
      {
        // show warning dialog to the user
        JOptionPane.showMessageDialog(this, Res.getString(Res.DUPLICATE_ATTRS_ERR) + "\n\n   " +
                                            entityAttr.getName() + " -> " + targetAttr.getName(),Res.getString(Res.ERROR_TITLE),
                                JOptionPane.ERROR_MESSAGE);
        return;
      }

      // Every target must come from the view of the first row, because createValueExistsValidator
      // takes the view from row 0 alone.
      if (!isAttributeFromSameView((JboViewAttr)targetAttr, rightAttrs))
      {
        // show warning dialog to the user
        JOptionPane.showMessageDialog(this, Res.getString(Res.VIEW_MISMATCH_ERR), Res.getString(Res.ERROR_TITLE),  JOptionPane.ERROR_MESSAGE);
        return;
      }

      // The model's own lists are extended in place and then handed back, so the model publishes
      // the new row. The selection is cleared first so no stale row index survives the update.
      leftAttrs.add(entityAttr);
      rightAttrs.add(targetAttr);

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

  protected
  void vaModeAddAttrAction()
  {
    JboAttribute entityAttr = (JboAttribute)vaModeEntityAttrList.getSelectedObject();
    // The target is identified by the selected accessor's name and the selected attribute's name.
    // Duplicate checks therefore use ViewAccAttrObject.equals, which compares both names.
    ViewAccAttrObject vaAttrObj = new ViewAccAttrObject(viewAccTree.getViewAccessorBySelectedAttribute().getName(),
                                                        viewAccTree.getSelectedAttribute().getName());
    if (entityAttr != null && vaAttrObj != null)
    {
      DtmTableModel model = (DtmTableModel)(vaModeAttrTable.getModel());
      ArrayList leftAttrs = model.getLeftItems();
      ArrayList rightAttrs = model.getRightItems();

      // validate and add the attribute to the list
      if (leftAttrs.contains(entityAttr) || rightAttrs.contains(vaAttrObj))
      {
        // show warning dialog to the user
        JOptionPane.showMessageDialog(this, Res.getString(Res.DUPLICATE_ATTRS_ERR) + "\n\n   " +
                                            entityAttr.getName() + " -> " + vaAttrObj.getViewAccAttrName(),Res.getString(Res.ERROR_TITLE),
                                JOptionPane.ERROR_MESSAGE);
        return;
      }

      // Every row must use the accessor of the first row, because createValueExistsValidator reads
      // the accessor name from row 0 only.
      if (!isAttributeFromSameViewAcc(vaAttrObj, rightAttrs))
      {
        // show warning dialog to the user
        JOptionPane.showMessageDialog(this, Res.getString(Res.VIEW_ACC_MISMATCH_ERR), Res.getString(Res.ERROR_TITLE),  JOptionPane.ERROR_MESSAGE);
        return;
      }

      leftAttrs.add(entityAttr);
      rightAttrs.add(vaAttrObj);

      boolean bOldModelChanging = bModelChanging;
      try
      {
        bModelChanging = true;
        vaModeAttrTable.clearSelection();
        model.setLeftItems(leftAttrs);
        model.setRightItems(rightAttrs);
      }
      finally
      {
        bModelChanging = bOldModelChanging;
      }
    }
  }

  private
  boolean isAttributeFromSameView(JboViewAttr targetAttr, ArrayList rightAttrs)
  {
    // An empty mapping accepts any view, so the first added row decides which view every later row
    // must share.
    if (rightAttrs.size() > 0)
    {
      JboViewAttr firstAttr = (JboViewAttr) rightAttrs.get(0);
      return (targetAttr.getOwningView().equals(firstAttr.getOwningView()));
    }
    return true;
  }

  private
  boolean isAttributeFromSameViewAcc(ViewAccAttrObject vaAttrObj, ArrayList rightAttrs)
  {
    // Accessors are compared by name, which is the only identity a ViewAccAttrObject carries.
    if (rightAttrs.size() > 0)
    {
      ViewAccAttrObject firstAttr = (ViewAccAttrObject) rightAttrs.get(0);
      return (vaAttrObj.getViewAccName().equals(firstAttr.getViewAccName()));
    }
    return true;
  }

  protected
  void removeAttrAction()
  {
    DtmTableModel model = (DtmTableModel)(attrTable.getModel());
    ArrayList leftAttrs = model.getLeftItems();
    ArrayList rightAttrs = model.getRightItems();

    // need to process in reverse, so that indexes are not affected by removal of elements
    int [] rows = attrTable.getSelectedRows();
    for (int i=rows.length-1; i >= 0; i--)
    {
      int index = rows[i];
      if (index >= 0)
      {
        leftAttrs.remove(index);
        rightAttrs.remove(index);
      }
    }

    // The flag keeps tableChanged from mirroring a row while the selection is empty, while buttons
    // and the outer list still refresh.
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

  protected
  void vaModeRemoveAttrAction()
  {
    DtmTableModel model = (DtmTableModel)(vaModeAttrTable.getModel());
    ArrayList leftAttrs = model.getLeftItems();
    ArrayList rightAttrs = model.getRightItems();

    //  need to process in reverse, so that indexes are not affected by removal of elements
    int [] rows = vaModeAttrTable.getSelectedRows();
    for (int i=rows.length-1; i >= 0; i--)
    {
      int index = rows[i];
      if (index >= 0)
      {
        leftAttrs.remove(index);
        rightAttrs.remove(index);
      }
    }

    boolean bOldModelChanging = bModelChanging;
    try
    {
      bModelChanging = true;
      vaModeAttrTable.clearSelection();
      model.setLeftItems(leftAttrs);
      model.setRightItems(rightAttrs);
    }
    finally
    {
      bModelChanging = bOldModelChanging;
    }
  }


  protected
  void resetVOModeButtons()
  {
    JboAttribute entityAttr = (JboAttribute)entityAttrList.getSelectedObject();
    JboAttribute targetAttr = viewObjTree.getSelectedViewAttr();
    // Add is enabled when both sides have a selection, and Remove when any table row is selected.
    // Duplicate and same-view checks happen only when Add is clicked.
    addButton.setEnabled(entityAttr != null && targetAttr != null);
    removeButton.setEnabled(attrTable.getSelectedRow() != -1);
  }

  protected
  void resetVAModeButtons()
  {
    JboAttribute entityAttr = (JboAttribute)vaModeEntityAttrList.getSelectedObject();
    JboAttribute targetAttr = viewAccTree.getSelectedAttribute();
    // Same rule as resetVOModeButtons, read from the accessor card's list, tree and table.
    vaModeAddButton.setEnabled(entityAttr != null && targetAttr != null);
    vaModeRemoveButton.setEnabled(vaModeAttrTable.getSelectedRow() != -1);
  }

  /**
   * Returns the names of the source attributes mapped in the table of the current target type.
   */
  public Object[] getTriggeringAttributes()
  {
      String [] retArr = new String[0];
      // Defaults to the view-object table and switches to the association or accessor table for
      // those targets. The result holds the left-column names in row order, and is an empty array
      // when that table has no rows.
      DtmTable table = attrTable;

      if (targetTypeCombo.getSelectedIndex() == TARGET_TYPE_ENTITY)
      {
        table = assocTable;
      }
      else if (targetTypeCombo.getSelectedIndex() == TARGET_TYPE_VIEW_USAGE)
      {
        table = vaModeAttrTable;
      }
      DtmTableModel model = (DtmTableModel)(table.getModel());
      ArrayList leftAttrs = model.getLeftItems();

      int size = leftAttrs.size();
      if (size > 0)
      {
          retArr = new String [size];
          for (int i=0; i < size; i++)
          {
              retArr[i] = ((JboAttribute)leftAttrs.get(i)).getName();
          }
      }
      return retArr;
  }

  /**
   * Gets the association direction:
   *   null for a self association, else Forward if the owner is the
   *   destination entity, else Reverse
   */
  private String getAssociationDirection(JboAssociation assoc)
  {
    // Two ends on equal entities form a self association, so no direction follows. isa lets a
    // subtype of the destination entity count as the destination. Example: owner Emp and
    // association Dept to Emp gives "Forward", while owner Dept gives "Reverse".
    if (assoc.getDstEnd().getOwningEntity().equals(assoc.getSrcEnd().getOwningEntity()))
    {
        return null;
    }
    else if (((JboEntity)mResOwner).isa(assoc.getDstEnd().getOwningEntity()))
    {
        return "Forward";
    }
    else
    {
        return "Reverse";
    }
  }

  private boolean isAssociationValid(JboAssociation assoc)
  {
      // An association whose check throws JboException is treated as invalid and left out of the
      // combo.
      try
      {
        return doIsAssociationValid(assoc);
      }
      catch (JboException je)
      {
          return false;
      }
  }

  private boolean doIsAssociationValid(JboAssociation assoc)
  {
      // A full name already present in the combo is rejected. The combo is filled while these
      // checks run, so only earlier additions count.
      if (checkForDuplicates(assoc))
      {
          return false;
      }
      else if (mValManager instanceof JboEntity)
      {
          return isKeyAssociation(assoc, (JboEntity)mValManager);
      }
      else if (mValManager instanceof JboAttribute)
      {
          // for attributes we need the attribute to be the only attribute of an association end
          ArrayList attrList = assoc.getDstEnd().getAttributes();
          JboAttribute owningAttr = ((JboAttribute)mValManager);
          if (attrList != null && attrList.size() == 1)
          {
              JboAttribute attr = (JboAttribute)attrList.get(0);
              if (owningAttr.isSameAs(attr))
                  return isKeyAssociation(assoc, owningAttr.getOwningEntity());
          }
          attrList = assoc.getSrcEnd().getAttributes();
          if (attrList != null && attrList.size() == 1)
          {
              JboAttribute attr = (JboAttribute)attrList.get(0);
              if (owningAttr.isSameAs(attr))
                  return isKeyAssociation(assoc, owningAttr.getOwningEntity());
          }
      }

      return false;
  }
  /**
   * Returns whether the association refers to a key of the associated entity;
   * false if the check fails with a JboException.
   */
  private boolean isKeyAssociation(JboAssociation assoc, JboEntity ent)
  {
    // Wraps doIsKeyAssociation so that a failing lookup excludes the association.
    try
    {
      return doIsKeyAssociation(assoc,  ent);
    }
      catch (JboException je)
      {
        return false;
      }
  }

  private boolean doIsKeyAssociation(JboAssociation assoc, JboEntity ent)
  {
    // if it is a self association, we provide that to the user
    if (assoc.getDstEnd().getOwningEntity().equals(assoc.getSrcEnd().getOwningEntity()))
      return true;

    JboEntity assocEnt  = null;
    JboAttributeList attrList = null;

    // The other end is the side ent does not belong to. That end's attributes must form the
    // primary key or an alternate key of its entity.
    if (ent.isa(assoc.getDstEnd().getOwningEntity()))
    {
      assocEnt = assoc.getSrcEnd().getOwningEntity();
      attrList = assoc.getSrcEnd().getAttributes();
    }
    else
    {
      assocEnt = assoc.getDstEnd().getOwningEntity();
      attrList = assoc.getDstEnd().getAttributes();
    }

    // check for the primary key
    if (isKeyMatch(assocEnt.getPrimaryKey(), attrList, assocEnt))
      return true;

    // check for the alternate key
    ArrayList altKeys = assocEnt.getAltKeys();
    for (int i=0; i < altKeys.size(); i++)
    {
      if (isKeyMatch((JboKey)altKeys.get(i), attrList, assocEnt))
        return true;
    }

    return false;
  }

  private boolean isKeyMatch(JboKey key, JboAttributeList attrList, JboEntity ent)
  {
    boolean bEndDateSkipped   = false;
    boolean bStartDateSkipped = false;
    JboAttribute endDateAttr      = null;
    JboAttribute startDateAttr    = null;
    // A missing key never matches.
    if (key == null)
      return false;

    // For an effective-dated entity, the key may also hold exactly two extra attributes, the start
    // date and end date attributes. Otherwise the counts must be equal.
    if (ent.isEffectiveDated())
    {
      startDateAttr = ent.getEffectiveStartDateAttr();
      endDateAttr   = ent.getEffectiveEndDateAttr();
      if (key.getAttributeCount() != attrList.size() && key.getAttributeCount() != attrList.size() + 2)
        return false;
    }
    else if (key.getAttributeCount() != attrList.size())
      return false;

    int i=0;
    // Walks the key's attributes, skipping the date attributes that are absent from attrList, and
    // stops at the first other absent attribute.
    for (i=0; i < key.getAttributeCount(); i++)
    {
        JboAttribute attr = key.getAttribute(i);
        if (attrList.indexOf(attr) < 0)
        {
            if (startDateAttr != null && startDateAttr.equals(attr))
            {
                bStartDateSkipped = true;
            }
            else if (endDateAttr != null && endDateAttr.equals(attr))
            {
                bEndDateSkipped = true;
            }
            else
            {
                break;
            }
        }
    }
    
    // Example: key (Id, StartDate, EndDate) with attrList [Id] on an effective-dated entity. The
    // count passes as 3 = 1 + 2, both dates are skipped, and the result is true. If dates were
    // skipped, both must be skipped with a count of exactly size + 2. Otherwise the loop must
    // finish without a break.
    return (bStartDateSkipped || bEndDateSkipped) ?
           ((bStartDateSkipped && bEndDateSkipped) && (key.getAttributeCount() == attrList.size() + 2)) :
           (i == key.getAttributeCount());
  }

  private boolean checkForDuplicates(JboAssociation assoc)
  {
      // Linear scan of the combo model by full name.
      int size = assocCombo.getModel().getSize();
      for (int i=0; i < size; i++)
      {
          JboAssociation currAssoc = (JboAssociation)assocCombo.getModel().getElementAt(i);
          if (assoc.getFullName().equals(currAssoc.getFullName()))
              return true;
      }
      return false;
  }

  private ArrayList getOnAttrNames(JboDTExistsValidator existsVal)
  {
      // For a validator owned by a single entity attribute, that attribute's name is the only
      // source name. Otherwise the stored on-attribute names are used.
      ValidationManager valMgr = existsVal.getManager();
      if (valMgr instanceof JboEntityAttr)
      {
          ArrayList attrNames = new ArrayList(1);
          attrNames.add(((JboEntityAttr) valMgr).getName());
          return attrNames;
      }
      return existsVal.getOnAttributeNames();
  }
  /**
   * Renders mapping cells: attributes as Owner.Attr when an owner exists, otherwise as the bare
   * name. Accessor pairs render as Accessor.Attr, and anything else falls back to the default
   * text.
   */
  class  AttrTableCellRenderer extends DefaultTableCellRenderer
  {
    public AttrTableCellRenderer()
    {
      super();
    }

    public void setValue(Object value)
    {
      // show attributes qualified by their owner
      if (value != null && value instanceof JboAttribute)
      {
        String text = "";
        JboNamedObject owner = ((JboAttribute) value).getOwningObject();
        if (owner != null)
        {
          text = owner.getName() + '.' + ((JboAttribute) value).getName();
        }
        else
        {
          text = ((JboAttribute) value).getName();
        }
        setText(text);
      }
      else if (value != null && value instanceof ViewAccAttrObject)
      {
        ViewAccAttrObject vaObj = (ViewAccAttrObject) value;
        setText(vaObj.getViewAccName()+"."+vaObj.getViewAccAttrName());
      }
      else
         super.setValue(value);
    }
  }

  /**
   * Limits the view tree to key and alternate-key attributes of each view. When the rule belongs
   * to a single entity attribute, only single-part key attributes are offered, since that lone
   * attribute can map to one target only.
   */
  class  DtuViewKeyAttrTree extends DtuViewAttrTree
  {
      public DtuViewKeyAttrTree()
      {
          super();
      }
      protected MutableTreeNode addViewDetails(MutableTreeNode newLoc, JboView object)
      {
        // The view node is added first and its filtered attributes become its children. That node
        // is returned as the new location.
        newLoc = addChild(newLoc, object);

        ArrayList attrs = object.getExtendedAttributesList(false);
        for (int i=0; i < attrs.size(); i++)
        {
            JboAttribute attr = (JboAttribute)attrs.get(i);
            if (attr instanceof JboViewAttr && (((JboViewAttr)attr).isKeyAttr() ||
                                                ((JboViewAttr)attr).isAltKeyAttr()))
            {
                if (mValManager instanceof JboEntityAttr)
                {
                    // we can have only single part attributes
                    if (!((JboViewAttr)attr).isSinglePartKeyAttr())
                        continue;
                }
                addChild(newLoc, attrs.get(i));
            }
        }

        return newLoc;
      }
  }

   /**
    * Shows each association's short name, while matching and duplicate checks elsewhere use the
    * full name. Selection colours come from the list, so the highlight follows the look and feel.
    */
   class AssocComboRenderer extends JLabel implements ListCellRenderer
   {
      public AssocComboRenderer()
      {
          super();
          setOpaque(true);
      }

      public Component getListCellRendererComponent(JList list,
       Object value, int index, boolean isSelected, boolean cellHasFocus)
      {
        // Assign the appropriate colors to reflect the selection state
        if (isSelected)
        {
          setBackground(list.getSelectionBackground());
          setForeground(list.getSelectionForeground());
        }
        else
        {
          setBackground(list.getBackground());
          setForeground(list.getForeground());
        }

          // set the text for the label
          if (value != null)
          {
              setText(((JboAssociation)value).getName());
          }
        return this;
      }
  }

  /**
   * Name pair that identifies one attribute reached through a view accessor. It serves as a table
   * cell value and as the target side of accessor-mode mappings.
   */
  class ViewAccAttrObject
  {
    private String viewAccName = null;
    private String viewAccAttrName = null;

    ViewAccAttrObject(String viewAccNameArg, String viewAccAttrNameArg)
    {
      viewAccName = viewAccNameArg;
      viewAccAttrName = viewAccAttrNameArg;
    }

    String getViewAccName()
    {
      return viewAccName;
    }

    String getViewAccAttrName()
    {
      return viewAccAttrName;
    }

    // compared by accessor and attribute name, so duplicate mappings are detected
    public boolean equals(Object other)
    {
      // equals compares both names, tolerating nulls, and hashCode hashes the same two fields, so
      // contains finds duplicate mappings by value.
      if (!(other instanceof ViewAccAttrObject))
        return false;
      ViewAccAttrObject otherObj = (ViewAccAttrObject) other;
      return Objects.equals(viewAccName, otherObj.viewAccName) &&
             Objects.equals(viewAccAttrName, otherObj.viewAccAttrName);
    }

    public int hashCode()
    {
      return Objects.hash(viewAccName, viewAccAttrName);
    }
  }

  /**
   * Accessor tree limited to key and alternate-key attributes of each accessor's view. It applies
   * the single-part rule for attribute-level rules, like DtuViewKeyAttrTree.
   */
  class  ViewAccessorKeyAttrTree extends ViewAccessorTree
  {
      public ViewAccessorKeyAttrTree(JboObject owner)
      {
          super(owner);
      }

      protected void populateAttributes(MutableTreeNode node, JboViewAccessor accessor)
      {
          JboView view = accessor.getView();
          // An accessor with no view gets no attribute children.
          if (view == null)
          {
              return;
          }

          // add the key attributes of the accessor's view
          ArrayList attrs = accessor.getView().getExtendedAttributesList();
          for (int i=0; i < attrs.size(); i++)
          {
              JboAttribute attr = (JboAttribute)attrs.get(i);
              if (attr instanceof JboViewAttr && (((JboViewAttr)attr).isKeyAttr() ||
                                                  ((JboViewAttr)attr).isAltKeyAttr()))
              {
                  if (mValManager instanceof JboEntityAttr)
                  {
                      // we can have only single part attributes
                      if (!((JboViewAttr)attr).isSinglePartKeyAttr())
                          continue;
                  }
                  addChild(node, attrs.get(i));
              }
          }
      }
  }
}
