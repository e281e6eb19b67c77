package oracle.jbo.dt.test;

import java.io.File;
import java.net.URL;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Properties;

import oracle.jbo.dt.kava.wp.BcwIde;
import oracle.jbo.dt.kava.wp.BcwProject;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboDTTypeMap;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.system.SysIde;
import oracle.jdeveloper.db.DatabaseConnections;

/**
 * Shared test fixture: a business components project made through the project's own API in a
 * given folder. The folder holds src/Model.jpx with package 'model' and entity 'Dept' on table
 * DEPT (src/model/Dept.xml), an H2 file database (Oracle mode) with tables DEPT and EMP, and the
 * connections file (system property bc4j.connections.file) naming connection "TestConn" on it.
 * Makes the headless environment (BcwIde) the IDE environment unless it already is.
 */
public class TestProject
{
  public static final String CONNECTION = "TestConn";

  public final File dir;
  public final File srcDir;
  public final File jpxFile;
  public final File packageDir;
  public final File deptXml;
  public final File connectionsFile;
  public final String jdbcUrl;
  public final String user = "sa";
  public final String password = "";

  public final JboApplication app;
  public final JboPackage pkg;
  public final JboEntity dept;

  public TestProject(File dir) throws Exception
  {
    this.dir = dir;
    srcDir = new File(dir, "src");
    srcDir.mkdirs();
    jpxFile = new File(srcDir, "Model.jpx");
    packageDir = new File(srcDir, "model");
    deptXml = new File(packageDir, "Dept.xml");

    // The database and the named connection on it.
    jdbcUrl = "jdbc:h2:" + new File(dir, "db/model").getAbsolutePath() + ";MODE=Oracle";
    try (Connection c = DriverManager.getConnection(jdbcUrl, user, password);
         Statement s = c.createStatement())
    {
      s.execute("CREATE TABLE DEPT (DEPTNO NUMBER(2) PRIMARY KEY, DNAME VARCHAR2(14))");
      s.execute("CREATE TABLE EMP (EMPNO NUMBER(4) PRIMARY KEY, ENAME VARCHAR2(10),"
                + " DEPTNO NUMBER(2) REFERENCES DEPT(DEPTNO))");
    }
    connectionsFile = new File(dir, "connections.xml");
    System.setProperty("bc4j.connections.file", connectionsFile.getAbsolutePath());
    Properties props = new Properties();
    props.setProperty(DatabaseConnections.URL, jdbcUrl);
    props.setProperty(DatabaseConnections.USER, user);
    props.setProperty(DatabaseConnections.PASSWORD, password);
    DatabaseConnections.getInstance().addConnection(CONNECTION, props);
    DatabaseConnections.getInstance().saveConnections();

    if (!(SysIde.getInstance() instanceof BcwIde))
      new BcwIde();

    // The project, its package and the entity, saved as the program saves them.
    URL srcURL = JboFileUtil.createFileURL(srcDir.getAbsolutePath());
    File classes = new File(dir, "classes");
    classes.mkdirs();
    URL outURL = JboFileUtil.createFileURL(classes.getAbsolutePath());
    app = new JboApplication();
    app.assignProjectInfo(new BcwProject(JboFileUtil.createFileURL(jpxFile.getAbsolutePath()),
                                         srcURL, outURL, outURL));
    app.setName("Model");
    app.getConnection().updateNamedConnection(CONNECTION);
    app.getConnection().setName(CONNECTION);
    app.setJavaGenerated(false);
    app.saveObject(false, false);

    pkg = app.findOrCreatePackage("model");
    dept = new JboEntity();
    dept.setName("Dept");
    pkg.addChild(dept);
    dept.setDBObjectType("table");
    dept.setDBObjectName("DEPT");
    dept.setAliasName("Dept");
    dept.addAttribute(column("Deptno", "DEPTNO", "NUMBER", "NUMBER(2)", true));
    dept.addAttribute(column("Dname", "DNAME", "VARCHAR2", "VARCHAR2(14)", false));
    dept.saveObject(false, true);
    pkg.saveObject(false, false);
  }

  private JboEntityAttr column(String name, String columnName, String columnType, String sqlType,
                               boolean bPrimaryKey)
  {
    JboDTTypeMap tm = app.getDTTypeMap();
    JboEntityAttr attr = new JboEntityAttr();
    attr.setName(name);
    attr.setColumnName(columnName);
    attr.setColumnType(sqlType, tm);
    attr.setType(tm.columnTypeToAttrType(columnType));
    attr.setPrimaryKey(bPrimaryKey);
    return attr;
  }
}
