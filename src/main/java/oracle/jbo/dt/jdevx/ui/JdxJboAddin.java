/*
 * Plugs business-component design-time support into the IDE: one addin registers file recognizers,
 * XML metadata, a technology scope, settings panels, navigator and structure-pane extensions, copy
 * listeners and an import wizard. initialize runs the load-time stages, with the recognizer before
 * initJbo, while initJboProject runs the project-level stages on first use. Many stages are
 * guarded by a boolean flag, some static and shared by every instance, some per instance, so
 * repeat calls do nothing. startTiming and endTiming pass a timestamp from stage to stage to print
 * step times when bTimingTest is set, and shutdown closes the menu manager and IDE object.
 */
package oracle.jbo.dt.jdevx.ui;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import oracle.bali.xml.addin.XMLEditorAddin;
import oracle.bali.xml.metadata.MetadataRegistry;
import oracle.bali.xml.metadata.MetadataSchemaRegistry;
import oracle.bali.xml.metadata.standalone.OracleStandaloneMetadataFactory;
import oracle.bali.xml.metadata.standalone.StandaloneMetadataFile;
import oracle.bali.xml.metadata.standalone.StandaloneMetadataFileException;
import oracle.bali.xml.metadata.standalone.StandaloneMetadataFileRegistry;
import oracle.bali.xml.metadata.standalone.StandaloneMetadataProvider;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.AddinManager;
import oracle.ide.ComponentVersionManager;
import oracle.ide.Context;
import oracle.ide.ExtensionRegistry;
import oracle.ide.Ide;
import oracle.ide.cmd.ExitCommand;
import oracle.ide.cmd.ShutdownHook;
import oracle.ide.compiler.CopyListener;
import oracle.ide.composite.CompositeFileElementRegistry;
import oracle.ide.composite.DefaultCompositeFileElementProxy;
import oracle.ide.config.IdeSettings;
import oracle.ide.config.SettingsCustomizations;
import oracle.ide.config.SettingsFieldCustomizations;
import oracle.ide.config.SettingsUIRegistry;
import oracle.ide.explorer.ExplorerManager;
import oracle.ide.explorer.TNode;
import oracle.ide.extension.Role;
import oracle.ide.model.ContentType;
import oracle.ide.model.DocumentInfo;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.model.Recognizer;
import oracle.ide.model.TechnologyRegistry;
import oracle.ide.model.panels.ProjectPropertiesDialog;
import oracle.ide.navigator.Extension;
import oracle.ide.navigator.NavigatorManager;
import oracle.ide.resourcebundle.ResourceBundleUtils;
import oracle.ide.util.MenuSpec;
import oracle.ide.xml.XMLRecognizer;
import oracle.ideri.importexport.ImportExportManager;
import oracle.ideri.importexport.ImportWizard;
import oracle.javatools.dialogs.ExceptionDialog;
import oracle.javatools.resourcebundle.ResourceBundleManager;
import oracle.javatools.resourcebundle.ResourceBundleType;
import oracle.jbo.Version;
import oracle.jbo.client.Configuration;
import oracle.jbo.dt.jdevx.ConfigTranslator;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.jdevx.JdvBaseNode;
import oracle.jbo.dt.jdevx.JdvIde;
import oracle.jbo.dt.jdevx.JdvObject;
import oracle.jbo.dt.jdevx.JdvPDefNode;
import oracle.jbo.dt.jdevx.JdvXmlNode;
import oracle.jbo.dt.jdevx.ui.appnav.APMenuItems;
import oracle.jbo.dt.jdevx.ui.appnav.APNavigatorFilter;
import oracle.jbo.dt.jdevx.ui.appnav.APProjectMigrator;
import oracle.jbo.dt.jdevx.ui.appnav.APRefactoringHandler;
import oracle.jbo.dt.jdevx.ui.beaninfo.JpeModel;
import oracle.jbo.dt.jdevx.ui.config.schema.ConfigMigrator;
import oracle.jbo.dt.jdevx.ui.editors.JeoEditor;
import oracle.jbo.dt.jdevx.ui.editors.config.XcfgEditor;
import oracle.jbo.dt.jdevx.ui.idesettings.IDSOptionJava;
import oracle.jbo.dt.jdevx.ui.idesettings.IDSOptionSettingsMain;
import oracle.jbo.dt.jdevx.ui.idesettings.IDSProjectConnection;
import oracle.jbo.dt.jdevx.ui.idesettings.IDSProjectSettings;
import oracle.jbo.dt.jdevx.ui.pkg.XPKAppWizard;
import oracle.jbo.dt.jdevx.ui.pkg.XPKNamePanel;
import oracle.jbo.dt.migrate.ResourceBundlePathMigrator;
import oracle.jbo.dt.migration.ServiceInterfaceMigrator;
import oracle.jbo.dt.objects.JavaResourceDefFactory;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboConfigFile;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.objects.PropertiesResourceDefFactory;
import oracle.jbo.dt.objects.XliffResourceDefFactory;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuMenuManager;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.images.DtuImageLoader;
import oracle.jbo.mom.DefinitionManager;
import oracle.jbodt.common.ResourceFactoryManager;
import oracle.jdeveloper.model.JProjectTechnologyAdapter;
import oracle.jdeveloper.model.JProjectTechnologyEvent;
import oracle.jdeveloper.model.JProjectTechnologyNotifier;
import oracle.jdeveloper.model.JProjectUtil;
import oracle.mds.dt.MDSDesignTime;

/**
 * Serves as the navigator Extension through updateContext and invoke, as the ImportWizard entry,
 * and as the shutdown hook registered in initialize; as a JdxBaseAddin it also supplies the
 * wizard's labels and images.
 */
