/*
 * Handles BC4J move refactorings: it picks the moved business-component XML files, records a usage
 * for each one's Name attribute, and then moves each business object into its target package. A
 * moved package directory is passed along as a "bc4j" marker URL from chooseURLs. findUsages turns
 * that marker into the packageMove flag on APUsageModel, and doChanges reads the flag. Package
 * creation, object moves and package removal run as IDE commands through CommandProcessor.
 * APRemovePackageCommand calls back into doRemoveOldPackage here, and its undo calls
 * doCreateNewPackage.
 */
package oracle.jbo.dt.jdevx.ui.appnav;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;

import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.dom.position.DomPositionFactory;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.Command;
import oracle.ide.controller.CommandProcessor;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.parser.java.v2.model.JavaMethod;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.jdevx.JdvIde;
import oracle.jbo.dt.jdevx.JdvObject;
import oracle.jbo.dt.jdevx.JdvXmlNode;
import oracle.jbo.dt.jdevx.ui.JdxAppNode;
import oracle.jbo.dt.jotx.JtJot2;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jdeveloper.refactoring.RefactoringManager;
import oracle.jdeveloper.refactoring.criteria.MoveClassesCriteria;
import oracle.jdeveloper.refactoring.model.ProgressIndicator;
import oracle.jdeveloper.refactoring.model.SearchCriteria;
import oracle.jdeveloper.refactoring.model.SearchOperation;
import oracle.jdeveloper.refactoring.model.URLRefactoringHandler;
import oracle.jdeveloper.refactoring.model.UsageEntry;
import oracle.jdeveloper.refactoring.model.UsageModel;

import org.w3c.dom.Attr;

/**
 * Handles the refactoring (moving) of BC4J objects and packages in the Applications Navigator.
 */
public class APRefactoringHandler  extends URLRefactoringHandler    
{
  static public void initRefactoringListener()
  {
   // A fresh handler instance is registered. It keeps no per-move fields, because the package-move
   // flag travels in the usage model instead.
   RefactoringManager refMgr = RefactoringManager.getRefactoringManager();
   refMgr.registerUrlHandler(new APRefactoringHandler(),0.5);
  }


