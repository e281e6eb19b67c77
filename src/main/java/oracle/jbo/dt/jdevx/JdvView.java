/*
 * Maps the Java, schema and resource files generated for a view object into the IDE project, and
 * keeps them in step when the object is renamed, loaded, removed or updated. Each method reads
 * flags on the wrapped object (cast to JboView) to decide which generated files apply. It then
 * renames, loads or deletes only those files and passes the shared work to the JdvObject base.
 * updateXsdDocumentation rewrites the SDO schema inside an XML model transaction and marks the
 * schema node dirty when that transaction ran.
 */
package oracle.jbo.dt.jdevx;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.task.FixedNameTransactionTask;
import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysView;
import oracle.jbo.service.helper.SDOTypeBuilder;

import org.eclipse.persistence.sdo.helper.CodeWriter;
import org.w3c.dom.Document;

public class JdvView extends JdvObject implements SysView
{

  public JdvView(JboBaseObject obj)
  {
    super(obj);
  }

  /**
   * Base entries go in first, then one rename entry for each optional class this view generates:
   * message bundle, view-object export interface, row export interface and the client view-object
   * and client row proxies. A class whose flag is off gets no entry.
   */
  protected void addRenameClasses(HashMap map)
  {
    super.addRenameClasses(map);
    if (((JboView )object).isMsgBundleClassGenerated())
    {
      String newClassName = ((JboView )object).getFullMsgBundleClassName();
      JavaClass myClass = (JavaClass )object.getJavaMsgBundleClass();
      addRenameClass(map, myClass, newClassName);
    }   
    if (((JboView )object).hasVOExportedMethods())
    {
      String newClassName = ((JboView )object).getFullVOExportIntfClassName();
      JavaClass myClass = (JavaClass )((JboView )object).getJavaVOExportIntfClass();
      addRenameClass(map, myClass, newClassName);
    }
    if (((JboView )object).hasRowExportClientMethods())
    {
      String newClassName = ((JboView )object).getFullRowExportIntfClassName();
      JavaClass myClass = (JavaClass )((JboView )object).getJavaRowExportIntfClass();
      addRenameClass(map, myClass, newClassName);
    }
    if (((JboView )object).isClientProxyNeeded() || ((JboView )object).isClientRowProxyNeeded())
    {
      if (((JboView )object).isClientProxyNeeded())
      {
        String newClassName = ((JboView )object).getFullClientVOClassName();
        JavaClass myClass = (JavaClass )((JboView )object).getJavaClientVOClass();
        addRenameClass(map, myClass, newClassName);
      }
      if (((JboView )object).isClientRowProxyNeeded())
      {
        String newClassName = ((JboView )object).getFullClientRowClassName();
        JavaClass myClass = (JavaClass )((JboView )object).getJavaClientRowClass();
        addRenameClass(map, myClass, newClassName);
      }
    }
  }

  /**
   * Loads the node for each generated file whose flag is set, then loads the resource node last.
   * The SDO wrapper pair is loaded only when service warnings are also enabled.
   */
  public void jboNodeLoad()
  {
    super.jboNodeLoad();
    if (((JboView )object).isClassGenerated())
    {
      nodeLoadJavaNode(((JboView )object).getJavaFileURL());
    }
    if (((JboView )object).isCollClassGenerated())
    {
      nodeLoadJavaNode(((JboView )object).getCollJavaFileURL());
    }
    if (((JboView )object).isDefClassGenerated())
    {
      nodeLoadJavaNode(((JboView )object).getDefJavaFileURL());
    }
    if (((JboView )object).isSDOGenerated())
    {
      nodeLoadJavaNode(((JboView )object).getSDOJavaFileURL());
      nodeLoadJavaNode(((JboView )object).getSDOImplJavaFileURL());
      if (((JboView )object).isServiceWarningsEnabled())
      {
        nodeLoadJavaNode(((JboView )object).getSDOWrapperJavaFileURL());
        nodeLoadJavaNode(((JboView )object).getSDOWrapperImplJavaFileURL());
      }
      // The schema is not a Java source, so it is loaded through the generic URL loader rather
      // than nodeLoadJavaNode.
      loadNodeForURL(((JboView )object).getSDOSchemaFileURL());
    }
    if (((JboView )object).isMsgBundleClassGenerated())
    {
      nodeLoadJavaNode(((JboView )object).getMsgBundleJavaFileURL());
    }
    // The two export-interface files are loaded only once a jboNode exists, even if the view has
    // exported methods.
    if ((jboNode != null) && ((JboView )object).hasVOExportedMethods())
    {
      nodeLoadJavaNode(((JboView )object).getVOExportIntfFileURL());
    }
    if ((jboNode != null) && ((JboView )object).hasRowExportClientMethods())
    {
      nodeLoadJavaNode(((JboView )object).getRowExportIntfFileURL());
    }
    if (((JboView )object).isClientProxyNeeded())
    {
      nodeLoadJavaNode(((JboView )object).getClientVOFileURL());
    }
    if (((JboView )object).isClientRowProxyNeeded())
    {
      nodeLoadJavaNode(((JboView )object).getClientRowFileURL());
    }
    nodeLoadResourceNode();
  }

