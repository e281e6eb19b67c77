/*
 * Links a design-time business component object to its IDE structure-tree node (jboNode) and its
 * XML file node (mXMLNode), and keeps both in step as the object is saved, renamed, moved, loaded
 * and removed. Every method works from the shared object field, reading its names, URLs and
 * application to find or build IDE nodes, then calls JdvIde helpers. An XML save runs preXMLSave,
 * then the writer, then postXMLSave or abortXMLSave. A rename sets the new name, sends IDE rename
 * messages for each affected node, and may run IDE class refactoring, either directly on the event
 * thread or on a worker thread while the caller polls bInRefactor. closeObject drops both node
 * links and then clears the object.
 */
package oracle.jbo.dt.jdevx;

import java.awt.GraphicsEnvironment;
import java.beans.PropertyChangeEvent;
import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.SwingUtilities;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.cmd.RenameMessage;
import oracle.ide.composite.CompositeFileElementRegistry;
import oracle.ide.controller.CommandProcessor;
import oracle.ide.model.Element;
import oracle.ide.model.Folder;
import oracle.ide.model.Locatable;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Observer;
import oracle.ide.model.Project;
import oracle.ide.model.Subject;
import oracle.ide.model.UpdateMessage;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLPath;
import oracle.ide.resourcebundle.NodeResourceBundle;
import oracle.ide.resourcebundle.ResourceBundleOptions;
import oracle.ide.resourcebundle.ResourceBundleUtils;
import oracle.ide.util.IdeUtil;
import oracle.javatools.data.PropertyStorage;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.jbo.JboException;
import oracle.jbo.dt.jdevx.methods.BcmMethodUtility;
import oracle.jbo.dt.jotx.JtURL;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboChangeEvent;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysJavaUtil;
import oracle.jbo.dt.system.SysJboObject;
import oracle.jbo.dt.system.SysResBundleMgr;
import oracle.jbo.dt.system.SysStructureNode;
import oracle.jbo.dt.util.JbuUtil;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;
import oracle.jbo.mom.xml.XMLOutputStream;
import oracle.jbo.server.MetaObjectManager;
import oracle.jdeveloper.ejb.EjbContainer;
import oracle.jdeveloper.model.PathsConfiguration;
import oracle.jdeveloper.refactoring.RefactoringManager;
import oracle.jdeveloper.refactoring.criteria.MoveClassesCriteria;
import oracle.jdeveloper.refactoring.criteria.MoveFilesCriteria;
import oracle.jdevimpl.refactoring.oprs.move.MoveFilesOperation;

//--------------------------------------------------------------------------
//	----------------DESIGN-TIME CLASS IMPLEMENTATION ---------------
//--------------------------------------------------------------------------

public class JdvObject implements SysJboObject,SysResBundleMgr {

  // class properties
  protected JboBaseObject   object;                // the design-time object

  /**
   * Set by createJboNode, setJboNode or loadDoneCopyTo, and cleared by closeObject,
   * removeObjectNode and resetClone; many methods cast it to JdvNode or Folder, so it must be one
   * of those when they run.
   */
  protected Element         jboNode       = null;  // the JboObject in JDeveloper structure tree
  /**
   * Created lazily by createXMLNode; resetXMLNode closes it in the IDE when allowed and always
   * sets it back to null.
   */
  protected Node mXMLNode      = null;  // the xml file

  /**
   * Registered with the object's Java files through BcmMethodUtility only while it is non-null;
   * setJavaFileObserver unregisters the old one before storing a new one.
   */
  protected Observer         fileObserver = null; // file observer

  /**
   * Volatile because renameJavaFiles polls it on the calling thread while doRenameJavaFiles clears
   * it on the refactoring worker thread.
   */
  protected volatile boolean bInRefactor   = false; // flag inside refactoring 
  /**
   * Static, so it holds for every instance: when true, renameJavaFiles runs IDE class-rename
   * refactoring and doRenameNode only marks a renamed node dirty instead of saving it at once.
   */
  public    static boolean bUsingIdeRefactor = true;   // flag use IDE refactoring

  /**
   * Only stores the object; no IDE nodes are created until createJboNode or createXMLNode is
   * called.
   */
  public JdvObject(JboBaseObject o) {
    object = o;
  }

  public JboBaseObject getObject() {
    return object;
  }

  public void setObject(JboBaseObject o) {
    object = o;
  }

  /**
   * The node's link is released only when the node is a JdvNode bound to this same object, so a
   * node that belongs to another object keeps its link; the XML node is then closed through
   * resetXMLNode.
   */
  public void resetObject() {

    if ((jboNode != null) && 
        (JboUtil.isInstanceOf(jboNode,JdvNode.class)) && 
        (object == ((JdvNode) jboNode).getJboObject())) {
      ((JdvNode) jboNode).resetObject();
    }

    resetXMLNode();
  }

  /**
   * resetObject must run while object is still set, because its identity checks compare node
   * objects against it; object is cleared only at the end.
   */
  public void closeObject() {

    // reset object link and xml node

    resetObject();

    // reset node

    if ((jboNode != null) && 
        (JboUtil.isInstanceOf(jboNode,JdvNode.class)) && 
        (object == ((JdvNode) jboNode).getJboObject())) {
      ((JdvNode) jboNode).closeObject();
    }
    jboNode = null;
    resetXMLNode();

    // reset system object

    object       = null;
    fileObserver = null;
    mXMLNode     = null;
  }

  /**
   * The IDE file node is closed only for a JdvXmlNode when there is no object or the object is not
   * a clone, because a clone holds node references copied from its source by loadDoneCopyTo. The
   * field is nulled whatever happens.
   */
  public void resetXMLNode() {

    if ((mXMLNode != null) && 
        (JboUtil.isInstanceOf(mXMLNode,JdvXmlNode.class)) && 
        ((object == null) || (object.isCloned() == false))) {

      // extra check here for full close application

      boolean bCloseNode = true;
      // While the application's project node reports that the project is closing, the file node is
      // left for the project close to handle and is not closed here.
      JboApplication app = getApplication();
      if (app != null) {
        if (app.getSysObject() != null) {
          JdvApplication jdvApp = (JdvApplication)app.getSysObject();
          if (jdvApp.getXMLNode() != null) {
            bCloseNode = (((JdvJpxNode)jdvApp.getXMLNode()).isProjectClosing() == false);
          }
        }
      }

      if (bCloseNode) {
        // Only a node bound to this object has its own extra resources closed; a node bound to
        // another object is just closed as a file.
        boolean bCloseObject = (object == ((JdvXmlNode) mXMLNode).getJboObject());

        ((JdvIde) SysIde.getInstance()).closeFileNode(mXMLNode);

        // close extra resources in JdvXmlNode

        if (bCloseObject) {
          ((JdvXmlNode)mXMLNode).closeObject();
        }
      }
    }
    mXMLNode = null;
  }