  /**
   * Moves the BC4J objects of the moved XML files into their new packages,
   * creating new packages and removing emptied ones as needed.
   *
   * @param searchOp the Refactor-Move operation
   * @param usageModel the usage model
   * @param project the current project
   * @return false if a step of the move fails, otherwise true
   **/
  public boolean doChanges(SearchOperation searchOp, UsageModel usageModel, Project project)
  {
    SearchCriteria searchCriteria = searchOp.getCriteria();  

    // Only the one search type accepted by isJboPackageRename, in a project that has a BC4J
    // application, is processed; anything else returns true untouched.
    if(isJboPackageRename(project,searchCriteria)) 
    {
      // Moves of single objects are not handled here.
      if(searchCriteria instanceof JdvObject.MoveObjectCriteria)
        return true;
      
      JboApplication appObj = JdvApplication.findApplicationInstance(project);
      if (appObj == null)
        return true;

      MoveClassesCriteria moveCriteria = (MoveClassesCriteria)searchCriteria;

      // Make sure the old packages are loaded.
      String[] oldPkgs = moveCriteria.getOldPackageNames();
      // Names that the application does not know are skipped.
      for(String pkgName : oldPkgs)
      {
        JboPackage jboPackage = appObj.findPackageByName(pkgName);
        if(jboPackage != null) jboPackage.checkForLoad();
      }

      // Determine if a whole package was moved; findUsages() flags this
      // in the APUsageModel.
      boolean bPackageMove = false;
      if(usageModel instanceof APUsageModel)
      {
        APUsageModel apUsageModel = (APUsageModel)usageModel;
        if(apUsageModel.packageMove)
          bPackageMove = true;
      }
      
      // For a package move, file names are reset on every Entity, ViewObject and AppModule object
      // in the whole application, not only on the moved ones.
      if(bPackageMove)
      {
        resetJavaFiles(appObj, "Entity");
        resetJavaFiles(appObj, "ViewObject");
        resetJavaFiles(appObj, "AppModule");
      }
      
      MoveClassesCriteria mc = (MoveClassesCriteria)searchCriteria;

      // Old and new URLs are paired by index, so the new array must be at least as long as the old
      // one.
      URL[] oldUrls = mc.getOldUrls();
      URL[] newUrls = mc.getNewUrls();
      
      // oldPkgs2 collects the source containers and newPkgs the target packages. The contains
      // checks keep each package listed once, in first-seen order.
      ArrayList oldPkgs2 = new ArrayList();
      ArrayList newPkgs = new ArrayList();
      
      // The previous flag is saved so the finally block restores it instead of forcing it to
      // false.
      boolean bOldNodeUpdate = ((JdvApplication)appObj.getSysObject()).isNodeUpdateInProgress();

      try
      {
        ((JdvApplication)appObj.getSysObject()).setNodeUpdateInProgress(true);
        // Node updates stay off for the whole loop and are switched back on in the finally block.
        appObj.setJboNodeUpdateEnable(false,false);
        JboBaseObject.setPackageRefactoringInProgress(true);

        // Put each moved XML object into its new package.
        JboPackage jboPkg = null;

        for (int i = 0; i < oldUrls.length; i++) 
        {
          
          JdvXmlNode jdvNode = null;
          // Only URLs that resolve to a JdvXmlNode holding a non-package business object are
          // moved; directories and other files are skipped.
          Element ele = NodeFactory.find(oldUrls[i]);
          if (ele != null && ele instanceof JdvXmlNode)
            jdvNode = (JdvXmlNode)ele;
          else
            continue;

          JboBaseObject jboObj = jdvNode.getJboObject();
          if (jboObj == null || jboObj instanceof JboPackage)
            continue;
          
          // Find the JBO package based on the new URL.
          Object[] newUrlInfo = JboUtil.getFileURLObjectInfo(appObj, newUrls[i], false);
          Object[] oldUrlInfo = JboUtil.getFileURLObjectInfo(appObj, oldUrls[i], false);
          // Index 1 of the URL info is read as the package name. When the new URL yields no info,
          // the object is neither moved nor recorded as a source package.
          if (newUrlInfo != null)
          {
            String pkName = (String)newUrlInfo[1];
            jboPkg = appObj.findPackageByName(pkName);
            if (jboPkg == null) // Cannot find known package, so we need to create a new one.
            {
              // Example: the application sits in package a.b and an object moves from a.b to the
              // not-yet-existing c.d. The application is renamed to c.d, its node file is deleted,
              // and its cached full names are reset so later names use c.d.
              if (oldUrlInfo != null)
                // The old URL is for a renamed directory so we check if we need to 
                // rename the application too...
                if (appObj.getPackageName().equals(oldUrlInfo[1]))
                {
                  appObj.setPackageName(pkName);
                  
                  JdxAppNode appNode = (JdxAppNode)appObj.getSysObject().getJboNode(false);
                  JdvIde.getInstance().deleteFile(appNode.getURL());
                  appObj.getSysObject().removeObjectNode();
                  appObj.resetFullNameCache();
                }
              
              // Create the new package
              jboPkg = createNewPackage(appObj, pkName);
              // createNewPackage returns null on failure, so this throw is caught below and makes
              // doChanges return false.
              if (jboPkg == null)
                throw new IllegalStateException("Package " + pkName + " could not be created");
            }
            
            // Remember the JBO package from which the object was moved - this
            // will be used later to delete the package
            if (!oldPkgs2.contains(jboObj.getContainer()))
              oldPkgs2.add(jboObj.getContainer());
            
            // This runs before the move, so the Java file is still looked up next to the object's
            // old XML file.
            updateJavaClass(project, appObj, bPackageMove, jboPkg, jboObj);
            try 
            {
              // Set the inMovePackage flag and refresh the java objects afterwards.
              jboObj.setInMovePackage(bPackageMove);
              // A failure inside the move command is only printed, and the loop goes on with the
              // next URL.
              doObjMovePackage(jboObj, jboPkg);
            } 
            finally 
            {
              // The flag is cleared and the Java objects refreshed even if the move throws.
              jboObj.setInMovePackage(false);
              jboObj.refreshJavaObjects();
            }
            if (!newPkgs.contains(jboPkg))
            {
              newPkgs.add(jboPkg);
            }
          }
        }
        
        // Each target package is saved once, after all objects have been moved.
        for (int i = 0; i < newPkgs.size(); i++) 
        {
          JboPackage pkg = (JboPackage)newPkgs.get(i);
          DtuUtil.saveObject(null, pkg, false, false, false);
        }
        
        boolean bSaveApp = false;
        // A source package is removed only if no children remain after the moves. The application
        // is then saved once if any package was removed.
        for (int i = 0; i < oldPkgs2.size(); i++) 
        {
          JboPackage oldPkg = (JboPackage)oldPkgs2.get(i);
          if(oldPkg.getChildrenSize() == 0)
          {
            removeOldPackage(appObj, oldPkg);
            bSaveApp = true;
          }
        }
        
        if (bSaveApp)
          DtuUtil.saveObject(null, appObj, false, false, false);
      }
      catch (Throwable e)
      {
        // Failures are printed. Objects already moved stay moved, and the method returns false.
        e.printStackTrace();
        // The finally block still runs before this return, restoring the flags and closing the
        // application.
        return false;
      }
      finally
      {
        // Make sure to enable Node updates again
        appObj.setJboNodeUpdateEnable(true,false);
        ((JdvApplication)appObj.getSysObject()).setNodeUpdateInProgress(bOldNodeUpdate);
        JboBaseObject.setPackageRefactoringInProgress(false);
        // The application is closed on every path, success included.
        appObj.closeApplication();
      }
    }

    // Also reached for refactorings that are not BC4J package moves.
    return true;
  }
  
