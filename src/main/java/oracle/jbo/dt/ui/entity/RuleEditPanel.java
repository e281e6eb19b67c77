/*
 * Builds the wizard page that creates a new validation rule, or edits an existing one, for a
 * validation manager such as an entity, attribute or domain. The constructor stores the manager,
 * validator, resource owner and attributes, builds the type combo box and tabs in jbInit, then
 * calls initializeValidator. That method builds the matching sub panel, fills the combo through
 * fillRuleTypes and only then attaches the item listener. After that, each combo selection swaps
 * the card shown in the definition tab. onFinish asks the active sub panel for a validator, checks
 * it, confirms any error message changes and copies the execution settings onto it. mValidator and
 * the IDX_* combo positions are state shared by all these steps and are rewritten as the user
 * changes the type.
 */
package oracle.jbo.dt.ui.entity;

import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.ListCellRenderer;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import oracle.ide.Ide;
import oracle.ide.controls.JMultiLineLabel;
import oracle.ide.model.Project;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.dialogs.MessageDialog;
import oracle.javatools.resourcebundle.ResourceBundleWrapper;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.common.ResourceELResolver;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.jdevx.JdvIde;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboCTValidatorType;
import oracle.jbo.dt.objects.JboDTCollectionValidator;
import oracle.jbo.dt.objects.JboDTCompareValidator;
import oracle.jbo.dt.objects.JboDTExistsValidator;
import oracle.jbo.dt.objects.JboDTLengthValidator;
import oracle.jbo.dt.objects.JboDTListValidator;
import oracle.jbo.dt.objects.JboDTMethodValidator;
import oracle.jbo.dt.objects.JboDTRangeValidator;
import oracle.jbo.dt.objects.JboDTRegExpValidator;
import oracle.jbo.dt.objects.JboDTRequiredValidator;
import oracle.jbo.dt.objects.JboDTUniquePKValidator;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboException;
import oracle.jbo.dt.objects.JboValidatorType;
import oracle.jbo.dt.objects.JboValidatorUsage;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.system.SysResUtilI;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.VTEditPanel;
import oracle.jbo.dt.ui.main.dlg.DtuDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.tree.PreDefinedValidator;
import oracle.jbo.dt.ui.pkg.rules.VTNamePanel;
import oracle.jbo.dt.util.GridConstraints;
import oracle.jbo.dt.validation.RulesSettings;
import oracle.jbodt.common.BaseValidator;
import oracle.jbodt.common.CollectionValidatorInterface;
import oracle.jbodt.common.CompareValidatorInterface;
import oracle.jbodt.common.ExpressionValidatorInterface;
import oracle.jbodt.common.LengthValidatorInterface;
import oracle.jbodt.common.ListValidatorInterface;
import oracle.jbodt.common.RangeValidatorInterface;
import oracle.jbodt.common.RegExpValidatorInterface;
import oracle.jbodt.common.RequiredValidatorInterface;
import oracle.jbodt.common.ResourceOwner;
import oracle.jbodt.common.ValidationManager;
import oracle.jbodt.common.ValidationManagerImpl;
import oracle.jbodt.common.ValidatorTypeInterface;
import oracle.jbodt.common.ValidatorUsageInterface;
import oracle.jdeveloper.java.legacy.JotNames;

/**
 * Rule editor page; it listens to combo selections (item events), tab switches (change events) and
 * the add-rule action.
 */