  public SysJavaUtil getJavaUtil() {
    return SysIde.getJavaUtil();
  }

  public Observer getJavaFileObserver() {
    return fileObserver;
  }

  /**
   * Passing null unregisters the current observer and leaves none; otherwise the new observer is
   * registered and told about the files straight away.
   */
  public void setJavaFileObserver(Observer umlObserver) {
    removeFileObserver();
    fileObserver = null;
    fileObserver = umlObserver;
    addFileObserver();
  }

  public void removeFileObserver() {
    if (fileObserver != null) {
      BcmMethodUtility.doRemoveFileObserver(object,fileObserver);
    }
  }

  /**
   * The observer is notified right after registration, so it receives the current file state
   * without waiting for a change.
   */
  public void addFileObserver() {
    if (fileObserver != null) {
      BcmMethodUtility.doAddFileObserver(object,fileObserver);
      BcmMethodUtility.notifyFileObserver(object,fileObserver);
    }
  }

  public void init() {

  }


  /**
   * Throws NullPointerException once closeObject has cleared the object.
   */
  protected JboApplication getApplication() {
    return object.getApplication();
  }

  /**
   * Assumes the object's system object is a JdvObject; any other type causes a ClassCastException.
   */
  protected static JdvObject getSysObject(JboBaseObject object) {
    return (JdvObject)object.getSysObject();
  }

  public void removeOldPackageNode() {

  }

  //--------------------------------------------------------------------------
  //  Public Module Methods
  //--------------------------------------------------------------------------


  public void beginIdeTransaction(String undoName) {
    
    
    // A transaction is begun only on the event dispatch thread or when the test no-context-switch
    // flag is set; finishIdeTransaction and abortIdeTransaction test the same condition, so begin
    // and end stay paired. A null or empty undo name with an object present is replaced by
    // TRANSACTION_NAME formatted with the object's type name.
    if (SwingUtilities.isEventDispatchThread() || JboBaseObject.bSaveTestNoContextSwitch) {
      String undoText = undoName;
      if ((undoName == null) || (undoName.length() == 0)) {
        if (object != null) {
          // The array is first filled with the generic business-component label and then
          // overwritten with the object's type name, so only the type name reaches the format.
          Object[] args = {Res.getString(Res.BUSINESS_COMPONENT)};
          args[0] = object.getObjectTypeName();
          undoText = Res.format(Res.TRANSACTION_NAME,args);
        }
      }
      CommandProcessor.getInstance().beginTrans(undoText);        
    }
  }

  public void finishIdeTransaction() {
    
    // Any exception from endTrans is swallowed, so a failed commit never reaches the caller.
    if (SwingUtilities.isEventDispatchThread() || JboBaseObject.bSaveTestNoContextSwitch) {
      
      try {
        CommandProcessor.getInstance().endTrans();                
      } catch (Exception ex) {
        // do nothing here
      }          
    }
    
  }

  public void abortIdeTransaction() {
    
    // Same thread rule as beginIdeTransaction; failures of abortTrans are swallowed.
    if (SwingUtilities.isEventDispatchThread() || JboBaseObject.bSaveTestNoContextSwitch) {

      try {
        CommandProcessor.getInstance().abortTrans();        
      } catch (Exception ex) {
        // do nothing here
      }
    }
    
  }

  /**
   * JdvXmlOutputStream is used when the system property check passes and no batch save runs;
   * otherwise a plain stream buffers the text, and postXMLSave writes it out. An object with no
   * XML encoding is given the IDE's IANA encoding, stored back on the object so later saves reuse
   * it, and the same name is set as the JDK encoding. On any failure abortXMLSave runs, but the
   * stream is still returned.
   */
  public XMLOutputStream preXMLSave(URL xmlURL) {

    XMLOutputStream xmlOut = null;
    
    if (JdvXmlUtil.checkSystemProperty() && (!SysIde.getInstance().isBatchModeSave())) {
      xmlOut = new JdvXmlOutputStream (MetaObjectManager.getSingleton(), object, xmlURL);  
    } else {      
      xmlOut = new XMLOutputStream (MetaObjectManager.getSingleton());  
    }

    if (xmlOut != null) {
      try {
        
        // check encoding first

        String ianaEncoding = object.getXMLEncoding();
        if (ianaEncoding == null || ianaEncoding.length() == 0) {
          ianaEncoding = IdeUtil.getIdeIanaEncoding();
          object.setXMLEncoding(ianaEncoding);
        }
        xmlOut.setIanaEncoding(ianaEncoding);
        xmlOut.setJdkEncoding(ianaEncoding);
      } catch (Throwable t) {
        // something is wrong, abort save
        abortXMLSave(xmlOut);
      }
    }
    
    return xmlOut;
  }

  /**
   * A JdvXmlOutputStream finishes its own write; a plain stream's characters are written to xmlURL
   * through SysIde. A null stream does nothing.
   */
  public void postXMLSave(XMLOutputStream xmlOut, URL xmlURL) {

    if (xmlOut != null) {
      if (xmlOut instanceof JdvXmlOutputStream) {
        ((JdvXmlOutputStream)xmlOut).postXMLSave();
      } else {
        SysIde.getInstance().writeDataToURL(xmlURL,xmlOut.toCharArray());
      }
    }
  }

  /**
   * Only a JdvXmlOutputStream has anything to undo; a plain stream is simply discarded.
   */
  public void abortXMLSave(XMLOutputStream xmlOut) {

    if ((xmlOut != null) && (xmlOut instanceof JdvXmlOutputStream)) {
      ((JdvXmlOutputStream)xmlOut).abortXMLSave();
    }

  }