public class JdxJboAddin extends JdxBaseAddin implements Extension, ImportWizard, ShutdownHook
{
  MenuSpec menuSpec = null;
  boolean bInitFirstProject = false;
  boolean bInitShaping = false;
  /**
   * Holds the first instance ever constructed; later constructors leave it unchanged.
   */
  protected static JdxJboAddin instance = null;
  /**
   * Per-instance once-only guards for systemDialogsInit and initAboutBox.
   */
  protected boolean bSystemDialogsInit = false;
  protected boolean bAboutBoxInit = false;
  protected boolean bShapingInit = false;
  /**
   * Static, so the project settings panel, IDE settings page, node features and second
   * structure-pane stage are set up once per loaded class, however many addin instances exist.
   */
  static boolean bProjectSettingsInit = false;
  static boolean bIdeSettingsInit = false;
  static boolean bNodeFeaturesInit = false;
  static boolean bStructPartTwoInit = false;
  /**
   * When true, startTiming and endTiming print stage durations to standard output; when false they
   * print nothing and return 0.
   */
  protected static boolean bTimingTest = false;
  /**
   * Used both as the technology id registered in initTechnologyScope and as the key the project
   * technology listener is registered under.
   */
  public static final String BC4J_TECH_SCOPE = "ADFbc";
  /**
   * JBO property holding the id of the role the saved preferences were last shaped for;
   * initShaping compares it with the active role.
   */
  public static final String IDE_ROLE_KEY = "oracle.ide.Role";
  /**
   * Set to true when the role changes in MDS customization mode, and removed once the stored role
   * matches the active role again.
   */
  public static final String IDE_ROLE_CUSTOMIZATION_KEY = "oracle.ide.Customization";
  public static final String BC4J_SKIP_VALIDATE_ON_COMPILE_KEY = "jbo_skip_validate_on_compile";

  public JdxJboAddin()
  {
    super();
    // Only the first construction claims the static slot.
    if (instance == null)
    {
      instance = this;
    }
  }

  public static JdxJboAddin getInstance()
  {
    // Resolution order: cached static instance, then the addin manager's instance, then
    // registering the class by name and asking again, and finally constructing one directly. Only
    // that last fallback runs initialize and systemDialogsInit itself; in every path the static
    // field, set by the first constructor, is what is returned.
    if (instance == null)
    {
      JdxJboAddin addin = (JdxJboAddin)AddinManager.getAddinManager().getAddin(JdxJboAddin.class);
      if (addin == null)
      {
        // Register this addin with the addin manager
        AddinManager.getAddinManager().registerAddin("oracle.jbo.dt.jdevx.ui.JdxJboAddin");
        addin = (JdxJboAddin)AddinManager.getAddinManager().getAddin(JdxJboAddin.class);
        if (addin == null)
        {
          // The constructor stores this object in instance, which is why the call two lines down
          // can go through the static field.
          addin = new JdxJboAddin();
          addin.initialize();
          instance.systemDialogsInit();
        }
      }
    }
    return instance;
  }

  /**
   * Asks only the addin manager, without registering or creating anything, so a null result means
   * the addin is not loaded; doSystemDialogsInit and the availability checks rely on this.
   */
  public static JdxJboAddin getRegisteredInstance()
  {
    return (JdxJboAddin)AddinManager.getAddinManager().getAddin(JdxJboAddin.class);
  }

  /**
   * Runs the load-time stages in a fixed order: JdvIde, recognizers, initJbo (which needs the
   * recognizer mappings), base wizard registration, system dialogs, XML metadata, MDS node types
   * and resource-bundle factories, then the shutdown hook and context setup hook. In a standalone
   * environment it returns before any of this.
   */
  @Override
  public void initialize()
  {
    // DON'T BOTHER IF COMPILED
    if (JboUtil.isStandAloneEnvironment())
      return;

    long startTime = startTiming("Initialize BC4J Addin...");
    // Constructed only for its side effects; the reference is not kept.
    new JdvIde();
    // startTiming(null) prints nothing but still returns the current time when timing is on, so it
    // marks the start of the next step.
    long startTimeX = startTiming(null);
    initRecognizer();
    startTimeX = endTiming(startTimeX, "   Init Recognizer");
    initJbo(); // MUST RUN AFTER RECOGNIZER
    startTimeX = startTiming(null);
    super.initialize();
    startTimeX = endTiming(startTimeX, "   Register wizard");
    systemDialogsInit();
    initXmlefGrammer();
    registerNodesWithMDS();
    registerDefaultResourceDefs();
    // Lets shutdown release the object trees when the IDE exits; canShutdown never vetoes the
    // exit.
    ExitCommand.addShutdownHook(this);
    // Register the context setup hook
    XmlContext.registerSetupHook(new JdxContextSetupHook());
    endTiming(startTime, "Finish BC4J Addin Init");
  }

  private void registerNodesWithMDS()
  {
    // Registers the three node types whose files take part in MAR packaging.
    MDSDesignTime mdsDT = MDSDesignTime.getInstance();
    mdsDT.getMarPackagingRegistry().registerNodeType(JdxXcfgNode.class);
    mdsDT.getMarPackagingRegistry().registerNodeType(JdvPDefNode.class);
    mdsDT.getMarPackagingRegistry().registerNodeType(JdvXmlNode.class);
    // Register with the Customization Registry to identify the personalization nodes
    mdsDT.getCustomizationRegistry().registerNodeType(JdvXmlNode.class,true);
  }

  /**
   * Registers copy listeners, XML editor associations and the composite-file proxy once for the
   * class. The static flag is set only after every step, so an exception midway leaves it false
   * and a later call repeats the steps already done.
   */
  public void initNodeFeatures()
  {
    if (!bNodeFeaturesInit)
    {
      long startTimeX = startTiming("Initialize BC4J Node Features...");
      // getCopyListener hands back the same lazily created JdxCopyListener each time, whereas a
      // fresh JediCopyListener is added next.
      oracle.ide.compiler.Compiler.getCompiler().addCopyListener(getCopyListener());
      startTimeX = endTiming(startTimeX, "   Copy Listener Add");
      // Restarts the timer and reprints the stage header, so the second listener's time is
      // measured from here rather than from the end of the first.
      startTimeX = startTiming("Initialize BC4J Node Features...");
      oracle.ide.compiler.Compiler.getCompiler().addCopyListener(new JediCopyListener());
      startTimeX = endTiming(startTimeX, "   Copy Listener Add");
      initXmlColorCoding();
      startTimeX = endTiming(startTimeX, "   XML Color Coding Init");
      initCompositeFileElements();
      startTimeX = endTiming(startTimeX, "   Composite File Elements Init");
      bNodeFeaturesInit = true;
    }
  }

  /**
   * Shaping runs before the system dialogs; each call is guarded by its own flag, so repeated
   * calls cost nothing.
   */
  public void initJboFeatures()
  {
    // BC4J SHAPING HERE (BEFORE STRUCTURE PANE) //
    initShaping();
    systemDialogsInit();
  }

