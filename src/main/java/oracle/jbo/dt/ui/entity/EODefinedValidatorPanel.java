/*
 * Builds or edits one validation rule of one of six categories (compare, list, range, length,
 * regular expression, collection aggregate) inside an enclosing RuleEditPanel. The constructor
 * fills the attribute and accessor choices, enter(type) rebuilds the operator and right-hand-side
 * choices for a category, initializeValidator copies an existing validator into the controls, and
 * createValidator reads the controls back into a new validator kept in mValidator for
 * getValidator. Control events reach itemStateChanged, actionPerformed and valueChanged, which
 * refresh dependent lists and call setupRhs to flip cardPane to the matching right-hand-side
 * editor. Combo box positions are read back as the OP_, SEL_ and DATATYPE_ constants, so the order
 * in which enter and jbInit add items is part of the contract. Calls run in the order constructor,
 * enter, optional initializeValidator, createValidator, then onClose.
 */
package oracle.jbo.dt.ui.entity;

import com.jgoodies.forms.factories.DefaultComponentFactory;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TreeMap;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.adfdt.model.objects.GenericAttr;
import oracle.ide.util.ResourceUtils;
import oracle.jbo.common.JboTypeMap;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboAssociationEnd;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboDTCollectionValidator;
import oracle.jbo.dt.objects.JboDTCompareValidator;
import oracle.jbo.dt.objects.JboDTLengthValidator;
import oracle.jbo.dt.objects.JboDTListValidator;
import oracle.jbo.dt.objects.JboDTRangeValidator;
import oracle.jbo.dt.objects.JboDTRegExpValidator;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboObject;
import oracle.jbo.dt.objects.JboValidator;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuList;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.controls.DtcComboModel;
import oracle.jbo.dt.ui.main.controls.DtcTextArea;
import oracle.jbo.dt.ui.main.tree.DtuViewAttrTree;
import oracle.jbo.dt.util.GridConstraints;
import oracle.jbo.dt.validation.PreDefRegExpLoader;
import oracle.jbodt.common.AttributeInterface;
import oracle.jbodt.common.BaseValidator;
import oracle.jbodt.common.CompareValidatorInterface;
import oracle.jbodt.common.LengthValidatorInterface;
import oracle.jbodt.common.ListValidatorInterface;
import oracle.jbodt.common.RangeValidatorInterface;
import oracle.jbodt.common.RegExpValidatorInterface;
import oracle.jbodt.common.ResourceOwner;
import oracle.jbodt.common.ValidationManager;
import oracle.jbodt.common.ValidationManagerImpl;

/*
 *  This dialog class handles the creation/editing of all entity exposed
 *  validation rules.
 *  This includes the following:
 *  List Constraint - Compare with a list of values.
 *  Compare Constraint - Compare against a single value.
 *  Range Constraint - Compare with a range of values.
 *  Length Constraint - Compare with an integer.
 *  Regular Expression Constraint - Match with regular expression
 *  Collection Constraint - Compare collection aggregates with value.
 */


public class EODefinedValidatorPanel extends JPanel implements ItemListener, ActionListener, ListSelectionListener
{
    JLabel operationLabel = new JLabel();
    /**
     * Aggregate choice for collection rules; jbInit adds five entries whose positions are read as
     * OP_SUM through OP_MAX, and the combo is shown only while mType is COLLEC.
     */
    JComboBox operationComboBox = new JComboBox();
    JLabel accessorLabel = new JLabel();
    JLabel attrLabel = new JLabel();
    /**
     * Holds the finder names of eligible master associations; each name is also a key in
     * mAccessors, which refreshAttrsList and createCollectionValidator use to get the association
     * back.
     */
    JComboBox accessorComboBox = new JComboBox();
    /**
     * Attribute under validation for every category except COLLEC; it shares a grid cell with
     * collAttrComboBox and enter makes exactly one of the two visible.
     */
    JComboBox attrComboBox = new JComboBox();
    /**
     * Attribute of the entity reached through the selected accessor, filled by refreshAttrsList
     * and used only for collection rules.
     */
    JComboBox collAttrComboBox = new JComboBox();
    JLabel operatorLabel = new JLabel();
    /**
     * Operator choice; enter rebuilds its contents per category, so one index means different
     * things, for example index 1 is OP_NOT_EQUALTO for COMPARE, OP_NOT_IN for LIST and RANGE, and
     * OP_NOT_MATCHES for REGEXP.
     */
    JComboBox operatorComboBox = new JComboBox();
    JLabel rhsLabel = new JLabel();
    /**
     * Right-hand-side source selector; its index is read as a SEL_ constant, except for LENGTH
     * where it is read as a DATATYPE_ constant, and setupRhs uses it to pick the card shown in
     * cardPane.
     */
    JComboBox rhsComboBox = new JComboBox();
    JPanel rhsTextPane = new JPanel();
    JScrollPane rhsTextScrollPane = new JScrollPane();
    /**
     * Multi-line literal entry used by COMPARE and COLLEC literals and by LIST literals, where
     * each line holds one list value.
     */
    JTextArea rhsText = new DtcTextArea();

    /**
     * Single-line entry for a length value; enter shows it only for LENGTH, in place of the
     * rhsText scroll pane.
     */
    JTextField rhsTextField = new JTextField();
    JLabel rhsTextLabel = new JLabel();
    JPanel rhsRangePane = new JPanel();
    /**
     * The min and max fields are shared: RANGE reads them as its bounds and LENGTH reads them when
     * its between operator is chosen.
     */
    JTextField minRangeTextField = new JTextField();
    JTextField maxRangeTextField = new JTextField();
    JLabel minRangeLabel = new JLabel();
    JLabel maxRangeLabel = new JLabel();
    JPanel rhsAttrListPane = new JPanel();
    /**
     * Candidate attributes of the same owner for comparing against another attribute;
     * refreshEntityAttrsList fills it and jbInit limits it to a single selection.
     */
    DtuList entityAttrList = new DtuList();
    JLabel rhsAttrListLabel = new JLabel();
    JPanel regExpPane = new JPanel();
    JLabel regExpPaneLabel = new JLabel();
    JPanel expQualifierPanel = new JPanel();
    JLabel predefinedExpressionsLabel = new JLabel();
    /**
     * Predefined pattern names; index 0 holds the blank entry (REGEXP_COMBO_NONE), which the
     * constructor and enter add before any names.
     */
    JComboBox predefRegExpCombo = new JComboBox();
    /**
     * Copies the selected predefined pattern into patternText through actionPerformed; enabled
     * only while a non-blank predefined entry is selected.
     */
    JButton addRegExpButton = new JButton();
    JLabel patternLabel = new JLabel();
    JTextArea patternText = new DtcTextArea();
    JScrollPane patternTextAreaScrollPane = new JScrollPane();
    /**
     * Pattern option flags; createRegExpValidator copies each checkbox into the matching flag on
     * the validator and initializeRegExpValidator copies them back.
     */
    JCheckBox caseinsensitiveCB = new JCheckBox();
    JCheckBox multilineCB = new JCheckBox();
    JCheckBox dotallCB = new JCheckBox();
    JCheckBox unicodecaseCB = new JCheckBox();
    JCheckBox canoneqCB = new JCheckBox();
    /**
     * Section separators; lengthTitle and lengthTitle2 share one text but are separate instances
     * because a Swing component can sit in only one container, and they go into rhsRangePane and
     * rhsTextPane respectively.
     */
    JComponent rangeTitle =
        DefaultComponentFactory.getInstance().createSeparator(Res.getString((445)));
    JComponent lengthTitle =
        DefaultComponentFactory.getInstance().createSeparator(Res.getString((231)));
    JComponent lengthTitle2 =
        DefaultComponentFactory.getInstance().createSeparator(Res.getString((231)));
    JSeparator separator = new JSeparator();
    /**
     * Card used when rhsComboBox is at SEL_EXPR for COMPARE and COLLEC rules.
     */
    ExpressionPanel rhsExprPane = new ExpressionPanel(); //expression editor

    /**
     * Created in the constructor only when the resource owner is a JboBaseObject, and jbInit wraps
     * it in rhsViewTreePane; the three panes below are created in jbInit under the same condition,
     * so all four stay null for other owners and code that touches them depends on that owner
     * test.
     */
    DtuViewAttrTree rhsViewTree;
    ValidatorViewTreePanel rhsViewTreePane;
    ValidatorSQLQueryPanel rhsSqlTextPane;
    ValidatorViewUsagePanel rhsViewUsagePane;

