/*
 * Runs the first page of the entity-object wizard, and also works as a standalone panel for an
 * existing entity. It collects the package, entity name, extended entity and property set, and the
 * data source: either a database table or view, or a service view instance read from a WSDL
 * document. enter() fills the fields once, and leave() checks the input and writes it into the
 * JboEntity, building the attribute list from the table's columns or from the SDO types of the
 * chosen service view. WSDL parsing runs in ParseWSDLThread behind a wait dialog and leaves
 * per-view attribute descriptors in mServiceViewInstances, which fillAttributeList reads later.
 * Domains made while reading columns wait in innerDomains until onFinish saves them or onCancel
 * removes them.
 */
package oracle.jbo.dt.ui.entity;

import com.jgoodies.forms.factories.DefaultComponentFactory;

import commonj.sdo.Property;
import commonj.sdo.Type;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URL;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.Vector;

import javax.accessibility.AccessibleContext;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.tree.MutableTreeNode;
import javax.wsdl.Definition;
import javax.wsdl.PortType;
import javax.wsdl.Types;
import javax.wsdl.WSDLException;
import javax.wsdl.extensions.ExtensibilityElement;
import javax.wsdl.extensions.ExtensionRegistry;
import javax.wsdl.factory.WSDLFactory;
import javax.wsdl.xml.WSDLReader;
import javax.xml.namespace.QName;
import javax.xml.transform.stream.StreamSource;

import oracle.ide.AddinManager;
import oracle.ide.Ide;
import oracle.ide.controls.DropDownMenuButton;
import oracle.ide.db.controls.SchemaPicker;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.panels.TraversableContext;
import oracle.ide.util.Namespace;
import oracle.ide.util.ResourceUtils;
import oracle.j2ee.ws.wsdl.extensions.oracle.schema.SchemaExtension;
import oracle.j2ee.ws.wsdl.extensions.oracle.schema.SchemaSchemaElement;
import oracle.javatools.db.DBException;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.DBObjectProviderFactory;
import oracle.javatools.db.Database;
import oracle.javatools.db.Schema;
import oracle.javatools.util.ModelUtil;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.jdevx.ui.config.ProjectConfigurer;
import oracle.jbo.dt.jdevx.ui.pkg.XPKConnectPanel;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboAttributeList;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboConnection;
import oracle.jbo.dt.objects.JboDBUtil;
import oracle.jbo.dt.objects.JboDataSourceSI;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboSDOSchemaResolver;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.objects.SDOWsdlDocumentHelper;
import oracle.jbo.dt.system.SysApplication;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysStructureNode;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuMenuManager;
import oracle.jbo.dt.ui.main.DtuNamePanel;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuLongOpThread;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;
import oracle.jbo.dt.ui.main.tree.DtuBaseTree;
import oracle.jbo.dt.ui.main.tree.panel.DtuBaseObjectPanel;
import oracle.jbo.dt.ui.main.tree.panel.DtuEntityPanel;
import oracle.jbo.dt.ui.pkg.PKPackageEdit;
import oracle.jbo.dt.util.GridConstraints;
import oracle.jbo.dt.util.JbuUtil;
import oracle.jbo.dt.util.VetoException;
import oracle.jdeveloper.webservices.WebServiceManager;
import oracle.jdevimpl.webservices.uddi.UDDIAddin;
import oracle.jdevimpl.webservices.uddi.wizard.find.FindWebServicesWizard;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLParseException;

import org.eclipse.persistence.sdo.helper.SDOHelperContext;
import org.eclipse.persistence.sdo.helper.SDOXSDHelper;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Wizard page for the entity object
 */
