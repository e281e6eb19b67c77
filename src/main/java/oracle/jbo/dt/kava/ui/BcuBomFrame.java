/*
 * A Swing frame that shows a BcuBomPanel for one JboApplication and registers itself as that
 * application's frame. It implements the DtuFrame callbacks mostly as no-ops or plain defaults.
 * The first setVisible(true) centres the frame and initializes the panel once. Menu commands go
 * through doMenuAction: a view command on a file node shows its source, adding a package imports
 * into the application, and everything else goes to DtuMenuManager. dispose notifies the panel
 * before dropping the application reference.
 */
package oracle.jbo.dt.kava.ui;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.MenuItem;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JMenuItem;

import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboDeployPlatform;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.ui.main.DtuFrame;
import oracle.jbo.dt.ui.main.DtuMenuManager;
import oracle.jbo.dt.ui.main.bced.BceFileNode;
import oracle.jbo.dt.ui.main.dlg.DtiDialog;
import oracle.jbo.dt.ui.main.dlg.DtuDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;

public class BcuBomFrame extends JFrame implements WindowListener,DtuFrame
{
  protected BorderLayout borderLayout1 = new BorderLayout();
  protected BcuBomPanel bomPanel = null;
  /**
   * Set after the first visible call so the centring and panel initialization in doSetVisible run
   * only once.
   */
  boolean bInitVis = false;
  protected JboApplication app = null;
  /**
   * Create the frame.
   */
  public BcuBomFrame(JboApplication theApp)
  {
    super();
    // The application is stored before jbInit, because the panel built there is given this field.
    app = theApp;
    if (app != null)
      app.setFrame(this);
    try
    {
      // Exceptions from building the UI are printed rather than rethrown, so the constructor
      // always returns.
      jbInit();
    } catch (Exception e)
    {
      JboUtil.printStackTrace(e);
    }
  }

  //Component initialization.
  void jbInit() throws Exception
  {
    setSize(new Dimension(568, 544));
    setTitle(Res.getString(Res.BUSINESS_OBJECT));
    // The panel receives this frame and the application, and it is added to the centre of a
    // BorderLayout so it fills the frame.
    bomPanel = new BcuBomPanel(this,app);
    getContentPane().setLayout(borderLayout1);
    getContentPane().add(bomPanel, BorderLayout.CENTER);
    addWindowListener(this);
  }

  public void dispose()
  {
    bomPanel.bomClosed();
    // release the application BEFORE calling superclass dispose
    app = null;
    super.dispose();
  }

  public void setVisible(boolean bVis)
  {
    // Runs before the superclass call, so location and panel setup are done before the frame
    // appears.
    doSetVisible(bVis);
    super.setVisible(bVis);
  }

  public void doSetVisible(boolean bVis)
  {
    if (bVis && !bInitVis)
    {
      //  Get the size of the screen
      Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

      //  Determine the new location of the window
      Dimension frameSize = this.getSize();
      // Screen 1024x768 with frame 568x544 gives x = 228 and y = 112, so the frame is centred
      // on the screen.
      int w = (screenSize.width - frameSize.width) / 2;
      int h = (screenSize.height - frameSize.height) / 2;
      //  Move the window
      this.setLocation(w, h);
      
      // Panel initialization is deferred to first display rather than done in jbInit.
      bomPanel.initBomPanel();
      bInitVis = true;
    }
  }
  protected void importPackage(JboApplication app)
  { 
    DtuMenuManager.getInstance().importPackage(app);
  }
  protected ArrayList getObjectMenuItems(JboApplication app, JboNamedObject object)
  {
    ArrayList items = new ArrayList();    
    DtuMenuManager.getInstance().addContextMenus(app, object, items,false);
    return items;
  }

  public void dialogOpened(DtiDialog dlg)
  {
    // probably do not need to do anything for BOM
  }  
  
  public void dialogClosed(DtiDialog dlg)
  {    
  }
  /**
   * Returns a new list in the same order, with every entry that is not a JMenuItem cast to
   * java.awt.MenuItem and converted; any other type would throw ClassCastException at the cast.
   */
  protected ArrayList getObjectJMenuItems(JboApplication app, JboNamedObject object)
  {
    ArrayList newItems = new ArrayList();
    ArrayList items = getObjectMenuItems(app, object);
    
    for (int i = 0; i < items.size(); i++)
    {
      Object item = items.get(i);
      if (!(item instanceof JMenuItem))
      {
        // we have something other than a JMenuItem; convert the
        // java.awt.MenuItem into a JMenuItem
       MenuItem awtItem = (MenuItem)item;
       item = DtuMenuManager.awtToJMenuItem(awtItem);
      }
      
      newItems.add(item); 
    }

    return newItems;
  }