  /**
   * Project-level setup, run the first time a project needs it; the flag is per instance and set
   * only after every stage completes. Order: shaping and dialogs, node features, structure pane,
   * property inspector, modeless editors, then the refactoring listener.
   */
  public void initJboProject()
  {
    if (!bInitFirstProject)
    {
      initJboFeatures();
      initNodeFeatures();
      initStructurePane();
      initPropertyInspector();
      initModelessEditors();
      APRefactoringHandler.initRefactoringListener();
      bInitFirstProject = true;
    }
  }

  /**
   * Makes business-component XML schema-aware: the catalog schema is registered directly, while
   * the two standalone metadata files are combined into one registry and served by a single
   * provider under the key JBO_METADATA.
   */
  public void initXmlefGrammer()
  {
    URL metaDataURL = DefinitionManager.class.getResource("/oracle/jbo/schema/adfmcatalog.xsd");
    MetadataSchemaRegistry.getInstance().registerSchema(metaDataURL);

    URL metadataFileUrl = StandaloneMetadataProvider.class.getResource(
        "/oracle/jbo/schema/metadata/jbo_03_01_meta.xml");
    URL validatorMetadataFileUrl = StandaloneMetadataProvider.class.getResource(
        "/oracle/adfdt/model/schema/metadata/validationmeta.xml");

    // If either metadata file fails to load, the exception is shown in a dialog and no provider is
    // registered; the schema registration above stays in effect.
    try
    {
      StandaloneMetadataFile metadataFile =
          OracleStandaloneMetadataFactory.createStandaloneMetadataFile(metadataFileUrl);
      StandaloneMetadataFile validatorMetadataFile =
          OracleStandaloneMetadataFactory.createStandaloneMetadataFile(validatorMetadataFileUrl);

      StandaloneMetadataFileRegistry metadataFileRegistry = new StandaloneMetadataFileRegistry();
      metadataFileRegistry.addStandaloneMetadataFile(metadataFile);
      metadataFileRegistry.addStandaloneMetadataFile(validatorMetadataFile);

      StandaloneMetadataProvider provider = new StandaloneMetadataProvider(metadataFileRegistry);

      MetadataRegistry metadataRegistry = MetadataRegistry.getInstance();
      metadataRegistry.registerMetadataProvider("JBO_METADATA", provider);
    }
    catch (StandaloneMetadataFileException e)
    {
      ExceptionDialog.showExceptionDialog(Ide.getMainWindow(),e);
    }

  }

  /**
   * Static entry point: returns false without doing anything when the addin manager holds no
   * instance, and true after running that instance's once-only dialog setup.
   */
  public static boolean doSystemDialogsInit()
  {
    JdxJboAddin jboAddin = getRegisteredInstance();
    if (jboAddin != null)
    {
      jboAddin.systemDialogsInit();
      return true;
    }
    return false;
  }

  /**
   * Runs once per instance; the flag is set only after all four registrations, so if one throws, a
   * later call repeats the earlier ones.
   */
  public void systemDialogsInit()
  {
    if (!bSystemDialogsInit)
    {
      // startTime spans the whole block, while startTimeX is advanced by each endTiming so every
      // printed figure covers only the preceding step. Example with timing on: if startTimeX is
      // 1000 and the About box finishes at 1012, it prints [12ms] and the next step is timed from
      // 1012.
      long startTime = startTiming("Initialize System Dialogs for BC4J Addin...");
      long startTimeX = startTiming(null);
      initAboutBox(); // MAIN HELP ABOUT BOX
      startTimeX = endTiming(startTimeX, "   About Box Init");
      initEnvironmentSettingsDialog(); // TOOLS > SETTINGS DIALOG
      startTimeX = endTiming(startTimeX, "   Environment Settings Dialog Init");
      initProjectSettingsDialog();
      startTimeX = endTiming(startTimeX, "   Project Settings Dialog Init");
      initImportDialog(); // TOOLS > IMPORT COMMAND
      startTimeX = endTiming(startTimeX, "   Import Dialog Init");
      endTiming(startTime, "Finish System Dialog Registration");
      bSystemDialogsInit = true;
    }
  }

  /**
   * Creates the IDE, menu manager and loader objects for their side effects, then registers the
   * navigator filter, project and bundle migrators, technology scope, menu controller and config
   * migrator. initialize calls it only after initRecognizer.
   */
  protected void initJbo()
  {
    long startTime = startTiming(null);
    new JdvIde();
    startTime = endTiming(startTime, "   JdvIde create");
    new JdxMenuManager(null, null);
    startTime = endTiming(startTime, "   JdxMenuManager create");
    new JdxLoader();
    startTime = endTiming(startTime, "   JdxLoader create");
    APNavigatorFilter.initJboNavigatorFilter();
    startTime = endTiming(startTime, "   APNavigatorFilter create");
    APProjectMigrator.initProjectMigrator();
    startTime = endTiming(startTime, "   APProjectMigrator create");
    ResourceBundlePathMigrator.initResourceBundlePathMigrator();
    startTime = endTiming(startTime, "   ResourceBundlePathMigrator create");
    ServiceInterfaceMigrator.register();
    startTime = endTiming(startTime, "   ServiceInterfaceMigrator create");
    initTechnologyScope();
    startTime = endTiming(startTime, "   Technology Scope create");
    initMenuItemController();
    startTime = endTiming(startTime, "   Menu Item Controller create");
    ConfigMigrator.register();
  }

  /**
   * Sets up the editor views for JeoEditor and XcfgEditor; called from initJboProject.
   */
  protected void initModelessEditors()
  {
    JeoEditor.initEditorView();
    XcfgEditor.initEditorView();
  }

  protected void initMenuItemController()
  {
    new APMenuItems();
  }