public class EONamePanel extends DtuWizardPanel 
  implements ActionListener, KeyListener, DocumentListener
{
  protected JLabel nameLabel = new JLabel();
  protected JTextField nameEdit = new JTextField();
  /**
   * Null when the panel is built from one of the entity constructors; methods that need the
   * application then fall back to eo.getApplication().
   */
  protected EOWizard theWizard;
  /**
   * Only parseWSDL reads this, to choose the project that gets the service client library while no
   * wizard is present.
   */
  protected Project mProject;
  protected GridBagLayout gridBagLayout1 = new GridBagLayout();
  protected JPanel namePanel = new JPanel();
  protected JPanel dsPickerPanel = new JPanel();
  protected JPanel dbObjectPanel = new JPanel();
  protected JPanel svuPanel = new JPanel();
  protected JLabel pkNameLabel = new JLabel();
  protected PKPackageEdit pkNameEdit = new PKPackageEdit();
  protected JButton pkBrowseButton = new JButton();
  protected DtuHintText hintLabel = new DtuHintText();
  
  protected JButton xeBrowseButton = new JButton();
  protected JLabel xeNameLabel = new JLabel();
  protected JTextField xeNameEdit = new JTextField();
  
  protected JLabel mPropertySetLabel = new JLabel();
  protected JComboBox mPropertySetCmb = new JComboBox();
  
  protected DtuHintText dsHintText = new DtuHintText();
  protected JRadioButton dbRadio = new JRadioButton();
  protected JRadioButton siRadio = new JRadioButton();
  protected ButtonGroup dsButtons = new ButtonGroup();

  protected JLabel dbSchemaLabel = new JLabel();
  /**
   * Filled by populateUserCombo; its current schema is handed to the table selector dialog in
   * browseDBObjectAction.
   */
  private SchemaPicker m_schemas = new SchemaPicker();
  /**
   * Provider that populateUserCombo takes back out of the traversable context; the table selector
   * dialog receives it too.
   */
  private DBObjectProvider m_pro; 

  protected JLabel dbObjectLabel = new JLabel();
  protected JTextField dbObjectEdit = new JTextField();
  protected JButton dbObjectBrowseButton = new JButton();
  protected JCheckBox cbExistingObject = new JCheckBox();

  protected JLabel wsdlLabel = new JLabel();
  /**
   * Backing vector of mWSDLModel; the combo's items are kept here, so adding to the model adds to
   * this vector.
   */
  private java.util.Vector mWSDLModelContents = new java.util.Vector();
  private DefaultComboBoxModel mWSDLModel =
    new DefaultComboBoxModel(mWSDLModelContents);
  protected JComboBox wsdlCombo = new JComboBox(mWSDLModel);
  /**
   * Set once populateWSDLCombo has finished, so later showings of the service panel keep the list
   * and the selection as they are.
   */
  protected boolean bWsdlComboInit = false;
  protected DropDownMenuButton wsdlBrowseButton = new DropDownMenuButton();
  
  protected JLabel svuLabel = new JLabel();
  protected JComboBox svuCombo = new JComboBox();
  protected JButton svuDetailButton = new JButton();

  /**
   * URL most recently handed to parseWSDL; each WSDL handler compares the new URL with it and
   * parses only when they differ.
   */
  protected java.net.URL mWSDLURL;
  /**
   * Maps a service view name to an ArrayList of Object[3] entries {property name, instance Class,
   * Boolean key flag}; ParseWSDLThread builds it and the service-view fillAttributeList reads it.
   */
  protected HashMap mServiceViewInstances;
  /**
   * Service view whose attributes were last copied into the entity; leave compares it by identity
   * to skip a rebuild, and clears it when the database source is chosen.
   */
  protected SDOWsdlDocumentHelper.ServiceViewInstance mServiceViewInstance;
  /**
   * True while populateWSDLCombo rebuilds the model, so itemStateChanged_wsdlCombo does not start
   * a parse for each item added.
   */
  private boolean mIsPopulatingWSDLCombo;
  
  /**
   * Becomes true on any edit of the name field; while false and not in edit mode, the entity name
   * follows the chosen table, service view or extended entity.
   */
  protected boolean bNameDirty = false;
  protected boolean bTableNameDirty = false;
  /**
   * Guards enter so the fields are set up only on the first visit to the page.
   */
  protected boolean bInit = false;
  protected boolean bTableListInit = false;
  protected JboPackage pkg = null;
  protected JboEntity eo = null;
  protected JboConnection theConnection;
  protected boolean bEditWizard = false;
  protected boolean bInKeyboardSelect = false;
  protected boolean bIsDBCaseSensitive = false;
  /**
   * State of the existing-object box at the last successful leave; isExistingTableUpdated compares
   * it with the current state.
   */
  protected boolean bExistingTable = true;
  /**
   * Domain objects created by JboUtil.fillAttributeListWithoutException for the columns last read;
   * saved by onFinish, removed by onCancel or before the columns are read again.
   */
  protected ArrayList innerDomains = null;
  
  /**
   * Base for the default entity name; getUniqueChildName adds a suffix and makes it unique within
   * the package.
   */
  protected static String DEFAULT_ENTITY_NAME = "EntityObject";
  /**
   * Property-set combo entry that stands for no property set; leave maps it, compared without
   * regard to case, to a null property set.
   */
  protected static final String DOMAIN_NONE = "<None>";
  protected String m_userName = null;
  /**
   * Table name for which the attribute list was last read or cleared, so moving back and forth
   * through the wizard does not reread the same table.
   */
  protected String m_origTblName = null;
  /**
   * SDO context private to this panel; defineSDOTypes resets it on each parse, so types from an
   * earlier WSDL do not mix with the new ones.
   */
  private SDOHelperContext _sdoHelperContext = new SDOHelperContext();
  
  /**
   * Copies container, entity and edit mode from the wizard before jbInit runs, because jbInit
   * takes the connection from the wizard's application; a failure in jbInit is only printed.
   */
  public EONamePanel(EOWizard theWizard)
  {
    super(theWizard);
    this.theWizard = theWizard;
    if (theWizard != null)
    {
      this.pkg = theWizard.getContainer();
      this.eo = (JboEntity)theWizard.getObject();
      this.bEditWizard = theWizard.isEditWizard();
    }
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
   * Standalone use with no project, so parseWSDL will not add a library.
   */
  public EONamePanel(JboEntity entity) {
    this(entity, null);
  }
  
  /**
   * Standalone use without a wizard: setObjectInfo forces edit mode, and enter later hides the
   * name panel, leaving only the data-source parts editable.
   */
  public EONamePanel(JboEntity entity, Project project) {
    super(null);
    this.theWizard = null;
    mProject = project;
    setObjectInfo(entity);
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
   * Drops the references to wizard, package and entity and closes the package editor after the
   * base class has closed.
   */
  public void onClose()
  {
    super.onClose();
    this.theWizard = null;
    this.pkg = null;
    this.eo = null;
    this.pkNameEdit.closeObject();
  }  

  /**
   * Takes the package from the entity and always switches to edit mode; eo must not be null.
   */
  public void setObjectInfo(JboEntity eo)
  {
    this.pkg = eo.getPackage();
    this.eo = eo;
    this.bEditWizard = true;
  }
  
  /**
   * Builds every component and layout; the connection is null when there is no wizard or no
   * application, and browseDBObjectAction later relies on it.
   */
  public void jbInit() throws Exception
  {
    theConnection = (theWizard == null || theWizard.getApplication() == null ? null : theWizard.getApplication().getConnection());
    ResourceUtils.resLabel(nameLabel, nameEdit, Res.getString(Res.NAME2__));
    
    setLayout(gridBagLayout1);
    namePanel.setLayout(new GridBagLayout());

    hintLabel.setText(Res.getString(Res.ENTITY_HINT));
    setAccessibilityDesc(Res.getString(Res.DATA_SOURCE));

    ResourceUtils.resLabel(pkNameLabel, pkNameEdit, Res.getString(Res.PACKAGE_));
    ResourceUtils.resLabel(xeNameLabel, xeNameEdit, getExtendsLabel());
    DtuUtil.initNarrowButton(xeBrowseButton, Res.getString(Res.XEBROWSE_));
    DtuUtil.initNarrowButton(pkBrowseButton, Res.getString(Res.PKBROWSE_));
    DtuUtil.setComponentAccessibleText(xeBrowseButton, Res.getString(Res.ACCESS_EXT_BROWSE));
    DtuUtil.setComponentAccessibleText(pkBrowseButton, Res.getString(Res.ACCESS_PKG_BROWSE));
    
    cbExistingObject.setSelected(true);
    ResourceUtils.resLabel(mPropertySetLabel, mPropertySetCmb, Res.getString(Res.PROPERTY_SET));
    
    // Java requires empty panels be added first.  Otherwise gridy = 1
    // is given to empty panels and gridy = 0 when panels are added in a random order.
    namePanel.add(pkNameLabel, new GridConstraints(0, 0, 1, 1, 0, 0,
        GridBagConstraints.WEST, GridBagConstraints.NONE,
        new Insets(0, 0, 0, 0), 0, 0));

    // Without a package browser the edit takes a span of 2 in place of 1, covering the cell the
    // browse button would otherwise occupy.
    namePanel.add(pkNameEdit, new GridConstraints(1, 0, (DtuMenuManager.getInstance().hasPackageBrowser() ? 1 : 2), 1, 1, 0,
        GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
        new Insets(0, 5, 0, 0), 0, 0));

    // The browse button is added only when the menu manager offers a package browser, matching the
    // check in actionPerformed.
    if (DtuMenuManager.getInstance().hasPackageBrowser())
      namePanel.add(pkBrowseButton, new GridConstraints(2, 0, 1, 1, 0, 0,
          GridBagConstraints.EAST, GridBagConstraints.NONE,
          new Insets(0, 5, 0, 0), 0, 0));

    namePanel.add(nameLabel, new GridConstraints(0, 1, 1, 1, 0, 0,
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
        new Insets(DtuNamePanel.VERTICAL_SPACE, 0, 0, 0), 0, 0));

    namePanel.add(nameEdit, new GridConstraints(1, 1, 1, 1, 1, 0,
        GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
        new Insets(DtuNamePanel.VERTICAL_SPACE, 5, 0, 0), 0, 0));

    namePanel.add(xeNameLabel, new GridConstraints(0, 2, 1, 1, 0, 0,
        GridBagConstraints.WEST, GridBagConstraints.NONE,
        new Insets(DtuNamePanel.VERTICAL_SPACE, 0, 0, 0), 0, 0));

    namePanel.add(xeNameEdit, new GridConstraints(1, 2, 1, 1, 1, 0,
        GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
        new Insets(DtuNamePanel.VERTICAL_SPACE, 5, 0, 0), 0, 0));

    namePanel.add(xeBrowseButton, new GridConstraints(2, 2, 1, 1, 0, 0,
        GridBagConstraints.EAST, GridBagConstraints.NONE,
        new Insets(DtuNamePanel.VERTICAL_SPACE, 5, 0, 0), 0, 0));

    namePanel.add(mPropertySetLabel, new GridConstraints(0, 3, 1, 1, 0, 0,
        GridBagConstraints.WEST, GridBagConstraints.NONE,
        new Insets(DtuNamePanel.VERTICAL_SPACE, 0, 0, 0), 0, 0));

    // Uses plain GridBagConstraints here, placing the property-set combo at column 1 of row 3 with
    // a small bottom inset.
    namePanel.add(mPropertySetCmb, new GridBagConstraints(1, 3, 1, 1, 0, 0,
        GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
        new Insets(DtuNamePanel.VERTICAL_SPACE, 5, 2, 0), 0, 0));
    
    // add the sub-panels
    initServiceViewUsagePanel();
    initDatabaseObjectPanel();
    initDataSourcePickerPanel();
    
    add(hintLabel, new GridConstraints(0, 0, 1, 1, 1, 0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0),
        0, 0));

    add(namePanel, new GridConstraints(0, 1, 1, 1, 1, 0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.HORIZONTAL, new Insets(10, 10, 0, 0),
        0, 0));

    add(dsPickerPanel, new GridConstraints(0, 2, 1, 1, 1, 0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.HORIZONTAL, new Insets(10, 10, 0, 0),
        0, 0));

    // The database panel and the service panel take the same cell; actionPerformed_dsButtons shows
    // exactly one of them at a time.
    add(dbObjectPanel, new GridConstraints(0, 3, 1, 1, 1, 1, GridBagConstraints.NORTHWEST,
        GridBagConstraints.HORIZONTAL, new Insets(10, 22, 0, 0),
        0, 0));
    
    add(svuPanel, new GridConstraints(0, 3, 1, 1, 1, 1, GridBagConstraints.NORTHWEST,
        GridBagConstraints.HORIZONTAL, new Insets(10, 22, 0, 0),
        0, 0));

    // The document listener marks the name dirty on every change, including changes made by code,
    // which is why callers reset bNameDirty after setting the text.
    nameEdit.getDocument().addDocumentListener(this);
    xeBrowseButton.addActionListener(this);
    pkBrowseButton.addActionListener(this);
    dbObjectBrowseButton.addActionListener(this);
    
    // Keeps the table browse button enabled only while the existing-object box is checked.
    cbExistingObject.addItemListener(new ItemListener()
    {
      public void itemStateChanged(ItemEvent e)
      {
        cbExistingObject_itemStateChanged(e);
      }
    });
  }

  private void initDataSourcePickerPanel()
  {
    dsPickerPanel.setLayout(new GridBagLayout());

    // layout the radio button panel
    dsButtons.add(dbRadio);
    // Grouping the radios makes choosing one clear the other; isSIEntity later reads siRadio
    // alone.
    dsButtons.add(siRadio);
    dsHintText.setText(Res.getString(Res.DATA_SOURCE_HINT));
    DtuUtil.initShortCheckBox(dbRadio, Res.getString(Res.DB_SCHEMA_OBJECT_RADIO));
    DtuUtil.initShortCheckBox(siRadio, Res.getString(Res.SERVICE_INTERFACE_RADIO));

    DtuUtil.initNarrowButton(dbObjectBrowseButton, Res.getString(Res.DBBROWSE_));
    DtuUtil.setComponentAccessibleText(dbObjectBrowseButton, Res.getString(Res.ACCESS_DB_BROWSE));
    DtuUtil.setComponentAccessibleText(cbExistingObject, Res.getString(Res.ATTRIBUTE) + " " + cbExistingObject.getText());
    
    dsPickerPanel.add(DefaultComponentFactory.getInstance().createSeparator(Res.getString(Res.DATA_SOURCE)),
                      gbc(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0)));
    
    dsPickerPanel.add(dsHintText,
                      gbc(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(6, 0, 0, 0)));
    
    JPanel radioPanel = new JPanel();
    radioPanel.setLayout(new GridBagLayout());
    radioPanel.add(dbRadio, new GridConstraints(0, 0, 1, 1, 0, 0, 
                                                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 
                                                new Insets(0, 0, 0, 0), 0, 0));
    radioPanel.add(siRadio, new GridConstraints(1, 0, 1, 1, 0, 0,
                                                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                                                new Insets(0, 10, 0, 0), 0, 0));
    dsPickerPanel.add(radioPanel,
                      gbc(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(8, 0, 0, 0)));
    // The database source is the starting choice; because the service panel is hidden here,
    // showServiceViewUsagePanel(false) does not fill the WSDL combo yet.
    dbRadio.setSelected(true);
    showServiceViewUsagePanel(false);
    
    // Both radios share one handler that reads the current selection, not the event source.
    dbRadio.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        actionPerformed_dsButtons(e);
      }
    });
    
    siRadio.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        actionPerformed_dsButtons(e);
      }
    });
  }

  private void initDatabaseObjectPanel()
  {
    ResourceUtils.resLabel(dbObjectLabel, dbObjectEdit, Res.getString(Res.TABLE_NAME));
    ResourceUtils.resLabel(dbSchemaLabel, m_schemas, Res.getString(Res.DATABASE_SCHEMA));
    ResourceUtils.resButton(cbExistingObject, Res.getString(Res.EXISTING_OBJECT));
    
    dbObjectPanel.setLayout(new GridBagLayout());
    dbObjectPanel.add(dbSchemaLabel, new GridConstraints(0, 0, 1, 1, 0, 0,
        GridBagConstraints.WEST, GridBagConstraints.NONE,
        new Insets(0, 0, 0, 0), 0, 0));

    dbObjectPanel.add(m_schemas, new GridConstraints(1, 0, 1, 1, 1, 0,
        GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
        new Insets(0, 5, 0, 0), 0, 0));

    dbObjectPanel.add(dbObjectLabel, new GridConstraints(0, 1, 1, 1, 0, 0,
        GridBagConstraints.WEST, GridBagConstraints.NONE,
        new Insets(DtuNamePanel.VERTICAL_SPACE, 0, 0, 0), 0, 0));

    // addDBCombo is an overridable hook that places the table name field; the default adds a text
    // field whose key releases drive dbObjectChanged.
    addDBCombo();

    dbObjectPanel.add(dbObjectBrowseButton, new GridConstraints(2, 1, 1, 1, 0, 0,
        GridBagConstraints.WEST, GridBagConstraints.NONE,
        new Insets(DtuNamePanel.VERTICAL_SPACE, 5, 0, 0), 0, 0));

    // The existing-object box sits in the second column of the table row.
    dbObjectPanel.add(cbExistingObject, new GridConstraints(1, 2, 1, 1, 1, 0,
        GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
        new Insets(DtuNamePanel.VERTICAL_SPACE, 5, 0, 0), 0, 0));

  }

  protected void addDBCombo()
  {
    DtuUtil.setComponentAccessibleText(dbObjectEdit, dbObjectLabel.getText());
    // The table field takes the second column of the same row as its label.
    dbObjectPanel.add(dbObjectEdit, new GridConstraints(1, 1, 1, 1, 1, 0,
        GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
        new Insets(DtuNamePanel.VERTICAL_SPACE, 5, 0, 0),
                                                        0, 0));
    dbObjectEdit.addKeyListener(this);
  }

  private void initServiceViewUsagePanel()
  {
    // The WSDL combo is editable so a URL or file path can be typed; itemStateChanged_wsdlCombo
    // turns typed text into a file URL.
    ResourceUtils.resLabel(wsdlLabel, wsdlCombo, Res.getString(Res.WSDL_DOC_URL));
    DtuUtil.initNarrowButton(wsdlBrowseButton, Res.getString(Res.WSDL_BROWSE));
    ResourceUtils.resLabel(svuLabel, svuCombo, Res.getString(Res.SVU_INSTANCE));
    DtuUtil.initNarrowButton(svuDetailButton, Res.getString(Res.SVU_DETAIL));
    
    wsdlCombo.setEditable(true);
    // The browse button offers two popup items, the file system and a UDDI registry, each leading
    // to the same parse path.
    JMenuItem fileSystem = wsdlBrowseButton.addPopupItem(Res.getString(Res.ITEM_FILESYSTEM));
    JMenuItem uddiRegistry = wsdlBrowseButton.addPopupItem(Res.getString(Res.ITEM_UDDIREGISTRY));
    
    svuPanel.setLayout(new GridBagLayout());
    svuPanel.add(wsdlLabel, gbc(0, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0)));
    svuPanel.add(wsdlCombo, gbc(1, 0, 1, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 8, 0, 0)));
    svuPanel.add(wsdlBrowseButton, gbc(2, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 8, 0, 0)));
    svuPanel.add(svuLabel, gbc(0, 1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(6, 0, 0, 0)));
    svuPanel.add(svuCombo, gbc(1, 1, 1, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(6, 8, 0, 0)));
    svuPanel.add(svuDetailButton, gbc(2, 1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(6, 8, 0, 0)));
    
    fileSystem.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
       actionPerformed_fileSystem(e);
      }
    });
    uddiRegistry.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        actionPerformed_uddiRegistry(e);
      }
    });
    svuDetailButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        actionPerformed_svuBrowse(e);        
      }
    });
    wsdlCombo.addItemListener(new ItemListener()
    {
      public void itemStateChanged(ItemEvent e)
      {
        itemStateChanged_wsdlCombo(e);
      }
    });
    svuCombo.addItemListener(new ItemListener()
    {
      public void itemStateChanged(ItemEvent e)
      {
        itemStateChanged_svuCombo(e); 
      }
    });
    // Stays disabled until itemStateChanged_svuCombo sees a service view with a name.
    svuDetailButton.setEnabled(false);
  }
  
  /**
   * Builds constraints with zero internal padding for the data-source and service panels.
   */
  private GridBagConstraints gbc(int gridx, int gridy, int gridwidth, int gridheight, double weightx, double weighty, int anchor, int fill, Insets insets)
  {
    return new GridBagConstraints(gridx, gridy, gridwidth, gridheight, weightx, weighty, anchor, fill, insets, 0, 0);
  }

  /**
   * Opens a file dialog filtered to .wsdl, starting in the IDE project's directory; needs a wizard
   * with an application.
   */
  private void actionPerformed_fileSystem(ActionEvent e)
  {
    JboApplication app = theWizard.getApplication();
    java.net.URL dir =
      SysIde.getInstance().getURLDirectory(((SysApplication)app.getSysObject()).getIdeProjectURL());
    String title = Res.getString(Res.SELECT_WSDL);
    String fileDesc = Res.getString(Res.FILE_WSDL);
    java.net.URL wsdlFile = DtuUtil.fileDialog(title, dir, ".wsdl", fileDesc, DtuUtil.FILE_OPEN);
    if (null != wsdlFile)
    {
      // Shows the chosen URL in the combo editor, then parses only when it differs from the last
      // parsed URL, so picking the same file twice keeps the current service views.
      wsdlCombo.getEditor().setItem(wsdlFile);
      if (null == mWSDLURL || !(mWSDLURL.equals(wsdlFile)))
      {
        mWSDLURL = wsdlFile;
        populateServiceViewUsages(parseWSDL(mWSDLURL));
      }
    }
  }
 
  private void actionPerformed_uddiRegistry(ActionEvent e)
  {
    // Looks up the UDDI add-in by its class name and lets its find wizard choose a WSDL URL among
    // its connections.
    UDDIAddin addin = (UDDIAddin)AddinManager.getAddinManager().getAddin("oracle.jdevimpl.webservices.uddi.UDDIAddin");  
    FindWebServicesWizard fwsw = new FindWebServicesWizard(addin.getConnections());  
    URL wsdl = fwsw.findWSDL(Ide.getMainWindow());  
    if (wsdl != null)  
    {
      wsdlCombo.getEditor().setItem(wsdl);
      // Same rule as the file path: a parse runs only for a URL different from mWSDLURL.
      if (null == mWSDLURL || !(mWSDLURL.equals(wsdl)))
      {
        mWSDLURL = wsdl;
        populateServiceViewUsages(parseWSDL(mWSDLURL));
      }
    }
  }
  
  private void actionPerformed_svuBrowse(ActionEvent e)
  { 
    // Runs this page's leave first so the entity carries the selected service view's attributes
    // and data source before the info panel shows it.
    leave(0);
    SIEOInfoPanel panel = new SIEOInfoPanel(getWizard());
    DtuWizardPanelDialog aDlg = 
    new DtuWizardPanelDialog(DtuUtil.getParentDialog(this), SysIde.getIdeFrame(),
                             panel, (JboBaseObject)eo, true, false);
    // A one-button dialog that does not save the object: the panel only displays details.
    aDlg.setOneButtonDialog(true);
    aDlg.doNotSaveObject();
    
    if (aDlg.showSubDialog())
    { 
    }
  }
  
  private void itemStateChanged_wsdlCombo(ItemEvent e)
  {
    // Ignores the events that populateWSDLCombo causes while it rebuilds the list.
    if (mIsPopulatingWSDLCombo)
      return;
    
    Object wsdl = wsdlCombo.getSelectedItem();
    // Blank or missing text is ignored; anything else is used as a URL, or converted from a path
    // with JboFileUtil.createFileURL.
    if (null != wsdl && wsdl.toString().trim().length() != 0)
    {
      java.net.URL wsdlURL;
      if (wsdl instanceof java.net.URL)
        wsdlURL = (java.net.URL)wsdl;
      else
        wsdlURL = JboFileUtil.createFileURL(wsdl.toString());
      if (null == mWSDLURL || !(mWSDLURL.equals(wsdlURL)))
      {
        mWSDLURL = wsdlURL;
        populateServiceViewUsages(parseWSDL(mWSDLURL));
      }          
    }
  }
  
  private void itemStateChanged_svuCombo(ItemEvent e)
  { 
    // The selected item is a ServiceViewInstance because populateServiceViewUsages fills the combo
    // only with those.
    SDOWsdlDocumentHelper.ServiceViewInstance svi = (SDOWsdlDocumentHelper.ServiceViewInstance)svuCombo.getSelectedItem();
    if (null != svi && svi.getName() != null && svi.getName().length() > 0)
    {
      String name = svi.getName();
      bTableNameDirty = false;
      // The entity name follows the service view name only for a new entity whose name the user
      // has not typed; bNameDirty is reset because setting the text marks it dirty.
      if (!bNameDirty && (!bEditWizard))
      {
        name = getJavaEntityName(name);
        setObjectNameFromName(name);
        bNameDirty = false;
      }
      // A named service view enables the detail button; selecting one without a name leaves the
      // button's state unchanged.
      svuDetailButton.setEnabled(true);
    }
  }
  
  /**
  * Populates the wsdl combo box with the wsdl artifact urls of the active workspace,
  * keeping any current selection. Done once, while the service panel is visible.
  */
  private void populateWSDLCombo()
  {
    // Does nothing while the service panel is hidden or after one complete fill, so enter and the
    // radio toggle can both call it.
    if (!svuPanel.isVisible() || (bWsdlComboInit))
      return;    
    // The current selection is read before the list is cleared, so it can be put back afterwards.
    String selected = (String)wsdlCombo.getSelectedItem();
    String urlFromProject = null;
        
    wsdlCombo.removeAllItems();
    mIsPopulatingWSDLCombo = true;
    try {         
      Workspace wksp = Ide.getActiveWorkspace();
      // Walks the WSDL artifact nodes of the active workspace, records the first URL as a possible
      // default and skips URLs already in the model.
      java.util.Iterator i = WebServiceManager.iterate(WebServiceManager.getWSDLArtifactURLs(wksp));
      while (i.hasNext())
      { 
        Node wsdl = (Node)i.next();
        String url = wsdl.getURL().toExternalForm();
        if (urlFromProject == null)
          urlFromProject = url;
        if (mWSDLModel.getIndexOf(url) == -1)
          mWSDLModel.addElement(url);
      }
      // A selection made earlier wins: it is added back if missing and reselected, and
      // urlFromProject is dropped so no workspace URL can replace it.
      if (selected != null)
      {
        if (mWSDLModel.getIndexOf(selected) == -1)
          mWSDLModel.addElement(selected);
        mWSDLModel.setSelectedItem(selected);
        urlFromProject = null;
      }
    } finally {
      mIsPopulatingWSDLCombo = false;
    }
    // shouldSelectDefaultWSDL returns false, so the else branch runs and the combo shows a blank
    // entry; with two workspace WSDLs and no earlier selection, both are listed and neither is
    // chosen, so no parse starts.
    if (shouldSelectDefaultWSDL())
    {
      if (urlFromProject != null)
        wsdlCombo.setSelectedItem(urlFromProject);
      else if (selected == null && mWSDLModel.getSize() > 0)
        wsdlCombo.setSelectedIndex(0);
      else
        wsdlCombo.setSelectedItem("");
    }
    else
      wsdlCombo.setSelectedItem("");
    // Reached only when no exception escaped, so a failed fill is tried again the next time the
    // panel is shown.
    bWsdlComboInit = true;
  }

  /**
   * Gate for selecting a workspace WSDL by default; with false, the user always picks the WSDL.
   */
  private boolean shouldSelectDefaultWSDL()
  {
    // no workspace wsdl is preselected for now
    return false;
  }
  
  private void actionPerformed_dsButtons(ActionEvent e)
  {
    // The service panel is shown after the database panel is hidden, and its own method fills the
    // WSDL combo once it is visible.
    boolean bDBObject = dbRadio.isSelected();
    if (bDBObject)
    {
      showServiceViewUsagePanel(false);
      showDatabaseObjectPanel(true);
    }
    else
    {
      showDatabaseObjectPanel(false);
      showServiceViewUsagePanel(true);
    }
  }

  private void showDatabaseObjectPanel(boolean bShow)
  {
    dbObjectPanel.setVisible(bShow);
  }

  private void showServiceViewUsagePanel(boolean bShow)
  {   
    // Visibility is set before the fill, because populateWSDLCombo returns early while the panel
    // is hidden.
    svuPanel.setVisible(bShow);
    if (bShow)
    { 
      populateWSDLCombo();
    }
  }
  
  protected void initPropertySets()
  {
    // The property sets come from the wizard's application, or from the entity's application in
    // standalone use.
    JboApplication app = theWizard != null ? theWizard.getApplication() : eo.getApplication();
    DtuUtil.fillPropertySetCombo(app, mPropertySetCmb);
  }

  protected String getExtendsLabel()
  {
    return Res.getString(Res.EXTENDEDENTITY_);
  }

  public void enter(NamedObject object)
  {
    if (!bInit)
    {
      // Without a wizard there is no package or name to edit, so the whole name panel is hidden.
      if (theWizard == null)
      {
        namePanel.setVisible(false);
      }
      else
      {
        pkNameEdit.setApplication(theWizard.getApplication(), "oracle.jbo.EOPackage");
        // A default unique name is set only when the name field is empty and the incoming object
        // has no name.
        if (getEntityName().length() == 0)
        {
          // In the edit wizard the package field shows the existing package and the
          // existing-object box is hidden, since the table is already fixed.
          if (theWizard.isEditWizard())
          {
            pkNameEdit.setPackageName(pkg.getPackageName());
            cbExistingObject.setVisible(false);
          }
          if (object == null 
              || object.getName() == null 
              || object.getName().length() == 0)
          {
            setEntityName(getUniqueChildName(getDefaultEntityName()));
            bNameDirty = false;
          }
        }
        // In edit mode the name and package cannot change; object must then be a non-null
        // JboEntity.
        if (bEditWizard)
        {
          nameLabel.setEnabled(false);
          nameEdit.setEnabled(false);
          pkNameLabel.setEnabled(false);
          pkNameEdit.setEnabled(false);
          pkBrowseButton.setEnabled(false);
          setEntityName(object.getName());
          setDBObjectName(((JboEntity)object).getDBObjectName());
        }
      }
      // The extended-entity field is filled from the object's super-object name whenever an object
      // is given.
      if (object != null)
      {
        String xEoName = ((JboEntity)object).getSuperObjectName();
        setExtendedEntityName(xEoName);
      }

      // Sets up the table connection only with a wizard and a visible database panel, and only for
      // this first visit.
      initTablePanel();
      checkValidConnection();
      // Fills the schema picker from the application's connection.
      populateUserCombo();
      if (bEditWizard)
        setDBObjectName(eo.getDBObjectName());
      
      initPropertySets();
      // eo must not be null here; a missing property set selects the "<None>" entry.
      String pSet = eo.getPropertySet();
      if (pSet != null)
        mPropertySetCmb.setSelectedItem(pSet);
      else
        mPropertySetCmb.setSelectedItem(DOMAIN_NONE);
            
      // Cleared after every programmatic text change above, so the auto-fill of the name stays
      // active.
      bNameDirty = false;
      // Only has an effect when the service panel is already visible.
      populateWSDLCombo();
      bInit = true;
    } // !bInit

    super.enter(object);
  } // enter

  /**
   * Checks the page and writes its values into the entity; returning false keeps the wizard on
   * this page. Edit mode checks only the superclass and a changed table name, while create mode
   * checks the package, name, superclass and table, then builds attributes from the chosen data
   * source.
   */
  public boolean leave(int fromWhere)
  {
    // The base class check runs first; if it refuses, nothing in the entity is changed.
    if (!super.leave(fromWhere))
      return false;
    JboApplication app = theWizard != null ? theWizard.getApplication() : eo.getApplication();
    if (bEditWizard)
    {
      if (theWizard != null)
      {
        // The original object lets superObjectCheck test the new superclass against the stored
        // entity, without the temporary changes made for new objects.
        JboEntity origEO = (JboEntity)theWizard.getOriginalObject();
        if (!superObjectCheck(app, origEO, eo.getDBObjectName()))
        {
          return false;
        }
      }
      // getDBObjectName2 also rewrites the field with the normalised, possibly quoted, name.
      String tblName = getDBObjectName2();
      if (tblName.length() > 0)
      {
        String dbName = eo.getDBObjectName();
        // Validation runs only when the name differs from the stored one and the package is not an
        // EJB package; an invalid or reserved name shows an error and stops.
        if (!isEjbPackage()
            && !dbName.equals(tblName)
            && (!DtuUtil.checkValidTableName(this,
                                             app,
                                             tblName) ||
                JboNameUtil.isSQLReservedWord(tblName)))
        {
          DtuUtil.errorMessageDialog(this, Res.format(Res.DBNAME_INVALID, tblName), null);
          return false;
        }
        if (!setEntityDBObjectName(tblName))
          return false;

        // The wizard's cached table-exists state is reset because the table name may have changed.
        if (theWizard != null)
          theWizard.resetTableExists();
      }
      else
      {
        // An empty field puts the stored table name back instead of clearing it.
        setDBObjectName(eo.getDBObjectName());
      }
    }
    else
    {
      // The package is resolved from the field, checked, created if allowed, and stored as the
      // wizard's container before the name check, which needs it.
      String pkName = pkNameEdit.getPackageName();
      JboPackage obj = pkNameEdit.getPackage(false);
      if (!pkNameEdit.isValidPackage(theWizard.getApplication(), obj))
        return false;
      if (!DtuUtil.canCreatePackage(app, obj, pkName))
        return false;
      theWizard.setContainer(obj);
      pkg = obj;

      // This code wants the pkg to already be set up - so set it
      if (!DtuUtil.checkValidName(this,
                                  app,
                                  pkg,
                                  pkName,
                                  nameEdit.getText(),
                                  true))
        return false;

      // The superclass is checked against the table name in the field before that name itself is
      // validated.
      String tblName = getDBObjectName2();
      if (!superObjectCheck(app, null, tblName))
      {
        return false;
      }
      if (tblName.length() > 0 &&
          (!DtuUtil.checkValidTableName(this,
                                        theWizard.getApplication(),
                                        tblName) ||
           JboNameUtil.isSQLReservedWord(tblName)))
      {
        DtuUtil.errorMessageDialog(this, Res.format(Res.DBNAME_INVALID, tblName), null);
        return false;
      }
      // Read after superObjectCheck, which has just set the super object on eo when it succeeded.
      JboEntity xEo = (JboEntity)eo.getSuperObject(eo);
      theWizard.getApplication().getConnection();

      if (tblName.length() == 0)
      {
        tblName = null; // Reuse must not see a 0-length BC4J or DB name
        // For a database entity with a name but no table, a database name is derived from the
        // entity name and offered in a message box.
        if (getEntityName().length() != 0 && !isSIEntity())
        {
          tblName = DtuUtil.getDbName(theWizard.getApplication(),
                                      getEntityName());
          if (tblName != null && tblName.length() > 0)
          {
            boolean existing = cbExistingObject.isSelected();
            int buttons = 12;
            // The box is offered with a Cancel button only when the existing-object box is clear.
            if (!existing)
              buttons |= SysIde.BTN_Cancel;
            int result =
              SysIde.getInstance().messageBox(Res.format(Res.NO_TABLE_NAME,
                                                         tblName),
                                              3,
                                              buttons);
            // With the box checked, No stops the page; with it clear, Cancel stops the page and No
            // continues with no table name.
            if (((!existing && result == SysIde.BTN_Cancel) || (existing && result == SysIde.BTN_No)))
              return false;
            
            if (result == SysIde.BTN_No)
              tblName = null;
            
            // In every case that goes on, the box is cleared and the field shows the derived name
            // or is emptied, so the entity is treated as a new table.
            cbExistingObject.setSelected(false);
            setDBObjectName(tblName);
          }
        }
      }
      
      // The database source drops any pluggable data source and the cached service view, so a
      // later switch back to a service view rebuilds the attributes.
      if (!isSIEntity())
      {
        eo.setPluggableDataSource(false, null);
        mServiceViewInstance = null;
      }
      if (isSIEntity())
      {
        // The service client library is added to the project for good here, while parseWSDL adds
        // it only for the duration of a parse.
        Project proj = (Project)theWizard.getApplication().getIdeProject();
        JdvApplication.addBC4JServiceClientLibraryToProject(proj);
        SDOWsdlDocumentHelper.ServiceViewInstance svi = 
        (SDOWsdlDocumentHelper.ServiceViewInstance)svuCombo.getSelectedItem();
        // A missing service view, or one with no find operation, cannot back an entity, so the
        // page refuses to continue.
        if (svi == null || svi.getFindOpName() == null)
        {
          DtuUtil.errorMessageDialog(this, Res.getString(Res.WSDL_INVALID), null);
          return false;
        }
        // Attributes are rebuilt only when a different service view instance is selected;
        // afterwards mServiceViewInstance equals svi whether or not a rebuild happened.
        if (isAttributeUpdateNeeded(eo, svi))
        {
          mServiceViewInstance = svi;
          JboAttributeList allAttrs = new JboAttributeList();
          fillAttributeList(eo, mServiceViewInstance, allAttrs);
          eo.setAttributesList(allAttrs);
          theWizard.setAttrListUpdated(true);
        }
        
        // Sets the data source class by name and fills it from the cached service view.
        eo.setPluggableDataSource(true, "oracle.jbo.dt.objects.JboDataSourceSI");
        JboDataSourceSI ds = (JboDataSourceSI)eo.getDataSource();
        ds.populateFromServiceViewInstace(mServiceViewInstance);
        // A service view with no create, update or delete operation makes the entity read-only.
        if (svi.getCreateOpName() == null 
            && svi.getUpdateOpName() == null 
            && svi.getDeleteOpName() == null)
          eo.setUpdatable(false);
      }
      else
      {
        // For a new table the old attribute list is cleared when the name differs from the last
        // one; a null table name clears nothing.
        if (!cbExistingObject.isSelected())
        {
          if ((tblName != null && !tblName.equals(m_origTblName)))
          {
            eo.getAttributesList().clear();
            theWizard.setAttrListUpdated(true);
            m_origTblName = tblName;
          }
        }  
        else if (isAttributeUpdateNeeded(eo, tblName)) // don't retrieve after every onNext()
        {
          // The wizard's JDBC connection is used for reading columns; fillAttributeList does
          // nothing when it is null.
          Connection conn = theWizard.jdbcConn;
          // Fixes the table name's case in the field and records the table or object-table type.
          if (!setDBObjectType(eo, tblName))
            return false;
          JboAttributeList allAttrs = new JboAttributeList();
          // Attributes inherited from the extended entity come first; each one not yet marked is
          // cloned and marked as a super attribute, so it can be removed again after the columns
          // are read.
          if (xEo != null)
          {
            allAttrs.setAttributesList(xEo.getExtendedAttributesList());
            for (int i = 0; i < allAttrs.size(); i++)
            {
              JboAttribute attr = (JboAttribute)allAttrs.get(i);
              if (!attr.isSuperAttr())
              {
                try
                {
                  attr = (JboAttribute)attr.cloneObject();
                }
                catch (Exception ex)
                {
                  ex.printStackTrace();
                }
                attr.setSuperAttr(true);
                allAttrs.set(i, attr);
              }
            }
          }          
          // Domains created by an earlier column read are removed through onCancel before the
          // table is read again.
          if (innerDomains != null)
          {
            onCancel(eo);
            innerDomains = null;
          }
          allAttrs = fillAttributeList(eo, conn, tblName, allAttrs);
          // When a quoted name without spaces yields no columns, the read is tried again unquoted
          // and in upper case; for example, a quoted Emp becomes EMP, and on success the field
          // shows EMP.
          if (allAttrs.size() == 0 &&
              (tblName.charAt(0) == '"' &&
               tblName.charAt(tblName.length() - 1) == '"') &&
              tblName.indexOf(" ") < 0)
          {
            tblName = tblName.substring(1, tblName.length() - 1).toUpperCase();
            allAttrs = fillAttributeList(eo, conn, tblName, allAttrs);
            if (allAttrs.size() > 0) // success - so make the Wizard behave as if the user had
              dbObjectEdit.setText(tblName); // entered an all-uppercase table name.
          }
          // A table with no readable columns leaves an empty attribute list, shows an error and
          // keeps the wizard on this page.
          if (allAttrs.size() == 0)
          {
            eo.setAttributesList(allAttrs);
            DtuUtil.errorMessageDialog(this,
                                       Res.getString(Res.SCHEMA_INVALID),
                                       null);
            return false;
          }
          
          // Records the table just read, then drops the inherited attributes, going backwards so
          // the removals do not shift indices not yet visited.
          m_origTblName = tblName;
          for (int i = allAttrs.size() - 1; i >= 0; i--)
          {
            if (((JboAttribute)allAttrs.get(i)).isSuperAttr())
              allAttrs.removeAttributeAt(i);
          }
          eo.setAttributesList(allAttrs);
          theWizard.setAttrListUpdated(true);
        }
      }
      // Name, table and alias are written last, once every check has passed; the alias comes from
      // the entity name.
      eo.setName(getEntityName());
      eo.setDBObjectName(tblName);
      eo.setAliasName(JboFileUtil.getAliasName(eo.getName()));
      theWizard.resetTableExists();

    } // !edit

    // A null selection leaves the entity's property set unchanged; "<None>" clears it.
    String pSet = (String)mPropertySetCmb.getSelectedItem();
    if (pSet != null)
    {
      if (pSet.equalsIgnoreCase(DOMAIN_NONE))
        eo.setPropertySet(null);
      else
        eo.setPropertySet(pSet);
    }

    // Runs after the entity holds the new data source and attributes.
    if (theWizard != null)
      theWizard.checkWizardPageOrder();
    // Snapshot for isExistingTableUpdated at the next leave.
    bExistingTable = cbExistingObject.isSelected();
    
    return true;
  } // leave

  protected String getPackageName()
  {
    return pkNameEdit.getPackageName();
  }

  protected JboPackage createPackage()
  {
    // Resolves the package named in the field within the wizard's application.
    return PKPackageEdit.getPackage(theWizard.getApplication(), pkNameEdit.getPackageName());    
  }

  protected boolean isExistingTableName(String tblName)
  {
    // Any non-empty name counts as existing; the database is not consulted.
    if (tblName != null && tblName.length() > 0)
    {
      return true;
    }
    return false;
  }

  protected boolean isEjbPackage()
  {
    // Overridable hook; when true, the edit branch of leave skips table name validation.
    return false;
  }

  protected String getEntityName()
  {
    return nameEdit.getText();
  }

  protected void setEntityName(String name)
  {
    nameEdit.setText(name);
  }
  
  /**
  * when changing to auto-generated object names, rename by table name
  * 
  **/
  protected void setObjectNameFromName(String name)
  {  
    // Setting the text fires the document listener, so each caller resets bNameDirty afterwards.
    nameEdit.setText(getUniqueChildName(name));
  }

  protected String getUniqueChildName(String name)
  {
    // Makes the name unique within the current package using the application's default entity
    // suffix; needs a wizard.
    String suffix = JboEntity.getDefaultNameSuffix(theWizard.getApplication());
    return DtuUtil.getUniqueChildName(pkg, name, suffix);
  }

  protected String getExtendedEntityName()
  {
    return xeNameEdit.getText();
  }

  protected void setExtendedEntityName(String name)
  {
    xeNameEdit.setText(name);
  }

  protected String getNamePanelText()
  {
    // Type name taken from JboEntity, not from this panel.
    return JboEntity.getTypeName();
  }

  protected String getDefaultEntityName()
  {
    return DEFAULT_ENTITY_NAME;
  }

  /**
   * True only when the existing-object box is set, and then either the box has changed since the
   * last leave, or tblName differs from the entity's stored name or from the last name read.
   * tblName must not be null.
   */
  protected boolean isAttributeUpdateNeeded(JboEntity eo, String tblName)
  {
    // Example: with the box checked, a stored name EMP, a last-read name EMP and a new name DEPT,
    // the result is true; with all three EMP and the box unchanged, it is false, so the columns
    // are not read again.
    if (cbExistingObject.isSelected() &&
        (isExistingTableUpdated() ||
         (!tblName.equals(eo.getDBObjectName())) || 
         (!tblName.equals(m_origTblName))))
      return true;      
    else 
      return false;
  }

  public boolean isExistingTableUpdated()
  {
    // True when the existing-object box was toggled after the last successful leave.
    return bExistingTable != cbExistingObject.isSelected();
  }

  protected boolean setEntityDBObjectName(String tblName)
  {
    // Overridable hook; this version stores the name and always succeeds.
    eo.setDBObjectName(tblName);
    return true;
  }

  protected boolean setDBObjectType(JboEntity eo, String tblName)
  {
    // Without a connection the name and type are left unchanged; this version always returns true.
    JboConnection conn = theWizard.getApplication().getConnection();
    if (conn != null)
    {
      // The case-corrected name is written back to the field, so the user sees the form that was
      // looked up.
      tblName = JboUtil.getCorrectCaseTableName(conn, tblName);
      setDBObjectName(tblName);
      // An object table gets the type "objtab"; any other object gets the table type that
      // JboDBUtil reports.
      if (JboDBUtil.getObjectTableType(conn, tblName) != null)
        eo.setDBObjectType("objtab");
      else
      {
        String type = JboDBUtil.getTableType(conn, tblName);
        eo.setDBObjectType(type);
      }
    }
    return true;
  }

  protected JboAttributeList fillAttributeList(JboEntity eo,
    Connection connection,
    String tblName,
    JboAttributeList allAttrs)
  {
    // A null connection returns the list unchanged and leaves innerDomains as it was.
    if (connection != null)
    {
      // Replaces innerDomains with the domains created for this read; the package name is taken
      // from the field's trimmed text.
      innerDomains =
          JboUtil.fillAttributeListWithoutException(theWizard.getApplication(), pkg, allAttrs, connection, tblName, tblName,
                                                    true, true, false, null, pkNameEdit.getText().trim());
      // After the columns, reference attributes are added to the same list.
      JboEntity.addRefAttribute(eo, theWizard.getApplication(), allAttrs);
    }
    return allAttrs;
  }

  public String getDBObjectName()
  {
    String txt = dbObjectEdit.getText();
    // Runs the raw field text through the application's quoting check, from the wizard or from the
    // entity.
    return DtuUtil.checkTableNameForQuotes(theWizard != null ? theWizard.getApplication() : eo.getApplication(), txt);
  }

  public String getDBObjectName2()
  {
    String txt = dbObjectEdit.getText();
    String dbName = getDBObjectName();
    // Writes the normalised name back only when it differs, so typing in the field is not
    // disturbed for names that need no change.
    if (!dbName.equals(txt))
      dbObjectEdit.setText(dbName);
    return dbName;
  }

  public void setDBObjectName(String name)
  {
    dbObjectEdit.setText(name);
  }

  protected boolean superObjectCheck(JboApplication app, JboEntity origEO, String tblName)
  {
    // On success, the super object of eo is set to whatever the application finds under the
    // extended name.
    String extendedEntityName = getExtendedEntityName();
    boolean bRet = superObjectCheck(app, pkg, eo, origEO, extendedEntityName, tblName);
    if (bRet)
    {
      JboEntity xEo = (JboEntity)app.findObjectByName(extendedEntityName);
      eo.setSuperObject(xEo);
    }
    return bRet;
  }
  
  public static boolean superObjectCheck(JboApplication app, 
                                          JboPackage pkg,                                       
                                          JboBaseObject editObj, 
                                          JboBaseObject origObj, 
                                          String extendedObjectName, 
                                          String tblName)
  {
    JboBaseObject xObj = null;
    // A non-empty name must resolve to a base object of the same type that is not the edited
    // object itself; otherwise an error dialog is shown and false returned.
    if (extendedObjectName != null && extendedObjectName.length() > 0)
    {
      JboNamedObject obj = app.findObjectByName(extendedObjectName);
      if (obj == null || !(obj instanceof JboBaseObject))
      {
        DtuUtil.errorMessageDialog(null, Res.getString(Res.ILLEGAL_SUPERCLASS), null);
        return false;
      }
      xObj = (JboBaseObject)obj;
      if (!xObj.getObjectTypeName().equals(editObj.getObjectTypeName()) 
          || xObj.getFullName().equals(editObj.getFullName()))
      {
        DtuUtil.errorMessageDialog(null, Res.getString(Res.ILLEGAL_SUPERCLASS), null);
        return false;
      }
    }
    // The trial runs only when a superclass is named and differs from the current one; an empty
    // name passes without a check.
    if (xObj != editObj.getSuperObject(editObj) && xObj != null)
    {
      JboBaseObject testObj = origObj;
      JboPackage origPkg = editObj.getContainer();
      boolean bDBTable = true;
      // For a new object the edited object is tested itself: the table name and container are set
      // for the trial and put back in the finally block.
      if (origObj == null)
      {
        if (editObj instanceof JboEntity)
        {
          ((JboEntity)editObj).setDBObjectName(tblName);
          bDBTable = ((JboEntity)editObj).isDBTable();
        }        
        editObj.setContainer(pkg); // temp
        testObj = editObj;
      }
      try
      {
        // setSuperObjectQuery may veto the superclass; the veto's message is shown and false
        // returned.
        testObj.setSuperObjectQuery(xObj);
      }
      catch (VetoException ex)
      {
        DtuUtil.errorMessageDialog(null, ex.getMessage(), null);
        return false;
      }
      finally
      {
        // Restores the new object's state whether or not the trial passed: the table name is set
        // back to null and the table flag to its value before the trial.
        if (origObj == null)
        {
          if (editObj instanceof JboEntity)
          {
            ((JboEntity)editObj).setDBObjectName(null);
            ((JboEntity)editObj).setDBTable(bDBTable);
          }          
          editObj.setContainer(origPkg); // restore
        }
      }
    }
    return true;
  }
  
  
  /**
  * Saves the domains created while reading the table columns.
  *
  * @param object the object being created.
  * @return true if the save succeeded, false if it failed.
  */
  public boolean onFinish(NamedObject object)
  {
    try
    {
      if (innerDomains != null)
      {
        // Saves each domain and its file nodes in order; the first failure stops the loop, shows
        // an error and returns false.
        for (int i = 0; i < innerDomains.size(); i++)
        {
          ((JboBaseObject)innerDomains.get(i)).saveObject(false, false);
          ((JboBaseObject)innerDomains.get(i)).saveFileNodes();
        }
      }
      return true;
    }
    catch (Exception ex)
    {
      DtuUtil.errorMessageDialog(this, Res.getString(Res.WIZINIT_ERROR), ex);
      ex.printStackTrace();
    }
    return false;
  }

  public boolean onCancel(NamedObject object)
  {
    try
    {
      // Each domain is removed and its column type taken out of the application's type map; errors
      // are shown, but the method still returns true.
      JboApplication app = theWizard.getApplication();
      if (innerDomains != null)
      {
        for (int i = 0; i < innerDomains.size(); i++)
        {
          JboDomain dom = (JboDomain)innerDomains.get(i);
          dom.removeObject();
          app.deleteFromObjectTypeMap(dom.getColumnType());
        }
      }
    }
    catch (Exception ex)
    {
      DtuUtil.errorMessageDialog(this, Res.getString(Res.WIZINIT_ERROR), ex);
      ex.printStackTrace();
    }
    return true;
  }

  protected void checkValidConnection()
  {
    boolean bEnable = (theWizard != null && theWizard.bInitConn && theWizard.jdbcConn != null &&
                       theWizard.getApplication().getConnection().hasValidConnection());
  }

  protected void initTablePanel()
  {
    // Acts only with a wizard and a visible database panel; the wizard's connection is opened if
    // no attempt has been made yet.
    if (theWizard != null && dbObjectPanel.isVisible())
    {
      if (!theWizard.bInitConn && theWizard.jdbcConn == null)
        theWizard.getConnection(theWizard.theApp.getConnection());
      if (theWizard.jdbcConn != null)
      {
        checkValidConnection();
        // Identifiers count as case sensitive when the connection reports it or the SQL flavor
        // matches the literal named here.
        bIsDBCaseSensitive = theWizard.theApp.getConnection().isDBIdentifierCaseSensitive() ||
          "DB2".equals(theWizard.theApp.getSqlFlavor());
        bTableListInit = true;
      }
    }
  }

  protected String getJavaEntityName(String tableName)
  {
    // Extracts the table part, strips quotes and turns the rest into a Java-style name.
    return JboFileUtil.getJavaName(null, JboFileUtil.stripQuotes(JboFileUtil.getTable(tableName)), true, true);
  }

  protected void dbObjectChanged(String name)
  {
    // An empty name field clears the dirty flag, so the next table name can fill it.
    if (getEntityName().length() <= 0)
    {
      bNameDirty = false;
    }

    if (name != null && name.length() > 0)
    { 
      bTableNameDirty = false;
      // A non-empty table name renames a new, untouched entity after the table.
      if (!bNameDirty && (!bEditWizard))
      {
        name = getJavaEntityName(name);    
        setObjectNameFromName(name);
        bNameDirty = false;
      }
    }
    else
    {    
      bTableNameDirty = false;
      // An empty table name puts the default name back only when the name field is also empty.
      if (!bNameDirty && (!bEditWizard))
      { 
        if (getEntityName().length() <= 0)
        {
          nameEdit.setText(getUniqueChildName(DEFAULT_ENTITY_NAME));
        }
        bNameDirty = false;
      }
    }
  }

  protected void populateUserCombo()
  {
    Namespace namespace = new Namespace();
    TraversableContext tc = new TraversableContext( namespace, 1 );
    try {
    JboApplication app = theWizard != null ? theWizard.getApplication() : eo.getApplication();
    // A missing connection ends in the outer catch, and the schema picker is then left as it was.
    JboConnection jboConn = app == null ? null : app.getConnection();
    String connName=jboConn.getNamedConnection();
    String offlineConnName=jboConn.getOfflineConnectionName();
    DBObjectProvider db=DBObjectProviderFactory.findOrCreateProvider(connName);
    // An offline connection name switches to the offline provider in place of the live one.
    if (null!=offlineConnName)
      db=XPKConnectPanel.getOfflineProvider(app,offlineConnName);
    tc.put( "DBObjectProvider", db );
    // Goes through getProvider so subclasses can choose the provider from the context.
    m_pro=getProvider(tc);
    Schema defaultSchema=(Schema)tc.get("Schema");
    Schema schemas[]=null;
    try {
      schemas=m_pro.listSchemas(false);
      // sort schemas
      Collection<Schema> ss = new TreeSet<Schema>();
      ss.addAll(Arrays.asList(schemas));
      schemas = ss.toArray(new Schema[ss.size()]);
    }
    catch (DBException e){e.printStackTrace();
    }
    // if not loaded from the context, and we're talking DB, assume current user
    if (defaultSchema==null && m_pro instanceof Database)
      try {
        String username = getUserName((Database)m_pro);        
        if (ModelUtil.hasLength(username))
        {
          defaultSchema=m_pro.getSchema(username);
        }
      }
      catch (DBException dbe){dbe.printStackTrace();}
     // The picker is set up with the provider, the default schema and the sorted list, which stays
     // null if listing failed.
     m_schemas.init(m_pro,defaultSchema,schemas);
    }
    catch (Exception e) {e.printStackTrace();}
  }
  
  protected DBObjectProvider getProvider(TraversableContext dataContext)
  {
    return (DBObjectProvider)dataContext.get( "DBObjectProvider" );    
  }
  
  /**
   * Returns null when the provider cannot report its user, which leaves the default schema unset.
   */
  private String getUserName(Database pro) {
     String userName=null;
     try {userName=pro.getUserName();}
     catch (DBException dbe){dbe.printStackTrace();}  
     return userName;
  }
  
  protected void createUserCombo()
  {
    // Sets an accessible name on this panel only when none is set yet.
    javax.accessibility.AccessibleContext aContext = getAccessibleContext();
    if (aContext != null)
    {
      String aName = aContext.getAccessibleName();
      if (aName == null || aName.length() == 0)
      {
        aName = JbuUtil.stripMnemonic("Database Schema:");
        aContext.setAccessibleName(aName);
      }
    }
  }

  public Component getDefaultFocusControl()
  {
    // In edit mode the name field is disabled, so focus goes to the table field.
    if (bEditWizard)
      return dbObjectEdit;
    else
      return nameEdit;
  }

  /**
  * getPanelName() returns the string description of this particular panel that
  * is shown at the left in the summary tree.
  *
  * @return the description of this panel.
  */
  public String getPanelName()
  {
    return Res.getString(13);
  }

  /**
  * Invoked when an action occurs.
  */
  public void actionPerformed(ActionEvent e)
  {
    // Routes the browse buttons by source; the package browser opens only when the menu manager
    // provides one.
    Object src = e.getSource();
    if (src == xeBrowseButton)
    {
      browseExtendedAction();
    }
    else if ((src == pkBrowseButton) && DtuMenuManager.getInstance().hasPackageBrowser())
    {
      DtuMenuManager.getInstance().invokePackageBrowser(this, theWizard.getApplication(), pkNameEdit.getPackageName());
    }
    else if (src == dbObjectBrowseButton)
    {
      browseDBObjectAction();      
    }
  }
  
  /**
   * Called when the user chooses to browse for a database Table/View/other
   * object; applies the selected object name and schema.
   */
  private void browseDBObjectAction()
  {
    try
    {
      // The selector opens with the current field text, schema and provider; it needs the wizard
      // and the connection read in jbInit.
      EOTableSelectorDialog aDialog = 
        new EOTableSelectorDialog(SysIde.getIdeFrame(), theWizard,theWizard.getApplication(), dbObjectEdit.getText(), m_schemas.getSchema(),m_pro);
      aDialog.setAutoSize(true);
      aDialog.showSubDialog();
      if (aDialog.getApply())
      {
        String dbObjectName = aDialog.getSelectedObjectName();
        if(dbObjectName != null && dbObjectName.length() > 0)
        {
          // The selected name is quoted if needed, then case-corrected, written to the field, and
          // passed to dbObjectChanged so a new entity takes its name.
          dbObjectName = theConnection.getSQLBuilder().checkTableNameForQuotes(dbObjectName);
          dbObjectName = JboUtil.getCorrectCaseTableName(theWizard.getApplication(), dbObjectName);
          dbObjectEdit.setText(dbObjectName);
          dbObjectChanged(dbObjectName);
        }
        // The schema picker follows the schema selected in the dialog, when one is returned.
        Schema dbSchema = aDialog.getSelectedSchema();
        if (dbSchema!= null)
        {
          m_schemas.setSelectedItem(dbSchema);
        }
      }
    }catch(Exception e){e.printStackTrace();}
  }
  
  protected DtuBaseObjectPanel getExtendsPanel()
  {
    // Overridable hook that returns the panel listing the entities that can be extended.
    return new DtuEntityPanel(null, theWizard.getApplication());
  }

  public void browseExtendedAction()
  {
    DtuBaseObjectPanel panel = getExtendsPanel();    
    panel.setLabelText(Res.getString(Res.SELECT_EXTENDEDENTITY));
    DtuWizardPanelDialog aDlg =
      new DtuWizardPanelDialog(DtuUtil.getParentDialog(this),
                               SysIde.getIdeFrame(), panel, null,
                               true, false);
    panel.setDialog(aDlg);
    if (aDlg.showSubDialog())
    {
      // A picked entity fills the extended name and may set the table name; a new, untouched
      // entity is named after it, for example Emp leads to a unique name based on EmpEx.
      JboBaseObject obj = panel.getBaseObject();
      if (obj instanceof JboEntity)
      {
        setExtendedObjectAction((JboEntity)obj);
      }
      if (!bNameDirty && (!bEditWizard))
        {
        nameEdit.setText(getUniqueChildName(obj.getName() + "Ex"));
        bNameDirty = false;
      }
    }
  }

  protected void setExtendedObjectAction(JboEntity superObj)
  {
    // Stores the full name, then takes the parent's table name when the two differ or either is
    // null.
    xeNameEdit.setText(superObj.getFullName());
    String tblName = getDBObjectName();
    String superDbName = superObj.getDBObjectName();
    if (superDbName == null || tblName == null || !tblName.equals(superDbName))
    {
      setDBObjectName(superDbName);
    }
  }

  // These events are used by the namePanels
  public void changedUpdate(javax.swing.event.DocumentEvent e)
  {
    // Any change to the name field, typed or set by code, marks the name as dirty.
    bNameDirty = true;
  }

  public void insertUpdate(javax.swing.event.DocumentEvent e)
  {
    bNameDirty = true;
  }

  public void removeUpdate(javax.swing.event.DocumentEvent e)
  {
    bNameDirty = true;
  }

  // these events drive the db object name field
  public void keyTyped(java.awt.event.KeyEvent e)
  {
  }

  public void keyPressed(KeyEvent e)
  {
  }

  public void keyReleased(KeyEvent e)
  {
    // Each key release in the table field recomputes the suggested entity name; bInKeyboardSelect
    // is true only while that runs.
    if (e.getSource().equals(dbObjectEdit))
    {
      try
      {
        bInKeyboardSelect = true;
        String dbObjName = getDBObjectName();
        dbObjectChanged(dbObjName);
      }
      finally
      {
        bInKeyboardSelect = false;
      }
    }
  }
  
  public void cbExistingObject_itemStateChanged(ItemEvent e)
  {
    // Browsing for a table only makes sense for an existing object.
    dbObjectBrowseButton.setEnabled(cbExistingObject.isSelected());
  }  
  
  /**
   * Add the panel-specific information for the summary tree.
   * @param summaryTree the summary tree to add to
   * @param pageNode the node of this page in the summary tree
   */
  protected void addSummaryTreeInfo(DtuBaseTree summaryTree, MutableTreeNode pageNode)
  {
    // Adds a package.name line, then extends and table lines only when those fields are non-empty.
    Object[] args = { pkNameEdit.getPackageName() + "." + getEntityName() };
    summaryTree.addChild(pageNode, new SysStructureNode(Res.format(Res.NAMETREE, args), 9));
    if (getExtendedEntityName().length() > 0)
    {
      args [0] = getExtendedEntityName();
      summaryTree.addChild(pageNode, new SysStructureNode(Res.format(Res.EXTENDSTREE, args),
                           9));
    }
    if (getDBObjectName().length() > 0)
    {
      args [0] = getDBObjectName();
      summaryTree.addChild(pageNode, new SysStructureNode(Res.format(Res.TABLENAMETREE, args),
                           9));
    }
  }
  
  protected boolean isSIEntity()
  {
    return siRadio.isSelected();
  }
  
  private boolean isAttributeUpdateNeeded(JboEntity eo, SDOWsdlDocumentHelper.ServiceViewInstance svi)
  {
    // Compares by identity, so a new parse of the same WSDL, which makes new instances, counts as
    // a change.
    if (mServiceViewInstance == svi)
      return false;
    else
      return true;
  }
  
  protected JboAttributeList fillAttributeList(JboEntity eo, 
                                               SDOWsdlDocumentHelper.ServiceViewInstance svi, 
                                               JboAttributeList allAttrs)
  {
    // mServiceViewInstances must already be filled by a parse; a view with no entry leaves the
    // list unchanged.
    ArrayList attrs = (ArrayList)mServiceViewInstances.get(svi.getName());
    for (int i = 0; (null != attrs) && (i < attrs.size()); i++)
    {
      Object[] attrType = (Object[])attrs.get(i);
      String name = (String)attrType[0];
      // Each descriptor becomes an attribute whose column name equals its name, with attribute and
      // column types mapped from the Java class name and the key flag as primary key.
      String type = ((Class)attrType[1]).getName();
      JboEntityAttr attr = new JboEntityAttr();
      attr.setName(name);
      attr.setType(getWizard().getApplication().getDTTypeMap().javaTypeToAttrType(type));
      attr.setColumnName(name);
      attr.setColumnType(getWizard().getApplication().getDTTypeMap().javaTypeToColumnType(type));
      attr.setPrimaryKey(((Boolean)attrType[2]).booleanValue());
      attr.setOwningEntity(eo);
      allAttrs.add(attr);
    }
    return allAttrs;
  }
  
  private void populateServiceViewUsages(List<SDOWsdlDocumentHelper.ServiceViewInstance> svus)
  {
    // Adding the first item to the emptied default combo model selects it, which fires
    // itemStateChanged_svuCombo; a null list leaves the combo empty.
    svuCombo.removeAllItems();
    for (int i=0; (null != svus) && (i < svus.size()); i++)
    {   
      SDOWsdlDocumentHelper.ServiceViewInstance svi = svus.get(i);
      svuCombo.addItem(svi);
    }
  }
  
  /**
   * Parses a WSDL off the UI thread under a wait dialog; the result is left in mServiceViewUsages
   * for parseWSDL to read after runWithWaitDialog returns.
   */
  class ParseWSDLThread extends DtuLongOpThread
  {
    JboEntity mEntity;
    URL mWSDLURL;
    List<SDOWsdlDocumentHelper.ServiceViewInstance> mServiceViewUsages;
    ParseWSDLThread(JboEntity eo, URL wsdlURL)
    {
      mEntity = eo;
      mWSDLURL = wsdlURL;
    }
    
    List<SDOWsdlDocumentHelper.ServiceViewInstance> doParseWSDL()
    {
      try
      {         
        // Reads the WSDL, defines the SDO types of its embedded schemas, then takes service views
        // from the documentation of the first port type only.
        Definition wsdlDef = readWsdl(mWSDLURL);
        Types types = wsdlDef.getTypes();
        String loc = wsdlDef.getDocumentBaseURI();
        // Keeps the base URI up to and including its last slash, so a/b/Svc.wsdl gives a/b/ as the
        // base location for imported schemas.
        loc = loc.substring(0, loc.lastIndexOf("/") + 1);
        defineSDOTypes(types.getExtensibilityElements(), loc);
        Map portTypes = wsdlDef.getPortTypes();

        Iterator it = portTypes.values().iterator();
        // A WSDL with no port types returns null and leaves mServiceViewInstances untouched.
        if( !it.hasNext() ) 
          return null;            
        PortType portType = (PortType)it.next();
        Element docEl = portType.getDocumentationElement();
        List<SDOWsdlDocumentHelper.ServiceViewInstance> svus = 
          SDOWsdlDocumentHelper.parseDocEl(wsdlDef, docEl);
        // The map is reused and cleared on each successful parse, so only the latest WSDL's views
        // are found.
        if (mServiceViewInstances == null)
          mServiceViewInstances = new HashMap();   
        else
          mServiceViewInstances.clear();
        for(int i=0; (null != svus) && (i<svus.size()); i++)
        {
          Type sdoType = _sdoHelperContext.getTypeHelper()
            .getType(svus.get(i).getSDONamespace(), svus.get(i).getSDOName());
          // Key attribute names come from the type's appinfo under the service metadata namespace;
          // without appinfo, no property is marked as key.
          String info = 
            _sdoHelperContext.getXSDHelper()
            .getAppinfo(sdoType, "http://xmlns.oracle.com/adf/svc/metadata/");
          List keyAttrNames = null;
          if (info != null)
            keyAttrNames = getKeyAttributeNames(info);
          List properties = sdoType.getProperties();
          ArrayList attrs = new ArrayList();
          for (int j=0; (properties != null) && (j < properties.size()); j++)
          {
            Property property = (Property)properties.get(j);
            // Only data-type properties become attribute descriptors; properties of other types
            // are skipped.
            if (property.getType().isDataType())
            {
              Object[] attrType = new Object[3];
              attrType[0] = property.getName();
              attrType[1] = property.getType().getInstanceClass();
              if (null != keyAttrNames && keyAttrNames.contains(property.getName()))
                attrType[2] = true;
              else
                attrType[2] = false;                
              attrs.add(attrType);
            }
          }
          mServiceViewInstances.put(svus.get(i).getName(), attrs);
        }
        return svus;
      }
      catch (Exception ex)
      {
        // Any failure shows an error naming the URL and returns null, which leaves the service
        // view combo empty.
        ex.printStackTrace();
        DtuUtil.errorMessageDialog(null, Res.format(Res.ERROR_WSDL_URL, mWSDLURL.toString()), 
                                   null);
        return null;
      }
    }
    
    List getKeyAttributeNames(String appInfo)
    {
      if (appInfo == null)
        return null;
      // Parses the appinfo XML, using the platform's default charset for the bytes, and collects
      // the text of each attribute element inside each key element.
      DOMParser parser = new DOMParser();
      ByteArrayInputStream is = new ByteArrayInputStream(appInfo.getBytes());
      ArrayList keyAttrNames = new ArrayList();
      try
      {
        parser.parse(is);
        NodeList keyNodes = parser.getDocument().getElementsByTagName("key");
        for (int i = 0; (null != keyNodes) && (i < keyNodes.getLength()); i++)
        {
          XMLElement key = (XMLElement)keyNodes.item(i);
          NodeList attrNodes = key.getElementsByTagName("attribute");
          for (int j = 0; (null != attrNodes) && (j < attrNodes.getLength()); j++)
          {
            XMLElement attr = (XMLElement)attrNodes.item(j);
            keyAttrNames.add(attr.getText());
          }
        }
      }
      catch (XMLParseException e)
      {
        // A parse error is printed, and the names found so far are still returned.
        e.printStackTrace();
      }
      catch (SAXException e)
      {
        e.printStackTrace();
      }
      catch (IOException e)
      {
        e.printStackTrace();
      }
      return keyAttrNames;
    }

    java.net.URL getResource(String wsdlPath)
    {
      // Resolves a path through the current thread's context class loader.
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      return cl.getResource(wsdlPath);
    }
    
    javax.wsdl.Definition readWsdl(java.net.URL wsdl) throws WSDLException
    {    
      // Registers the schema extension on the reader, so embedded schemas come back as
      // SchemaSchemaElement, the only kind defineSDOTypes handles.
      WSDLFactory factory = WSDLFactory.newInstance("oracle.j2ee.ws.wsdl.factory.WSDLFactoryImpl");
      ExtensionRegistry registry = factory.newPopulatedExtensionRegistry();
      SchemaExtension.registerSerializersAndTypes(registry);
      WSDLReader reader = factory.newWSDLReader();  
      reader.setExtensionRegistry(registry);
      return reader.readWSDL(wsdl.toExternalForm());
    }

    Map<QName, Type> defineSDOTypes(List xmlElems, String loc) throws IOException
    {
      Map<QName, Type> map = new HashMap<QName, Type>();
      // Reset first, so that each WSDL defines its types in a clean context.
      _sdoHelperContext.reset();
      for (int i = 0; i < xmlElems.size(); i++) 
      {
        ExtensibilityElement element = (ExtensibilityElement) xmlElems.get(i);
        if (element instanceof SchemaSchemaElement) 
        {
          SchemaSchemaElement schema = (SchemaSchemaElement) element;
          // Each schema element is printed to bytes and defined through the XSD helper, with a
          // resolver rooted at loc for relative imports.
          XMLElement xmlElem = (XMLElement)schema.getDOMElement();                  
          java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
          xmlElem.print(baos);
          baos.flush();
          baos.close();
          JboSDOSchemaResolver resolver = new JboSDOSchemaResolver();
          resolver.setBaseSchemaLocation(loc);
          List types = 
            ((SDOXSDHelper)_sdoHelperContext.getXSDHelper()).define(
                new StreamSource(new java.io.ByteArrayInputStream(baos.toByteArray())), resolver);
          for (int j = 0; j < types.size(); j++)
          {
            Type type = (Type)types.get(j);
            QName qName = new QName(type.getURI(), type.getName());
            // The returned map is keyed by type URI and name; doParseWSDL relies on the defined
            // types in the context, not on the map.
            map.put(qName, type);
          }
        }
      }
      return map;
    }     
     
    public void run() 
    {
      mServiceViewUsages = doParseWSDL();
      // Closes the wait dialog once parsing has ended, whether it succeeded or not.
      removeWaitDialog();
    }
  }
  
  public List<SDOWsdlDocumentHelper.ServiceViewInstance> parseWSDL(java.net.URL wsdlURL) {
    boolean added = false;
    // The library change applies to the wizard's project, or to mProject without a wizard; with no
    // project, nothing is added.
    Project project = theWizard != null ? (Project)theWizard.getApplication().getIdeProject() : mProject;
    String library = ProjectConfigurer.getBC4JServiceClientLibrary();
    try {
      if(project != null)
        added = JdvApplication.addLibraryToProject(project, library);
      ParseWSDLThread thread = new ParseWSDLThread(eo, wsdlURL);
      thread.runWithWaitDialog(getPanelDialog(), Res.getString(Res.TITLE_PARSING_WSDL), Res.getString(Res.PARSING_WSDL), true, false);
      // Returns null when parsing failed or found no port type.
      return thread.mServiceViewUsages;
    }
    finally {
      // The library is removed only if this call added it, so a library that was already present
      // stays.
      if(added)
        JdvApplication.removeLibraryFromProject(project, library);
    }
  }
  
  public boolean isBranching()
  {
    // Always true for this page.
    return true;
  }
}
