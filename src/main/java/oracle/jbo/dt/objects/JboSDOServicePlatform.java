/*
 * Generates an SDO-based SOAP service for an application module. It writes a Java service
 * interface and a server implementation class through SysJavaUtil, then builds an XSD and a WSDL
 * from the methods declared on the saved interface. doCreateServer fixes the order: the Java files
 * come first, and generating them fills the instance maps. mMethodNameMap records each generated
 * method name with its async flag. mLocationToNSMap maps schema files to namespaces, and
 * mParamToQNameMap maps parameters and returns to schema types. createXSD and createWSDL then read
 * those maps. The WSDL factory and the shared ServiceException fault message are loaded once per
 * class on first construction, and generation flags and documentation categories round-trip
 * through the DefWriter/DefElement read and write methods.
 */
package oracle.jbo.dt.objects;

import commonj.sdo.DataObject;

import java.io.OutputStreamWriter;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.wsdl.Binding;
import javax.wsdl.BindingFault;
import javax.wsdl.BindingInput;
import javax.wsdl.BindingOperation;
import javax.wsdl.BindingOutput;
import javax.wsdl.Definition;
import javax.wsdl.Fault;
import javax.wsdl.Import;
import javax.wsdl.Input;
import javax.wsdl.Message;
import javax.wsdl.Operation;
import javax.wsdl.Output;
import javax.wsdl.Part;
import javax.wsdl.Port;
import javax.wsdl.PortType;
import javax.wsdl.Service;
import javax.wsdl.Types;
import javax.wsdl.extensions.ExtensibilityElement;
import javax.wsdl.extensions.ExtensionRegistry;
import javax.wsdl.extensions.soap.SOAPAddress;
import javax.wsdl.extensions.soap.SOAPBinding;
import javax.wsdl.extensions.soap.SOAPBody;
import javax.wsdl.extensions.soap.SOAPFault;
import javax.wsdl.extensions.soap.SOAPOperation;
import javax.wsdl.factory.WSDLFactory;
import javax.wsdl.xml.WSDLReader;
import javax.wsdl.xml.WSDLWriter;
import javax.xml.namespace.QName;

import oracle.adfdt.model.log.LogUtil;
import oracle.j2ee.ws.wsdl.extensions.addressing.AddressingWsdlConstants;
import oracle.j2ee.ws.wsdl.extensions.oracle.schema.ComplexTypeSchemaElement;
import oracle.j2ee.ws.wsdl.extensions.oracle.schema.ElementSchemaElement;
import oracle.j2ee.ws.wsdl.extensions.oracle.schema.ImportSchemaElement;
import oracle.j2ee.ws.wsdl.extensions.oracle.schema.IncludeSchemaElement;
import oracle.j2ee.ws.wsdl.extensions.oracle.schema.SchemaExtension;
import oracle.j2ee.ws.wsdl.extensions.oracle.schema.SchemaSchemaElement;
import oracle.j2ee.ws.wsdl.extensions.oracle.schema.SchemaSerializer;
import oracle.j2ee.ws.wsdl.extensions.oracle.schema.SequenceSchemaElement;
import oracle.j2ee.ws.wsdl.extensions.partnerlink.PartnerLinkExtensionRegistry;
import oracle.j2ee.ws.wsdl.extensions.partnerlink.PartnerLinkType;
import oracle.j2ee.ws.wsdl.extensions.partnerlink.Role;
import oracle.j2ee.ws.wsdl.extensions.soap.SOAPAddressImpl;
import oracle.j2ee.ws.wsdl.extensions.soap.SOAPBindingImpl;
import oracle.j2ee.ws.wsdl.extensions.soap.SOAPBodyImpl;
import oracle.j2ee.ws.wsdl.extensions.soap.SOAPFaultImpl;
import oracle.j2ee.ws.wsdl.extensions.soap.SOAPOperationImpl;
import oracle.j2ee.ws.wsdl.util.XMLWriter;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.PropertyMetadata;
import oracle.jbo.common.sdo.SDOHelper;
import oracle.jbo.common.sdo.SDOTypeHandler;
import oracle.jbo.common.service.types.AttrCtrlHints;
import oracle.jbo.common.service.types.FindControl;
import oracle.jbo.common.service.types.FindCriteria;
import oracle.jbo.common.service.types.MethodResult;
import oracle.jbo.common.service.types.ProcessControl;
import oracle.jbo.common.service.types.ProcessData;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysJavaUtil;
import oracle.jbo.dt.system.SysStructureNode;
import oracle.jbo.dt.system.SysWebServicePlatform;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;
import oracle.jbo.service.errors.ServiceException;
import oracle.jbo.service.helper.SDOSchemaLocationResolver;

import org.w3c.dom.Element;

/**
 * Per-module generator; the maps below live for the life of the instance. Only mMethodNameMap (in
 * doCreateServer) and mNSToPrefixMap (in createXSD) are cleared, so schema-location and QName
 * entries from earlier runs on the same instance stay present in later ones.
 */
public class JboSDOServicePlatform extends JboWebServicePlatform {
  /**
   * Implementation class handed to WSDLFactory.newInstance both in initWSDLFactory and in
   * createWSDL, so the fault WSDL that is read and the service WSDL that is written use the same
   * factory implementation.
   */
  public static final String CLS_WSDL_FACTORY =
    "oracle.j2ee.ws.wsdl.factory.WSDLFactoryImpl";

  // JSE classes

  protected static final String CLS_SERVICE_IMPL_BASE =
    "oracle.jbo.server.svc.ServiceImpl";
  /**
   * Import guaranteed in the generated server class so its static initializer and the (Method)
   * _map.get(...) casts built by addExportedMethodCode compile with the simple name Method.
   */
  protected static final String CLS_REFLECT_METHOD =
    java.lang.reflect.Method.class.getName();
  /**
   * Prefix shared by buildListTypeName and isTypeList: a type name counts as a list only when it
   * starts with this exact string, e.g. java.util.List<X>, which then yields an unbounded XSD
   * element.
   */
  protected static final String CLS_JAVA_LIST =
    java.util.List.class.getName();
  /**
   * Type of the changeOperation parameter that addServiceProcessMethod puts first on
   * non-change-summary process operations.
   */
  protected static final String CLS_JAVA_STRING =
    java.lang.String.class.getName();

  // Java Web Services

  protected static final String JWS_WEBSERVICE =
    "oracle.webservices.annotations.PortableWebService";
  /**
   * Older web-service annotation; both addSvcIntfAnnotations and addSvcImplAnnotations remove it,
   * along with its import, before applying JWS_WEBSERVICE, so a regenerated class carries only the
   * newer one.
   */
  protected static final String JWS_WEBSERVICE_OLD =
    "javax.jws.WebService";

  /**
   * Annotation argument names; each is paired with one of the annotation type constants in the
   * addSvc*Annotations methods.
   */
  protected static final String TARGET_NAMESPACE = "targetNamespace";
  protected static final String NAME = "name";

  /**
   * Filled with getWSDLFilePath, the same classpath-relative path the WSDL file is written under.
   */
  protected static final String WSDL_LOCATION = "wsdlLocation";

  /**
   * Document style with wrapped parameters, matching the soap:binding style "document" that
   * createWSDL writes and the one-element-per-method wrappers that addXSDElement builds.
   */
  protected static final String SOAP_SOAPBINDING =
    "javax.jws.soap.SOAPBinding";
  protected static final String PARAMETER_STYLE = "parameterStyle";
  protected static final String PARAMETER_STYLE_WRAPPED =
    "javax.jws.soap.SOAPBinding.ParameterStyle.WRAPPED";
  protected static final String STYLE = "style";
  protected static final String STYLE_DOCUMENT =
    "javax.jws.soap.SOAPBinding.Style.DOCUMENT";

  /**
   * Schema-binding annotation whose schemaLocation argument is getXSDFilePath; SCHEMA_LOCATION_OLD
   * is removed first so only one of the two remains on the interface.
   */
  protected static final String SCHEMA_LOCATION =
    "oracle.webservices.annotations.SDODatabinding";
  protected static final String SCHEMA_LOCATION_OLD =
    "oracle.j2ee.ws.common.sdo.SchemaLocation";
  protected static final String VALUE = "value";

  /**
   * WebMethod action is buildSoapActionURI(methodName), the same URI that addWSDLBindingOperation
   * writes as the soapAction, so the annotation and the WSDL agree.
   */
  protected static final String JWS_WEBMETHOD = "javax.jws.WebMethod";
  protected static final String ACTION = "action";
  protected static final String OPERATION_NAME = "operationName";

  /**
   * Request and response wrapper local names come from buildInputElementName and
   * buildOutputElementName, the same names addXSDElement gives the schema elements, e.g. findDept
   * and findDeptResponse.
   */
  protected static final String WS_REQUESTWRAPPER =
      "javax.xml.ws.RequestWrapper";
  protected static final String WS_RESPONSEWRAPPER =
      "javax.xml.ws.ResponseWrapper";
  protected static final String LOCAL_NAME = "localName";

  /**
   * The response wrapper's single child element is named "result" both in the WebResult annotation
   * and in addXSDElement.
   */
  protected static final String JWS_WEBRESULT = "javax.jws.WebResult";
  protected static final String RESP_ELEM = "result";
  
  /**
   * Each interface parameter gets WebParam mode IN with its Java parameter name, which is also the
   * name of the matching child element in the request wrapper.
   */
  protected static final String JWS_WEBPARAM = "javax.jws.WebParam";
  protected static final String WS_WEBFAULT = "javax.xml.ws.WebFault";
  protected static final String MODE = "mode";
  protected static final String MODE_IN = "javax.jws.WebParam.Mode.IN";

  /**
   * EJB annotations on the server class: the stateless name is getEJBName, the mapped name
   * getEJBMappedName, and the remote interface is the generated service interface.
   */
  protected static final String EJB_STATELESS = "javax.ejb.Stateless";
  protected static final String MAPPED_NAME = "mappedName";
  protected static final String EJB_REMOTE = "javax.ejb.Remote";

  /**
   * WebService arguments used only on the server class to tie it to the service name, port name
   * and full interface class name.
   */
  protected static final String SERVICE_NAME = "serviceName";
  protected static final String PORT_NAME = "portName";
  protected static final String ENDPOINT_INTERFACE = "endpointInterface";

  /**
   * In the WSDL "tns" is bound to the target namespace; in the XSD it is bound to the types
   * namespace, because createXSD uses the types namespace as the schema target.
   */
  private static final String PREFIX_TNS    = "tns";
  private static final String PREFIX_TYPES  = "types";
  /**
   * Appended by getTypesNameSpace: a target namespace NS not ending in '/' gives NS + "/types/",
   * one ending in '/' gives NS + "types/".
   */
  private static final String NS_SUFFIX_TYPES  = "types/";
  private static final String PREFIX_ERRORS = "errors";
  /**
   * Used as the name of the WSDL fault, the binding fault and the SOAP fault; FAULT_QNAME picks
   * the matching message out of ServiceException.wsdl in initWSDLFactory.
   */
  private static final String FAULT_NAME    = "ServiceException";
  private static final QName FAULT_QNAME =
    new QName("http://xmlns.oracle.com/adf/svc/errors/", FAULT_NAME);
  /**
   * Response suffix for element names, e.g. findDept gives findDeptResponse; the same suffix also
   * names the async callback port type and output action URIs.
   */
  private static final String SUFFIX_RESP_ELEM = "Response";

  /**
   * Suffix for output message names, e.g. service DeptService and method findDept give
   * DeptService_findDeptResponse.
   */
  private static final String SUFFIX_RESP_MSG  = "Response";
  /**
   * Every generated message has exactly one part with this name, pointing at the method's wrapper
   * element.
   */
  private static final String PART_NAME_BODY   = "parameters";

  /**
   * All SOAP bodies and faults produced here use literal encoding.
   */
  private static final String LITERAL_USE = "literal";

  // oracle-fault schema used for onFault()
  private static final String ORA_FAULT_NS =
      "http://xmlns.oracle.com/oracleas/schema/oracle-fault-11_0";
  /**
   * Prefix declared on the WSDL only when async methods are generated, together with the schema
   * import built from ORA_FAULT_PATH.
   */
  private static final String ORA_FAULT_PREFIX =
      "orafault";
  private static final String ORA_FAULT_PATH =
      "META-INF/oracle-webservices-async-fault-11_0.xsd";
  private static final String ORA_FAULT_NAME =
      "onFault";
  private static final String ORA_FAULT_ELEM =
      "Fault";
  /**
   * Action for the callback onFault operation: the fault namespace, a '/', then the element name
   * Fault.
   */
  private static final String ORA_FAULT_ACTION = ORA_FAULT_NS + "/" + ORA_FAULT_ELEM;

  /**
   * Addressing action annotation added to each async variant with input and output action URIs;
   * its import is removed from the interface when async generation is off.
   */
  protected static final String ANN_ACTION =
      "javax.xml.ws.Action";
  protected static final String ARG_INPUT  = "input";
  protected static final String ARG_OUTPUT = "output";
  /**
   * Class-level async marker and per-method callback marker; addServiceAsyncMethods adds them,
   * removeDeletedClassMethods strips them again when mGenAsyncMethods is false.
   */
  protected static final String ANN_ASYNCWEBSERVICE =
      "oracle.webservices.annotations.async.AsyncWebService";
  protected static final String ANN_CALLBACKMETHOD =
      "oracle.webservices.annotations.async.CallbackMethod";
  protected static final String ARG_EXCLUDE = "exclude";
  protected static final String ARG_TRUE    = "true";
  /**
   * getAsyncOpName("findDept") gives findDeptAsync, and getAsyncResponseOpName gives
   * findDeptAsyncResponse.
   */
  private static final String ASYNC_NAME   = "Async";

  /**
   * Keys under which writeContents stores the three generation flags; readContents reads them back
   * before delegating to the superclass.
   */
  private static final String MNAME_genAsyncMethods = "_genAsyncMethods";
  private boolean mGenAsyncMethods;

  private static final String MNAME_genCtrlHintsOp = "_genCtrlHintsOp";
  private boolean mGenCtrlHintsOp;

  private static final String MNAME_genRowCtrlHintsOp = "_genRowCtrlHintsOp";
  private boolean mGenRowCtrlHintsOp;

  /**
   * Key under which writeContents stores the full remote interface class name.
   */
  private static final String MNAME_serverInterfaceName = "ServerInterfaceName";

  /**
   * Class-wide one-time initialization: sIsInited guards initWSDLFactory, which fills sWSDLFactory
   * and sFaultMsg for every instance.
   */
  private static boolean sIsInited;

  private static WSDLFactory sWSDLFactory;
  /**
   * Fault message read from ServiceException.wsdl and attached to the fault of every synchronous
   * operation that createWSDL builds.
   */
  private static Message sFaultMsg;

  /**
   * Absolute schema file location to its namespace. Keys are unique, so BC4JService.xsd, which
   * many paths register, is imported once; createXSD turns each entry into an xsd:include or
   * xsd:import.
   */
  private Map<String, String> mLocationToNSMap;
  /**
   * Namespace to prefix for the XSD being written; rebuilt by createXSD and read by getXSDType to
   * build qualified type names such as ns0:Dept.
   */
  private Map<String, String> mNSToPrefixMap;
  /**
   * Keys are "method.param" for parameters and "method." for return values; values are the schema
   * QNames that getXSDType writes for those elements.
   */
  private Map<String, QName>  mParamToQNameMap;
  /**
   * Keys also act as the keep list for removeDeletedClassMethods and the source of names for
   * addServiceAsyncMethods and createWSDL.
   */
  private Map<String, Boolean> mMethodNameMap =
      new HashMap<String, Boolean>(); // true for async methods