  /**
   * Walks every object of the given type that the application returns and calls resetFileNames on
   * each.
   */
  private void resetJavaFiles(JboApplication app, String objType)
  {
    Hashtable theHash = app.getAllTypedObjects(objType);
    Collection theColl = theHash.values();
    Iterator botrs = theColl.iterator();
    while (botrs.hasNext())
    {
      JboBaseObject theObject = (JboBaseObject)botrs.next();
      theObject.resetFileNames();
    }
  }

  /**
   * Only for a package move of an object with generated Java. The class file is assumed to sit
   * beside the XML file and to be named after the class. The definition method is looked up by
   * DEFINITION_METHOD with no parameters and regenerated with the new full name; for package c.d
   * and object Dept this is "c.d.Dept". The method's return type is used as both field type and
   * return type.
   */
  private void updateJavaClass(Project project, JboApplication app,
                               boolean packageMove, JboPackage jboPkg,
                               JboBaseObject jboObj)
  {
    if (jboPkg != null && packageMove)
    {
      if(jboObj.isJavaGenerated())
      {

        // Regenerate getDefinition() of the generated java class.
        String className = jboObj.getClassName();
        URL xmlURL = jboObj.getXMLFileURL();
        URL dirURL = URLFileSystem.getParent(xmlURL);
        URL oldJavaURL = JboFileUtil.getFileURL(dirURL, className, "java");
        JavaClass javaClass = JtJot2.getJavaClass(app, oldJavaURL, className);

        // Change the definition class
        Object classMethod = 
        JboFileUtil.findClassMethod(javaClass,
                                    JboBaseObject.DEFINITION_METHOD, 
                                    null,0);
        // Without the definition method, no file change is begun and the Java file stays as it is.
        if(classMethod!=null)
        {
          JtJot2.beginFileChanges(project,javaClass.getFile());
          
          String objectFullName = jboPkg.getPackageName() + "." + jboObj.getName();
          
          JavaMethod tmpMethod = (JavaMethod)classMethod;
          String returnType = tmpMethod.getReturnType().getName();
          String fieldType = returnType;
          
          //regenerate getDefinition()
          JtJot2.generateGetDefinition(javaClass, objectFullName, fieldType, className, returnType);

          // Commit file changes.
          JtJot2.commitFileChanges(project,javaClass.getFile());

        }
      }    
    }
  }

  
  /**
   * Chooses the BC4J XML files among the moved URLs.  For a moved package
   * directory a "bc4j" marker URL is added.
   */                 
  public HashSet chooseURLs(SearchOperation searchOp, Project project, ProgressIndicator progressBar)
  {
    // Stays null when no URL qualifies, so callers may get null rather than an empty set.
    HashSet urls = null;
    SearchCriteria searchCriteria = searchOp.getCriteria();
    boolean bPackageMove = false;
    
    if(isJboPackageRename(project, searchCriteria))
    {
      MoveClassesCriteria mc = (MoveClassesCriteria)searchCriteria;
      URL[] oldUrls = mc.getOldUrls();

      for (int i = 0; i < oldUrls.length; i++) 
      {
        Element jdvNode = NodeFactory.find(oldUrls[i]);
        // A directory with no IDE node counts as a moved package. A temporary file with suffix
        // "bc4j" is created inside it and deleted at once; only its URL, which ends in "bc4j", is
        // kept. On IOException the directory adds nothing.
        if (jdvNode == null && URLFileSystem.isDirectory(oldUrls[i]))
        {
          // Mark the directory as a moved package with a temporary "bc4j" file URL;
          // findUsages() recognizes it by its ending.
          try 
          {
            URL jboTempFile = URLFileSystem.createTempFile("marker", "bc4j", oldUrls[i]);
            urls = addHashSetURL(urls, jboTempFile);
            bPackageMove = true;
            URLFileSystem.delete(jboTempFile);
          }
          catch (IOException e){}
        }
        if (jdvNode != null && jdvNode instanceof JdvXmlNode)
          urls = addHashSetURL(urls, oldUrls[i]);
      }
    }
    
    return urls;
  }

