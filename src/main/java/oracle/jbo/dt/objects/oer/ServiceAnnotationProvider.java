/*
 * Builds and keeps in sync an Oracle Enterprise Repository asset that describes an application
 * module's SDO service: lifecycle, endpoint URL, the module and service-interface files, and a
 * table of operations with nested parameter tables. populateAssetImpl fills a fresh asset, and
 * every operation goes through addMethodToTable and addParameterToTable. The refresh path compares
 * the same data with what the asset already holds, through refreshMethods and refreshParameters.
 * Its doIt flag selects between a dry run, which returns true at the first difference, and an
 * update that applies every difference. Views referenced by parameter or return types are gathered
 * into a set during both passes and then turned into SDO relationships.
 */
package oracle.jbo.dt.objects.oer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.jbo.dt.jdevx.JdvSDOServicePlatform;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboDeployPlatform;
import oracle.jbo.dt.objects.JboMethod;
import oracle.jbo.dt.objects.JboParameterType;
import oracle.jbo.dt.objects.JboSDOServicePlatform;
import oracle.jbo.dt.objects.JboSDOServiceSupport;
import oracle.jbo.dt.objects.JboSDOServiceViewUsage;
import oracle.jbo.dt.objects.JboType;
import oracle.jbo.dt.objects.JboView;
import oracle.jdeveloper.oer.Asset;
import oracle.jdeveloper.oer.Cell;
import oracle.jdeveloper.oer.Row;
import oracle.jdeveloper.oer.StringCell;
import oracle.jdeveloper.oer.Table;
import oracle.jdevimpl.oereditor.Annotatable;
import oracle.jdevimpl.oereditor.AnnotationContext;
import oracle.jdevimpl.oereditor.AnnotationException;
import oracle.jdevimpl.oereditor.AnnotationProvider;
import oracle.jdevimpl.oereditor.OERConstants;
import oracle.jdevimpl.oereditor.OERHelper;
import oracle.jdevimpl.oereditor.TableProperty;

public class ServiceAnnotationProvider extends BaseAnnotationProvider {
  protected static final String XML_MAPPING_LIFECYCLE = "lifecycle";
  protected static final String XML_MAPPING_COMPATIBILITY = "compatibility";
  protected static final String DEFAULT_LIFECYCLE = OERConstants.Lifecycle.ACTIVE.toString();
  protected static final String XML_MAPPING_OPERATIONS = "operation---new";
  protected static final String XML_MAPPING_OPERATION = "operation---new";
  protected static final String XML_MAPPING_OPERATION_NAME = "method-name";
  protected static final String XML_MAPPING_OPERATION_ASYNC = "asynch-name";
  protected static final String XML_MAPPING_OPERATION_ASYNCCB = "asynch-callback";
  protected static final String XML_MAPPING_OPERATION_DESCRIPTION = "description";
  protected static final String XML_MAPPING_PARAMETERS = "parameters";
  protected static final String XML_MAPPING_PARAMETER = "parameters";
  protected static final String XML_MAPPING_PARAMETER_NAME = "parameter-";
  protected static final String XML_MAPPING_PARAMETER_RETURN = "is-return";
  protected static final String XML_MAPPING_PARAMETER_TYPE = "type";
  protected static final String XML_MAPPING_PARAMETER_DESCRIPTION = "description";
  protected static final String XML_MAPPING_ENDPOINT_URL = "service-endpoint-url";
  protected static final String ENDPOINT_URL_SUFFIX = "?WSDL";

  /**
   * Operations table; the four column names are the order in which addAssetOperation and
   * synchronizeRow supply their values, so a one-value row fills only the method-name column.
   */
  protected TableProperty _methods = new TableProperty(XML_MAPPING_OPERATIONS, XML_MAPPING_OPERATION, new String[] { XML_MAPPING_OPERATION_NAME, XML_MAPPING_OPERATION_ASYNC, XML_MAPPING_OPERATION_ASYNCCB, XML_MAPPING_OPERATION_DESCRIPTION });

  public ServiceAnnotationProvider(Annotatable node, JboBaseObject object) {
    super(node, object);
  }

  /**
   * The operations table must be rebound whenever the asset changes, otherwise row reads and
   * writes would still target the previous asset.
   */
  public void setAsset(Asset asset) throws AnnotationException {
    super.setAsset(asset);
    this._methods.setAsset(asset);
  }