  /**
   * Maps business-component XML element names, by namespace and as bare root elements, to node
   * classes so the IDE opens those files as JdvXmlNode, or as JdxAppNode for project files. An
   * existing recognizer is reused, so a second call does not create another one, though the
   * mappings are repeated.
   */
  protected void initRecognizer()
  {
    // FIRST, simply check to make sure it's not already instantiated
    JdxRecognizer recog;
    recog = (JdxRecognizer)JdxRecognizer.getInstance();
    if (recog == null)
    {
      // instantiate a new one and initialize it.
      recog = new JdxRecognizer();
      recog.initialize();
    }
    // MAP HISTORICAL PUBLIC NAMESPACES FOR BC4J
    // MAP HISTORICAL SCHEMA ELEMENTS AS ROOTS FOR BC4J

    XMLRecognizer.mapNamespaceElemToClass("http://xmlns.oracle.com/bc4j", "Entity", JdvXmlNode.class);
    XMLRecognizer.mapNamespaceElemToClass("http://xmlns.oracle.com/bc4j", "ViewObject", JdvXmlNode.class);
    XMLRecognizer.mapNamespaceElemToClass("http://xmlns.oracle.com/bc4j", "Association", JdvXmlNode.class);
    XMLRecognizer.mapNamespaceElemToClass("http://xmlns.oracle.com/bc4j", "QueryAssociation", JdvXmlNode.class);
    XMLRecognizer.mapNamespaceElemToClass("http://xmlns.oracle.com/bc4j", "ComponentObject", JdvXmlNode.class);
    XMLRecognizer.mapNamespaceElemToClass("http://xmlns.oracle.com/bc4j", "ViewLink", JdvXmlNode.class);
    XMLRecognizer.mapNamespaceElemToClass("http://xmlns.oracle.com/bc4j", "Domain", JdvXmlNode.class);
    XMLRecognizer.mapNamespaceElemToClass("http://xmlns.oracle.com/bc4j", "AppModule", JdvXmlNode.class);
    XMLRecognizer.mapNamespaceElemToClass("http://xmlns.oracle.com/bc4j", "JboPackage", JdvXmlNode.class);
    XMLRecognizer.mapNamespaceElemToClass("http://xmlns.oracle.com/bc4j", "BC4JConfig", JdvXmlNode.class);
    // JboProject is the only element in this group mapped to JdxAppNode, the project metadata
    // node; the others go to JdvXmlNode.
    XMLRecognizer.mapNamespaceElemToClass("http://xmlns.oracle.com/bc4j", "JboProject", JdxAppNode.class);

    // The same names without a namespace are mapped as root elements for files that declare none;
    // BC4JConfig has no root-only mapping.
    XMLRecognizer.mapRootElementToClass("Entity", JdvXmlNode.class);
    XMLRecognizer.mapRootElementToClass("ViewObject", JdvXmlNode.class);
    XMLRecognizer.mapRootElementToClass("Association", JdvXmlNode.class);
    XMLRecognizer.mapRootElementToClass("QueryAssociation", JdvXmlNode.class);
    XMLRecognizer.mapRootElementToClass("ComponentObject", JdvXmlNode.class);
    XMLRecognizer.mapRootElementToClass("ViewLink", JdvXmlNode.class);
    XMLRecognizer.mapRootElementToClass("Domain", JdvXmlNode.class);
    XMLRecognizer.mapRootElementToClass("AppModule", JdvXmlNode.class);
    XMLRecognizer.mapRootElementToClass("JboPackage", JdvXmlNode.class);
    XMLRecognizer.mapRootElementToClass("JboProject", JdxAppNode.class);

    // Types that can be put on FileNodes.
    Recognizer.mapExtensionToClass(JboFileUtil.DOTJPR_XML_SUFFIX, JdxAppNode.class);

    // Specify the node "documentation" for the selection in ObjectFactoryWizard.
    Recognizer.registerDocumentInfo(JdxAppNode.class,
             new DocumentInfo("BC Project Metadata", new ImageIcon(DtuImageLoader.getImage("NodeJPX.gif"))));

    // Personalization elements are registered before the configuration mapping below.
    registerPersonalizationNodes();
    // If the Namespace is there, use it.
    if (Configuration.getNameSpaceUri() != null)
    {
      // BC4JConfig under the configuration namespace goes to JdxXcfgNode, which also gets an XML
      // editor for the xcfg extension; the mapping made earlier under the fixed namespace remains.
      XMLRecognizer.mapNamespaceElemToClass(Configuration.getNameSpaceUri(), "BC4JConfig", JdxXcfgNode.class);
      // Register the xml editor for xcfg files
      XMLEditorAddin.register(JdxXcfgNode.class, "xcfg", null, false);
    }
    // Otherwise just use the default.
    else
      XMLRecognizer.mapNamespaceElemToClass("http://xmlns.oracle.com/bc4j", "BC4JConfig", JdvXmlNode.class);

    // Configuration files and jpx node files are treated as text content.
    Recognizer.mapExtensionToContentType(JboFileUtil.DOTXCFG_SUFFIX, ContentType.TEXT);
    Recognizer.mapExtensionToContentType(JboFileUtil.DOT_JPX_JBONODE_SUFFIX, ContentType.TEXT);
  }

  /**
   * Three personalization element names are mapped by namespace and four as roots; PDefAttribute
   * appears only as a root.
   */
  private void registerPersonalizationNodes()
  {
    // Register the personalization leaf node XML document elements.
    XMLRecognizer.mapNamespaceElemToClass("http://xmlns.oracle.com/bc4j", "PDefViewObject", JdvXmlNode.class);
    XMLRecognizer.mapNamespaceElemToClass("http://xmlns.oracle.com/bc4j", "PDefEntityObject", JdvXmlNode.class);
    XMLRecognizer.mapNamespaceElemToClass("http://xmlns.oracle.com/bc4j", "PDefApplicationModule", JdvXmlNode.class);
    // Register the personalization roots so that they can be easily recognized
    XMLRecognizer.mapRootElementToClass("PDefAttribute", JdvXmlNode.class);
    XMLRecognizer.mapRootElementToClass("PDefEntityObject", JdvXmlNode.class);
    XMLRecognizer.mapRootElementToClass("PDefViewObject", JdvXmlNode.class);
    XMLRecognizer.mapRootElementToClass("PDefApplicationModule", JdvXmlNode.class);
  }

  /**
   * Creates and initializes a fresh ConfigTranslator on each call; nothing keeps a reference to
   * it.
   */
  protected void initConfigTranslator()
  {
    ConfigTranslator ct = new ConfigTranslator();
    ct.initialize();
  }

