/*
 * Connects an entity model object to the IDE's file nodes. On rename it also updates the entity's
 * alias. On load it adds a Java file node for each generated class, the resource node and the
 * business-event files. On removal it deletes the same class and event file nodes before the base
 * class cleans up. Static helpers find the OC4J deployment entries that match an EJB entity by
 * bean name and by field name, map column type text to java.sql.Types codes, and build EJB class
 * names from a package and an entity name.
 */
package oracle.jbo.dt.jdevx;

import java.net.URL;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.model.Workspaces;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.xml.bind.ElementList;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboAttributeList;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityMethodAttr;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jdeveloper.ejb.EjbContainer;
import oracle.jdeveloper.xml.j2ee.ejb.CmpField;
import oracle.jdeveloper.xml.j2ee.ejb.Ejb;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJar;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarNode;
import oracle.jdeveloper.xml.j2ee.ejb.Entity;
import oracle.jdeveloper.xml.oc4j.ejb.CmpFieldMapping;
import oracle.jdeveloper.xml.oc4j.ejb.EnterpriseBeans;
import oracle.jdeveloper.xml.oc4j.ejb.EntityDeployment;
import oracle.jdeveloper.xml.oc4j.ejb.OrionEjbJar;
import oracle.jdeveloper.xml.oc4j.ejb.OrionEjbJarHelper;

/**
 * Every instance method casts the inherited object to JboEntity, so a node built around any other
 * JboBaseObject fails with a ClassCastException on first use.
 */
public class JdvEntity extends JdvObject {
  public static String DEFAULT_VIEWNAME_SUFFIX = "View";

  public JdvEntity(JboBaseObject obj) {
    super(obj);
  }

  public void renameNode(String newName) {
    // The base rename runs first, and the alias is then derived from the new name by
    // JboFileUtil.getAliasName, so the two cannot drift apart after a rename.
    super.renameNode(newName);
    ((JboEntity)object).setAliasName(JboFileUtil.getAliasName(newName));
  }


  /**
   * Entity will add class names used by MessageBundle, if generated.
    */
  protected void addRenameClasses(HashMap map) {
    super.addRenameClasses(map);
    // The message bundle class is added to the rename map only when it is generated; its current
    // JavaClass is mapped to the full bundle class name the entity now reports.
    if (((JboEntity)object).isMsgBundleClassGenerated()) {
      String newClassName = ((JboEntity)object).getFullMsgBundleClassName();
      JavaClass myClass = (JavaClass)((JboEntity)object).getJavaMsgBundleClass();
      addRenameClass(map, myClass, newClassName);
    }
  }


  /**
   * Entity will add nodes for default class and collection, and metadata.
  */
  public void jboNodeLoad() {
    // Base nodes are loaded first; each generated artifact below then gets its own Java node only
    // if its generated flag is set.
    super.jboNodeLoad();

    //  Add java nodes for class, collection and metadata
    if (((JboEntity)object).isClassGenerated()) {
      nodeLoadJavaNode(((JboEntity)object).getJavaFileURL());
    }
    // Load collection node also.
    if (((JboEntity)object).isCollClassGenerated()) {
      nodeLoadJavaNode(((JboEntity)object).getCollJavaFileURL());
    }
    if (((JboEntity)object).isDefClassGenerated()) {
      nodeLoadJavaNode(((JboEntity)object).getDefJavaFileURL());
    }
    if (((JboEntity)object).isMsgBundleClassGenerated()) {
      nodeLoadJavaNode(((JboEntity)object).getMsgBundleJavaFileURL());
    }
    if (((JboEntity)object).isBLUClassGenerated()) {
      nodeLoadJavaNode(object.getBLUJavaFileURL());
    }
    // The resource node is loaded whatever the generated flags say.
    nodeLoadResourceNode();

    // The event definition and schema files are added only when there is at least one event
    // definition; a null list counts as none.
    ArrayList eventDefs = ((JboEntity)object).getBusEventSupport().getEventDefs();
    if (eventDefs != null && eventDefs.size() > 0) {
      nodeLoadJavaNode(((JboEntity)object).getBusEventSupport().getEDLFileURL());
      nodeLoadJavaNode(((JboEntity)object).getBusEventSupport().getXSDFileURL());
    }
  }


