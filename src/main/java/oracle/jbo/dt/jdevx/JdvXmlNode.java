/*
 * Connects a business-components XML file in the IDE to its loaded design-time object (jboObject)
 * and keeps the two in step. The object is attached through checkForLoad and setObject, and it is
 * reloaded when the XML model fires changes, when the file is reverted, or when the disk timestamp
 * differs from the one recorded at close. A build either writes the object's runtime XML or copies
 * the file into the project output directory. When JdvXmlUtil.checkSystemProperty() passes, the
 * node supplies its own XML model, view factory, aggregated metadata and schema grammar, and the
 * last two are built once and shared by all nodes. Saving writes pending annotation (OER) changes
 * first and then the file itself.
 */
package oracle.jbo.dt.jdevx;

import java.io.IOException;
import java.io.Reader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.Icon;
import javax.swing.SwingUtilities;

import oracle.bali.xml.dom.NodeChangeDetails;
import oracle.bali.xml.dom.buffer.ParserConfiguration;
import oracle.bali.xml.dom.buffer.ParserConfigurationDecorator;
import oracle.bali.xml.dom.buffer.textsync.TextSyncOptions;
import oracle.bali.xml.dom.buffer.textsync.TextSyncOptionsDecorator;
import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.grammar.GrammarProvider;
import oracle.bali.xml.grammar.resolver.GrammarResolver;
import oracle.bali.xml.grammar.schema.SchemaGrammarProvider;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.metadata.AggregateMetadataProvider;
import oracle.bali.xml.metadata.MetadataProvider;
import oracle.bali.xml.metadata.MetadataRegistry;
import oracle.bali.xml.metadata.grammar.GrammarMetadataProvider;
import oracle.bali.xml.metadata.standalone.OracleStandaloneMetadataFactory;
import oracle.bali.xml.metadata.standalone.StandaloneMetadataFile;
import oracle.bali.xml.metadata.standalone.StandaloneMetadataFileException;
import oracle.bali.xml.metadata.standalone.StandaloneMetadataFileRegistry;
import oracle.bali.xml.metadata.standalone.StandaloneMetadataProvider;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.XmlModelListener;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Attributes;
import oracle.ide.model.Element;
import oracle.ide.model.ElementAttributes;
import oracle.ide.model.Folder;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.model.UpdateMessage;
import oracle.javatools.dialogs.ExceptionDialog;
import oracle.jbo.dt.jdevx.oer.OerEditorFactory;
import oracle.jbo.dt.jdevx.ui.JdxJboAddin;
import oracle.jbo.dt.jdevx.ui.editors.JeoEditor;
import oracle.jbo.dt.jdevx.ui.xmlef.metadata.JdvXmlModel;
import oracle.jbo.dt.jdevx.ui.xmlef.metadata.JdvXmlViewFactory;
import oracle.jbo.dt.jdevx.ui.xmlef.resource.Constants;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.images.DtuImageLoader;
import oracle.jbo.dt.util.JbuUtil;
import oracle.jbodt.common.JboSchemaRegistrationManager;
import oracle.jdeveloper.model.JavaProject;
import oracle.jdeveloper.model.JavaSourceNode;
import oracle.jdevimpl.oereditor.Annotatable;
import oracle.jdevimpl.oereditor.AnnotationException;
import oracle.jdevimpl.oereditor.AnnotationProvider;
import oracle.jdevimpl.oereditor.OERHelper;
import oracle.jdevimpl.oereditor.OerEditor;
import oracle.jdevimpl.oereditor.OerEditorPanel;
import oracle.jdevimpl.oereditor.res.OerEditorBundle;

/**
 * Implements Folder only to refuse structural edits: mayHaveChildren, size and containsChild
 * report no children, and every add or remove returns false. It listens to its own XML model to
 * reload the object, and it serves annotation data through Annotatable.
 */