  /**
   * Returns null when the asset has no lifecycle yet, which refreshAssetImpl uses to decide it
   * must set the default.
   */
  public String getAssetLifecycle() throws AnnotationException {
    return OERHelper.INSTANCE.getStringProperty(this._asset, XML_MAPPING_LIFECYCLE);
  }

  public void setAssetLifecycle(String lifecycle) throws AnnotationException {
    OERHelper.INSTANCE.setStringProperty(this._asset, XML_MAPPING_LIFECYCLE,
      lifecycle);
  }

  public String getAssetCompatibility() throws AnnotationException {
    return OERHelper.INSTANCE.getStringProperty(this._asset, XML_MAPPING_COMPATIBILITY);
  }

  public void setAssetCompatibility(String compatibility) throws AnnotationException {
    OERHelper.INSTANCE.setStringProperty(this._asset, XML_MAPPING_COMPATIBILITY,
      compatibility);
  }

  /**
   * Returns null when no endpoint is stored, which is the only case in which a refresh recomputes
   * it; an existing URL is left alone even if the workspace name changed.
   */
  public String getAssetEndpointURL() throws AnnotationException {
    return OERHelper.INSTANCE.getStringProperty(this._asset,XML_MAPPING_ENDPOINT_URL);
  }
  
  public void setAssetEndpointURL(String urlString) throws AnnotationException {
    OERHelper.INSTANCE.setStringProperty(this._asset,XML_MAPPING_ENDPOINT_URL,urlString);
  }

  /**
   * Used when async methods are not generated, so the async and callback columns stay empty.
   */
  public Row addAssetOperation(String methodName) {
    return this._methods.addRow(new String[] { methodName });
  }

  public Row addAssetOperation(String methodName, String asyncName, String asyncCBName) {
    return this._methods.addRow(new String[] { methodName, asyncName, asyncCBName });
  }

  /**
   * Returns the method row for the specified name.
   * @param methodName The name of the method to find.
   * @return The method row or null if not found.
   */
  public Row findAssetOperation(String methodName) {
    // Linear scan returning the first row whose name cell matches; methodName must not be null
    // because equals is called on it.
    List<Row> rows = this._methods.getRows();
    for (Row row : rows) {
      if (methodName.equals(getOperationName(row)))
        return row;
    }
    return null;
  }
  
  /**
   * Yields null both for a null row and for a row whose name cell is missing or not a string cell.
   */
  public String getOperationName(Row methodRow) {
    if (methodRow != null) {
      Cell cell = methodRow.getCellByName(XML_MAPPING_OPERATION_NAME);
      if (cell instanceof StringCell)
        return ((StringCell) cell).getValue();
    }
    return null;
  }

  public String getAsyncOperationName(Row methodRow) {
    if (methodRow != null) {
      Cell cell = methodRow.getCellByName(XML_MAPPING_OPERATION_ASYNC);
      if (cell instanceof StringCell)
        return ((StringCell)cell).getValue();
    }
    return null;
  }

  public String getAsyncCallbackOperationName(Row methodRow) {
    if (methodRow != null) {
      Cell cell = methodRow.getCellByName(XML_MAPPING_OPERATION_ASYNCCB);
      if (cell instanceof StringCell)
        return ((StringCell)cell).getValue();
    }
    return null;
  }
  
  public String getOperationDescription(Row methodRow) {
    if (methodRow != null) {
      Cell cell = methodRow.getCellByName(XML_MAPPING_OPERATION_DESCRIPTION);
      if (cell instanceof StringCell)
        return ((StringCell)cell).getValue();
    }
    return null;
  }

  /**
   * The description column is never passed to synchronizeRow during refresh, so text set here is
   * left untouched by refreshMethods.
   */
  public void setOperationDescription(Row methodRow, String description) {
    TableProperty.setRowValue(description,methodRow,XML_MAPPING_OPERATION_DESCRIPTION);
  }
  
  /**
   * Creates and attaches an empty parameters table when the method row has none, so even a lookup
   * through this method can add a child to the row; methodRow must not be null.
   */
  public Table getOperationParameters(Row methodRow) {
    Cell cell = methodRow.getCellByName(XML_MAPPING_PARAMETERS);
    if (cell instanceof Table)
      return (Table)cell;
    
    Table table = Table.Factory.create(XML_MAPPING_PARAMETERS);
    methodRow.add(table);
    return table;
  }