  /**
   * JBO property holding a comma-separated list of documentation categories, parsed by
   * getAvailableDocCategories.
   */
  private static final String DOC_CATEGORIES_KEY = "oracle.jbo.doc.Categories";
  private static final String MNAME_docCategories = "DocCategories";
  /**
   * Null whenever no categories are set; setDocCategoryList keeps only String entries.
   */
  private ArrayList<String> mDocCategoryList;

  /**
   * Passes the platform type code to the superclass, loads the class-wide WSDL state once, then
   * creates this instance's maps.
   */
  public JboSDOServicePlatform(JboAppModule obj) {
    super(obj, 4096);

    // Double-checked so concurrent first constructions read ServiceException.wsdl only once; if
    // initWSDLFactory throws, sIsInited stays false and the next construction retries.
    if (!sIsInited) {
      synchronized (getClass()) {
        if (!sIsInited) {
          initWSDLFactory();
          sIsInited = true;
        }
      }
    }

    mLocationToNSMap = new HashMap();
    mNSToPrefixMap = new HashMap();
    mParamToQNameMap = new HashMap();
  }

  /**
   * Adds the generated XSD and WSDL files under the common structure node, each only when its URL
   * resolves to non-null.
   */
  public void addCommonFileNodes(SysStructureNode commonNode) {
    super.addCommonFileNodes(commonNode);

    URL url;

    url = getXSDFileURL();
    if (url != null) {
      getBaseObject().addFileStructureNode(commonNode, url,
                                           Res.getString(Res.PLATFORM_XSD_FILE));
    }

    url = getWSDLFileURL();
    if (url != null) {
      getBaseObject().addFileStructureNode(commonNode, url,
                                           Res.getString(Res.PLATFORM_WSDL_FILE));
    }
  }

  /**
   * Registers the common and server sub-packages for the application. An export sub-package name
   * of ".." is replaced by the standard common sub-package before the name is built.
   */
  protected static void addRelatedPackageNames(JboApplication app) {
    String serverPkg = JboAppModule.SERVER_SUBPACKAGE;
    String commonPkg = JboBaseObject.getExportIntfSubPackageName(app);
    if (commonPkg.equals(".."))
      commonPkg = JboAppModule.COMMON_SUBPACKAGE;

    app.addRelatedPackageEntry(JboDeployPlatform.getCommonSubPackageName(app,
                                                                          commonPkg,
                                                                          4096),
                               "JboAppModule");
    app.addRelatedPackageEntry(getServerPackageName(app, serverPkg),
                               "JboAppModule");
  }

  /**
   * Legacy platforms named "SDOService" keep the export package plus ".sdoservice"; others derive
   * the package from the export package and remoteType. The result also fixes the directory of the
   * WSDL and XSD through getWSDLFileRoot.
   */
  public String getCommonPackageName() {
    if (hasOldName()) {
      return getBaseObject().getExportIntfPackageName()+".sdoservice";
    } else {
      return JboDeployPlatform.getCommonSubPackageName(getApplication(),
                                                                          getBaseObject().getExportIntfPackageName(),
                                                                          remoteType);
    }
  }

  public String getDefaultTargetNameSpace() {
    return JboView.buildDefaultTargetNameSpace(getBaseObject().getExportIntfPackageName());
  }

  /**
   * E.g. export package com.acme.common and service DeptService give
   * com.acme.common.DeptServiceBean; a null or empty package gives just DeptServiceBean.
   */
  public String getEJBName() {
   StringBuffer sb = new StringBuffer();
   String pkg = getBaseObject().getExportIntfPackageName();
   if (pkg != null && pkg.length() > 0)
     sb.append(pkg).append(".");
   return sb.append(getEJBMappedName()).toString();
  }

  public String getEJBMappedName() {
    StringBuffer sb = new StringBuffer();
    return sb.append(getWebServiceName()).append("Bean").toString();
  }

  /**
   * The interface shares the service name, so createServiceIntfFile writes e.g. DeptService.java
   * into the common package.
   */
  public String getIntfClassName() {
    return getWebServiceName();
  }

  /**
   * Only the remote interface file is reported, and only when its URL resolves.
   */
  public ArrayList getOutputGenFiles(boolean bComplete) {
    ArrayList v = new ArrayList();

    URL url;

    url = getRemoteIntfFileURL();
    if (url != null) {
      v.add(url);
    }

    return v;
  }

  /**
   * The legacy name is returned unchanged so older definitions keep their identity; all others
   * report "ServiceInterface".
   */
  public String getPlatformName() {
    if (hasOldName()) {
      return name;
    } else {
      return "ServiceInterface";
    }
  }

  public String getServerClassName() {
    return getWebServiceName() + "Impl";
  }

  /**
   * An explicitly set serverPackageName wins; otherwise the name is recomputed on each call from
   * the deployable object's server package.
   */
  public String getServerPackageName() {
    if (serverPackageName == null) {
      String basePackage = getDeployableObject().getServerPackageName();
      return getServerPackageName(getApplication(), basePackage);
    }
    return serverPackageName;
  }

  /**
   * Appends the application's service-interface sub-package to basePackage through JboFileUtil.
   */
  protected static String getServerPackageName(JboApplication app,
                                               String basePackage) {
    String subPackage = JboBaseObject.getServiceIntfSubPackageName(app);
    return JboFileUtil.addSubPackage(basePackage,
                                     subPackage);
  }

  public boolean hasOldName() {
    if ("SDOService".equals(name)) {
      return true;
    }
    return false;
  }

  /**
   * E.g. DeptServiceSoapHttpPort; the same value names the WSDL port and the portName on the
   * server class annotation.
   */
  public String getWebServicePortName() {
    return getWebServiceName() + "SoapHttpPort";
  }

  /**
   * The WSDL and XSD share a directory, so the WSDL's schema import can refer to the XSD by its
   * bare file name.
   */
  public String getWSDLFileName() {
    return new StringBuffer()
      .append(getWebServiceName())
      .append(".wsdl").toString();
  }

  /**
   * Classpath-relative path such as com/acme/common/DeptService.wsdl; it becomes the interface's
   * wsdlLocation.
   */
  public String getWSDLFilePath() {
    return new StringBuffer(getWSDLFileRoot())
      .append(getWSDLFileName())
      .toString();
  }

  /**
   * The common package with dots turned into slashes, plus a trailing slash, e.g. com.acme.common
   * gives com/acme/common/.
   */
  public String getWSDLFileRoot() {
    return getCommonPackageName().replace('.', '/') + '/';
  }

  public URL getWSDLFileURL() {
    return JboFileUtil.getFileURL(getBaseObject().getSourcePathURL(),
                                  getCommonPackageName(),
                                  getWebServiceName(), "wsdl");
  }

  public String getXSDFileName() {
    return new StringBuffer()
      .append(getWebServiceName())
      .append(".xsd").toString();
  }

  /**
   * Same root as the WSDL; used in the schema annotation and as the base for relative xsd:import
   * locations in createXSD.
   */
  public String getXSDFilePath() {
    return new StringBuffer(getWSDLFileRoot())
      .append(getXSDFileName())
      .toString();
  }

  public URL getXSDFileURL() {
    return JboFileUtil.getFileURL(getBaseObject().getSourcePathURL(),
                                  getCommonPackageName(),
                                  getWebServiceName(), "xsd");
  }

  /**
   * Builds the body of an exported custom method as one call to invokeCustom, which looks the
   * reflected Method up in the static _map that the generated static initializer fills.
   */
  protected void addExportedMethodCode(Object myClass,
                                       Object method, Object nuMeth,
                                       JboAppModule am,
                                       JboBaseObject qo,
                                       boolean forRow) {
    SysJavaUtil javaUtil = SysIde.getJavaUtil();
    javaUtil.addMethodModifiers(nuMeth, Modifier.PUBLIC);

    String returnType;
    StringBuffer callText = new StringBuffer();

    returnType = getMethodReturnType(method);
    boolean isVoid = "void".equals(returnType);

    // Non-void methods cast the invokeCustom result to the class name JboUtil.getObjectClassName
    // returns for the declared return type.
    if (!isVoid) {
      callText.append("(");
      callText.append(JboUtil.getObjectClassName(returnType));
      callText.append(") ");
    }

    // calls invokeCustom() with the reflect method looked up from _map
    callText.append("invokeCustom((Method) _map.get(\"");
    // The method name is the _map key, which must match the key written by
    // addSvcImplStaticInitTryCatch for the call to find its Method.
    callText.append(javaUtil.getMethodName(method));
    callText.append("\"), new Object[] { ");

    // add arguments
    List params = ((JboMethod)method).getParameterList();
    // Arguments are passed in declaration order; e.g. parameters dept and count give new Object[]
    // { dept, count }.
    for (int i = 0; i < params.size(); i++) {
      if (i > 0) {
        callText.append(", ");
      }
      callText.append(((JboType)params.get(i)).getName());
    }

    // Pass the voName of either the element type for base collection types,
    // or the parameter type, or null (for non-VOs)

    callText.append(" }, new String[] { ");
    // A parallel array of VO names, one per argument: a collection parameter uses its element
    // type's VO name, and a non-VO parameter passes null, e.g. new String[] { "DeptView", null }.
    for (int i = 0; i < params.size(); i++) {
      JboType type = (JboType) params.get(i);
      if (type.getElemType() != null) {
        type = type.getElemType();
      }
      if (i > 0) {
        callText.append(", ");
      }
      if (type.getVoName() == null) {
        callText.append("null");
      } else {
        callText.append(addQuotes(type.getVoName()));
      }
    }
    callText.append(" }");

    // Pass the SDO type of the return value, if any
    String sdoName = getReturnSDOName(method);
    // The SDO class literal is added only when the return type, or its element type for
    // collections, names a VO; otherwise this argument is left out.
    if (sdoName != null) {
      callText.append(", ");
      callText.append(sdoName);
      callText.append(".class");
    }

    callText.append(", ");
    // The last argument is the method's service-warnings flag, written as a boolean literal.
    callText.append(((JboMethod) method).isServiceWarningsEnabled());

    callText.append(")");

    // adds the statement to the method codeblock
    Object methCodeBlock = javaUtil.getMethodCodeBlock(nuMeth);
    // Non-void methods return the call's value; void methods just call it.
    if (!isVoid) {
      javaUtil.addCodeBlockReturn(methCodeBlock, callText.toString());
    } else {
      javaUtil.addCodeBlockStatement(methCodeBlock, callText.toString());
    }
  }

  /**
   * After the inherited exported methods are generated, the app-module accessor is removed from
   * the server class.
   */
  protected void addExportedMethods() {
    super.addExportedMethods();

    removeAppModuleAccessor();
  }

  /**
   * Every exported method, on interface and server class alike, declares ServiceException;
   * getRemoteExceptionNames returns none.
   */
  protected void addExportedMethodThrowsClause(Object method, boolean isIntf) {

    getJavaUtil().addMethodThrowSpecifier(method,
                                          ServiceException.class.getName());
  }

  protected String addQuotes(String string) {
    return new StringBuffer("\"").append(string).append("\"").toString();
  }

  /**
   * Static fields are added before the static initializer that reads _isInited and _map, and the
   * constructor is set up last.
   */
  protected void addServiceCode() {
    SysJavaUtil javaUtil = getJavaUtil();
    Object jotSourceFile = javaUtil.getFileFromClass(jotServerClass);
    javaUtil.guaranteeFileImport(jotSourceFile, CLS_REFLECT_METHOD);
    javaUtil.guaranteeFileImport(jotSourceFile, SDOHelper.class.getName());
    javaUtil.guaranteeFileImport(jotSourceFile, Diagnostic.class.getName());

    addSvcImplStaticFields();
    addSvcImplStaticInitializer();
    addSvcImplConstructor();
  }

  /**
   * Regenerates the server class and interface inside file transactions, then the XSD and WSDL
   * from the saved interface, then structure nodes, configuration and the project EJB node.
   */
  protected void doCreateServer() throws Throwable {

    refreshJavaObjects();
    addProjectDeployPath();
    Object jf = createServerFile();
    if (jf != null) {
      JboApplication theApp = getApplication();
      try {
        theApp.beginFileChanges(jf);
        try {
          // The map is cleared so that, after generation, it names exactly the methods produced in
          // this run; removeDeletedClassMethods then drops any public server method not named in
          // it.
          mMethodNameMap.clear();
          getJavaUtil().addFileWriteLock(jf);
          initServerClass(jf);
          createServiceIntfFile();
          addServiceCode();
          addExportedMethods();
          // make sure we remove methods that are no longer needed from server class
          removeDeletedClassMethods(jotServerClass, mMethodNameMap, false);
        } finally {
          // The write lock is released before commit or abort; on any failure the changes are
          // aborted and the Throwable is rethrown unchanged.
          getJavaUtil().removeFileWriteLock(jf);
        }
        commitServerClassFile();
      } catch (Throwable ex) {
        abortServerClassFileChanges(ex);
        throw ex;
      }
    }

    // Both files are built from jotIntfClass and the maps filled while the Java files were
    // generated, so they must come after the interface has been saved and refreshed.
    createXSD();
    createWSDL();

    sysObject.addCommonFileNodes();

    // setup configuration properties, dataSource, etc.
    addConfig();

    // Runs last, after the configuration has been written.
    addProjectEjbNode();
  }

  /**
   * Only application modules get an interface file. The interface is regenerated inside its own
   * file transaction, stale methods are removed, then the file is saved and jotIntfClass refreshed
   * so createXSD and createWSDL see the saved declarations.
   */
  protected void createServiceIntfFile() throws Throwable {
    JboBaseObject depObj = getBaseObject();
    if (depObj instanceof JboAppModule) {
      JboApplication theApp = getApplication();
      SysJavaUtil javaUtil = getJavaUtil();
      URL fileURL = JboFileUtil.getFileURL(depObj.getSourcePathURL(),
                                           getCommonPackageName(),
                                           getIntfClassName(), "java");
      Object intfFile = javaUtil.createFile(depObj,
                                            theApp.getIdeProject(),
                                            getCommonNode(), fileURL);
      if (intfFile != null) {
        try {
          theApp.beginFileChanges(intfFile);
          try {
            javaUtil.addFileWriteLock(intfFile);
            initIntfFile(intfFile);
            // make sure we remove any methods that are no longer needed from interface
            removeDeletedClassMethods(jotIntfClass, mMethodNameMap, true);
          } finally {
            javaUtil.removeFileWriteLock(intfFile);
          }
          theApp.commitFileChanges(intfFile);
        } catch (Throwable ex) {
          theApp.abortFileChanges(intfFile, ex);
          throw ex;
        }

        // Saves the Java node for the written file; the refreshed interface object is what later
        // XSD and WSDL generation iterate over.
        URL url = javaUtil.getFileURL(intfFile);
        SysIde.getInstance().saveJavaNode(url);

        jotIntfClass = refreshIntfObject();
      }
    }
  }