  /**
   * Creates the set on first use, so callers must keep the returned reference. Adding the same URL
   * twice keeps one entry.
   */
  protected HashSet addHashSetURL(HashSet urls, URL url) 
  {
    if (urls == null)
      urls = new HashSet();
  
    urls.add(url);
    return urls;
  }

  /**
   * Collects a usage entry for the Name attribute of each moved BC4J XML file
   * and flags whether a whole package is moved.
   */
  public UsageModel findUsages(SearchOperation searchOp, Project project, URL[] urls,
                               ProgressIndicator progressBar) 
  {                            
    // Returns null when the project has no application or no URLs were chosen, but an empty model
    // when the refactoring is not a BC4J package move.
    APUsageModel usageModel = new APUsageModel();
    SearchCriteria searchCriteria = searchOp.getCriteria();
    if(isJboPackageRename(project, searchCriteria)) 
    {
      JboApplication appObj = JdvApplication.findApplicationInstance(project);
      if (appObj == null || urls == null)
        return null;

      // A "bc4j" marker URL means that a whole package is moved.
      for(int i = 0; i < urls.length; i++)
      {
        URL url = urls[i];
        // Any URL whose file part ends in "bc4j" sets the flag; further matches change nothing.
        if(url.getFile().endsWith("bc4j"))
        {
          // See chooseURLs() for why we are doing this.
          usageModel.packageMove = true;
        }
      }
      
      MoveClassesCriteria mc = (MoveClassesCriteria)searchCriteria;
      URL[] oldurls = mc.getOldUrls();
      // The entries come from the criteria's old URLs, not from the chosen urls argument.
      for(int i = 0; i < oldurls.length; i++)
      {
        URL url = oldurls[i];
      
        Element xmlNodeElem = NodeFactory.find(url);
        if(xmlNodeElem instanceof JdvXmlNode)
        {
          JdvXmlNode xmlNode = (JdvXmlNode)xmlNodeElem;
          
          // Get the DOM document
          Context ideContext = Context.newIdeContext(xmlNode);
          XmlContext xmlCtx = JdvXmlNode.getXmlContext(ideContext);
          XmlModel xmlModel = xmlCtx.getModel();
          try
          {
            // The read lock guards the DOM reads below and is released in the finally block even
            // if reading fails.
            xmlModel.acquireReadLock();
            
            Attr nameAttr = xmlModel.getDocument().getDocumentElement().getAttributeNode("Name");
            DomPosition domPos = DomPositionFactory.createAttributePosition(nameAttr, 0);
            // The entry starts at the text offset of position 0 in the Name attribute and spans
            // the length of its value, so Name="Dept" gives a length of 4.
            int offset = xmlModel.getTextOffset(domPos);
            UsageEntry usageEntry = UsageEntry.createEntry(project, url, offset, nameAttr.getNodeValue().length(), 0);
            if(usageEntry != null)
              usageModel.addUsageEntry(usageEntry);
          }
          finally
          {
            xmlModel.releaseReadLock();
          }
        }
      }
    }
    return usageModel;
  }

  // Helper method for various methods.
  protected boolean isJboPackageRename(Project project, SearchCriteria searchCriteria)
  {
    int searchType = searchCriteria.getSearchType();
    // Only this single search-type code counts, and only when the project also has a BC4J
    // application.
    if(searchType == -2147483535)
    {
      JboApplication appObj = 
        JdvApplication.findApplicationInstance(project);
      return appObj != null;
    }
    return false;
  }