  /**
   * Each parameter row carries its name, a "true"/"false" return flag and the type name; the
   * return value of a method is stored as a row here with the flag set to "true".
   */
  public void addOperationParameter(Row methodRow, String parameterName, boolean isReturn, String typeName) {
    Table table = getOperationParameters(methodRow);
    Row row = Row.Factory.create(XML_MAPPING_PARAMETERS);
    
    row.add(StringCell.Factory.create(XML_MAPPING_PARAMETER_NAME,parameterName));
    row.add(StringCell.Factory.create(XML_MAPPING_PARAMETER_RETURN,Boolean.toString(isReturn)));
    row.add(StringCell.Factory.create(XML_MAPPING_PARAMETER_TYPE,typeName));
    table.add(row);
  }
  
  /**
   * Returns the parameter row for the specified method name and parameter name.
   * @param methodName The name of the method being searched.
   * @param parameterName The name of the parameter to find.
   * @return The parameter row or null if not found.
   */
  public Row findAssetParameter(String methodName, String parameterName) {
    // A missing method yields null without touching the asset, but a found method with no
    // parameters table gets an empty one attached by getOperationParameters.
    Row methodRow = findAssetOperation(methodName);
    if (methodRow != null) {
      Table table = getOperationParameters(methodRow);
      List<Row> rows = table.getRows();
      for (Row row : rows) {
        if (parameterName.equals(getParameterName(row)))
          return row;
      }
    }
    return null;
  }
  
  /**
   * Unlike the neighbouring getters this dereferences the row directly, so the caller must pass a
   * non-null row.
   */
  public String getParameterName(Row parameterRow) {
    Cell cell = parameterRow.getCellByName(XML_MAPPING_PARAMETER_NAME);
    if (cell instanceof StringCell)
      return ((StringCell)cell).getValue();
    return null;
  }

  public String getParameterType(Row parameterRow) {
    if (parameterRow != null) {
      Cell cell = parameterRow.getCellByName(XML_MAPPING_PARAMETER_TYPE);
      if (cell instanceof StringCell)
        return ((StringCell)cell).getValue();
    }
    return null;
  }

  public String getParameterDescription(Row parameterRow) {
    if (parameterRow != null) {
      Cell cell = parameterRow.getCellByName(XML_MAPPING_PARAMETER_DESCRIPTION);
      if (cell instanceof StringCell)
        return ((StringCell)cell).getValue();
    }
    return null;
  }

  public void setParameterDescription(Row parameterRow, String description) {
    TableProperty.setRowValue(description, parameterRow, XML_MAPPING_PARAMETER_DESCRIPTION);
  }
 
  /**
   * Lifecycle is set to the default before the platform check, so even a module without a service
   * platform gets an active lifecycle.
   */
  protected void populateAssetImpl(AnnotationContext context) throws AnnotationException {
    super.populateAssetImpl(context);
    setAssetLifecycle(DEFAULT_LIFECYCLE);
    JboAppModule am = (JboAppModule)this._object;
    
    // Only a service platform is handled; it is cast to JboSDOServicePlatform below, and with no
    // such platform no files, URL or operations are added.
    JboDeployPlatform platform = am.getPlatform(4096);
    if (platform != null) {
      addAssetFile(getAMFileInfo(am));
      addAssetFile(getSIFileInfo(platform));
      setAssetEndpointURL(getServiceEndpointURL((JboSDOServicePlatform)platform));
      
      JboSDOServiceSupport support = am.getServiceSupport();
      List<JboMethod> custList = support.getCustomMethodList();
      Set<JboView> viewSet = new HashSet<JboView>();
      // Custom methods are added before the CRUD methods of each service view usage, so table
      // order is custom first, then CRUD grouped per view usage.
      for (JboMethod method : custList) {
        addMethodToTable(method,(JboSDOServicePlatform)platform,viewSet);
      }
      List svuList = support.getServiceViewUsageList();
      for(int i=0; i<svuList.size(); i++) {
        JboSDOServiceViewUsage svu = (JboSDOServiceViewUsage)svuList.get(i);
        List<JboMethod> crudList = support.getCRUDMethodList(svu);
        for (JboMethod method : crudList) {
          addMethodToTable(method,(JboSDOServicePlatform)platform,viewSet);
        }
      }
      // The view set was filled by addParameterToTable for every parameter and return type that
      // names a view object.
      addSDORelationships(viewSet, context, "Oracle-Service-SDO");
    }
  }
  