  /**
   * Headless or on the event thread, the update message fires at once; otherwise a
   * JdvUpdateObjectThread is started without waiting, so the caller returns before the node
   * refreshes.
   */
  public void updateProperties() {
    
    if (GraphicsEnvironment.isHeadless() || SwingUtilities.isEventDispatchThread()) {
      
      fireUpdateObjectMessage();
    
    } else {
      
      JdvUpdateObjectThread runner = new JdvUpdateObjectThread(this);
      JbuUtil.invokeThreadNoWait(runner);
      
    }
    
  }

  protected void fireUpdateObjectMessage() {
    doFireUpdateObjectMessage(object);
  }
  
  /**
   * The event has no property name, and its old value is the name with an 'x' appended, so old and
   * new always differ; for a name "Emp" the old value is "Empx" and the new one "Emp". Nothing
   * fires when the object has no node.
   */
  protected static void doFireUpdateObjectMessage(JboNamedObject obj) {
    
    Element jboNode = (Element)obj.getJboNode();
    
    if(jboNode != null){
      // fire a name property change so the node label and icon get refreshed
      PropertyChangeEvent data = new PropertyChangeEvent((Subject)obj.getJboNode(), null, obj.getName() + 'x', obj.getName());
      
      PropertyChangeEvent[] props = new PropertyChangeEvent[1];
      props[0] = data;
      
      UpdateMessage.firePropertiesChanged((Subject)jboNode, props, obj);
    }
  }
  
  
  public void expandJboNode() {
    Element node = (Element)getJboNode(false);
    getSysObject(object).getJboNodeParent();
  }

  /**
   * Removes the node at the URL built from the current name, so it must be called before the
   * object's name changes.
   */
  public void preRenameNode() {
    JdvIde.removeNode(getApplication(), getJboNodeParent(), getJboNodeURL());
  }

  public void postRenameNode() {
  }

  /**
   * The name is set first, so getJboNodeURL and getXMLFileURL below already return URLs built from
   * newName. The node's children are removed before the node is renamed, and the XML node is then
   * renamed and rebuilt by doRenameXMLNode.
   */
  public void renameNode(String newName) {

    Element objNode = jboNode;

    // rename JBO file

    {
      object.setName(newName);
      // OR sets the name-changed bit whether or not it was already pending before this
      // call.
      object.setChangeEventId(object.getChangeEventId() | JboChangeEvent.EVENT_NAME_CHANGED);
      if (objNode != null) {
        ((JdvNode)jboNode).removeAll(false);
        renameNode(jboNode,getJboNodeParent(),getJboNodeURL());
      }
      if (mXMLNode != null) {
        doRenameXMLNode();
      }
    }
  }

  /**
   * jboNode must be a Folder here, because it serves as the parent. Any exception, including a
   * failed lookup, is swallowed, so a failed rename leaves the node as it was without notice.
   */
  public void renameNode(URL oldURL, URL newURL) {

    Folder parentNode = (Folder)jboNode;
    try{

      Element node = NodeFactory.findOrCreate(oldURL);
      renameNode(node, parentNode, newURL);

    } catch (Exception ex) {
    }
  }


  /**
   * After the rename the field is reset and createXMLNode builds a fresh node at the object's XML
   * URL, bound to the object.
   */
  protected void doRenameXMLNode() {

    Folder xmlParent = (Folder)jboNode;
    renameNode(mXMLNode,xmlParent,object.getXMLFileURL());
    resetXMLNode();
    createXMLNode(false);

  }

  /**
   * The Java file is reread before lookup, so the node is found from current source. The IDE node
   * cache is tried first, then the project; the node is renamed with no parent, so only the
   * project receives child-renamed messages.
   */
  public void renameFile(Object myClass, URL newFileURL) {

    Object file = getJavaUtil().getFileFromClass(myClass);
    JboFileUtil.rereadJavaFile(object.getApplication(),file);

    URL fileURL = getJavaUtil().getFileURL(file);
    Element node = ((JdvIde)SysIde.getInstance()).getNode(null,fileURL);
    if (node == null) {
      node = (Node)JdvIde.findInProject((Project)getApplication().getIdeProject(),fileURL); 
    }
    if (node != null) {
      renameNode(node,null,newFileURL);
    }
  }

  protected void renameNode(Element node, Folder parentNode, URL newFileURL) {
    doRenameNode(this, node, parentNode, newFileURL);
  }
  