public class JdvXmlNode extends JdvXmlSourceNode
  implements Folder, XmlModelListener, Annotatable 
 {
  /**
   * Public copies of the JboFileUtil suffix values, read once when the class loads.
   */
  public static String JPR_XML_SUFFIX = JboFileUtil.JPR_XML_SUFFIX;
  public static String DOTJPR_XML_SUFFIX = JboFileUtil.DOTJPR_XML_SUFFIX;

  public static String XML_SUFFIX = JboFileUtil.XML_SUFFIX;
  public static String RTXML_SUFFIX = JboFileUtil.RTXML_SUFFIX;
  public static String DOTXML_SUFFIX = JboFileUtil.DOTXML_SUFFIX;

  /**
   * Turns on the diagnostic messages and millisecond timings written by startTiming and endTiming.
   * It starts out true, so each model-driven reload is timed.
   */
  protected static boolean bLoadTimingTest = true;

  protected static final String JBO_XML_NODE_NAME = "JdvXmlNode";

  /**
   * Cached by getXmlFileTypeName on first success and never recomputed afterwards. An object
   * attached later does not change a name that was already read from the file.
   */
  protected String typeName = null;
  /**
   * The design-time object this file describes. It stays null until setObject or hasOerAsset finds
   * one, and getJboObject drops it once the object reports that it has been closed.
   */
  protected JboBaseObject jboObject = null;
  protected ArrayList items = new ArrayList();
  /**
   * Set only for the duration of closeNode, so that reloadObject() skips reloads triggered while
   * the node is closing.
   */
  protected boolean bClosing = false;
  
  protected boolean bDeleting = false;
  /**
   * The file timestamp recorded in closeImpl. The initial -1 makes checkForFileUpdates do nothing
   * until a close has recorded a real value.
   */
  protected long timestamp = -1;

  /**
   * Static, so one refactoring session covers every node. The setter also forwards the flag to
   * JboBaseObject.
   */
  private static boolean isRefactoringInProgress = false;
  public static void setRefactoringInProgress(boolean isRefactoringInProgress){
    JboBaseObject.setRefactoringInProgress(isRefactoringInProgress);
    JdvXmlNode.isRefactoringInProgress = isRefactoringInProgress;
  }
  /**
   * Per-node flag. A model-driven reload is postponed only while both this flag and the static
   * flag are set. If the static flag has already been cleared, reloadObject(XmlModel) resets this
   * one.
   */
  private boolean isNodeRefactoringInProgress = false;
  public void setNodeRefactoringInProgress(boolean isRefactoringInProgress){
    this.isNodeRefactoringInProgress = isRefactoringInProgress;
  }
  public JdvXmlNode()
   {
    init();
   }

  public JdvXmlNode(URL url)
   {
    super(url);
    init();
   }

  /**
   * Runs for both constructors: the node cannot be renamed, it can be saved, and the add-in's
   * project initialisation is invoked each time a node is created.
   */
  protected void init()
   {
    getAttributes().unset(ElementAttributes.RENAMEABLE);
    getAttributes().set(ElementAttributes.SAVEABLE);
    JdxJboAddin.getInstance().initJboProject();
   }

  public void closeObject()
   {
    jboObject = null;
   }

  /**
   * A null URL is ignored, so the node keeps its current URL instead of losing it.
   */
  public void setURL(URL myURL)
   {
    if (myURL != null)
     {
      super.setURL(myURL);
     }
   }

  protected void openImpl() throws IOException
   {
    super.openImpl();
   }

  /**
   * Does nothing if any read or write lock is held, and keeps the node open if it is dirty. The
   * dirty check runs under a read lock. Because the early return sits inside both try blocks,
   * readUnlock and the reset of bClosing still run on that path, and also if close() throws.
   */
  protected synchronized void closeNode() throws IOException
   {
    if (checkReadWriteLocks())
     {
      return;
     }

    try
     {
      bClosing = true;
      
      readLock();

      try
       {
        if (isDirty())
         {
          return;
         }
       }
      finally
       {
        readUnlock();
       }

      close();
     }
    finally
     {
      bClosing = false;
     }

   }

  /**
   * Element cleanup happens before the base close. The timestamp is taken after the base close so
   * checkForFileUpdates can compare against it later. If the node is still dirty, a reload of the
   * object is queued on the Swing event thread. That task reads jboObject when it runs, so it is
   * skipped if the object was cleared in the meantime.
   */
  protected void closeImpl() throws IOException
   {
    if (jboObject != null)
     {
      jboObject.cleanXmlElements();
     }
     
    super.closeImpl();
    timestamp = getTimestamp();
    
    if (isDirty())
     {
      SwingUtilities.invokeLater(new Runnable() 
       {
        public void run() 
        {
         if (jboObject != null)
          {
           jboObject.reload();
          }
        }
       });
     }
   }  // end closeImpl

  protected boolean checkReadWriteLocks()
   {
    boolean bLocked = isReadOrWriteLocked();

    return (bLocked);
   }

  /**
   * After the base revert restores the file content, the object is reloaded from it, subject to
   * the guards in reloadObject().
   */
  protected void revertImpl() throws IOException
   {
    super.revertImpl();
    reloadObject();
   }
   
  /**
   * Skipped when no object is attached, while the object is loading, or before closeImpl has
   * recorded a timestamp.
   */
  protected void checkForFileUpdates()
   {
    if ( (jboObject == null) || (jboObject.isLoading()) || (timestamp <= 0))
     {
      return;
     }

    // the file may have been updated while closed, check by lastmodified 
    // and reload
    //
    if (timestamp == getTimestamp())
     {
      // When the stored value still matches, refreshTimestamp is called so that the comparison
      // below uses a freshly obtained getTimestamp value.
      refreshTimestamp();
     }

    // Example: 1000 was stored at close and the file now reports 2000, so the object is reloaded
    // and 2000 becomes the new stored value. Later calls then match until the next change.
    if (timestamp != getTimestamp())
     {
      reloadObject();

      JbuUtil.DiagnosticMsg("Object update required, reload: " + getURL().toString());
      
      timestamp = getTimestamp();
     }
   }
   
  /**
   * Uses getJboObject so that an object which reports itself closed is dropped rather than
   * reloaded. A reload happens only when the object is loaded and is not saving, renaming,
   * deleting or loading, and the node is not closing.
   */
  private void reloadObject()
   {
    if (jboObject != null)
     {
      JboBaseObject obj = getJboObject();
      
      if (obj != null)
       {
        if (obj.isLoaded() && !obj.isSaving() && !obj.isRenaming() && 
            !obj.isDeleting() && !obj.isLoading() && !bClosing)
         {
          JbuUtil.DiagnosticMsg("Object XML Reload: " + getURL().toString());

          obj.reload();
         }
       }
     }
   }

  /**
   * Model-driven reload called from modelChanged. Its guard differs from reloadObject(): it also
   * skips while the object is inside an XML save, but it does not check renaming, loading or
   * closing.
   */
  public void reloadObject(XmlModel model)
   {
    
    if (isRefactoringInProgress && isNodeRefactoringInProgress){
       // postpone the reload while this node is being refactored
       JbuUtil.DiagnosticMsg("Postpone reload during refactoring: " + getURL().toString());
       return; 
     }
    if (isNodeRefactoringInProgress && !isRefactoringInProgress){
      // refactoring has ended but the node flag was left set, clear it
      isNodeRefactoringInProgress = false;
      JbuUtil.DiagnosticMsg("Refactoring flag was still set: " + getURL().toString());
    }
    if (jboObject != null)
     {
      JboBaseObject obj = getJboObject();
      
      if (obj != null)
       {
        if (obj.isLoaded() && !obj.isSaving() && 
             !obj.isDeleting() && !obj.isInXMLSave())
         {
          try
           {
            long startTime = startTiming("Object XML Reload: " + getURL().toString());

            obj.reload(model);

            endTiming(startTime, "   End Object XML Reload");
           }
          catch (Exception ex)
           {
            ex.printStackTrace();
            
            String text = JboUtil.getLoadExceptionMessage2(obj, ex);
            
            JdvIde.getInstance().addStatusLogMessage(text);
           }
         }
       }
     }
   }  // end reloadObject

  /**
   * Returns 0 when timing is off. endTiming checks the same flag, so that 0 is never subtracted.
   */
  protected static long startTiming(String msg)
   {
    if (bLoadTimingTest) 
     { 
      JbuUtil.DiagnosticMsg(msg);
                
      return (System.currentTimeMillis()); 
     }
     
    return (0);
   }
   
  /**
   * Example: a start of 5000 and a current time of 5120 log msg followed by "[120ms]". The return
   * value is the current time, so the same value could serve as the start of a following
   * measurement.
   */
  protected static long endTiming(long startTime, String msg)
   { 
    if (bLoadTimingTest)
     { 
      JbuUtil.DiagnosticMsg(msg + "[" + Long.toString(
                           System.currentTimeMillis() - startTime) + "ms" + "]"); 
                           
      return (System.currentTimeMillis());
     }
     
    return (0);
   } 

  public boolean isDeleting()
   {
    return (bDeleting);
   }
   
  protected void setDeleting(boolean bVal)
   {
    bDeleting = bVal;
   }
   
  /**
   * Only tries to attach an object when none is attached yet, the node has a URL, and the given
   * project is open.
   */
  public void checkForLoad(Project jpr)
   {
    URL myURL = getURL();

    // if no object is attached yet and the project is open, look it up
    if ((myURL != null) && (getJboObject() == null) && (jpr != null) && 
        (jpr.isOpen()))
     {
      JboApplication app = JdvApplication.findApplicationInstance(jpr);

      setObject(jpr, app, myURL);
     }
   }

  /**
   * Attaches an object only when the application exists and the project contains the file URL. In
   * the info array, info[1] is the package name and info[2] the object name. Example: "model" and
   * "Dept" give the lookup name "model.Dept". If any lookup fails, the current object is left
   * unchanged.
   */
  protected void setObject(Project jpr, JboApplication app, URL myURL)
   {
    if ((app != null) && 
        (JdvJpxNode.projectContainsURL(jpr, myURL)))
     {
      Object[] info = 
        JboUtil.getFileURLObjectInfo(null, jpr, myURL, false);

      if (info != null)
       {
        JboPackage pkg = app.findPackageByName((String)info[1]);

        if (pkg != null)
         {
          JboBaseObject obj = (JboBaseObject)
            app.findObjectByName((String)info[1]+'.'+(String)info[2], pkg);

          if (obj != null)
           {
            setJboObject(obj);
           }
         }
       }
     }
   }

  public String getImageURL()
   {
    return null;
   }

  /**
   * Prefers the XML tag of the attached object and otherwise reads the type from the file. Any
   * parse error is swallowed and leaves the name null, so the next call tries again.
   */
  protected String getXmlFileTypeName()
   {
    if (typeName == null)
     {
      if (jboObject != null)
       {
        typeName = jboObject.getXMLElementTag();
       }
      else
       {
        try
         {
          typeName = JboUtil.getObjectTypeFromXML(getURL());
         }
        catch (Throwable ex) {}
       }
     }

    return typeName;
   }

  /**
   * An attached object decides the icon. Otherwise the type name read from the file picks one.
   * Example: "ViewObject" gives viewObject.png, while a null or unrecognised type keeps the
   * default xml.png.
   */
  public Icon getIcon()
   {
    if (jboObject != null)
     {
      return JdvNode.getIcon(this, jboObject);
     }

    String pngName = "xml.png";

    String oType = getXmlFileTypeName();

    if (oType != null)
     {
      if (oType.equals("Entity"))
       {
        pngName = "entityObject.png";
       }
      else if (oType.equals("ViewObject"))
       {
        pngName = "viewObject.png";
       }
      else if (oType.equals("AppModule"))
       {
        pngName = "applicationModule.png";
       }
      else if (oType.equals("Association"))
       {
        pngName = "bc4jassociation.png";
       }
      else if (oType.equals("ViewLink"))
       {
        pngName = "viewlink.png";
       }
      else if (oType.equals("Domain"))
       {
        pngName = "domain.png";
       }
     }

    return DtuImageLoader.getImageIcon(pngName);
   }

  /**
   * Fills args[0] with a type name and args[1] with the base tooltip for the XMLNODE_TOOLTIP
   * format. Note that checkForLoad runs against the active project as a side effect, so hovering
   * can attach the object.
   */
  public String getToolTipText() 
  {
    String text = super.getToolTipText();

    Object[] args = new Object[] {"", text};
    String tip;

    String suffix = SysIde.getInstance().getURLSuffix(getURL());

    Project jpr = Ide.getActiveProject();
    
    if (jpr != null)
     {
      checkForLoad(jpr);
     }

    // The generic object suffix is resolved from the attached object, then from the file's type,
    // and last from the base type name. Each specific suffix maps directly to its class's type
    // name.
    if (suffix.equals(JboBaseObject.getObjectXMLSuffix()))
    {
      if (getJboObject() != null)
       {
        args[0] = getJboObject().getObjectTypeName();
       }
      else
       {
        args[0] = getXmlFileTypeName();
        
        if (args[0] == null)
         { 
          args[0] = JboBaseObject.getTypeName();
         }
       }
    }
    else if (suffix.equals(JboEntity.getObjectXMLSuffix()))
    {
      args[0] = JboEntity.getTypeName();
    }
    else if (suffix.equals(JboView.getObjectXMLSuffix()))
    {
      args[0] = JboView.getTypeName();
    }
    else if (suffix.equals(JboAppModule.getObjectXMLSuffix()))
    {
      args[0] = JboAppModule.getTypeName();
    }
    else if (suffix.equals(JboDomain.getObjectXMLSuffix()))
    {
      args[0] = JboDomain.getTypeName();
    }
    else if (suffix.equals(JboAssociation.getObjectXMLSuffix()))
    {
      args[0] = JboAssociation.getTypeName();
    }
    else if (suffix.equals(JboViewLink.getObjectXMLSuffix()))
    {
      args[0] = JboViewLink.getTypeName();
    }
    else if (suffix.equals(JboPackage.getObjectXMLSuffix()))
    {
      args[0] = JboPackage.getTypeName();
    }
    else
    {
      // For a suffix not listed above, the base tooltip is returned unformatted.
      return text;
    }

    tip = Res.format(Res.XMLNODE_TOOLTIP, args);

    return tip;
  }  // end getToolTipText

  // code generation methods

  public boolean build(boolean force)
   {
    // With an object attached, its runtime XML file is written. Otherwise the raw file is copied.
    // The result is true in both cases.
    if (jboObject != null)
     {
      jboObject.saveRTXMLFile();
     }
    else
     {
      copyXmlFile();
     }

    return true;
   }

  private void copyXmlFile()
   {
    copyXmlFile(getProject(), this);
   }

  /**
   * Copies only nodes whose contents identify them as business-components XML, or whose URL has
   * the XCFG suffix.
   */
  private static void copyXmlFile(Project project, Node node)
   {
    if (isJboXMLNode(node) ||
        SysIde.getInstance().getURLSuffix(node.getURL()).equals(JboFileUtil.XCFG_SUFFIX))
     {
      copyXmlFile(project, node.getURL());
     }
   }

  protected static void copyXmlFile(Project project, URL fileURL)
   {
    String suffix = JboFileUtil.getSuffix(fileURL);
    
    copyXmlFile(project, fileURL, suffix);
   }

  protected static void copyXmlFile(Project project, URL fileURL, String suffix)
   {
    // The output location is built from the project's output directory, the package name
    // (info[1]), the object name (info[2]) and the suffix. Nothing is copied when the file info or
    // the project is null.
    Object[] info = JboUtil.getFileURLObjectInfo(null, project, fileURL, false);

    if ((info != null) && (project != null))
     {
      URL outXMLFileURL = 
        JboFileUtil.getFileURL(JavaProject.getInstance(project).getOutputDirectory(), 
               (String)info[1], (String)info[2], suffix);
      
      JboFileUtil.copyFile(fileURL, outXMLFileURL);
     }
   }

  /**
   * When the property check passes, the node registers itself on a new JdvXmlModel so that edits
   * reach modelChanged. The context and provider arguments are not used in that branch.
   */
  protected XmlModel createXmlModel(JDevXmlContext context, MetadataProvider metaDataProvider)
   {
    if (JdvXmlUtil.checkSystemProperty())
     {
      JdvXmlModel jboXmlModel = new JdvXmlModel();
      jboXmlModel.addModelListener(this);

      return jboXmlModel;
     }

    return super.createXmlModel(context, metaDataProvider);
  }
  /**
   * Always builds the inherited model, bypassing the JdvXmlModel choice made in createXmlModel.
   */
  protected XmlModel createBaseXmlModel(JDevXmlContext context, MetadataProvider metaDataProvider)
   {
    return
      super.createXmlModel(context, metaDataProvider);
   }
  protected void registerViewFactories(JDevXmlContext context)
   {
    if (JdvXmlUtil.checkSystemProperty())
     {
      context.registerViewFactory(JdvXmlViewFactory.getInstance());
     }
   }
   
  /**
   * Shared by every node. Both are built on first need and then reused.
   */
  private static SchemaGrammarProvider mSchemaGrammarProvider = null;
  private static MetadataProvider sAgmp = null;
  
  /**
   * Returns the provider registered as "JBO_METADATA" when no schemas or metadata have been
   * registered. Once the aggregate has been built and registered under that same key, the registry
   * lookup returns the aggregate.
   */
  protected MetadataProvider createMetadataProvider(JDevXmlContext context, boolean flag)
  {
    if (JdvXmlUtil.checkSystemProperty())
     {
      MetadataProvider metadataProvider =  MetadataRegistry.getInstance().getMetadataProvider("JBO_METADATA");

      JboSchemaRegistrationManager mgr = JboSchemaRegistrationManager.getInstance();
      if ((!mgr.hasRegisteredSchemas() && !mgr.hasRegisteredMetadata()) ||
          (sAgmp != null))
      {
        return metadataProvider;
      }

      if (sAgmp == null)
      {
        // The aggregate combines three sources in order: the registered base provider, a metadata
        // provider driven by the shared schema grammar, and one standalone provider built from all
        // registered metadata files.
        ArrayList<MetadataProvider> metadataProviders = new ArrayList<MetadataProvider> ();
        metadataProviders.add(metadataProvider);
        // Process the grammar
        SchemaGrammarProvider gp = getExtendedGrammarProvider();
        GrammarResolver gr = new GrammarResolver(gp);
        GrammarMetadataProvider gMetaProvider = new GrammarMetadataProvider(gr);
        metadataProviders.add(gMetaProvider);
        // process the schema descriptors (mds)
        try
        {
          List<URL> metaUrls = mgr.getSchemaMetadata();
          if (metaUrls != null)
          {
            StandaloneMetadataFileRegistry metadataFileRegistry = new StandaloneMetadataFileRegistry();
            for (URL metaUrl : metaUrls)
            {
              StandaloneMetadataFile mdFile = OracleStandaloneMetadataFactory.createStandaloneMetadataFile(metaUrl);
              metadataFileRegistry.addStandaloneMetadataFile(mdFile);
            }
            StandaloneMetadataProvider provider = new StandaloneMetadataProvider(metadataFileRegistry);
            metadataProviders.add(provider);
          }
        }
        catch (StandaloneMetadataFileException e)
        {
          // On a bad metadata file the error is shown and the base provider is returned. sAgmp
          // stays null, so the next call tries to build the aggregate again.
          ExceptionDialog.showExceptionDialog(Ide.getMainWindow(), e);
          return metadataProvider;
        }


        MetadataRegistry metadataRegistry = MetadataRegistry.getInstance();
        // Registering the aggregate under the same key replaces the base provider for every later
        // lookup at the start of this method.
        sAgmp = AggregateMetadataProvider.create(metadataProviders);
        metadataRegistry.registerMetadataProvider("JBO_METADATA", sAgmp);
      }
      return sAgmp;
     }

    
    return super.createMetadataProvider(context, flag);
  }
  /**
   * Final, so subclasses can always reach the inherited metadata provider regardless of how
   * createMetadataProvider is overridden.
   */
  protected final MetadataProvider createBaseMetadataProvider(JDevXmlContext context, boolean flag)
   {
    return super.createMetadataProvider(context, flag);
   }
  /**
   * Adds the bundled schema resource to the shared grammar provider each time it is called. On any
   * failure the message goes to the status log and null is returned instead of falling back to the
   * inherited provider.
   */
  public GrammarProvider createGrammarProvider(JDevXmlContext context)
   {
    if (JdvXmlUtil.checkSystemProperty())
     {
      try
       {
        SchemaGrammarProvider gp = getExtendedGrammarProvider();
        URL bc4jSchemaURL = 
            JdvXmlNode.class.getResource("/oracle/jbo/schema/jbo_03_01.xsd");
        gp.addSchema(bc4jSchemaURL);

        return (GrammarProvider)gp;
       }
      catch (Throwable ex)
       {
        SysIde.getInstance().addStatusLogMessage(ex.getMessage());
       }
       
      return null;
     }

    return super.createGrammarProvider(context);
   }
   
     
  /**
   * Business-components XML files and XCFG files count as read-only. Any other file is read-only
   * only when it exists and is not writable, so a file that does not exist yet is editable.
   */
  protected boolean isReadOnlyInternal()
   {
    if (!isJboXMLNode())
     {
      if (JboFileUtil.getSuffix(getURL()).equals(JboFileUtil.XCFG_SUFFIX))
       {
        return (true);
       }

      if (SysIde.getInstance().fileExists(getURL()))
       {
        return (!SysIde.getInstance().isFileWritable(getURL()));
       }
      
      return (false);
     }
    
    return (true);
   }
  
  /**
   * Clears the field once the object reports that it has been closed, so callers never receive a
   * closed object.
   */
  public JboBaseObject getJboObject()
   {
    if (jboObject != null)
     {
      if (jboObject.hasObjectBeenClosed())
      {
        jboObject = null;
      }
     } 

    return jboObject;
   }

  /**
   * Copies the object's deleting state, so isDeleting reflects the object at the moment it was
   * attached.
   */
  protected void setJboObject(JboBaseObject obj)
   {
    jboObject = obj;
    
    if (obj != null)
     {
      setDeleting(obj.isDeleting());
     }
   }
  
  /**
   * Prefers the IDE project of the attached object's application and falls back to a lookup by
   * URL.
   */
  protected Project getProject()
   {
    if (jboObject != null)
     {
      return (Project)jboObject.getApplication().getIdeProject();
     }

    return JdvJpxNode.getAppProject(getURL());
   }
    
  protected boolean isJboXMLNode() 
   {
    return (jboObject != null) || isJboXMLNode(this);
   }
    
  /**
   * Returns false for JdvXmlNode and JavaSourceNode instances without reading them. Otherwise it
   * reads the file through the IDE reader and tests its contents. Any error is printed and treated
   * as false, and the reader is closed in finally.
   */
  private static boolean isJboXMLNode(Node node)
   {
    if ((node instanceof JdvXmlNode) || (node instanceof JavaSourceNode))
     {
      return (false);
     }

    Reader rdr = null;

    try
     {
      rdr = ((JdvIde)JdvIde.getInstance()).getFileReader(node.getURL());

      return JboFileUtil.isJboXMLNodeContents(rdr);
     }
    catch (Throwable ex)
     {
      ex.printStackTrace();
     }
    finally
     {
      if (rdr != null)
       {
        try
         {
          rdr.close();
         }
        catch (Throwable ex) {}
       }
     }

    return (false);
   }

  /**
   * Created on first use and kept in a static field, so schemas added by createGrammarProvider are
   * visible to the metadata aggregate as well.
   */
  private SchemaGrammarProvider getExtendedGrammarProvider()
   {
    if (mSchemaGrammarProvider == null)
     {
      mSchemaGrammarProvider = JdvXmlUtil.createSchemaGrammarProvider();
     }

    return (mSchemaGrammarProvider);
   }



  /****************************************************************************

    Folder Interface Methods
    
   ***************************************************************************/
   
  public boolean mayHaveChildren()
   {
    return false;
   }
   
  public Iterator getChildren()
   {
    // Opens the node first so the item list is in its opened state before it is iterated.
    ensureOpen();
    
    return items.iterator();
   }
   
  public boolean canAdd(Element element)
   {
    return false;
   }
   
  public boolean add(Element child)
   {
    return false;
   }

  public boolean add(Element child, boolean bNot)
   {
    return false;
   }

  public boolean canRemove(Element element)
   {
    return false;
   }
   
  public boolean remove(Element child)
   {
    return false;
   }
   
  public boolean remove(Element child, boolean bNot)
   {
    return false;
   }
   
  public boolean containsChild(Element child)
   {
    return false;
   }
   
  public int size()
   {
    return 0;
   }

  public void removeAll(boolean notify) {}
  
  public void removeAll() {}
  
  public void listenerAttached(XmlModelEvent event) {}
  
  public void invalidate(XmlModelEvent event)  {}
    

  /**
   * Reacts to tree, structure, document or attribute changes, to undo and redo, and to events that
   * carry no node details. A reload runs only for a valid document and not for events carrying a
   * parseProblems property change. The data control check runs in either case.
   */
  public void modelChanged(XmlModelEvent event) 
   {
    if (event.isDomTreeChanged() || event.isDomStructureChanged() ||
        event.isDomDocumentChanged() || event.isDomAttributeChanged() ||
        event.isInUndoOrRedo() ||
        event.getNodeChangeDetails() == NodeChangeDetails.NO_DETAILS_AVAILABLE)
     {
      XmlModel model = getXmlModel(event);
      
      if (model.isDocumentValid())
       {
        // don't handle the category node parse problems
        if (event.getPropertyChange("parseProblems") == null)
         {
          reloadObject(model);
         }
       }
       
      updateDataControlName(event);
     }
   }
   
  private XmlModel getXmlModel(XmlModelEvent event)
   {
    if (event.getModel() instanceof XmlModel)
     {
      return (XmlModel)event.getModel();
     }
     
    return (null);
   }
  
  /**
   * Looks up a contained object by the DOM node's Name attribute. An object must already be
   * attached.
   */
  public JboNamedObject getNamedObject(org.w3c.dom.Node node)
   {
    JboBaseObject obj = getJboObject();
    
    String name = DomUtils.getAttribute(node, "Name");

    return obj.findContainedObjectByName(name);
    
   }
   
  public void noChange(XmlModelEvent event) {}
  
  public void listenerDetached(XmlModelEvent event) {}
 
  /**
   * Keeps the base parser configuration but replaces its text-sync options with
   * JboTextSyncOptions, which controls how attributes wrap.
   */
  public ParserConfiguration getParserConfiguration(JDevXmlContext xmlContext) {
    return new ParserConfigurationDecorator(super.getParserConfiguration(xmlContext)) {
        public TextSyncOptions getTextSyncOptions() {
            return new JboTextSyncOptions();
          }
      };
  }
  
  /**
   * When the data control name property of an application module is
   * changed, save the application module right away.
   *
   * @param event model change event
   */
  private void updateDataControlName(XmlModelEvent event)
   {
    XmlModel model = (XmlModel)event.getModel();

    try
     {
      // Only application module objects proceed, and only for events matching flag mask 11.
      if ((jboObject == null) || !(jboObject instanceof JboAppModule) || 
          !event.matchesFlags(11))
       {
        return;
       }

      org.w3c.dom.Node propertyNode = null;

      NodeChangeDetails ncd = event.getNodeChangeDetails();

      if ((ncd == null) || (ncd == NodeChangeDetails.NO_DETAILS_AVAILABLE))
       {
        return;
       }

      Set<org.w3c.dom.Node> nodes = null;

      // Events matching flag 2 use the removed nodes. Events matching flag 9 use the added nodes,
      // or the changed nodes when nothing was added.
      if (event.matchesFlags(2))
       {
        nodes = ncd.getRemovedNodes();
       }
      else if (event.matchesFlags(9))
       {
        nodes = ncd.getAddedNodes();

        if (nodes.isEmpty())
         {
          nodes = ncd.getChangedNodes();
         }
       }

      if (!nodes.isEmpty())
       {
        // Only the first node is examined. A Properties element is descended through
        // SchemaBasedProperties to that element's first child. Example: Properties >
        // SchemaBasedProperties > DATA_CONTROL_NAME resolves to DATA_CONTROL_NAME.
        propertyNode = nodes.iterator().next();

        if ((propertyNode.getNodeType() == org.w3c.dom.Node.ELEMENT_NODE) &&
            (propertyNode.getNodeName().equals("Properties")))
         {
          if (propertyNode.hasChildNodes())
           {
            if (propertyNode.getFirstChild().getNodeName().equals("SchemaBasedProperties"))
             {
              propertyNode = propertyNode.getFirstChild();

              if (propertyNode.hasChildNodes())
               {
                propertyNode = propertyNode.getFirstChild();
               }
             }
           }
         }

        // The immediate save is wrapped in its own model transaction, and it is skipped while
        // another transaction is already open.
        if (propertyNode.getNodeType() == org.w3c.dom.Node.ELEMENT_NODE &&
            propertyNode.getNodeName().equals("DATA_CONTROL_NAME") &&
            !model.isInTransaction())
         {
          // update the runtime property at runtime
          model.startTransaction("updateDatacontrolName");
          jboObject.saveObject(false, false);
          model.commitTransaction();
         }
       }
     }
    catch (Exception e)
     {
      // An open transaction is rolled back before the error is shown, so the model is not left
      // mid-transaction.
      if (model.isInTransaction())
       {
        model.rollbackTransaction();
       }

      ExceptionDialog.showExceptionDialog(Ide.getMainWindow(), e);
     }
   }
   
   
  /**
   * When no object is attached, it is resolved from an IDE context built for this node and stored
   * in jboObject directly, bypassing setJboObject.
   */
  public boolean hasOerAsset() 
  {
    if (jboObject == null) {
      Context context = Context.newIdeContext(this);
      jboObject = JeoEditor.getObjectFromContext(context);
    }
    if (jboObject != null) {
      return (jboObject.hasOerAsset());
    } else {
      return false;
    }
  }

  public String getAssetName() {
    return (jboObject != null) ? jboObject.getOerAssetName() : null;
  }

  public String getAssetTypeName() {
    return (jboObject != null) ? jboObject.getOerAssetTypeName() : null;
  }
  
  /**
   * Passes the attached object as it is, so the factory receives null when none is attached.
   */
  public OerEditorPanel getEditorPanel(OerEditor editor) {
    return (OerEditorFactory.getEditorPanel(jboObject, editor));
  }
  /**
   * True while annotation edits are unsaved. It makes isDirty true even when the file text is
   * unchanged.
   */
  private boolean mHasOerChanges;

  /**
   * Notifies listeners only on a real change of state, sending a duplicate of the node's
   * attributes with the attribute-changed message.
   */
  public void setDirty(boolean dirty) {
    if (mHasOerChanges != dirty) {
      mHasOerChanges = dirty;
      Attributes attributes = this.getAttributes();
      UpdateMessage.fireAttributeChanged(this, attributes.duplicate());
    }
  }

  /**
   * Has unsaved changes associated with open XML editor.
   *
   * @return true if changes have been made to the XML annotation editor
   */
  public boolean hasOerChanges() {
    return mHasOerChanges;
  }

  /**
   * Save changes made to the annotation asset
   */
  public void saveOerChanges() throws AnnotationException {
    // Runs the provider's current asset through the OER helper update and stores the result back
    // on the provider. Nothing happens when no object is attached.
    if (jboObject != null) {
      AnnotationProvider provider = jboObject.getAnnotationProvider(this);
      provider.setAsset(OERHelper.INSTANCE.updateAsset(provider.getAsset()));
    }
  }

  @Override
  public boolean isDirty() {
    return mHasOerChanges || super.isDirty();
  }

  @Override
  public void markDirty(boolean dirty) {
    // Clearing the dirty state also clears pending annotation changes. Setting it to true leaves
    // the annotation flag as it is.
    if (!dirty) {
      setDirty(dirty);
    }
    super.markDirty(dirty);
  }
  
  @Override
  public boolean isReadOnly() {
    // with only annotation changes pending, still allow saving
    if (mHasOerChanges && !super.isDirty()) {
      return false;
    } else {
      return super.isReadOnly();
    }
  }

  @Override
  protected void saveImpl() throws IOException {
    // Annotation changes are saved first. On failure the error dialog is shown and the IOException
    // aborts the save, so the file itself is not written.
    if (mHasOerChanges) {
      try {
        saveOerChanges();
      } catch (AnnotationException ae) {
        ae.showExceptionDialog(OerEditorBundle.get("SAVE_ERROR"),
                                OerEditorBundle.format("SAVE_ERROR_MSG", new Object[]{getAssetName()}));
          throw new IOException(ae);
      }
    }
    // The file is written only when its own content is dirty, so a save with only annotation
    // changes leaves the file untouched.
    if (super.isDirty()) {
      super.saveImpl();
    }
  }

    /**
     * Chooses how attributes wrap when the DOM is written back to text. If either the element's
     * name or its parent's name is exempt from formatting, attributes wrap only at the margin. All
     * other elements always wrap their attributes.
     */
    private class JboTextSyncOptions extends TextSyncOptionsDecorator {
               
            public TextSyncOptions.AttributeWrapMode getAttributeWrapMode(org.w3c.dom.Element ownerElement) {
                String parentNodeName = ownerElement.getParentNode().getNodeName();
                if(Constants.isExemptFromFormatting(parentNodeName) || Constants.isExemptFromFormatting(ownerElement.getNodeName())) {
                    return TextSyncOptions.ATTR_WRAP_AT_MARGIN_JUST_INDENTED;
                }

                return TextSyncOptions.ATTR_WRAP_ALWAYS_JUST_INDENTED;
            }        
    }
}  // end JdvXmlNode Class