  /**
   * Deletes each generated file whose flag is set, then clears the client proxy entries from the
   * project, and calls the base removal last. The client URLs are read before any deletion so the
   * same values serve both steps.
   */
  public void removeObjectFiles(boolean bFromDisk)
  {
    if (((JboView )object).isClassGenerated())
    {
      JdvIde.getInstance().deleteFileNode(object, ((JboView )object).getJavaFileURL(), bFromDisk);
    }
    if (((JboView )object).isCollClassGenerated())
    {
      JdvIde.getInstance().deleteFileNode(object, ((JboView )object).getCollJavaFileURL(), bFromDisk);
    }
    if (((JboView )object).isDefClassGenerated())
    {
      JdvIde.getInstance().deleteFileNode(object, ((JboView )object).getDefJavaFileURL(), bFromDisk);
    }
    if (((JboView )object).isMsgBundleClassGenerated())
    {
      JdvIde.getInstance().deleteFileNode(object, ((JboView )object).getMsgBundleJavaFileURL(), bFromDisk);
    }
    if ((jboNode != null) && ((JboView )object).hasVOExportedMethods())
    {
      JdvIde.getInstance().deleteFileNode(object, ((JboView )object).getVOExportIntfFileURL(), bFromDisk);
    }
    if ((jboNode != null) && ((JboView )object).hasRowExportClientMethods())
    {
      JdvIde.getInstance().deleteFileNode(object, ((JboView )object).getRowExportIntfFileURL(), bFromDisk);
    }
    URL clURL = ((JboView )object).getClientVOFileURL();
    URL clRowURL = ((JboView )object).getClientRowFileURL();
    // If either proxy flag is set, both client files are deleted, not just the one whose flag is
    // on.
    if (((JboView )object).isClientProxyNeeded() || ((JboView )object).isClientRowProxyNeeded())
    {
      JdvIde.getInstance().deleteFileNode(object, clURL, bFromDisk);
      JdvIde.getInstance().deleteFileNode(object, clRowURL, bFromDisk);
    }
    // This runs whatever the proxy flags say, so project entries for client proxies are dropped
    // even when no proxy is needed now.
    Project project = (Project )getApplication().getIdeProject();
    removeProjectNode(project, clURL);
    removeProjectNode(project, clRowURL);
    super.removeObjectFiles(bFromDisk);
  }

  /**
   * Removes the project entry without touching disk. If NodeFactory still knows the node and the
   * project still holds it, the delete is tried once more. If it is still there, only a diagnostic
   * line is printed and nothing is thrown.
   */
  protected void removeProjectNode(Project project, URL fileURL)
  {
    SysIde.getInstance().deleteFileNode(project, fileURL, false);
    Element testNode = NodeFactory.find(fileURL);
    if (testNode != null)
    {
      boolean bInProject = project.containsChild(testNode);
      if (bInProject)
      {
        SysIde.getInstance().deleteFileNode(project, fileURL, false);
        bInProject = project.containsChild(testNode);
        if (bInProject)
        {
          Diagnostic.println("********** Node not removed from project: " + fileURL.toString());
        }
      }
    }
  }

  /**
   * After the base message, sends one update message for each attribute in list order.
   */
  protected void fireUpdateObjectMessage()
  {
    super.fireUpdateObjectMessage();
    ArrayList attrs = ((JboView)object).getAttributesList();
    for (int i = 0; i < attrs.size(); i++)
    {
      JboAttribute attr = (JboAttribute)attrs.get(i);
      doFireUpdateObjectMessage(attr);
    }
  }

  /**
   * Builds a JdvSDOCodeWriter whose output goes under sourceDir.
   */
  public CodeWriter getCodeWriter(String sourceDir) 
  {
    JdvSDOCodeWriter fileCodeWriter = new JdvSDOCodeWriter();
    fileCodeWriter.setSourceDir(sourceDir);
    return (CodeWriter)fileCodeWriter;
  }
  
  /**
   * Finds the IDE node for the SDO schema URL, gets its XML context and runs a named transaction
   * on that model. The task rewrites the schema documentation using the object's display name.
   */
  public void updateXsdDocumentation()
  {
    
    URL xsdURL = ((JboView)object).getSDOSchemaFileURL();
    Node xsdNode = NodeFactory.find(xsdURL);
    Context context = Context.newIdeContext(xsdNode);
    XmlContext xmlContext = XMLSourceNode.getXmlContext(context);
    boolean didTxn = new FixedNameTransactionTask("updateXsdDocumentation")
    {
      protected void performTask( AbstractModel model)
      {
        try
        {
          // Exceptions from the documentation update are caught inside the task, so they never
          // leave run.
          Document xsdDoc = (Document)model.getDocument();
          SDOTypeBuilder.updateXsdDocumentation(xsdDoc, object.getDisplayName());
        }
        catch (Exception e)
        {
          // ignore and continue
        }
      }
    }.run(xmlContext.getModel());
    // The schema node is marked dirty for saving only when run reports that the transaction
    // happened.
    if (didTxn)
    {
      xsdNode.markDirty(true);
    } 
  }
}