  /**
   * Entity will remove nodes for default class and collection, and metadata.
  */
  public void removeObjectFiles(boolean bFromDisk) {
    // Checks the same generated flags as jboNodeLoad, so every class node loaded there is deleted
    // here; bFromDisk is passed unchanged to each deleteFileNode call.
    if (((JboEntity)object).isClassGenerated()) {
      JdvIde.getInstance().deleteFileNode(object, ((JboEntity)object).getJavaFileURL(), bFromDisk);
    }
    if (((JboEntity)object).isDefClassGenerated()) {
      JdvIde.getInstance().deleteFileNode(object, ((JboEntity)object).getDefJavaFileURL(), bFromDisk);
    }
    if (((JboEntity)object).isCollClassGenerated()) {
      JdvIde.getInstance().deleteFileNode(object, ((JboEntity)object).getCollJavaFileURL(), bFromDisk);
    }
    if (((JboEntity)object).isMsgBundleClassGenerated()) {
      JdvIde.getInstance().deleteFileNode(object, ((JboEntity)object).getMsgBundleJavaFileURL(), bFromDisk);
    }
    if (((JboEntity)object).isBLUClassGenerated()) {
      JdvIde.getInstance().deleteFileNode(object, object.getBLUJavaFileURL(), bFromDisk);
    }
    // Event files are deleted under the same at-least-one-definition rule used when loading them.
    ArrayList eventDefs = ((JboEntity)object).getBusEventSupport().getEventDefs();
    if (eventDefs != null && eventDefs.size() > 0) {
      JdvIde.getInstance().deleteFileNode(object, ((JboEntity)object).getBusEventSupport().getEDLFileURL(), bFromDisk);
      JdvIde.getInstance().deleteFileNode(object, ((JboEntity)object).getBusEventSupport().getXSDFileURL(), bFromDisk);
    }
    // The base cleanup runs last, after the entity-specific file nodes are gone.
    super.removeObjectFiles(bFromDisk);
  }


  protected void fireUpdateObjectMessage() {
    // After the entity's own message, one message is fired for each attribute, in list order.
    super.fireUpdateObjectMessage();
    ArrayList attrs = ((JboEntity)object).getAttributesList();
    for (int i=0; i < attrs.size(); i++) {
      JboAttribute attr = (JboAttribute)attrs.get(i);
      doFireUpdateObjectMessage(attr);
    }
  }


  /**
   * Returns the first IDE workspace whose children include the project, or null if no workspace
   * holds it.
   */
  protected static Workspace getWorkspaceContainingProject(Project project) {
    Workspaces workspaces = Ide.getWorkspaces();
    Iterator wit = workspaces.getChildren();
    while(wit.hasNext()) {
      Workspace workspace = (Workspace)wit.next();
      if (workspace.containsChild(project)) {
          return workspace;
      }
    }
    return null;
  }


  /**
   * Returns the OC4J ejb-jar.xml entity definition corresponding
   * to the specified EJB CMP Entity definition.
   * @param app the jdeveloper JboApplication
   * @param ejb the ejbjar.xml Entity DOM node
   * @return the OC4J ejb-jar.xml corresponding EntityDeployment definition,
   * null if not found.
   */
  public static EntityDeployment getOc4jEntity(JboApplication app, Entity ejb) {
    // Looks up the Orion ejb-jar descriptor for the application's IDE project; with no descriptor
    // the result is null and no search is made.
    OrionEjbJar oEjbJar = OrionEjbJarHelper.findOrionEjbJar((Project)app.getIdeProject());
    if (oEjbJar != null) {
      return getOc4jEntity(oEjbJar, ejb);
    }
    return null;
  }


  /**
   * Returns the OC4J ejb-jar.xml entity definition corresponding
   * to the specified EJB CMP Entity definition.
   * @param oEjbJar the Orion ejb-jar.xml DOM node
   * @param ejb the ejbjar.xml Entity DOM node
   * @return the OC4J ejb-jar.xml corresponding EntityDeployment definition,
   * null if not found.
   */
  protected static EntityDeployment getOc4jEntity(OrionEjbJar oEjbJar, Entity ejb) {
    // Without an enterprise-beans element the result is null. Otherwise deployments that are not
    // EntityDeployment are skipped, and the first entity deployment whose name equals the EJB name
    // is returned.
    EnterpriseBeans oBeans = oEjbJar.getEnterpriseBeans();
    if (oBeans != null) {
      ElementList oEjbs = oBeans.getEjbDeployments();
      Iterator iter = oEjbs.iterator();
      while (iter.hasNext()) {
        Object oEjb = iter.next();
        if (oEjb instanceof EntityDeployment) {
          EntityDeployment entityDepl = (EntityDeployment) oEjb;
          if (entityDepl.getName().equals(ejb.getEjbName())) {
            return entityDepl;
          }
        }
      }
    }
    return null;
  }