  /* *
   * ****************************************************************************
   * Section_Id &{StructurePane}
   * ****************************************************************************
   * Initialize the JBO items to be displayed in the Structure Pane and associated services.
   */
  protected void initStructurePane()
  {
    // First structure-pane stage: explorers for the addin's own node, the application and the
    // package, with labels and icons, then navigator extensions so this addin's updateContext and
    // invoke serve those node types. Per-object types wait for initStructurePanePartTwo.
    long startTime = startTiming("Initialize BC4J Structure Pane support...");
    long startTimeX = startTime;
    ExplorerManager explorerMgr = ExplorerManager.getExplorerManager();
    NavigatorManager navMgr = NavigatorManager.getWorkspaceNavigatorManager();

    // Register these objects with showSelectInStructurePane and showSelectInNavigator to work.
    endTiming(startTimeX, "   BC4J Structure Pane support - first node register");
    explorerMgr.register(JdxNode.class, JdxExplorer.class, null, Res.getString(Res.BC4J),
                      DtuImageLoader.getImageIcon("NodeJPX.gif"));
    // - JBO APPLICATION (UCMs)
    explorerMgr.register(JboApplication.class, JdxExplorer.class, null, JboApplication.getTypeName(),
                         DtuImageLoader.getImageIcon(DtuImageLoader.PROJECT));
    // - JBO PACKAGE (UCM per package)
    explorerMgr.register(JboPackage.class, JdxExplorer.class, null, JboPackage.getTypeName(),
                         DtuImageLoader.getImageIcon("package.png"));
    startTimeX = endTiming(startTimeX, "   BC4J Structure Pane support - explorerMgr Registration complete ");
    // The JdvXmlNode extension covers every XML file type mapped to it in initRecognizer.
    navMgr.registerExtension(this, JdxNode.class); // MAIN NODE
    navMgr.registerExtension(this, JboApplication.class); // UCM APP NODE
    navMgr.registerExtension(this, JboPackage.class); //  UCM PACKAGE
    navMgr.registerExtension(this, JdvXmlNode.class); // NCM FOR EACH XML FILE TYPE
    startTimeX = endTiming(startTimeX, "   BC4J Structure Pane support - navMgr register complete");
    endTiming(startTime, "   BC4J Structure Pane support - DONE!");
  }

  protected void initStructurePanePartTwo()
  {
    // The static flag is set before registering, so a failure partway through is not retried on a
    // later call.
    if (!bStructPartTwoInit)
    {
      bStructPartTwoInit = true;
      long startTime = startTiming("PART II: Initialize BC4J Structure Pane support...");
      long startTimeX = startTime;
      ExplorerManager explorerMgr = ExplorerManager.getExplorerManager();
      NavigatorManager navMgr = NavigatorManager.getWorkspaceNavigatorManager();
      // Navigator extensions for the six object types come before their explorers here, the
      // reverse of the order in initStructurePane.
      navMgr.registerExtension(this, JboEntity.class);
      navMgr.registerExtension(this, JboView.class);
      navMgr.registerExtension(this, JboDomain.class);
      navMgr.registerExtension(this, JboAppModule.class);
      navMgr.registerExtension(this, JboAssociation.class);
      navMgr.registerExtension(this, JboViewLink.class);
      startTimeX = endTiming(startTimeX, "   PART II: BC4J Structure Pane support - navMgr register");
      explorerMgr.register(JboEntity.class, JdxExplorer.class, null, JboEntity.getTypeName(),
                      DtuImageLoader.getImageIcon("entityObject.png"));
      explorerMgr.register(JboView.class, JdxExplorer.class, null, JboView.getTypeName(),
                      DtuImageLoader.getImageIcon("viewObject.png"));
      explorerMgr.register(JboDomain.class, JdxExplorer.class, null, JboDomain.getTypeName(),
                      DtuImageLoader.getImageIcon("domain.png"));
      explorerMgr.register(JboAppModule.class, JdxExplorer.class, null, JboAppModule.getTypeName(),
                      DtuImageLoader.getImageIcon("applicationModule.png"));
      explorerMgr.register(JboAssociation.class, JdxExplorer.class, null, JboAssociation.getTypeName(),
                      DtuImageLoader.getImageIcon("bc4jassociation.png"));
      explorerMgr.register(JboViewLink.class, JdxExplorer.class, null, JboViewLink.getTypeName(),
                                       DtuImageLoader.getImageIcon("viewlink.png"));
      startTimeX = endTiming(startTimeX, "   PART II: BC4J Structure Pane support - explorerMgr Registration complete ");
      endTiming(startTime, "   PART II: BC4J Structure Pane support - DONE!");
    }
  }

  /**
   * Registers the technology under BC4J_TECH_SCOPE with a localized name and description, passing
   * the Java technology's id, then attaches the listener that reacts when projects gain or lose
   * it.
   */
  public void initTechnologyScope()
  {
    TechnologyRegistry techRegistry = TechnologyRegistry.getInstance();
    techRegistry.registerTechnology(BC4J_TECH_SCOPE, Res.getString(Res.TECH_NAME),Res.getString(Res.TECH_DESCRIPTION),
                                    techRegistry.getTechId("Java"));
    initTechnologyScopeAdapter();
  }

  private void initTechnologyScopeAdapter()
  {
    JProjectTechnologyAdapter adfProjectTechnologyAdapter =
      new JProjectTechnologyAdapter()
      {
        public void technologyAdded(JProjectTechnologyEvent event)
        {
          // Adding the technology marks the project as restricted for resource bundles and adds
          // the listed runtime libraries to it.
          Project project = event.getProject();
          ResourceBundleUtils.setADFRestricted(project,true);
          ResourceBundleUtils.setADFRestricted(project,true);
          final Object[] libs = new Object[] {"ADF Model Runtime",
                                              "BC4J Oracle Domains",
                                              "ADF Model Runtime", "BC4J Oracle Domains",
                                              "BC4J Runtime", "BC4J Security", "BC4J Tester",
                                              "MDS Runtime", "MDS Runtime Dependencies",
                                              "Oracle JDBC"};
          JProjectUtil.addLibraries(project, libs);
        }

        public void technologyRemoved(JProjectTechnologyEvent event)
        {
          // Removal does not simply clear the restriction; it recomputes it from whether the
          // project is still a business-component project, so such a project stays restricted.
          Project project = event.getProject();
          boolean isADFRestricted = JdvApplication.isJboProject(project);
          ResourceBundleUtils.setADFRestricted(project, isADFRestricted);
        }
      };

    JProjectTechnologyNotifier.registerTechnologyListener(BC4J_TECH_SCOPE,
                                                          adfProjectTechnologyAdapter);

  }