  /**
   * All exported methods are the current service methods; there is no separate deleted list, so
   * getDeletedAllExportedMethodsList is always empty.
   */
  protected List getAllExportedMethodsList() {

    return getExportedMethodsList();
  }

  protected List getDeletedAllExportedMethodsList() {

    return Collections.EMPTY_LIST;
  }

  /**
   * Source of the exported methods for both the server class and the _map entries in the static
   * initializer.
   */
  protected List getExportedMethodsList() {

    return appModule.getServiceSupport().getServiceMethodJOT();
  }

  public String getIntfSuperClassName(){
    return getIntfBaseClassName();
  }

  /**
   * Null means the generated interface gets no superclass.
   */
  protected String getIntfBaseClassName() {
    return null;
  }

  /**
   * JboType parameters are resolved through getTypeName, which also records schema locations and
   * QNames that createXSD needs later.
   */
  protected String getMethodParameterType(Object param, Object method) {
    if (param instanceof JboType) {
      JboType type = (JboType) param;
      return getTypeName(type, true, false, type.getName(),
                         ((JboMethod)method).getName());
    }
    return super.getMethodParameterType(param, method);
  }

  /**
   * Return types are resolved with isWrapped set from the method's service-warnings flag, so a
   * warnings-enabled scalar return becomes an SDO wrapper class.
   */
  protected String getMethodReturnType(Object method) {
    if (method instanceof JboMethod) {
      JboMethod jboMethod = (JboMethod) method;
      return getTypeName(jboMethod.getReturnTypeObject(), false,
                         jboMethod.isServiceWarningsEnabled(), "return",
                         jboMethod.getName());
    }
    return super.getMethodReturnType(method);
  }

  /**
   * No remote exceptions are declared; methods throw ServiceException instead.
   */
  protected String[] getRemoteExceptionNames() {
    return new String[0];
  }

  protected String getServerDefaultBaseClassName() {
    return CLS_SERVICE_IMPL_BASE;
  }

  /**
   * The interface gets its static NAME field once the inherited interface setup is done.
   */
  protected void initIntfFile(Object intfFile) {

    super.initIntfFile(intfFile);
    addSvcIntfStaticField();
  }

  /**
   * Makes the server class implement the remote interface and guarantees a default constructor
   * that calls the class's init method.
   */
  protected void initServerClass(Object jf) {
    super.initServerClass(jf);

    SysJavaUtil javaUtil = getJavaUtil();
    javaUtil.guaranteeClassInterface(jotServerClass,
                                     getFullRemoteIntfClassName(), true);

    // guarantee default constructor and call to init() w/ app module def name
    String serverClassName = getServerClassName();
    JboFileUtil.initJboConstructor(serverClass,
                                   serverClassName, true);

    JboFileUtil.guaranteeInitCallInConstructor(serverClass,
                                                      serverClassName);
  }

  /**
   * Always true: this platform always generates a service interface.
   */
  protected boolean isIntfNeeded() {
    return true;
  }

  /**
   * Removes same-named methods with a different signature, resolves parameter types, delegates to
   * the inherited update, and, for the interface, adds web-method annotations and records the name
   * as non-async.
   */
  protected void updateExportedMethod(Object jc, boolean isIntf,
                                      Object amMethod,
                                      Object existingMeth) {
    SysJavaUtil javaUtil = SysIde.getJavaUtil();
    String methodName = javaUtil.getMethodName(amMethod);
    String returnType = getMethodReturnType(amMethod);
    ArrayList params;
    if (amMethod instanceof JboMethod)
      params = ((JboMethod) amMethod).getParameterList();
    else
      params = javaUtil.getMethodParameters(amMethod);
    removeDeletedClassMethods(jc, isIntf, methodName, returnType, params.size());

    // resolve the parameter types so their schema locations and QNames are recorded
    if (existingMeth == null) {
      // When a matching method already exists, its parameter types are still resolved; the return
      // values are discarded, and the call runs only so the maps hold what the XSD needs.
      existingMeth = findClassMethod(jc, amMethod);
      if (existingMeth != null) {
        Object param;
        int size = params.size();
        for (int i=0; i < size; i++) {
          param = params.get(i);
          getMethodParameterType(param, amMethod);
        }

      }
    }

    super.updateExportedMethod(jc, isIntf, amMethod, existingMeth);

    if (isIntf) {
      if (existingMeth == null)
        existingMeth = findClassMethod(jc, amMethod);

      // Guarantee Web Service Method Annotations
      addSvcIntfMethodAnnotations(existingMeth);

      // Registering the name keeps the method from removal and makes it a candidate for an async
      // variant.
      mMethodNameMap.put(methodName, Boolean.FALSE);

    } // if isIntf
  }

  /**
   * Order matters: the inherited exported methods and the CRUD methods are added first, and async
   * variants come after them, so addServiceAsyncMethods can copy them. Generic methods are added
   * last and so never get async variants.
   */
  protected void updateExportedMethods(Object jc, boolean isIntf) {

    super.updateExportedMethods(jc, isIntf);

    // Guarantee Web Service Annotations
    if (isIntf) {
      addSvcIntfAnnotations(jc);
    } else {
      addSvcImplAnnotations(jc);
    }

    // Each view usage with a resolved view gets its CRUD methods; a usage whose view cannot be
    // found is logged as a warning and skipped.
    List svuList = getAppModule().getServiceSupport().getServiceViewUsageList();
    for (int i = 0; i < svuList.size(); i++) {
      JboSDOServiceViewUsage svu = (JboSDOServiceViewUsage) svuList.get(i);
      JboView view = svu.getView();
      if (view == null) {
        LogUtil.getLogger().warning(getClass().getName(),"updateExportedMethods",Res.format(Res.VO_NOT_FOUND,svu.getName()));
      }
      else {
        addServiceCRUDMethods(jc, isIntf, svu, view);
      }
    }

    if (mGenCtrlHintsOp) {
      addServiceCtrlHintsMethod(jc, isIntf);
    }

    if (mGenRowCtrlHintsOp) {
      addServiceRowCtrlHintsMethod(jc, isIntf);
    }

    if (mGenAsyncMethods) {
      addServiceAsyncMethods(jc, isIntf);
    }

    if (isGenGenericMethods()) {
      addServiceGenericMethods(jc, isIntf);
    }
  }

  /**
   * Uses the JNDI data source name derived from the application's connection name.
   */
  private void addConfig() {

    String name = appModule.getApplication().getConnection().getName();
    addConfig(JboConnection.getJndiDataSourceLocalEnvName(name));
  }

  /**
   * Loads the named configuration or the defaults, forces the service settings, and writes only
   * when something changed.
   */
  public void addConfig(String dsName) {
    JboConfigFile config = appModule.getPackage().getConfigFile();

    String configName = getConfigName();
    Hashtable params = config.getConfiguration(configName, false);
    // The original is cloned before any edits so the later equals check can tell whether anything
    // changed; null marks a configuration that does not exist yet.
    Hashtable origParams = (params == null ? null : (Hashtable) params.clone());

    if (params == null) {
      params = config.getDefaultConfigProperties(appModule);
    }

    // Deploy platform SI, non-transactional state reset and optimistic locking are set on every
    // run, overwriting any existing values.
    params.put(PropertyMetadata.DEPLOY_PLATFORM.getName(),
               "SI");
    params.put("jbo.ampool.resetnontransactionalstate", "true");
    params.put("jbo.locking.mode", "optimistic");

    // This should only be added if datasource not already defined

    String origDSName = (String) params.get("JDBCDataSource");

    //Set the JNDI datasource name
    if(origDSName == null){
        // An existing data source name is kept; dsName is used only when none is set.
        params.put("JDBCDataSource", dsName);
    }
    //Remove the JDBC URL details
    params.remove("JDBCName");

    // A new configuration is created and saved; an existing one is rewritten only if its
    // properties differ, e.g. a second run with identical values writes nothing.
    if (origParams == null) {
      config.createAndSaveConfig(appModule, configName, params);
    } else if (!origParams.equals(params)) {
      config.setConfiguration(configName, params);
      config.saveConfigurationInFile(JboConfigFile.getConfigFileURL(appModule));
    }
  }

  private void addProjectEjbNode() {
    sysObject.addProjectEjbNode();
  }

  private Object addServiceCRUDMethod(Object jc, boolean isIntf,
                                      String methodName, String returnType,
                                      int paramCount) {
    return addServiceCRUDMethod(jc, isIntf, methodName, returnType,
                                paramCount, false);
  }

  /**
   * Reuses or creates a method with this name, return type and parameter count. The caller must
   * then add exactly paramCount parameters in order; the name is recorded with isAsync so the
   * method survives removeDeletedClassMethods.
   */
  private Object addServiceCRUDMethod(Object jc, boolean isIntf,
                                      String methodName, String returnType,
                                      int paramCount,
                                      boolean isAsync) {

    SysJavaUtil javaUtil = SysIde.getJavaUtil();
    removeDeletedClassMethods(jc, isIntf, methodName, returnType, paramCount);

    Object method = findClassMethod(jc, methodName, returnType, paramCount);
    if (method != null) {
      int i;

      // Remove all the parameters - we will add them back in subsequently
      for (i = paramCount - 1; i >= 0; --i) {
        // All existing parameters are removed, last index first so the remaining indices stay
        // valid; callers re-add them, which keeps parameter order and names current.
        javaUtil.removeMethodParameter(method, i);
      }

      // clear the method body if not Interface
      if (!isIntf) {
        // Server methods get their bodies cleared because the callers regenerate the body;
        // interface declarations have no body.
        javaUtil.clearClassMethod(jc, method);
      }

    } else {
      if (isIntf) {
        method = javaUtil.addClassMethodDeclaration(jc, returnType,
                                                    methodName);
      } else {
        method = javaUtil.addClassMethod(jc, methodName,
                                               returnType,
                                               Modifier.PUBLIC);
        // Add generated code comment
        JboFileUtil.addGeneratedMethodComment(jc,
                                                     method);
      }
      // The throws clause is added only to newly created methods; reused methods keep the one they
      // already have.
      addExportedMethodThrowsClause(method, isIntf);
    }

    mMethodNameMap.put(methodName, isAsync);
    return method;
  }

  private void addServiceCRUDMethods(Object jc, boolean isIntf,
                                     JboSDOServiceViewUsage svu,
                                     JboView view) {

    // Service-enables the view, saving it if needed, and records its schema file before any method
    // refers to its SDO types.
    assocServiceView(view); // guarantees view is enabled for webservices

    if (svu.canGet()) {
      addServiceGetMethod(jc, isIntf, svu, view);
    }

    if (svu.canInsert()) {
      addServiceInsertMethod(jc, isIntf, svu, view);
    }

    if (svu.canUpdate()) {
      addServiceUpdateMethod(jc, isIntf, svu, view);
    }

    if (svu.canDelete()) {
      addServiceDeleteMethod(jc, isIntf, svu, view);
    }

    if (svu.canMerge()) {
      addServiceMergeMethod(jc, isIntf, svu, view);
    }

    if (svu.canFind()) {
      addServiceFindMethod(jc, isIntf, svu, view, null);
    }
    
    // find methods for the named view criteria

    String[] vcNames = svu.getVCNames();
    // One extra find operation per named view criteria, each with its own bind-variable
    // parameters.
    if (vcNames != null) {
      for (int i = 0; i < vcNames.length; i++) {
        addServiceFindMethod(jc, isIntf, svu, view, vcNames[i]);
      }
    }


    // Plain process and change-summary process are generated independently, each when its flag is
    // set on the view usage.
    if (svu.canProcess()) {
      addServiceProcessMethod(jc, isIntf, svu, view, false);
    }
    if (svu.canProcessCS()) {
      addServiceProcessMethod(jc, isIntf, svu, view, true);
    }
  }

  /**
   * The delete operation returns MethodResult when the view has service warnings enabled,
   * otherwise void.
   */
  private void addServiceDeleteMethod(Object jc, boolean isIntf,
                                      JboSDOServiceViewUsage svu,
                                      JboView view) {
    String returnType;
    // MethodResult is defined in BC4JService.xsd, so that schema is registered for import.
    if (view.isServiceWarningsEnabled()) {
      mLocationToNSMap.put(SDOSchemaLocationResolver.getSystemFilePath("BC4JService.xsd"), "http://xmlns.oracle.com/adf/svc/types/");
      returnType = MethodResult.class.getName();
    } else {
      returnType = "void";
    }

    String methodName = svu.getDeleteOpName();
    Object method = addServiceCRUDMethod(jc, isIntf, methodName, returnType, 1);

    addViewMethodParameter(svu, view, false, methodName, method);

    if (isIntf) {
      // Add Web Service Method Annotations
      addSvcIntfMethodAnnotations(method);
    } else {
      addSvcImplDeleteMethodCode(method, svu, returnType);
    }
  }

  /**
   * Builds a find operation: the default one when vcName is null, otherwise the one for that named
   * view criteria.
   */
  private void addServiceFindMethod(Object jc, boolean isIntf,
                                    JboSDOServiceViewUsage svu, JboView view,
                                    String vcName) {
    mLocationToNSMap.put(SDOSchemaLocationResolver.getSystemFilePath("BC4JService.xsd"), "http://xmlns.oracle.com/adf/svc/types/");

    String methodName;
    String[] params = null;
    JboVariableHelper[] bindVars = null;
    if (vcName == null) {
      methodName = svu.getFindOpName();
    }
    else {
      methodName = svu.getVCFindOpName(vcName);
      params = svu.getVCFindOpParams(vcName);
      bindVars = svu.getVCBindVariables(vcName);
    }

    String returnType = getViewReturnType(view, true, methodName);

    // Parameter count is findCriteria plus findControl plus one per bind variable, e.g. a criteria
    // with two bind variables gives 4.
    int parms = 2;
    if (params != null)
      parms += params.length;
    Object method = addServiceCRUDMethod(jc, isIntf, methodName, returnType, parms);
    SysJavaUtil javaUtil = SysIde.getJavaUtil();

    // Add the FindCriteria parameter
    javaUtil.addMethodParameter(method,
                                FindCriteria.class.getName(),
                                "findCriteria");
    // Add the bindVar parameters
    if (params != null && params.length > 0) {
      // bindVars is indexed in step with params, so the two arrays are expected to have the same
      // length; each bind variable's Java type is mapped to its SDO instance class.
      for (int i = 0; i < params.length; i++) {
        String typeName = bindVars[i].getJavaTypeFullName();
        javaUtil.addMethodParameter(method,
                                    JboSDOServiceHelper.getSDOJavaInstanceClass(typeName, params[i]),
                                    params[i]);
      }
    }

    // Add the FindControl parameter
    javaUtil.addMethodParameter(method,
                                FindControl.class.getName(),
                                "findControl");

    // Parameters are added in the order findCriteria, bind variables, findControl, which the
    // generated find call and the XSD sequence follow.
    if (isIntf) {
      // Add Web Service Method Annotations
      addSvcIntfMethodAnnotations(method);
    } else {
      addSvcImplFindMethodCode(method, methodName, svu.getName(), view, vcName, params, bindVars);
    }
  }

