/*
 * A context-menu item that previews a wizard definition: it parses the selected node's XML into a
 * DOM, runs it through a DtWizardEngine against a test output project, and writes the wizard's
 * result to a file. The action reads the stored Context, so setContext must be called first;
 * WizardDefNodeMenuManager does this each time the menu shows. The test project name and output
 * file name come from SettingsMenu's project-property getters.
 */
package oracle.jbo.dt.ui.wizards.wiztemplate.dt;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.URL;
import java.net.URLConnection;

import javax.swing.JMenuItem;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.jbo.common.JboXMLUtil;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.xml.parser.v2.DOMParser;

class PreviewMenu extends JMenuItem
                  implements ActionListener{
  Context currentContext = null;
  /**
   * One parser is created with the menu item and reused for every preview.
   */
  DOMParser parser                      = JboXMLUtil.createDOMParser(false);
  public PreviewMenu(){
    super("Preview ...", Res.getIcon(Res.WIZARD_DEF_NODE_ICON) );
    addActionListener(this);
  }
  public void setContext(Context context){
       currentContext = context;
  }
  public void actionPerformed(ActionEvent e){
       // With no context or no selected node, the action does nothing.
       Node ideDocument = currentContext != null ? currentContext.getNode() : null;
       if ( ideDocument == null )
            return;
       try{
            // The output project is found or created first, so the engine gets both the context's
            // project and the target project it writes into.
            Project project = createTestOutputProject();
            Project currentProject = currentContext.getProject();
            BaseWizardState state = new BaseWizardState(currentContext);
            DtWizardEngine wizard = new DtWizardEngine(state, currentContext, currentProject, project);
            // The definition is parsed from the node's own content stream, not from a file path.
            parser.parse( ideDocument.getInputStream() );
            wizard.setWizardDef(parser.getDocument());
            wizard.launchWizard(null);
            // The output file name is read after launchWizard has been called; a project without
            // the setting uses Output.xml.
            String fname = SettingsMenu.getXMLOutputFileName(currentProject);
            wizard.writeWizardOutput(fname);
       }catch(Exception exc){
            exc.printStackTrace();
       }
  }
  /**
   * Resolves the test project beside the workspace file: for a workspace at /ws/app.jws and the
   * default name, the URL becomes /ws/TestOutput.jpr.
   */
  private Project createTestOutputProject()throws Exception{
      String testProjectName = SettingsMenu.getTestProjectName(currentContext.getProject());
      Workspace ws = currentContext.getWorkspace();
      URL workspaceDirURL = URLFileSystem.getParent(ws.getURL());
      URL url = URLFactory.newURL(workspaceDirURL, testProjectName);
      Node n = NodeFactory.find(url);
      // A project already known to NodeFactory is returned as is. Only a new one is added to the
      // workspace; it copies the IDE's default project when one exists, and otherwise is created
      // by type.
      if ( n == null ){
          Project defProject = Ide.getDefaultProject();
          if ( defProject != null ){
              n = NodeFactory.clone(defProject, url);
            }else{
              n = NodeFactory.findOrCreate(Project.class, url);
            }
        ws.add(n, true/*immediately*/);
      }
      return (Project)n;
  }
  private void test(){
      try{
          String name = "test.java";
          URL url = URLFactory.newFileURL(name);
          Node n = NodeFactory.findOrCreate(url);
          Project proj = currentContext.getProject();
          proj.add(n, true/*immediately*/);
          URLConnection conn = url.openConnection();
          OutputStream os = conn.getOutputStream();
          new PrintWriter(os, true).println("test file write thro");
          os.flush();
          os.close();
      }catch(Exception exc){
           exc.printStackTrace();
      }
  }
}