  /**
   * The project comes from the object's application, or from the parent when obj is null and the
   * parent is a Project; one must be found, because it is marked dirty at the end. For a Node the
   * order is pre-child-renamed, URL change, object-renamed, child-renamed, then a directory check
   * that re-parents the node when it moved. Any other element is just pointed at the new URL and
   * added again under the owner package.
   */
  protected static void doRenameNode(JdvObject obj, Element node, Folder parentNode, URL newFileURL) {
    
    
    // Captured before setURL, because the rename messages need the old location.
    URL oldURL = ((Locatable)node).getURL();

    Project project = (obj != null) ? (Project)obj.getApplication().getIdeProject() : null;
    if (project == null && parentNode instanceof Project) {
      project = (Project)parentNode;
    }
     
    
    if (node instanceof Node) {

      Context context = Context.newIdeContext(node);
      context.setProject(project);
      context.setNode((Node)node);
      context.setWorkspace(Ide.getActiveWorkspace());

      
      // 1. fire pre-child-renamed

      if (parentNode != null) {
        // JdvBaseNode parents get no pre-rename message; other Subject parents do.
        if ((parentNode instanceof Subject) && (!(parentNode instanceof JdvBaseNode))) {
          RenameMessage.firePreChildRenamed((Subject)parentNode,context);
        }
      }
      // Skipped when the parent is the project itself, so the project is not told twice.
      if (parentNode != project) {
        if (node instanceof Node) {
          RenameMessage.firePreChildRenamed(project,context);
        }
      }

      // 2. fire object-renamed

      ((Locatable)node).setURL(newFileURL);

      // With IDE refactoring off, the node is saved immediately; with it on, it is only marked
      // dirty.
      if (JboUtil.isInstanceOf(node,Node.class)) {
        ((Node)node).markDirty(true);
        if (bUsingIdeRefactor == false) {
          JdvIde.saveNode((Node)node,true);
        }
      }

      RenameMessage.fireObjectRenamed((Subject)node,oldURL,context);

      // 3. fire child-renamed

      if (parentNode != null) {
        if ((parentNode instanceof Subject) && (node instanceof Node) && (!(parentNode instanceof JdvBaseNode))) {
          RenameMessage.fireChildRenamed((Subject)parentNode,oldURL,(Node)node,context);
        }
      }
      if (parentNode != project) {
        if (node instanceof Node) {
          RenameMessage.fireChildRenamed(project,oldURL,(Node)node,context);
        }
      }

      // 4. check for move

      {
        // Directories are compared as strings; for example, moving from .../model/Emp.xml to
        // .../model/sub/Emp.xml gives different directories and takes the move branch.
        URL oldDirURL = SysIde.getInstance().getURLDirectory(oldURL);
        URL newDirURL = SysIde.getInstance().getURLDirectory(newFileURL);

        if ((oldDirURL.toString().equals(newDirURL.toString()) == false) && (JboUtil.isInstanceOf(node,Node.class) && (obj != null))) {
          JdvIde.removeNode(obj.getApplication(), project, node);
          JboPackage ownerPkg = obj.getNodeOwnerPackage();
          JboPackage xmlOwnerPkg;
          // A dynamic package puts the node under the application's XML node rather than the
          // package's own.
          if (!ownerPkg.isDynamicPackage()) {
            xmlOwnerPkg = ownerPkg;
          } else {
            xmlOwnerPkg = ownerPkg.getApplication();
          }
          project.add((Node)node, ((JdvObject)xmlOwnerPkg.getSysObject()).getXMLNode());

          JdvIde.sendAddChildUpdateMessage(ownerPkg,project,node,false);
        }
      }
    } else {

      // point the node at the new URL and re-add it to its parent

      JboPackage ownerPkg = (obj != null) ? obj.getNodeOwnerPackage() : null;
      ((Locatable)node).setURL(newFileURL);
      // Passing true re-adds the element under the owner package even when no parent is given.
      JdvIde.addChildNode(ownerPkg, parentNode, node, true);
    }

    // mark the project dirty

    project.markDirty(true);

  }


  /**
   * Returns true at once when the object is not renaming. While it is renaming with IDE
   * refactoring on, old-to-new class names are gathered and renamed, directly on the event thread
   * or headless, otherwise on a worker thread that this thread polls every 100 ms for up to 10000
   * rounds, about 1000 seconds, before returning anyway. That path returns true; renaming with
   * refactoring off returns false.
   */
  public boolean renameJavaFiles() {
    boolean bSuccess = (object.isRenaming() == false);
    
    if (bUsingIdeRefactor && (bSuccess == false)) {
      
      HashMap map = new HashMap();

      //----------------------------------------
      // 1. Add classes to rename to the hashmap
      //    the key is the current class name,
      //    the value is the new class name
      //----------------------------------------

      addRenameClasses(map);

      //-----------------------------------------
      // 2. If anything to rename then call the
      //    rename classes
      //-----------------------------------------

      if (map.size() > 0) {

        Context context = getRenameContext();
        if (GraphicsEnvironment.isHeadless() ||  SwingUtilities.isEventDispatchThread()) {
          doRenameJavaFiles(context, map);
        } else {
          JdvRefactoringRenameThread runner = new JdvRefactoringRenameThread(this, context, map);
          // Set before the worker starts, so the polling loop cannot see false before the
          // refactoring has begun.
          bInRefactor = true;
          JbuUtil.invokeThreadNoWait(runner);
          
          // now loop here until done
          
          for(int i = 0; i < 10000; i++) {
            try {
              Thread.sleep(100,0);
            } catch (Exception ex) {
              // do nothing here
            }
            if (bInRefactor == false) {
              break;
            }
          }
          
        }
      }
      
      bSuccess = true;
    }
    
    return bSuccess;
  }

  /**
   * The IDE's current context is reused only when one exists and its current object is this one;
   * otherwise a context is built from the application's project and the workspace that contains
   * it, falling back to the first workspace, or null when there are none.
   */
  protected Context getRenameContext() {

    Context context = null;
    
    if ((((JdvIde)JdvIde.getInstance()).getCurrentContext() == null) ||
        (((JdvIde)JdvIde.getInstance()).getCurrentObject() != this.getObject())) {      

      Project jpr = (Project)getApplication().getIdeProject();
      
      //----------------------------------------------
      // use the workspace containing the project,
      // otherwise the first workspace
      //----------------------------------------------

      Workspace wsp = null;
      Iterator it = Ide.getWorkspaces().getChildren();
      while (it.hasNext()) {
        Workspace wspx = (Workspace)it.next();
        if (wsp == null) {
          wsp = wspx;
        }
        if (wspx.containsChild(jpr) == true) {
          wsp = wspx;
          break;
        }
      }

      context = new Context(wsp,jpr);
    } else {
      context = ((JdvIde)JdvIde.getInstance()).getCurrentContext();      
    }

    return context;

  }

  /**
   * Any failure is printed and not thrown. The finally block clears this flag and
   * JdvValidateTranslator's static flag and empties the map, so the polling loop in
   * renameJavaFiles ends even when refactoring throws.
   */
  protected void doRenameJavaFiles(Context context, HashMap map) {
    try {

      //------------------------------------------------------
      // Perform the rename classes operation
      //------------------------------------------------------

      bInRefactor = true;
      RefactoringManager.getRefactoringManager().renameClasses(context, map);

    } catch (Throwable ex) {
      ex.printStackTrace();

    } finally {
      bInRefactor = false;
      JdvValidateTranslator.bInRefactor = false;
      map.clear();
    }
  }

  /**
   * Adds at most three entries: the main class, the definition class and the collection class,
   * each only when the object generates it.
   */
  protected void addRenameClasses(HashMap map) {

    if (object.isClassGenerated()) {
      String newClassName = object.getFullClassName();

      JavaClass myClass = (JavaClass)object.getJavaClass();
      addRenameClass(map,myClass,newClassName);
    }

    if (object.isDefClassGenerated()) {
      String newClassName = object.getFullDefClassName();

      JavaClass myClass = (JavaClass)object.getJavaDefClass();
      addRenameClass(map,myClass,newClassName);
    }

    if (object.isCollClassGenerated()) {
      String newClassName = object.getFullCollClassName();

      JavaClass myClass = (JavaClass)object.getJavaCollClass();
      addRenameClass(map,myClass,newClassName);
    }
  }

