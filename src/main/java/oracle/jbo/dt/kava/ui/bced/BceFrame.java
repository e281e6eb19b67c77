/*
 * Builds the stand-alone editor window and routes its menu commands to project and object actions.
 * The constructor stores the frame as the shared instance and registers it with the IDE. It then
 * creates each menu item from a resource id, and the item's localized text doubles as its action
 * command. actionPerformed dispatches by comparing the command with those same texts. Opening a
 * project closes the current one, creates the IDE project, loads a JboApplication from the file
 * and hands it to the tree through setApplication. The app field holds the open project and is
 * null when none is open.
 */
package oracle.jbo.dt.kava.ui.bced;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.net.URL;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.UIManager;
import javax.swing.border.Border;

import oracle.jbo.dt.kava.BckIde;
import oracle.jbo.dt.kava.ui.BcuProject;
import oracle.jbo.dt.kava.ui.pkg.KPKAppWizard;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuFrame;
import oracle.jbo.dt.ui.main.DtuMenuManager;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.bced.BceTreePanel;
import oracle.jbo.dt.ui.main.dlg.DtiDialog;
import oracle.jbo.dt.ui.main.dlg.DtuDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.tree.DtuJboTree;
import oracle.jbo.dt.util.JbuUtil;

/**
 * The main window of the Business Component Editor in stand-alone mode: the menus, the tree of
 * the open project's components with their context menus, and the status line.
 */
public class BceFrame extends JFrame implements DtuFrame, ActionListener
{
  /**
   * Set by the most recently constructed frame. getInstance, which BceIde uses as its frame,
   * returns null until a frame exists.
   */
  protected static BceFrame instance = null;

  protected BceApp bceApp;
  protected JboApplication app = null;
  protected DtuJboTree objectTree = new DtuJboTree();
  /**
   * Both are created at field initialization, so the constructor can place the panel in the
   * content pane and the frame methods can use the tree from the start.
   */
  protected BceTreePanel treePanel = new BceTreePanel(objectTree);
  protected JLabel statusLine = new JLabel(" ");

  /**
   * Menu items with no handling in the stand-alone editor stay disabled.
   */
  public BceFrame(BceApp theApp)
  {
    // closeProject restores this bare title, and openProject appends the project path to it.
    super(Res.getString(Res.BC4J));
    instance = this;
    bceApp = theApp;
    // The frame is registered with the IDE before its menus and contents are built.
    bceApp.ide.setIdeFrame(this);
    setSize(new Dimension(640, 560));
    // The close button does nothing by itself; the Exit item closes the project, disposes the
    // window and ends the process.
    setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);

    JMenuBar menuBar = new JMenuBar();
    JMenu menu = addMenu(menuBar, Res.FILE_MENU);
    addItem(menu, Res.NEW_ITEM, true);
    addItem(menu, Res.OPEN_ITEM, true);
    addItem(menu, Res.CLOSE_ITEM, true);
    menu.addSeparator();
    addItem(menu, Res.MAKEFILE_ITEM, false);
    addItem(menu, Res.DEPLOY_ITEM, false);
    addItem(menu, Res.MAKEPROJECT_ITEM, false);
    addItem(menu, Res.REBUILDPROJECT_ITEM, false);
    menu.addSeparator();
    addItem(menu, Res.EXIT_ITEM, true);

    menu = addMenu(menuBar, Res.EDIT_MENU);
    addItem(menu, Res.CUT_ITEM, false);
    addItem(menu, Res.COPY_ITEM, false);
    addItem(menu, Res.PASTE_ITEM, false);
    addItem(menu, Res.DELETE_ITEM, true);
    menu.addSeparator();
    addItem(menu, Res.PREFERENCES_ITEM, false);

    menu = addMenu(menuBar, Res.TESTMENU);
    // The Test menu is added with no items and stays disabled.
    menu.setEnabled(false);

    menu = addMenu(menuBar, Res.OBJECT_MENU);
    addItem(menu, Res.EDIT_ITEM_, true);
    addItem(menu, Res.ADDCOMPONENT, true);