  /**
   * One operation row per method, then one parameter row per declared parameter followed by one
   * row for the return type.
   */
  private void addMethodToTable(JboMethod method, JboSDOServicePlatform platform, Set<JboView> viewSet)
                        throws AnnotationException {
    String methodName = method.getName();
    Row row;
    // With async generation on, the row also records the async operation name and its response
    // callback name derived from the method name.
    if (platform.isGenAsyncMethods()) {
      String asyncName = JboSDOServicePlatform.getAsyncOpName(methodName);
      String asyncCallback = JboSDOServicePlatform.getAsyncResponseOpName(methodName);
      row = addAssetOperation(methodName,asyncName,asyncCallback);
    } else
      row = addAssetOperation(methodName);
    
    Iterator it = method.getParameterList().iterator();
    while(it.hasNext()) {
      JboParameterType type = (JboParameterType)it.next();
      addParameterToTable(row,type,viewSet);
    }
    addParameterToTable(row,method.getReturnTypeObject(),viewSet);
  }

  private void addParameterToTable(Row row, JboType type, Set<JboView> viewSet)
                   throws AnnotationException {
    // Anything that is not a JboParameterType, such as the return type object, is recorded as the
    // return row; e.g. a method with two parameters yields three rows, the last flagged "true".
    boolean isParam = type instanceof JboParameterType;
    addOperationParameter(row,type.getName(),!isParam,type.getTypeName());
    // Collect views used as method parameters for the SDO relationships
    if (type.getVoName() != null)
      viewSet.add(JboSDOServiceSupport.findViewInAM(type.getVoName(),(JboAppModule)_object));
  }

  /**
   * Asks the base class first and only falls back to a dry run of this class's checks when the
   * base reports nothing to refresh.
   */
  public boolean checkRefreshNeeded() {
    boolean refreshNeeded = super.checkRefreshNeeded();
    if (refreshNeeded)
      return refreshNeeded;
    
    // Passing doIt false makes refreshAssetImpl stop at the first difference without changing the
    // asset; an exception is shown to the user and reported as no refresh needed.
    try {
      return refreshAssetImpl(null,false);
    } catch (AnnotationException ae) {
      ae.showExceptionDialog(null, null);
      return false;
    }
  }
  
  protected boolean refreshAssetImpl(AnnotationContext context) throws AnnotationException {
    boolean modified = super.refreshAssetImpl(context);
    // The non-short-circuit |= guarantees this class's update runs even when the base class
    // already reported a change.
    modified |= refreshAssetImpl(context,true);
    return modified;
  }

  /**
   * Checks happen in a fixed order (lifecycle, files, endpoint URL, operations, SDO
   * relationships), and in dry-run mode each step returns as soon as modified becomes true, so
   * later steps are skipped.
   */
  private boolean refreshAssetImpl(AnnotationContext context, boolean doIt) throws AnnotationException {
    boolean modified = false;
    
    // Make sure the lifecycle is set
    if (getAssetLifecycle() == null) {
      // In dry-run mode a missing lifecycle alone is enough to report that a refresh is needed.
      if (!doIt)
        return true;
      
      setAssetLifecycle(DEFAULT_LIFECYCLE);
      modified = true;
    }
    
    JboAppModule am = (JboAppModule)this._object;
    JboDeployPlatform platform = am.getPlatform(4096);
    if (platform != null) {
      AnnotationProvider.FileInfo amFile = getAMFileInfo(am);
      AnnotationProvider.FileInfo svcFile = getSIFileInfo(platform);
      // Both the module XML and the service interface file are compared together, and their
      // FileInfo values are built the same way as in populateAssetImpl so matching entries compare
      // equal.
      modified |= refreshAssetFiles(new AnnotationProvider.FileInfo[] {amFile, svcFile}, doIt);
      if (modified && !doIt)
        return modified;
      
      // Make sure endpoint url is set
      if (getAssetEndpointURL() == null) {
        if (!doIt)
          return true;
        
        setAssetEndpointURL(getServiceEndpointURL((JboSDOServicePlatform)platform));
        modified = true;
      }

      // First build the "master" method list of all the custom methods and the SVO CRUD methods
      JboSDOServiceSupport support = am.getServiceSupport();
      // The custom methods and every CRUD method list are merged into this one list so
      // refreshMethods can treat any table row missing from it as stale.
      List<JboMethod> methodList = support.getCustomMethodList();
      List svuList = support.getServiceViewUsageList();
      for(int i=0; i<svuList.size(); i++) {
        JboSDOServiceViewUsage svu = (JboSDOServiceViewUsage)svuList.get(i);
        List<JboMethod> crudList = support.getCRUDMethodList(svu);
        methodList.addAll(crudList);
      }
      
      // Now loop through all the methodes and confirm them against the table
      Set<JboView> viewSet = new HashSet<JboView>();
      // A fresh view set is filled during method comparison and then handed to the relationship
      // refresh, so relationships follow the current parameter types.
      modified |= refreshMethods(methodList,(JboSDOServicePlatform)platform,viewSet,doIt);
      if (modified && !doIt)
        return modified;

      // Now update the SDO Relationships
      modified |= refreshSDORelationships(viewSet, context, "Oracle-Service-SDO", doIt);
      if (modified && !doIt)
        return modified;
    }
    return modified;
  }
  