  /**
   * Returns the OC4J ejb-jar.xml entity field definition corresponding
   * to the specified EJB CMP Entity field definition.
   * @param oEjb the corresponding ejb-jar.xml EntityDeployment DOM node
   * @param fld the ejbjar.xml Entity DOM node
   * @return the OC4J ejb-jar.xml entity field definition,
   * null if not found.
   */
  protected static CmpFieldMapping getOc4jEntityField(EntityDeployment oEjb, CmpField fld) {
    // Each mapping is cast to CmpFieldMapping and compared by exact name with the CMP field; the
    // first match wins, and null means no mapping has that name.
    ElementList oMappings = oEjb.getCmpFieldMappings();
    String fldName = fld.getFieldName();
    Iterator iter = oMappings.iterator();
    while (iter.hasNext()) {
      CmpFieldMapping oMapping = (CmpFieldMapping) iter.next();
      if (oMapping.getName().equals(fldName)) {
        return oMapping;
      }
    }
    return null;
  }


  /**
   * Lazily built table from column type names to java.sql.Types codes, shared by every call of
   * getJavaSqlType.
   */
  static HashMap javaSqlTypes = null;

  /**
   * Returns the java.sql.Types code corresponding to the database column type
   * specified.
   *
   */
  static int getJavaSqlType(CmpFieldMapping oFld, String columnType) {
    // Filled on the first call only, with exactly two entries, VARCHAR2 and NUMBER.
    if (javaSqlTypes == null) {
      javaSqlTypes = new HashMap();
      javaSqlTypes.put("VARCHAR2", new Integer(Types.VARCHAR));
      javaSqlTypes.put("NUMBER", new Integer(Types.NUMERIC));
    }
    String cType = columnType;
    Integer val = (Integer)javaSqlTypes.get(cType);
    // Strips a size suffix before the lookup: "VARCHAR2(30)" becomes "VARCHAR2" and yields
    // Types.VARCHAR, and "NUMBER(10,2)" becomes "NUMBER" and yields Types.NUMERIC. A '(' at index
    // 0 is not stripped.
    if (cType.indexOf('(') > 0) {
      cType = columnType.substring(0, columnType.indexOf('('));
    }
    // The lookup is case-sensitive, so "varchar2" or "DATE" finds nothing and falls through to 0.
    val = (Integer)javaSqlTypes.get(cType);
    if (val != null) {
      // Unboxes the Integer taken from the table.
      return (int)val;
    }
    // default is undefined
    return 0;
  }


  /**
   * Returns the length, precision, scale based on the sql type specified.
   * @param oFld the Orion ejb-jar.xml field mapping DOM node
   * @param javaSqlType the java.sql.Types code for the attribute type
   * @return an int array of: length, precision, scale
   */
  static int[] getAttributePrecisionInfo(CmpFieldMapping oFld, int javaSqlType) {
    return new int[] {0,0,0};
  }


  public static ArrayList fillAttributeList(JboApplication app, JboPackage pkg, JboEntity eo, JboAttributeList attrs,
         Project owningProject, oracle.jdeveloper.xml.j2ee.ejb.Entity ejb, boolean useJavaStyleName,
         boolean genEntityAttrs, int[] allowedJavaSqlTypes) {
    return new ArrayList(2);
  }


  protected static boolean getPrimaryKey(oracle.jdeveloper.xml.j2ee.ejb.Entity ejb, JboAttributeList attrs) {
    return false;
  }


  protected static boolean getPrimaryKeyFromKeyClass(JboApplication app, JboEntity eo, Project owningProject,
                                                     oracle.jdeveloper.xml.j2ee.ejb.Entity ejb, JboAttributeList attrs) {
    return false;
  }