  /**
   * A null class or an unchanged name adds nothing, so the map holds only real renames;
   * "a.EmpImpl" to "a.EmployeeImpl" adds one entry, while "a.EmpImpl" to "a.EmpImpl" adds none.
   */
  static void addRenameClass(HashMap map, JavaClass myClass, String newClassName) {
    if (myClass != null) {
      String oldClassName = myClass.getQualifiedName();
      
      if (oldClassName.equals(newClassName) == false) {
        map.put(oldClassName,newClassName);
      }
    }
  }

  //--------------------------------------------------------------------------
  //  Public Node Methods
  //--------------------------------------------------------------------------

  public void movePackageNode(JboPackage newPkg){

    
    // With an XML node, the file is moved under the same short name into the new package directory
    // by the IDE move-files refactoring with MoveObjectCriteria. On success the object node is
    // closed without being detached from its parent, the old file node is removed from the project
    // and the field is reset; on failure a JboException names the file. Without an XML node, the
    // object node is removed from its parent and closed.
    if (mXMLNode != null) {
      URL oldFileURL = mXMLNode.getURL();
      URL newDirURL  = newPkg.getDirectoryURL();

      // For example, .../model/Emp.xml moved to package directory .../model/sub/ becomes
      // .../model/sub/Emp.xml.
      URL newFileURL = JboFileUtil.createFileURL(newDirURL, JboFileUtil.getShortFileNameFromURL(oldFileURL));
      
      // perform move with our own criteria

      MoveFilesCriteria mfc = new MoveObjectCriteria(false, false, mXMLNode.getLongLabel(), mXMLNode.getShortLabel());      
      mfc.moveUrl(oldFileURL, newFileURL);

      Context context = Context.newIdeContext(mXMLNode);
      MoveFilesOperation mfo = new MoveFilesOperation(context, mfc);      
      boolean bSuccess = mfo.runRefactoring(false);

      if (bSuccess) {
        
        // remove node first
        
        removeObjectNode(false);

        // remove old file node
        JdvIde.removeNode(getApplication(),(Project)getApplication().getIdeProject(),mXMLNode);
        resetXMLNode();
        
      } else {
        throw new JboException("could not move " + mXMLNode.getShortLabel());
      }
    
    } else {
      
      removeObjectNode(true);
      
      if (mXMLNode != null) {
        // remove old file node
        JdvIde.removeNode(getApplication(),(Project)getApplication().getIdeProject(),mXMLNode);
      }
      
      resetXMLNode();        
      
    }
  }
  

  /* check if the object's source path is on the project source path */
  public boolean isOnSourcePath() {
    // Matches the object's source path against each project source path entry by exact string, so
    // "file:/a/src" and "file:/a/src/" count as different. Returns false when the application has
    // no project.
    URL srcPathURL = getObject().getSourcePathURL();
    
    Project jpr    = (Project)getObject().getApplication().getIdeProject();
    
    if (jpr != null) {
      URLPath path = PathsConfiguration.getInstance(jpr).getSourcePath();
      Iterator it = path.iterator();
      while( it.hasNext() ) {
        URL url = (URL)it.next();
        if (url.toString().equals(srcPathURL.toString())) {
          return true;
        }
      }
    }
    return false;
  }
  
  /**
   * The argument is ignored; the check uses this instance's own node.
   */
  public void objectReloaded(JboBaseObject object) {
    checkCompositeUpdates();
  }

  protected void checkCompositeUpdates() {
    
    if (isCompositeUpdateNeeded()) {
      
      updateCompositeRegistry();
      
    }
    
  }


  /**
   * The registry's composite URLs for the node are compared with the node's associated file nodes.
   * A different count means an update is needed; with equal counts each associated URL must appear
   * among the registered ones, which is why the inner loop can be bounded by the list size. A null
   * or non-JdvNode node never needs an update.
   */
  protected boolean isCompositeUpdateNeeded() {
    if ((jboNode != null) && (jboNode instanceof JdvNode)) {
      URL[] compURLs = CompositeFileElementRegistry.getCompositeFileURLs(jboNode);        

      ArrayList list = ((JdvNode)jboNode).getAssociatedFileNodes();
      
      if (compURLs.length != list.size()) {
        return true;
      } else {
        for (int i = 0; i < list.size(); i++) {
          URL url = ((Locatable)list.get(i)).getURL();          
          
          boolean bFound = false;
          for(int j = 0; j < list.size(); j++) {
            if (compURLs[j].toString().equals(url.toString())) {
              bFound = true;
              break;
            }
          }
          
          if (bFound == false) {
            return true;
          }          
        }
      }
      
    }
    
    return false;
  }

  /**
   * Writes files only when at least one associated file is missing on disk.
   */
  protected void checkSaveToDisk() {
    if (isSaveToDiskNeeded()) {
      saveToDisk();
    }    
  }
  
  protected boolean isSaveToDiskNeeded() {
    
    ArrayList list = JdvNode.getAssociatedFileNodes(object);

    boolean bFound = false;

    for (int i = 0; i < list.size(); i++) {
      
      // Null entries are skipped rather than counted as missing.
      Locatable loc = (Locatable)list.get(i);
      
      if (loc != null) {
        URL url = loc.getURL();           
        if (URLFileSystem.exists(url) == false) {
          return true;
        }
      }
    }

    return false;
  }
  
  /**
   * Saves each associated file that has a loaded IDE Node; URLs with no node are skipped.
   */
  protected void saveToDisk() {
    ArrayList list = JdvNode.getAssociatedFileNodes(object);
    
    for (int i = 0; i < list.size(); i++) {
      URL url = ((Locatable)list.get(i)).getURL();           
      Element elem = NodeFactory.find(url);
      if ((elem != null) && (elem instanceof Node)) {
        JdvIde.saveNode((Node)elem,true);
      }
    }

  }
  

  protected void updateCompositeRegistry() {
    
    doUpdateCompositeRegistry();
    
  }

  /**
   * Errors are printed and swallowed, so load and save continue when the registry update fails.
   */
  protected void doUpdateCompositeRegistry() {
    try {

      CompositeFileElementRegistry.fireCompositeStateChanged(jboNode);

    } catch (Throwable ex) {
      ex.printStackTrace();
    }
  }      