  /**
   * Reconciles the operations table with methodList: matching rows are synchronized, missing
   * methods are appended, and rows left unmatched are removed; returns whether anything differed.
   */
  private boolean refreshMethods(List<JboMethod> methodList, JboSDOServicePlatform platform, Set<JboView> viewSet, boolean doIt)
                  throws AnnotationException {
    boolean modified = false;
    // Maps method name to row index; each matched name is removed from this map, so what is left
    // at the end are the stale rows.
    Map<String, Integer> rowIndexes = this._methods.getRowMap(XML_MAPPING_OPERATION_NAME);

    for (JboMethod method : methodList) {
      String methodName = method.getName();
      // A method whose name was already removed from the map by an earlier method of the same name
      // gets no index and is added as a new row.
      Integer rowIndex = rowIndexes.get(methodName);
      if (rowIndex != null) {

        // Check the method row
        String asyncName
        = platform.isGenAsyncMethods() ? JboSDOServicePlatform.getAsyncOpName(methodName) : null;
        String asyncCBName
        = platform.isGenAsyncMethods() ? JboSDOServicePlatform.getAsyncResponseOpName(methodName) :
          null;
        // Only the name and the two async columns are compared; when async generation is off, both
        // async values are null.
        modified |= this._methods.synchronizeRow(rowIndex.intValue(),
                                                 new String[] { methodName, asyncName, asyncCBName }, doIt);
        if (modified && !doIt)
          return modified;

        // Check the parameter rows for this method
        ArrayList paramList = method.getParameterList();
        // Appending the return type makes the comparison see the same rows that addMethodToTable
        // produced, with the return row last.
        paramList.add(method.getReturnTypeObject());
        modified |= refreshParameters(this._methods.getRow(rowIndex),paramList,viewSet,doIt);
        if (modified && !doIt)
          return modified;

        // Remove the row from the map now that it's been processed
        rowIndexes.remove(methodName);
      } else {
        // Add the missing method
        if (!doIt)
          return true;
        
        // The new method's parameters and views are added through addMethodToTable, the same path
        // used by populateAssetImpl.
        modified = true;
        addMethodToTable(method,platform,viewSet);
      }
    }

    // Remove any methods from the table not found in the service, highest index first
    List<Integer> staleRows = new ArrayList<Integer>(rowIndexes.values());
    // Removing from the highest index down keeps the remaining indexes valid; with stale rows 2
    // and 5, removing 2 first would shift row 5 to index 4.
    Collections.sort(staleRows, Collections.reverseOrder());
    for (Integer rowIndex : staleRows) {
      // In dry-run mode the first stale row is enough to report a change.
      if (!doIt)
        return true;
      
      modified = true;
      this._methods.removeRow(rowIndex);
    }
    return modified;
  }