  /**
   * The get operation takes one parameter per SDO key attribute, named with a lowercased first
   * letter, and returns the view's plain SDO class even when service warnings are on.
   */
  private void addServiceGetMethod(Object jc, boolean isIntf,
                                   JboSDOServiceViewUsage svu,
                                   JboView view) {

    String methodName = svu.getGetOpName();

    String returnType = getViewParamType(view, false, "", methodName);
    // The map preserves key attribute order, so parameter order and the Object[] order in the
    // generated body match.
    LinkedHashMap<String,String> keyAttrs = view.getSDOKeyAttributeDefs();
    Object method = addServiceCRUDMethod(jc, isIntf, methodName, returnType, keyAttrs.size());
    String typeName;
    
    for (String key : keyAttrs.keySet()) {
      typeName = keyAttrs.get(key);
      getJavaUtil().addMethodParameter(method, typeName, downcase(key));
      // System types among the key types pull in BC4JService.xsd.
      checkSystemType(typeName);
    }

    if (isIntf) {
      // Add Web Service Method Annotations
      addSvcIntfMethodAnnotations(method);
    } else {
      addSvcImplGetMethodCode(method, keyAttrs.keySet(), svu.getName(), returnType);
    }
  }

  /**
   * Insert, like merge and update, takes a single parameter named after the view usage alias.
   */
  private void addServiceInsertMethod(Object jc, boolean isIntf,
                                      JboSDOServiceViewUsage svu,
                                      JboView view) {
    String methodName = svu.getInsertOpName();
    String returnType = getViewReturnType(view, false, methodName);
    Object method = addServiceCRUDMethod(jc, isIntf, methodName, returnType, 1);

    addViewMethodParameter(svu, view, false, methodName, method);

    if (isIntf) {
      // Add Web Service Method Annotations
      addSvcIntfMethodAnnotations(method);
    } else {
      addSvcImplInsertMethodCode(method, svu, returnType);
    }
  }

  private void addServiceMergeMethod(Object jc, boolean isIntf,
                                     JboSDOServiceViewUsage svu,
                                     JboView view) {
    String methodName = svu.getMergeOpName();
    String returnType = getViewReturnType(view, false, methodName);
    Object method = addServiceCRUDMethod(jc, isIntf, methodName, returnType, 1);

    addViewMethodParameter(svu, view, false, methodName, method);

    if (isIntf) {
      // Add Web Service Method Annotations
      addSvcIntfMethodAnnotations(method);
    } else {
      addSvcImplMergeMethodCode(method, svu, returnType);
    }
  }

  /**
   * Builds the process operation: without a change summary it takes changeOperation, the row list
   * and processControl (3 parameters); with one it takes processData and processControl (2).
   */
  private void addServiceProcessMethod(Object jc, boolean isIntf,
                                       JboSDOServiceViewUsage svu,
                                       JboView view,
                                       boolean useChangeSummary) {

    // The change-summary variant's types live in BC4JServiceCS.xsd, the plain variant's in
    // BC4JService.xsd; both files map to the same service types namespace.
    if (useChangeSummary) {
        mLocationToNSMap.put(SDOSchemaLocationResolver.getSystemFilePath("BC4JServiceCS.xsd"), "http://xmlns.oracle.com/adf/svc/types/");
    } else {
        mLocationToNSMap.put(SDOSchemaLocationResolver.getSystemFilePath("BC4JService.xsd"), "http://xmlns.oracle.com/adf/svc/types/");
    }

    Object method;
    String methodName;
    if (!useChangeSummary) {
      methodName = svu.getProcessOpName();
      String returnType = getViewReturnType(view, true, methodName);
      method =
          addServiceCRUDMethod(jc, isIntf, methodName, returnType, 3);
    } else {
      methodName = svu.getProcessCSOpName();
      method = addServiceCRUDMethod(jc, isIntf, methodName,
                                    ProcessData.class.getName(), 2);
    }
    SysJavaUtil javaUtil = SysIde.getJavaUtil();

    // Non-change-summary process passes its row list as a List of the view's SDO class.
    if (!useChangeSummary) {
      // Add the ChangeOpType parameter
      javaUtil.addMethodParameter(method, CLS_JAVA_STRING,
                                  "changeOperation");

      // Add the VO parameter(s)
      addViewMethodParameter(svu, view, true, methodName, method);
    } else {
      // Add the ProcessData parameter
      javaUtil.addMethodParameter(method, ProcessData.class.getName(),
                                  "processData");
    }
    // Add the ProcessControl parameter

    javaUtil.addMethodParameter(method,
                                ProcessControl.class.getName(),
                                "processControl");

    if (isIntf) {
      // Add Web Service Method Annotations
      addSvcIntfMethodAnnotations(method);
    } else {
      addSvcImplProcessMethodCode(method, methodName, svu, view, useChangeSummary);
    }
  }

  private void addServiceUpdateMethod(Object jc, boolean isIntf,
                                      JboSDOServiceViewUsage svu,
                                      JboView view) {
    String methodName = svu.getUpdateOpName();
    String returnType = getViewReturnType(view, false, methodName);

    Object method = addServiceCRUDMethod(jc, isIntf, methodName, returnType, 1);

    addViewMethodParameter(svu, view, false, methodName, method);

    if (isIntf) {
      // Add Web Service Method Annotations
      addSvcIntfMethodAnnotations(method);

    } else {
      addSvcImplUpdateMethodCode(method, svu, returnType);
    }
  }

  /**
   * Replaces the server class annotations: stateless EJB, remote interface, WebService and the
   * service-context interceptor; annotations no longer used are removed together with their
   * imports.
   */
  private void addSvcImplAnnotations(Object jc) {

    SysJavaUtil javaUtil = SysIde.getJavaUtil();
    Object an = javaUtil.createOrReplaceAnnotation(jc, EJB_STATELESS);
    javaUtil.addAnnotationArgument(an, NAME, addQuotes(getEJBName()));
    javaUtil.addAnnotationArgument(an, MAPPED_NAME,
                                   addQuotes(getEJBMappedName()));

    // The remote interface argument is the interface's simple class name plus .class.
    an = javaUtil.createOrReplaceAnnotation(jc, EJB_REMOTE);
    javaUtil.addAnnotationArgument(an, getWebServiceName() + ".class");

    removeAnnotation(jc, JWS_WEBSERVICE_OLD);

    an = javaUtil.createOrReplaceAnnotation(jc, JWS_WEBSERVICE);
    javaUtil.addAnnotationArgument(an, TARGET_NAMESPACE,
                                   addQuotes(getTargetNameSpace()));
    javaUtil.addAnnotationArgument(an, SERVICE_NAME,
                                   addQuotes(getWebServiceName()));
    javaUtil.addAnnotationArgument(an, PORT_NAME,
                                   addQuotes(getWebServicePortName()));
    javaUtil.addAnnotationArgument(an, ENDPOINT_INTERFACE,
                                   addQuotes(getFullRemoteIntfClassName()));

    // Older deployment annotations are removed with their imports so they do not stay in
    // regenerated sources.
    removeAnnotation(jc, "oracle.j2ee.annotation.ejb.StatelessDeployment");
    removeAnnotation(jc, "weblogic.javaee.CallByReference");

    // The interceptor annotation is found or created instead of replaced, and the interceptor
    // class is then added as an array argument.
    an = javaUtil.findOrCreateAnnotation(jc, "javax.interceptor.Interceptors");
    javaUtil.addArrayAnnotationArgument(an,
                                              "oracle.jbo.server.svc.ServiceContextInterceptor.class");
  }

  private void removeAnnotation(Object jc, String name) {
    removeAnnotation(jc, jc, name);
  }

  /**
   * Removes the import from the file that holds jc and the annotation from source, which is either
   * the class itself or one of its methods.
   */
  private void removeAnnotation(Object jc, Object source, String name) {
    SysJavaUtil javaUtil = SysIde.getJavaUtil();
    javaUtil.removeFileImport(javaUtil.getFileFromClass(jc), name);
    javaUtil.removeAnnotation(source, name);
  }

  /**
   * The generated constructor names the application module definition and the configuration, which
   * uses the service name.
   */
  private void addSvcImplConstructor() {

    SysJavaUtil javaUtil = getJavaUtil();
    Object constructor =
      javaUtil.getClassConstructor(serverClass,
                                   javaUtil.getClassName(serverClass));
    Object methodBlock = javaUtil.getMethodCodeBlock(constructor);

    javaUtil.addCodeBlockMethodCall(methodBlock,
                                    "setApplicationModuleDefName",
                                    addQuotes(appModule.getFullName()));
    javaUtil.addCodeBlockMethodCall(methodBlock, "setConfigurationName",
                                    addQuotes(getConfigName()));
  }

  /**
   * E.g. keys DeptNo and Loc, alias Dept1 and return com.x.Dept give return (com.x.Dept) get(new
   * Object[] { deptNo, loc }, "Dept1", com.x.Dept.class).
   */
  private void addSvcImplGetMethodCode(Object method,
                                       Set<String> keyAttrs,
                                       String aliasName, String returnType) {
    SysJavaUtil javaUtil = SysIde.getJavaUtil();

    Object methodBlock = javaUtil.getMethodCodeBlock(method);

    StringBuffer callText = new StringBuffer("(");
    callText.append(returnType);
    callText.append(") get(new Object[] { ");

    boolean first = true;
    for (String key : keyAttrs) {
      if (!first)
        callText.append(", ");
      callText.append(downcase(key));
      first = false;
    }
    callText.append(" }, \"");
    callText.append(aliasName);
    callText.append("\", ");
    callText.append(returnType);
    callText.append(".class)");

    javaUtil.addCodeBlockReturn(methodBlock, callText.toString());
  }

  /**
   * E.g. alias Dept1 gives delete(dept1, "Dept1"), written as a plain statement for void and as a
   * return when the method returns MethodResult.
   */
  private void addSvcImplDeleteMethodCode(Object method,
                                          JboSDOServiceViewUsage svu,
                                          String returnType) {
    SysJavaUtil javaUtil = SysIde.getJavaUtil();

    Object methodBlock = javaUtil.getMethodCodeBlock(method);
    StringBuffer callText = new StringBuffer("delete(");
    callText.append(downcase(svu.getAliasName()));
    callText.append(", \"");
    callText.append(svu.getName());
    callText.append("\")");

    if ("void".equals(returnType)) {
      javaUtil.addCodeBlockStatement(methodBlock, callText.toString());
    } else {
      javaUtil.addCodeBlockReturn(methodBlock, callText.toString());
    }
  }

  /**
   * The cast type is recomputed from the view so it matches the declared return, whether that is
   * the wrapper class or a List of the SDO class.
   */
  private void addSvcImplFindMethodCode(Object method, String methodName,
                                        String aliasName,
                                        JboView view,
                                        String vcName,
                                        String[] params, 
                                        JboVariableHelper[] bindVars) {
    SysJavaUtil javaUtil = SysIde.getJavaUtil();

    Object methodBlock = javaUtil.getMethodCodeBlock(method);
    StringBuffer callText = new StringBuffer("(");
    callText.append(getViewReturnType(view, true, methodName));
    callText.append(") find(findCriteria, findControl, \"");
    callText.append(aliasName);
    callText.append("\", ");
    callText.append(view.getFullSDOClassName());
    callText.append(".class");
    // For a view criteria, its name is passed after the SDO class, then a NamedParam per bind
    // variable, e.g. , "ByDept", new NamedParam[] { new NamedParam("bDeptNo", deptNo) }.
    if (vcName != null) {
      callText.append(", \"");
      callText.append(vcName);
      callText.append("\"");
      if (params != null && params.length > 0) {
        callText.append(", new NamedParam[] { ");
        for (int i = 0; i < params.length; i++) {
          if (i > 0)
            callText.append(", ");
          callText.append("new NamedParam(\"");
          callText.append(bindVars[i].getName());
          callText.append("\", ");
          callText.append(params[i]);
          callText.append(")");
        }
        callText.append(" }");
      }
    }
    callText.append(")");

    javaUtil.addCodeBlockReturn(methodBlock, callText.toString());
  }

  private void addSvcImplInsertMethodCode(Object method,
                                          JboSDOServiceViewUsage svu,
                                          String returnType) {
    SysJavaUtil javaUtil = SysIde.getJavaUtil();

    Object methodBlock = javaUtil.getMethodCodeBlock(method);

    // E.g. alias Dept1 and type com.x.Dept give return (com.x.Dept) create(dept1, "Dept1").
    StringBuffer callText = new StringBuffer("(");
    callText.append(returnType);
    callText.append(") create(");
    callText.append(downcase(svu.getAliasName()));
    callText.append(", \"");
    callText.append(svu.getName());
    callText.append("\")");

    javaUtil.addCodeBlockReturn(methodBlock, callText.toString());
  }

  private void addSvcImplMergeMethodCode(Object method,
                                         JboSDOServiceViewUsage svu,
                                         String returnType) {
    SysJavaUtil javaUtil = SysIde.getJavaUtil();

    Object methodBlock = javaUtil.getMethodCodeBlock(method);

    StringBuffer callText = new StringBuffer("(");
    callText.append(returnType);
    callText.append(") merge(");
    callText.append(downcase(svu.getAliasName()));
    callText.append(", \"");
    callText.append(svu.getName());
    callText.append("\")");

    javaUtil.addCodeBlockReturn(methodBlock, callText.toString());
  }

  private void addSvcImplProcessMethodCode(Object method,
                                           String methodName,
                                           JboSDOServiceViewUsage svu,
                                           JboView view, boolean useChangeSummary) {
    SysJavaUtil javaUtil = SysIde.getJavaUtil();

    Object methodBlock = javaUtil.getMethodCodeBlock(method);

    StringBuffer callText = new StringBuffer();

    // The plain variant casts the process result; the change-summary variant returns
    // processChangeSummary(processData, processControl, "Dept1") without a cast, since its
    // declared return is ProcessData.
    if (!useChangeSummary) {
      callText.append("(");
      callText.append(getViewReturnType(view, true, methodName));
      callText.append(") process(changeOperation, processControl, ");
      callText.append(downcase(svu.getAliasName()));
    } else {
      callText.append("processChangeSummary(processData, processControl");
    }
    callText.append(", \"");
    callText.append(svu.getName());
    callText.append("\")");

    javaUtil.addCodeBlockReturn(methodBlock, callText.toString());
  }

  /**
   * Guarantees the static fields the generated initializer relies on, placed at the constructor
   * marker.
   */
  private void addSvcImplStaticFields() {

    SysJavaUtil javaUtil = SysIde.getJavaUtil();
    Object constructorMarker = javaUtil.getClassConstructorMarker(jotServerClass,
                                                                  getServerClassName());

    // Get/add static _isInited flag
    javaUtil.guaranteeClassField(jotServerClass,
                                           constructorMarker,
                                           "boolean", "_isInited", "false",
                                           Modifier.PRIVATE |
                                           Modifier.STATIC);

    // Without exported methods there is nothing to look up, so the _map field is left out.
    if (getAllExportedMethodsList().size() == 0) {
      return;
    }

    // Get/add static Java Reflection method hashmap
    javaUtil.guaranteeClassField(jotServerClass,
                                           constructorMarker,
                                           Map.class.getName(), "_map",
                                           "new java.util.HashMap()",
                                           Modifier.FINAL |
                                           Modifier.PRIVATE |
                                           Modifier.STATIC);
  }