  /**
   * Judged only from the XML file's URL; false when there is no XML node.
   */
  public boolean isSourceControlled() {
    if (mXMLNode != null) {
      return JtURL.isSourceControlled(mXMLNode.getURL());
    }
    return false;
  }


  /**
   * Asks the object, not this class, whether it is source controlled; jboNode must then be a
   * JdvNode. Returns true when nothing needs checking out.
   */
  public boolean sourceControlCheckOut() {

    boolean bRet = true;

    if (getObject().isSourceControlled()) {

      ArrayList list = ((JdvNode)jboNode).getAssociatedFileNodes();

      bRet = sourceControlCheckOut(list);
    }


    return bRet;
  }

  /**
   * A checkout runs only when at least one associated file is read-only; it runs in a
   * JdvCheckOutThread behind a wait dialog, and the result is read from the thread's bResult once
   * the dialog returns. An empty list gives true.
   */
  protected boolean sourceControlCheckOut(ArrayList list) {
    boolean bRet = true;

    boolean bCheckOut = false;

    for (int i = 0; i < list.size(); i++) {
      URL url = ((Locatable)list.get(i)).getURL();           

      if (URLFileSystem.isReadOnly(url)) {
        bCheckOut = true;
        break;
      }
    }

    if (bCheckOut) {
      Object[] args    = {getObject().getFullName()};
      JdvCheckOutThread thread  = new JdvCheckOutThread(getObject(),list);

      thread.runWithWaitDialog(null, Res.getString(Res.VERSIONING), Res.format(Res.CHECKOUT_OBJECT, args), true, false);
      bRet = thread.bResult;        
    }

    return bRet;
  }


  /**
   * Does nothing when a node exists; bNotModify is not used. The node auto-loads when the object
   * has no package or its package is not loading.
   */
  public void createJboNode(boolean bNotModify, boolean bParent) {

    if (jboNode == null) {
    
      boolean bAutoLoad =   ((getObject().getPackage() == null) || 
                             (getObject().getPackage().isLoading() == false));

      jboNode = JdvRecognizer.getInstance().createJboNode(object, bParent, bAutoLoad);
    
    }    
  }

  /**
   * The node is added only when the parent is null or does not already contain it, so repeated
   * calls add no duplicate child.
   */
  public void setJboNodeParent() {

    Folder parentNode = getJboNodeParent();

    if (jboNode != null) {
      if ((parentNode == null) || (parentNode.containsChild(jboNode) == false)) {
        JdvIde.addChildNode(getApplication(), parentNode, jboNode, false);
      }
    }
  }


  /**
   * The node must be a JdvNode, because it is bound back to the object at once.
   */
  public void setJboNode(Object node) {
    jboNode = (Element)node;
    ((JdvNode)jboNode).setJboObject(object);
  }

  public Object getJboNode(boolean bNotModify) {
    return jboNode;
  }

  /**
   * Built from the object's source path, package, name and node suffix. When that source path
   * cannot be resolved against the application or is a jar URL, the URL is rebuilt under the
   * application's source path. Returns null with no object or name.
   */
  public URL getJboNodeURL() {
    if ((object != null) && (object.getName() != null)) {
      URL srcPathURL = object.getSourcePathURL();
      URL fileUrl = JboFileUtil.getFileURL(srcPathURL, object.getPackageName(), object.getName(), object.getJboNodeSuffix());

      JboApplication app = getApplication();
      URL resolvedSrcPathURL = JboUtil.getSourcePathFromFileURL(app,srcPathURL,false);
      boolean bJar = JtURL.isJarURL(srcPathURL);  
      if ((resolvedSrcPathURL == null) || (bJar == true)) {
        if (app != null) {
          fileUrl = JboFileUtil.getFileURL(app.getSourcePathURL(), object.getPackageName(), object.getName(), object.getJboNodeSuffix());
        }
      }
      return fileUrl;

    } else {
      return null;
    }
  }


  /**
   * Package dots become path separators; package "a.b" and name "Emp" give "a/b/Emp" plus the
   * suffix on a slash-separated system, wrapped in the JBO URL protocol.
   */
  public URL getJboNodeURLOld() {
    if ((object != null) && (object.getName() != null)) {
      URL fileUrl = SysIde.getInstance().createFileURL(object.getPackageName().replace('.', File.separatorChar) + File.separatorChar + object.getName() + object.getJboNodeSuffix());
      return URLFactory.newIdeURL(JdvRecognizer.JBO_URL_PROTOCOL, fileUrl);
    } else {
      return null;
    }
  }

  /**
   * Uses the container's node, which must be a Folder; an object without a container has no parent
   * node.
   */
  public Folder getJboNodeParent() {
    if (object.getContainer() != null) {
      return (Folder)((JdvObject)object.getContainer().getSysObject()).getJboNode(false);
    } else {
      return null;
    }
  }

  public void addStructurePaneFileNodes(SysStructureNode fileNode) {

  }

  /**
   * Missing files are written before the composite registry is checked, so the registry sees files
   * that exist.
   */
  public void saveObject() {
    
    checkSaveToDisk();
    
    checkCompositeUpdates();
    
  }
  
  /**
   * Each URL in the object's file list that has a loaded IDE Node is saved; the rest are skipped.
   */
  public void saveJavaFiles() {
    ArrayList fileList = object.getFilesList();    
    for (int i = 0; i < fileList.size(); i++) {
      URL fileURL = (URL)fileList.get(i);
      Element element = NodeFactory.find(fileURL);
      if (element != null && element instanceof Node) {
        JdvIde.saveNode((Node)element,true);
      }
    }
  }

  public void loadResolveReferencesXML() {

    // resolve extra XML references in XML here if needed

  }

  /**
   * Clones skip the node load and registry update, because they share the source object's nodes.
   */
  public void loadDoneXML() {

    // close XML node

    loadDoneCloseXMLNode();

    // update JBO node

    if (!object.isCloned()) {

      jboNodeLoad();
      updateCompositeRegistry();
    }
  }

  /**
   * The XML file node stays open while the object is saving, deleting or in an XML save.
   */
  protected void loadDoneCloseXMLNode() {
    if ((object.isSaving() == false) && (object.isDeleting() == false) && (object.isInXMLSave() == false)) {
      ((JdvIde)SysIde.getInstance()).closeFileNode(mXMLNode);
    }
  }