  /**
   * Adds the runtime version to the IDE's version list once per instance; any failure is swallowed
   * and the flag is still set, so the attempt is not repeated.
   */
  public void initAboutBox()
  {
    if (!bAboutBoxInit)
    {
      try
      {
        ComponentVersionManager versionMgr = Ide.getVersionInfo();
        String sVersion = Version.getAsString();
        versionMgr.addComponent(Res.getString(Res.JBO_VERSION_LABEL), sVersion);
      }
      catch (Throwable th)
      {
      }
      bAboutBoxInit = true;
    }
  }

  /**
   * Registers the IDE settings page once per class; Ide.getSettings is called first and its result
   * is not used.
   */
  public void initEnvironmentSettingsDialog()
  {
    if (!bIdeSettingsInit)
    {
      Ide.getSettings();
      IDSOptionSettingsMain jboNavigable = new IDSOptionSettingsMain(Res.getString(Res.BC4J), IDSOptionJava.class);
      IDSOptionJava.initSettings(jboNavigable);
      IdeSettings.registerUI(jboNavigable);
      bIdeSettingsInit = true;
    }
  }

  /**
   * Reconciles the saved preferences with the active IDE role once per instance. With no active
   * role nothing is read or written, yet the flag is still set. Otherwise the shaped configuration
   * is loaded, and the stored role id is compared with the active one to decide whether anything
   * is persisted.
   */
  public void initShaping()
  {
    if (!bInitShaping)
    {
      // Get the Role.
      Role role = ExtensionRegistry.getOracleRegistry().getRoleManager().getActiveRole();

      if (role != null)
      {
        // 2. Get the shaped properties
        initShapedConfiguration();

        // 3. Get the roleName
        String roleName = role.getId();

        // 4. Get the role from properties
        String prop = JboUtil.getJboProperty(IDE_ROLE_KEY, "");

        // 5. If they are different, and not customizing, then save properties
        if (!prop.equals(roleName))
        {
          if (SysIde.getInstance().isMDSCustomizationMode())
          {
            // Preferences, etc. get written to MDS, not to bc4j.jpf, when we
            // are running in customization mode in the sandbox, so when the
            // role changes customizations (the values in the preference panel)
            // are picked up from MDS, this indicates when the panel is first
            // displayed in a new Role, to create a new customization with
            // the values from bc4j.jpf instead of from MDS
            JboUtil.setJboProperty(IDE_ROLE_CUSTOMIZATION_KEY, "true", "false");
          }
          else
          {
            Properties props = JboUtil.getJboProperties();
            // Stored properties are cleared only when a previous role was recorded: switching from
            // role A to B drops A's values before B's customizations are copied in, while a first
            // run with no stored role keeps existing properties and just adds the role and
            // customizations.
            if (!"".equals(prop))
            {
             props.clear();
            }

            // Recording the role makes the next start under the same role take the else branch and
            // skip saving.
            props.put(IDE_ROLE_KEY, roleName);
            SettingsCustomizations custs = SettingsUIRegistry.getCustomizations();
            if (custs != null)
            {
              saveShapingCustomizationFields(custs, props, "/preferences/bc4j");
            }
            JboUtil.saveJboProperties();
          }
        }
        else  // 5b else no need to persist - just remove the customization state property
        {
          // Once the stored role matches again, a leftover customization marker is removed by
          // setting it to null.
          boolean bCust = JboUtil.getJboPropertyBoolean(IDE_ROLE_CUSTOMIZATION_KEY, false);
          if (bCust)
          {
            JboUtil.setJboProperty(IDE_ROLE_CUSTOMIZATION_KEY, null, null);
          }
        }
      }
      bInitShaping = true;
    }
  }

  /**
   * Shortcut for a single field under the /preferences/bc4j group.
   */
  protected void saveShapingCustomizationField(Properties props,
                                               SettingsCustomizations custs,
                                               String custName)
  {
    saveShapingCustomizationField(props, custs, "/preferences/bc4j", custName);
  }

  /**
   * Looks up the field at custGroup + "/" + custName, for example /preferences/bc4j/config, "/"
   * and the field id, and copies its value into props keyed by the field's id reference, not by
   * custName. A missing field is skipped, and any exception, including Properties.put rejecting a
   * null id or value, is swallowed so one bad field does not stop the rest.
   */
  private void saveShapingCustomizationField(Properties props,
                                             SettingsCustomizations custs,
                                             String custGroup,
                                             String custName)
  {
    try
    {
      SettingsFieldCustomizations fldCust =
        custs.getFieldCustomizations(custGroup + "/" + custName);
      if (fldCust != null)
      {
        String name = fldCust.getIdRef();
        String value = fldCust.getValue();
        props.put(name, value);
      }
    }
    // protect against any Throwable
    catch(Throwable ex) {}
  }

  /**
   * Initialize the configurations shape associated with the current shape
   */
  private void initShapedConfiguration()
  {
    // Without a customization source the shaped configuration properties are left untouched.
    SettingsCustomizations custs = SettingsUIRegistry.getCustomizations();
    if (custs != null)
    {
      initShapedConfiguration(custs);
    }
  }

  /**
   * Initialize the configurations shape associated with the current shape
   */
  private void initShapedConfiguration(SettingsCustomizations custs)
  {
    // Builds a new Properties from every field under the config group and hands it to
    // JboConfigFile as the shaped configuration.
    String configGroup = "/preferences/bc4j/config";
    Properties configProperties = new Properties();
    saveShapingCustomizationFields(custs, configProperties, configGroup);
    JboConfigFile.setShapedProperties(configProperties);
  }

  private void saveShapingCustomizationFields(SettingsCustomizations custs,
                                              Properties props, String custGroup)
  {
    // Null ids are skipped; each remaining id is copied through the four-argument
    // saveShapingCustomizationField with the same group.
    Set<String> fields = custs.getFieldIds(custGroup);
    Iterator iter = fields.iterator();
    while (iter.hasNext())
    {
      String val = (String)iter.next();
      if (val != null)
      {
        saveShapingCustomizationField(props, custs, custGroup, val);
      }
    }
  }

