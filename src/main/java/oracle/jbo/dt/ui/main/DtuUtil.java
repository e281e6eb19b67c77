/*
 * Static helpers for the business-components design-time UI, with no instance state; each method
 * is called directly by editors and wizards. Error reporting moves every dialog onto the Swing
 * event thread, saves and restores the active DtuDialog's focus owner around it, and writes the
 * exception's stack trace to a file in the user's home directory, which the exception dialogs
 * later read back. Other groups validate object, file and table names, place windows, build
 * entities from database tables, save, clone or copy design objects behind wait cursors and wait
 * dialogs, query the database catalog, and prepare Swing components. The only shared mutable state
 * is that stack trace file and the cached resource bundle read-only flag.
 */
package oracle.jbo.dt.ui.main;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.net.URL;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

import javax.accessibility.AccessibleContext;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.ListCellRenderer;
import javax.swing.LookAndFeel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import oracle.ide.Version;
import oracle.ide.controls.DropDownMenuButton;
import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;
import oracle.ide.resourcebundle.ResourceBundleManagerDT;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.resourcebundle.ResourceBundleManager;
import oracle.javatools.ui.HeaderPanel;
import oracle.javatools.ui.TransparentPanel;
import oracle.javatools.ui.plaf.IconicButtonUI;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.common.controls.FindUrlHyperLinkButton;
import oracle.jbo.dt.migrate.Migrate902Hints;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboAttributeList;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboBusLogicGroup;
import oracle.jbo.dt.objects.JboConnection;
import oracle.jbo.dt.objects.JboDBUtil;
import oracle.jbo.dt.objects.JboDTTypeMap;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.objects.JboException;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboKey;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboObjectReference;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.objects.JboViewCriteria;
import oracle.jbo.dt.system.SysApplication;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.domain.DOWizard;
import oracle.jbo.dt.ui.main.controls.DtcHeaderPanel;
import oracle.jbo.dt.ui.main.controls.DtcTableSearchField;
import oracle.jbo.dt.ui.main.dlg.DtuDialog;
import oracle.jbo.dt.ui.main.dlg.DtuLongOpThread;
import oracle.jbo.dt.util.GridConstraints;
import oracle.jbo.dt.util.JbuMessageBox;
import oracle.jdeveloper.ejb.EjbAppManager;
import oracle.jdeveloper.ejb.EjbModuleContainer;
import oracle.jdeveloper.ejb.EjbUtils;

public class DtuUtil
{
  // This is the name of the default Jdev built in help file.
  public static String DEFAULT_HELP_URL = "jdeveloper.chm::\\intro.html";

  // This is the name of the JBO help file.
  public static String JBO_HELP_CHM = "f1_bc";

  /**
   * Name of the stack trace file, resolved under the user's home directory by
   * getExceptionTmpFileURL; saveExceptionStackTrace writes it and getLastExceptionStackTrace reads
   * it back.
   */
  protected static String STACK_DUMP_FILE = "JboLastException.txt";

  /**
   * Most lines of the saved stack trace that getLastExceptionStackTrace returns before it adds an
   * ellipsis.
   */
  static int MAX_LINES = 25;

  /**
   * Mode values for the fileDialog overloads; the three-argument overload uses FILE_OPEN.
   */
  public static int FILE_OPEN = 0;
  public static int FILE_SAVE = 1;

  // --- message types for messageDialog.
  public static final int MSG_Information = 1;
  /**
   * The overloads that take no mode pass 1, so they show MSG_Information unless a caller asks for
   * MSG_Error.
   */
  public static final int MSG_Error = 0;

  private static final String DOMAIN_NONE = "<None>";

  public DtuUtil()
  {
    super();
  }

  // ----------------------------------------------------------------------
  public static void errorMessageDialog(Component comp , String message , Throwable ex)
  {
    // Shows the message with no title as an information box; see the five-argument overload for
    // threading and the stack trace file.
    errorMessageDialog(comp,null,message,ex, MSG_Information);
  }

  public static void errorMessageDialog(Component comp , String message , Throwable ex, int msgMode)
  {
    errorMessageDialog(comp,null,message,ex, msgMode);
  }

  public static void errorMessageDialog2(Component comp , String message , Throwable ex)
  {  // strip out some of the oracle specific info from ex
    // Outside debug builds the exception text is folded into the message and the exception is
    // dropped, so the user gets a plain message box rather than the exception box with its saved
    // stack trace; debug builds keep the full exception.
    if (ex != null && Version.DEBUG_BUILD != 1) 
    {
      message = JboUtil.getExceptionErrorMessage(message,ex);
      ex = null;
    }

    errorMessageDialog(comp,null,message,ex);     
  }

  public static void errorMessageDialog(Component comp , String title , String message, Throwable ex)
  {
    errorMessageDialog(comp,title,message,ex,1);
  }

  public static void errorMessageDialog(Component comp , String title , String message, Throwable ex, int msgMode)
  {
    // Swing dialogs must be shown on the event dispatch thread. From any other thread, a
    // DtuErrorMessageThread is run with invokeAndWait, so the caller blocks until the dialog
    // closes; any failure to dispatch is only printed.
    if (!SwingUtilities.isEventDispatchThread())
    {
      DtuErrorMessageThread runner = new DtuErrorMessageThread(comp,title,message,ex);

      try
      {
        SwingUtilities.invokeAndWait(runner);
      }
      catch(Throwable e)
      { // should not happen
        e.printStackTrace();
      }
    }
    else
    {
      doErrorMessageDialog(comp,title,message,ex, msgMode);
    }
  }

  protected static void doErrorMessageDialog(Component comp, String title, String message, Throwable ex)
  {
    doErrorMessageDialog(comp,title,message,ex,1);
  }