  public static String getAppModuleDeployJarName(JboAppModule am,int type)
  {
    // The package separators become underscores and the name follows with no separator, so package
    // my.pkg and name DeptModule give my_pkgDeptModuleClient plus the platform name plus .jar.
    return am.getPackageName().replace('.', '_')+am.getName()+"Client"+
      JboDeployPlatform.getPlatformName(type)+".jar";
  }

  protected void initDefaultBusinessPackage()
  {
    // set the default business package to be the currently 
    // selected object's business package
    app.setDefaultBusinessPackage(bomPanel.objectListTree.getPotentialParent());
  }

  protected void doMenuAction(Object object, String actionCommand)
  {
    // Runs before every branch below, so each action starts from the package of the current tree
    // selection.
    initDefaultBusinessPackage();
    
    // indexOf == 0 means the command only has to start with the view label, while the add-package
    // check below needs an exact match.
    if ((actionCommand.indexOf(Res.getString(Res.VIEWMENU)) == 0) &&
        (object instanceof BceFileNode))
    {
      bomPanel.setViewSourceFile((BceFileNode)object);
    } else if (actionCommand.equals(Res.getString(Res.ADDPACKAGE)) &&
               object instanceof JboApplication)
    {
      importPackage((JboApplication)object);
      bomPanel.selectionItemChanged();
    } else
    {
      // Uses the panel's application rather than the app field, which dispose sets to null.
      DtuMenuManager.getInstance().doAction(bomPanel.getApplication(), object, actionCommand);  
    }
  }  

  protected void processEvent(AWTEvent evt)
  {
    super.processEvent(evt);
    // Event.WINDOW_DESTROY has the same id as WindowEvent.WINDOW_CLOSING, so closing the window
    // disposes it after listeners have run, even though windowClosing itself is empty.
    if (evt.getID() == Event.WINDOW_DESTROY)
      dispose();
  }
  
  public JboApplication getApplication()
  {
    // Asks the panel instead of returning the field, so the result does not depend on the field
    // dispose clears.
    return bomPanel.getApplication();
  }

  public void initWizardButtonPanel(DtuWizard wizard)
  {
  }

  public void initDialogButtonPanel(DtuDialog wizard)
  {
    // Dialogs get the shared button set, while both wizard hooks stay empty.
    DtuDialog.addDialogButtons( wizard );
  }

  public void initWizardApplyButton(DtuWizard wizard)
  {
  }

  public javax.swing.border.Border createComponentBorder()
  {
    return BorderFactory.createEtchedBorder();
  }

  public void roundedButton(JButton button)
  {
    // do nothing
  }

  public void setComponentBeveledBorder(JComponent comp)
  {
    javax.swing.border.Border border = BorderFactory.createRaisedBevelBorder();
    comp.setBorder(border);
  }

  public BcuBomPanel getBomPanel()
  {
    return bomPanel;
  }

  public void setSelectedObject(JboNamedObject object)
  {
    bomPanel.objectListTree.setSelectedObject(object);
  }

  public String getJbsHelpUrl(String url)
  {
    return url;
  }

  public String getJdkPath()
  {
    return "";
  }

    public String getSwingClassPath()
    {
      return "";
    }
    
    public String getJdkClassPath()
    {
        return "";
    }

  public void setAppCursor(int cursorType)
  {
    // Cursor.getPredefinedCursor throws IllegalArgumentException for a type outside the Cursor
    // constants. Otherwise the same cursor is applied to both trees and the frame.
    Cursor cursor = Cursor.getPredefinedCursor(cursorType);
    getBomPanel().objectListTree.setCursor(cursor);
    getBomPanel().objectDefTree.setCursor(cursor);
    setCursor(cursor);
  }
  public void selectionItemChanged()
  {
    getBomPanel().selectionItemChanged();
  }
  /**
   * All WindowListener methods are empty. Closing is handled in processEvent instead.
   */
  public void windowClosing(WindowEvent e)
  {
  }

  public void windowClosed(WindowEvent e)
  {
  }

  public void windowOpened(WindowEvent e)
  {
  }

  public void windowIconified(WindowEvent e)
  {
  }

  public void windowDeiconified(WindowEvent e)
  {
  }

  public void windowActivated(WindowEvent e)
  {
  }

  public void windowDeactivated(WindowEvent e)
  {
  }
}
