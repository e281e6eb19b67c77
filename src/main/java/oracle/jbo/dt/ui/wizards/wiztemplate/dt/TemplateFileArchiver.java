/*
 * Collects the nodes the IDE index holds for a project and keeps those whose path starts with the
 * directory of the project file. Their relative names go to WizardZipFileManager, which writes the
 * zip archive. The names travel as a Properties list keyed file.1, file.2 and so on, and
 * createZipFile consumes that list together with the source root and the engine's zip directory.
 */
package oracle.jbo.dt.ui.wizards.wiztemplate.dt;

import java.io.File;
import java.net.URL;
import java.util.Properties;

import oracle.ide.Context;
import oracle.ide.index.Index;
import oracle.ide.index.IndexManager;
import oracle.ide.index.ResultCallback;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;
import oracle.ide.util.Assert;
import oracle.jbo.dt.ui.wizards.wiztemplate.engine.ExtWizardEngine;
import oracle.jbo.dt.ui.wizards.wiztemplate.engine.WizardZipFileManager;

class TemplateFileArchiver{
    Context currentContext = null;
    public TemplateFileArchiver(){
    }
    public boolean saveProjectFilesToZipFile(String zipFile, Project project){
      // The root is the path of the directory that holds the project file.
      String projectRootDir = getSourceRootDir(project);
      Properties p = new Properties();
      IndexManager indexManager = IndexManager.getIndexManager();
      // The index is released in the finally block whether or not findNodes throws.
      Index index = indexManager.getIndex(project);
      try{
        index.findNodes(Node.class, new ResultCallback<Node>(){
            // The counter starts at 1 and only advances for kept files, so the keys have no gaps:
            // three kept files give file.1, file.2 and file.3.
            int filenum = 1;
            public void result(Node doc){
                URL url = doc.getURL();
                String childPath = url.getPath();
                Assert.println("project child url ..." + childPath);
                // Nodes whose path doesn't start with the project directory are skipped entirely.
                if ( isElementChildOf(projectRootDir, childPath) ){
                  String fname = getNameRelativeTo(projectRootDir, childPath);
                  if ( fname != null ){
                    Assert.println("project child fname ..." + fname);
                    p.put("file." + filenum++, fname);
                  }
                }
            }

          public void done(){
          }
        });
        }finally{
          index.release();
        }
    WizardZipFileManager mgr = new WizardZipFileManager();
    mgr.setSourceRootDir(projectRootDir);
    mgr.setZipFileRootDir(ExtWizardEngine.getZipFileDir());
    return mgr.createZipFile(zipFile, p);
  }
  /**
   * True when the child path starts with the parent path.
   */
  boolean isElementChildOf(String parentDir, String childName){
   return childName.startsWith(parentDir);
  }
  /**
   * Strips the parent prefix: parent /a/b and child /a/b/src/x.wzx give /src/x.wzx. A child that
   * doesn't contain the parent comes back whole.
   */
  String getNameRelativeTo(String parentDir, String childName){
    int index = childName.indexOf(parentDir);
    if ( index == -1 )
        return childName;
    return childName.substring(parentDir.length());
  }
  private String removeRootDir(String s){
      File f = new File(s);
      return f.getName();
  }
  private String getSourceRootDir(Project project){
      URL projURL = project.getURL();
      URL parent  = URLFileSystem.getParent(projURL);
      return parent.getPath();
  }
  private String removeTrailingPathSeperator(String s){
      int len = s.length();
      int lastChar = s.charAt(len - 1);
      if ( lastChar == '/' || lastChar == '\\' ){
            return s.substring(0, len - 1);
        }else{
            return s;
        }
  }
}