  /**
   * Does the work for all errorMessageDialog overloads once it is on the event thread.
   */
  protected static void doErrorMessageDialog(Component comp, String title, String message, Throwable ex, int msgMode)
  {
    // With no component, the IDE frame is the owner; with no frame either (for example headless
    // use), title and message go to standard output and no dialog is shown.
    if (comp == null)
      comp = SysIde.getIdeFrame();

    if (comp == null)
    {
      System.out.println(title);
      System.out.println(message);
      return;
    }
    
    // Restore the default cursor in case a long operation failed before restoring it
    comp.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR)); 
 
    // Merges the exception's text into the message before anything is displayed.
    message = JboUtil.getExceptionErrorMessage(message,ex);

    DtuDialog.saveActiveDialogFocusOwner();  // messageBox will steal focus, so save it now
  
    // The trace is written before the dialog opens, because exceptionMessageDialogInternal reads
    // the same file when the user asks for more detail.
    File exFile = saveExceptionStackTrace(ex);

    // The exception box is used only when a trace file was actually written; a null exception or a
    // failed write falls back to the plain message box using msgMode.
    if (ex != null && exFile != null) // display the jbo stack trace file if one is available
    {
      SysIde.getInstance().exceptionMessageBox(title,message,ex);
    }
    else
    {
      SysIde.getInstance().messageBox(comp, title, message, msgMode, SysIde.BTN_OK);
    }
    // Pairs with saveActiveDialogFocusOwner above and returns focus to the dialog that was active
    // before the message appeared.
    DtuDialog.activateActiveDialog();
  }

  public static void exceptionMessageDialogInternal(String title, String message, Throwable ex)
  {
    // Asks a yes/no question; only on Yes does it build a second message with the trace file's
    // name and the first MAX_LINES lines of the last saved stack trace.
    message = message + "\n\n" + Res.getString(Res.MORE_EXCEPTION_INFO);
    if (SysIde.getInstance().messageBox(message,MSG_Information,SysIde.BTN_Yes | SysIde.BTN_No) == SysIde.BTN_Yes)
    {
      Object args[] = {JboFileUtil.getFileNameFromURL(getExceptionTmpFileURL())};
      message = new StringBuffer(Res.getString(Res.MORE_INFO_TITLE)).append("\n\n").append(Res.format(Res.POST_EXCEPTION_MSG,args)).append("\n\n").
                append(getLastExceptionStackTrace()).append("\n\n").toString();
      SysIde.getInstance().messageBox(null, title, message,MSG_Error,SysIde.BTN_OK);
    }
  }

  public static void vetoExceptionMessageDialog(String message, JboNamedObject jboObj, JboNamedObject jboAttr)
  {
    // OK/Cancel box whose extra label offers to list dependents; only OK opens the dependents list
    // for the object or attribute that blocked the change.
    if (JbuMessageBox.messageBox(null,null,message,Res.getString(Res.VIEW_DEPENDENTS),JbuMessageBox.MSG_Error,JbuMessageBox.BTN_OK_Cancel) == JbuMessageBox.BTN_OK)
    {
      doDependentObjectsDialog(jboObj, jboAttr);
    }
  }

  public static void dependentObjectsDialog(JboBaseObject jboObj)
  {
    doDependentObjectsDialog(jboObj, null);
  }

  public static void dependentObjectsDialog(JboAttribute jboAttr)
  {
    // Dependents are looked up on the owning object, narrowed to this attribute.
    doDependentObjectsDialog(jboAttr.getOwningObject(), jboAttr);
  }

  /**
   * Builds and shows a numbered list of the first-level objects that depend on jboObj, or on
   * jboAttr within it when jboAttr is given; the header names the attribute if present, otherwise
   * the object.
   */
  protected static void doDependentObjectsDialog(JboNamedObject jboObj, JboNamedObject jboAttr)
  {
    Object args[] = {jboAttr == null ? jboObj.getName() : jboAttr.getName()};
    ArrayList al = null;

    // References, view criteria, business logic groups and keys each supply their own dependents
    // list; anything else is treated as a JboBaseObject, asked for attribute dependents when
    // jboAttr is an attribute and for object dependents otherwise.
    if (jboObj instanceof JboObjectReference)
    {
      al = ((JboObjectReference)jboObj).getDependentObjects();      
    }
    else if (jboObj instanceof JboViewCriteria)
    {
      al = ((JboViewCriteria)jboObj).getDependentObjects();
    }
    else if (jboObj instanceof JboBusLogicGroup)
    {
      al = ((JboBusLogicGroup)jboObj).getDependentObjects();
    }
    else if (jboObj instanceof JboKey)
    {
      al = ((JboKey)jboObj).getDependentObjects();
    }
    else
    {
      al = jboAttr != null && jboAttr instanceof JboAttribute ? ((JboBaseObject)jboObj).getAttributeDependentObjects((JboAttribute)jboAttr) :
        ((JboBaseObject)jboObj).getDependentObjects();
    }

    StringBuffer messageBuffer = null;
    if (al != null)
    {
      // An empty list gets the no-dependents text with no numbered entries; with two dependents A
      // and B the text is the header, a blank line, then "1. <full name of A>" and "2. <full name
      // of B>" on separate lines.
      messageBuffer = new StringBuffer(( al.size() > 0 ? Res.format(Res.FIRST_LEVEL_DEPENDENTS,args) + "\n\n" : Res.format(Res.NO_DEPENDENTS,args)));
      for (int i = 0; i < al.size(); i++)
      {
        messageBuffer.append(new Integer(i+1).toString()).append(". ").append(((JboNamedObject)al.get(i)).getFullName()).append("\n");
      }
    }
    else
    {
      // A null list is reported the same way as an empty one.
      messageBuffer = new StringBuffer(( Res.format(Res.NO_DEPENDENTS,args)));
    }       
    SysIde.getInstance().messageBox(messageBuffer.toString(),MSG_Information,SysIde.BTN_OK);
  }

  /*
   * Shows the message box; messages longer than charLength are
   * displayed in a scrollable JTextArea.
   */
  public static int longMessageBox(String message, int type, int btns, JComponent comp, int charLength)
  {
    // comp is read only in this branch, for its colours, so it must be non-null when the message
    // can exceed charLength.
    if (message.length() > charLength)
    {
      JTextArea taStack = new JTextArea();
      JScrollPane spStack = new JScrollPane(taStack);
      // Fixed 420 by 200 pixel viewport; longer text scrolls inside the read-only, word-wrapped
      // area, and the caret is set to 0 so the view starts at the top.
      spStack.setPreferredSize(new Dimension(420, 200));

      taStack.setLineWrap(true);
      taStack.setWrapStyleWord(true);
      taStack.setForeground(comp.getForeground());
      taStack.setBackground(comp.getBackground());
      taStack.setText(message);
      taStack.setCaretPosition(0);
      taStack.setEditable(false);

      return SysIde.getInstance().messageBox(spStack, type, btns);
    }
    else
    {
      return SysIde.getInstance().messageBox(message, type, btns);
    }
  }

  /**
   * Centers the window on the primary screen size reported by the toolkit and does not resize it.
   */
  public static void CenterToScreen(Window window)
  {
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize(); 
    Dimension frameSize = window.getSize(); 
    // Adds about 50 pixels for decorations; a 600 by 400 window on a 1280 by 1024 screen is
    // treated as 600 by 450 and placed at (340, 287).
    frameSize.height += 50; // account for window decoration, approximately 50 pixels -
 
    // A size larger than the screen is treated as 90% of the screen in that dimension, so the
    // computed position stays on screen; the window's real size is unchanged.
    if (frameSize.height > screenSize.height)
      frameSize.height = (int)(screenSize.height*0.9);

    if (frameSize.width > screenSize.width)
      frameSize.width = (int)(screenSize.width*0.9);

    window.setLocation((screenSize.width - frameSize.width)/2, 
                       (screenSize.height - frameSize.height)/2);
  }

  /**
   * Centers a window over its parent, or over the screen when it has no parent.
   */
  public static void centerToParent(Window dialog)
  {
    Container parent = dialog.getParent();

    if (parent == null)      // no parent???  
    {
      CenterToScreen(dialog);
    }
    else                     // has a parent, move to central location in parent
    {                           
      Point  pLoc = parent.getLocation();
      Dimension pSze = parent.getSize();
      Dimension dSze = dialog.getSize();
      // A parent at (100, 100) sized 800 by 600 and a 400 by 300 dialog gives (300, 250); a dialog
      // larger than its parent gets a position left of or above the parent's origin.
      int             x = (int)(pLoc.getX() + pSze.width/2 - dSze.width/2);
      int             y = (int)(pLoc.getY() + pSze.height/2 - dSze.height/2);

      dialog.setLocation(x, y);
    }
  }

  /**
   * Turns a proposed name into a database identifier by keeping at most the first 30 characters
   * and upper-casing them unless the application's database identifiers are case sensitive.
   */
  public static String getDbName(JboApplication app, String proposedName)
  {
    boolean bCaseSensitive = JboFileUtil.isDBIdentifierCaseSensitive(app);

    String dbName;
    
    if (proposedName != null)
    {
      int newLen = proposedName.length();
      // A 40-character name keeps characters 0 to 29; shorter names are kept whole.
      if (newLen > 30)
        newLen = 30;

      if (bCaseSensitive)
         dbName = proposedName.substring(0, newLen);
      else
         dbName = proposedName.substring(0, newLen).toUpperCase();
    }
    else
    {
      // A null proposal yields the fixed name NONAME rather than null.
      dbName = "NONAME";
    }
    
    return dbName;
  }

  /**
   * Label such as "Ename (ENAME)": alias name plus the underlying entity column in parentheses, or
   * just the alias when the view attribute has no entity attribute.
   */
  public static String getEntityAttributeListLabel(JboViewAttr attr)
  {
    JboEntityAttr eAttr = attr.getEntityAttr();
    if (eAttr != null)
    {
      return new StringBuffer().append(attr.getAliasName()).append(" (").append(eAttr.getColumnName()).append(")").toString();
    }
    return attr.getAliasName();
  }

  /**
   * Accepts only non-empty names built from Java identifier characters, hyphens and spaces;
   * "my-file 1" passes, while "a.b" or "a/b" fails.
   */
  private static boolean isFileNameValid(String name)
  {
    if (name == null) return false;

    if (name.length() == 0) return false;

    for ( int i=0; i < name.length(); i++ )
    {
      char c = name.charAt( i );
      if ( !Character.isJavaIdentifierPart( c ) && c != '-' && c != ' ') return false;
    }
    return true;
  }

  /**
   * Shows the illegal-name error for the caller and returns false when the name fails
   * isFileNameValid.
   */
  public static boolean checkValidFileName(Component comp, String name)
  {
    if (!isFileNameValid(name))
    {
      errorMessageDialog(comp, JboUtil.getIllegalNameErrorMessage(name), null);
      return false;
    }
    return true;
  }

  public static boolean checkValidName(Component comp, JboApplication app, JboPackage parent, String pkName, String name, boolean bXMLFileName)
  {
    return checkValidName(comp,app,parent,null,pkName,name,bXMLFileName);
  }

  /**
   * Runs the checks in order and stops at the first failure: basic syntax, clash with the last
   * segment of pkName, uniqueness among the parent's children, an existing XML file, then the
   * object's own isLegalName.
   */
  public static boolean checkValidName(Component comp, JboApplication app, JboPackage parent, JboNamedObject theObject, String pkName, String name, boolean bXMLFileName)
  {
    //first make sure it is valid string
    boolean bValid = name != null && name.length() > 0 && name.length() < 150 && JboNameUtil.isNameValid(name);

    if (bValid)
    {
      //if pkName is non null then test against it
      if (pkName != null)
      {
        // Only the last segment of the package name is compared, ignoring case: with pkName
        // "com.acme.orders", the name "Orders" is rejected while "Order" passes.
        String shortName = pkName;
        int index = pkName.lastIndexOf('.');
        if (index > 0)
           shortName = pkName.substring(index+1,pkName.length());

        bValid = !(shortName.equalsIgnoreCase(name));
      }

      if (bValid && parent != null)
      {
        bValid = parent.isUniqueChildName(name);

        if (bValid)
        {
          // Even a name that is unique in the model may already have an XML file on disk in the
          // package's source directory.
          URL testURL = JboFileUtil.getFileURL(parent.getSourcePathURL(),parent.getPackageName(),name,JboFileUtil.XML_SUFFIX);
          if (SysIde.getInstance().fileExists(testURL))
          {
            Object args[] = { testURL.toString() };
            // Answering No returns false at once, without the illegal-name error dialog shown for
            // the other failures.
            if (SysIde.getInstance().messageBox(Res.format(Res.EXISTING_FILE,args), 3, SysIde.BTN_Yes | SysIde.BTN_No) == SysIde.BTN_No)
            {
              return false;
            }
          }
        }
      }

      if (bValid && theObject != null)
      {
        bValid = theObject.isLegalName(name);
      }
    }

    // One error dialog covers every failed check, so the user is not told which rule was broken.
    if (!bValid)
      errorMessageDialog(comp, JboUtil.getIllegalNameErrorMessage(name), null);

    return bValid;
  }

  public static boolean checkValidTableName(Component comp, JboApplication app, String name)
  {
    // The name is valid only if the database-name conversion leaves it unchanged, so a name that
    // would be truncated or change case is rejected.
    String testName = JboFileUtil.getDbName(app, name);

    boolean bValid = testName.equals(name);

    if (!bValid)
      errorMessageDialog(comp, Res.getString(Res.DBNAME_ERROR) + "\n\n   " + (name.length() > 0 ? name : Res.getString(Res.NULL_NAME)), null);

    return bValid;
  }

  /**
   * Decides whether a package directory pkName can be created under the application's source path;
   * every false return has already shown the cannot-create error.
   */
  public static boolean canCreatePackage(JboApplication app, JboPackage pkg, String pkName)
  {
    // With no existing package and a read-only application, the application file must be checked
    // out from source control first; if it is not under source control or the checkout fails,
    // creation stops.
    if (pkg == null && app.isReadOnly())
    {
      if(!app.isSourceControlled() || !app.sourceControlCheckOut())
            {
        raiseCannotCreatePackage(app.getXMLFileURL().getFile());
        return false;
      }
    }

    boolean bSourceControl = app.isSourceControlled();

    // Package "com.acme.model" becomes the relative path com/acme/model on systems using '/' as
    // separator.
    String packageDir = pkName.replace('.',File.separatorChar);

    URL url = SysIde.getInstance().createFileURL(app.getSourcePathURL(), packageDir);

    // The writability check is skipped for source-controlled applications.
    if (!bSourceControl && !canCreatePackage(url))
    {
      raiseCannotCreatePackage(url.getFile());
      return false;
    }

    return true;
  }

  public static void raiseCannotCreatePackage(String file)
  {
    errorMessageDialog(null, Res.format(Res.CANNOT_CREATE_PKG,file), null);
  }

  /**
   * Walks from the package URL up through its parents to the nearest one that exists and returns
   * whether that one is writable; if no ancestor exists, the answer is false.
   */
  public static boolean canCreatePackage(URL packageURL)
  {
    URL url = packageURL;

    while (url != null)
    {
      boolean bXMLExists = SysIde.getInstance().fileExists(url);
      if (bXMLExists)
      {
        return SysIde.getInstance().isFileWritable(url);
      }

      url = URLFileSystem.getParent(url);
    }

    return false;
  }

  /**
   * Returns the component itself if it is a Frame, otherwise the nearest Frame among its
   * ancestors, or null if there is none.
   */
  public static Frame getParentFrame(Component parentComponent)
  {
    if (parentComponent == null) return null;

    if (parentComponent instanceof Frame)
    {
    return (Frame)parentComponent;
    }
    return getParentFrame(parentComponent.getParent());
  }

  /**
   * Same walk as getParentFrame, stopping at any Window, so a Dialog is returned before the Frame
   * that owns it.
   */
  public static Window getParentWindow(Component parentComponent)
  {
    if (parentComponent == null) return null;

    if (parentComponent instanceof Window)
    {
    return (Window)parentComponent;
    }
    return getParentWindow(parentComponent.getParent());
  }

  /**
   * Same walk, stopping at the nearest Dialog; returns null for components inside a Frame only.
   */
  public static Dialog getParentDialog(Component parentComponent)
  {
    if (parentComponent == null) return null;

    if (parentComponent instanceof Dialog)
    {
      return (Dialog)parentComponent;
    }
    return getParentDialog(parentComponent.getParent());
  }
  
  /**
   * Wraps the IDE message box with the same focus save and restore as doErrorMessageDialog; the
   * IDE call takes the icon type before the button type, the reverse of this method's parameters.
   */
  public static int messageBox(Component comp, String message, int buttonType, int iconType)
  {
    DtuDialog.saveActiveDialogFocusOwner();  // messageBox will steal focus, so save it now
    int retVal = SysIde.getInstance().messageBox(message, iconType, buttonType);
    DtuDialog.activateActiveDialog();
    return retVal;
  }

  /**
   * Titled variant with the same focus handling and the same swap of icon and button arguments.
   */
  public static int messageBox(Component comp, String title, String message, int buttonType, int iconType)
  {
    DtuDialog.saveActiveDialogFocusOwner();  // messageBox will steal focus, so save it now
    int retVal = SysIde.getInstance().messageBox(comp,title,message,iconType,buttonType);
    DtuDialog.activateActiveDialog();
    return retVal;
  }
   
  public static JboEntity createEntityFromThread(JboPackage container, String eoName, String tableName, JboConnection connection, boolean bJavaSave, boolean bXMLOnly, DtuLongOpThread thread, boolean bFeedback)
  {
     // Same as the full overload with bSaveObject true, so the entity is always written out.
     return  DtuUtil.createEntityFromThread(container,eoName,tableName,connection,bJavaSave,bXMLOnly,true,thread,bFeedback);
  }

  /**
   * Builds an entity from a table or view: resolves the table name, adds the entity to the
   * container, fills attributes and keys from the database, then optionally saves it. It returns
   * the entity, or null when saving failed, in which case the entity is removed from the container
   * again. When bFeedback is true, thread must be non-null because its wait text is updated at
   * each stage.
   */
  public static JboEntity createEntityFromThread(JboPackage container, String eoName, String tableName, JboConnection connection, boolean bJavaSave, boolean bXMLOnly, boolean bSaveObject, DtuLongOpThread thread, boolean bFeedback)
  {
    if (connection != null)
    {
      try
      {
        // A failed connect is only printed; the catalog queries below still run against whatever
        // connection state results.
        connection.connect(false);
      }
      catch(Exception ex)
      {
        ex.printStackTrace();
      }

      String schemaName = connection.getUserName();
      int index       = tableName.lastIndexOf('.');

      //strip off the schema name
      if (index > 0)
      {
        String schema2     = tableName.substring(0,index);

        if (schema2.equalsIgnoreCase(schemaName))
          tableName = tableName.substring(index+1,tableName.length());
      }
	  
	  // Support special table names, like "SCOTT"."Dual".
	  tableName = checkTableNameForQuotes(container.getApplication(), tableName);
    }

    // Object-table lookup first; a null result falls back to the ordinary table-type lookup, which
    // also covers synonyms.
    String tableType = JboDBUtil.getObjectTableType(connection, tableName);
    if (tableType == null)
    {
      // try table for synonym
      tableType = JboDBUtil.getTableType(connection, tableName);
    }

    // Create and add the entity.
    JboEntity eo = new JboEntity();
    eo.setName(eoName);
    // The entity joins its container before attributes are added, and stays there if attribute or
    // key loading fails.
    container.addChild(eo);

    JboConnection co = connection;

    if (tableType != null)
    {
      // table, view and synonym are stored in lower case; any other non-null type is recorded as
      // an object table, and an unknown type defaults to a plain table.
      if (tableType.toLowerCase().equals("table") || tableType.toLowerCase().equals("view") || tableType.toLowerCase().equals("synonym"))
      {
        eo.setDBObjectType(tableType.toLowerCase());
      }
      else
      {
        eo.setDBObjectType("objtab");
      }
    }
    else
       eo.setDBObjectType("table");

    eo.setDBObjectName(tableName);
    eo.setAliasName(JboFileUtil.getAliasName(eoName));

    // XML-only entities generate no Java, definition, collection or message bundle classes.
    if (bXMLOnly)
    {
      eo.setJavaGenerated(false, false);
      eo.setGenerateDefinitionClass(false, false);
      eo.setGenerateCollectionClass(false, false);
      eo.setGenerateMsgBundleClass(false);
    }

    boolean useJavaStyleNames = true;

    // ---- create attributes ---------------------------------------------
    if (bFeedback) thread.setWaitDialogText(Res.getString(Res.ATTRIBUTELOADWAIT),1);

    try
    {
      JboAttributeList attrs = new JboAttributeList();

      // In XML-only mode no container is passed, and the returned list holds any inner domains
      // created for column types.
      ArrayList innerDomains = JboUtil.fillAttributeList(container.getApplication(),bXMLOnly ? null : container,attrs, connection, tableName, useJavaStyleNames, null);

      JboEntity.addRefAttribute(eo, container.getApplication(), attrs);

      eo.setAttributesList(attrs);

      // Inner domains are saved, with their file nodes, before the entity itself.
      if (innerDomains != null)
      {
        for (int i=0;i<innerDomains.size();i++)
        {
          ((JboBaseObject)innerDomains.get(i)).saveObject(false,false);
          ((JboBaseObject)innerDomains.get(i)).saveFileNodes();
        }
      }
    }
    catch(Throwable ex)
    {
      if (bFeedback)
      {
        thread.errorMessageDialog(null, Res.getString(Res.ATTRIBUTELISTERROR),ex);
      }
    }

    if (bFeedback) thread.setWaitDialogText(Res.getString(Res.KEYLOADWAIT),1);

    // Create keys.
    eo.populateKeys(container.getApplication(), true, useJavaStyleNames);


    if (thread != null)
      thread.setWaitDialogText("",1);

    try
    {
      // mark entity as uniquely identified if no key is found after populate
      eo.setUniquelyIdentified(connection, useJavaStyleNames);

      // save entity and source
      if (bFeedback)
        thread.setWaitDialogText(Res.getString(Res.ENTITYJAVAWAIT),1);

      // Existing source files are removed before the save so that files left over from earlier
      // settings do not linger.
      eo.removeObjectSourceFiles(true);
      if (bSaveObject)
      {
        eo.saveObject(false,true);
        eo.saveFileNodes();
      }

      if (thread != null)
        thread.setWaitDialogText("",1);

      return eo;
    }
    catch(Exception ex)
    {
      // A failed save takes the half-built entity back out of the container so the model holds no
      // unsaved entity.
      if (eo != null && container != null)
        container.removeChild(eo);

      // No report in unit tests; a JboException that carries a message goes to the thread's status
      // log, and any other failure gets an error dialog.
      if (thread != null && !JboApplication.isUnitTest())
      {
        String text = Res.getString(Res.SAVEOBJECTERROR) + eo.getName();
        if (ex instanceof JboException && ex.getMessage() != null)
        {
          text = text + "\n" + ex.getMessage();
          thread.addStatusLogMessage("\n"+text+"\n");
        }    
        else
        {
          thread.errorMessageDialog(null,text,ex);
        }
      }
    }

    return null;
  }
  
  /**
   * Delegates to the application connection's SQL builder, which may quote a name with mixed case
   * or special characters so that, for example, "SCOTT"."Dual" keeps its case.
   */
  public static String checkTableNameForQuotes(JboApplication app, String tableName)
  {
    return app.getConnection().getSQLBuilder().checkTableNameForQuotes(tableName);
  }

  /**
     * Rename a NamedObject
     */
  public static boolean renameObject(Component comp, JboNamedObject namedObject, String newName)
  {
    // Returns true only if rename throws nothing; any failure is shown with its own message and
    // leaves the result false.
    boolean retVal = false;
    try
    {
      namedObject.rename(newName);
      retVal = true;
    }
    catch(Throwable t)
    {
      errorMessageDialog(comp, t.getMessage(),t);
    }
    return retVal;
  }

  public static boolean saveObject(Component comp, JboBaseObject object, boolean bChildren, boolean bRelated, boolean bSaveNodes)
  {
    return saveObject(comp,object,bChildren,bRelated,bSaveNodes,true);
  }


  public static boolean saveObject(Component comp, JboBaseObject object, boolean bChildren, boolean bRelated, boolean bSaveNodes, boolean bWaitDlg)
  {
    return  saveObject(comp,object,bChildren,bRelated,bSaveNodes,bWaitDlg,null);
  }

  /**
   * Saves the object and optionally its file nodes under a wait cursor, returning true on success;
   * failures show an error dialog naming the object and return false.
   */
  public static boolean saveObject(Component comp, JboBaseObject object, boolean bChildren, boolean bRelated, boolean bSaveNodes, boolean bWaitDlg, String undoText)
  {
    boolean bResult = false;
    Object cursor = null;

    try
    {
      // The token returned here is handed back in the finally block so the previous cursor is
      // restored even after an exception.
      cursor = SysIde.getInstance().enableWaitCursor(comp != null ? comp : SysIde.getInstance().getFrame(), true, null);

      // only launch dialog if javabeans have changed
      bWaitDlg = bWaitDlg & object.isJavaDirty();

      // don't show dialog if 10 or fewer attributes are affected
      if (bWaitDlg)
      {
        // The wait dialog is used only for views and entities that generate a class and have more
        // than 10 attributes; an entity with 12 attributes and a generated class qualifies, one
        // with 10 does not.
        bWaitDlg = false;
        if (object instanceof JboView)
        {
          if (((JboView)object).isClassGenerated() && ((JboView)object).getAttributesList().size() > 10)
            if (object.isJavaDirty())
              bWaitDlg = true;
        }
        else if (object instanceof JboEntity)
        {
          if (((JboEntity)object).isClassGenerated() && ((JboEntity)object).getAttributesList().size() > 10)
            if (object.isJavaDirty())
              bWaitDlg = true;
        }
      }

      if (bWaitDlg)
      {
        // Long saves run on a DtuSaveThread behind a wait dialog; the result is read from the
        // thread's bResult after runWithWaitDialog returns.
        DtuSaveThread thread = new DtuSaveThread(comp,object,bChildren,bRelated,bSaveNodes,undoText);
        Object args[] = { object.getName() };
        thread.runWithWaitDialog(comp, Res.getString(Res.JAVAGENERATIONWAIT), Res.format(Res.JAVASAVEWAIT,args),true,false);
        bResult = thread.bResult;
      }
      else
      {
        // Short saves run directly on the calling thread.
        object.saveObject(bChildren, bRelated, undoText);
        if (bSaveNodes)
        {
          object.saveFileNodes();
        }
        bResult = true;
      }
    }
    catch(Throwable ex)
    {
      errorMessageDialog(comp, Res.getString(Res.SAVEERROR)+object.getName(), ex);
    }
    finally
    {
      SysIde.getInstance().enableWaitCursor(comp != null ? comp : SysIde.getInstance().getFrame(), false, cursor);
    }

    return bResult;
  }

  /**
   * Returns a deep copy when cloning works; if it fails the error is shown and the source object
   * itself is returned, so callers can get back the same instance they passed in. A null source
   * yields null.
   */
  public static JboNamedObject cloneObject(Component comp, NamedObject srcObject)
  {
    JboNamedObject dstObject = null;

    if (srcObject != null)
    {
      try
      {
        dstObject = ((JboNamedObject)srcObject).cloneObject();
      }
      catch(Throwable ex)
      {
        errorMessageDialog(comp, Res.getString(Res.CLONE_ERROR),ex);
        dstObject = (JboNamedObject)srcObject;
      }
    }

    return dstObject;
  }

  /**
   * Copies the source's state into the existing destination object; returns false after an error
   * dialog if the copy throws.
   */
  public static boolean copyObject(Component comp, NamedObject srcObject, NamedObject dstObject)
  {
    boolean bResult = true;

    try
    {
      ((JboNamedObject)dstObject).copyToThis((JboNamedObject)srcObject);
    }
    catch(Throwable ex)
    {
      errorMessageDialog(comp,Res.getString(Res.COPY_ERROR),ex);
      bResult = false;
    }

    return bResult;
  }

  /**
   * Shows text followed by the not-implemented notice.
   */
  public static void toBeImplemented(Component comp, String text)
  {
    errorMessageDialog(comp, text+Res.getString(Res.NOTIMPLERROR),null);
  }

  public static String getUniqueChildName(JboPackage theParent, String testName)
  {
     return  getUniqueChildName(theParent,testName,"");
  }

  /**
   * Makes testName plus suffix unique among children of a package; the application itself is
   * replaced by its default business package before the check.
   */
  public static String getUniqueChildName(JboPackage theParent, String testName, String suffix)
  {
    if (theParent != null)
    {
      JboApplication app = theParent.getApplication();

     if (theParent == app)
        theParent = app.getDefaultBusinessPackage();

      // When the application has no separate default package, uniqueness is checked only against
      // the project's first default package name.
      if (theParent != app)
      {
        return theParent.getUniqueChildName(testName, true, suffix);
      }
      else
      {
        // if testname matches a project default business package then
        // make name unique
        ArrayList pkgs = ((SysApplication)app.getSysObject()).getProjectDefaultPackageNames();
        if (pkgs.size() > 0)
        {
          String pkName = (String) pkgs.get(0);
          // The match ignores case: testName "model" against package "Model" with suffix "Impl"
          // gives "model1Impl"; without a match the result is "modelImpl".
          if (pkName.toLowerCase().equals(testName.toLowerCase()))
            return testName + '1' + suffix;
        }
      }
    }
    return testName + suffix;
  }


  /**
   * Runs the domain wizard owned by the component's frame; on confirmation returns the created or
   * edited domain and selects it in the business components editor when that frame is a DtuFrame,
   * and returns null on cancel.
   */
  public static JboDomain invokeDomainWizard(Component comp, JboApplication app, JboDomain theObj)
  {
    JboDomain dom = null;
    DOWizard domDlg = new DOWizard(getParentFrame(comp), app, theObj);
    Window win = getParentWindow(comp);
    Frame frame = getParentFrame(comp);
    if (domDlg.showDialog())
    {
      dom = (JboDomain)domDlg.getObject();
      if (dom != null && frame instanceof DtuFrame)
      {
        ((DtuFrame)frame).setSelectedObject(dom);
      }
    }

    return dom;
  }

  public static void fillAttrTypes(JboApplication app, JComboBox cb)
  {
    fillAttrTypes(app, cb, null);
  }

  public static void fillAttrTypes(JboApplication app, ArrayList list)
  {
    fillAttrTypes(app, list,null);
  }

  public static void fillAttrTypes(JboApplication app, ArrayList list, String baseType)
  {
    fillAttrTypes(app, list, baseType, true);
  }

  public static void fillAttrTypes(JboApplication app, JComboBox cb, String baseType)
  {
    fillAttrTypes(app, cb, baseType, true);
  }

  /**
   * Gathers the type entries, sorts them by their text, then appends them to the combo box, which
   * is not cleared first.
   */
  public static void fillAttrTypes(JboApplication app, JComboBox cb, String baseType, boolean builtInDomains)
  {
    ArrayList list = new ArrayList();

    fillAttrTypes(app, list, baseType, builtInDomains);

    // let's sort the data
    Collections.sort(list, new Comparator()
                     {
                       public int compare(Object o1, Object o2)
                       {
                         // Null entries sort as the empty string, so they come first.
                         String s1 = "";
                         String s2 = "";

                         if (o1 != null) s1 = o1.toString();

                         if (o2 != null) s2 = o2.toString();

                         if (s1 != null && s2 != null)
                           return s1.compareTo(s2);

                         return 0;
                       }});

    // let's fill in the combo box with the sorted data
    for (Iterator i = list.iterator(); i.hasNext();)
    {
      cb.addItem(i.next());
    }
  }

  /**
   * Appends entries in this order: the application's domains that are not property sets, the
   * built-in DBSequence domain when requested, imported domain types, then the type map's display
   * types. When baseType is given it is mapped to a Java type.
   */
  public static void fillAttrTypes(JboApplication app, ArrayList list, String baseType, boolean builtInDomains)
  {
    String javaBaseType = null;
    JboDTTypeMap tm = app.getDTTypeMap();

    if (baseType != null)
    {
      javaBaseType = tm.attrTypeToJavaType(baseType);
    }

    if (app != null)
    {
      ArrayList doms = app.getDomainNames();

      if (doms != null)
      {
        for (int i=0;i<doms.size();i++)
        {
          String domName = (String)doms.get(i);

          if (!app.containsPropertySet(domName, true))
          {
            JboDomain dom = (JboDomain)app.findObjectByName(domName);

            if (dom != null)
            {
              // Domains are wrapped in references whose text is the domain's full class name.
              list.add(
                  new JboObjectReference(dom)
                  {
                      public String toString()
                      {
                        Object ref = getReferencedObject(null);

                        if (ref != null)
                        {
                          JboDomain dom = (JboDomain)object;
                          return dom.getFullClassName();
                        }

                        return super.toString();
                      }

                      // Equality by text lets a combo box match this entry against a plain
                      // class-name string when selecting an item.
                      public boolean equals(Object obj)
                      {
                        if (obj != null)
                          return this.toString().equals(obj.toString());

                        return false;
                      }
                    }
                  );//end add
            }
          }
        }
      }
    }

    if (builtInDomains)
    {
      // The DBSequence domain is added only when the application can resolve it by name.
      JboNamedObject dom = app.findObjectByName("oracle.jbo.domain.DBSequence");
      if (dom != null)
        list.add(new DtuDBSequenceDomain(dom));
    }

    // add imported domain types
    Iterator domains = JboUtil.mImports.values().iterator();
    String dom;
    while (domains.hasNext())
    {
      dom = (String)domains.next();
      list.add(dom);
    }
    
    //add built-in types
    String types[] = tm.getAttrTypesForDisplay();

    for (int i=0; i < types.length; i++)
    {
      list.add(types[i]);
    }
  }

  /**
   * Replaces the combo contents with "<None>" followed by the application's property set names,
   * and selects "<None>".
   */
  public static void fillPropertySetCombo(JboApplication app, JComboBox propertySetCmb)
  {
    propertySetCmb.removeAllItems();
    propertySetCmb.addItem("<None>");

    ArrayList psets = app.getPropertySetNames();
    if (psets != null)
    {
      for(int i = 0 ; i < psets.size(); i++)
      {
        String psName = (String)psets.get(i);
        propertySetCmb.addItem(psName);
      }
    }
    propertySetCmb.setSelectedItem("<None>");
  }

  /**
   * True when className can be assigned to classDefault. With an application, the check goes
   * through the application's class lookup; without one, both names are loaded with Class.forName.
   * Any failure, including a class that cannot be found, gives false.
   */
  public static boolean isValidClass(JboApplication app, String className, String classDefault)
  {
    boolean bValidClass = true;
    if (app != null)
    {
      try
      {
        bValidClass =  app.isClassAssignableFrom(classDefault,className);
      }
      catch(Exception ex)
      {
        bValidClass = false;
      }
    }
    else
    {
      Class nuClass = null;
      Class rtClass = null;

      try
      {
        nuClass = Class.forName(className);
        rtClass = Class.forName(classDefault);
        if (nuClass != null && rtClass != null)
          bValidClass = rtClass.isAssignableFrom(nuClass);
      }
      catch(Exception ex)
      {
        bValidClass = false;
      }
    }

    return bValidClass;
  }

  /**
   * Cached answer of isResourceBundleReadOnly; null means not yet computed.
   */
  static Boolean _bResourceBundleReadOnly = null;

  public static boolean isResourceBundleReadOnly()
  {
    // Computed on first call and kept for the life of the class, so later changes to the role
    // setting are not seen.
    if (_bResourceBundleReadOnly == null)
    {
      ResourceBundleManagerDT dtMgr = (ResourceBundleManagerDT)ResourceBundleManager.getResourceBundleManager();
      _bResourceBundleReadOnly = dtMgr.isRoleSettingBundlesReadOnly();
    }
    return _bResourceBundleReadOnly;
  }

  /**
   * Recursively enables or disables a container's components while keeping some usable: list cell
   * renderers and hyperlink buttons are always enabled, header panels handle their own state, and
   * a HeaderPanel's hosted component is processed instead of the panel itself.
   */
  public static void enableContainer(Container cont, boolean enable)
  {
    Component comps[] = cont.getComponents();
    
    for (int i = 0; i < comps.length; i++)
    {
      if (comps[i] instanceof ListCellRenderer)
        comps[i].setEnabled(true);
      else if (comps[i] instanceof DtcHeaderPanel)
        ((DtcHeaderPanel)comps[i]).setEnabled(enable);
      else if (comps[i] instanceof HeaderPanel)
        enableContainer(((HeaderPanel) comps[i]).getHostedComponent(), enable);
      else if (comps[i] instanceof FindUrlHyperLinkButton)
        comps[i].setEnabled(true);
      else
      {
        comps[i].setEnabled(enable);      
        if (comps[i] instanceof Container && ((Container)comps[i]).getComponentCount() > 0)
        {
          // Disabling a scroll pane would block scrolling, so the pane stays enabled while its
          // view and the view's children take the requested state.
          if (!enable &&  comps[i] instanceof JScrollPane)
          {
            // special case for a view panel, disable the table not the scrollpane
            // so scrolling can still be done
            Component comp = ((JScrollPane)comps[i]).getViewport().getView();
            comps[i].setEnabled(true);
            comp.setEnabled(enable);
            if (comp instanceof Container)
              enableContainer((Container)comp, enable);
          }
          else if (!enable && comps[i] instanceof DtcTableSearchField)
          {     
            comps[i].setEnabled(true);
          }
          else
          {
            enableContainer((Container)comps[i], enable);
          }
        }
      }
    }
  }


  /**
   * Opens help for helpUrl, or the default help page when it is null or empty; returns false if
   * the editor maps it to no URL or the help call fails.
   */
  public static boolean help(String helpUrl)
  {
    try
    {
      if (helpUrl == null || helpUrl.length() == 0)
        helpUrl = DEFAULT_HELP_URL;

      // Inside the business components editor frame the URL is mapped to that editor's help; a
      // null mapping returns false without showing anything.
      if (DtuUtil.isBCEditor())
        helpUrl = ((DtuFrame)SysIde.getIdeFrame()).getJbsHelpUrl(helpUrl);

        if (helpUrl == null) return false;

       Object args[] = { helpUrl };
        SysIde.getInstance().setStatusMessage(Res.format(Res.HELPURL,args), " ");
        SysIde.getInstance().gotoHelp(helpUrl);

      return true;
    }
    catch (Throwable e)
    {
      errorMessageDialog(null, Res.getString(Res.HELP_ERROR) + "\n\n   " + helpUrl,e);
    }

return false;
  }


  public static boolean isWindows()
  {
    return JboUtil.isWindows();
  }



  /**
   * Matches either OS name by substring in the os.name system property.
   */
  public static boolean isSolaris()
  {
    String osName = System.getProperty("os.name");
    return (osName.indexOf("Solaris") >= 0 || osName.indexOf("SunOS") >= 0);
  }

   /**
    * Shows the password dialog owned by the enclosing dialog if there is one, otherwise by the
    * enclosing frame, and returns it on OK or null on cancel.
    */
   public static DtuPasswordDialog promptForPassword(Component comp, String userName, String password)
  {
    DtuPasswordDialog dlg = null;

    Dialog aDlg = getParentDialog(comp);

    if (aDlg != null)
      dlg = new DtuPasswordDialog(aDlg);
    else
      dlg = new DtuPasswordDialog(getParentFrame(comp));

    dlg.setUserName(userName);
    dlg.setPassword(password);

    // Marked as a sub-dialog when another DtuDialog is already showing, so it opens over that
    // dialog.
    if (DtuDialog.getActiveDialog() != null && DtuDialog.getActiveDialog().isVisible() )
      dlg.setSubDlg(true);

    if (dlg.showDialog())
    {
      return dlg;
    }
    return null;
  }

  /**
   * Installs the UI listener at most once per application; an existing listener is kept.
   */
  public static void addJboAppUIListener(JboApplication app)
  {
    if (app.getUIListener() == null)
    {
      app.setUIListener(new DtuUIListener(SysIde.getIdeFrame()));
    }
  }

  public static ArrayList getTableList(JboConnection jboconn, String defaultUserName, String userName,
                                       boolean bTable, boolean bAlias, boolean bView, boolean bSnap)
  {
    return getTableList(jboconn,defaultUserName,userName,null,bTable,bAlias,bView,bSnap);
  }

  // get an array of tables or aliases
  public static ArrayList getTableList(JboConnection jboconn, String defaultUserName, String userName,
                                       String nameFilter, boolean bTable, boolean bAlias, boolean bView, boolean bSnap)
  {
      boolean bNested = true;
    ArrayList retval = null;
    try
      {
      return SysIde.getDBUtil().getTableList(jboconn,defaultUserName,userName,nameFilter,bTable,bAlias,bView,bSnap);
    }
    catch (SQLException e)
    {
      errorMessageDialog(null, Res.getString(Res.SQL_ERROR), e);
    }
    catch (Exception e)
    {
      errorMessageDialog(null, Res.getString(Res.ERROR_RETURNING), e);
    }

    catch (Throwable e)
    {
    }

    return retval;
  }


  /**
   * Returns an empty list rather than null when there is no live connection, and uses the
   * connection's own user name as the default schema.
   */
  public static ArrayList getTableList(JboConnection connection, String userName, boolean bTable, boolean bAlias, boolean bView, boolean bSnap, String nameFilter)
  {
    if (connection != null && connection.getConnection() != null)
    {
      return getTableList(connection,connection.getUserName(),userName,nameFilter,bTable,bAlias,bView,bSnap);
    }
    return new ArrayList();
  }

  // get an array of tables or aliases
  public static ArrayList getTableList(JboConnection connection, String userName, boolean bTable, boolean bAlias,
                                       boolean bView, boolean bSnap)
  {
    return getTableList(connection,userName,bTable,bAlias,bView,bSnap,null);
  }


  public static ArrayList getDBPackageList(JboConnection jboconn, String userName)
  {
      return getDBPackageList(jboconn,userName,"%");
  }

  // get an array of packages
  public static ArrayList getDBPackageList(JboConnection jboconn, String userName, String packageFilter)
  {

      ArrayList retval = null;
      try
      {     
          if (jboconn.hasValidConnection())
          {
              Connection conn = jboconn.connect();
              if (conn != null)
              {
                  retval = jboconn.getSQLBuilder().getDBPackageList(conn, userName, packageFilter);
              }
          }

      }
      catch (SQLException e)
      {
          errorMessageDialog(null, Res.getString(Res.SQL_ERROR), e);
      }
      catch (Exception e)
      {
          errorMessageDialog(null, Res.getString(Res.ERROR_RETURNING), e);
      }
      catch (Throwable e)
      {
          errorMessageDialog(null, Res.getString(Res.SQL_ERROR), e);
      }
      return retval;
  }

  public static ArrayList getDBOperationList(JboConnection jboconn, String userName)
  {
      return getDBOperationList(jboconn,userName,"%","%");
  }

  // get an array of operations
  public static ArrayList getDBOperationList(JboConnection jboconn, String userName, String packageFilter, String operationFilter)
  {

      ArrayList retval = null;
      try
      {     
          if (jboconn.hasValidConnection())
          {
              Connection conn = jboconn.connect();
              if (conn != null)
              {
                  retval = jboconn.getSQLBuilder().getDBOperationList(conn, userName, packageFilter,operationFilter);
              }
          }

      }
      catch (SQLException e)
      {
          errorMessageDialog(null, Res.getString(Res.SQL_ERROR), e);
      }
      catch (Exception e)
      {
          errorMessageDialog(null, Res.getString(Res.ERROR_RETURNING), e);
      }
      catch (Throwable e)
      {
          errorMessageDialog(null, Res.getString(Res.SQL_ERROR), e);
      }
      return retval;
  }

  /**
   * Lists the connected user's own complete, user-defined object types by name; returns an empty
   * list without a connection, and shows an error dialog while still returning the names read so
   * far when the query fails.
   */
  public static ArrayList getObjectTypesList(JboConnection conn)
  {
      ResultSet rset = null;
      Statement stmt = null;
      ArrayList items = new ArrayList();

      try
      {
          String sql = "select type_name from user_types where predefined = 'NO' and incomplete = 'NO' order by type_name";

        
          if (conn != null && conn.getConnection() != null)
          {
              stmt = (conn.getConnection()).createStatement();
              rset = stmt.executeQuery(sql);
              while (rset.next())
              {
                  String name = rset.getString(1);
                  // Names that are not all upper case or that contain a space are wrapped in
                  // double quotes so they can be used as SQL identifiers; MyType becomes "MyType".
                  if (!name.toUpperCase().equals(name) || name.indexOf(" ") != -1)
                  {
                    name = "\"" + name + "\"";
                  }
                  items.add(name);
              }
          }
      }
      catch (SQLException e)
      {
          errorMessageDialog(null, Res.getString(Res.SQL_ERROR), e);
      }
      catch (Exception e)
      {
          errorMessageDialog(null, Res.getString(Res.ERROR_RETURNING), e);
      }
      finally
      {
          // Result set and statement are closed in every case; errors while closing are ignored.
          try
          {
              if (rset != null)
                  rset.close();

              if (stmt != null)
                  stmt.close();
          }
          catch (SQLException ex)
          {
          }
      }
      return items;
  }

  public static ArrayList getUserList(JboConnection jboconn)
  {
    return SysIde.getDBUtil().getUserList(jboconn);
  }


  // Returns the user names listed in ALL_USERS
  public static ArrayList getUserList(Connection connection)
  {
    Statement stmt   = null;
    ResultSet rset   = null;
    ArrayList items = new ArrayList();

    if (connection != null)
    {
      try
      {
        stmt = connection.createStatement();
        rset = stmt.executeQuery("SELECT username FROM all_users ORDER BY 1");

        while (rset.next())
          items.add(rset.getString(1));
      }
      catch (SQLException e)
      {
      }   
      catch (Exception e)
      {
      }
      finally
      {
        try
        {  
          if (rset != null)
          {
            rset.close();
            rset = null;
          }
          if (stmt != null)
          {
            stmt.close();
            stmt = null;
          }      
        }
        catch(SQLException ex)
        {
        }
      }
    }
    return items;
  }

  public static void editSetEditable(JTextField edit, boolean bEnable)
  {
    // A read-only field is also disabled, so it renders greyed out.
    edit.setEditable(bEnable);
    edit.setEnabled(bEnable);
  }

  public static void comboRemoveAllItems(JComboBox combo)
  {
    int count = combo.getItemCount();
    if (count > 0)
    {
        combo.removeAllItems();
    }
  }

  /**
   * Substring test on java.version: "1.3.1" counts as 1.3, and a missing property counts as a
   * match. The same holds for isJava12 and isJava11.
   */
  public static boolean isJava13()
  {
    String version = System.getProperty("java.version");

    return (version == null || version.indexOf("1.3") >= 0);
  }

  public static boolean isJava12()
  {
    String version = System.getProperty("java.version");

    return (version == null || version.indexOf("1.2") >= 0);
  }

  public static boolean isJava11()
  {
    String version = System.getProperty("java.version");

    return (version == null || version.indexOf("1.1") >= 0);
  }

  /**
   * True only when the IDE frame is the business components editor's own DtuFrame.
   */
  public static boolean isBCEditor()
  {
    return SysIde.getIdeFrame() instanceof DtuFrame;
  }
 
  /**
   * Tries to load the Oracle look and feel by name when bBali is set; if that fails or bBali is
   * false, the system look and feel is used, and only a failure of that last step shows an error.
   */
  public static void setJfcLook(boolean bBali)
  {
    try
    {
      LookAndFeel laf = null;
      if (bBali)
      {
        try
        {
          Class myClass = Class.forName("oracle.bali.ewt.olaf.OracleLookAndFeel");
          laf = (LookAndFeel)myClass.newInstance();
        }
        catch(Exception ex)
        {
        }
      }

      if (laf != null)
        UIManager.setLookAndFeel(laf);
      else
        UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
    }
    catch(Exception ex)
    {
      errorMessageDialog(SysIde.getIdeFrame(), Res.getString(Res.JFCERROR), ex);
    }
  }

  /**
   * Directory chooser over the IDE frame, starting at topLevelDir when given; returns the chosen
   * path, or null on cancel.
   */
  public static String directoryDialog(String topLevelDir)
  {
    DtuDialog.saveActiveDialogFocusOwner();
    JFileChooser dialog = new JFileChooser();

    if (topLevelDir != null && topLevelDir.length() > 0)
      dialog.setCurrentDirectory(new File(topLevelDir));

    dialog.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
    int returnVal = dialog.showOpenDialog(SysIde.getIdeFrame());
    DtuDialog.activateActiveDialog();
    if (returnVal == JFileChooser.APPROVE_OPTION)
    {
  return dialog.getSelectedFile().getPath();
    }
    return null;
  }

  public static URL fileDialog(String title, URL topDirURL, String dotFilter, String filterDescript, int mode)
  {
    return SysIde.getInstance().fileDialog(title, topDirURL, dotFilter, filterDescript, null, mode);
  }

  public static URL fileDialog(URL topDirURL, String dotFilter, String filterDescript, int mode)
  {
    return fileDialog(null, topDirURL, dotFilter, filterDescript, mode);
  }

  public static URL fileDialog(URL topDirURL, String dotFilter, String filterDescript)
  {
    return fileDialog(topDirURL, dotFilter, filterDescript, FILE_OPEN);
  }

  /**
   * The file name is appended after a separator, added only when the home directory does not
   * already end with one.
   */
  public static URL getExceptionTmpFileURL()
  {
    String sRootDir = SysIde.getInstance().getUserHomeDir();

    if (!sRootDir.endsWith(File.separator))
      sRootDir += File.separator;

    return JboFileUtil.createFileURL(sRootDir+ STACK_DUMP_FILE);
  }

  /**
   * Reads the saved stack trace as text, keeping at most MAX_LINES lines; returns an empty string
   * when the file is missing or cannot be read.
   */
  public static String getLastExceptionStackTrace()
  {
    try
    {
      URL xURL = getExceptionTmpFileURL();

      if (!SysIde.getInstance().fileExists(xURL))
      {
        return "";
      }
      InputStream is = xURL.openStream();

      int lines = 0;
      int ctr = 0;
      // The buffer is sized from the bytes available when the stream opens, plus one, and each
      // character read fills at most one slot.
      int length = is.available()+1;
      char[] buffer = new char[length];
      try
      {
        Reader reader = new InputStreamReader(is);
        char[] c = new char[1];

        for (int i=0;i<length && lines < MAX_LINES;i++)
        {
          if (reader.read(c,0,1) != -1)
          {
            // Tabs and carriage returns are dropped; a newline is counted and then falls through
            // to be stored like any other character.
            switch (c[0]) {
            case '\t':
            case '\r': break;
            case '\n': lines ++;
            default: buffer[ctr++] = c[0];
            }
          }
        }
      }
      finally
      {
        is.close();
      }
      char[] newbuffer = new char[ctr];
      for (int i=0;i<ctr;i++) newbuffer[i] = buffer[i];

      // Reaching the line limit adds a newline and an ellipsis to show the trace was cut.
      if (lines == MAX_LINES)
      {
        return new StringBuffer(newbuffer.length+4).append(newbuffer).append('\n').append(Res.getString(Res.ELLIPSES)).toString();
      }
      else
      {
        return new String(newbuffer);
      }    
    }
    catch(IOException e)
    {
      JboUtil.printStackTrace(e);
      return "";
    }
    catch(Exception e)
    {
      JboUtil.printStackTrace(e);
    }
    return "";
  }

  /**
   * Writes the exception's stack trace, then its base exception's trace when it is a JboException
   * that has one, to the file read by getLastExceptionStackTrace. Returns that file, or null when
   * ex is null or writing fails.
   */
  protected static File saveExceptionStackTrace(Throwable ex)
  {
    File ddFile = null;

    if (ex != null)
    {
      URL xURL = getExceptionTmpFileURL();

      try
      {
        OutputStream os = SysIde.getInstance().getFileOutputStream(xURL);

        PrintWriter ps = new PrintWriter(os);

        ex.printStackTrace(ps);

        if (ex instanceof JboException && ((JboException)ex).getBaseException () != null)
        {
          ps.println();
          ps.println(Res.getString(Res.BASE_EXCEPTION));
          ((JboException)ex).getBaseException ().printStackTrace(ps);
        }

        // The PrintWriter is closed first so its buffered text reaches the stream before the
        // stream itself is flushed and closed.
        ps.close();
        os.flush();
        os.close();

        ddFile = new File(JboFileUtil.getFileNameFromURL(xURL));
      }
      catch(Throwable e)
      {
        JboUtil.printStackTrace(e);
        return null;
      }
    }
    return ddFile;
  }

 /**
  * Adds a transparent filler at grid cell (x, y) with vertical weight 1.0 and vertical fill, so it
  * takes up leftover height in the panel.
  */
 public static JPanel addSpacerPanel(JPanel panel, int x, int y)
  {
        TransparentPanel spacerPanel = new TransparentPanel();
        panel.add(spacerPanel, new GridConstraints(x, y, 1, 1, 0.0,
                                                   1.0, GridBagConstraints.NORTH, GridBagConstraints.VERTICAL,
                                                   new Insets(0, 0, 0, 0), 0,
                                                   0));
        return spacerPanel;
  }

 /**
  * Here x and y are the preferred width and height in pixels, not grid positions as in
  * addSpacerPanel.
  */
 public static JPanel getSpacerPanel(int x, int y)
  {
    JPanel spacerPanel = new JPanel();

    spacerPanel.setPreferredSize(new Dimension(x,y));
    return spacerPanel;
  }

 /**
  * Drops one trailing colon from the label text before formatting the undo title, so "Name:"
  * becomes "Name".
  */
 public static String getUndoLabel(JLabel label)
 {
   String text = label.getText();
   if (text.endsWith(":"))
     text = text.substring(0,text.length()-1);

   return Res.format(Res.MODIFY_TITLE,text);
 }

 public static void adjustDimensionToViewportWidth(Component comp, Dimension d, int adjustment)
 {
 }

 /**
  * Searches only the ancestors, not the component itself, and stops with null at the first Dialog,
  * so a scroll pane outside the dialog is never returned.
  */
 public static JScrollPane getParentScrollPane(Component comp)
 {
   while (comp != null)
   {
     comp = comp.getParent();

     if (comp instanceof JScrollPane)
     {
       return (JScrollPane)comp;
     }
     else if (comp instanceof Dialog)
     {
       return null;
     }
   }

   return null;
 }

 /**
  * Without an enclosing scroll pane a fixed 500 by 500 size is returned.
  */
 public static Dimension getParentViewportSize(Component comp)
 {
   JScrollPane scrPane = getParentScrollPane(comp);

   if (scrPane != null)
   {
     return scrPane.getViewport().getSize();
   }

   return new Dimension(500,500);
 }

  /**
   * The resource text, which may carry a mnemonic marker, is applied first so the resolved label
   * can become the tooltip before the visible text is cleared.
   */
  public static void initIconicButton(JButton button, Icon icon, String text)
  {
    button.setIcon(icon);
    ResourceUtils.resButton(button, text);
    button.setToolTipText(button.getText());
    button.setText(null);
    IconicButtonUI.install(button);
  }

  /**
   * Shrinks the left and right margins to 2 pixels, keeping top and bottom.
   */
  public static void initNarrowButton(JButton button, String text)
  {
    ResourceUtils.resButton(button, text);
    Insets margin = button.getMargin();
    margin.left = 2;
    margin.right = 2;
    button.setMargin(margin);
  }

  public static void initNarrowButton(DropDownMenuButton button, String text)
  {
    ResourceUtils.resButton(button, text);
    Insets margin = button.getMargin();
    margin.left = 2;
    margin.right = 2;
    button.setMargin(margin);
  }

  public static void initShortCheckBox(JToggleButton check, String text)
  {
    ResourceUtils.resButton(check, text);
    initShortCheckBox(check);
  }

  /**
   * Removes top and bottom margins so check boxes and toggles fit tighter rows.
   */
  public static void initShortCheckBox(JToggleButton check)
  {
    Insets margin = check.getMargin();
    margin.top = 0;
    margin.bottom = 0;
    check.setMargin(margin);
  }


  /**
   * Shows a warning and returns true when the object extends another object; returns false without
   * any message otherwise.
   */
  public static boolean isExtendsWarning(JboBaseObject object)
  {
    if (object.getExtends() != null)
    {
      Object args[] = { object.getName() };
      errorMessageDialog(null,Res.format(Res.EXTENDS_WARNING, args), null);
      return true;
    }
    return false;
  }

  /**
   * Names longer than 64 characters keep only their last 64 after an ellipsis; a 100-character
   * path shows characters 36 to 99.
   */
  public static String getUIFileNameString(String fileName)
  {
    if (fileName.length() > 64)
    {
      return Res.getString(Res.ELLIPSES)+fileName.substring(fileName.length()-64,fileName.length());
    }
    return fileName;
  }

  public static void setComponentAccessibleText(JComponent comp, String text)
  {
    setComponentAccessibleText(comp, text, false);
  }

  public static void setComponentAccessibleText(JComponent comp, String text, 
                                                boolean stripMnemonicKey)
  {
    AccessibleContext aContext = comp.getAccessibleContext();
    if (aContext != null)
    {
      // Removes every '&' mnemonic marker, so "&Save" becomes "Save"; with stripping on, a null
      // text leaves the accessible name unchanged.
      if (stripMnemonicKey)
      {
        if ( null != text )
          aContext.setAccessibleName(text.replace("&", ""));
      } 
      else 
      {
        aContext.setAccessibleName(text);
      } 
    }
  }

  /**
   * Upgrades an outdated package or application file after asking the user, unless bNoDlg is set.
   * Read-only files are never upgraded, and bNoDlg also turns their error into silence.
   */
  public static void doFixUpVersion(JboPackage pkg, boolean bNoDlg)
  {
    if (pkg.needUpgrade())
    {
      Object args[] = { "" };
      String message;

      if (pkg instanceof JboApplication)
      {
        args[0] = JboFileUtil.getFileNameFromURL(((SysApplication)pkg.getApplication().getSysObject()).getIdeProjectURL());
        args[0] = ((String)args[0]).substring(0,((String)args[0]).length());
        message = Res.format(Res.CONFIRM_APP_UPGRADE, args);
      }
      else
      {
        args[0] = pkg.getPackageName();
        message = Res.format(Res.CONFIRM_PKG_UPGRADE, args);
      }

      if (!pkg.isReadOnly())
      {
        // bNoDlg skips the confirmation; otherwise only OK proceeds, and any other answer shows
        // the no-upgrade warning.
        if (bNoDlg || messageBox(SysIde.getIdeFrame(), message, SysIde.BTN_OK, 3) == SysIde.BTN_OK)
        {
          DtuUpgradeThread.doUpgradeObject(pkg);

          if (pkg instanceof JboApplication)
          {
            // possibly migrate application (and EJB) settings to package / business component level
            Migrate902Hints.migrateJboApplicationHints((JboApplication)pkg);

            // check the App connection
            if (!((JboApplication)pkg).getConnection().hasValidConnection())
            {
              // After the upgrade a missing or invalid connection is reported by dialog, or on the
              // status bar when dialogs are suppressed.
              args[0] = ((JboApplication)pkg).getConnection().getNamedConnection();
              String msg = Res.format(Res.WARNING_CONNECTION_EXISTS, args);
              if(!bNoDlg)
              {
                errorMessageDialog(SysIde.getIdeFrame(), msg, null);
              }
              else
              {
                SysIde.getInstance().setStatusMessage(msg, "");
              }
            }
          }
        } 
        else
        {
          errorMessageDialog(SysIde.getIdeFrame(), Res.format(Res.WARNING_NOUPGRADE, args), null);
        }
      } 
      else if (!bNoDlg)
      {
        if (pkg instanceof JboApplication)
          message = Res.format(Res.APP_READONLY_NOUPGRADE, args);
        else
          message = Res.format(Res.PKG_READONLY_NOUPGRADE, args);

        errorMessageDialog(SysIde.getIdeFrame(), message, null);
      }
    }
  }

  public static void fixUpVersion(JboPackage pkg)
  {
    // Under the test driver, upgrades run without any dialogs.
    doFixUpVersion(pkg,JboApplication.isTestDriver());
  }

  /**
   * For EJB 3.0 projects, refuses a selection that includes the named session bean: it selects
   * that item and hands the panel an action event whose source is the selected list, clears the
   * available list's selection, shows an error and returns false. Other EJB versions, or a
   * selection without the bean, return true.
   */
  public static boolean checkMixedEjbs(JboApplication app, DtuSelectPanel listPanel, String strSessionBean)
  {
    Project project = (Project)app.getIdeProject();
    EjbModuleContainer container = EjbAppManager.getEjbModuleContainer(project);
    int ejbVersionId = container.getEjbVersionId();
    String ejbVersion = EjbUtils.getEjbVersion(ejbVersionId);

    // only EJB 3.0 projects are checked
    if (!EjbUtils.isEjb30(ejbVersion))
      return true;

    // return true if there are no mixed EJBs; otherwise move the session bean
    // from the selected list back to the available list
    JList selectedList = listPanel.getSelectedListBox();
    for (int i = 0; i < selectedList.getModel().getSize(); i++)
    {
      String item = selectedList.getModel().getElementAt(i).toString();
      if (item.equals(strSessionBean))
      {         
        selectedList.setSelectedIndex(i);

        ActionEvent actionEvent = new ActionEvent(selectedList, ActionEvent.ACTION_PERFORMED, null);
        listPanel.actionPerformed(actionEvent);

        listPanel.getAvailableListBox().clearSelection();

        errorMessageDialog(null, Res.getString(Res.NO_30EJB_FOR_BC4J),null);

        return false;
      }
    }

    return true;
  }

  public static String terms2Lcase( final String s )
  {
    // Uses the default locale's lower-casing rules.
    return s.toLowerCase();
  }

  // Builds an HTML label from a class name (underlining its mnemonic) and a file name.
  public static String getJavaClassLabel(final boolean isSelected, final String className, final String fileName)
  {
    // Unselected rows show the raw class name, including any '&'.
    if (!isSelected)
      return className;

    final int index  = className.indexOf("&"); // search for ampersand
    final StringBuffer newClassName = new StringBuffer();

    if (index < 0)
    {
      newClassName.append(className);
    }
    else
    {
      // The '&' and the character after it are underlined together: "&Impl" with file "X.java"
      // gives "<html><u>&I</u>mpl: <b>X.java</b></html>".
      newClassName.append(className.substring(0,index)).
                    append("<u>").   // IMPORTANT: Do not translate these html constructs!!!
                    append(className.substring(index, index+2)).
                    append("</u>").
                    append(className.substring(index+2));
    }

    final StringBuffer label = new StringBuffer("<html>"); // IMPORTANT: Do not translate this html construct!!!
    label.append(newClassName).
          append(": <b>"). // IMPORTANT: Do not translate these html constructs!!!
          append(fileName).
          append("</b></html>"); // IMPORTANT: Do not translate these html constructs!!!

    return label.toString();
  }
}