  /**
   * Builds an initializer that returns when _isInited is set, locks on the server class literal,
   * checks again, and then runs the try block that defines the schema and fills _map.
   */
  private void addSvcImplStaticInitializer() {

    SysJavaUtil javaUtil = SysIde.getJavaUtil();

    String serverClassName = getServerClassName();
    Object initMethod = JboFileUtil.getClassInitMethod(serverClass,
                                                       serverClassName);
    Object methodBlock = javaUtil.getMethodCodeBlock(initMethod);
    Object ifBlock =
      javaUtil.addCodeBlockIfStatement(methodBlock, "_isInited");
    javaUtil.addCodeBlockReturn(ifBlock, "");

    Object synchBlock =
      javaUtil.addCodeBlockSynch(methodBlock, serverClassName + ".class");

    // The second check inside the synchronized block stops two threads that both passed the first
    // check from running the initialization twice.
    ifBlock = javaUtil.addCodeBlockIfStatement(synchBlock, "_isInited");
    javaUtil.addCodeBlockReturn(ifBlock, "");

    addSvcImplStaticInitTryCatch(synchBlock);
  }

  private void addSvcImplStaticInitTryCatch(Object synchBlock) {

    SysJavaUtil javaUtil = SysIde.getJavaUtil();

    ArrayList catchTypes = new ArrayList();
    ArrayList catchNames = new ArrayList();
    catchTypes.add("Exception");
    catchNames.add("ex");

    // Wraps the initialization in a try with a single catch (Exception ex) clause.
    Object tryStmt = javaUtil.addCodeBlockTry(synchBlock, catchTypes,
                                                     catchNames);
    Object tryBlock = javaUtil.getTryCodeBlock(tryStmt);

    // Registers the generated XSD with SDO using the WSDL root and the XSD file name, e.g.
    // defineSchema("com/acme/common/", "DeptService.xsd").
    StringBuffer sb = new StringBuffer("SDOHelper.INSTANCE.defineSchema(\"");
    sb.append(getWSDLFileRoot());
    sb.append("\", \"");
    sb.append(getXSDFileName());
    sb.append("\")");

    javaUtil.addCodeBlockStatement(tryBlock, sb.toString());

    Object method;
    String methodName;
    // One _map.put per exported method, keyed by method name and holding the application module
    // class's reflected Method for that name and parameter types.
    Iterator methodIter = getExportedMethodsList().iterator();
    while (methodIter.hasNext()) {
      method = (JboMethod) methodIter.next();
      methodName = javaUtil.getMethodName(method);

      sb.setLength(0);

      sb.append("_map.put(\"");
      sb.append(methodName);
      sb.append("\", ");
      sb.append(getAppModule().getFullClassName());
      sb.append(".class.getMethod(\"");
      sb.append(methodName);
      sb.append("\", new Class[] { ");

      List params = javaUtil.getMethodParameters(method);
      for (int i = 0; i < params.size(); i++) {
        String paramName =
          javaUtil.getParameterTypeName(params.get(i));
        // Class literals cannot carry type arguments, so generics are stripped, e.g.
        // java.util.List<com.x.Dept> becomes java.util.List.class.
        int index = paramName.indexOf('<');
        if (index > -1)
          paramName = paramName.substring(0, index);
        if (i > 0) {
          sb.append(", ");
        }
        sb.append(paramName);
        sb.append(".class");
      }

      sb.append(" }))");

      javaUtil.addCodeBlockStatement(tryBlock, sb.toString());
    }

    // _isInited becomes true only after every put has run, so if anything throws, the flag stays
    // false and the next call runs the block again.
    javaUtil.addCodeBlockAssignment(tryBlock, "_isInited", "true");

    ArrayList catchStmts = javaUtil.getTryCatches(tryStmt);
    // The catch body prints the stack trace through Diagnostic.
    Object catchBlock = javaUtil.getCatchCodeBlock(catchStmts.get(0));
    javaUtil.addCodeBlockStatement(catchBlock,
                                              "Diagnostic.printStackTrace(ex)");

  }

  /**
   * E.g. alias Dept1 and type com.x.Dept give return (com.x.Dept) update(dept1, "Dept1").
   */
  private void addSvcImplUpdateMethodCode(Object method,
                                          JboSDOServiceViewUsage svu,
                                          String returnType) {
    SysJavaUtil javaUtil = SysIde.getJavaUtil();

    Object methodBlock = javaUtil.getMethodCodeBlock(method);

    StringBuffer callText = new StringBuffer("(");
    callText.append(returnType);
    callText.append(") update(");
    callText.append(downcase(svu.getAliasName()));
    callText.append(", \"");
    callText.append(svu.getName());
    callText.append("\")");

    javaUtil.addCodeBlockReturn(methodBlock, callText.toString());
  }

  /**
   * Puts document/wrapped SOAP binding, WebService and schema-binding annotations on the
   * interface; the older variants and their imports are removed first.
   */
  private void addSvcIntfAnnotations(Object jc) {

    SysJavaUtil javaUtil = SysIde.getJavaUtil();

    Object an = javaUtil.createOrReplaceAnnotation(jc, SOAP_SOAPBINDING);
    javaUtil.addAnnotationArgument(an, PARAMETER_STYLE,
                                   PARAMETER_STYLE_WRAPPED);
    javaUtil.addAnnotationArgument(an, STYLE, STYLE_DOCUMENT);

    removeAnnotation(jc, JWS_WEBSERVICE_OLD);

    an = javaUtil.createOrReplaceAnnotation(jc, JWS_WEBSERVICE);
    javaUtil.addAnnotationArgument(an, TARGET_NAMESPACE,
                                   addQuotes(getTargetNameSpace()));
    javaUtil.addAnnotationArgument(an, NAME, addQuotes(getWebServiceName()));
    javaUtil.addAnnotationArgument(an, WSDL_LOCATION,
                                   addQuotes(getWSDLFilePath()));

    removeAnnotation(jc, SCHEMA_LOCATION_OLD);

    an = javaUtil.createOrReplaceAnnotation(jc, SCHEMA_LOCATION);
    javaUtil.addAnnotationArgument(an, "schemaLocation",
                                   addQuotes(getXSDFilePath()));
  }

  /**
   * E.g. for findDept: action buildSoapActionURI("findDept"), request wrapper findDept and
   * response wrapper findDeptResponse, both in the types namespace.
   */
  private void addSvcIntfMethodAnnotations(Object method) {

    SysJavaUtil javaUtil = SysIde.getJavaUtil();
    String methodName = javaUtil.getMethodName(method);

    Object an = javaUtil.createOrReplaceAnnotation(method, JWS_WEBMETHOD);
    javaUtil.addAnnotationArgument(an, ACTION,
                                   addQuotes(buildSoapActionURI(methodName)));
    javaUtil.addAnnotationArgument(an, OPERATION_NAME,
                                   addQuotes(methodName));

    an = javaUtil.createOrReplaceAnnotation(method, WS_REQUESTWRAPPER);
    javaUtil.addAnnotationArgument(an, TARGET_NAMESPACE, 
      addQuotes(getTypesNameSpace()));
    javaUtil.addAnnotationArgument(an, LOCAL_NAME,
                                   addQuotes(buildInputElementName(methodName)));

    an = javaUtil.createOrReplaceAnnotation(method, WS_RESPONSEWRAPPER);
    javaUtil.addAnnotationArgument(an, TARGET_NAMESPACE, 
      addQuotes(getTypesNameSpace()));
    javaUtil.addAnnotationArgument(an, LOCAL_NAME,
                                   addQuotes(buildOutputElementName(methodName)));

    String returnType = javaUtil.getMethodReturnType(method);
    // Void methods get no WebResult, matching the empty response sequence that addXSDElement
    // writes for them.
    if (!"void".equals(returnType)) {

      an = javaUtil.createOrReplaceAnnotation(method, JWS_WEBRESULT);
      javaUtil.addAnnotationArgument(an, NAME, addQuotes(RESP_ELEM));
    }

    ArrayList params = javaUtil.getMethodParameters(method);

    for (int i = 0; i < params.size(); i++) {
      Object param = params.get(i);

      // Each parameter's WebParam name is its Java parameter name, matching the element names in
      // the request wrapper.
      an = javaUtil.createOrReplaceAnnotation(param, JWS_WEBPARAM);
      javaUtil.addAnnotationArgument(an, MODE, MODE_IN);
      javaUtil.addAnnotationArgument(an, NAME, addQuotes(javaUtil.getParameterName(param)));
    }
  }

  private void addSvcIntfStaticField() {
    // QName.toString gives {namespace}local, so the field's value is e.g. {NS}DeptService for
    // target namespace NS.
    QName qname = new QName(getTargetNameSpace(), getWebServiceName());

    getJavaUtil().guaranteeClassField(jotIntfClass, null,
                                                "java.lang.String", "NAME",
                                                addQuotes(qname.toString()),
                                                Modifier.PUBLIC |
                                                Modifier.STATIC |
                                                Modifier.FINAL);
  }

  /**
   * Adds the SOAP binding operation; async methods get an input-only operation here plus a
   * callback operation named with the Response suffix on the callback binding.
   */
  private void addWSDLBindingOperation(Definition def, String methodName,
                                       boolean isAsync,
                                       Binding binding, Binding callbackBinding) {

    BindingOperation bindingOperation = def.createBindingOperation();
    bindingOperation.setName(methodName);
    binding.addBindingOperation(bindingOperation);

    SOAPOperation soapOperation = new SOAPOperationImpl();
    soapOperation.setSoapActionURI(buildSoapActionURI(methodName));
    bindingOperation.addExtensibilityElement(soapOperation);

    // In the synchronous case this one SOAPBody instance serves both the input and the output.
    SOAPBody soapBody = new SOAPBodyImpl();
    soapBody.setUse(LITERAL_USE);

    BindingInput bindingInput = def.createBindingInput();
    bindingInput.addExtensibilityElement(soapBody);
    bindingOperation.setBindingInput(bindingInput);

    // The callback operation takes the response as its input, with the output action URI as its
    // soapAction.
    if (isAsync) {
      bindingOperation = def.createBindingOperation();
      bindingOperation.setName(buildOutputElementName(methodName));
      callbackBinding.addBindingOperation(bindingOperation);

      soapOperation = new SOAPOperationImpl();
      soapOperation.setSoapActionURI(buildOutputActionURI(methodName));
      bindingOperation.addExtensibilityElement(soapOperation);

      soapBody = new SOAPBodyImpl();
      soapBody.setUse(LITERAL_USE);

      bindingInput = def.createBindingInput();
      bindingInput.addExtensibilityElement(soapBody);
      bindingOperation.setBindingInput(bindingInput);

    } else {
      // Synchronous operations get an output and the ServiceException fault, both literal.
      BindingOutput bindingOutput = def.createBindingOutput();
      bindingOutput.addExtensibilityElement(soapBody);
      bindingOperation.setBindingOutput(bindingOutput);

      SOAPFault soapFault = new SOAPFaultImpl();
      soapFault.setName(FAULT_NAME);
      soapFault.setUse(LITERAL_USE);
      BindingFault bindingFault = def.createBindingFault();
      bindingFault.setName(FAULT_NAME);
      bindingFault.addExtensibilityElement(soapFault);
      bindingOperation.addBindingFault(bindingFault);
    }
  }

  /**
   * Builds the port type's documentation from the service view usages, then lets
   * SDOWsdlDocumentHelper update the rest of the definition using this platform.
   */
  private void addWSDLDocumentation(Definition wsdlDef, PortType portType) {

    Element docEl = SDOWsdlDocumentHelper.createDocEl(wsdlDef,
        appModule.getServiceSupport().getServiceViewUsageList());
    portType.setDocumentationElement(docEl);
    SDOWsdlDocumentHelper.updateWsdlDocumentation(wsdlDef, this);
  }

  /**
   * Adds a defined message with a single "parameters" part that points at the given element.
   */
  private Message addWSDLMessage(Definition def, QName msgQName, String partName,
                                 QName partQName) {
    Message msg = def.createMessage();
    msg.setQName(msgQName);
    msg.setUndefined(false);
    def.addMessage(msg);

    Part part = def.createPart();
    part.setName(partName);
    part.setElementName(partQName);
    msg.addPart(part);
    return msg;
  }

  /**
   * Both messages are created even for async methods, because the response message feeds the
   * callback operation.
   */
  private void addWSDLOperation(Definition def, String methodName,
                                boolean isAsync,
                                PortType portType, PortType callbackPortType,
                                Fault fault) {

    String typesNS = getTypesNameSpace();

    Message msg = addWSDLMessage(def, buildInputMessageQName(methodName), PART_NAME_BODY,
                  new QName(typesNS, buildInputElementName(methodName)));

    Message msgResp = addWSDLMessage(def, buildOutputMessageQName(methodName), PART_NAME_BODY,
                      new QName(typesNS, buildOutputElementName(methodName)));

    // Async operations are one-way: the request goes on the main port type and the response
    // arrives on the callback port type, each carrying its addressing action.
    if (isAsync) {
      Input input = def.createInput();
      input.setMessage(msg);
      input.setExtensionAttribute(AddressingWsdlConstants.QNAME_ACTION,
                                  buildInputActionURI(methodName));
      Operation operation = def.createOperation();
      operation.setName(methodName);
      operation.setInput(input);
      operation.setUndefined(false);
      portType.addOperation(operation);

      input = def.createInput();
      input.setMessage(msgResp);
      input.setExtensionAttribute(AddressingWsdlConstants.QNAME_ACTION,
                                  buildOutputActionURI(methodName));
      operation = def.createOperation();
      operation.setName(buildOutputElementName(methodName));
      operation.setInput(input);
      operation.setUndefined(false);
      callbackPortType.addOperation(operation);

    } else {
    // Synchronous operations are request-response with the shared ServiceException fault.
    Input input = def.createInput();
    input.setMessage(msg);
    Output output = def.createOutput();
    output.setMessage(msgResp);
    Operation operation = def.createOperation();
    operation.setName(methodName);
    operation.setInput(input);
    operation.setOutput(output);
    operation.addFault(fault);
    operation.setUndefined(false);
    portType.addOperation(operation);
  }
  }

  /**
   * Adds two global elements per method: a request wrapper named after the method with one child
   * per parameter, and a response wrapper with an optional "result" child.
   */
  private void addXSDElement(SchemaSchemaElement schema, Object method) {

    SysJavaUtil javaUtil = SysIde.getJavaUtil();
    String methodName = javaUtil.getMethodName(method);

    ElementSchemaElement element =
        new ElementSchemaElement(schema, schema);
    element.setName(buildInputElementName(methodName));

    ComplexTypeSchemaElement complexType =
        new ComplexTypeSchemaElement(schema, element);
    SequenceSchemaElement sequence =
        new SequenceSchemaElement(schema, complexType);

    Object param;
    Object paramType;
    Iterator paramIter = javaUtil.getMethodParameters(method).iterator();
    while (paramIter.hasNext()) {
      param = paramIter.next();

      paramType = javaUtil.getParameterType(param);
      // Parameters whose type resolves to null are left out of the sequence.
      if (paramType != null) {
        String paramName = javaUtil.getParameterName(param);
        element = new ElementSchemaElement(schema, sequence);
        element.setName(paramName);
        element.setType(getXSDType(paramType, paramName, methodName));
        // List-typed parameters and results repeat: minOccurs 0 and maxOccurs unbounded, with the
        // element type taken from the list's type argument by getXSDType.
        if (isTypeList(paramType)) {
          element.setAttributeValue("minOccurs", "0");
          element.setAttributeValue("maxOccurs", "unbounded");
        }
      }
    }

    element = new ElementSchemaElement(schema, schema);
    element.setName(buildOutputElementName(methodName));

    complexType = new ComplexTypeSchemaElement(schema, element);
    sequence = new SequenceSchemaElement(schema, complexType);

    Object returnType = javaUtil.getMethodReturnTypeObject(method);
    // Only a non-void return adds the result element; void methods get an empty sequence.
    if (returnType != null &&
        !"void".equals(javaUtil.getTypeName(returnType))) {

      element = new ElementSchemaElement(schema, sequence);
      element.setName(RESP_ELEM);
      element.setType(getXSDType(returnType, "", methodName));
      if (isTypeList(returnType)) {
        element.setAttributeValue("minOccurs", "0");
        element.setAttributeValue("maxOccurs", "unbounded");
      }
    }
  }