  /**
   * The clone shares the source's node references; resetXMLNode will not close them for a clone,
   * and resetClone drops them without closing.
   */
  public void loadDoneCopyTo(SysJboObject srcObject) {
    jboNode  = ((JdvObject)srcObject).jboNode;
    mXMLNode = ((JdvObject)srcObject).mXMLNode;
  }

  public void resetClone() {
    jboNode  = null;
    mXMLNode = null;
  }

  /**
   * The XML file node is loaded only when XML save is enabled and none exists yet; the node-load
   * bit is then OR-ed into the change event id and the event is processed.
   */
  public void jboNodeLoad() {

    if (object.isXMLSaveEnabled() && mXMLNode == null) {
      jboNodeLoadXML();
    }

    // fire change event
    object.setChangeEventId(object.getChangeEventId() | JboChangeEvent.EVENT_OBJECT_NODE_LOAD);  
    object.processJboChangeEvent();    
  }

  protected void jboNodeLoadXML() {
    URL xmlURL = object.getXMLFileURL();
    nodeLoadJavaNode(xmlURL);
  }

  public void nodeLoadJavaNode(URL fileURL) {
    nodeLoadJavaNode(jboNode, fileURL);
  }

  protected JboPackage getNodeOwnerPackage() {
    return object.getPackage();
  }

  /**
   * A node is created only when the file's path exists, under the given parent and the
   * application's project.
   */
  public void nodeLoadJavaNode(Object parentNode, URL fileURL) {
    if (JboFileUtil.nodePathExists(fileURL)) {
      JdvIde.createNode(getNodeOwnerPackage(), object, (Folder)parentNode, fileURL, (Project) object.getApplication().getIdeProject(), false);
    }
  }
  
  /**
   * Same behaviour as nodeLoadJavaNode(Object, URL); used by loadNodeForURL(URL).
   */
  private void loadNodeForURL(Object parentNode, URL fileURL) {
    if (JboFileUtil.nodePathExists(fileURL)) {
      JdvIde.createNode(getNodeOwnerPackage(), object, (Folder)parentNode, fileURL, (Project) object.getApplication().getIdeProject(), false);
    }
  }
  
  public void loadNodeForURL(URL fileURL) {
    // The local shadows the field but reads the same value through getJboNode.
    Folder jboNode = (Folder)getJboNode(false);
    loadNodeForURL(jboNode, fileURL);
  }
   
  /**
   * Only a NodeResourceBundle wrapper with an existing bundle node has its file node deleted;
   * other wrappers are ignored.
   */
  public void deleteNodeResourceBundleNode(Object wrapper) {
    if (wrapper instanceof NodeResourceBundle) {
      NodeResourceBundle resourceBundle = (NodeResourceBundle)wrapper;
      if (resourceBundle != null) {
        Node resNode = resourceBundle.getResourceBundleNode();
        if (resNode != null) {
          SysIde.getInstance().deleteFileNode(object, resNode.getURL(), true);
        }        
      }      
    }
  }

  /**
   * Settings come from the application's project when it is a PropertyStorage, otherwise from the
   * active project; with neither, true. A null bundle is judged by the creation policy alone (0
   * gives true), a NodeResourceBundle by its bundle id, and anything else gives true.
   */
  public boolean isDefaultBundleForProject(Object resourceBundle) {
    Object projectObject = null;
    if (getApplication()!=null){
      projectObject = getApplication().getIdeProject(); 
    }

    PropertyStorage pS = null;
    if (projectObject instanceof PropertyStorage){     
      pS=(PropertyStorage)projectObject;
    } 
    // fall back to the active project
    if (pS == null){
      pS= Ide.getActiveProject();
    }
    
    if ( pS == null ) {
        return true;
    }

    if (resourceBundle == null) {
      //no resource bundle yet, just return true or false based on this policy.
      return ResourceBundleOptions.getInstance(pS).getBundleCreationPolicy() == 0;
    } else if (resourceBundle instanceof NodeResourceBundle){
      return ResourceBundleUtils.isDefaultBundleForProject(pS, ((NodeResourceBundle)(resourceBundle)).getBundleId());
    } else {
      return true;
    }
  }
  
  /**
   * Only a JboObject is handled; nothing is loaded when it has no bundle wrapper, when the bundle
   * is the project default, or when the bundle node does not exist yet.
   */
  public void nodeLoadResourceNode() {
    
    if (object instanceof JboObject) {
      
      JboObject jboObj = (JboObject)object;
      
      NodeResourceBundle resourceBundle = (NodeResourceBundle)jboObj.getResourceBundleWrapper(false);            

      if (resourceBundle != null) {
        
        if (isDefaultBundleForProject(resourceBundle) == true) {
          return;
        }            
        
        Node resNode = resourceBundle.getResourceBundleNode();
        if (resNode == null) {
          return; // does not exist yet
        }
        URL resURL = resNode.getURL();

        if (resURL != null) {

          // The bundle node is loaded under the object node; a structure change fires on the
          // project only when the project contains it.
          loadNodeForURL(resURL);
          
          Project mProject = null;
          
          if (jboObj.getApplication() != null) {
            mProject = (Project)jboObj.getApplication().getIdeProject();            
          }
          
          if (mProject != null) {
            if (mProject.containsChild(resNode)) {
              
              ArrayList list = new ArrayList();
              list.add(resNode);
              UpdateMessage.fireStructureChanged(mProject,list);                                
            }
          }                  
        }
      }
    }
  }

  //--------------------------------------------------------------------------
  //  Public Package Methods
  //--------------------------------------------------------------------------

  public void setJboNodeUpdateEnable(boolean bEnable, boolean bAutoExpand) {
    // Without an application, nothing happens.
    JboApplication app = getApplication();
    if (app != null) {
      if (bEnable) {
        ((JdvApplication)app.getSysObject()).enableNodeUpdates(bAutoExpand);
      } else {
        ((JdvApplication)app.getSysObject()).disableNodeUpdates();
      }
    }
  }

  public void writeContents(DefWriter jos) throws DefPersistenceException {

  }

  public void readContents(DefElement xmlDoc) {

  }