public class RuleEditPanel extends DtuWizardPanel
  implements ItemListener,ChangeListener,ActionListener
{
    /**
     * Attributes handed to the sub panels; findAttr casts every element to JboAttribute when the
     * owner is a JboBaseObject.
     */
    Object[] mAttrsArr;
    /**
     * Validator being edited; null in create mode, cleared when the user picks a different type,
     * and replaced by the sub panel's result in onFinish.
     */
    BaseValidator mValidator;
    /**
     * Manager that owns the rule; its concrete type decides which rule types are offered and which
     * sub panel mode is used.
     */
    ValidationManager mValManager;
    /**
     * Source of resource strings and bundles for error messages; type checks on it decide which
     * rule types and tabs are offered.
     */
    ResourceOwner mResOwner;
    /**
     * Set only when the resource owner is a JboBaseObject; stays null otherwise, which makes the
     * settings lookup fall back to the active project.
     */
    JboApplication mApp;
    /**
     * Project-level registered rules, read by fillRuleTypes and findValidatorType and written by
     * onFinish and actionPerformed.
     */
    RulesSettings mRulesSettings;
      /**
       * Becomes true at the end of initializeValidator; until then refreshTriggAttrList returns at
       * once, so selection events raised while the panel is still being built leave the trigger
       * attributes alone.
       */
      private boolean initialized = false;
    
    /**
     * Loaded on first use from mRulesSettings; entries are keyed by display name and written back
     * with setRegisteredRules and saveRules.
     */
    HashMap mRules = null;

  final String mValidatorString = Res.getString(19);
  /**
   * Marker item placed in comboObjects between groups; ComboBoxRenderer draws a JSeparator for it
   * instead of text.
   */
  final String SEPARATOR = "SEPARATOR";  
  // for the front part (primary validator choice page) of this wizard
  final String UNIQUEPK_VALIDATOR = Res.getString(Res.UNIQUEPK_VALIDATOR_NAME);
  /**
   * Each label serves both as a combo item and as the CardLayout key for its sub panel, and the
   * code compares combo items with these strings by equals.
   */
  final String COMPARE_VALIDATOR = Res.getString(Res.COMPARE_VALIDATOR_NAME);
  final String LIST_VALIDATOR = Res.getString(Res.LIST_VALIDATOR_NAME);
  final String RANGE_VALIDATOR = Res.getString(Res.RANGE_VALIDATOR_NAME);
  final String METHOD_VALIDATOR = Res.getString(Res.METHOD_VALIDATOR_NAME);
  final String CUSTOM_VALIDATOR = Res.getString(Res.USER_VALIDATOR_ID);
  final String LENGTH_VALIDATOR = Res.getString(Res.LENGTH_VALIDATOR_NAME);
  final String REGEXP_VALIDATOR = Res.getString(Res.REGEXP_VALIDATOR_NAME);
  final String REQUIRED_VALIDATOR = Res.getString(Res.REQUIRED_VALIDATOR_NAME);
  final String EXISTS_VALIDATOR = Res.getString(Res.EXISTS_VALIDATOR_NAME);
  final String COLLECTION_VALIDATOR = Res.getString(Res.COLLECTION_VALIDATOR_NAME);
  final String EXPRESSION_VALIDATOR = Res.getString(Res.EXPRESSION_VALIDATOR_NAME);
  final String DB_CONSTRAINT_VALIDATOR = Res.getString(Res.DB_CONSTRAINT_VALIDATOR_NAME);  
  /**
   * Card key under which preDefinedPane is added; initializeValidator switches it to
   * COMPARE_VALIDATOR for owners that are not JboBaseObject, and this must happen before
   * initSubPanel(PRED) because the key is read when the card is added.
   */
  String PREDEFINED_VALIDATOR_TAB = COLLECTION_VALIDATOR;
  
  /**
   * Combo positions of the built-in types; fillRuleTypes reassigns the ones it adds in create
   * mode, and in edit mode sets all to -1 except the edited type, which becomes 0. Types skipped
   * in create mode keep these initial values, so the method and unique-key checks also compare the
   * item text at the index.
   */
  int IDX_COLLEC = 0;
  int IDX_COMPARE = 1;
  int IDX_EXPR = 2;
  int IDX_EXISTS = 3;
  int IDX_LENGTH = 4;
  int IDX_LIST = 5;
  int IDX_METHOD = 6;
  int IDX_RANGE = 7;
  int IDX_REGEXP = 8;
  int IDX_REQD = 9;
  int IDX_UNIQUEPK = 10;
  int IDX_DBCONST = 11;
  
  // Pre-Defined Validator edit panel
  EODefinedValidatorPanel preDefinedPane;
  
  // Method Validator edit panel
  EOMethodValidatorPanel methodPane;
  
  // Custom Validator edit panel
  VTEditPanel domainPane;
  
  // Required Validator edit panel
  RequiredValidatorPanel reqdValPane;
  
  // Exists Validator edit panel
  ValueExistsValidatorPanel existsValPane;
  
  // Unique Key Validator edit panel
  EOUniqueKeyValidatorPanel uniqueKeyPane;

  // Expression Validator edit panel
  ExpressionValidatorPanel expressionValPane;

  /**
   * Layout of this page: the choice row above the tabbed pane.
   */
  GridBagLayout gridBagLayout1 = new GridBagLayout();
  /**
   * Card panel in the definition tab that holds each sub panel built so far, keyed by its
   * validator label.
   */
  JPanel centerPanel = new JPanel();
  CardLayout centerPanelCardLayout = new CardLayout(10, 10);
  /**
   * Backing data for choiceComboBox; JComboBox(Vector) keeps the same Vector in its
   * DefaultComboBoxModel, so items that fillRuleTypes adds later appear in the combo without model
   * events.
   */
  Vector comboObjects = new Vector();

  JPanel choicePanel = new JPanel();
  GridBagLayout choicePanelLayout = new GridBagLayout();

  /**
   * Created in jbInit, or in fillRuleTypes if it is still null; disabled when an existing
   * validator is edited.
   */
  JComboBox choiceComboBox;
  /**
   * Shared renderer that draws separator items as lines.
   */
  ComboBoxRenderer comboBoxRenderer = new ComboBoxRenderer();
  JLabel choiceLabel = new JLabel();
  JList jlist = new JList();
  
  /**
   * Failure handling tab, holding the error message and its resource bundle settings.
   */
  ValidationErrorPanel errorPanel = new ValidationErrorPanel();
  GridBagLayout errorPanelLayout = new GridBagLayout();
  JTextField errorTextField = new JTextField();
  JLabel errorLabel = new JLabel();
  
  /**
   * Created only for JboBaseObject owners that are not views, and only when the validator is not a
   * PreDefinedValidator; the code null-checks it in most places.
   */
  ValidationExecutionPanel valExecPanel;
  
  JTabbedPane tabbedPane = new JTabbedPane();
  /**
   * Becomes 2 when jbInit inserts the execution tab between the definition tab and the failure
   * tab.
   */
  int failureHandlingTabIndex = 1; // tab index for the failure handling tab
  
    /**
     * Comparator shared by all instances, created on first use by getObjectComparator.
     */
    public static JboObjectComparator objComp = null;

    /**
     * Delegates all setup to initPanel.
     */
    public RuleEditPanel( ValidationManager valManager,
                          BaseValidator val, 
                          ResourceOwner resOwner,
                          Object[] attrArr) 
  {
    initPanel(valManager, val, resOwner, attrArr);
  }

  /**
   * jbInit must run before initializeValidator, because the latter uses the combo, errorPanel and
   * valExecPanel built there. Any exception is printed and not rethrown, so the page can be left
   * partly built.
   */
  void initPanel( ValidationManager valManager,
                  BaseValidator val, 
                  ResourceOwner resOwner,
                  Object[] attrArr) 
  {
    try 
    {
        
        mValManager = valManager;
        mValidator = val;
        mResOwner = resOwner;
        mAttrsArr = attrArr;
                // The application comes from the owner only when it is a JboBaseObject; other
                // owners leave mApp null.
                if(mResOwner instanceof JboBaseObject)
                   mApp = ((JboBaseObject)mResOwner).getApplication();
       // Rules come from the application's IDE project when one is known, otherwise from the
       // active project.
       mRulesSettings = RulesSettings.getInstance((mApp != null)?(Project)mApp.getIdeProject(): Ide.getActiveProject());

        jbInit();
        initializeValidator(mValidator);
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Closes the sub panels that were created, listed below, and drops the manager, owner and
   * application references before the superclass cleanup.
   */
  public void onClose()
  {
    // Close the sub panels that have been created.
    if( preDefinedPane != null )
      preDefinedPane.onClose();

    if( methodPane != null )
      methodPane.onClose();
 
    if( domainPane != null )
      domainPane.onClose();

    if( reqdValPane != null )
      reqdValPane.onClose();

    if( existsValPane != null )
      existsValPane.onClose();

    if( expressionValPane != null )
      expressionValPane.onClose();

    // References are cleared after the sub panels have been closed.
    mValManager = null;
    mResOwner = null;
    mApp  = null;
    super.onClose();
  }
  
  /**
   * Flag bits for initSubPanel; several can be combined, and ALL is 0x0077, which does not include
   * UNIQ.
   */
  static int USER = 0x0001;
  static int PRED = 0x0002;
  static int METH = 0x0004;
  static int UNIQ = 0x0008;
  static int REQD = 0x0010;
  static int EXST = 0x0020;
  static int EXPR = 0x0040;
  static int ALL = USER | PRED | METH | REQD | EXST | EXPR;
  
  boolean allPanel = false;
  /** 
   *  Creates the sub panels selected by the given flag bits that don't
   *  exist yet and adds them to the card panel.
   */
  void initSubPanel(int flag) 
  {
    // The custom-type panel needs a parent Frame; when this page has no frame ancestor yet, the
    // IDE main window is used instead.
    if( (flag & USER) != 0 && (domainPane == null) ) 
    {
      Frame parent = DtuUtil.getParentFrame(this);
      if (parent == null)
      {
        parent = Ide.getMainWindow();
      }
      domainPane = new VTEditPanel( parent, null );
      centerPanel.add(domainPane,
                      CUSTOM_VALIDATOR);
    }
    // Added under PREDEFINED_VALIDATOR_TAB; mode 5 is the collection mode for entity managers and
    // 0 the compare mode otherwise, which matches the default combo selection made in
    // fillRuleTypes.
    if( ((flag & PRED) != 0) && (preDefinedPane == null) ) 
    {
      // This is where we create the predefined panel
      preDefinedPane = new EODefinedValidatorPanel(this,
                                                   mResOwner,
                                                   mValManager,
                                                   mAttrsArr);
      centerPanel.add(preDefinedPane,
                      PREDEFINED_VALIDATOR_TAB);
      if(mValManager instanceof JboEntity) {
        preDefinedPane.enter((byte)5);
      }
      else{
        preDefinedPane.enter((byte)0);
      }
    }
    // Each branch builds its panel at most once; later calls with the same bit skip it because the
    // field is no longer null.
    if( ((flag & METH) != 0) && (methodPane == null)) 
    {
      methodPane = new EOMethodValidatorPanel(mResOwner);
      centerPanel.add(methodPane, 
                      METHOD_VALIDATOR);
    }
    if( ((flag & UNIQ) != 0) && (uniqueKeyPane == null)) 
    {
      uniqueKeyPane = new EOUniqueKeyValidatorPanel(this,
                                                    mResOwner );
      centerPanel.add(uniqueKeyPane,
                      UNIQUEPK_VALIDATOR);
    }
    if( ((flag & REQD) != 0) && (reqdValPane == null)) 
    {
      reqdValPane = new RequiredValidatorPanel(mResOwner,mAttrsArr);
      centerPanel.add(reqdValPane, REQUIRED_VALIDATOR);
    }
    // The exists panel receives this page, the owner, the manager and the attributes, like the
    // predefined panel.
    if( ((flag & EXST) != 0) && ( existsValPane == null)) 
    {
        existsValPane = new ValueExistsValidatorPanel(this,
                                                      mResOwner,
                                                      mValManager,
                                                      mAttrsArr);
        centerPanel.add(existsValPane,EXISTS_VALIDATOR);
    }
    if( ((flag & EXPR) != 0) && ( expressionValPane == null)) 
    {
        expressionValPane = new ExpressionValidatorPanel(mResOwner,mAttrsArr);
        centerPanel.add(expressionValPane,
                        EXPRESSION_VALIDATOR);
    }  
  }
  
  /**
   * Builds the combo, labels and tabs; the combo is created over comboObjects while that Vector is
   * still empty and is filled later by fillRuleTypes.
   */
  public void jbInit() throws Exception
  {
    this.setLayout(gridBagLayout1);
    centerPanel.setLayout(centerPanelCardLayout);
    choicePanel.setLayout(choicePanelLayout);
    
    if (choiceComboBox ==null)
        choiceComboBox= new JComboBox(comboObjects);
    
    ResourceUtils.resLabel(choiceLabel, choiceComboBox, Res.getString(Res.RULES_));
    choiceComboBox.setMaximumRowCount(15);
    choiceComboBox.setRenderer(comboBoxRenderer);
    // In edit mode the rule type is fixed, so the combo and its label are greyed out.
    if( mValidator != null ) 
    {
      // if the validator type is already chosen, don't allow
      // the user to change the type
      choiceComboBox.setEnabled( false );
      choiceLabel.setEnabled( false );
    }

    // The hint label spans both columns of the top row; the combo label and the combo share the
    // next row.
    topHintLabel.setText(Res.getString(Res.TOP_LEVEL_HINT));
    choicePanel.add(topHintLabel, new GridConstraints(0, 0, 2, 1, 1.0, 0.0,
                                                       GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 
                                                       new Insets(5, 5, 10, 5), 0, 0));
    choicePanel.add(choiceComboBox, new GridConstraints(1, 1, 1, 1, 1.0, 0.0,
                                              GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                                              new Insets(5, 12, 5, 5), 0, 0));
    choicePanel.add(choiceLabel, new GridConstraints(0, 1, 1, 1, 0.0, 0.0,
                                              GridBagConstraints.WEST, GridBagConstraints.NONE,
                                              new Insets(5, 5, 5, 0), 0, 0));

    // For a PreDefinedValidator only the error message tab is shown.
    if( mValidator == null ||
        !( mValidator instanceof PreDefinedValidator )
      )
    {
      // Tab order is definition, then execution (for JboBaseObject owners other than views), then
      // failure; the change listener on tab switches is registered only when the execution tab
      // exists.
      tabbedPane.addTab(Res.getString(Res.RULE_DEFINITION), centerPanel);
        if (mResOwner instanceof JboBaseObject && !(mResOwner instanceof JboView))
        {
        valExecPanel = new ValidationExecutionPanel( mValManager instanceof JboEntity );
        tabbedPane.addTab( Res.getString(Res.VALIDATION_EXECUTION), valExecPanel );
        tabbedPane.addChangeListener( this );
        failureHandlingTabIndex++;
        }
    }
    // The failure tab is always present; for a PreDefinedValidator it is the only tab.
    tabbedPane.addTab( Res.getString(Res.FAILURE_HANDLING), errorPanel );


    this.add(choicePanel,         new GridConstraints(0, 0, 1, 1, 1.0, 0.0,
                                                      GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL,
                                                      new Insets(0, 0, 0, 0), 0, 0));
    this.add(tabbedPane,        new GridConstraints(0, 1, 1, 1, 1.0, 1.0,
      GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                     new Insets(10, 0, 0, 0), 0, 0));

    // The error panel uses the owner to resolve messages and starts from the validator's own
    // bundle id when editing.
    if( mResOwner != null )
      errorPanel.setResourceOwner( mResOwner );
    if(mValidator != null)
      errorPanel.setResourceBundleId(mValidator.getResourceBundleId());
  }
   
  
  /**
   * On the first tab the help topic is keyed by this class's name; on any later tab it is keyed by
   * the selected component's class, for example ValidationErrorPanel on the failure tab.
   */
  public String getHelpUrl()
  {
     String name;
     String url;

      name = this.getClass().getName();
     int index = tabbedPane.getSelectedIndex();
     Component comp = tabbedPane.getSelectedComponent();
     if ((index > 0) && (comp != null))
          name = comp.getClass().getName();

     url = DtuDialog.getClassHelpUrl(name);

     return (url);
  }
    
  /**
   * Declared here but initialised with the other fields before the constructor body runs, so
   * jbInit can use it.
   */
  JMultiLineLabel topHintLabel = new JMultiLineLabel();
    
  /**
   * Fills comboObjects and sets the IDX_* positions. Worked example in create mode for an entity
   * manager whose owner is a non-view JboBaseObject: collection 0, compare 1, exists 2, length 3,
   * list 4, method 5, range 6, regexp 7; required is skipped; expression takes 8 if the manager is
   * not a ValidationManagerImpl, and unique key takes the next slot; registered and library types
   * follow after separators.
   */
  protected void fillRuleTypes() 
  {
      // Type names of registered validators, used to skip library validators whose class name is
      // already registered.
      HashSet hashSet = new HashSet();
      
    // we only add the combo box items if the validator choice
    // is not already in place, i.e., we haven't yet edited the
    // rule 
    if( mValidator == null )
    {
      // Running position; each added built-in type takes the next index, so the IDX_* values
      // always match the combo order.
      int idx = 0;
       
      if( mValManager instanceof JboEntity )
      {
        IDX_COLLEC = idx++;
        comboObjects.add( IDX_COLLEC, COLLECTION_VALIDATOR );

      }
      IDX_COMPARE = idx++;
      comboObjects.add(IDX_COMPARE, COMPARE_VALIDATOR);

      // Exists and method rules are offered only for business-object owners that are not views.
      if( mResOwner instanceof JboBaseObject && !(mResOwner instanceof JboView))
      {
        IDX_EXISTS = idx++;
        comboObjects.add(IDX_EXISTS, EXISTS_VALIDATOR);
      }

      IDX_LENGTH = idx++;
      comboObjects.add(IDX_LENGTH, LENGTH_VALIDATOR);

      IDX_LIST = idx++;
      comboObjects.add(IDX_LIST, LIST_VALIDATOR);

      if( mResOwner instanceof JboBaseObject && !(mResOwner instanceof JboView))
      {
        IDX_METHOD = idx++;
        comboObjects.add(IDX_METHOD, METHOD_VALIDATOR);
      }

      IDX_RANGE = idx++;
      comboObjects.add(IDX_RANGE, RANGE_VALIDATOR);
      
      IDX_REGEXP = idx++;
      comboObjects.add(IDX_REGEXP, REGEXP_VALIDATOR);

      // Required is offered only when the owner is not a JboBaseObject.
      if ( !(mResOwner instanceof JboBaseObject ))
      {
        IDX_REQD = idx++;
        comboObjects.add(IDX_REQD, REQUIRED_VALIDATOR);
      }

      // Expression rules are left out for ValidationManagerImpl managers.
      if (!(mValManager instanceof ValidationManagerImpl))
      {
        IDX_EXPR = idx++;
        comboObjects.add(IDX_EXPR, EXPRESSION_VALIDATOR);  
      }

      if( mValManager instanceof JboEntity )
      {
        IDX_UNIQUEPK = idx++;
        comboObjects.add(IDX_UNIQUEPK, UNIQUEPK_VALIDATOR);
      }

                 //Get the ValidatorTypes from the RulesSettings rules
                 Iterator en = mRulesSettings.getRegisteredRules().values().iterator();
                 //For business objects, add the registered and library validators to the combo box.
                 if (mResOwner instanceof JboBaseObject)
                 {
                 // if the iterator is not null, assure all registered validations show up
                     if (en != null)
                     {
                         // The TreeSet orders registered types with the shared comparator and
                         // keeps one entry for any two that compare equal.
                         TreeSet sortedVTs = new TreeSet(getObjectComparator());
                         while(en.hasNext()) sortedVTs.add(en.next());
                         Object sortedVTarray[] = sortedVTs.toArray();
                         // A separator goes in only when at least one registered type follows.
                         if (sortedVTarray.length > 0)
                         comboObjects.add(comboObjects.size(),SEPARATOR);
                         for( int i = 0; i < sortedVTarray.length; i++) 
                         {
                             // Registered types are added as display-name strings, while their
                             // type names are recorded for the library de-duplication below.
                             comboObjects.add( comboObjects.size(),
                             ((ValidatorTypeInterface)sortedVTarray[i]).getDisplayName());
                             //Remember registered validators so they are not added again
                             hashSet.add(((ValidatorTypeInterface)sortedVTarray[i]).getTypeName());
                                   
                         }
                   
                     }
                   
                     // Library validators are added as IdeValidatorInfo objects rather than
                     // strings, which is why later code tests the selected item with instanceof
                     // IdeValidatorInfo. Any exception here is ignored, leaving the built-in and
                     // registered entries in place.
                     try
                     {
                       ValidatorLibraryXMLUtil validatorLibraryXMLUtil = new ValidatorLibraryXMLUtil();
                       Vector validatorLibraries =  validatorLibraryXMLUtil.getValidatorLibraries();
                       int libSize = validatorLibraries.size();
                       TreeSet<IdeValidatorInfo> sortedIdeValList = new TreeSet(getObjectComparator());
                       for(int libraryCounter = 0 ; libraryCounter < libSize ; libraryCounter++)
                       {
                         IdeValidatorLibraryInfo ideValidatorLibraryInfo = (IdeValidatorLibraryInfo)validatorLibraries.get(libraryCounter);

                         IdeValidatorInfo[] ideValidatorInfo = ideValidatorLibraryInfo.getIdeValidators();
                         
                         for(int validatorCounter = 0 ; validatorCounter < ideValidatorInfo.length ; validatorCounter++)
                         {
                             // Ignore adding already registered validators
                             if( !(hashSet.contains(ideValidatorInfo[validatorCounter].getValidatorClassName())))
                     sortedIdeValList.add(ideValidatorInfo[validatorCounter]);
                         }

                       }

                       // The library group gets its own separator only when at least one
                       // unregistered library validator remains.
                       int ideValSize = sortedIdeValList.size();
                       if(ideValSize > 0)
                       {
                         comboObjects.add(comboObjects.size(),SEPARATOR);
                         Iterator ideValIter = sortedIdeValList.iterator();
                         while(ideValIter != null && ideValIter.hasNext())
                         {
                           comboObjects.add(comboObjects.size(), ideValIter.next());
                         }

                       }

                     }

                     catch(Exception e)
                     {
                     }
             
                 }
                 // Check and add a separator if any registered validations
                 // are still left to add
                 if (en !=null && en.hasNext() )
                 {

                 // For JboBaseObject owners the loop above has already consumed the iterator, so
                 // this tail adds registered names, unsorted, only for other owners.
                 comboObjects.add(comboObjects.size(), SEPARATOR);
                 }
                 while(en != null && en.hasNext())
                 {
                   comboObjects.add( comboObjects.size(), ((ValidatorTypeInterface)en.next()).getDisplayName());
                 }
             
    }
    else 
    {
      // In edit mode the combo holds just the edited type, so every index is set to -1 and only
      // the matching one is set to 0 below.
      IDX_DBCONST = -1;
      IDX_EXPR = -1;
      IDX_COLLEC = -1;
      IDX_EXISTS = -1;
      IDX_REQD = -1;
      IDX_REGEXP = -1;
      IDX_LENGTH = -1;
      IDX_UNIQUEPK = -1;
      IDX_RANGE = -1;
      IDX_LIST = -1;
      IDX_METHOD = -1;
      IDX_COMPARE = -1;
    }
      
    // Default selection: collection for entity managers, compare otherwise; the branches below
    // override it for an existing validator, and the first matching instanceof test wins.
    String sel = mValManager instanceof JboEntity ? COLLECTION_VALIDATOR : COMPARE_VALIDATOR;
    // A validator usage is shown by its type's display name, or by its name when there is no
    // display name.
    if( mValidator instanceof ValidatorUsageInterface ) 
    {
      ValidatorTypeInterface vt = ((ValidatorUsageInterface)mValidator).getValidatorType();
      if (vt != null)
        sel = (vt.getDisplayName()!=null) ? vt.getDisplayName() : vt.getName();
    }
    else if ( mValidator instanceof CollectionValidatorInterface )
    {
        sel = COLLECTION_VALIDATOR;
        IDX_COLLEC = 0;
    }
    else if( mValidator instanceof CompareValidatorInterface ) 
    {
      sel = COMPARE_VALIDATOR;
      IDX_COMPARE = 0;
    }
    else if( mValidator instanceof ListValidatorInterface ) 
    {
      sel = LIST_VALIDATOR;
      IDX_LIST = 0;
    }
    else if( mValidator instanceof RangeValidatorInterface ) 
    {
      sel = RANGE_VALIDATOR;
      IDX_RANGE = 0;
    }
    else if( mValidator instanceof LengthValidatorInterface ) 
    {
      sel = LENGTH_VALIDATOR;
      IDX_LENGTH = 0;
    }
    else if( mValidator instanceof RegExpValidatorInterface ) 
    {
      sel = REGEXP_VALIDATOR;
      IDX_REGEXP = 0;
    }
    else if( mValidator instanceof JboDTMethodValidator ) 
    {
      sel = METHOD_VALIDATOR;
      IDX_METHOD= 0;
    }
    else if( mValidator instanceof JboDTUniquePKValidator ) 
    {
      sel = UNIQUEPK_VALIDATOR;
      IDX_UNIQUEPK = 0;
    }
    else if( mValidator instanceof RequiredValidatorInterface ) 
    {
      sel = REQUIRED_VALIDATOR;
      IDX_REQD = 0;
    }
    else if( mValidator instanceof JboDTExistsValidator ) 
    {
      sel = EXISTS_VALIDATOR;
      IDX_EXISTS = 0;
    }
    else if( mValidator instanceof ExpressionValidatorInterface) 
    {
      sel = EXPRESSION_VALIDATOR;
      IDX_EXPR = 0;
    }
    else if( mValidator instanceof PreDefinedValidator ) 
    {
      sel = DB_CONSTRAINT_VALIDATOR;
      IDX_DBCONST = 0;
    }
    
    // In edit mode the combo's single item is the label chosen above.
    if( mValidator != null )
    {
      comboObjects.add(comboObjects.size(), sel );
    }
    if (choiceComboBox ==null)
        choiceComboBox= new JComboBox(comboObjects);
    // The item listener is not attached yet, so this selection does not run itemStateChanged.
    choiceComboBox.setSelectedItem( sel );

  } //end fillRule Types 
  /**
   * Builds the sub panel that fits the validator type, loads the validator into it, fills the
   * combo, then attaches the item listener and selects the type. The execution panel is
   * initialised last, once the selected sub panel can report its triggering attributes.
   */
  protected void initializeValidator( BaseValidator val ) 
  {
    mValidator = val;

    String selectTab=null;
    String selectType=null;

    // Only an existing validator has error settings to load.
    if(mValidator != null)
        errorPanel.initialize(mValidator);

    // Must come before initSubPanel(PRED), which reads this key when adding the card.
    if(!(mResOwner instanceof JboBaseObject))
      PREDEFINED_VALIDATOR_TAB = COMPARE_VALIDATOR;

    if(mValidator instanceof JboDTMethodValidator ) 
    {
      initSubPanel(METH);
      selectTab = METHOD_VALIDATOR;
      selectType = selectTab;
      methodPane.initializeValidator(mValManager,mValidator);
    }
    else if( mValidator instanceof ValidatorUsageInterface )
    {
      // Custom and registered rule usages are edited through the VTEditPanel, which is handed the
      // usage's validator type.
      initSubPanel(USER);
      selectTab = CUSTOM_VALIDATOR;
      ValidatorTypeInterface valType = ((ValidatorUsageInterface)mValidator).getValidatorType();
      selectType = (valType.getDisplayName()!=null) ? valType.getDisplayName() : valType.getName();
      domainPane.enter(((ValidatorUsageInterface)mValidator).getValidatorType());

    }
    else if (mValidator instanceof JboDTUniquePKValidator ) 
    {
      initSubPanel(UNIQ);
      selectTab = UNIQUEPK_VALIDATOR;
      selectType = selectTab;
      uniqueKeyPane.initializeValidator( mValManager, mValidator );
    }
    else if (mValidator instanceof RequiredValidatorInterface) 
    {
      initSubPanel(REQD);
      selectTab = REQUIRED_VALIDATOR;
      selectType = selectTab;
      reqdValPane.initializeValidator(mValManager,mValidator);
    }
    else if (mValidator instanceof JboDTExistsValidator ) 
    {
      initSubPanel(EXST);
      selectTab = EXISTS_VALIDATOR;
      selectType = selectTab;
      existsValPane.initializeValidator(mValManager,mValidator);
    }
    else if (mValidator instanceof ExpressionValidatorInterface ) 
    {
      initSubPanel(EXPR);
      selectTab = EXPRESSION_VALIDATOR;
      selectType = selectTab;
      expressionValPane.initializeValidator(mValManager,mValidator);
      // Expression rules can carry several error messages, so the failure tab switches to its
      // multi-message view.
      errorPanel.showMultiErrorMessagePane();
    }
    else if(!(mValidator instanceof PreDefinedValidator)) 
    {
      initSubPanel(PRED);
      selectTab = PREDEFINED_VALIDATOR_TAB;
      if( mValidator instanceof ListValidatorInterface ) 
      {
        selectType = LIST_VALIDATOR;
        // The byte passed to enter selects the panel mode: 0 compare, 1 list, 2 range, 3 length, 4
        // regexp, 5 collection.
        preDefinedPane.enter((byte)1);
      }
      else if( mValidator instanceof RangeValidatorInterface ) 
      {
        selectType = RANGE_VALIDATOR;
        preDefinedPane.enter((byte)2);
      }
      else if( mValidator instanceof LengthValidatorInterface ) 
      {
        selectType = LENGTH_VALIDATOR;
        preDefinedPane.enter((byte)3);
      }
      else if( mValidator instanceof RegExpValidatorInterface ) 
      {
        selectType = REGEXP_VALIDATOR;
        preDefinedPane.enter((byte)4);
      }
      else if (mValidator instanceof CollectionValidatorInterface || ((mValidator==null) && (mValManager instanceof JboEntity)) )
      {
        selectType = COLLECTION_VALIDATOR;
        preDefinedPane.enter((byte)5);

      }
      else {
        selectType = COMPARE_VALIDATOR;
        preDefinedPane.enter((byte)0);                 
      }
      // The sub panel gets the manager and validator only after its mode has been chosen.
      preDefinedPane.initializeValidator(mValManager,mValidator);
    }

  fillRuleTypes();

  // need to delay enabling of this combo box to here, else
  // in the middle of fillRuleTypes(), we will cause problems
  // when call setSelectedXXX() methods.
        choiceComboBox.addItemListener(this);
     
        if(selectType != null)
            choiceComboBox.setSelectedItem(selectType);

        // From here on, selection changes also refresh the trigger attribute list.
        initialized = true;
        if(valExecPanel != null) 
          valExecPanel.initialize(mValidator,mAttrsArr,getBaseTriggAttrs());
  }

  /**
   * Returns the validator in its current state, which changes after onFinish or a type change.
   */
  public BaseValidator getValidator() 
  {
    return mValidator;
  }
  
  /**
   * Matches by alias name and returns the first hit; returns null when the owner is not a
   * JboBaseObject or when no attribute matches.
   */
  JboAttribute findAttr(String labelName)
  {
    if( mResOwner instanceof JboBaseObject) 
    {
      for(int i=0; i < mAttrsArr.length;i++)
      {
        JboAttribute attr = (JboAttribute)mAttrsArr[i];
        if(attr.getAliasName().compareTo(labelName)== 0)
          return attr;
      }
    }
    return null;
  }

    /**
     * An existing usage keeps its type. Otherwise the type comes from the selection: a library
     * entry becomes a JboCTValidatorType; a string is looked up first in the project rules, then
     * in the application's rules, and a hit is copied into a new JboValidatorType carrying the
     * selected display name. Any exception is printed and the method returns what it had built so
     * far, possibly null.
     */
    ValidatorTypeInterface findValidatorType()
    {
        String key;
        ValidatorTypeInterface mValidatorType = null;
        if (mValidator instanceof JboValidatorUsage)
        {
            mValidatorType = ((JboValidatorUsage)mValidator).getValidatorType();
        }
        else
        {
            try
            {
                if(choiceComboBox.getSelectedItem() instanceof IdeValidatorInfo)
                {
                    mValidatorType = new JboCTValidatorType((IdeValidatorInfo)choiceComboBox.getSelectedItem());
                }
                else
                {
                    key = (String)choiceComboBox.getSelectedItem();
                    // first check app-level ValidatorTypes
                    ValidatorTypeInterface registeredType = mRulesSettings.getRegisteredRule(key);

                    // Check for Validators defined on the application.
                    if (registeredType == null)
                    {
                        if(mApp != null)
                        {
                         registeredType = mApp.getRegisteredRule(key);
                        }
                    }

                    if(registeredType != null){
                        // The copy takes the registered type name, the selected label as display
                        // name and the short class name as name.
                        mValidatorType = new JboValidatorType(mApp);
                        mValidatorType.setTypeName(registeredType.getTypeName());
                        mValidatorType.setDisplayName(key);
                        mValidatorType.setName(JotNames.getShortClassName(registeredType.getTypeName()));
                    }
                    else
                        mValidatorType = new JboCTValidatorType((IdeValidatorInfo)choiceComboBox.getSelectedItem());
                }
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }
        return mValidatorType;
    }
  /**
   * A manager starts create mode and a validator starts edit mode, with its manager taken from it;
   * other objects leave the fields as they are. Either way the page is initialised again.
   */
  void setupDialog(Object obj) 
  {
    if( obj instanceof ValidationManager ) 
    {
      mValManager = (ValidationManager)obj;
      mValidator = null;
    }
    else if( obj instanceof BaseValidator )
    {
      mValidator = (BaseValidator)obj;
      mValManager = mValidator.getManager();
    }
    initializeValidator( mValidator );
  }

  /**
   * Creates or updates the validator from the selected sub panel, then validates it, confirms
   * error message changes, saves the error info and copies the execution settings. It returns
   * false and keeps the dialog open at each failed or cancelled step; only the last step calls the
   * superclass.
   */
  public boolean onFinish( oracle.jbo.def.NamedObject object ) 
  {
    boolean bProceed = false;
    String str=null;
        
    // Checks if the user has manually edited some popup while left the advanced panel
    // without losing focus on it
        
    if(!errorPanel.closeMsgTableCellEditorIfReq()){
        tabbedPane.setSelectedIndex(failureHandlingTabIndex);
        return false;
    }
    // Picking a library validator adds its library to the active project and saves it as a
    // registered rule under its display name, so it is listed with the registered rules from then
    // on.
    if(choiceComboBox.getSelectedItem() instanceof IdeValidatorInfo)
    {
      str =((IdeValidatorInfo)choiceComboBox.getSelectedItem()).toString(); 
      IdeValidatorInfo ideValidatorInfo = (IdeValidatorInfo)choiceComboBox.getSelectedItem();
      JdvApplication.addLibraryToProject(Ide.getActiveProject(), ideValidatorInfo.getLibraryName());
      ValidatorTypeInterface jvt = new JboCTValidatorType((IdeValidatorInfo)choiceComboBox.getSelectedItem());
      if(mRules == null)
          mRules = mRulesSettings.getRegisteredRules();
      String vName = jvt.getDisplayName();
      mRules.put(vName,jvt);
      mRulesSettings.setRegisteredRules(mRules);
      mRulesSettings.saveRules();
    }
    else
    {
      str = (String)choiceComboBox.getSelectedItem(); 
    }
    int sel = choiceComboBox.getSelectedIndex();

    // No selection means no rule type, so an error is shown and the dialog stays open.
    if (sel < 0)
    {
       JOptionPane.showMessageDialog(this, Res.getString(Res.NO_RULE_SELECTED),
                                     Res.getString(Res.ERROR_TITLE),JOptionPane.ERROR_MESSAGE);
       return false;
    }
    // Captured before the sub panels replace mValidator, so the edited rule later keeps its name
    // and message id.
    boolean createMode = mValidator == null;
    String msgId = mValidator != null? mValidator.getErrorMessageId() : null;
    String uniqueName = mValidator != null? mValidator.getName() : null;

    // The built-in predefined types are matched by index; collection is matched by label.
    if(sel == IDX_COMPARE || sel ==IDX_LIST || sel ==IDX_RANGE || sel == IDX_LENGTH ||
            sel ==IDX_REGEXP || str.equals(COLLECTION_VALIDATOR))
    {
      bProceed = preDefinedPane.createValidator();
      if(bProceed)
        mValidator = preDefinedPane.getValidator();
    } 
    else if( sel == IDX_METHOD && 
             METHOD_VALIDATOR.equals(choiceComboBox.getItemAt(sel)))
    {
      // The transaction-level setting on the execution tab decides which creation call is used,
      // and the method's Java file must exist before the method validator is accepted.
      boolean trxLevelValidator = valExecPanel.isTransactionLevel();
      if (trxLevelValidator)
        bProceed = methodPane.createMethodValidator(trxLevelValidator);
      else
        bProceed = methodPane.createMethodValidator();

        if(bProceed){
            // make sure the Java file for the method exists
            bProceed = methodPane.checkIfJavaFileExists();
        }
        
      if(bProceed)
        mValidator = methodPane.getValidator();
      else return false;
    }
    else if( sel == IDX_UNIQUEPK && mValManager instanceof JboEntity && 
             UNIQUEPK_VALIDATOR.equals(choiceComboBox.getItemAt(sel)))
    {
      bProceed = uniqueKeyPane.createUniqueKeyValidator();
      if(bProceed)
        mValidator = uniqueKeyPane.getValidator();
    }
    else if( REQUIRED_VALIDATOR.equals(choiceComboBox.getItemAt(sel)))
    {
      bProceed = reqdValPane.createRequiredValidator();
      if(bProceed)
        mValidator = reqdValPane.getValidator();
    }
    else if( EXISTS_VALIDATOR.equals(choiceComboBox.getItemAt(sel)))
    {
        bProceed = existsValPane.createValueExistsValidator(valExecPanel.getSelectedTriggeringAttributes());
        if(bProceed)
          mValidator = existsValPane.getValidator();
        else return false;
    }
    else if( EXPRESSION_VALIDATOR.equals(choiceComboBox.getItemAt(sel)))
    {
      bProceed = expressionValPane.createExpressionValidator();
      if(bProceed)
        mValidator = expressionValPane.getValidator();
      else return false;
    }
    else if( mValidator != null && 
             mValidator instanceof PreDefinedValidator )
    {
      bProceed = true;
    }
    else if(mValidator==null || !(mValidator instanceof PreDefinedValidator)) 
    {	
      bProceed = domainPane.onFinish(object);
      String version = null;
      ValidatorTypeInterface valType = domainPane.getValidatorType();
      String valClassName = valType.getTypeName();
      if(JboApplication.isClassAssignableFrom(valType.getIdeProject(),"oracle.jbo.rules.JboValidatorInterface",valClassName,false))
      {
        version = JboValidatorUsage.VERSION_TWO;
      }
      mValidator = new JboValidatorUsage(mValManager.getName(), mResOwner, mValManager);
      ((JboValidatorUsage)mValidator).setValidatorType( domainPane.getValidatorType());
      ((JboValidatorUsage)mValidator).setVersion(version);
    }
    // Any sub panel that refused to build ends here with the general error message.
    if(!bProceed)
    {
      JOptionPane.showMessageDialog(this,
                                    Res.getString(5),
                                    Res.getString(Res.ERROR_TITLE),
                                    JOptionPane.ERROR_MESSAGE);
      return false;
    }
      
    // An incomplete or missing validator is raised as a JboException, so it shows the same
    // invalid-parameter dialog, with its detail message, as other failures.
    try 
    {
      if( mValidator == null ||
          !mValidator.isCompletelyDefined() )
      {
        JboException.throwException(Res.getString(Res.INCOMPLETE_RULE), null, null);
      }
    }
    catch( JboException ex ) 
    { 
      JOptionPane.showMessageDialog(this,
                                    Res.getString(Res.INVALID_RULE_PARAM) +
                                    "\n\n" +
                                    ex.getMessage(),
                                    Res.getString(Res.ERROR_TITLE),
                                    JOptionPane.ERROR_MESSAGE);
      tabbedPane.requestFocus();
      return false;
    }
    catch( Exception ex ) 
    { 
      JOptionPane.showMessageDialog(this,
                                    Res.getString(Res.INVALID_RULE_PARAM) +
                                    "\n\n" +
                                    ex.getMessage(),
                                    Res.getString(Res.ERROR_TITLE),
                                    JOptionPane.ERROR_MESSAGE);
      tabbedPane.requestFocus();
      return false;
    }
        
    // Set the name of the validator if it was preexisiting. This would have been
    // the case if the create dialog was used to edit an Exising Validator 
    // instead of creating a new validator.
    if (uniqueName != null)
    {
     // Restores the original name, since a sub panel may have produced a new object.
     mValidator.setName(uniqueName);
    }

        // Prompt user to enter some error message.
        if (createMode && !isErrorMessageDefined() && !(mValidator instanceof ValidatorUsageInterface)) {
            // Only new rules that are not usages and have no message get this prompt; Cancel keeps
            // the dialog open.
            if (!promptUserAboutMissingErrorMessage()) {
                tabbedPane.requestFocus();
                return false;
            }
        }
        
      //notify the user about the change in the resource if the error message is being changed
      if (!(mValidator instanceof ValidatorUsageInterface))
        {
          boolean userChoice = false;
          boolean messageTableChangeflag = false;
          String errMsg = errorPanel.getErrorMessage();
          String resourceBundleID = errorPanel.getErrorMessageKey();
          // For expression rules each message is compared with the owner's resource string for its
          // key, skipping EL keys; the first difference triggers one confirmation.
          if(mValidator instanceof ExpressionValidatorInterface)
          {
              HashMap errMsgMap = errorPanel.getMultiErrorMessages();
            if(errMsgMap != null && errMsgMap.size() > 0){
                Iterator iter = errMsgMap.entrySet().iterator();
                while (iter.hasNext()){
                  Map.Entry entry = (Map.Entry)iter.next();
                  String key = entry.getKey().toString();
                  //ELResolver.isResKeyEL() check whether key is a EL not the resource key
                  if(!ResourceELResolver.isResKeyEL(key) && mResOwner.getResourceString(key) != null && !mResOwner.getResourceString(key).equals(entry.getValue().toString()))
                  {
                    messageTableChangeflag =true;
                    break;
                  }
                }
            } 
            if(messageTableChangeflag)
            {
             userChoice = MessageDialog.optionalConfirm(Res.getString(Res.WARNING_DIALOG_ID),
                                                         this, Res.getString(Res.WARNING_MESSAGE),Res.getString(Res.WARNING),null);
              if (!userChoice)
                return false;
            }
          }
          else if (resourceBundleID != null)
          {
          String oldErrMsg = mResOwner.getResourceString( resourceBundleID );
            String bundleId = errorPanel.getResourceBundleId();
            if (bundleId != null)
            {
             String localBundleId=null;
             if(mResOwner.getResourceBundleWrapper(false) != null)
               localBundleId=mResOwner.getResourceBundleWrapper(false).getBundleId();
            // A bundle id that differs from the owner's local bundle points at a shared bundle;
            // its text is compared with the edited message.
            if(localBundleId ==null || !localBundleId.equals(bundleId))
              {
                SysResUtilI res = JdvIde.getInstance().getResUtil();

                ResourceBundleWrapper sharedBundle =
                  (ResourceBundleWrapper)
                    res.getBundle(mResOwner.getPropertyStorage(),
                                  bundleId,
                                  false);

                if (sharedBundle != null)
                {
                  if (sharedBundle.getBundleId().equals(bundleId)) {
                    oldErrMsg = sharedBundle.getString(resourceBundleID);
                    if (!oldErrMsg.equals(errMsg)) {
                      boolean ret = MessageDialog.optionalConfirm(
                                      Res.getString(Res.WARNING_DIALOG_ID),
                                      this, Res.getString(Res.OVERRIDE_MESSAGE),
                                      Res.getString(Res.WARNING), null);
                      // Accepting the override moves the message to the local bundle: the bundle
                      // id is cleared and msgId becomes the validator's name, so saveErrorInfo
                      // writes a new entry instead of changing the shared one.
                      if (!ret)
                        return false;
                      else {
                          /*
                           * Since we resort to using local bundle, reset the resource bundle id for error message, so
                           * user can see the local bundle for when they redisplay this validator
                           */
                          errorPanel.setResourceBundleId(null);
                          // Create a new error message here to avoid interfering with the shared bundle error message.
                          msgId = mValidator.getName(); // force to use the default Errormessage
                      }
                    }
                  }
                }
              }
              else
              { if(oldErrMsg != null && !oldErrMsg.equals(errMsg))
                {
                userChoice = MessageDialog.optionalConfirm(Res.getString(Res.WARNING_DIALOG_ID),
                                                     this, Res.getString(Res.WARNING_MESSAGE),Res.getString(Res.WARNING),null);
                   if(!userChoice)
                        return false;  
                }
              }
            }
            else if( oldErrMsg != null && !oldErrMsg.equals(errMsg))
            {
            userChoice = MessageDialog.optionalConfirm(Res.getString(Res.WARNING_DIALOG_ID),
                                                      this, Res.getString(Res.WARNING_MESSAGE),Res.getString(Res.WARNING),null);
                 if(!userChoice)
                      return false;
            }
          }
        }
      // Writes the message using msgId, which is still the original id unless the shared-bundle
      // override changed it above.
      bProceed = errorPanel.saveErrorInfo(mValidator, mResOwner, msgId);
      if(!bProceed)
        return false;
        
        // Execution settings are copied only when the execution tab exists.
        if(valExecPanel != null) {
            mValidator.setExposedToClient( valExecPanel.isExposedToClient() );
            mValidator.setTransactionLevel( valExecPanel.isTransactionLevel() );
            mValidator.setOnAttributeNames( valExecPanel.getSelectedTriggeringAttributes() );
            mValidator.setOnCondition( valExecPanel.getConditionalExpression() );
        }
        
        return super.onFinish( object );
    }
    
    /**
     * Runs on combo changes once initializeValidator has attached it; only SELECTED events are
     * handled. It shows the sub panel for the new type, drops mValidator when its class no longer
     * fits that type, and then syncs the execution tab.
     */
    public void itemStateChanged(ItemEvent e) 
  {      
      if( e.getStateChange() == ItemEvent.SELECTED ) 
      {
          int sel = choiceComboBox.getSelectedIndex();
            	  
          // Only expression rules use the multi-message view of the failure tab.
          if(choiceComboBox.getSelectedItem().equals(EXPRESSION_VALIDATOR))
              errorPanel.showMultiErrorMessagePane();
          else
              errorPanel.showCommonErrorMessagePane();
            
              // The warning option of the failure tab is turned off for unique key rules.
              errorPanel.setWarningRBEnabled(!choiceComboBox.getSelectedItem().equals(UNIQUEPK_VALIDATOR));
              if( sel == IDX_COMPARE  || 
                 sel == IDX_LIST     || 
                 sel == IDX_RANGE    || 
                 sel == IDX_LENGTH   ||
                 sel == IDX_REGEXP   || 
                 COLLECTION_VALIDATOR.equals(choiceComboBox.getSelectedItem())) 
          {
              // The class must match exactly, so a subclass counts as a different type; for
              // example an edited JboDTListValidator is kept when list is reselected but dropped
              // when range is chosen.
              if(mValidator != null) {
                     boolean changed = false;
                     if(sel == IDX_COMPARE && 
                        !mValidator.getClass().equals(JboDTCompareValidator.class)) {
                         changed = true;
                     }
                     else if(sel == IDX_LIST && 
                             !mValidator.getClass().equals(JboDTListValidator.class)) {
                         changed = true;
                     }
                     else if(sel == IDX_RANGE && 
                             !mValidator.getClass().equals(JboDTRangeValidator.class)) {
                         changed = true;
                     }
                     else if(sel == IDX_LENGTH && 
                             !mValidator.getClass().equals(JboDTLengthValidator.class)) {
                         changed = true;
                     }
                     else if(sel == IDX_REGEXP && 
                             !mValidator.getClass().equals(JboDTRegExpValidator.class)) {
                         changed = true;
                     }
                     else if(sel == IDX_COLLEC &&
                          !mValidator.getClass().equals(JboDTCollectionValidator.class)) {
                         changed = true;                         
                     }
                     if(changed) 
                         mValidator = null;
                 }

                  centerPanelCardLayout.show(centerPanel, PREDEFINED_VALIDATOR_TAB);
                  if(mValidator != null) {
                      preDefinedPane.initializeValidator(mValManager,mValidator);
                  }
                  else {
                      // A fresh predefined rule re-enables the failure tab and sets the panel
                      // mode; any other predefined index falls through to mode 2 (range).
                      tabbedPane.setEnabledAt( failureHandlingTabIndex, true );
                      if(sel == IDX_COMPARE) 
                          preDefinedPane.enter((byte)0);
                      else if (sel == IDX_LIST)
                          preDefinedPane.enter((byte)1);
                      else if (sel == IDX_LENGTH)
                          preDefinedPane.enter((byte)3);
                      else if (sel == IDX_REGEXP)
                          preDefinedPane.enter((byte)4);
                      else if (sel == IDX_COLLEC)
                          preDefinedPane.enter((byte)5);
                      else
                          preDefinedPane.enter((byte)2);
                      preDefinedPane.mValidator = null;
                  }
              }
              else if( sel == IDX_METHOD && 
                       METHOD_VALIDATOR.equals(choiceComboBox.getItemAt(sel))) 
              {
                  // Built and loaded only on first selection; later selections just show the
                  // existing card.
                  if(methodPane == null) {
                      initSubPanel(METH);
                      methodPane.initializeValidator(mValManager,mValidator);
                  }
                  centerPanelCardLayout.show(centerPanel, METHOD_VALIDATOR);
              }
              else if( sel == IDX_UNIQUEPK && mValManager instanceof JboEntity && 
                  UNIQUEPK_VALIDATOR.equals(choiceComboBox.getItemAt(sel)))
              {
                  // A validator of another class is dropped so the panel starts empty.
                  if( mValidator != null && 
                      !mValidator.getClass().equals(JboDTUniquePKValidator.class))
                      mValidator = null;
                  initSubPanel(UNIQ);
                  centerPanelCardLayout.show(centerPanel, 
                                             UNIQUEPK_VALIDATOR);
                  uniqueKeyPane.initializeValidator( mValManager, mValidator );
              }
              else if( REQUIRED_VALIDATOR.equals(choiceComboBox.getItemAt(sel)))
              {
                  if( mValidator != null && 
                      !mValidator.getClass().equals(JboDTRequiredValidator.class))
              mValidator = null;

                  initSubPanel(REQD);
                  centerPanelCardLayout.show(centerPanel, 
                                             REQUIRED_VALIDATOR);
                  reqdValPane.initializeValidator(mValManager, mValidator );
              }
              else if( EXISTS_VALIDATOR.equals(choiceComboBox.getItemAt(sel)))
              {
                  if(mValidator != null && 
                     !mValidator.getClass().equals(JboDTExistsValidator.class))
              mValidator = null;

                  initSubPanel(EXST);
                  centerPanelCardLayout.show(centerPanel, 
                                             EXISTS_VALIDATOR);
                  existsValPane.initializeValidator(mValManager, mValidator );
              }
              else if( EXPRESSION_VALIDATOR.equals(choiceComboBox.getItemAt(sel)))
              {
                   // Kept when it implements the expression interface, not by exact class as in
                   // the branches above.
                   if(mValidator != null && 
                      !(mValidator instanceof ExpressionValidatorInterface))
               mValidator = null;
              
                  initSubPanel(EXPR);
                  centerPanelCardLayout.show(centerPanel, 
                                             EXPRESSION_VALIDATOR);
                  expressionValPane.initializeValidator(mValManager, mValidator );
              } 
              else 
              {
                  // Custom, registered and library entries all share the VTEditPanel card, loaded
                  // with the type from findValidatorType.
                  if( domainPane == null ) 
                      initSubPanel(USER);
                    ValidatorTypeInterface vt = findValidatorType();
                    domainPane.enter( vt );
                  centerPanelCardLayout.show( centerPanel, CUSTOM_VALIDATOR );
              }

              // sync up the trigger attributes
              refreshTriggAttrList();
              // Trigger attributes are locked for exists and unique key rules; the second flag is
              // false only for unique key rules. The validation level choice is enabled only for
              // exists and method rules.
              if(valExecPanel != null) {
                  valExecPanel.enableTriggAttrs(!EXISTS_VALIDATOR.equals(choiceComboBox.getItemAt(sel)) &&
                                             !UNIQUEPK_VALIDATOR.equals(choiceComboBox.getItemAt(sel)),
                                             !UNIQUEPK_VALIDATOR.equals(choiceComboBox.getItemAt(sel)));
                  valExecPanel.enableValidationLevelPanel(EXISTS_VALIDATOR.equals(choiceComboBox.getItemAt(sel)) ||
                                                          METHOD_VALIDATOR.equals(choiceComboBox.getItemAt(sel)));

                  // An existing validator's transaction level is shown on the execution tab.
                  if( mValidator != null ) {
                      valExecPanel.setTransactionLevel( mValidator.isTransactionLevel() );
                  }
              }
                  
             
          }
      }

    /**
     * Uses one resource format when editing and another when creating, filled with the manager's
     * name, or an empty string when there is no manager.
     */
    public String getPanelName()
    {
    return Res.format(mValidator != null ? 432:
                                          431,
                      new String[] { (mValManager != null ? mValManager.getName() : "") });
  }
		
  public void setExposedCBEnabled( boolean enable ) 
  {

  }


  /**
   * Fixed 520 by 520 size; the minimum is the same, so the layout cannot shrink the page below it.
   */
  public Dimension getPreferredSize() 
  {
    return new Dimension(520, 520);
  }

  public Dimension getMinimumSize() 
  {
    return getPreferredSize();
  }

  /**
   * Called on tab switches. For entity managers with a method rule it copies the execution tab's
   * transaction level into the method panel when they differ. For other managers with a method
   * rule it clears the entity transaction level and sets the method type to the attribute or
   * domain type.
   */
  public void stateChanged( ChangeEvent e ) 
  {
      if( mValManager instanceof JboEntity &&
          methodPane != null ) 
      {
          if( choiceComboBox.getSelectedItem().toString().equals( METHOD_VALIDATOR ) &&
              valExecPanel != null  ){

              // keep the method panel in sync with the chosen validation level
              boolean currentTransactionLevel = methodPane.getTransactionLevel();
              boolean newTransactionLevel = valExecPanel.isTransactionLevel();
              if( currentTransactionLevel != newTransactionLevel ){
                  if(newTransactionLevel){
                      methodPane.setEntityTransactionLevel(newTransactionLevel);
                  }else{
                      methodPane.setEntityTransactionLevel(newTransactionLevel);
                  }
              }
          }
      } else if( choiceComboBox.getSelectedItem().
                 toString().equals( METHOD_VALIDATOR ) &&
                 methodPane != null ){
          methodPane.setEntityTransactionLevelOnly(false);
          String typeString = "";
          if( mValManager instanceof JboAttribute )
              typeString = ((JboAttribute)mValManager).getType();
          else if (mValManager instanceof JboDomain)
              typeString = ((JboDomain)mValManager).getType();
          // Null types are treated as empty strings, so the equals test below never receives null.
          String tString = methodPane.getMethodTypeFromOwner();
          if(tString == null)
              tString = "";
          if(typeString == null)
              typeString = "";          
          if ( !tString.equals(typeString) )
              methodPane.setMethodType(typeString);
      }              
  }
  
  /**
   * Does nothing before initialisation or for non-entity managers; otherwise both the offered and
   * the selected triggering attributes are reset to the current sub panel's attributes, which
   * replaces any selection the user had made.
   */
  public void refreshTriggAttrList() 
  {
    if(!initialized) {
        return;
    }
    if( mValManager instanceof JboEntity)
    {
      valExecPanel.setBaseTriggAttrs( getBaseTriggAttrs() );
      valExecPanel.setSelectedTriggeringAttributes( getBaseTriggAttrs() );
    }
  }

  /**
   * Returns an empty array when the selected type has no attribute source, for example a custom or
   * method rule. The predefined panel is null-checked; the unique key, exists and expression
   * panels are used directly.
   */
  Object[] getBaseTriggAttrs()
  {
    int sel = choiceComboBox.getSelectedIndex();
      
      String selItem = null;
    // Library entries are objects, so their text comes from toString; other entries are strings.
    if(choiceComboBox.getSelectedItem() instanceof IdeValidatorInfo)
    {
    
      selItem =((IdeValidatorInfo)choiceComboBox.getSelectedItem()).toString(); 
    }
    else
    {
    selItem = (String)choiceComboBox.getSelectedItem(); 
    }
      Object[] triggAttrArr = new Object[0];
    
    if( sel == IDX_COMPARE  || 
        sel == IDX_LIST     || 
        sel == IDX_RANGE    || 
        sel == IDX_LENGTH   ||
        sel == IDX_REGEXP   || 
            (selItem != null && COLLECTION_VALIDATOR.equals(selItem) )) 
    {

      if(preDefinedPane != null)
        triggAttrArr = preDefinedPane.getTriggeringAttributes();
    }
    else if( UNIQUEPK_VALIDATOR.equals(selItem)) 
    {
        triggAttrArr = uniqueKeyPane.getTriggeringAttributes();
    }
    else if( EXISTS_VALIDATOR.equals(selItem) )
    {
        triggAttrArr = existsValPane.getTriggeringAttributes();
    }
    else if(EXPRESSION_VALIDATOR.equals(selItem))
    {
      triggAttrArr = expressionValPane.getTriggeringAttributes();
    }
    return triggAttrArr;
  }

    /*
     * Registers a new validator type through the add rule dialog and
     * adds it to the validator choices.
     */
    public void actionPerformed(ActionEvent e)
    {
       if (mRulesSettings !=null)
       {
           // Opens the add-rule dialog over the current registered rules; nothing changes unless
           // it returns a type with a display name.
           JboValidatorType jvt = VTNamePanel.invokeAddRule(DtuUtil.getParentFrame(this),
                                                            mRulesSettings,false,
                                                            mRulesSettings.getRegisteredRules());
           if ( jvt != null && jvt.getDisplayName() !=null)
           {
                           
                if(mRules == null)
                 mRules = mRulesSettings.getRegisteredRules();
                String vName = jvt.getDisplayName();
                // The new type is stored under its display name, replacing any entry with the same
                // name, and the rules are saved at once.
                mRules.put(vName,jvt);
                mRulesSettings.setRegisteredRules(mRules);
                mRulesSettings.saveRules();
                if(mRules != null && mRules.size() > 0)
                {
                  // Whenever at least one rule is registered, the library named "ADF Model
                  // Runtime" is added to the active project.
                  JdvApplication.addLibraryToProject(Ide.getActiveProject(), "ADF Model Runtime");
                }
                // Items are compared by toString, so a name that matches a library entry also
                // counts as present.
                boolean exists = false;
                for(int i=0;i< choiceComboBox.getItemCount();i++)
                {
                    if(vName.equals(choiceComboBox.getItemAt(i).toString()))
                    { 
                        exists = true;
                        break;
                    }
                }
                if(!exists)
                {
                  // Selecting the new item fires itemStateChanged, which opens the custom-type
                  // card for it.
                  choiceComboBox.addItem(vName);
                  choiceComboBox.setSelectedItem(vName);                  
                }
           }

       }

    }

    /**
     * Lazily creates the single comparator used to sort the registered and library validators.
     */
    protected static Comparator getObjectComparator()
        { 
          if(objComp == null)
        objComp = new JboObjectComparator(); 
          return objComp;
        }

    /**
     * Draws combo entries as labels with the list's colours and font, and draws the SEPARATOR
     * marker as a horizontal separator.
     */
    class ComboBoxRenderer extends JLabel implements ListCellRenderer
    {
        JSeparator separator;
        public ComboBoxRenderer() {
            setOpaque(true);
            setBorder(new EmptyBorder(1, 1, 1, 1));
            separator = new JSeparator(JSeparator.HORIZONTAL); 
        }

        public Component getListCellRendererComponent(JList list, Object value, 
                                                      int index, boolean isSelected, 
                                                      boolean cellHasFocus) {
            // A null value is drawn as an empty label.
            String str = (value == null) ? "" : value.toString();

            if(SEPARATOR.equals(str))
                return separator;
            if (isSelected) {
                setBackground(list.getSelectionBackground());
                setForeground(list.getSelectionForeground());
            }
            else {
                setBackground(list.getBackground());
                setForeground(list.getForeground());
            }
            setFont(list.getFont());
            setText(str);
            return this;
        }
    }

    /**
     * True when the failure tab holds at least one error message.
     */
    private boolean isErrorMessageDefined() {
        return errorPanel.hasErrorMessages();
    }
        
    /**
     * Returns true only when the user presses OK; Cancel or closing the dialog returns false.
     */
    private boolean promptUserAboutMissingErrorMessage() {
        int ret =JOptionPane.showConfirmDialog(this,
                               Res.getString(Res.CONFIRM_MISSING_ERROR_MESSAGE_IS_OK),
                               Res.getString(Res.ERROR_TITLE),
                               JOptionPane.OK_CANCEL_OPTION,
                               JOptionPane.WARNING_MESSAGE);
        return (ret == JOptionPane.OK_OPTION);
    }
}