  private void assocServiceView(JboView view) {
    // The first use turns on SDO generation with the default SDO name and namespace and saves the
    // view. If that fails, the flag is reset and saved again, and the failure is rethrown as a
    // JboException.
    if (!view.isSDOGenerated()) {
      try {
        view.setSDOGenerated(true);
        view.setSDOName(view.getSDONameDefault());
        view.setSDONameSpace(view.getSDONameSpaceDefault());
        view.saveObject(false, false);
      } catch (Exception e) {
        try {
          // undo what we did...
          view.setSDOGenerated(false);
          view.saveObject(false, false);
        } catch (Exception ex) {
          ex.printStackTrace();
        }
        throw new JboException("Cannot service-enable "+view.getName(),
                               getBaseObject(),
                               e);
      }
    }

    // The view's schema file is recorded on every call, whether or not it was already enabled.
    addViewSchemaFilePath(view);
  }

  private String buildInputElementName(String methodName) {
    return methodName;
  }

  /**
   * E.g. service DeptService and method findDept give DeptService_findDept in the target
   * namespace.
   */
  private QName buildInputMessageQName(String methodName) {
    StringBuffer sb = new StringBuffer().append(getWebServiceName());
    sb.append('_').append(methodName);
    return new QName(getTargetNameSpace(), sb.toString());
  }

  private String buildOutputElementName(String methodName) {
    return new StringBuffer().append(methodName).append(SUFFIX_RESP_ELEM).toString();
  }

  private QName buildOutputMessageQName(String methodName) {
    StringBuffer sb = new StringBuffer().append(getWebServiceName());
    sb.append('_').append(methodName).append(SUFFIX_RESP_MSG);
    return new QName(getTargetNameSpace(), sb.toString());
  }

  /**
   * Joins the target namespace and method name with exactly one '/', e.g. NS/ or NS both give
   * NS/findDept; the target namespace must not be empty.
   */
  private String buildSoapActionURI(String methodName) {
    StringBuffer ns = new StringBuffer().append(getTargetNameSpace());
    if (ns.charAt(ns.length() -1) != '/')
      ns.append('/');
    ns.append(methodName);
    return ns.toString();
  }

  private String buildInputActionURI(String methodName) {
    return buildSoapActionURI(methodName);
  }

  /**
   * E.g. findDeptAsync gives NS/findDeptAsyncResponse.
   */
  private String buildOutputActionURI(String methodName) {
    return buildInputActionURI(methodName) + SUFFIX_RESP_ELEM;
  }

  /**
   * E.g. com.x.Dept gives java.util.List<com.x.Dept>; isTypeList and the generic-stripping code
   * depend on this form.
   */
  public static String buildListTypeName(String elemType) {
    StringBuffer name = new StringBuffer(CLS_JAVA_LIST).append('<');
    name.append(elemType).append('>');
    return name.toString();
  }

  /**
   * Builds the WSDL from the saved interface's declared methods and writes it as UTF-8 to
   * getWSDLFileURL; with no service name nothing is written.
   */
  private void createWSDL() throws Exception {

    String serviceName = getWebServiceName();
    if (serviceName == null)
      return;

    String targetNS = getTargetNameSpace();
    String typesNS = getTypesNameSpace();

    QName serviceQName = new QName(targetNS, serviceName);

    // A fresh factory is created here; only the fault message comes from the class-wide load.
    WSDLFactory factory = WSDLFactory.newInstance(CLS_WSDL_FACTORY);
    Definition def = factory.newDefinition();

    ExtensionRegistry registry = def.getExtensionRegistry();
    // Registering the schema serializers lets the inline schema in the types section be written
    // out.
    SchemaExtension.registerSerializersAndTypes(registry);

    def.setQName(serviceQName);
    def.setTargetNamespace(targetNS);

    // tns, types, errors and soap prefixes are always declared; the fault prefix only when async
    // methods are generated.
    def.addNamespace(PREFIX_TNS, targetNS);
    def.addNamespace(PREFIX_TYPES, typesNS);
    def.addNamespace(PREFIX_ERRORS, "http://xmlns.oracle.com/adf/svc/errors/");
    if (mGenAsyncMethods) {
      def.addNamespace(ORA_FAULT_PREFIX, ORA_FAULT_NS);
    }
    def.addNamespace("soap", "http://schemas.xmlsoap.org/wsdl/soap/");

    // import the ServiceException WSDL
    Import imp = def.createImport();
    // Importing the ServiceException WSDL lets the errors-namespace fault message referenced by
    // each operation's fault resolve.
    imp.setNamespaceURI("http://xmlns.oracle.com/adf/svc/errors/");
    imp.setLocationURI(SDOSchemaLocationResolver.getSystemFilePath("ServiceException.wsdl"));
    def.addImport(imp);

    Types types = def.createTypes();
    def.setTypes(types);

    // We must use TYPES namespace for the SchemaSchemaElement 
    SchemaSchemaElement schema = new SchemaSchemaElement(typesNS);

    // The inline schema only imports the generated XSD by bare file name, which works because the
    // WSDL and XSD are written to the same directory.
    schema.addNamespaceDecl("", "http://www.w3.org/2001/XMLSchema");

    types.addExtensibilityElement(schema);

    ImportSchemaElement schemaImport = new ImportSchemaElement(schema, schema);
    schemaImport.setNamespace(typesNS);
    schemaImport.setSchemaLocation(serviceName + ".xsd");
    schema.addChild(schemaImport);

    // import the oracle-fault schema used by the async callback
    if (mGenAsyncMethods) {
      schemaImport = new ImportSchemaElement(schema, schema);
      schemaImport.setNamespace(ORA_FAULT_NS);
      schemaImport.setSchemaLocation(SDOSchemaLocationResolver.toClasspathLoc(ORA_FAULT_PATH));
      schema.addChild(schemaImport);
    }

    // The port type and the service share the service QName, and the binding is named service name
    // + SoapHttp.
    PortType portType = def.createPortType();
    portType.setQName(serviceQName);
    portType.setUndefined(false);
    def.addPortType(portType);

    Binding binding = def.createBinding();
    binding.setQName(new QName(targetNS, serviceName + "SoapHttp"));
    binding.setPortType(portType);
    binding.setUndefined(false);
    def.addBinding(binding);

    SOAPBinding soapBinding = new SOAPBindingImpl();
    soapBinding.setStyle("document");
    soapBinding.setTransportURI("http://schemas.xmlsoap.org/soap/http");
    binding.addExtensibilityElement(soapBinding);

    // One fault object, backed by the class-wide sFaultMsg, is shared by every synchronous
    // operation.
    Fault fault = def.createFault();
    fault.setName(FAULT_NAME);
    fault.setMessage(sFaultMsg);

    PortType callbackPortType = null;
    Binding callbackBinding = null;
    // With async generation a callback port type and binding named service name + Response are
    // added, sharing the main SOAP binding element, with partner-link roles and the onFault
    // operation.
    if (mGenAsyncMethods) {
      // callback
      String callbackName = serviceName + SUFFIX_RESP_ELEM;
      QName callbackQName = new QName(targetNS, callbackName);

      callbackPortType = def.createPortType();
      callbackPortType.setQName(callbackQName);
      callbackPortType.setUndefined(false);
      def.addPortType(callbackPortType);

      callbackBinding = def.createBinding();
      callbackBinding.setQName(new QName(targetNS, callbackName + "Binding"));
      callbackBinding.setPortType(callbackPortType);
      callbackBinding.setUndefined(false);
      callbackBinding.addExtensibilityElement(soapBinding);
      def.addBinding(callbackBinding);

      PartnerLinkExtensionRegistry.registerSerializersAndTypes(registry);

      addAsyncPartnerLinks(def, serviceQName, callbackQName);
      addAsyncFaultOperations(def, callbackPortType, callbackBinding);
    }

    Object method;
    String methodName;
    boolean isAsync;

    SysJavaUtil javaUtil = SysIde.getJavaUtil();
    Iterator methodIter = javaUtil.getClassDeclaredMethods(jotIntfClass).iterator();
    while (methodIter.hasNext()) {
      method = methodIter.next();

      methodName = javaUtil.getMethodName(method);
      // Every declared interface method must have an entry in mMethodNameMap from this generation
      // run; its flag picks the async or synchronous operation shape.
      isAsync = mMethodNameMap.get(methodName).booleanValue();
      addWSDLOperation(def, methodName, isAsync, portType, callbackPortType, fault);
      addWSDLBindingOperation(def, methodName, isAsync, binding, callbackBinding);
    }


    Service service = def.createService();
    service.setQName(serviceQName);
    def.addService(service);

    Port port = def.createPort();
    port.setName(getWebServicePortName());
    port.setBinding(binding);
    service.addPort(port);

    // The port address is the local external URL built for the service name.
    SOAPAddress soapAddress = new SOAPAddressImpl();
    SysWebServicePlatform sysService  = (SysWebServicePlatform) sysObject;
    soapAddress.setLocationURI(sysService.buildLocalExternalURL(serviceName));
    port.addExtensibilityElement(soapAddress);

    URL wsdlURL = getWSDLFileURL();
    // The definition is handed to the system object before documentation is added.
    sysService.setWsdlDocument(wsdlURL, def);
    addWSDLDocumentation(def, portType);

    WSDLWriter writer = factory.newWSDLWriter();

    // Written as UTF-8; the stream is closed even if writing fails.
    OutputStreamWriter stream =
        new OutputStreamWriter(SysIde.getInstance()
                               .getFileOutputStream(wsdlURL),
                               "UTF-8");

    try {
      writer.writeWSDL(def, stream);
    } finally {
      stream.close();
    }
  }

  /**
   * Builds the service XSD in the types namespace: includes and imports for every recorded schema
   * file, then request and response elements for each interface method, written as UTF-8 to
   * getXSDFileURL.
   */
  private void createXSD() throws Exception {

    mNSToPrefixMap.clear();

    // Schema files of every SDO-enabled view imported by this module or its nested modules are
    // recorded, even views no operation uses.
    ArrayList viewImports = getViewImports(appModule);
    int size = viewImports.size();
    JboObjectReference ref;
    for (int i =0; i < size; i++) {
      ref = (JboObjectReference)viewImports.get(i);
      JboView view = (JboView)ref.getReferencedObjectNoException(appModule);
      if (view != null && view.isSDOGenerated())
        addViewSchemaFilePath(view);
    }

    // When no recorded schema maps to the service types namespace, the errors schema is imported
    // directly.
    if (!mLocationToNSMap.containsValue("http://xmlns.oracle.com/adf/svc/types/"))
      mLocationToNSMap.put(SDOSchemaLocationResolver.getSystemFilePath("ServiceException.xsd"), 
                                      "http://xmlns.oracle.com/adf/svc/errors/");

    String typesNS = getTypesNameSpace();

    SchemaSchemaElement schema = new SchemaSchemaElement(typesNS);

    // This will cause elementFormDefault="qualified" to be output
    schema.setAttributeValue("elementFormDefault", "qualified");

    // The XSD's target namespace is the types namespace, which the wrapper annotations and WSDL
    // message parts also use.
    schema.setTargetNamespaceURI(typesNS);
    schema.addNamespaceDecl("", "http://www.w3.org/2001/XMLSchema");
    schema.addNamespaceDecl(PREFIX_TNS, schema.getTargetNamespaceURI());

    mNSToPrefixMap.put(schema.getTargetNamespaceURI(), PREFIX_TNS);

    String schemaLocation;
    String namespace;
    // Counter for generated prefixes ns0, ns1 and so on; numbers follow the map's iteration order.
    int i = 0;

    // Generate 'xsd import' locations relative from the actual location of this XSD

    Set<String> xsdSet = mLocationToNSMap.keySet();
    for (Iterator it = xsdSet.iterator(); it.hasNext();) {
      schemaLocation = (String) it.next();
      namespace = mLocationToNSMap.get(schemaLocation);

      // Each location is made relative to this XSD's own path so the imports still resolve after
      // the files move together.
      schemaLocation = SDOSchemaLocationResolver.toRelativeLoc(getXSDFilePath(),
                                                               schemaLocation);

      // NOTE: we include the NS = our targetnamespace
      if (typesNS.equals(namespace)) {
        // A schema in the types namespace is included rather than imported, since an import must
        // name a different namespace.
        IncludeSchemaElement incl = new IncludeSchemaElement(schema, schema);
        incl.setSchemaLocation(schemaLocation);
      } else {
        ImportSchemaElement imp = new ImportSchemaElement(schema, schema);
        imp.setNamespace(namespace);
        imp.setSchemaLocation(schemaLocation);
        // don't save off a namespace prefix more than once
        if (!mNSToPrefixMap.containsKey(namespace)) {
          // Several files can share a namespace, e.g. BC4JService.xsd and BC4JServiceCS.xsd, so a
          // prefix is declared only the first time a namespace is seen.
          String prefix = "ns" + i++;
          schema.addNamespaceDecl(prefix, namespace);
          mNSToPrefixMap.put(namespace, prefix);
        }
      }
    }

    Object method;
    Iterator methodIter;

    // XSD Elements for each interface method
    if (jotIntfClass != null) {
      // With no interface class the schema holds only includes and imports.
      methodIter = getJavaUtil().getClassDeclaredMethods(jotIntfClass)
                                .iterator();
      while (methodIter.hasNext()) {
        method = methodIter.next();
        addXSDElement(schema, method);
      }
    }

    URL url = getXSDFileURL();
    if (url != null) {
      SchemaSerializer serializer = new SchemaSerializer();
      OutputStreamWriter stream =
        new OutputStreamWriter(SysIde.getInstance().getFileOutputStream(url),
                               "UTF-8");
      try {
        XMLWriter writer = new XMLWriter(stream);
        serializer.marshall(null, null, schema, writer, null, null);
      } finally {
        stream.close();
      }
    }
  }

  private void addViewSchemaFilePath(JboView view) {
    // Keyed by the view's schema file path, so recording the same view again overwrites the same
    // entry.
    mLocationToNSMap.put(view.getSDOSchemaFilePath(true), view.getSDONameSpace());
  }

  public static String downcase(String name) {
    StringBuffer sb = new StringBuffer(name);
    // Lowercases only the first character, e.g. DeptNo gives deptNo; the name must not be empty.
    sb.setCharAt(0, Character.toLowerCase(name.charAt(0)));
    return sb.toString();
  }

  private String getConfigName() {
    return getWebServiceName();
  }

  private String getResourceURI(String resourcePath) {
    ClassLoader cl = Thread.currentThread().getContextClassLoader();
    // Looks up META-INF/wsdl/ plus the resource path on the thread's context class loader.
    URL url = cl.getResource("META-INF/wsdl/" + resourcePath);
    return url.toExternalForm();
  }