  /**
   * Adds the project settings panel once per class, because the flag is static.
   */
  public void initProjectSettingsDialog()
  {
    if (!bProjectSettingsInit)
    {
      IDSProjectSettings jboNavigable =
        new IDSProjectSettings(Res.getString(Res.BC4J), IDSProjectConnection.class);
      IDSProjectConnection.initSettings(jboNavigable);
      ProjectPropertiesDialog.addPanel(jboNavigable);
      bProjectSettingsInit = true;
    }
  }

  /**
   * Registers this class with the import manager, which lets the ImportWizard methods below be
   * offered.
   */
  protected void initImportDialog()
  {
    // dummy addin for Import Wizard
    ImportExportManager.getManager().registerImportWizard(JdxJboAddin.class, null);
  }

  protected void initXmlColorCoding()
  {
    // With the old-extensions switch one generic object suffix covers every object XML file;
    // otherwise each of six object types registers its own suffix through the three-argument call.
    // Project files get the same four-argument registration in both branches.
    if (JboBaseObject.bUseOldExtensions)
    {
      XMLEditorAddin.register(JdvXmlNode.class, JboBaseObject.getObjectXMLSuffix(), null, false);
      XMLEditorAddin.register(JdxAppNode.class, JboFileUtil.DOTJPR_XML_SUFFIX, null, false);
    }
    else
    {
      XMLEditorAddin.register(JdvXmlNode.class, JboEntity.getObjectXMLSuffix(), null);
      XMLEditorAddin.register(JdvXmlNode.class, JboView.getObjectXMLSuffix(), null);
      XMLEditorAddin.register(JdvXmlNode.class, JboDomain.getObjectXMLSuffix(), null);
      XMLEditorAddin.register(JdvXmlNode.class, JboAssociation.getObjectXMLSuffix(), null);
      XMLEditorAddin.register(JdvXmlNode.class, JboViewLink.getObjectXMLSuffix(), null);
      XMLEditorAddin.register(JdvXmlNode.class, JboAppModule.getObjectXMLSuffix(), null);

      XMLEditorAddin.register(JdxAppNode.class, JboFileUtil.DOTJPR_XML_SUFFIX, null, false);
    }
  }

  protected void initCompositeFileElements()
  {
    // This composite element proxy associates JdxNode instances
    // with their associated files
    CompositeFileElementRegistry.registerCompositeProxy(new DefaultCompositeFileElementProxy(JdxNode.class)
      {
        // Find the URLs of all the files associated with the node
        protected Collection getContainerFileURLs(Element compositeElement)
        {
          // Returns an empty collection when the node has no business object, no system object, or
          // its object is being deleted, so no files are reported for such a node.
          Collection urls = new ArrayList();
          try
          {
            JdxNode jboNode = (JdxNode)compositeElement;
            if (jboNode.getJboObject() == null || jboNode.getJboObject().getSysObject() == null ||
                ((JboBaseObject)jboNode.getObject()).isDeleting())
              return urls;
            // Null entries are skipped and every other entry is cast to Node for its URL; any
            // exception ends the loop and returns the URLs gathered so far.
            ArrayList list = jboNode.getAssociatedFileNodes();
            for (int i = 0; i < list.size(); i++)
            {
              Object obj = list.get(i);
              if (obj != null)
                urls.add(((Node)obj).getURL());
            }
          }
          catch (Throwable th)
          {
          }
          return urls;
        }
      });
  }

  public boolean canShutdown()
  {
    return true;
  }

  /**
   * Casts the shared singletons to the JdxMenuManager and JdvIde subclasses created in initJbo and
   * closes the menu manager before the IDE object.
   */
  public void shutdown()
  {
    // NCM UI for JBO - sever reference back to SysObject-trees
    ((JdxMenuManager)DtuMenuManager.getInstance()).closeObject();
    // jboIde - very important reference back to SysObject-trees
    ((JdvIde)SysIde.getInstance()).closeObject();
  }

  /* *
   * ****************************************************************************
   * Section_Id &{BC4JExtensions}
   * ****************************************************************************
   * Methods required to implement the <code>Extension</code> interface for JBO Navigator services
   */
  /* *
   * Run the command.
   * @param Context
   * @return boolean
   */
  @Override
  public boolean invoke(Context context)
  {
    // initWizardDialog acts as the gate; when it approves, the package dialog opens for the
    // application found for the context's project and true is returned.
    if (JdxBaseAddin.initWizardDialog(getShortLabel(), context, false))
    {
      JboApplication app = JdvApplication.findApplicationInstance(context.getProject());
      XPKNamePanel.invokePackageDialog(SysIde.getIdeFrame(), app, null, false);
      return true;
    }
    return false;
  }

  protected void initPropertyInspector()
  {
    // Property Inspector Support
    JpeModel.registerPropertyInspector();
  }

  /**
   * Show the create Application Package Dialog
   * @param project
   * @param bEjbPackage
   */
  public static void invokeAppWizard(Project project, boolean bEjbPackage)
  {
    // Chooses by project kind: with no project it reports an error; for a DAC project it reports
    // an error when no application exists, then adds the UI listener and stops; for a
    // business-component project it opens the wizard only if no application exists yet; any other
    // project goes to the wizard. Any exception is shown as a wizard-open error.
    try
    {
      JboApplication app = null;
      if (project != null)
      {
        app = JdvApplication.findApplicationInstance(project);
        if (JdvApplication.isDacProject(project))
        {
          if (app == null)
          {
            DtuUtil.errorMessageDialog(SysIde.getIdeFrame(), Res.getString(Res.DACPROJECTERROR), null);
          }
          DtuUtil.addJboAppUIListener(app);
          return;
        }
        else if (JdvApplication.isJboProject(project))
        {
          if (app != null)
          {
            return;
          }
          doInvokeAppWizard(project, bEjbPackage);
          return;
        }
        doInvokeAppWizard(project, bEjbPackage);
      }
      else
      {
        DtuUtil.errorMessageDialog(SysIde.getIdeFrame(), Res.getString(Res.ACTIVEPROJECTERROR), null);
      }
    }
    catch (Exception ex)
    {
      DtuUtil.errorMessageDialog(SysIde.getIdeFrame(), Res.getString(Res.WIZARD_OPEN_ERROR), ex);
    }
  }

