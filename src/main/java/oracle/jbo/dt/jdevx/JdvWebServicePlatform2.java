/*
 * Ties an application module's web service deployment platform to the IDE's Java web service model
 * in the project. The service is found by its configured name taken as a URI, and its GUID is kept
 * in mServiceGuid. That GUID is filled by readContents, copied by loadDoneCopyTo and refreshed
 * after each save, and findServiceModel uses it to reach the model for update or removal. Saving
 * and removing the model run on the Swing event thread and are queued with invokeLater when called
 * from elsewhere. Publishability checks read the bindings that prepareMethodValidator computed, so
 * it must run first.
 */
package oracle.jbo.dt.jdevx;

import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.SwingUtilities;

import oracle.ide.model.Folder;
import oracle.ide.model.Project;
import oracle.javatools.parser.java.v2.model.JavaMethod;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboDeployPlatform;
import oracle.jbo.dt.objects.JboException;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboWebServicePlatform;
import oracle.jbo.dt.system.SysDeployPlatform;
import oracle.jbo.dt.system.SysWebServicePlatform;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;
import oracle.jdeveloper.webservices.WebServiceManager;
import oracle.jdeveloper.webservices.WebServiceNotFoundException;
import oracle.jdeveloper.webservices.model.Generator;
import oracle.jdeveloper.webservices.model.SOAPOperationBinding;
import oracle.jdeveloper.webservices.model.WebServiceNode;
import oracle.jdeveloper.webservices.model.java.JavaOperation;
import oracle.jdeveloper.webservices.model.java.JavaPortType;
import oracle.jdeveloper.webservices.model.java.JavaWebService;
import oracle.jdeveloper.webservices.util.PlatformUtils;