  /**
   * Returns the full SDO class name for a VO-backed return type, using the element type for
   * collections, or null for any other return.
   */
  private String getReturnSDOName(Object method) {
    String sdoName = null;

    JboType type;
    if (method instanceof JboMethod) {
      type = ((JboMethod) method).getReturnTypeObject();
      // Collection returns are described by their element type.
      if (type.getElemType() != null) {
        type = type.getElemType();
      }
      if (type.getVoName() != null) {
        sdoName = getServiceView(type.getVoName()).getFullSDOClassName();
      }
    }

    return sdoName;
  }

  /**
   * Looks the VO usage name up in the module; a match must be a view reference, whose view is then
   * service-enabled. Anything else throws JboException.
   */
  private JboView getServiceView(String voName) {

    JboView view = null;
    JboNamedObject viewRef = appModule.findContainedObjectByName(voName);
    if (viewRef instanceof JboViewReference) {
      view = ((JboViewReference)viewRef).getView();
      assocServiceView(view);
    } else {
      throw new JboException("Cannot find view usage for "+voName);
    }

    return view;
  }

  /**
   * Maps a method's parameter or return type to its generated Java type name, recording schema
   * imports and QNames along the way.
   */
  private String getTypeName(JboType type,
                             boolean isParam,
                             boolean isWrapped,
                             String paramName,
                             String methodName) {

    // Supported collections are described by their element type; a collection with no element type
    // is rejected with JboException naming the parameter.
    boolean isList = JboSDOServiceHelper.isSupportedCollType(type, isParam);
    if (isList) {
      type = type.getElemType();
      if (type == null) {
        throw new JboException("Element Type not specified for "+
                               paramName);
      }
    }

    String typeName = type.getTypeName();
    // Row and attribute-list types are view types and must name a VO.
    boolean isView = JboType.isViewRowImpl(getApplication(),typeName) ||
      JboType.isAttributeList(getApplication(), typeName);

    if (isView) {
      String voName = type.getVoName();
      if (voName == null) {
        throw new JboException((isList ? "Element VO" : "View Object")+
                               " not specified for "+
                               paramName);
      }

      JboView view = getServiceView(voName);
      // A view return type goes through getViewReturnType, which handles lists and wrappers
      // itself, so it returns here early.
      if (!isParam) {
        return getViewReturnType(view, isList, methodName);
      } else {
        typeName = getViewParamType(view, false, paramName, methodName);
      }
    } else if (!"void".equals(typeName)) {
      // Other non-void types map to their SDO Java instance class.
      typeName = JboSDOServiceHelper.getSDOJavaInstanceClass(typeName, methodName);
    }

    // A wrapped non-view return becomes its SDO wrapper class and is never made a list; wrapper
    // types come from BC4JService.xsd.
    if (isWrapped && !isView) {
      typeName = JboSDOServiceHelper.getSDOWrapperClassName(typeName, methodName);
      mLocationToNSMap.put(SDOSchemaLocationResolver.getSystemFilePath("BC4JService.xsd"), "http://xmlns.oracle.com/adf/svc/types/");
      return typeName;
    } else {
      if (!isView)
        checkSystemType(typeName);
    }

    // E.g. a collection of rows of view Dept as a parameter gives java.util.List<com.x.Dept>.
    return isList ? buildListTypeName(typeName) : typeName;
  }

  /**
   * SDO system types live in BC4JService.xsd, so using one registers that schema for import.
   */
  private void checkSystemType(String javaTypeName) {
    // system types are defined in the service types schema
    if (SDOTypeHandler.isSystemType(javaTypeName))
      mLocationToNSMap.put(SDOSchemaLocationResolver.getSystemFilePath("BC4JService.xsd"), "http://xmlns.oracle.com/adf/svc/types/");
  }

  private String getTypesNameSpace() {
    StringBuilder ns = new StringBuilder().append(getTargetNameSpace());
    // The types namespace is the target namespace plus "types/", with a '/' inserted if missing.
    if (ns.charAt(ns.length() -1) != '/')
      ns.append('/');
    ns.append(NS_SUFFIX_TYPES);
    return ns.toString();
  }

  private void addViewMethodParameter(JboSDOServiceViewUsage svu,
                                      JboView view,
                                      boolean isList,
                                      String methodName,
                                      Object method) {

    // The parameter is named after the view usage alias with its first letter lowercased, e.g.
    // Dept1 gives dept1, the same name the generated bodies pass.
    String paramName = downcase(svu.getAliasName());
    String paramType = getViewParamType(view, isList, paramName, methodName);

    getJavaUtil().addMethodParameter(method, paramType, paramName);
  }

  private String getViewParamType(JboView view,
                                  boolean isMany,
                                  String paramName,
                                  String methodName) {

    // NOTE: always save off the QName of the method parameter

    mParamToQNameMap.put(methodName+"."+paramName,
                         new QName(view.getSDONameSpace(),
                                   view.getSDOName()));

    // The QName entry is recorded before returning, whether or not the result is a list.
    if (isMany) {
      return buildListTypeName(view.getFullSDOClassName());
    }

    return view.getFullSDOClassName();
  }

  /**
   * Warnings-enabled views return their SDO wrapper class whether or not isMany is set, because
   * the wrapper carries the rows and the warnings; otherwise the call falls through to
   * getViewParamType with the empty parameter name.
   */
  private String getViewReturnType(JboView view,
                                   boolean isMany,
                                   String methodName) {

    if (view.isServiceWarningsEnabled()) {
      // save off the QName of the wrapper type used for the return value

      if(!view.isSDOGeneric()){
        // Generic views get no QName entry, so getXSDType falls back to system or default types
        // for their return.
        mParamToQNameMap.put(methodName+".",
                             new QName(view.getSDONameSpace(),
                                       view.getSDOWrapperName()));
      }

      return view.getFullSDOWrapperClassName();
    }

    return getViewParamType(view, isMany, "", methodName);
  }

  private String getXSDType(Object type, String paramName, String methodName) {

    SysJavaUtil javaUtil = SysIde.getJavaUtil();
    String typeName;
    // A generic type such as java.util.List<com.x.Dept> is described by its first type argument,
    // com.x.Dept.
    if (javaUtil.hasActualTypeArguments(type)) {
      typeName = javaUtil.getActualTypeArgumentNames(type)[0];
    } else {
      typeName = javaUtil.getTypeName(type);
    }

    // The QName recorded for this method and parameter wins; the return value uses the key
    // "method." with an empty parameter name.
    QName qname = mParamToQNameMap.get(methodName+"."+paramName);
    if (qname == null) {
      // Use SystemType if one exists
      qname = SDOTypeHandler.getSystemTypeQName(typeName);
    }

    // The prefix comes from the map that createXSD built for this schema, giving e.g. ns0:Dept.
    if (qname != null) {
      String prefix = mNSToPrefixMap.get(qname.getNamespaceURI());
      return prefix+':'+qname.getLocalPart();
    }

    // Anything else gets the default XSD type for its Java type.
    return JboSDOServiceHelper.getDefaultXSDType(typeName, methodName);
  }

  /**
   * Reads ServiceException.wsdl from the classpath with schema extensions registered and keeps its
   * fault message for all instances; any failure becomes a JboException.
   */
  private void initWSDLFactory() {

    try {
      sWSDLFactory = WSDLFactory.newInstance(CLS_WSDL_FACTORY);
      ExtensionRegistry registry = sWSDLFactory.newPopulatedExtensionRegistry();
      SchemaExtension.registerSerializersAndTypes(registry);

      WSDLReader reader = sWSDLFactory.newWSDLReader();
      reader.setExtensionRegistry(registry);

      String wsdlURI = getResourceURI("ServiceException.wsdl");
      Definition def = reader.readWSDL(wsdlURI);

      sFaultMsg = def.getMessage(FAULT_QNAME);

    } catch (Exception e) {
      throw new JboException("Cannot read ServiceException.wsdl", getBaseObject(), e);
    }
  }

  /**
   * True only for type names starting with java.util.List.
   */
  private boolean isTypeList(Object type) {
    return getJavaUtil().getTypeName(type).startsWith(CLS_JAVA_LIST);
  }

  /**
   * Removes the zero-parameter accessor that returns the application module class from the server
   * class, if present.
   */
  private void removeAppModuleAccessor() {

    Object method = JboFileUtil.findClassMethod(serverClass, getAppModuleAccessorName(),
                                               appModule.getClassName(), 0);
    if (method != null) {
      JboFileUtil.removeClassMethod(serverClass, method);
    }
  }

  private ArrayList getViewImports(JboAppModule appModule) {
    ArrayList viewImports = appModule.getViewImports();

    JboObjectReference ref;
    // Adds the view imports of each directly nested module; modules nested inside those are not
    // visited.
    Iterator iter = appModule.getNestedModulesReferenceList().iterator();
    while (iter.hasNext()) {
      ref = (JboObjectReference)iter.next();
      JboAppModule nestedAm = (JboAppModule)ref.getReferencedObject(appModule);
      viewImports.addAll(nestedAm.getViewImports());
    }

    return viewImports;
  }

  /**
   * When async generation is off, the async annotations and the action import are removed. Then
   * every interface method, or every server method whose modifiers are exactly public, is removed
   * when its name is not in the map.
   */
  private void removeDeletedClassMethods(Object jc, Map methodNameMap, boolean isIntf) {
    SysJavaUtil javaUtil = getJavaUtil();

    // if not async methods, then remove the AsyncWebService annotation and import
    if (!mGenAsyncMethods) {
      removeAnnotation(jc, ANN_ASYNCWEBSERVICE);
      if (isIntf) {
        javaUtil.removeFileImport(javaUtil.getFileFromClass(jc), ANN_ACTION);
      }
    }

    ArrayList methodList = javaUtil.getClassDeclaredMethods(jc);
    Object method;
    int size = methodList.size();
    for (int i=0; i < size; i++) {
      method = methodList.get(i);
      // On the server class, helpers that are private, static or otherwise not exactly public are
      // never removed.
      if (isIntf || javaUtil.getMethodModifiers(method) == Modifier.PUBLIC) {
        if (!methodNameMap.containsKey(javaUtil.getMethodName(method))) {
          javaUtil.removeClassMethod(jc, method);
        } else if (isIntf && !mGenAsyncMethods) {
          // remove the CallbackMethod annotation if not async methods
          removeAnnotation(jc, method, ANN_CALLBACKMETHOD);
        }
      }
    }
  }

  /**
   * Removes methods with this name whose return type or parameter count differs, e.g. an old
   * two-parameter find after a bind variable was added, so the reuse lookup does not find a stale
   * signature.
   */
  private void removeDeletedClassMethods(Object jc, boolean isIntf, 
                                         String methodName, 
                                         String returnType,
                                         int paramCount) {

    SysJavaUtil javaUtil = getJavaUtil();
    ArrayList methodList = javaUtil.getClassDeclaredMethods(jc, methodName);
    Object method;
    int size = methodList.size();
    for (int i=0; i < size; i++) {
      method = methodList.get(i);
      if (isIntf || javaUtil.getMethodModifiers(method) == Modifier.PUBLIC) {
        if (!returnType.equals(javaUtil.getMethodReturnType(method)) ||
            paramCount != javaUtil.getMethodParameters(method).size())
        {
          javaUtil.removeClassMethod(jc, method);
        }
      }
    }
  }

  /**
   * Looks a method up by the name, resolved return type and parameter count of the given method.
   */
  private Object findClassMethod(Object jc, Object amMethod) {

    SysJavaUtil javaUtil = SysIde.getJavaUtil();
    String methodName = javaUtil.getMethodName(amMethod);
    String returnType = getMethodReturnType(amMethod);

    return findClassMethod(jc, methodName, returnType, javaUtil.getMethodParameters(amMethod).size());
  }

  private Object findClassMethod(Object jc, String methodName, String returnType,
                                 int paramCount) {

    Object method = getJavaUtil().findClassMethod(jc, methodName, returnType,
                                                  paramCount);
    // Declared return types may be stored without type arguments, so the lookup is retried with
    // them removed, e.g. java.util.List<com.x.Dept> becomes java.util.List.
    if (method == null) {
      // try again without the generic type arguments
      int index = returnType.indexOf('<');
      if (index > -1) {
        returnType = returnType.substring(0, index);
        method = getJavaUtil().findClassMethod(jc, methodName, returnType, paramCount);
      }
    }
    return method;
  }

  /**
   * Operation names used by the control-hints methods; isReserved checks names against these.
   */
  public static String getCtrlHintsOpName() {
    return "getDfltCtrlHints";
  }

  public static String[] getRowCtrlHintsOpNames() {
    return new String[] { "getContextKey", "getControlHints" };
  }

  public static String getAsyncOpName(String methodName) {
    return methodName + ASYNC_NAME;
  }

  public static String getAsyncResponseOpName(String methodName) {
    return getAsyncOpName(methodName) + SUFFIX_RESP_ELEM;
  }

  // genAsyncmethods
  public void setGenAsyncMethods(boolean genAsyncMethods) {
    mGenAsyncMethods = genAsyncMethods;
  }

  public boolean isGenAsyncMethods() {
    return mGenAsyncMethods;
  }

  public void setGenCtrlHintsOp(boolean genCtrlHintsOp) {
    mGenCtrlHintsOp = genCtrlHintsOp;
  }

  public boolean isGenCtrlHintsOp() {
    return mGenCtrlHintsOp;
  }

  public void setGenRowCtrlHintsOp(boolean genRowCtrlHintsOp) {
    mGenRowCtrlHintsOp = genRowCtrlHintsOp;
  }

  public boolean isGenRowCtrlHintsOp() {
    return mGenRowCtrlHintsOp;
  }

  public void writeContents(DefWriter jos)
    throws DefPersistenceException {
    super.writeContents(jos);

    // write out the interface name
    jos.writeString(MNAME_serverInterfaceName, getFullRemoteIntfClassName());

    // Each flag is written only when true, so definitions with every flag false carry no entries
    // for them.
    if (mGenAsyncMethods)
      jos.writeBoolean(MNAME_genAsyncMethods, mGenAsyncMethods);

    if (mGenCtrlHintsOp)
      jos.writeBoolean(MNAME_genCtrlHintsOp, mGenCtrlHintsOp);

    if (mGenRowCtrlHintsOp)
      jos.writeBoolean(MNAME_genRowCtrlHintsOp, mGenRowCtrlHintsOp);
  }

  public void writeChildren(DefWriter jos) throws DefPersistenceException {
    super.writeChildren(jos);

    if(mDocCategoryList != null && mDocCategoryList.size()>0)
    {
       jos.writeStringArrayElement(MNAME_docCategories, mDocCategoryList.iterator());
    }
  }

  protected void readContents(DefElement xmlDoc) {

    // Flags are read before the superclass reads its own content.
    mGenAsyncMethods = xmlDoc.readBoolean(MNAME_genAsyncMethods);
    mGenCtrlHintsOp = xmlDoc.readBoolean(MNAME_genCtrlHintsOp);
    mGenRowCtrlHintsOp = xmlDoc.readBoolean(MNAME_genRowCtrlHintsOp);

    super.readContents(xmlDoc);
  }