  protected static void doInvokeAppWizard(Project project, boolean bEjbPackage)
  {
    // Don't open the wizard while importing
    if (!JdxMenuManager.isImporting())
    {
      XPKAppWizard.invokeApplicationDialog(SysIde.getIdeFrame(), project, null, bEjbPackage);
    }
  }

  @Override
  protected String getSmallImageName()
  {
    return "NodeJPX.gif";
  }

  @Override
  protected String getImageName()
  {
    return "NodeJPX.gif";
  }

  @Override
  protected String getDescriptiveText()
  {
    // Two localized texts separated by a blank line.
    return Res.getString(Res.BC4J_PACKAGE_DESCRIPTION) + "\n\n" + Res.getString(Res.BC4J_ENABLE_DESCRIPTION);
  }

  @Override
  public String getShortLabel()
  {
    return Res.getString(Res.APPWIZARDNAME);
  }

  public String getMenuLabel()
  {
    return null;
  }

  @Override
  public boolean isAvailable(oracle.ide.Context context)
  {
    // True only when the addin manager holds an instance and the context has a project;
    // isProjectAvailable also runs the project-open check.
    return (getRegisteredInstance() != null && isProjectAvailable(context));
  }

  /**
   * Given an IDE Context return whether the context has a project.
   * The project is checked for being open.
   * @param context
   * @return
   */
  public static boolean isProjectAvailable(Context context)
  {
    // Returns true for any context with a project; checkProjectOpen is called for its effect and
    // does not change the result.
    if (context != null && context.getProject()!= null)
    {
      Project project = context.getProject();
      JdvApplication.checkProjectOpen(project);
      return true;
    }
    return false;
  }

  public Context updateContext(Context context, TNode[] tnodes)
  {
    // Only a single selected node changes the context; no selection or several return it
    // unchanged. For a business-component node the context node becomes its XML file node, falling
    // back to the owning application's XML node when the object has none; if both are missing the
    // context node is set to null.
    if ((tnodes != null) && tnodes.length == 1)
    {
      Element node = tnodes[0].getData();
      if (node != null && node instanceof JdvBaseNode)
      {
        JboBaseObject object = ((JdvBaseNode)node).getJboObject();
        if (object != null)
        {

          Node xmlNode = ((JdvObject)object.getSysObject()).getXMLNode();
          if (xmlNode == null)
          {
            JboApplication app = object.getApplication();
            if (app != null)
            {
              xmlNode = ((JdvObject)app.getSysObject()).getXMLNode();
            }
          }
          context.setNode(xmlNode);
        }
      }
    }
    return context;
  }

  /* *
   * ****************************************************************************
   * Section_Id &{ImportWizard}
   * ****************************************************************************
   * ImportWizard methods to import business components.
   * Methods required to implement the <code>ImportWizard</code> interface for JBO Navigator services
   */
  public String getImportWizardName(oracle.ide.Context context)
  {
    return Res.getString(Res.IMPORT_BC4J);
  }

  public Icon getImportWizardIcon(oracle.ide.Context context)
  {
    return DtuImageLoader.getImageIcon("entityObject.png");
  }

  public String getImportWizardTooltipText(oracle.ide.Context context)
  {
    return Res.getString(Res.IMPORT_BC4J_TOOLTIP);
  }

  public boolean isAvailableAsImportWizard(Context context)
  {
    // Same test as isAvailable.
    return (getRegisteredInstance() != null && isProjectAvailable(context));
  }

  public boolean invokeImportWizard(Context context, String params[])
  {
    // initWizardApplication yields the target application; without one, false is returned and
    // nothing is imported.
    JboApplication app = JdxBaseAddin.initWizardApplication(getImportWizardName(null), context, false);
    if (app != null)
    {
      return DtuMenuManager.getInstance().importPackage(app);
    }
    return false;
  }

  /**
   * Returns the current time only when timing is on; a null message marks a start without
   * printing.
   */
  public static long startTiming(String msg)
  {
    if (bTimingTest)
    {
      if (msg != null)
      {
        System.out.println("      BC4J:" + msg);
      }
      return System.currentTimeMillis();
    }
    return 0;
  }

  /**
   * Prints the time since start and returns a fresh timestamp so calls can be chained step by
   * step; with timing off it prints nothing and returns 0, which callers pass straight back in
   * harmlessly.
   */
  public static long endTiming(long start, String msg)
  {
    if (bTimingTest)
    {
      System.out.println("      BC4J:" + msg + "[" + Long.toString(System.currentTimeMillis() - start) + "ms]");
      return System.currentTimeMillis();
    }
    return 0;
  }


  /**
   * Created on first use by getCopyListener and reused afterwards.
   */
  private CopyListener xmlCopier = null;

  protected CopyListener getCopyListener()
  {
    if (xmlCopier == null)
    {
      xmlCopier = new JdxCopyListener();
    }
    return xmlCopier;
  }

  /**
   * Registers the default resources associated with the platform
   *
   */
  private void registerDefaultResourceDefs()
  {
    // Attaches a resource-definition factory to each known bundle type by its extension, compared
    // ignoring case: .properties, .java and .xlf get their matching factories, and any other
    // extension is left unregistered. A null type list returns without registering anything.
    List<ResourceBundleType> defaultTypes =
      ResourceBundleManager.getResourceBundleManager().getResourceBundleTypes();
    if (defaultTypes == null)
    {
      return;
    }

    ResourceFactoryManager manager = ResourceFactoryManager.getDTResourceRegistry();
    for (ResourceBundleType type : defaultTypes)
    {
      String extType = type.getExtension();
      if (extType.equalsIgnoreCase(".properties"))
      {
        manager.registerCustomResourceBundleFactory(type, new PropertiesResourceDefFactory());
      }
      else if (extType.equalsIgnoreCase(".java"))
      {
        manager.registerCustomResourceBundleFactory(type, new JavaResourceDefFactory());
      }
      else if (extType.equalsIgnoreCase(".xlf"))
      {
        manager.registerCustomResourceBundleFactory(type, new XliffResourceDefFactory());
      }
    }
  }
}