public class JdvWebServicePlatform2 extends JdvDeployPlatform
  implements SysWebServicePlatform
{

  /**
   * GUID of the project's web service model; null until readContents finds the service or a save
   * records it.
   */
  private String mServiceGuid;
  /**
   * Scratch model built once and reused for validation; every edit on it is undone, so it is never
   * saved.
   */
  private JavaWebService mDummyModel;
  /**
   * Operation bindings from the last prepareMethodValidator run; null before the first run.
   */
  private List mOperationBindings;

  public JdvWebServicePlatform2(JboDeployPlatform obj)
  {
    super(obj);
  }

  /**
   * Attaches the project's web service node under this platform's server folder, and does nothing
   * when no matching service exists.
   */
  public void addServerFileNodes()
  {
    WebServiceNode wsContainer = findWebServiceNode();
    if (wsContainer != null)
    {
      JboPackage ownerPkg = getJdvAppModule().getNodeOwnerPackage();
      JdvIde.addChildNode(ownerPkg, (Folder )getServerNode(), wsContainer, false);
    }
  }

  /**
   * Scans the project's web services and returns the first whose URI string equals the configured
   * name. Returns null when the name is null or nothing matches.
   */
  private WebServiceNode findWebServiceNode()
  {
    String wsName = getWebServicePlatform().getWebServiceName();
    if (wsName != null)
    {
      Project project = (Project )getApplication().getIdeProject();
      Iterator it = WebServiceManager.getWebServiceNodes(project);
      while (it.hasNext())
      {
        WebServiceNode wsNode = (WebServiceNode )it.next();
        if (wsNode.getWebService().getURI().toString().equals(wsName))
        {
          return wsNode;
        }
      }
    }
    return null;
  }

  public void addCommonFileNodes()
  {
  }

  /**
   * Writes nothing; readContents rebuilds the GUID by looking the service name up in the project.
   */
  public void writeContents(DefWriter jos) throws DefPersistenceException
  {
  }

  /**
   * Turns the configured name into a URI, finds that model in the project and stores its GUID. If
   * the service is not found or the name is not a valid URI, the GUID is left as it was.
   */
  public void readContents(DefElement xmlDoc)
  {
    try
    {
      String wsName = getWebServicePlatform().getWebServiceName();
      if (wsName != null)
      {
        Project project = (Project )getApplication().getIdeProject();
        URI wsURI = new URI(wsName);
        JavaWebService model = (JavaWebService )WebServiceManager.findByURI(project, wsURI);
        mServiceGuid = model.getGUID();
      }
    }
    catch (WebServiceNotFoundException ex)
    {
      // ignore and allow wizard to create
    }
    catch (URISyntaxException ex)
    {
      // ignore
    }

  }

  /**
   * Copies only the GUID; srcObject must be a JdvWebServicePlatform2 or the cast fails.
   */
  public void loadDoneCopyTo(SysDeployPlatform srcObject)
  {
    mServiceGuid= ((JdvWebServicePlatform2 )srcObject).mServiceGuid;
  }

  /**
   * The existing project model is removed before the base rename preparation runs.
   */
  public void preRenameInit()
  {
    removeWebServiceModel();
    super.preRenameInit();
  }

  public void preRenameTargetNameSpace()
  {
  }

  public void updateWsdlDocumentation()
  {
  }

  public void setWsdlDocument(URL wsdlURL, Object wsdlDef)
  {
  }

  /**
   * Inside one edit on the scratch model, points the default port type at the app module's
   * implementation class, clears its update lists and records the operation bindings available on
   * the default SOAP binding. The edit is then undone. Returns true, or undoes any open edit and
   * throws JboException wrapping the failure.
   */
  public boolean prepareMethodValidator()
  {
    try
    {
      if (mDummyModel == null)
      {
        mDummyModel = new JavaWebService();
        mDummyModel.setURI(new URI("DummyMethodValidator"));
        mDummyModel.setTargetProject((Project )getApplication().getIdeProject());
      }
      mDummyModel.beginEdit();
      JavaPortType pt = mDummyModel.getDefaultPortType();
      String appModuleImpl = getWebServicePlatform().getAppModule().getFullClassName();
      pt.setClassName(appModuleImpl);
      pt.clearMethodUpdateLists();
      mOperationBindings = mDummyModel.getAvailableOperationBindings(pt, mDummyModel.getDefaultSOAPBinding());
      mDummyModel.undoEdit();
    }
    catch (Exception ex)
    {
      if (mDummyModel != null && mDummyModel.isBeingEdited())
      {
        mDummyModel.undoEdit();;
      }
      ex.printStackTrace();
      throw new JboException("", getWebServicePlatform(), ex);
    }
    return true;
  }

  /**
   * Takes the model found by GUID, or creates one from the configured name and server class, opens
   * an edit and then saves it on the event thread. When queued, this returns before the save, so
   * mServiceGuid is not yet updated. Nothing is done when the name is null.
   */
  public void addProjectWebServiceNode()
  {
    // Get or create the JavaWebService model,
    // then save it to the project - must be in event thread
    try
    {
      JavaWebService model = findServiceModel();
      String wsName = getWebServicePlatform().getWebServiceName();
      if (wsName != null)
      {
        URI serviceURI = new URI(wsName);
        if (model == null)
        {
          model = new JavaWebService(serviceURI, getWebServicePlatform().getFullServerClassName());
          model.setTargetProject((Project )getApplication().getIdeProject());
        }
        // The edit is opened on the caller's thread, and updateWebServiceModel either saves it or
        // undoes it on failure.
        model.beginEdit();
        if (!SwingUtilities.isEventDispatchThread())
        {
          SwingUtilities.invokeLater(new WebServiceModelUpdater(this, model, serviceURI));
        }
        else
        {
          updateWebServiceModel(model, serviceURI);
        }
      }
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
      throw new JboException("", getWebServicePlatform(), ex);
    }
  }

  /**
   * Runs removeWebServiceModel on the event thread, directly or through invokeLater.
   */
  public void removeProjectWebServiceNode()
  {
    if (!SwingUtilities.isEventDispatchThread())
    {
      SwingUtilities.invokeLater(new Runnable()
                                 {
                                   public void run()
                                   {
                                     removeWebServiceModel();
                                   }
                                 });
    }
    else
    {
      removeWebServiceModel();
    }
  }

  /**
   * Strips the default name suffix from the app module name when it ends with it, appends Service,
   * then adds 1, 2, ... until no project service has that URI. For example, base Dept with
   * DeptService and DeptService1 taken gives DeptService2.
   */
  public String getDefaultWebServiceName()
  {
    Project project = (Project )getApplication().getIdeProject();
    String baseName = getWebServicePlatform().getAppModule().getName();
    String defaultSuffix = JboAppModule.getDefaultNameSuffix(null);
    if (defaultSuffix != null && baseName.endsWith(defaultSuffix))
    {
      baseName = baseName.substring(0, baseName.length() - defaultSuffix.length());
    }
    baseName += "Service";
    int suffix = 0;
    String proposedName = baseName;
    try
    {
      // The loop ends only through an exception; not-found is the expected exit and leaves
      // proposedName free.
      while (true) // ie: until Exception
      {
        WebServiceManager.findByURI(project, new URI(proposedName));
        proposedName = baseName + (++suffix);
      }
    }
    catch (URISyntaxException ex)
    {
      ex.printStackTrace();
      throw new JboException("", getWebServicePlatform(), ex);
    }
    catch (WebServiceNotFoundException ex)
    {
      // this is what we're hoping for, a name that doesn't already exist
    }

    return proposedName;
  }

  /**
   * The first binding whose operation matches the method decides the result: null if the binding
   * is valid, otherwise its reasons. prepareMethodValidator must have filled mOperationBindings
   * first. No match throws IllegalStateException.
   */
  public String[] getMethodPublishableStatus(Object method)
  {
    JavaMethod meth = (JavaMethod )method;
    for (int i = 0; i < mOperationBindings.size(); i++)
    {
      SOAPOperationBinding opBd = (SOAPOperationBinding )mOperationBindings.get(i);
      JavaOperation op = (JavaOperation )(Object )opBd.getOperation();
      op.getName();
      if (op.matchesJavaMethod(meth))
      {
        // this operation matches the jboview method we were
        // checking for. Now get it's valid status and reasons
        return opBd.isValid() ? null : opBd.getReasonsWhyInvalid();
      }
    }

    throw new IllegalStateException("Failed to validatte method " + method + " whether it is publishable");
  }


  public boolean isMethodPublishable(Object method)
  {
    return getMethodPublishableStatus(method) == null;
  }

  /**
   * Returns true only for these four service platform values; any other value returns false.
   */
  public boolean isValidWebServiceProject()
  {
    Project project = (Project )getApplication().getIdeProject();
    PlatformUtils.Platform serviceVersion = PlatformUtils.getServicePlatform(project);
    return (serviceVersion == PlatformUtils.Platform.NONE) ||
    (serviceVersion == PlatformUtils.Platform.J2EE_14_NONE) ||
    (serviceVersion == PlatformUtils.Platform.J2EE_14_JSR_181) ||
    (serviceVersion == PlatformUtils.Platform.J2EE_14_JSR_181_MR2);
  }

  protected JboWebServicePlatform getWebServicePlatform()
  {
    return (JboWebServicePlatform )getPlatform();
  }

  /**
   * Returns null when no GUID is known or the GUID lookup fails; a failed lookup prints its stack
   * trace.
   */
  private JavaWebService findServiceModel()
  {
    if (mServiceGuid != null)
    {
      try
      {
        Project project = (Project )getApplication().getIdeProject();
        JavaWebService model =
          (JavaWebService )WebServiceManager.findByGUID(project, mServiceGuid);
        return model;
      }
      catch (WebServiceNotFoundException ex)
      {
        // allow wizard to create model
        ex.printStackTrace();
      }
    }
    return null;
  }

  /**
   * Files go first through the base removal, then the project web service model is removed.
   */
  public void removeObjectFiles(boolean bFromDisk)
  {
    super.removeObjectFiles(bFromDisk);
    removeWebServiceModel();
  }

  /**
   * Returns false only when the lookup throws not-found.
   */
  public boolean serviceExists(URI serviceURI)
  {
    try
    {
      Project project = (Project )getApplication().getIdeProject();
      WebServiceManager.findByURI(project, serviceURI);
    }
    catch (WebServiceNotFoundException ex)
    {
      return false;
    }
    return true;
  }

  /**
   * Carries the platform, model and URI so that the save can run later on the event thread.
   */
  class WebServiceModelUpdater implements java.lang.Runnable
  {
    JdvWebServicePlatform2 mPlatform;
    JavaWebService mServiceModel;
    URI mServiceURI;

    WebServiceModelUpdater(JdvWebServicePlatform2 plat, JavaWebService model, URI serviceURI)
    {
      mPlatform = plat;
      mServiceModel = model;
      mServiceURI = serviceURI;
    }

    public void run()
    {
      mPlatform.updateWebServiceModel(mServiceModel, mServiceURI);
    }
  }

  /**
   * Sets the target project and the namespace from the platform, adds every publishable method of
   * the default port type, sets the URI and saves. On any failure it undoes an open edit and
   * throws JboException.
   */
  private void updateWebServiceModel(JavaWebService model, URI serviceURI)
  {
    try
    {
      model.setTargetProject((Project )getApplication().getIdeProject());
      model.setTargetNamespace(new URI(getWebServicePlatform().getTargetNameSpace()));
      HashMap errors = new HashMap();
      model.addAllPublishableMethods(model.getDefaultPortType(),
                                     model.getDefaultSOAPBinding(), errors);
      model.setURI(serviceURI);

      // Save options: validate, open no files, use the base object's source path and include all
      // classes.
      HashMap options = new HashMap(4);
      options.put("DO_VALIDATION", Boolean.TRUE);
      options.put("OPEN_FILES", Boolean.FALSE);
      options.put("SOURCE_PATH", getWebServicePlatform().getBaseObject().getSourcePathURL());
      options.put("INCLUDE_ALL_CLASSES", Boolean.TRUE);
      model.saveEdit(options);
      // Records the saved model's GUID so that later findServiceModel calls reach it.
      mServiceGuid = model.getGUID();
    }
    catch (Exception ex)
    {
      if (model.isBeingEdited())
      {
        model.undoEdit();
      }
      ex.printStackTrace();
      throw new JboException("", getWebServicePlatform(), ex);
    }
  }

  /**
   * Finds the model by GUID and runs a Generator in removal mode. Does nothing when no model is
   * found, and mServiceGuid is left unchanged.
   */
  protected void removeWebServiceModel()
  {
    JavaWebService model = findServiceModel();
    if (model != null)
    {
      Map options = new HashMap();
      options.put("DO_REMOVAL", Boolean.TRUE);
      Generator remover =
        new Generator(model, options, Collections.EMPTY_MAP);
      remover.run();
    }
  }

  /**
   * Returns null for any port name.
   */
  public String buildLocalExternalURL(String portName)
  {
    return null;
  }

}