  protected void readChildren(DefElement xmlDoc) {

    super.readChildren(xmlDoc);
    // Replaces the category list; an absent or empty element leaves it null.
    ArrayList docCategList = xmlDoc.readStringArrayListElement(MNAME_docCategories);
    setDocCategoryList(docCategList);
  }


  /**
   * Adds the default control-hints operation taking viewName and localeName; the server body
   * delegates to super.getCtrlHints.
   */
  private void addServiceCtrlHintsMethod(Object jc, boolean isIntf) {

    mLocationToNSMap.put(SDOSchemaLocationResolver.getSystemFilePath("BC4JService.xsd"), "http://xmlns.oracle.com/adf/svc/types/");

    String methodName = getCtrlHintsOpName();
    String returnType = buildListTypeName(AttrCtrlHints.class.getName());

    Object method = addServiceCRUDMethod(jc, isIntf, methodName, returnType, 2);
    SysJavaUtil javaUtil = SysIde.getJavaUtil();

    javaUtil.addMethodParameter(method,
                                String.class.getName(),
                                "viewName");
    javaUtil.addMethodParameter(method,
                                String.class.getName(),
                                "localeName");

    if (isIntf) {
      addSvcIntfMethodAnnotations(method);
    } else {
      Object methodBlock = javaUtil.getMethodCodeBlock(method);
      javaUtil.addCodeBlockReturn(methodBlock, "super.getCtrlHints(viewName, localeName)");
    }
  }

  /**
   * Adds two row control-hints operations: one taking viewName and returning a list of strings,
   * and one taking a row, viewName and localeName and returning a list of AttrCtrlHints.
   */
  private void addServiceRowCtrlHintsMethod(Object jc, boolean isIntf) {

    mLocationToNSMap.put(SDOSchemaLocationResolver.getSystemFilePath("BC4JService.xsd"), "http://xmlns.oracle.com/adf/svc/types/");

    String methodName = getRowCtrlHintsOpNames()[0];
    String returnType = buildListTypeName(String.class.getName());

    Object method = addServiceCRUDMethod(jc, isIntf, methodName, returnType, 1);
    SysJavaUtil javaUtil = SysIde.getJavaUtil();

    javaUtil.addMethodParameter(method,
                                String.class.getName(),
                                "viewName");

    if (isIntf) {
      addSvcIntfMethodAnnotations(method);
    } else {
      Object methodBlock = javaUtil.getMethodCodeBlock(method);
      javaUtil.addCodeBlockReturn(methodBlock, "super.getCtrlHintsKey(viewName)");
    }

    methodName = getRowCtrlHintsOpNames()[1];
    returnType = buildListTypeName(AttrCtrlHints.class.getName());

    method = addServiceCRUDMethod(jc, isIntf, methodName, returnType, 3);
    javaUtil.addMethodParameter(method,
                                DataObject.class.getName(),
                                "row");
    javaUtil.addMethodParameter(method,
                                String.class.getName(),
                                "viewName");
    javaUtil.addMethodParameter(method,
                                String.class.getName(),
                                "localeName");

    if (isIntf) {
      addSvcIntfMethodAnnotations(method);
    } else {
      Object methodBlock = javaUtil.getMethodCodeBlock(method);
      javaUtil.addCodeBlockReturn(methodBlock, "super.getCtrlHints(row, viewName, localeName)");
    }
  }

  /**
   * True for the default and row control-hints operation names, e.g. getControlHints; false for
   * anything else.
   */
  public static boolean isReserved(String opName) {
    if (getCtrlHintsOpName().equals(opName))
      return true;

    String[] opNames = getRowCtrlHintsOpNames();
    for (String name:opNames) {
      if (name.equals(opName))
        return true;
    }
    return false;
  }

  public void changeWebServiceName() {
    // Cleans up the generated code and removes this platform's configuration.
    cleanupGeneratedCode();

    // remove the configuration too
    appModule.removeConfiguration(remoteType);
  }

  public void changeTargetNameSpace() {
    SysWebServicePlatform sysService  = (SysWebServicePlatform) sysObject;
    // Lets the system object prepare for the target namespace change.
    sysService.preRenameTargetNameSpace();
  }

  /**
   * Marks the class async and adds an xAsync variant for each method recorded as non-async so far.
   */
  private void addServiceAsyncMethods(Object jc, boolean isIntf) {

    SysIde.getJavaUtil().createOrReplaceAnnotation(jc, ANN_ASYNCWEBSERVICE);

    // add an async variant for every method that is not async itself
    Object[] methodNames = mMethodNameMap.keySet().toArray();
    String methodName;
    // The names are copied to an array first because addServiceAsyncMethod adds new keys while the
    // loop runs, which a live key-set iterator would not allow.
    for (int i=0; i < methodNames.length; i++) {
      methodName = (String)methodNames[i];
      if (!mMethodNameMap.get(methodName).booleanValue())
        addServiceAsyncMethod(jc, isIntf, methodName);
    }
  }

  /**
   * The original is the first declared method with that name. The variant copies its return type
   * and parameters, and the server body calls the original with the same arguments.
   */
  private void addServiceAsyncMethod(Object jc, boolean isIntf, String methodName) {
    SysJavaUtil javaUtil = getJavaUtil();
    ArrayList methodList = javaUtil.getClassDeclaredMethods(jc, methodName);
    Object method = methodList.get(0);

    Object an;
    if (isIntf) {
      // The synchronous original is excluded from callbacks on the interface.
      an = javaUtil.createOrReplaceAnnotation(method, ANN_CALLBACKMETHOD);
      javaUtil.addAnnotationArgument(an, ARG_EXCLUDE, ARG_TRUE);
    }

    String aMethodName = getAsyncOpName(methodName);
    String returnType = javaUtil.getMethodReturnType(method);
    List params = javaUtil.getMethodParameters(method);

    // The variant is recorded as async, so it gets one-way WSDL operations and no variant of its
    // own.
    Object aMethod = addServiceCRUDMethod(jc, isIntf, aMethodName, returnType, params.size(), true);
    QName qname;

    // QNames are copied to the variant's keys so getXSDType resolves its parameters and result the
    // same way as the original's.
    qname = mParamToQNameMap.get(methodName+".");
    if (qname != null) {
      mParamToQNameMap.put(aMethodName+".", qname);
    }

    for (int i=0; i< params.size(); i++) {
      Object param = params.get(i);
      String paramName = javaUtil.getParameterName(param);
      String paramType = javaUtil.getParameterTypeName(param);

      // add the same parameters as found on the original method
      javaUtil.addMethodParameter(aMethod, paramType, paramName);

      qname = mParamToQNameMap.get(methodName+"."+paramName);
      if (qname != null) {
        mParamToQNameMap.put(aMethodName+"."+paramName, qname);
      }
    }

    if (isIntf) {
      addSvcIntfMethodAnnotations(aMethod);

      // The variant's input and output action URIs match the addressing actions that
      // addWSDLOperation writes for it.
      an = javaUtil.createOrReplaceAnnotation(aMethod, ANN_ACTION);
      javaUtil.addAnnotationArgument(an, ARG_INPUT, addQuotes(buildInputActionURI(aMethodName)));
      javaUtil.addAnnotationArgument(an, ARG_OUTPUT, addQuotes(buildOutputActionURI(aMethodName)));
    } else {
      StringBuilder sb = new StringBuilder(methodName);
      sb.append('(');
      for (int i=0; i< params.size(); i++) {
        if (i > 0)
          sb.append(", ");
        Object param = params.get(i);
        String paramName = javaUtil.getParameterName(param);
        sb.append(paramName);
      }
      sb.append(')');

      Object methodBlock = javaUtil.getMethodCodeBlock(aMethod);

      // E.g. findDeptAsync(findCriteria, findControl) returns findDept(findCriteria, findControl);
      // void originals are called as a plain statement.
      if ("void".equals(returnType)) {
        javaUtil.addCodeBlockStatement(methodBlock, sb.toString());
      } else {
        javaUtil.addCodeBlockReturn(methodBlock, sb.toString());
      }
    }
  }

  /**
   * Adds the onFault one-way operation and its binding to the callback port type, using the fault
   * element and its action.
   */
  private void addAsyncFaultOperations(Definition def, PortType callbackPortType, Binding callbackBinding) {
    Message msg = addWSDLMessage(def, buildInputMessageQName(ORA_FAULT_NAME), PART_NAME_BODY,
      new QName(ORA_FAULT_NS, ORA_FAULT_ELEM));

    Input input = def.createInput();
    input.setMessage(msg);
    input.setExtensionAttribute(AddressingWsdlConstants.QNAME_ACTION, ORA_FAULT_ACTION);

    Operation operation = def.createOperation();
    operation.setName(ORA_FAULT_NAME);
    operation.setInput(input);
    operation.setUndefined(false);
    callbackPortType.addOperation(operation);

    BindingOperation bindingOperation = def.createBindingOperation();
    bindingOperation.setName(ORA_FAULT_NAME);
    callbackBinding.addBindingOperation(bindingOperation);

    SOAPOperation soapOperation = new SOAPOperationImpl();
    soapOperation.setSoapActionURI(ORA_FAULT_ACTION);
    bindingOperation.addExtensibilityElement(soapOperation);

    SOAPBody soapBody = new SOAPBodyImpl();
    soapBody.setUse(LITERAL_USE);

    BindingInput bindingInput = def.createBindingInput();
    bindingInput.addExtensibilityElement(soapBody);
    bindingOperation.setBindingInput(bindingInput);
  }

  /**
   * Adds a partner link type named after the service with a Provider role on the main port type
   * and a Requestor role on the callback port type.
   */
  private void addAsyncPartnerLinks(Definition serviceWSDL, QName portType, QName callbackPortType) {
    String partnerLinkName = getWebServiceName();
    String roleName = partnerLinkName + "Provider";
    String callbackRoleName = partnerLinkName + "Requestor";

    // Create the Role elements
    Role role = new Role();
    role.setName(roleName);
    role.setPortTypeName(portType);

    Role callbackRole = new Role();
    callbackRole.setName(callbackRoleName);
    callbackRole.setPortTypeName(callbackPortType);

    // Create the PartnerLinkType element
    PartnerLinkType partnerLink = new PartnerLinkType();
    partnerLink.setName(partnerLinkName);
    partnerLink.addRole(role);
    partnerLink.addRole(callbackRole);

    // Add the plnk namespace and the PartnerLinkType
    serviceWSDL.addNamespace("plnk", partnerLink.getElementType().getNamespaceURI());
    // The plnk prefix is bound to the partner link element's namespace before the element is added
    // to the definition.
    serviceWSDL.addExtensibilityElement(partnerLink);
  }

  void updateWsdlDocumentation() {
    SysWebServicePlatform sysService = (SysWebServicePlatform)sysObject;
    sysService.updateWsdlDocumentation();
  }

  private boolean isGenGenericMethods() {
    return appModule.getServiceSupport().isGenGenericMethods();
  }

  private void addServiceGenericMethods(Object jc, boolean isIntf) {
    // Only the interface gets these generic declarations; the server class is skipped.
    if (!isIntf)
      return;
    // Adds the following method declarations to the interface:
    //
    // (i)   public DataObject createEntity(DataObject object, String objectName);
    // (ii)  public DataObject getEntity(List<String> keyValue, String objectName);
    // (iii) public DataObject updateEntity(DataObject object, String objectName);
    // (iv)  public void deleteEntity(DataObject object, String objectName);
    // (v)   public List<DataObject> findEntity(FindCriteria findCriteria, FindControl findControl,
    //                                          String objectName);

    mLocationToNSMap.put(SDOSchemaLocationResolver.getSystemFilePath("BC4JService.xsd"), "http://xmlns.oracle.com/adf/svc/types/");
    // create entity (i)
    String methodName = "createEntity";
    // BC4JService.xsd is registered first because FindCriteria and FindControl, used by
    // findEntity, are defined there.
    String returnType = DataObject.class.getName();

    Object method = addServiceCRUDMethod(jc, isIntf, methodName, returnType, 2);

    SysJavaUtil javaUtil = SysIde.getJavaUtil();
    javaUtil.addMethodParameter(method,
                                DataObject.class.getName(),
                                "object");
    javaUtil.addMethodParameter(method,
                                String.class.getName(),
                                "objectName");
    addSvcIntfMethodAnnotations(method);

    // getEntity() (ii)
    methodName = "getEntity";
    returnType = DataObject.class.getName();
    method = addServiceCRUDMethod(jc, isIntf, methodName, returnType, 2);

    javaUtil.addMethodParameter(method, buildListTypeName(String.class.getName()),
                                "keyValue");
    javaUtil.addMethodParameter(method,
                                String.class.getName(),
                                "objectName");
    addSvcIntfMethodAnnotations(method);

    // updateEntity() (iii)
    methodName = "updateEntity";
    returnType = DataObject.class.getName();

    method = addServiceCRUDMethod(jc, isIntf, methodName, returnType, 2);

    javaUtil.addMethodParameter(method,
                                DataObject.class.getName(),
                                "object");
    javaUtil.addMethodParameter(method,
                                String.class.getName(),
                                "objectName");
    addSvcIntfMethodAnnotations(method);

    // deleteEntity() (iv)
    methodName = "deleteEntity";
    returnType = "void";

    method = addServiceCRUDMethod(jc, isIntf, methodName, returnType, 2);

    javaUtil.addMethodParameter(method,
                                DataObject.class.getName(),
                                "object");
    javaUtil.addMethodParameter(method,
                                String.class.getName(),
                                "objectName");
    addSvcIntfMethodAnnotations(method);

    // findEntity() (v)
    methodName = "findEntity";
    returnType = buildListTypeName(DataObject.class.getName());

    method = addServiceCRUDMethod(jc, isIntf, methodName, returnType, 3);

    javaUtil.addMethodParameter(method,
                                FindCriteria.class.getName(),
                                "findCriteria");
    javaUtil.addMethodParameter(method,
                                FindControl.class.getName(),
                                "findControl");
    javaUtil.addMethodParameter(method,
                                String.class.getName(),
                                "objectName");
    addSvcIntfMethodAnnotations(method);
  }

  public static ArrayList<String> getAvailableDocCategories()
  {
    ArrayList<String> categoryList = new ArrayList<String>();
    // E.g. a property value " b, a,,c " gives [a, b, c]: entries are trimmed, empty ones dropped,
    // and the rest sorted.
    String prop = JboUtil.getJboProperty(DOC_CATEGORIES_KEY,"");
    if (prop.length() > 0)
    {
      String[] docCategories = prop.split(",");
      for (String category:docCategories)
      {
        category = category.trim();
        if (category.length() > 0)
          categoryList.add(category);
      }
      // sort alphabetically
      Collections.sort(categoryList);
    }
    return categoryList;
  }

  public ArrayList<String> getDocCategoryList() {
    return mDocCategoryList;
  }

  public void setDocCategoryList(ArrayList docCategList) {
    // Any previous list is cleared and dropped, so a null or empty argument leaves no categories.
    if(mDocCategoryList != null) {
      mDocCategoryList.clear();
      mDocCategoryList = null;
    }
    if(docCategList != null && docCategList.size()> 0) {
      mDocCategoryList = new ArrayList<String>(docCategList.size());
      for(Object o: docCategList) {
        // Only String entries are copied; any other element is skipped.
        if (o instanceof String)
          mDocCategoryList.add((String)o);
      }
    }
  }
}
