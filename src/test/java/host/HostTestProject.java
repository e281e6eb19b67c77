package host;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.SwingUtilities;

import oracle.ide.Ide;
import oracle.ide.IdeMainWindow;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.navigator.NavigatorManager;
import oracle.jbo.dt.jdevx.JdvIde;
import oracle.jbo.dt.jdevx.ui.JdxMenuManager;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuMenuManager;

/**
 * Test fixture: the IDE host example started on a small business components project (Model.jpr,
 * src/model/Model.jpx, entity model.Dept on table DEPT, unless the folder has its own Model.jpx / Dept.xml) in
 * a given folder; close() disposes the window and restores the previous environment.
 */
public class HostTestProject implements AutoCloseable
{
  public final File dir;
  public final File deptXml;
  public final IdeMainWindow window;
  public final Project project;

  private final SysIde previousIde;
  private final DtuMenuManager previousMenuManager;
  private final String previousUserDir;

  /** The host's menu manager; the addins make it on the first start of a run, the stand-alone editor has its own. */
  private static DtuMenuManager hostMenuManager;

  public HostTestProject(File dir, File userDir) throws Exception
  {
    this.dir = dir;
    previousIde = SysIde.getInstance();
    previousMenuManager = DtuMenuManager.getInstance();
    previousUserDir = System.getProperty("ide.user.dir");
    System.setProperty("ide.user.dir", userDir.getPath());
    write(new File(dir, "Model.jpr"),
          "<project>\n"
          + "  <property name=\"JboProject\" value=\"true\"/>\n"
          + "  <property name=\"jbo.JpxName\" value=\"model.Model\"/>\n"
          + "</project>\n");
    File jpx = new File(dir, "src/model/Model.jpx");
    if (!jpx.exists())
    {
      write(jpx,
          "<JboProject xmlns=\"http://xmlns.oracle.com/bc4j\" Name=\"Model\" Version=\"11.1.2.0.0\" SeparateXMLFiles=\"true\""
          + " PackageName=\"model\">\n"
          + "  <Containee Name=\"model\" FullName=\"model.model\" ObjectType=\"JboPackage\"/>\n"
          + "</JboProject>\n");
    }
    deptXml = new File(dir, "src/model/Dept.xml");
    if (!deptXml.exists())
    {
      write(deptXml, deptXml(""));
    }
    // A fresh IDE: workspaces an earlier start left behind are closed.
    closeWorkspaces();
    // The host initializes its addins once a run; a later start gets the environment they made.
    if (!(SysIde.getInstance() instanceof JdvIde))
    {
      new JdvIde();
    }
    if (hostMenuManager == null && previousMenuManager instanceof JdxMenuManager)
    {
      hostMenuManager = previousMenuManager;
    }
    setMenuManager(hostMenuManager);
    window = IdeHost.start(dir);
    if (hostMenuManager == null)
    {
      if (!(DtuMenuManager.getInstance() instanceof JdxMenuManager))
      {
        new JdxMenuManager(null, null);
      }
      hostMenuManager = DtuMenuManager.getInstance();
    }
    project = NavigatorManager.getApplicationNavigatorManager().getNavigatorWindow().getProject();
  }

  public void close() throws Exception
  {
    if (window != null)
    {
      SwingUtilities.invokeAndWait(() -> window.dispose());
    }
    closeWorkspaces();
    Field instance = SysIde.class.getDeclaredField("instance");
    instance.setAccessible(true);
    instance.set(null, previousIde);
    setMenuManager(previousMenuManager);
    if (previousUserDir == null)
    {
      System.clearProperty("ide.user.dir");
    }
    else
    {
      System.setProperty("ide.user.dir", previousUserDir);
    }
  }

  private static void closeWorkspaces() throws Exception
  {
    List<Element> open = new ArrayList<Element>();
    for (Iterator it = Ide.getWorkspaces().getChildren(); it.hasNext(); )
    {
      open.add((Element) it.next());
    }
    for (Element workspace : open)
    {
      Ide.getWorkspaces().remove(workspace);
      if (workspace instanceof Node)
      {
        ((Node) workspace).close();
      }
    }
  }

  private static void setMenuManager(DtuMenuManager manager) throws Exception
  {
    Field instance = DtuMenuManager.class.getDeclaredField("instance");
    instance.setAccessible(true);
    instance.set(null, manager);
  }

  /** The entity's XML, with the given attributes added to its Entity element. */
  public static String deptXml(String moreAttributes)
  {
    return "<Entity xmlns=\"http://xmlns.oracle.com/bc4j\" Name=\"Dept\" Version=\"11.1.2.0.0\""
           + " DBObjectType=\"table\" DBObjectName=\"DEPT\" AliasName=\"Dept\" BindingStyle=\"OracleName\""
           + moreAttributes + ">\n"
           + "  <Attribute Name=\"Deptno\" ColumnName=\"DEPTNO\" SQLType=\"NUMERIC\" Type=\"java.lang.Integer\""
           + " ColumnType=\"NUMBER\" TableName=\"DEPT\" PrimaryKey=\"true\"/>\n"
           + "</Entity>\n";
  }

  public static void write(File file, String text) throws Exception
  {
    file.getParentFile().mkdirs();
    try (Writer w = new OutputStreamWriter(new FileOutputStream(file), "UTF-8"))
    {
      w.write(text);
    }
  }
}