  public Object findJavaFile(Object parentIdeNode, URL fileURL) {
    return JdvIde.getInstance().getJavaFile(object.getApplication(), fileURL, parentIdeNode); 
  }

  /**
   * The XML file is deleted first and the field reset; source files are then removed unless the
   * application has custom nodes enabled. Without an application, source files are left alone.
   */
  public void removeObjectFiles(boolean bFromDisk) {

    // remove XML file first

    if (mXMLNode != null) {
      JdvIde.getInstance().deleteFileNode(object,object.getXMLFileURL(),bFromDisk);
    }
    resetXMLNode();

    // remove source files, skip if custom node enabled

    if (getApplication() != null) {
      if (object.getApplication().isCustomNodeEnabled())
        return;
      
     object.removeObjectSourceFiles(bFromDisk);
    }

  }

  public void removeObjectNode() {
    removeObjectNode(true);
  }
  
  /**
   * The XML node is first told whether the object is deleting; the node leaves its parent only
   * when delete is true, which movePackageNode's success path avoids. The node is closed and the
   * field cleared in every case.
   */
  private void removeObjectNode(boolean delete) {
    
    if (object != null) {
      
      // set XML node close flag
      if (mXMLNode != null) {
        ((JdvXmlNode)mXMLNode).setDeleting(object.isDeleting());
      }
      
      if (jboNode != null && delete) {
        // remove from parent node
        JdvIde.removeNode(getApplication(), this.getSysObject(object).getJboNodeParent(), jboNode);  
      }
    }
    
    // close JboObject here too
    if ((jboNode != null) && (JboUtil.isInstanceOf(jboNode,JdvNode.class))) {
      ((JdvNode)jboNode).closeObject();
    }
    jboNode = null;
  }
  
  public boolean hasXmlNode(){
    return mXMLNode!=null;
  }


  public URL getXMLURL() {

    return object.getXMLFileURL();
  }

  public Node getXMLNode() {
    return mXMLNode;
  }

  /**
   * Does nothing when the node exists. Otherwise the file's path is guaranteed on disk, the object
   * node is created without attaching it to its parent, and the XML node is built beneath it in
   * the application's project, or the active project when there is no application, then bound to
   * the object.
   */
  public void createXMLNode(boolean bNotModify) {

    if (mXMLNode == null) {

      URL xmlUrl = getXMLURL();

      JboFileUtil.guaranteeFilePath(xmlUrl);

      createJboNode(bNotModify,false);

      Folder parentNode = (Folder)getJboNode(bNotModify);

      Project myProject = null;
      
      if (getApplication() != null) {
        myProject = (Project)getApplication().getIdeProject();
      } else {
        myProject = Ide.getActiveProject();
      }
      
      mXMLNode = (Node)JdvIde.createNode(getNodeOwnerPackage(), object, parentNode, xmlUrl, myProject, false);

      if (mXMLNode instanceof JdvXmlNode) {
        JdvXmlNode jdvXmlNode = (JdvXmlNode)mXMLNode;
        jdvXmlNode.setJboObject(object);
      }
    }
  }

  public void createXcfgNode(boolean bNotModify) {

  }

  public void loadXMLChildNodes() {

  }


  public void removeChildNode(JboBaseObject object) {
    
  }

  public void refreshIdeStructurePane() {
    updateProperties();    
  }

  /**
   * The client node is the object node itself.
   */
  public Object getClientNode() {
    return getJboNode(true);
  }


  /**
   * Unlike createXMLNode, the object node is created attached to its parent; bNotModify does not
   * affect the result.
   */
  public Object createClientNode(boolean bNotModify) {
    createJboNode(true,true);
    return getJboNode(bNotModify);
  }

  public void removeClientNode() {

  }

  /**
   * The object node URL combined with ".client" through SysIde, then wrapped in the common JBO URL
   * protocol.
   */
  protected URL getClientNodeURL() {
    URL fileURL = SysIde.getInstance().createFileURL(getJboNodeURL(),".client");
    return URLFactory.newIdeURL(JdvRecognizer.JBO_COMMON_URL_PROTOCOL, fileURL);
  }

  public void addClientFileNodes() {
    createClientNode(true);
  }


  /**
   * Each direct child of a folder node is removed before the node itself; grandchildren are not
   * visited separately.
   */
  protected void removeNode(Folder parent, Element node) {

    if (JboUtil.isInstanceOf(node,Folder.class)) {
      // first remove the children
      Iterator iter = ((Folder)node).getChildren();
      if(iter!=null) {
        while(iter.hasNext()) {
          Element element = (Element)iter.next();
          doRemoveNode((Folder)node, element);
        }
      }
    }
    // now remove the node
    doRemoveNode(parent, node);
  }


  /**
   * EJB containers are kept. Other Nodes lose both file and node in a dynamic-path project,
   * otherwise go through deleteFileNode; elements that are not Nodes are only detached from the
   * parent.
   */
  protected void doRemoveNode(Folder parent, Element node) {

    if (JboUtil.isInstanceOf(node,Node.class)) {

      // EJB containers are not removed here

      if (node instanceof EjbContainer){    
        return;
      }

      // dynamic path projects delete both file and node
      if (SysIde.getInstance().isDynamicPathProject(this.getApplication().getIdeProject())) {
        ((JdvIde)SysIde.getInstance()).deleteFileAndNode(getApplication(), parent, ((Node)node).getURL());
      } else {                
        JdvIde.deleteFileNode(getApplication(), parent, ((Node)node).getURL());        
      }                               
    } else {
      JdvIde.removeNode(getApplication(), parent, node);
    }

  }    
  

  //--------------------------------------------------------------------------
//  Internal Implementation Classes
//--------------------------------------------------------------------------

  public class MoveObjectCriteria extends MoveClassesCriteria {

    /**
     * Forwards both search flags and both labels to the base criteria; movePackageNode passes
     * false for both flags.
     */
    public MoveObjectCriteria(boolean searchInComments, boolean searchInNonJavaFiles, String longTitle, String shortTitle) {
      super(searchInComments,searchInNonJavaFiles,longTitle,shortTitle);
    }    
    
    /**
     * Returns a constant, so the search type never depends on the constructor flags or on state
     * inherited from the base class.
     */
    public int getSearchType() {
      
      // combined search flags used for the move
      return -2147483530;
    }
    
  }
}