  // Helper methods for moving package
  protected JboPackage createNewPackage(JboApplication appObj, String pkName) {

    // The package is created through an APCreatePackageCommand run by the command processor, with
    // an ID keyed by the command's class name, and is then looked up by name. Any throwable, or a
    // package still missing after the command, yields null.
    try {
      Command ideCmd = null;
      Class ideCmdClass = APCreatePackageCommand.class;
      ideCmd =
        new APCreatePackageCommand(Ide.findOrCreateCmdID(ideCmdClass.getName()),
                                   (Project)appObj.getIdeProject(), pkName);
      final Command refactoredCmd = ideCmd;
      CommandProcessor.getInstance().invoke(refactoredCmd);
      return appObj.findPackageByName(pkName);
    } catch (Throwable e)
      {
        e.printStackTrace();
        return null;
      }
  }
  
  /**
   * The new package uses pkName as both package name and name. It is added to the application and
   * the application is saved at once. APRemovePackageCommand.undo uses this to recreate a removed
   * package.
   */
  protected static JboPackage doCreateNewPackage(JboApplication appObj,
                                                 String pkName) 
  {
    JboPackage newPkg = new JboPackage();
    newPkg.setPackageName(pkName);
    newPkg.setName(pkName);
    appObj.addChild(newPkg);
    DtuUtil.saveObject(null, appObj, false, false, false);
    return newPkg;
  }
  

  /**
   * The command gets the object's current package name, the target package name and the object
   * name. Errors are printed, not passed to doChanges.
   */
  protected void doObjMovePackage(JboBaseObject jboObj,JboPackage jboPkg) 
  {
    try {
      Command ideCmd = null;
      Class ideCmdClass = APMovePackageCommand.class;
      ideCmd =
        new APMovePackageCommand(Ide.findOrCreateCmdID(ideCmdClass.getName()),
                                 (Project)jboObj.getApplication().getIdeProject(), jboObj.getPackageName(),
                                 jboPkg.getPackageName(), jboObj.getName());
      final Command refactoredCmd = ideCmd;
      CommandProcessor.getInstance().invoke(refactoredCmd);
    } catch (Throwable e)
      {
        e.printStackTrace();
      }
  }

  /**
   * Returns 0 on success and 1 on any exception. The refactor project is set on JtJot2 only while
   * movePackage runs and is cleared in finally even after a failure.
   */
  protected static int doMovePackage(JboBaseObject jboObj, JboPackage jboPkg) 
  {
    try 
    {
      Project project = (Project)jboObj.getApplication().getIdeProject();
      JtJot2.setRefactorProject(project);
      jboObj.movePackage(jboPkg);
      return 0;
    } 
    catch (Exception e) 
    {
      e.printStackTrace();
      return 1;
    }
    finally
    {
      JtJot2.setRefactorProject(null);
    }
  }

  
  /**
   * Removal goes through APRemovePackageCommand by package name; that command's doit treats a
   * package that is already gone as success. Errors are printed only.
   */
  protected void removeOldPackage(JboApplication appObj,JboPackage oldPkg) 
  {
    try {
      Command ideCmd = null;
      Class ideCmdClass = APRemovePackageCommand.class;
      ideCmd =
        new APRemovePackageCommand(Ide.findOrCreateCmdID(ideCmdClass.getName()),
                                 (Project)appObj.getIdeProject(), 
                                 oldPkg.getPackageName());
      final Command refactoredCmd = ideCmd;
      CommandProcessor.getInstance().invoke(refactoredCmd);

    } catch (Throwable e)
      {
        e.printStackTrace();
      }
  }

  protected static void doRemoveOldPackage(JboApplication appObj,
                                           JboPackage oldPkg) throws Exception
  {
    oldPkg.removeObject(true);
  }


  /* Generate the command context to use in this command */
  protected static Context createCommandContext(Project jpr)
  {
    // The context carries no node, only the project and the active workspace.
    Context context = Context.newIdeContext((Node)null);
    context.setProject(jpr);
    context.setNode((Node)null);
    context.setWorkspace(Ide.getActiveWorkspace());
    return context;
  }

  
  
  /**
   * Inner usage model whose packageMove flag is set by findUsages. doChanges reads it only after
   * an instanceof check.
   */
  private class APUsageModel extends UsageModel 
  {
    public APUsageModel()
    {
      super();
    }

    public boolean packageMove = false;
  }

}