    menu = addMenu(menuBar, Res.HELP_MENU);
    addItem(menu, Res.HELP_ITEM, true);
    addItem(menu, Res.HELP_TUTORIAL_ITEM, false);
    addItem(menu, Res.ABOUT_ITEM, true);
    setJMenuBar(menuBar);

    statusLine.setBorder(BorderFactory.createEtchedBorder());
    getContentPane().setLayout(new BorderLayout());
    getContentPane().add(new JScrollPane(treePanel), BorderLayout.CENTER);
    getContentPane().add(statusLine, BorderLayout.SOUTH);
  }

  public static BceFrame getInstance()
  {
    return instance;
  }

  /**
   * The platform look is used when it can be set; otherwise Swing's default stays.
   */
  public static void setLookAndFeel()
  {
    try
    {
      UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
    }
    catch (Exception ex)
    {
      JboUtil.printStackTrace(ex);
    }
  }

  protected JMenu addMenu(JMenuBar menuBar, int resId)
  {
    JMenu menu = new JMenu(Res.getString(resId));
    menuBar.add(menu);
    return menu;
  }

  protected JMenuItem addItem(JMenu menu, int resId, boolean bEnabled)
  {
    JMenuItem item = new JMenuItem(Res.getString(resId));
    // actionPerformed matches on this localized text, so the text of each item must differ from
    // that of every other handled item.
    item.setActionCommand(Res.getString(resId));
    item.addActionListener(this);
    item.setEnabled(bEnabled);
    menu.add(item);
    return item;
  }

  public void setStatusText(String text)
  {
    // A null or empty text becomes one space, so the label keeps the height of a line of text.
    statusLine.setText((text == null || text.length() == 0) ? " " : text);
  }

  public JboApplication getApplication()
  {
    return app;
  }

  public DtuJboTree getObjectTree()
  {
    return objectTree;
  }

  public BceTreePanel getTreePanel()
  {
    return treePanel;
  }

  /**
   * Loads the project file (.jpx) and shows its packages and components in the tree. The file's
   * folder is the project's source path.
   */
  public void openProject(String fileName)
  {
    File file = new File(fileName);
    if (!file.exists())
    {
      DtuUtil.errorMessageDialog(this, Res.getString(Res.FILE_EXIST_ERROR) + " " + fileName, null);
      return;
    }
    // The name is lowercased before the suffix test. Both checks fail before closeProject runs, so
    // the project already open stays open.
    if (!file.getName().toLowerCase().endsWith(JboFileUtil.DOTJPR_XML_SUFFIX))
    {
      DtuUtil.errorMessageDialog(this, Res.getString(Res.ILLEGAL_PROJECT), null);
      return;
    }
    // The current project is closed before loading begins, so a failed load leaves no project
    // open.
    closeProject();
    setStatusText(Res.getString(Res.LOADING_MSG) + " " + fileName);
    try
    {
      // The IDE project is created first so it exists before the components are built and loaded.
      createIdeProject(file.getAbsolutePath());
      URL jpxURL = JboFileUtil.createFileURL(file.getAbsolutePath());
      URL outputURL = JboFileUtil.createFileURL(bceApp.getOutputDir());
      // The source URL is the file's folder; the output folder is passed both as the third and the
      // fourth argument.
      BcuProject project = new BcuProject(jpxURL, JboFileUtil.createFileURL(file.getAbsoluteFile().getParent()),
                                          outputURL, outputURL);
      JboApplication newApp = new JboApplication(project);
      DtuUtil.addJboAppUIListener(newApp);
      String name = file.getName();
      // The application name is the file name minus the suffix; for example, a file named Hr
      // followed by the suffix gives Hr.
      newApp.setName(name.substring(0, name.length() - JboFileUtil.DOTJPR_XML_SUFFIX.length()));
      newApp.loadFromXMLFile();
      setApplication(newApp);
      setTitle(Res.getString(Res.BC4J) + " - " + file.getAbsolutePath());
      setStatusText(Res.getString(Res.LOAD_DONE));
    }
    catch (Exception ex)
    {
      // Any failure from creating, loading or showing the project ends here; the status line and
      // an error dialog both report it.
      setStatusText(Res.getString(Res.LOAD_ERROR));
      DtuUtil.errorMessageDialog(this, Res.getString(Res.LOAD_ERROR), ex);
    }
  }

  /**
   * Makes the environment's project for the project file (the .jpr beside the .jpx): it gives the
   * components their source path (the file's folder), class path and output folder.
   */
  protected void createIdeProject(String jpxFileName)
  {
    File file = new File(jpxFileName).getAbsoluteFile();
    String name = file.getPath();
    // The suffix is cut from the full path and .jpr is appended, so the IDE project file has the
    // same folder and base name as the project file.
    name = name.substring(0, name.length() - JboFileUtil.DOTJPR_XML_SUFFIX.length());
    ((BckIde)SysIde.getInstance()).createJdevProject(name + ".jpr", file.getParent(), bceApp.getClassPath(),
                                                     bceApp.getOutputDir());
  }

  protected void setApplication(JboApplication newApp)
  {
    app = newApp;
    // The application is linked to this frame before the tree shows it, and its root node is then
    // expanded.
    app.setFrame(this);
    objectTree.setApplication(app);
    objectTree.expandNode(app);
  }

  public void closeProject()
  {
    if (app != null)
    {
      JboApplication oldApp = app;
      // The field is cleared before the tree is reset and the old application is closed, so
      // getApplication returns null while the close runs.
      app = null;
      objectTree.setApplication(null);
      oldApp.closeApplication();
      setTitle(Res.getString(Res.BC4J));
    }
  }

  /**
   * Asks for the project name, runs the project wizard on the new project's folder, then opens the
   * project file that the wizard saved.
   */
  protected void newProject()
  {
    BceProjectPanel panel = new BceProjectPanel();
    panel.enter(null);
    // If the dialog is cancelled or the panel rejects its input through leave(0), the method
    // returns before any folder or project is created.
    if (JOptionPane.showConfirmDialog(this, panel, Res.getString(Res.PANEL_NAME),
                                      JOptionPane.OK_CANCEL_OPTION) != JOptionPane.OK_OPTION ||
        !panel.leave(0))
      return;
    String projectDir = panel.getFullPath() + File.separatorChar + panel.getProjectName();
    File dir = new File(projectDir);
    // An existing folder is accepted as it is; otherwise mkdirs creates it along with any missing
    // parent folders.
    if (!dir.isDirectory() && !dir.mkdirs())
    {
      DtuUtil.errorMessageDialog(this, Res.getString(Res.DIRCREATE_ERROR), null);
      return;
    }
    createIdeProject(panel.getFullProjectFileName());
    URL dirURL = JboFileUtil.createFileURL(projectDir);
    URL outputURL = JboFileUtil.createFileURL(bceApp.getOutputDir());
    BcuProject project = new BcuProject(JboFileUtil.createFileURL(panel.getFullProjectFileName()),
                                        dirURL, outputURL, outputURL);
    setStatusText(Res.getString(Res.CREATE_MSG) + " " + panel.getProjectName());
    KPKAppWizard wizard = new KPKAppWizard(this, project, projectDir, null, panel.getProjectName(), null);
    // The new project is opened only when the wizard reports success; otherwise the status line
    // keeps the creating message.
    if (wizard.showDialog())
    {
      setStatusText(Res.getString(Res.CREATE_DONE));
      openProject(panel.getFullProjectFileName());
    }
  }

  protected void openProjectDialog()
  {
    URL url = SysIde.getInstance().fileDialog(Res.getString(Res.SELECT_FILE),
                                              JboFileUtil.createFileURL(bceApp.getProjectDir()),
                                              JboFileUtil.DOTJPR_XML_SUFFIX,
                                              Res.getString(Res.JPX_FILE_DESCRIPTION), null, DtuUtil.FILE_OPEN);
    // A null URL means the file dialog was cancelled.
    if (url != null)
      openProject(JboFileUtil.getFileNameFromURL(url));
  }

  protected Object getSelectedObject()
  {
    Object object = objectTree.getSelectedObject();
    // With nothing selected in the tree, the action applies to the whole application, which is
    // null when no project is open.
    return (object != null) ? object : app;
  }

  /**
   * Runs the first context-menu item whose text the menu manager gives for the selection.
   */
  protected void doObjectAction(String actionCommand)
  {
    Object object = getSelectedObject();
    // Nothing happens when no project is open or when the menu manager gives no item text for the
    // object.
    if (app == null || object == null || actionCommand == null)
      return;
    // The mnemonic marker is stripped so the text can match the text of a context-menu item.
    DtuMenuManager.getInstance().doAction(app, object, JbuUtil.stripMnemonic(actionCommand));
  }

  public void actionPerformed(ActionEvent e)
  {
    String cmd = e.getActionCommand();
    // Branches are tested in order and the first text that matches wins; a command with no match
    // is ignored.
    if (cmd.equals(Res.getString(Res.NEW_ITEM)))
      newProject();
    else if (cmd.equals(Res.getString(Res.OPEN_ITEM)))
      openProjectDialog();
    else if (cmd.equals(Res.getString(Res.CLOSE_ITEM)))
      closeProject();
    else if (cmd.equals(Res.getString(Res.EXIT_ITEM)))
    {
      closeProject();
      dispose();
      System.exit(0);
    }
    else if (cmd.equals(Res.getString(Res.DELETE_ITEM)))
      doObjectAction(DtuMenuManager.getInstance().getDeleteFromDiskMenuText(getSelectedObject(), false));
    else if (cmd.equals(Res.getString(Res.EDIT_ITEM_)))
      doObjectAction(DtuMenuManager.getInstance().getEditMenuText(getSelectedObject()));
    else if (cmd.equals(Res.getString(Res.ADDCOMPONENT)))
    {
      Object object = getSelectedObject();
      // The Add Component item shows the selected object's context menu at the tree's top-left
      // corner.
      JPopupMenu menu = (object != null) ? treePanel.getObjectJMenu(object) : null;
      if (menu != null)
      {
        objectTree.getTree().add(menu);
        menu.show(objectTree.getTree(), 0, 0);
      }
    }
    else if (cmd.equals(Res.getString(Res.HELP_ITEM)))
      SysIde.getInstance().gotoHelp("");
    else if (cmd.equals(Res.getString(Res.ABOUT_ITEM)))
      new BceAboutWizard(this).showDialog();
  }

  // DtuFrame

  public void dialogOpened(DtiDialog dlg)
  {
  }

  public void dialogClosed(DtiDialog dlg)
  {
    // Each closed dialog is handed to the IDE's removeHelpDialog.
    bceApp.ide.removeHelpDialog(dlg);
  }

  public void initDialogButtonPanel(DtuDialog dlg)
  {
    DtuDialog.addDialogButtons(dlg);
  }

  public void initWizardButtonPanel(DtuWizard wizard)
  {
  }

  public void initWizardApplyButton(DtuWizard wizard)
  {
  }

  public Border createComponentBorder()
  {
    return BorderFactory.createEtchedBorder();
  }

  public void setSelectedObject(JboNamedObject object)
  {
    objectTree.setSelectedObject(object);
  }

  public String getJbsHelpUrl(String url)
  {
    return BceIdeEnvironment.getBceHelpUrl(url);
  }

  public void setAppCursor(int cursorType)
  {
    // The same cursor is set on the tree and on the frame so that it also shows while the pointer
    // is over the tree.
    Cursor cursor = Cursor.getPredefinedCursor(cursorType);
    objectTree.setCursor(cursor);
    setCursor(cursor);
  }

  public void selectionItemChanged()
  {
    objectTree.selectionItemChanged();
  }
}