    /**
     * Border of the pattern-flags group; jbInit sets its title.
     */
    TitledBorder expQualifierBorder =
        BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "");
    /**
     * Card names for cardPane; setupRhs passes these to CardLayout.show while jbInit registers the
     * cards under equal literal strings, so renaming a constant also means renaming the literal,
     * or show finds no card.
     */
    final String RHSTEXTPANE = "rhsTextPane";
    final String RHSQUERYPANE = "rhsViewPane";
    final String RHSENTITYPANE = "rhsEntityPane";
    final String RHSRANGEPANE = "rhsRangePane";
    final String RHSREGEXPPANE = "rhsRegExpPane";
    final String RHSSQLTEXTPANE = "rhsSqlTextPane";
    final String RHSATTRLISTPANE = "rhsAttrListPane";
    final String RHSVOUSAGEPANE = "rhsViewUsagePane";
    final String RHSEXPRPANE = "rhsExprPane";

    /**
     * Hint texts for the bottom line; setupRhs picks one for the current category and source, and
     * initializeValidator starts every new rule with HINT_COMPARE_LITERAL.
     */
    final String HINT_COMPARE_LITERAL = Res.getString((479));
    final String HINT_COMPARE_SQL = Res.getString((480));
    final String HINT_COMPARE_VO = Res.getString((481));
    final String HINT_COMPARE_ATTR = Res.getString((482));
    final String HINT_COMPARE_EXPR = Res.getString((483));
    final String HINT_LIST_LITERAL = Res.getString((484));
    final String HINT_LIST_SQL = Res.getString((486));
    final String HINT_LIST_VO = Res.getString((487));
    final String HINT_RANGE = Res.getString((488));
    final String HINT_LENGTH = Res.getString((490));
    final String HINT_REGEXP = Res.getString((491));
    final String HINT_COLLEC = Res.getString((492));
    /**
     * Index of the blank entry in predefRegExpCombo; selecting it disables addRegExpButton and
     * makes actionPerformed do nothing.
     */
    final int REGEXP_COMBO_NONE = 0;
    /**
     * Maps accessor finder name to its JboAssociation; the constructor fills it only for entity
     * owners, so it stays empty otherwise.
     */
    HashMap mAccessors;
    /**
     * Attributes offered in attrComboBox and scanned by refreshEntityAttrsList; left null when no
     * attributes are given or the owner is a JboDomain.
     */
    Object[] mAttrs;

    BaseValidator mValidator; //Validator that will be created this Panel.
    ValidationManager mValManager; //Attribute for which validator will be creeated
    ResourceOwner mResOwner; //Entity object to which mAttrs belongs
    RuleEditPanel outerPanel;
    TreeMap predefRegExpMap; //Map of predefined regular expressions
    boolean mSelectionInProcess = false;
    /**
     * Category codes passed to enter and stored in mType; createValidator and setupRhs branch on
     * them, with COMPARE reached through their default branches.
     */
    static final byte COMPARE = 0x00; //compare validator category
    static final byte LIST = 0x01; //list cons validator category
    static final byte RANGE = 0x02; //range cons validator category
    static final byte LENGTH = 0x03; //length cons validator category
    static final byte REGEXP = 0x04; //regular expression validator category
    static final byte COLLEC = 0x05; //collection validator category

    /**
     * Category set by the most recent enter call; enter keeps the previous value in origType to
     * decide whether the entity attribute list must be rebuilt.
     */
    byte mType; //Validator category currently selected in this panel.


    /**
     * Positions in operatorComboBox for the COMPARE, LENGTH and COLLEC operator lists; the create
     * methods turn them into validator type codes 0 to 5, with equal and not-equal both becoming 0
     * and not-equal also setting the inverse flag.
     */
    static final int OP_EQUALTO = 0x00; //equal to
    static final int OP_NOT_EQUALTO = 0x01; //not equal to
    static final int OP_LESSTHAN = 0x02; //less than
    static final int OP_GREATERTHAN = 0x03; //greater than
    static final int OP_LESSEQUALTO = 0x04; //less than or equal to
    static final int OP_GREATEREQUALTO = 0x05; //greater than or equal to
    static final int OP_LENGTH_VALIDATOR_BETWEEN = 0x06; //between
    /**
     * These reuse the values 0 to 4 because each indexes a different list: the two-entry LIST and
     * RANGE operator lists, and the aggregate combo for OP_SUM to OP_MAX.
     */
    static final int OP_IN = 0x00; //in
    static final int OP_NOT_IN = 0x01; //not in
    static final int OP_BETWEEN = 0x00; //between
    static final int OP_NOT_BETWEEN = 0x01; //not between
    static final int OP_SUM = 0x00; //sum
    static final int OP_AVG = 0x01; //average
    static final int OP_COUNT = 0x02; //count
    static final int OP_MIN = 0x03; //min
    static final int OP_MAX = 0x04; //max

    /**
     * Positions in rhsComboBox as enter fills it for JboBaseObject owners; SEL_EXPR and SEL_ATTR
     * exist only for COMPARE and COLLEC, SEL_ATTR only when the manager is a JboBaseObject and the
     * owner is not a JboView. Validators store the view accessor source as rhs type 6, not
     * SEL_VOUSAGE.
     */
    static final int SEL_LITERAL = 0x00; // Literal Value
    static final int SEL_SQL = 0x01; // SQL query
    static final int SEL_JBO = 0x02; // Collection name
    static final int SEL_VOUSAGE = 0x03; // View Accessor
    static final int SEL_EXPR = 0x04; // Expression
    static final int SEL_ATTR = 0x05; // Attribute list

    /**
     * Positions of the two LENGTH entries in rhsComboBox; createLengthValidator stores the index
     * directly as the validator's data type.
     */
    static final int DATATYPE_CHARACTER = 0x00; //Comparing with a chracter string
    static final int DATATYPE_BYTE = 0x01; // Comparing with a binary
    /**
     * Positions in operatorComboBox for REGEXP; OP_NOT_MATCHES sets the inverse flag on the
     * pattern validator.
     */
    static final int OP_MATCHES = 0x00; //matches pattern
    static final int OP_NOT_MATCHES = 0x01; //not matches pattern
    /**
     * Holds every right-hand-side editor as a card; only the one named by setupRhs is visible.
     */
    JPanel cardPane = new JPanel();
    CardLayout paneCardLayout = new CardLayout();
    GridBagLayout gridBagLayout1 = new GridBagLayout();
    GridBagLayout gridBagLayout2 = new GridBagLayout();
    GridBagLayout gridBagLayout3 = new GridBagLayout();
    GridBagLayout gridBagLayout4 = new GridBagLayout();
    GridBagLayout gridBagLayout5 = new GridBagLayout();
    /**
     * Hint line at the bottom of the panel; setupRhs replaces its text and hides it for LENGTH.
     */
    DtuHintText hintLabel = new DtuHintText("x"); //Hint text



    /*
      * Constructor: Creates a NewValidatorPanel to show the type of validator rules
      * that can be created on a give attribute
      * @param outer enclosing rule edit panel
      * @param resOwner object on which this is being created
      * @param valManager validation manager for which this validator will be created
      * @param attrs attributes that can be chosen
      */
    public EODefinedValidatorPanel(RuleEditPanel outer, ResourceOwner resOwner, ValidationManager valManager,
                           Object[] attrs)
    {
        patternText.setToolTipText(Res.getString(Res.HINT_REGULAR_EXPRESSION));
        // Keeps the outer panel, owner and manager for the whole life of the panel; enter, the
        // create methods and the event handlers all read these fields.
        outerPanel = outer;
        mResOwner = resOwner;
        mValManager = valManager;
        try
        {
            // The view tree has to exist before jbInit, which wraps it in a ValidatorViewTreePanel
            // for the same kind of owner.
            if (mResOwner instanceof JboBaseObject)

            {
                rhsViewTree = new DtuViewAttrTree();
            }

            // The blank first entry becomes REGEXP_COMBO_NONE.
            predefRegExpCombo.setEditable(false);
            predefRegExpCombo.addItem("");

            // jbInit builds the layout and replaces the models of attrComboBox and
            // collAttrComboBox, so the attribute items below are added only afterwards; items
            // added earlier would be discarded with the old model.
            jbInit();
            rhsComboBox.setEditable(false);
            accessorComboBox.setEditable(false);
            attrComboBox.setEditable(false);
            collAttrComboBox.setEditable(false);
            // Domain owners get no attribute choices; for other owners each element of attrs is
            // offered in the given order.
            if (attrs  != null && !(mResOwner instanceof JboDomain))
            {
                mAttrs = attrs;
                for (int i = 0; i < mAttrs.length; i++)
                {
                    attrComboBox.addItem(mAttrs[i]);
                }
            }
            // Only master associations whose destination end is an exposed accessor with cascade
            // validation enabled become accessor choices. The finder name is both the combo item
            // and the map key, so two associations with the same finder name leave only the later
            // one in mAccessors while both names appear in the combo.
            mAccessors = new HashMap();
            if (mResOwner instanceof JboEntity)
            {
                JboEntity ent = (JboEntity)mResOwner;
                ArrayList assocs = ent.getExtendedMasterAssocsList();
                int size = assocs.size();
                for (int i = 0; i < size; i++)
                {
                    JboAssociation assoc = (JboAssociation)assocs.get(i);
                    JboAssociationEnd assocEnd = assoc.getDstEnd();
                    if  (assocEnd.isExposedAccessor() && assocEnd.isCascadeValidation())
                    {
                         String accessorName = assoc.getDstEnd().getFinderName();
                         mAccessors.put(accessorName, assoc);
                         accessorComboBox.addItem(accessorName);
                    }
                }
            }
        }
        catch(Exception e)
        {
            // Failures while building are only printed; the panel is still constructed, possibly
            // without its layout or choices.
            e.printStackTrace();
        }
    }

    // free mValidator and other pointers
    public void onClose()
    {
        // Releases the view tree when one was created and drops the validator and manager
        // references; create methods called after this would pass a null manager to the new
        // validator.
        if (rhsViewTree != null)
        {
            rhsViewTree.closeObject();
        }
        mValidator = null;
        mValManager = null;
    }

    /*
     * Method to show the panel for a given validator type.
     * Operators and operands fields in the panel are setup according to
     * the chosen validator type.
     * @param type the validator category for which panel will be setup.
     */
    public void enter(byte type)
    {
        // Remembered so that the COMPARE and COLLEC branches below rebuild the entity attribute
        // list only when switching between collection and non-collection rules.
        byte origType = mType;
        // Gives the current application to the view tree and SQL pane, which both exist for this
        // kind of owner.
        if (mResOwner instanceof JboBaseObject)
        {
            rhsViewTree.setApplication(((JboBaseObject)mResOwner).getApplication());
            rhsSqlTextPane.setApplication(((JboBaseObject)mResOwner).getApplication());
        }
        mType = type;
        // Operator, source and pattern combos are emptied and rebuilt for the new category; the
        // pattern combo gets its blank entry back first so that index 0 stays REGEXP_COMBO_NONE.
        DtuUtil.comboRemoveAllItems(operatorComboBox);
        DtuUtil.comboRemoveAllItems(rhsComboBox);
        DtuUtil.comboRemoveAllItems(predefRegExpCombo);
        predefRegExpCombo.addItem("");
        // Visibility follows the category: aggregate and accessor controls only for COLLEC, the
        // single-line length entry and its titles only for LENGTH, the range title only for RANGE,
        // and collAttrComboBox in place of attrComboBox for COLLEC.
        operationLabel.setVisible(mType == COLLEC);
        operationComboBox.setVisible(mType == COLLEC);
        accessorComboBox.setVisible(mType == COLLEC);
        accessorLabel.setVisible(mType == COLLEC);
        rhsTextField.setVisible(mType == LENGTH);
        rhsTextScrollPane.setVisible(mType != LENGTH);
        rangeTitle.setVisible(mType == RANGE);
        lengthTitle.setVisible(mType == LENGTH);
        lengthTitle2.setVisible(mType == LENGTH);
        separator.setVisible(mType != LENGTH);
        collAttrComboBox.setVisible(mType == COLLEC);
        attrComboBox.setVisible(!(mType == COLLEC));
        // Ties attrLabel to whichever attribute combo is visible for this category.
        if (mType != COLLEC)
        {
            ResourceUtils.resLabel(attrLabel, attrComboBox, Res.getString((211)));
        }
        else
        {
            ResourceUtils.resLabel(attrLabel, collAttrComboBox, Res.getString((211)));
        }
        // The source selector is shown for every category except RANGE and REGEXP, which hide it
        // in their own branches below.
        if (!(mType == RANGE || mType == REGEXP))
        {
            rhsLabel.setVisible(true);
            rhsComboBox.setVisible(true);
        }
        // Builds the SEL_ list. Example: a COMPARE rule on an entity owner whose manager is a
        // JboBaseObject gets the literal source at 0, three more sources at 1 to 3, expression at
        // 4 and attribute list at 5; an owner that is not a JboBaseObject gets only index 0. LIST
        // uses a different resource string for its first entry.
        if (mType != LENGTH)
        {
            rhsComboBox.addItem(Res.getString(mType != LIST ? (194) : (195)));
            if (mResOwner instanceof JboBaseObject)
            {
                rhsComboBox.addItem(Res.getString((196)));
                rhsComboBox.addItem(Res.getString((197)));
                rhsComboBox.addItem(Res.getString((198)));
                if (mType == COMPARE || mType == COLLEC)
                {
                    rhsComboBox.addItem(Res.getString((200)));
                    if ((mValManager instanceof JboBaseObject) &&  !(mResOwner instanceof JboView))
                    {
                        rhsComboBox.addItem(Res.getString((199)));
                    }
                }
            }
         }
        // Each branch fills operatorComboBox in the order that the OP_ constants for that category
        // expect.
        switch (mType)
        {
            case COMPARE:
                operatorComboBox.addItem(Res.getString((184)));
                operatorComboBox.addItem(Res.getString((185)));
                operatorComboBox.addItem(Res.getString((186)));
                operatorComboBox.addItem(Res.getString((187)));
                operatorComboBox.addItem(Res.getString((188)));
                operatorComboBox.addItem(Res.getString((189)));
                ResourceUtils.resLabel(rhsLabel, rhsComboBox, Res.getString((213)));
                rhsComboBox.setToolTipText(Res.getString(Res.HINT_RULE_COMPARE_COMPAREWITH_COMBOBOX));
                // Coming from COLLEC, the entity attribute list was built from the collection
                // attribute and aggregate, so it is rebuilt for attrComboBox.
                if (origType == COLLEC)
                {
                    refreshEntityAttrsList(false);
                }
                break;
            case LIST:
                operatorComboBox.addItem(Res.getString((190)));
                operatorComboBox.addItem(Res.getString((191)));
                ResourceUtils.resLabel(rhsLabel, rhsComboBox, Res.getString((214)));
                rhsComboBox.setToolTipText(Res.getString(Res.HINT_RULE_LIST_LISTTYPE_COMBOBOX));
                break;
            case RANGE:
                operatorComboBox.addItem(Res.getString((192)));
                operatorComboBox.addItem(Res.getString((193)));
                rhsLabel.setVisible(false);
                rhsComboBox.setVisible(false);
                // RANGE has a fixed editor, so setupRhs runs directly instead of waiting for a
                // source selection event.
                setupRhs();
                break;
            // For LENGTH the source combo holds the two data types instead, and the operator list
            // is the six comparison entries plus a seventh at OP_LENGTH_VALIDATOR_BETWEEN, which
            // reuses the resource string of RANGE's first operator.
            case LENGTH:
                rhsComboBox.addItem(Res.getString((202)));
                rhsComboBox.addItem(Res.getString((203)));
                operatorComboBox.addItem(Res.getString((184)));
                operatorComboBox.addItem(Res.getString((185)));
                operatorComboBox.addItem(Res.getString((186)));
                operatorComboBox.addItem(Res.getString((187)));
                operatorComboBox.addItem(Res.getString((188)));
                operatorComboBox.addItem(Res.getString((189)));
                operatorComboBox.addItem(Res.getString((192)));
                ResourceUtils.resLabel(rhsLabel, rhsComboBox, Res.getString((201)));
                rhsComboBox.setToolTipText(Res.getString(Res.HINT_RULE_LENGTH_COMPARISONTYPE_COMBOBOX));
                break;
            case REGEXP:

                operatorComboBox.addItem(Res.getString((209)));
                operatorComboBox.addItem(Res.getString((210)));
                rhsLabel.setVisible(false);
                rhsComboBox.setVisible(false);
                // Reloads the predefined patterns on every call and preselects the name whose
                // pattern equals the current pattern text, enabling the copy button;
                // predefRegExpMap is first assigned here, so initializeRegExpValidator depends on
                // an earlier enter(REGEXP).
                String pattern = patternText.getText();

                predefRegExpCombo.setSelectedIndex(0);

                predefRegExpMap = PreDefRegExpLoader.getPreDefinedRegExp();
                Iterator iter = predefRegExpMap.keySet().iterator();
                while (iter.hasNext())
                {
                    String key = (String) iter.next();
                    predefRegExpCombo.addItem(key);
                    if (pattern.equals(predefRegExpMap.get(key)))
                    {
                        predefRegExpCombo.setSelectedItem(key);
                        addRegExpButton.setEnabled(true);
                    }
                }

                setupRhs();
                break;

            case COLLEC:
                operatorComboBox.addItem(Res.getString((184)));
                operatorComboBox.addItem(Res.getString((185)));
                operatorComboBox.addItem(Res.getString((186)));
                operatorComboBox.addItem(Res.getString((187)));
                operatorComboBox.addItem(Res.getString((188)));
                operatorComboBox.addItem(Res.getString((189)));
                ResourceUtils.resLabel(rhsLabel, rhsComboBox, Res.getString((213)));
                rhsComboBox.setToolTipText(Res.getString(Res.HINT_RULE_COLLECTION_COMPAREWITH_COMBOBOX));
                // Collection rules need the accessor's attributes in collAttrComboBox before the
                // entity attribute list can be filtered against them.
                refreshAttrsList();
                if (origType != COLLEC)
                {
                    refreshEntityAttrsList (true);
                }
                break;
        }
    }

    /*Initializing the panel*/
    public void jbInit() throws Exception
    {
        hintLabel.initSize(1);
        setSize(new Dimension(323, 241));
        setLayout(gridBagLayout3);
        cardPane.setLayout(paneCardLayout);
        rhsRangePane.setLayout(gridBagLayout4);

        // rangeTitle and lengthTitle share the same spot in rhsRangePane and enter shows only the
        // one for the current category, so one set of min/max fields serves both RANGE and LENGTH
        // between.
        rhsRangePane.add(rangeTitle, new GridConstraints(0, 0, 2, 1, 0, 0
        ,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(10, 5, 0, 5), 0, 0));
        rhsRangePane.add(lengthTitle, new GridConstraints(0, 0, 2, 1, 0, 0
        ,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(10, 5, 0, 5), 0, 0));
        rhsRangePane.add(minRangeLabel, new GridConstraints(0, 1, 1, 1, 0, 0
        ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 5, 5, 0), 0, 0));
        rhsRangePane.add(minRangeTextField, new GridConstraints(1, 1, 1, 1, 1.0, 0
        ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 12, 5, 200), 0, 0));
        minRangeTextField.setToolTipText(Res.getString(Res.HINT_MIN_VALUE));
        rhsRangePane.add(maxRangeLabel, new GridConstraints(0, 2, 1, 1, 0, 0
        ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 0), 0, 0));
        rhsRangePane.add(maxRangeTextField, new GridConstraints(1, 2, 1, 1, 1.0, 0
        ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 12, 5, 200), 0, 0));
        maxRangeTextField.setToolTipText(Res.getString(Res.HINT_MAX_VALUE));
        // Empty filler panel that takes up the space left below the range fields.
        rhsRangePane.add(new JPanel(), new GridConstraints(1, 3, 1, 1, 1, 1, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        rhsAttrListPane.setLayout(new BorderLayout());
        rhsAttrListPane.add(rhsAttrListLabel, "North");
        rhsAttrListPane.add(entityAttrList, "Center");
        regExpPane.setLayout(gridBagLayout3);
        expQualifierPanel.setLayout(gridBagLayout5);
        expQualifierPanel.setBorder(expQualifierBorder);
        expQualifierBorder.setTitle(Res.getString(Res.EXPRESSION_QUALIFIERS));
        expQualifierPanel.add(caseinsensitiveCB, new GridConstraints(0, 0, 1, 1, 1.0, 0
        ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 10), 0, 0));
        expQualifierPanel.add(dotallCB, new GridConstraints(0, 1, 1, 1, 1.0, 0
        ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 10), 0, 0));
        expQualifierPanel.add(multilineCB, new GridConstraints(1, 0, 1, 1, 1.0, 0
        ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 5, 10), 0, 0));
        expQualifierPanel.add(unicodecaseCB, new GridConstraints(1, 1, 1, 1, 1.0, 0
        ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 5, 10), 0, 0));
        expQualifierPanel.add(canoneqCB, new GridConstraints(2, 0, 1, 1, 1.0, 0
        ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 5, 5), 0, 0));
        caseinsensitiveCB.setToolTipText(Res.getString(Res.HINT_CASE_INSES));
        dotallCB.setToolTipText(Res.getString(Res.HINT_DOTALL));
        multilineCB.setToolTipText(Res.getString(Res.HINT_MULTILINE));
        unicodecaseCB.setToolTipText(Res.getString(Res.HINT_UNICODE_CASE));
        canoneqCB.setToolTipText(Res.getString(Res.HINT_CANON_EQ));
        patternTextAreaScrollPane.setViewportView(patternText);

        regExpPane.add(regExpPaneLabel, new GridConstraints(0, 0, 0, 1, 0, 0
        ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
        regExpPane.add(predefinedExpressionsLabel, new GridConstraints(0, 1, 1, 1, 0, 0
        ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
        regExpPane.add(predefRegExpCombo, new GridConstraints(1, 1, 1, 1, 1.0, 0
        ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 12, 0, 0), 0, 0));
        regExpPane.add(addRegExpButton, new GridConstraints(2, 1, 1, 1, 0, 0
        ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 12, 0, 5), 0, 0));
        regExpPane.add(patternLabel, new GridConstraints(0, 2, 1, 1, 0, 0
        ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
        regExpPane.add(patternTextAreaScrollPane, new GridConstraints(0, 3, 3, 1, 0, 1.0
        ,GridBagConstraints.SOUTHWEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        regExpPane.add(expQualifierPanel, new GridConstraints(0, 4, 0, 1, 0, 0
        ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 0), 0, 0));
        regExpPaneLabel.setText(Res.getString((235)));
        ResourceUtils.resLabel(predefinedExpressionsLabel, predefRegExpCombo, Res.getString((236)));
        ResourceUtils.resButton(addRegExpButton, Res.getString((237)));
        ResourceUtils.resLabel(patternLabel, patternText, Res.getString((232)));
        ResourceUtils.resButton(caseinsensitiveCB, Res.getString((204)));
        ResourceUtils.resButton(multilineCB, Res.getString((205)));
        ResourceUtils.resButton(dotallCB, Res.getString((206)));
        ResourceUtils.resButton(unicodecaseCB, Res.getString((207)));
        ResourceUtils.resButton(canoneqCB, Res.getString((208)));
        // The panel listens to the pattern combo to enable addRegExpButton and to the button to
        // copy the pattern; the button starts disabled because the blank entry at index 0 is
        // selected.
        predefRegExpCombo.addItemListener(this);
        predefRegExpCombo.setSelectedIndex(0);
        addRegExpButton.addActionListener(this);
        addRegExpButton.setEnabled(false);
        ResourceUtils.resLabel(rhsTextLabel, rhsText, Res.getString((229)));
        ResourceUtils.resLabel(rhsAttrListLabel, entityAttrList, Res.getString((234)));
        rhsTextPane.setLayout(new GridBagLayout());
        rhsTextScrollPane.setViewportView(rhsText);
        rhsText.setText("");
        // lengthTitle2 and separator share the same spot in rhsTextPane; enter shows lengthTitle2
        // for LENGTH and separator otherwise.
        rhsTextPane.add(lengthTitle2, new GridConstraints(0, 0, 2, 1, 0, 0
        ,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(10, 5, 0, 5), 0, 0));
        rhsTextPane.add(separator, new GridConstraints(0, 0, 2, 1, 0, 0
        ,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(10, 5, 0, 5), 0, 0));
        rhsTextPane.add(rhsTextLabel, new GridConstraints(0, 1, 1, 1, 0, 0
        ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 5, 0, 0), 0, 0));
        // rhsTextField and rhsTextScrollPane are both placed here and enter keeps only one of them
        // visible.
        rhsTextPane.add(rhsTextField, new GridConstraints(1, 1, 1, 1, 1.0, 0
        ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 12, 0, 200), 0, 0));
        rhsTextPane.add(rhsTextScrollPane, new GridConstraints(0, 2, 2, 1, 1.0, 1.0
        ,GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(5, 5, 0, 5), 0, 0));
        rhsTextPane.add(new JPanel(), new GridConstraints(0, 3, 2, 1, 1.0, 1.0E-3
        ,GridBagConstraints.SOUTHWEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        ResourceUtils.resLabel(accessorLabel, accessorComboBox, Res.getString((220)));
        ResourceUtils.resLabel(operatorLabel, operatorComboBox, Res.getString((212)));
        accessorComboBox.setToolTipText(Res.getString(Res.HINT_ACCESSOR_COMBOBOX));
        collAttrComboBox.setToolTipText(Res.getString(Res.HINT_ATTRIBUTE_COMBOBOX));
        attrComboBox.setToolTipText(Res.getString(Res.HINT_ATTRIBUTE_COMBOBOX));
        operatorComboBox.setToolTipText(Res.getString(Res.HINT_OPERATOR_COMBOBOX));
        predefRegExpCombo.setToolTipText(Res.getString(Res.HINT_PREDEFINED_EXPRESSION_COMBOBOX));
        addRegExpButton.setToolTipText(Res.getString(Res.HINT_USE_PATTERN_BUTTON));


        // Selecting an entity attribute notifies valueChanged; every combo reports to
        // itemStateChanged, so events from all of them share one dispatcher.
        entityAttrList.getList().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        entityAttrList.getList().addListSelectionListener(this);
        rhsComboBox.addItemListener(this);
        operatorComboBox.addItemListener(this);
        accessorComboBox.addItemListener(this);
        attrComboBox.addItemListener(this);
        collAttrComboBox.addItemListener(this);
        operationComboBox.addItemListener(this);
        ResourceUtils.resLabel(minRangeLabel, minRangeTextField, Res.getString((218)));
        ResourceUtils.resLabel(maxRangeLabel, maxRangeTextField, Res.getString((219)));
        ResourceUtils.resLabel(operationLabel, operationComboBox, Res.getString((221)));
        // Five aggregate entries, read back by position as OP_SUM, OP_AVG, OP_COUNT, OP_MIN and
        // OP_MAX.
        operationComboBox.addItem(Res.getString((222)));
        operationComboBox.addItem(Res.getString((223)));
        operationComboBox.addItem(Res.getString((224)));
        operationComboBox.addItem(Res.getString((225)));
        operationComboBox.addItem(Res.getString((226)));
        operationComboBox.setToolTipText(Res.getString(Res.HINT_OPERATION_COMBOBOX));
        // SQL, view tree, attribute list and view usage cards exist only for JboBaseObject owners,
        // and the view usage pane receives the owner cast to JboObject; the four cards added after
        // this block are present for every owner.
        if (mResOwner instanceof JboBaseObject)
        {
            rhsViewTreePane = new ValidatorViewTreePanel(rhsViewTree);
            rhsViewTreePane.setName("RHSViewTreePane");
            cardPane.add(rhsViewTreePane, "rhsViewPane");
            rhsSqlTextPane = new ValidatorSQLQueryPanel();
            rhsSqlTextPane.setName("RHSSqlTextPane");
            cardPane.add(rhsSqlTextPane, "rhsSqlTextPane");
            cardPane.add(rhsAttrListPane, "rhsAttrListPane");
            rhsViewUsagePane = new ValidatorViewUsagePanel((JboObject)mResOwner);
            rhsViewUsagePane.setName("RHSViewUsagePane");
            cardPane.add(rhsViewUsagePane,"rhsViewUsagePane");

        }
        cardPane.add(regExpPane, "rhsRegExpPane");
        cardPane.add(rhsRangePane, "rhsRangePane");
        cardPane.add(rhsTextPane, "rhsTextPane");
        cardPane.add(rhsExprPane, "rhsExprPane");


        add(operationLabel, new GridConstraints(0, 0, 1, 0, 0, 0
        ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
        add(operationComboBox, new GridConstraints(1, 0, 1, 1, 0.5, 0
        ,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 12, 0, 150), 0, 0));
        add(accessorLabel, new GridConstraints(0, 1, 1, 0, 0, 0
        ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
        add(accessorComboBox, new GridConstraints(1, 1, 1, 1, 0.5, 0
        ,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 12, 0, 150), 0, 0));
        add(attrLabel, new GridConstraints(0, 2, 1, 0, 0, 0
        ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
        add(attrComboBox, new GridConstraints(1, 2, 1, 1, 0.5, 0
        ,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 12, 0, 150), 0, 0));
        add(collAttrComboBox, new GridConstraints(1, 2, 1, 1, 0.5, 0
        ,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 12, 0, 150), 0, 0));
        add(operatorLabel, new GridConstraints(0, 3, 0, 0, 0, 0
        ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
        add(operatorComboBox, new GridConstraints(1, 3, 1, 1, 0.5, 0
        ,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 12, 0, 150), 0, 0));
        add(rhsLabel, new GridConstraints(0, 4, 1, 0, 0, 0
        ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
        add(rhsComboBox, new GridConstraints(1, 4, 1, 1, 0.5, 0
        ,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 12, 0, 150), 0, 0));
        add(cardPane, new GridConstraints(0, 5, 6, 1, 1.0, 0.5
        ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        add(hintLabel, new GridConstraints(0, 7, 6, 1, 0, 0
        ,GridBagConstraints.SOUTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 5, 5), 0, 0));
        // Aggregate controls start hidden; enter shows them only for COLLEC.
        operationLabel.setVisible(false);
        operationComboBox.setVisible(false);
        invokeSetNames();
        // Replaces the default models; the constructor adds attributes after jbInit returns, so
        // these models are the ones that receive them.
        attrComboBox.setModel(new DtcComboModel());

        collAttrComboBox.setModel(new DtcComboModel());
    }

    /*
     * Set all internal component names.
     */
    void invokeSetNames()
    {
        // Component.setName gives each control an identifier that getName returns; these strings
        // are not read anywhere else in this class.
        hintLabel.setName("HintLabel");
        rhsRangePane.setName("RHSRangePane");
        cardPane.setName("CardPane");
        regExpPane.setName("RegExpPane");
        rhsExprPane.setName("ExpressionPane");
        regExpPaneLabel.setName("RegExpPanelLabel");
        predefinedExpressionsLabel.setName("PredefinedExpressionsLabel");
        addRegExpButton.setName("AddRegExpButton");
        predefRegExpCombo.setName("PredefRegExpCombo");
        minRangeLabel.setName("MinRangeLabel");
        minRangeTextField.setName("MinRangeTextField");
        maxRangeLabel.setName("MaxRangeLabel");
        maxRangeTextField.setName("MaxRangeTextField");
        patternText.setName("PatternTextField");
        patternLabel.setName("PatternLabel");
        caseinsensitiveCB.setName("CaseInsensitiveCheckBox");
        multilineCB.setName("MultilineCheckBox");
        dotallCB.setName("DotallCheckBox");
        unicodecaseCB.setName("UnicodecaseCheckBox");
        canoneqCB.setName("CanonEqCheckBox");
        rhsTextLabel.setName("RHSTextLabel");
        rhsTextScrollPane.setName("RHSTextScrollPane");
        accessorLabel.setName("AccessorLabel");
        attrLabel.setName("AttrLabel");
        accessorComboBox.setName("AccessorComboBox");
        attrComboBox.setName("AttrComboBox");
        collAttrComboBox.setName("CollAttrComboBox");
        operatorLabel.setName("OperatorLabel");
        operatorComboBox.setName("OperatorComboBox");
        rhsLabel.setName("RHSLabel");
        rhsComboBox.setName("RHSComboBox");

        operationLabel.setName("OperLabel");
        operationComboBox.setName("OperCombo");


    }

    /*
     * Refresh the list of attributes of for selected entity. All attributes except selected
     * attribute will be added to the list (all of them for a collection validator).
     * Attribute types must also be compatible.
     */

    void refreshEntityAttrsList (boolean bCollectionValidator)
    {

        // Collection rules compare the aggregated accessor attribute, so the reference attribute
        // comes from collAttrComboBox; other rules use attrComboBox.
        Object selectedObj = bCollectionValidator ? collAttrComboBox.getSelectedItem() : attrComboBox.getSelectedItem();
        // The list is cleared on every call, so a selection that is not an AttributeInterface,
        // such as a plain name string, leaves it empty with no placeholder.
        entityAttrList.removeAll();
        if ((selectedObj instanceof AttributeInterface))
        {
            boolean bNumericAgg = false;
            AttributeInterface selectedAttr = (AttributeInterface) selectedObj;
            // SUM, AVG and COUNT are treated as numeric whatever the attribute type, so for them
            // the selected side counts as numeric; MIN and MAX keep the attribute's own type.
            if(bCollectionValidator)
            {
                switch(operationComboBox.getSelectedIndex())
                {
                    case OP_SUM:
                    case OP_AVG:
                    case OP_COUNT:
                        bNumericAgg = true;
                        break;
                }
             }

            // Example: selected attribute X, candidates X and Y. For a compare rule X is skipped.
            // Y is kept if both report numeric SQL types, if either Java class cannot be loaded,
            // or, outside numeric aggregates, if either class is assignable from the other. Under
            // SUM the assignability test is off, so Y needs a numeric SQL type or an unloadable
            // class.
            for (int i = 0; i < mAttrs.length; i++)
            {
                boolean bCurrentIsNumeric = false;
                boolean bSelectedIsNumeric = false;
                AttributeInterface currentAttr = (JboAttribute) mAttrs[i];
                // In collection mode the equality skip is off, so every attribute is a candidate,
                // including one equal to the selection.
                if (bCollectionValidator || !currentAttr.equals(selectedAttr))
                {
                    // check and make sure the types match
                    JboApplication app = ((JboBaseObject)mResOwner).getApplication();
                    // This class is attribute against which the validator will be created
                    Class selClz = SysIde.getJavaUtil().loadJavaClass(app.getIdeProject(), selectedAttr.getJavaTypeFullName());
                    // This class is attribute that will be added to List Of values
                    Class currClz = SysIde.getJavaUtil().loadJavaClass(app.getIdeProject(), currentAttr.getJavaTypeFullName());
                    bSelectedIsNumeric  = bNumericAgg ? true : JboTypeMap.isNumericType(selectedAttr.getSQLType());
                    bCurrentIsNumeric = JboTypeMap.isNumericType(currentAttr.getSQLType());
                    if ( (bSelectedIsNumeric && bCurrentIsNumeric)||  selClz == null || currClz == null  || (!bNumericAgg && (selClz.isAssignableFrom(currClz) || currClz.isAssignableFrom(selClz))))
                    {
                        entityAttrList.add(mAttrs [i].toString());
                    }
                }
            }
            // An empty result becomes a single placeholder entry and the list is disabled so the
            // user cannot select the placeholder as a comparison attribute.
            if (entityAttrList.getListModel().getSize() > 0)
            {
                entityAttrList.getList().setEnabled(true);
            }
            else
            {
                entityAttrList.add(Res.getString(Res.NO_ATTRS_FOUND));
                entityAttrList.getList().setEnabled(false);
            }
        }
    }

    /*
     * refresh the list of attribute for collection agregates.
     * This list will be composed of the attributes of the
     * entity reached through the selected accessor.
     */

    void refreshAttrsList()
    {
        //prevent event firing
        collAttrComboBox.removeItemListener(this);
        // The listener is detached so that removing and adding items does not run
        // itemStateChanged, which would rebuild the entity attribute list against a half-filled
        // combo; it is re-attached at the end on every path.
        collAttrComboBox.removeAllItems();
        Object selectedAccessorName = accessorComboBox.getSelectedItem();
         // Without a selected, non-empty accessor name, or for owners that are not entities,
         // nothing is added and the combo stays empty.
         if ( !( selectedAccessorName == null || selectedAccessorName.equals("")) && mResOwner instanceof JboEntity)
            {
                // Attributes come from the entity that owns the destination end of the chosen
                // association.
                JboAssociation accessor = (JboAssociation)mAccessors.get(selectedAccessorName);
                JboAttribute[] attrs = accessor.getDstEnd().getOwningEntity().getAttributes();
                boolean isNumericOp;
                // Only SUM and AVG restrict the choices to numeric attributes; COUNT, MIN and MAX
                // offer every attribute. Example: an accessor entity with one numeric and one text
                // attribute yields one item under SUM and two under COUNT.
                switch(operationComboBox.getSelectedIndex())
                {
                    case OP_SUM:
                    case OP_AVG:
                        isNumericOp = true;
                        break;
                    default:
                        isNumericOp = false;
                        break;
                }

                for (int i = 0; i< attrs.length; i ++)
                {
                    if (!isNumericOp || JboTypeMap.isNumericType(attrs[i].getSQLType()) )
                    {
                        collAttrComboBox.addItem(attrs[i]);
                    }
                }
        }
        collAttrComboBox.addItemListener(this);
    }

    /**
     * Loads a rule into the controls; enter must run first so the operator and source combos
     * already hold the category's items, since setSelectedIndex with an index past the end throws
     * IllegalArgumentException. The closing setupRhs shows the right card even when no selection
     * event fired because an index did not change.
     */
    protected void initializeValidator(ValidationManager valManager, BaseValidator val)
    {
        mValidator = val;
        mValManager = valManager;
        if (mValidator == null)
        {
            // A new rule on an attribute manager fixes that attribute; otherwise the manager's
            // name is selected and the choice stays editable unless the manager is a
            // ValidationManagerImpl.
            if (mValManager instanceof AttributeInterface)
            {
                attrComboBox.setSelectedItem(mValManager);
                attrComboBox.setEnabled(false);
                collAttrComboBox.setSelectedItem(mValManager);
            }
            else
            {
                attrComboBox.setSelectedItem(valManager.getName());
                attrComboBox.setEnabled(!(mValManager instanceof ValidationManagerImpl));
                collAttrComboBox.setSelectedItem(valManager.getName());
            }
            // Resets every editor so values from a previously edited rule do not carry over into
            // the new one.
            rhsComboBox.setSelectedIndex(0);
            operatorComboBox.setSelectedIndex(0);
            rhsText.setText("");
            minRangeTextField.setText("");
            maxRangeTextField.setText("");
            patternText.setText("");
            predefRegExpCombo.setSelectedIndex(0);
            hintLabel.setText(HINT_COMPARE_LITERAL);

        }
        else
        {
           /*
            * if mValManager is an attribte, then it is the first validator.
            * There is no need of choice of attributes.
            * On the other hand, if mValidator is a collection validator,
            * attr can be selected.
            */
           if (mValManager instanceof AttributeInterface && !(mValidator instanceof JboDTCollectionValidator) ||  mValManager instanceof ValidationManagerImpl)
            {
                attrComboBox.setEnabled(false);
            }

            // Collection rules select their attribute through collAttrComboBox in
            // initializeCollectionValidator; the others select either the manager itself, when it
            // is a GenericAttr, or the validator's comparing attribute, which can fire the event
            // that rebuilds the entity attribute list before the type-specific initializer runs.
            if (mValidator instanceof JboDTCollectionValidator)
            {
                initializeCollectionValidator();
            }
            else
            {
                if (mValManager instanceof GenericAttr)
                {
                    attrComboBox.setSelectedItem(mValManager);
                }
                else
                {
                    attrComboBox.setSelectedItem(mValidator.getComparingAttribute());
                }
            }
            // One type-specific initializer runs, chosen by the first interface in this order that
            // the validator implements.
            if (mValidator instanceof CompareValidatorInterface)
            {
                initializeCompareValidator();
            }
            else if (mValidator instanceof ListValidatorInterface)
            {
                initializeListValidator();
            }
            else if (mValidator instanceof RangeValidatorInterface)
            {
                initializeRangeValidator();
            }
            else if (mValidator instanceof LengthValidatorInterface)
            {
               initializeLengthValidator();
            }
            else if (mValidator instanceof RegExpValidatorInterface)
            {
               initializeRegExpValidator();
            }
        }
        setupRhs();
    }

    /**
     * Bounds are cast to String, so a non-String bound makes the cast throw ClassCastException;
     * the inverse flag selects OP_NOT_IN, which is position 1 of RANGE's two-entry operator list.
     */
    protected void initializeRangeValidator()
    {
        // If Inverse flag is set then that means the range contains Excluded values.
        RangeValidatorInterface val = (RangeValidatorInterface)mValidator;
        minRangeTextField.setText((String)val.getMin());
        maxRangeTextField.setText((String)val.getMax());
        operatorComboBox.setSelectedIndex(OP_IN);
        if (mValidator.isInverse())
        {
            operatorComboBox.setSelectedIndex(OP_NOT_IN);
        }
        else
        {
            operatorComboBox.setSelectedIndex(OP_IN);
        }
    }

    /**
     * The inverse flag picks the second operator entry. Rhs type 1 loads the SQL text and its bind
     * parameters, 2 selects the view attribute in the tree, 6 loads the view accessor pane, and
     * any other type rebuilds the literal text with one value per line.
     */
    protected void initializeListValidator()
    {
        // If Inverse flag is set then that means the list contains Excluded values.
        ListValidatorInterface val = (ListValidatorInterface)mValidator;
        if (mValidator.isInverse())
        {
            operatorComboBox.setSelectedIndex(OP_NOT_IN);
        }
        else
        {
            operatorComboBox.setSelectedIndex(OP_IN);
        }
        switch (val.getRhsType())
        {
            case 1: // SQL query
            {
                rhsSqlTextPane.setSqlText(val.getSQL());
                rhsSqlTextPane.setBindingStyle(val.getBindingStyle());
                rhsSqlTextPane.initializeBindParams((JboDTListValidator)val);
                rhsComboBox.setSelectedIndex(SEL_SQL);
                break;
            }

            case 2: // view attribute
            {
                rhsViewTree.setSelectedObject(((JboDTListValidator)val).getViewAttr());
                rhsComboBox.setSelectedIndex(SEL_JBO);
                break;
            }
            case 6: // view accessor
            {
                rhsViewUsagePane.initialize(val);
                rhsComboBox.setSelectedIndex(SEL_VOUSAGE);
                break;
            }

            // Example: the list A, B becomes A, newline, B, newline; createListValidator later
            // trims and splits that text back into A and B. A null list leaves both the text and
            // the source selection as they were.
            default:
            {
                ArrayList vec = val.getList();
                if (vec != null)
                {
                    int index = 0;
                    String str = "";
                    for (int i=0;i<vec.size();i++)
                    {
                        str += (String)vec.get(i) + "\n";
                    }
                    rhsText.setText(str);
                    rhsComboBox.setSelectedIndex(SEL_LITERAL);
                }
            }
        }
    }

    /**
     * Turns stored codes back into combo positions: types 0 to 4 map to OP_EQUALTO through
     * OP_GREATEREQUALTO, with type 0 plus the inverse flag becoming OP_NOT_EQUALTO; any other type
     * leaves OP_EQUALTO.
     */
    protected void initializeCompareValidator()
    {
        CompareValidatorInterface val = (CompareValidatorInterface)mValidator;
        int operType = EODefinedValidatorPanel.OP_EQUALTO;

        switch (val.getType())
        {
            case 0:
            {
                operType = (val.isInverse() ? EODefinedValidatorPanel.OP_NOT_EQUALTO : EODefinedValidatorPanel.OP_EQUALTO);
                break;
            }
            case 1:
            {
                operType = EODefinedValidatorPanel.OP_LESSTHAN;
                break;
            }
            case 2:
            {
                operType = EODefinedValidatorPanel.OP_GREATERTHAN;
                break;
            }
            case 3:
            {
                operType = EODefinedValidatorPanel.OP_LESSEQUALTO;
                break;
            }
            case 4:
            {
                operType = EODefinedValidatorPanel.OP_GREATEREQUALTO;
                break;
            }
        }

        operatorComboBox.setSelectedIndex(operType);
        // Rhs type codes equal the SEL_ positions except the view accessor, stored as 6 and shown
        // at SEL_VOUSAGE (3); codes without a case, such as 0 or 3, fall to the literal text.
        switch (val.getRhsType())
        {
            case 1: // SQL query
            {
                rhsSqlTextPane.setSqlText((String)val.getRhs());
                rhsSqlTextPane.setBindingStyle(val.getBindingStyle());
                rhsSqlTextPane.initializeBindParams((JboValidator)val);
                rhsComboBox.setSelectedIndex(SEL_SQL);
                break;
            }

            case 2: // view attribute
            {
                JboAttribute attr = (JboAttribute)val.getRhs();
                rhsViewTree.setSelectedObject(attr);
                rhsComboBox.setSelectedIndex(SEL_JBO);
                break;
            }

            case 4: // expression
            {
                rhsExprPane.setExpression((String) val.getRhs());
                rhsComboBox.setSelectedIndex(SEL_EXPR);
                break;
            }

            // Looks up the stored attribute name in the entity attribute list, which must already
            // be filled for the selected attribute; setting the source index afterwards switches
            // the card through itemStateChanged.
            case 5: // entity attribute
            {
                entityAttrList.setSelectedIndex (entityAttrList.getListModel().indexOf((String)val.getRhs()));
                rhsComboBox.setSelectedIndex (SEL_ATTR);
                break;
            }

            case 6: // view accessor
            {
                rhsViewUsagePane.initialize(val);
                rhsComboBox.setSelectedIndex(SEL_VOUSAGE);
                break;
            }
            default:
            {
                rhsText.setText((String)val.getRhs());
                rhsComboBox.setSelectedIndex(SEL_LITERAL);
            }
        }
    }

    /**
     * Operator codes 0 to 5 map back to the seven LENGTH operator positions, with 0 plus inverse
     * becoming OP_NOT_EQUALTO and 5 becoming OP_LENGTH_VALIDATOR_BETWEEN. Example: code 5 with min
     * 2 and max 10 fills the two range fields and leaves rhsTextField untouched.
     */
    protected void initializeLengthValidator()
    {
        LengthValidatorInterface val = (LengthValidatorInterface)mValidator;

        int operType = EODefinedValidatorPanel.OP_EQUALTO;

        switch (val.getOperType())
        {
            case 0:
            {
                operType = (val.isInverse() ? EODefinedValidatorPanel.OP_NOT_EQUALTO : EODefinedValidatorPanel.OP_EQUALTO);
                break;
            }
            case 1:
            {
                operType = EODefinedValidatorPanel.OP_LESSTHAN;
                break;
            }
            case 2:
            {
                operType = EODefinedValidatorPanel.OP_GREATERTHAN;
                break;
            }
            case 3:
            {
                operType = EODefinedValidatorPanel.OP_LESSEQUALTO;
                break;
            }
            case 4:
            {
                operType = EODefinedValidatorPanel.OP_GREATEREQUALTO;
                break;
            }
            case 5:
            {
                operType = EODefinedValidatorPanel.OP_LENGTH_VALIDATOR_BETWEEN;
                break;
            }
        }

        // For LENGTH, operator changes reach setupRhs through itemStateChanged, so selecting the
        // between entry here switches to the range card.
        operatorComboBox.setSelectedIndex(operType);
        // The stored data type is used directly as the source index, matching DATATYPE_CHARACTER
        // and DATATYPE_BYTE.
        rhsComboBox.setSelectedIndex(val.getDataType());
        if (operType == EODefinedValidatorPanel.OP_LENGTH_VALIDATOR_BETWEEN)
        {
            minRangeTextField.setText((String)val.getMinValue());
            maxRangeTextField.setText((String)val.getMaxValue());
        }
        else
        {
            rhsTextField.setText((String)val.getRhsValue());
        }
    }

    /**
     * Shows the stored pattern, preselects a predefined name with an identical pattern and, for a
     * JboDTRegExpValidator, copies the five flags into the checkboxes. It reads predefRegExpMap,
     * assigned by enter(REGEXP), and calls equals on the pattern, so a null pattern throws
     * NullPointerException.
     */
    protected void initializeRegExpValidator()

    {
        RegExpValidatorInterface val = (RegExpValidatorInterface)mValidator;
        String pattern = (String)val.getPattern();
        patternText.setText(pattern);

        predefRegExpCombo.setSelectedIndex(0);
        // When several names share the pattern, the last one in key order ends up selected.
        Iterator iter = predefRegExpMap.keySet().iterator();
        while (iter.hasNext())
        {
            String key = (String) iter.next();
            if (pattern.equals(predefRegExpMap.get(key)))
            {
                predefRegExpCombo.setSelectedItem(key);
                addRegExpButton.setEnabled(true);
            }
        }
        operatorComboBox.setSelectedIndex(OP_MATCHES);
        if (mValidator.isInverse())
        {
            operatorComboBox.setSelectedIndex(OP_NOT_MATCHES);
        }
        else
        {
            operatorComboBox.setSelectedIndex(OP_MATCHES);
        }
        if (mValidator instanceof JboDTRegExpValidator)
        {
            JboDTRegExpValidator regExpVal = (JboDTRegExpValidator)  mValidator;
            caseinsensitiveCB.setSelected(regExpVal.getCaseInsensitiveFlag());
            multilineCB.setSelected(regExpVal.getMultilineFlag());
            dotallCB.setSelected(regExpVal.getDotAllFlag());
            unicodecaseCB.setSelected(regExpVal.getUnicodeCaseFlag());
            canoneqCB.setSelected(regExpVal.getCanonEqFlag());
        }
    }

    /**
     * Operation codes 0 to 4 match OP_SUM to OP_MAX one for one. The operation is selected first
     * because refreshAttrsList filters the attribute combo by it before the stored attribute is
     * selected.
     */
    protected void initializeCollectionValidator()
    {
        int operation = EODefinedValidatorPanel.OP_SUM;
        JboDTCollectionValidator val = (JboDTCollectionValidator)  mValidator;
        Object accessor = val.getAccessor();
        switch (val.getOperation())
        {
            case 0:
            {
                operation = EODefinedValidatorPanel.OP_SUM;
                break;
            }
            case 1:
            {
                operation = EODefinedValidatorPanel.OP_AVG;
                break;
            }
            case 2:
            {
                operation = EODefinedValidatorPanel.OP_COUNT;
                break;
            }
            case 3:
            {
                operation = EODefinedValidatorPanel.OP_MIN;
                break;
            }
            case 4:
            {
                operation = EODefinedValidatorPanel.OP_MAX;
                break;
            }
        }
        operationComboBox.setSelectedIndex(operation);
        // The accessor is selected by finder name and the attribute combo rebuilt for it, so the
        // stored attribute is present when selected below; without an accessor the combo may lack
        // that attribute and a non-editable combo then ignores the selection.
        if (accessor != null)

        {
            JboAssociation assoc = (JboAssociation)accessor;
            val.setAccessor(accessor);
            accessorComboBox.setSelectedItem(assoc.getDstEnd().getFinderName());
            refreshAttrsList();
        }
        attrComboBox.setSelectedItem(val.getAttribute());
        collAttrComboBox.setSelectedItem(val.getAttribute());
        int operType = EODefinedValidatorPanel.OP_EQUALTO;

        // Operator and rhs decoding repeat initializeCompareValidator, including type 0 plus
        // inverse becoming OP_NOT_EQUALTO and rhs type 6 shown at SEL_VOUSAGE.
        switch (val.getType())
        {
            case 0:
            {
                operType = (val.isInverse() ? EODefinedValidatorPanel.OP_NOT_EQUALTO : EODefinedValidatorPanel.OP_EQUALTO);
                break;
            }
            case 1:
            {
                operType = EODefinedValidatorPanel.OP_LESSTHAN;
                break;
            }
            case 2:
            {
                operType = EODefinedValidatorPanel.OP_GREATERTHAN;
                break;
            }
            case 3:
            {
                operType = EODefinedValidatorPanel.OP_LESSEQUALTO;
                break;
            }
            case 4:
            {
                operType = EODefinedValidatorPanel.OP_GREATEREQUALTO;
                break;
            }
        }

        operatorComboBox.setSelectedIndex(operType);
        switch (val.getRhsType())
        {
            case 1: // SQL query
            {
                rhsSqlTextPane.setSqlText((String)val.getRhs());
                rhsSqlTextPane.setBindingStyle(val.getBindingStyle());
                rhsSqlTextPane.initializeBindParams(val);
                rhsComboBox.setSelectedIndex(SEL_SQL);
                break;
            }

            case 2: // view attribute
            {
                JboAttribute attr = (JboAttribute)val.getRhs();
                rhsViewTree.setSelectedObject(attr);
                rhsComboBox.setSelectedIndex(SEL_JBO);
                break;
            }

            case 4: // expression
            {
                rhsExprPane.setExpression((String) val.getRhs());
                rhsComboBox.setSelectedIndex(SEL_EXPR);
                break;
            }

            case 5: // entity attribute
            {
                entityAttrList.setSelectedIndex (entityAttrList.getListModel().indexOf((String)val.getRhs()));
                rhsComboBox.setSelectedIndex (SEL_ATTR);
                break;
            }

            case 6: // view accessor
            {
                rhsViewUsagePane.initialize(val);
                rhsComboBox.setSelectedIndex(SEL_VOUSAGE);
                break;
            }
            default:
            {
                rhsText.setText((String)val.getRhs());
                rhsComboBox.setSelectedIndex(SEL_LITERAL);
            }
        }
    }

    /**
     * Returns the rule last built by a create method, or the one passed to initializeValidator
     * when none has been built since; null after onClose.
     */
    public BaseValidator getValidator()
    {

        return mValidator;
    }

    /**
     * Builds a compare rule from the controls and stores it in mValidator; returns false, leaving
     * mValidator unchanged, when no attribute is selected.
     */
    boolean createCompareValidator()
    {
        int operType = EODefinedValidatorPanel.OP_EQUALTO;
        Object attr = attrComboBox.getSelectedItem();
        if (attr == null)
        {
            return false;
        }
        JboDTCompareValidator jboVal = new JboDTCompareValidator(attr, mResOwner, mValManager);
        // Each source stores its value together with a matching rhs type; the view accessor is
        // stored as 6, which initializeCompareValidator maps back to SEL_VOUSAGE. When the tree or
        // accessor pane has nothing selected only the type is stored.
        switch (rhsComboBox.getSelectedIndex())
        {
            case SEL_LITERAL:
            {
                jboVal.setRhs(rhsText.getText().trim());
                jboVal.setRhsType(SEL_LITERAL);
                break;
            }
            case SEL_SQL:
            {
                jboVal.setRhs(rhsSqlTextPane.getSqlText());
                jboVal.setRhsType(SEL_SQL);
                jboVal.setBindingStyle(rhsSqlTextPane.getBindingStyle());
                rhsSqlTextPane.saveParameters(jboVal);
                break;
            }
            case SEL_JBO:
            {
                JboAttribute selOtherAttr = rhsViewTree.getSelectedViewAttr();
                if (selOtherAttr != null)
                {
                    jboVal.setRhs(selOtherAttr);
                }
                jboVal.setRhsType(SEL_JBO);
                break;
            }
            case SEL_VOUSAGE:
            {
                if (rhsViewUsagePane.getSelectedViewAccessorAttr() != null)
                {
                    jboVal.setViewAccessorName(rhsViewUsagePane.getSelectedViewAccessor().getName());
                    jboVal.setViewAccessorAttrName(rhsViewUsagePane.getSelectedViewAccessorAttr().getName());
                }
                jboVal.setRhsType(6);
                break;
            }
            case SEL_EXPR:
            {
                jboVal.setRhs(rhsExprPane.getExpression());
                jboVal.setRhsType(SEL_EXPR);
                break;
            }
            case SEL_ATTR:
            {
                jboVal.setRhs(entityAttrList.getSelectedItem());
                jboVal.setRhsType(SEL_ATTR);
                break;
            }
        }
        boolean bInverse = false;
        // OP_NOT_EQUALTO has no break: it sets the inverse flag and falls through to share type 0
        // with OP_EQUALTO. Example: index 1 gives type 0 with inverse true; index 4 gives type 3
        // with inverse false.
        switch (operatorComboBox.getSelectedIndex())
        {
            case EODefinedValidatorPanel.OP_NOT_EQUALTO:
            {
                bInverse = true;
            }
            case EODefinedValidatorPanel.OP_EQUALTO:
            {
                operType = 0;
                break;
            }

            case EODefinedValidatorPanel.OP_LESSTHAN:
            {
                operType = 1;
                break;
            }

            case EODefinedValidatorPanel.OP_GREATERTHAN:
            {
                operType = 2;
                break;
            }

            case EODefinedValidatorPanel.OP_LESSEQUALTO:
            {
                operType = 3;
                break;
            }

            case EODefinedValidatorPanel.OP_GREATEREQUALTO:
            {
                operType = 4;
                break;
            }
        }
        jboVal.setType(operType);
        jboVal.setInverseFlag(bInverse);
        mValidator = jboVal;

        return true;
    }

    /**
     * Bounds are the trimmed field texts, passed on unchecked; OP_NOT_IN on RANGE's two-entry
     * operator list makes the rule inverse. Returns true in every case, even with no attribute
     * selected.
     */
    boolean createRangeValidator()
    {
        JboDTRangeValidator jboVal = new JboDTRangeValidator(attrComboBox.getSelectedItem(),
                                                       mResOwner,
                                                       mValManager,
                                                       minRangeTextField.getText().trim(),
                                                       maxRangeTextField.getText().trim());
        mValidator = jboVal;
        jboVal.setRhsType(0);
        jboVal.setInverseFlag(operatorComboBox.getSelectedIndex() == OP_NOT_IN);
        return true;
    }

    /**
     * Builds a list rule from the controls; the second operator entry makes it inverse. Returns
     * true in every case.
     */
    boolean createListValidator()
    {
        String str = rhsText.getText();
        JboDTListValidator jboVal = new JboDTListValidator(attrComboBox.getSelectedItem(),
                                                       mResOwner,
                                                       mValManager);
        jboVal.setInverseFlag(operatorComboBox.getSelectedIndex() == OP_NOT_IN);
        switch (rhsComboBox.getSelectedIndex())
        {
            case SEL_SQL:
            {
                jboVal.setSQL(rhsSqlTextPane.getSqlText());
                jboVal.setBindingStyle(rhsSqlTextPane.getBindingStyle());
                rhsSqlTextPane.saveParameters(jboVal);
                break;
            }
            case SEL_JBO:
            {
                JboViewAttr selAttr = rhsViewTree.getSelectedViewAttr();
                if (selAttr != null)
                {
                    jboVal.setView(selAttr);
                }
                else
                {
                    jboVal.setRhsType(2);
                }
                break;
            }
            case SEL_VOUSAGE:
            {
                if (rhsViewUsagePane.getSelectedViewAccessorAttr() != null)
                {
                    jboVal.setViewAccessorName(rhsViewUsagePane.getSelectedViewAccessor().getName());
                    jboVal.setViewAccessorAttrName(rhsViewUsagePane.getSelectedViewAccessorAttr().getName());
                }
                jboVal.setRhsType(6);
                break;
            }
            // Literal source: the text is trimmed and split at newlines, each inner line trimmed
            // and blank lines dropped. Example: the text a, an empty line, then b yields the list
            // a, b. Empty text yields no list at all, since setList is skipped.
            default:
            {
                ArrayList vec = new ArrayList();
                int index = 0;
                str = str.trim();
                if (str.length() > 0)
                {
                    // The loop ends at the last segment, which is added without a trim of its own;
                    // the whole-string trim above has already stripped the outer whitespace.
                    while (str != null)
                    {
                        index = str.indexOf((int) '\n');
                        if (index == -1)
                        {
                            vec.add(str);
                            break;
                        }
                        else
                        {
                            String elem = str.substring(0, index).trim();
                            if (elem != null && elem.length() > 0)
                            {
                                vec.add(elem);
                            }
                            str = str.substring(index+1);
                        }
                    }
                }
                if (vec.size() > 0)
                {
                    jboVal.setList(vec);
                }
               jboVal.setRhsType(0);
            }
        }
        mValidator = jboVal;
        return true;
    }

    /**
     * Builds a length rule: the data type comes from the source combo index and the operator index
     * maps to codes 0 to 5. Returns false when no attribute is selected.
     */
    boolean createLengthValidator()
    {
        Object rValue = null;
        Object rMinValue = null;
        Object rMaxValue = null;
        int operType = EODefinedValidatorPanel.OP_EQUALTO;
        int dataType = EODefinedValidatorPanel.DATATYPE_CHARACTER;

        switch (rhsComboBox.getSelectedIndex())
        {
            case EODefinedValidatorPanel.DATATYPE_CHARACTER:
            {
                dataType = DATATYPE_CHARACTER;
                break;
            }
            case EODefinedValidatorPanel.DATATYPE_BYTE:
            {
                dataType = DATATYPE_BYTE;
                break;
            }

        }

        // All three fields are read, but only the single value, or for OP_LENGTH_VALIDATOR_BETWEEN
        // the min and max, reach the validator.
        rValue = rhsTextField.getText().trim();
        rMinValue = minRangeTextField.getText().trim();
        rMaxValue = maxRangeTextField.getText().trim();
        boolean bInverse = false;
        int operatorChoice = operatorComboBox.getSelectedIndex();
        // Not-equal falls through to code 0 as in createCompareValidator, and the between entry
        // maps to code 5. Example: index 6 with min 2 and max 10 builds the two-bound form with
        // type 5.
        switch (operatorChoice)
        {
            case EODefinedValidatorPanel.OP_NOT_EQUALTO:
            {
                bInverse = true;
            }
            case EODefinedValidatorPanel.OP_EQUALTO:
            {
                operType = 0;
                break;
            }

            case EODefinedValidatorPanel.OP_LESSTHAN:
            {
                operType = 1;
                break;
            }

            case EODefinedValidatorPanel.OP_GREATERTHAN:
            {
                operType = 2;
                break;
            }

            case EODefinedValidatorPanel.OP_LESSEQUALTO:
            {
                operType = 3;
                break;
            }

            case EODefinedValidatorPanel.OP_GREATEREQUALTO:
            {
                operType = 4;
                break;
            }
            case EODefinedValidatorPanel.OP_LENGTH_VALIDATOR_BETWEEN:
                operType = 5;
                break;
        }

        Object attr = attrComboBox.getSelectedItem();
        if (attr == null)
        {
            return false;
        }
        JboDTLengthValidator lengthVal;
        if ( operatorChoice != EODefinedValidatorPanel.OP_LENGTH_VALIDATOR_BETWEEN)
            {
                lengthVal = new JboDTLengthValidator(attr, mResOwner, mValManager, operType, dataType,rValue);
            }
            else
            {
                lengthVal = new JboDTLengthValidator(attr, mResOwner, mValManager,operType, dataType, rMinValue, rMaxValue);
            }
        lengthVal.setInverseFlag(bInverse);

        mValidator = lengthVal;

        return true;

    }

    /**
     * Builds a pattern rule from the trimmed pattern text, the five option checkboxes and the
     * operator, where OP_NOT_MATCHES sets inverse. Its constructor takes the manager before the
     * owner, the reverse of the other validators built here. Returns true in every case.
     */
    boolean createRegExpValidator()
    {

        JboDTRegExpValidator regexpVal = new JboDTRegExpValidator(attrComboBox.getSelectedItem(),
                                                           mValManager,
                                                           mResOwner,
                                                           patternText.getText().trim());
        regexpVal.setCaseInsensitiveFlag(caseinsensitiveCB.isSelected());
        regexpVal.setMultilineFlag(multilineCB.isSelected());
        regexpVal.setDotAllFlag(dotallCB.isSelected());
        regexpVal.setUnicodeCaseFlag(unicodecaseCB.isSelected());
        regexpVal.setCanonEqFlag(canoneqCB.isSelected());
        regexpVal.setInverseFlag(operatorComboBox.getSelectedIndex() == OP_NOT_MATCHES);
        mValidator = regexpVal;
        return true;
    }

    /**
     * Builds an aggregate rule on the accessor's attribute; the accessor is looked up by name in
     * mAccessors, which gives null when no name is selected. Source and operator handling match
     * createCompareValidator.
     */
    boolean createCollectionValidator()
    {
        Object accessorName = accessorComboBox.getSelectedItem();
        Object collAttr = collAttrComboBox.getSelectedItem();
        int operType = EODefinedValidatorPanel.OP_EQUALTO;
        int operation = -1;
        JboDTCollectionValidator jboVal = new JboDTCollectionValidator(collAttr, mResOwner, mValManager);

        jboVal.setAccessor(mAccessors.get(accessorName));
        switch (rhsComboBox.getSelectedIndex())
        {
            case SEL_LITERAL:
            {
                jboVal.setRhs(rhsText.getText().trim());
                jboVal.setRhsType(SEL_LITERAL);
                break;
            }
            case SEL_SQL:
            {
                jboVal.setRhs(rhsSqlTextPane.getSqlText());
                jboVal.setRhsType(SEL_SQL);
                jboVal.setBindingStyle(rhsSqlTextPane.getBindingStyle());
                rhsSqlTextPane.saveParameters(jboVal);
                break;
            }
            case SEL_JBO:
            {
                JboAttribute selOtherAttr = rhsViewTree.getSelectedViewAttr();
                if (selOtherAttr != null)
                {
                    jboVal.setRhs(selOtherAttr);
                }
                jboVal.setRhsType(SEL_JBO);
                break;
            }
            case SEL_VOUSAGE:
            {
                if (rhsViewUsagePane.getSelectedViewAccessorAttr() != null)
                {
                    jboVal.setViewAccessorName(rhsViewUsagePane.getSelectedViewAccessor().getName());
                    jboVal.setViewAccessorAttrName(rhsViewUsagePane.getSelectedViewAccessorAttr().getName());
                }
                jboVal.setRhsType(6);
                break;
            }
            case SEL_EXPR:
            {
                jboVal.setRhs(rhsExprPane.getExpression());
                jboVal.setRhsType(SEL_EXPR);
                break;
            }
            case SEL_ATTR:
            {
                jboVal.setRhs(entityAttrList.getSelectedItem());
                jboVal.setRhsType(SEL_ATTR);
                break;
            }
        }
        boolean bInverse = false;
        switch (operatorComboBox.getSelectedIndex())
        {
            case EODefinedValidatorPanel.OP_NOT_EQUALTO:
            {
                bInverse = true;
            }
            case EODefinedValidatorPanel.OP_EQUALTO:
            {
                operType = 0;
                break;
            }

            case EODefinedValidatorPanel.OP_LESSTHAN:
            {
                operType = 1;
                break;
            }

            case EODefinedValidatorPanel.OP_GREATERTHAN:
            {
                operType = 2;
                break;
            }

            case EODefinedValidatorPanel.OP_LESSEQUALTO:
            {
                operType = 3;
                break;
            }

            case EODefinedValidatorPanel.OP_GREATEREQUALTO:
            {
                operType = 4;
                break;
            }
        }

        // Aggregate positions map one for one to operation codes 0 to 4; with nothing selected
        // getSelectedIndex returns -1 and operation stays -1.
        switch (operationComboBox.getSelectedIndex())
        {
            case EODefinedValidatorPanel.OP_SUM:
            {
                operation = 0;
                break;
            }

            case EODefinedValidatorPanel.OP_AVG:
            {
                operation = 1;
                break;
            }

            case EODefinedValidatorPanel.OP_COUNT:
            {
                operation = 2;
                break;
            }

            case EODefinedValidatorPanel.OP_MIN:
            {
                operation = 3;
                break;
            }
            case EODefinedValidatorPanel.OP_MAX:
            {
                operation = 4;
                break;
            }
        }

        jboVal.setType(operType);
        jboVal.setInverseFlag(bInverse);
        jboVal.setOperation(operation);
        mValidator = jboVal;

        return true;
    }

    /**
     * Picks the card, hint and source-combo state from mType and the source index, then tells
     * outerPanel whether its exposed checkbox may be used. Defaults are the literal text card and
     * an enabled checkbox; SQL, view, view accessor and attribute-list sources disable it, while
     * literal, expression, range, length and pattern keep it enabled.
     */
    void setupRhs()
    {
        String selectedPane = RHSTEXTPANE;
        rhsComboBox.setEnabled(true);
        hintLabel.setVisible(true);
        boolean enableExposedCB = true;
        switch (mType)
        {
            // For LIST, SEL_EXPR and SEL_ATTR have no case, matching enter, which never offers
            // them for LIST.
            case LIST:

                switch (rhsComboBox.getSelectedIndex())
                {
                    case SEL_LITERAL:
                        ResourceUtils.resLabel(rhsTextLabel, rhsText, Res.getString(Res.ENTER_LOV));
                        hintLabel.setText(HINT_LIST_LITERAL);
                        break;

                    case SEL_SQL:
                        selectedPane = RHSSQLTEXTPANE;
                        hintLabel.setText(HINT_LIST_SQL);
                        enableExposedCB = false;
                        break;

                    case SEL_JBO:
                        selectedPane = RHSQUERYPANE;
                        hintLabel.setText(HINT_LIST_VO);
                        enableExposedCB = false;
                        break;
                    case SEL_VOUSAGE:
                        selectedPane = RHSVOUSAGEPANE;
                        hintLabel.setText(HINT_LIST_VO);
                        enableExposedCB = false;
                        break;
                }

                break;

            case RANGE:
                rhsComboBox.setEnabled (false);
                selectedPane = RHSRANGEPANE;
                hintLabel.setText(HINT_RANGE);
                break;

            // LENGTH hides the hint; the between operator uses the range card with the shared
            // min/max fields, other operators the text card with rhsTextField.
            case LENGTH:

                hintLabel.setVisible(false);

                if (operatorComboBox.getSelectedIndex()  == EODefinedValidatorPanel.OP_LENGTH_VALIDATOR_BETWEEN)
                {
                    selectedPane = RHSRANGEPANE;

                }
                else
                {
                    ResourceUtils.resLabel(rhsTextLabel, rhsTextField, Res.getString(Res.ENTER_LENGTH));
                    rhsTextField.setToolTipText(Res.getString(Res.HINT_LENGTH_VALUE));
                }
                break;

            case REGEXP:
               rhsComboBox.setEnabled(false);
               selectedPane =  RHSREGEXPPANE;
               hintLabel.setText(HINT_REGEXP);
               break;

            // COMPARE and COLLEC land here and share every source.
            default:
                switch (rhsComboBox.getSelectedIndex())
                {
                    case SEL_LITERAL:
                        ResourceUtils.resLabel(rhsTextLabel, rhsText, Res.getString(Res.ENTER_VALUE));
                        rhsText.setToolTipText(Res.getString(Res.HINT_LITERAL_VALUE));
                        hintLabel.setText(HINT_COMPARE_LITERAL);
                        break;

                    case SEL_SQL:
                        selectedPane = RHSSQLTEXTPANE;
                        hintLabel.setText(HINT_COMPARE_SQL);
                        enableExposedCB = false;
                        break;

                    case SEL_JBO:
                        selectedPane = RHSQUERYPANE;
                        hintLabel.setText(HINT_COMPARE_VO);
                        enableExposedCB = false;
                        break;

                    case SEL_VOUSAGE:
                        selectedPane = RHSVOUSAGEPANE;
                        hintLabel.setText(HINT_COMPARE_VO);
                        enableExposedCB = false;
                        break;

                    case SEL_ATTR:
                        selectedPane = RHSATTRLISTPANE;
                        hintLabel.setText(HINT_COMPARE_ATTR);
                        enableExposedCB = false;
                        break;

                    case SEL_EXPR:
                        selectedPane = RHSEXPRPANE;
                        hintLabel.setText(HINT_COMPARE_EXPR);
                        break;
                }
                break;
        }
        // For owners that are not a JboBaseObject, enter offers only sources whose cards are
        // registered for every owner, so the chosen name exists in cardPane.
        paneCardLayout.show(cardPane, selectedPane);
        outerPanel.setExposedCBEnabled(enableExposedCB);
    }

    /**
     * Calls the builder for mType, COMPARE by default, and returns its result; false comes only
     * from the compare and length builders when no attribute is selected.
     */
    boolean createValidator()
    {
        boolean bProceed = false;
        switch (mType)
        {
            case LIST:
                bProceed = createListValidator();
                break;

            case RANGE:
                bProceed = createRangeValidator();
                break;

            case LENGTH:
                bProceed = createLengthValidator();
                break;

            case REGEXP:
                bProceed = createRegExpValidator();
                break;

            case COLLEC:
                bProceed = createCollectionValidator();
                break;

            default:
                bProceed = createCompareValidator();
                break;
        }
        return bProceed;
    }

    /**
     * Single dispatcher for every combo event; each event is handled by the first matching branch,
     * so the order of branches matters.
     */
    public void itemStateChanged(ItemEvent e)
    {
        // A new attribute changes both the outer panel's triggering attributes and the candidates
        // for attribute comparison.
        if (e.getSource() == attrComboBox
            && e.getStateChange() == ItemEvent.SELECTED && mResOwner instanceof JboBaseObject)
        {
            outerPanel.refreshTriggAttrList();
            refreshEntityAttrsList (false);
        }
        else if (mType == COLLEC &&
                 (e.getSource() == collAttrComboBox || e.getSource() == operationComboBox)
                 && e.getStateChange() == ItemEvent.SELECTED && mResOwner instanceof JboBaseObject)
        {
                // For collection rules a new aggregate attribute or operation refilters the
                // comparison candidates; an operation change also refills the attribute combo,
                // because SUM and AVG allow only numeric attributes.
                refreshEntityAttrsList(true);
                if (e.getSource() == operationComboBox)
                {
                    refreshAttrsList();
                }
        }
        else
        if (e.getSource() == predefRegExpCombo && e.getStateChange() == ItemEvent.SELECTED)
        {
            // The copy button is usable only while a real predefined entry is selected.
            addRegExpButton.setEnabled((predefRegExpCombo.getSelectedIndex() != REGEXP_COMBO_NONE));
        }
        else
        if (e.getSource() == accessorComboBox
            && e.getStateChange() == ItemEvent.SELECTED && mResOwner instanceof JboBaseObject  && mType == COLLEC)
        {
                // A new accessor means a different target entity, so its attributes are reloaded.
                refreshAttrsList();
        }
        else
        if(e.getSource().equals(operatorComboBox) &&
                e.getStateChange() == ItemEvent.SELECTED && mType != LENGTH)
        {
                // Operator changes alter no editor except for LENGTH, where the between entry
                // swaps in the range card; for LENGTH the event falls through to setupRhs below.
                return;
        }
        else
        {
            // Everything else, including DESELECTED events from any combo, reaches setupRhs; a new
            // source for COMPARE can add or remove an attribute from getTriggeringAttributes, so
            // the outer list is refreshed first.
            if (e.getSource() == rhsComboBox && mType == COMPARE)

            {
                outerPanel.refreshTriggAttrList();
            }
            setupRhs();
        }
    }

    /**
     * Copies the selected predefined pattern into patternText, replacing anything typed there; the
     * blank entry does nothing.
     */
    public void actionPerformed(ActionEvent e)
    {

        if (e.getSource().equals(addRegExpButton))
        {
            if (predefRegExpCombo.getSelectedIndex() == REGEXP_COMBO_NONE)
            {
                return;
            }
            patternText.setText((String)predefRegExpMap.get((String)predefRegExpCombo.getSelectedItem()));
        }
    }

    /**
     * Returns attribute names for the outer panel's triggering list: the selected attribute when
     * it is a JboAttribute, plus the chosen entity attribute for a compare rule using SEL_ATTR.
     * Collection rules get an empty array.
     */
    public Object [] getTriggeringAttributes()
    {
        if (mType != COLLEC)
        {
            ArrayList trigAttrs = new ArrayList();
            Object selectedObj = attrComboBox.getSelectedItem();
            if (selectedObj instanceof JboAttribute)
            {
                trigAttrs.add (((JboAttribute)selectedObj).getName());
            }

            if (mType == COMPARE )
            {
                if (rhsComboBox.getSelectedIndex() == SEL_ATTR)
                {
                    trigAttrs.add (entityAttrList.getSelectedItem());
                }
            }
            return trigAttrs.toArray();
        }
        return new String [0];
    }

    /**
     * A new entity attribute selection in a compare rule changes getTriggeringAttributes, so the
     * outer panel refreshes its list unless the manager is itself a JboAttribute.
     */
    public void valueChanged(ListSelectionEvent e)
    {
        if (!(mValManager instanceof JboAttribute))
        {
            if (mType == COMPARE)
                outerPanel.refreshTriggAttrList();
        }
    }
}