  /**
   * Same add, sync and remove-stale procedure as refreshMethods, applied to one method's parameter
   * table keyed by parameter name.
   */
  private boolean refreshParameters(Row methodRow, ArrayList paramList, Set<JboView> viewSet, boolean doIt)
                      throws AnnotationException {
    boolean modified = false;
    Table paramTable = getOperationParameters(methodRow);
    // Calling getOperationParameters first means a method row without a parameters table gets an
    // empty one here, and every parameter is then added as missing.
    Map<String, Integer> rowIndexes = TableProperty.getRowMap(paramTable,XML_MAPPING_PARAMETER_NAME);
    int size = paramList.size();
    for(int i=0; i<size; i++) {
      JboType type = (JboType)paramList.get(i);
      String paramName = type.getName();
      // The return flag is derived exactly as in addParameterToTable so the synchronized text
      // matches what was written originally.
      boolean isReturn = !(type instanceof JboParameterType);
      String typeName = type.getTypeName();
      Integer rowIndex = rowIndexes.get(paramName);
      if (rowIndex != null) {
        String[] rowData = new String[] { paramName, Boolean.toString(isReturn),
                                          typeName };
        String[] cellNames = new String[] { XML_MAPPING_PARAMETER_NAME,
                                            XML_MAPPING_PARAMETER_RETURN,
                                            XML_MAPPING_PARAMETER_TYPE };
        // Cell names are given explicitly because this static overload works on a bare row rather
        // than on a TableProperty with declared columns.
        modified |= TableProperty.synchronizeRow(paramTable.getRow(rowIndex.intValue()),
                                                 rowData, cellNames, doIt);
        if (modified && !doIt)
          return modified;

        // Build up the view set as well.
        if (type.getVoName() != null)
          viewSet.add(JboSDOServiceSupport.findViewInAM(type.getVoName(),
                                                        (JboAppModule)_object));
        
        // Removing the matched name leaves only the table rows that no longer correspond to any
        // parameter.
        rowIndexes.remove(paramName);
      } else {
        if (!doIt)
          return true;
        
        modified = true;
        addOperationParameter(methodRow, paramName, isReturn, typeName);
      }
    }

    List<Integer> staleRows = new ArrayList<Integer>(rowIndexes.values());
    // Descending order again so each removeAt does not shift the indexes still waiting to be
    // removed.
    Collections.sort(staleRows, Collections.reverseOrder());
    for (Integer rowIndex : staleRows) {
      if (!doIt)
        return true;
      
      modified = true;      
      paramTable.removeAt(rowIndex);
    }
    return modified;
  }

  /**
   * File entry for the module's XML descriptor, named from its name and XML suffix inside its
   * package.
   */
  private AnnotationProvider.FileInfo getAMFileInfo(JboAppModule am) {
    return newFileInfo(OERConstants.FileType.AM_XML, am.getPackageName(),am.getName() + "." + am.getXMLSuffix());
  }
  /**
   * File entry for the generated service interface, a Java source named after the platform's
   * remote interface inside the common package.
   */
  private AnnotationProvider.FileInfo getSIFileInfo(JboDeployPlatform platform) {
    return newFileInfo(OERConstants.FileType.SERV_INT, platform.getCommonPackageName(),platform.getRemoteInterfaceName() + ".java");
  }
  /**
   * Combines the active workspace's name with the web service's relative URL and the WSDL suffix,
   * then lets the base class build the repository URL.
   */
  private String getServiceEndpointURL(JboSDOServicePlatform platform) {
    // Get the name of the containing ADF Biz jws
    String wsName = null;
    // With no active workspace, wsName stays null and is passed on as null.
    Workspace workspace = Ide.getActiveWorkspace();
    if (workspace != null) {
      wsName = workspace.getShortLabel();
      // Strips the workspace extension, e.g. "Sales.jws" becomes "Sales"; a label without it is
      // used as is.
      if (wsName.endsWith(".jws"))
        wsName = wsName.substring(0,wsName.length() - ".jws".length());
    }
    
    // Build the relative URl
    Project project = (Project)platform.getApplication().getIdeProject();
    String name = platform.getWebServiceName();
    String path = JdvSDOServicePlatform.buildRelativeURL(project,name);
    
    // The suffix is appended to the relative path, e.g. a path "svc/Orders" becomes
    // "svc/Orders?WSDL".
    return buildArtifactStoreURL(wsName,path + ENDPOINT_URL_SUFFIX);
  }
}