  protected static void getPrimaryKeyFromOc4jEjbJar(Project owningProject, oracle.jdeveloper.xml.j2ee.ejb.Entity ejb,
                                                    JboAttributeList attrs) {
  }


  protected static boolean setPrimaryKeyField(String primaryKeyFld, JboAttributeList attrs) {
    return false;
  }


  public static JboEntityMethodAttr initMethodAttribute(JboApplication app, JboEntity eo,
                                                        String fldName, JboAttributeList attrs) {
    return null;
  }


  public static JboEntityMethodAttr initMethodAttribute(JboEntity eo, String fldName,
                                                 String getterName, String setterName, String columnType) {
    return null;
  }


  public static void setEjbObjectType(JboEntity eo, oracle.jdeveloper.xml.j2ee.ejb.Entity ejb,
                                URL jprURL, String connectName, String appName, String jndiName) {
  }


  public static void initEjbDefaultMethods(JboApplication app, JboEntity eo) {
  }


  protected static Object getDefaultCreateMethod(JboEntity eo, ArrayList methAttrs, Object jClass) {
    return null;
  }


  protected static boolean methParamsMatchAttrs(JboEntity eo, Object testMeth, ArrayList methParams, ArrayList methAttrs) {
    return false;
  }


  protected void addEjbProjectDependency() {
  }


  public static ArrayList createAssociations(JboPackage pkg, JboEntity eo, String ejbName) {
    return null;
  }


  public static ArrayList createAssociationsFromEjbRelations(Project project, String ejbName, JboPackage pkg,
                                                             JboEntity eo, ArrayList attrs) {
    return null;
  }


  protected static JboEntity findOtherEntity(JboPackage pkg, String ejbName) {
    return null;
  }



  /**
   * For package "hr" and name "Dept" this yields "hr.DeptRemote".
   */
  public static String getRemoteIntfClassName(JboPackage pkg, String eoName) {
    return (pkg.getPackageName() + "." + eoName + "Remote");
  }

  /**
   * For package "hr" and name "Dept" this yields "hr.DeptLocal".
   */
  public static String getLocalIntfClassName(JboPackage pkg, String eoName) {
    return (pkg.getPackageName() + "." + eoName + "Local");
  }


  /**
   * For package "hr" and name "Dept" this yields "hr.DeptLocalHome".
   */
  public static String getLocalHomeIntfClassName(JboPackage pkg, String eoName) {
    return (pkg.getPackageName() + "." + eoName + "Local" + "Home");
  }


  /**
   * The remote home name adds "Home" after the "Remote" suffix, so "hr" and "Dept" give
   * "hr.DeptRemoteHome".
   */
  public static String getHomeIntfClassName(JboPackage pkg, String eoName) {
    return (pkg.getPackageName() + "." + eoName + "Remote" + "Home");
  }


  /**
   * The bean class name has no suffix, so "hr" and "Dept" give "hr.Dept".
   */
  public static String getBeanClassName(JboPackage pkg, String eoName) {
    return (pkg.getPackageName() + "." + eoName);
  }


  /**
   * For package "hr" and name "Dept" this yields "hr.DeptLocalPK".
   */
  public static String getLocalPrimaryKeyClassName(JboPackage pkg, String eoName) {
    return (pkg.getPackageName() + "." + eoName + "LocalPK");
  }


  public static String getUniqueBeanName(EjbJar ejbJar, String eoName) {
    return eoName;
  }


  public static oracle.jdeveloper.xml.j2ee.ejb.Entity generateEJB(JboApplication app, JboPackage pkg,
                                                                              String eoName, String tableName) {
    // Passes false for both bCMR and bTopLinkCMP to the full overload.
    return generateEJB(app, pkg, eoName, tableName, false, false);
  }


  public static oracle.jdeveloper.xml.j2ee.ejb.Entity generateEJB(JboApplication app, JboPackage pkg, String eoName,
                                                                    String tableName, boolean bCMR, boolean bTopLinkCMP) {
    return null;
  }


  protected static void checkUpdateBeanNames(JboApplication app, EjbJarNode ejbJarNode,
                                             Ejb newEjb, Ejb oldEjb) {
  }


  public static String checkDeleteEntityBean(JboApplication app, EjbJarNode ejbJarNode, EjbContainer ejbNode) {
    String names = "";

    return names;
  }


}
