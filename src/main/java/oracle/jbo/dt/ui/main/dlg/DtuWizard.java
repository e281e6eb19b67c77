/*
 * Runs a multi-page wizard dialog over one JboNamedObject in one of two modes, chosen by
 * bEditWizard. A create wizard steps through a linear sequence (optional welcome page, the added
 * pages, a summary page) with Back, Next and Finish; an edit wizard shows the added pages and
 * their sub-pages in a JTree beside the page area, with OK, Cancel and Apply. Pages live in the
 * panels list, and panelNavs lazily maps each top-level page to a DtuMddNavigable that holds its
 * sub-pages. Every page change goes through selectPage, which asks the current page to leave;
 * showPage then enters the new page and refreshes buttons, title and image. The window is built by
 * initDialog on the first setVisible(true); Finish and Apply call onFinish on each entered page,
 * Cancel calls onCancel, and closeWizard runs once and calls onClose on every page.
 */
package oracle.jbo.dt.ui.main.dlg;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Properties;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.WindowConstants;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuFrame;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.images.DtuImageLoader;
import oracle.jbo.ui.mdd.MddNavigable;
import oracle.jbo.ui.wizard.JboFinishPanel;
import oracle.jbo.ui.wizard.JboWizard;
import oracle.jbo.ui.wizard.JboWizardPanel;

/**
 * Base class of the DT object wizards. A wizard creating an object shows its pages in sequence
 * (welcome page, the pages added with addPanel, summary page) with Back, Next, Finish, Cancel and
 * Help. A wizard editing an object shows all pages at once, in a tree on the left; a page may have
 * sub-pages (e.g. one per attribute) that share one panel and differ in title and user data.
 * The wizard works on theObject; theOriginalObject is the object being edited, if any.
 * The dialog, its pages, buttons and page tree are kept here; of JboWizard it uses the
 * constructor (Frame, String, boolean) and overrides getWizardName() and getPanelList(),
 * which JboFinishPanel reads.
 */
public class DtuWizard extends JboWizard implements DtiWizard
{
  /**
   * Space above a row of components in a wizard page.
   */
  public static int TOP_OFFSET = 10;

  /**
   * Indent of the components in a wizard page.
   */
  public static int LEFT_OFFSET = 20;

  protected JboApplication app;
  /**
   * Wizard name used in the title and in the default summary page texts; setWizardName retitles
   * the dialog only once it is built.
   */
  protected String name;

  /**
   * Object handed to every page's enter, onFinish and onCancel; its name, when set, replaces the
   * wizard name in an edit wizard's title.
   */
  protected JboNamedObject theObject;
  /**
   * Only read by getOriginalObject in this class.
   */
  protected JboNamedObject theOriginalObject;
  protected JboPackage theParent;

  /**
   * The pages added with addPanel, in order; welcome and finish pages are kept apart.
   */
  protected ArrayList panels = new ArrayList();
  /**
   * Page shown in pagePanel; set only by showPage, null before the first page is shown and again
   * after onClose.
   */
  protected JboWizardPanel currentPanel;
  /**
   * Never created by this class (createWelcomePanel is empty); it joins the sequence only in a
   * create wizard while isWelcomeShown is true.
   */
  protected JboWizardPanel welcomePanel;
  /**
   * Filled in by initDialog through createFinishPanel when a create wizard has none; never part of
   * an edit wizard's sequence.
   */
  protected JboFinishPanel finishPanel;

  /**
   * Index in panels from which the Finish button is enabled.
   */
  protected int finishEnableIndex = 0;

  /**
   * Set true by a successful Finish or Apply and never reset here, so an edit wizard that applied
   * once and was then cancelled still makes showDialog return true.
   */
  protected boolean bApply;
  /**
   * Read by initDialog to choose buttons, layout and page tree, so it has to be set before the
   * first setVisible(true); changing it afterwards does not rebuild the window.
   */
  protected boolean bEditWizard;
  /**
   * Picks the base size in initDialog: 800x600 when true, 700x520 otherwise.
   */
  protected boolean bSuperSize;
  /**
   * Set only by checkValidJavaObjects and never cleared; while true, Finish/OK and Apply stay
   * disabled and an edit wizard's title uses the read-only form.
   */
  protected boolean bJavaErrors;
  /**
   * Cache for getLeftPanelImageObject; a failed or missing load leaves it null, so the load is
   * tried again on the next call.
   */
  protected Image wizardImage;
  /**
   * Frame passed to the constructor, possibly null; when it is a DtuFrame it supplies the
   * component border and adjusts the button panel.
   */
  protected Frame ideFrame;

  /**
   * The window the user sees; showing, sizing, titling, cursor and disposal all go to this dialog.
   */
  protected JDialog dialog;
  /**
   * Labels and the shared listener are attached in initButtons; a create wizard shows Back, Next,
   * Finish and Cancel, an edit wizard shows Finish (labelled OK), Cancel and Apply, and both show
   * Help.
   */
  protected JButton backButton = new JButton();
  protected JButton nextButton = new JButton();
  protected JButton finishButton = new JButton();
  protected JButton cancelButton = new JButton();
  protected JButton helpButton = new JButton();
  protected JButton applyButton = new JButton();
  protected JPanel buttonPanel = new JPanel();
  /**
   * Holds exactly one page at a time, in its CENTER; showPage swaps it.
   */
  protected JPanel pagePanel = new JPanel();
  /**
   * Left image of a create wizard; an edit wizard puts the page tree there instead.
   */
  protected JLabel imageLabel = new JLabel();
  /**
   * Created only for an edit wizard by initMddWizard; it stays null in a create wizard, which is
   * why the tree methods check for null.
   */
  protected JTree panelTree;

  /**
   * Navigable of each top level page, for the page tree of an edit wizard.
   */
  protected HashMap panelNavs = new HashMap();
  /**
   * Tree entry of the shown page, copied from pendingNav by showPage; null when the page was shown
   * without a navigable, as in a create wizard.
   */
  protected MddNavigable currentNav;

  /**
   * Direction passed to the current page's leave in selectPage; movePage and the tree listener
   * change it only for one call and restore LEAVE_NEXT in a finally block.
   */
  private int leaveDirection = JboWizardPanel.LEAVE_NEXT;
  /**
   * True only while nextAction moves on, so selectPage does not call leave a second time on the
   * page nextAction already left.
   */
  private boolean bCurrentLeft = false;
  /**
   * Carries the navigable from selectPage(page, nav) through the one-argument selectPage to
   * showPage; cleared in a finally block after each call.
   */
  private MddNavigable pendingNav;
  /**
   * Set at the start of initDialog, so the window is built once, and from then on pageListChanged
   * and setWizardName refresh the window.
   */
  private boolean bInitDone = false;
  /**
   * Makes closeWizard run once, even when Cancel, Escape and the window close control arrive one
   * after another.
   */
  private boolean bClosed = false;
  /**
   * While true, the tree selection listener ignores events, so a rebuild or a selection made by
   * code does not leave or enter a page.
   */
  private boolean bTreeUpdate = false;
  /**
   * Base size before getDialogSizeInfo adjusts a copy; closeWizard saves it back, and it stays
   * null, with nothing saved, if the window was never built.
   */
  private Dimension origSize;

  /**
   * Builds only the JDialog; pages, buttons and layout are added later by initDialog.
   */
  public DtuWizard(Frame parentFrame, JboApplication theApp, String wizardName, boolean bModal)
  {
    super(parentFrame, wizardName, bModal);
    ideFrame = parentFrame;
    app = theApp;
    name = wizardName;
    // A null parent frame falls back to the IDE frame as owner, while ideFrame itself stays null.
    dialog = new JDialog(parentFrame == null ? SysIde.getIdeFrame() : parentFrame, wizardName, bModal);
    // The window close control does nothing by itself; the listener below turns it into
    // cancelAction, so pages get onCancel.
    dialog.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    dialog.addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        cancelAction();
      }
    });
  }

  //*******************************************************************************
  // Statics
  //*******************************************************************************

  /**
   * Name of the image shown on the left of a create wizard's pages, from the class name of the
   * wizard or page, e.g. "a.b.EOWizard" gives "EOWizard.gif".
   */
  public static String getClassLeftPanelImageName(String className)
  {
    // Cuts the package first and then any outer class name, e.g. "a.b.Outer$EOWizard" becomes
    // "Outer$EOWizard" and then "EOWizard", giving "EOWizard.gif"; a name with neither separator
    // is used whole.
    int index = className.lastIndexOf('.');
    if (index >= 0)
      className = className.substring(index + 1);
    index = className.lastIndexOf('$');
    if (index >= 0)
      className = className.substring(index + 1);
    return className + ".gif";
  }

  /**
   * The page a multi-page dialog of the given class opens on, as remembered by
   * setInitialWizardPageNumber; -1 when none is remembered or it is not below pageCount.
   */
  public static int getInitialWizardPageNumber(Class dlgClass, int pageCount)
  {
    // Without JBO properties no page is remembered.
    Properties props = JboUtil.getJboProperties();
    if (props == null)
      return -1;
    // One key per dialog class, so each class keeps its own initial page.
    String value = props.getProperty(dlgClass.getName() + ".initialPage");
    if (value == null)
      return -1;
    try
    {
      // Only the upper bound is checked, e.g. "3" with pageCount 5 gives 3, "5" gives -1, and a
      // non-number such as "x" also gives -1.
      int page = Integer.parseInt(value.trim());
      return (page < pageCount) ? page : -1;
    }
    catch (NumberFormatException ex)
    {
      return -1;
    }
  }

  public static void setInitialWizardPageNumber(Class dlgClass, int page)
  {
    // Stores the value and saves the properties at once; with no properties nothing is stored.
    Properties props = JboUtil.getJboProperties();
    if (props != null)
    {
      props.put(dlgClass.getName() + ".initialPage", String.valueOf(page));
      JboUtil.saveJboProperties();
    }
  }

  //*******************************************************************************
  // DtiWizard
  //*******************************************************************************

  public void setEditWizard(boolean editWizard)
  {
    bEditWizard = editWizard;
  }

  public boolean isEditWizard()
  {
    return bEditWizard;
  }

  public String getWizardTitle()
  {
    // The title resource depends on the mode; the wizard name is its argument.
    return Res.format(isEditWizard() ? Res.EDITORTITLE : Res.WIZARDTITLE, name);
  }

  public void setWizardName(String wizardName)
  {
    name = wizardName;
    if (bInitDone)
      updateTitle();
  }

  public String getWizardName()
  {
    return name;
  }

  protected String getWelcomeKey()
  {
    // Key built from the runtime class, so each wizard subclass remembers its own welcome setting.
    return getClass().getName() + ".showWelcome";
  }

  public boolean isWelcomeShown()
  {
    Properties props = JboUtil.getJboProperties();
    if (props == null)
      return true;
    // Only the exact string "false" hides the welcome page; a missing key, any other value, or no
    // properties at all means it is shown.
    return !"false".equals(props.getProperty(getWelcomeKey()));
  }

  public void setWelcomeShown(boolean welcomeShown)
  {
    Properties props = JboUtil.getJboProperties();
    // Writes only when the setting changes, so an unchanged setting is not saved; showing removes
    // the key instead of storing "true", which isWelcomeShown reads the same way.
    if (props != null && welcomeShown != isWelcomeShown())
    {
      if (welcomeShown)
        props.remove(getWelcomeKey());
      else
        props.put(getWelcomeKey(), "false");
      JboUtil.saveJboProperties();
    }
  }

  public NamedObject getObject()
  {
    return theObject;
  }

  public void setObject(JboNamedObject obj)
  {
    theObject = obj;
  }

  public NamedObject getOriginalObject()
  {
    return theOriginalObject;
  }

  public JboApplication getApplication()
  {
    return app;
  }

  public JboPackage getContainer()
  {
    return theParent;
  }

  public void setContainer(JboPackage container)
  {
    theParent = container;
  }

  public void setNextButtonEnabled(boolean enabled)
  {
    nextButton.setEnabled(enabled);
  }

  public void nextAction()
  {
    // The page may refuse to be left and the wizard then stays on it; the sequence is read only
    // after leave, so pages that leave adds, removes or hides already count.
    if (currentPanel != null && !currentPanel.leave(JboWizardPanel.LEAVE_NEXT))
      return;
    ArrayList pages = getPageSequence();
    // If the current page is no longer in the sequence, the index is -1 and the wizard moves to
    // the sequence's first page, e.g. a welcome page whose skip box was just checked drops out and
    // Next goes to the first added page.
    int index = pages.indexOf(currentPanel);
    if (index + 1 < pages.size())
    {
      // The page was left above, before its leave could change the sequence: it is not left again.
      bCurrentLeft = true;
      try
      {
        movePage((JboWizardPanel)pages.get(index + 1), JboWizardPanel.LEAVE_NEXT);
      }
      finally
      {
        bCurrentLeft = false;
      }
    }
  }

  public void backAction()
  {
    // The current page is not left here; movePage reaches selectPage, which calls leave with
    // LEAVE_BACK. On the first page, or off the sequence, nothing happens.
    ArrayList pages = getPageSequence();
    int index = pages.indexOf(currentPanel);
    if (index > 0)
      movePage((JboWizardPanel)pages.get(index - 1), JboWizardPanel.LEAVE_BACK);
  }

  public ArrayList getPanelList()
  {
    // Returns the live list, not a copy; changing it skips pageListChanged.
    return panels;
  }

  //*******************************************************************************
  // DtiDialog
  //*******************************************************************************

  public JDialog getDialog()
  {
    return dialog;
  }

  public Frame getIdeFrame()
  {
    return ideFrame;
  }

  public void setFinishButtonEnabled(boolean bEnable)
  {
    // A request to enable is overridden while the object has Java errors.
    finishButton.setEnabled(bEnable && !bJavaErrors);
  }

  public javax.swing.border.Border createComponentBorder()
  {
    // A DtuFrame supplies the border; any other or null frame gets a plain etched border.
    if (ideFrame instanceof DtuFrame)
      return ((DtuFrame)ideFrame).createComponentBorder();
    return BorderFactory.createEtchedBorder();
  }

  /**
   * Shows the wizard; for a modal wizard this returns once it is closed.
   * @return true if the wizard was finished (or applied), false if it was cancelled
   */
  public boolean showDialog()
  {
    // For a modal dialog setVisible blocks until the dialog is hidden, so bApply already holds the
    // outcome when it is read.
    setVisible(true);
    return bApply;
  }

  public void setVisible(boolean bVis)
  {
    // Only on the change to visible: the window is built once, and the BC editor frame is told of
    // each opening, matched by dialogClosed in closeWizard.
    if (bVis && !dialog.isVisible())
    {
      if (!bInitDone)
        initDialog();
      if (DtuUtil.isBCEditor())
        ((DtuFrame)SysIde.getIdeFrame()).dialogOpened(this);
    }
    dialog.setVisible(bVis);
  }

  public void setCursor(Cursor cursor)
  {
    dialog.setCursor(cursor);
  }

  public void setSuperSize(boolean bSuper)
  {
    bSuperSize = bSuper;
  }

  //*******************************************************************************
  // Pages
  //*******************************************************************************

  public void addPanel(JboWizardPanel panel)
  {
    insertPanelAt(panel, panels.size());
  }

  public void insertPanelAt(JboWizardPanel panel, int index)
  {
    // A null page is ignored, and an index out of range appends, e.g. -1 or any index above
    // size().
    if (panel == null)
      return;
    if (index < 0 || index > panels.size())
      index = panels.size();
    panels.add(index, panel);
    // Claims the page for this wizard only when it has no parent dialog yet, so a page already
    // owned elsewhere keeps its owner.
    if (panel instanceof DtuWizardPanel && ((DtuWizardPanel)panel).parentDlg == null)
      ((DtuWizardPanel)panel).parentDlg = this;
    pageListChanged();
  }

  public void removePanelAt(int index)
  {
    // The index has to be valid, or ArrayList throws IndexOutOfBoundsException; the page's
    // navigable goes too, so its sub-pages vanish from the tree, while currentPanel is not
    // changed.
    JboWizardPanel panel = (JboWizardPanel)panels.remove(index);
    panelNavs.remove(panel);
    pageListChanged();
  }

  public void removePanel(JboWizardPanel panel)
  {
    int index = panels.indexOf(panel);
    if (index >= 0)
      removePanelAt(index);
  }

  /**
   * Adds a page while the wizard runs, in front of the given page (at the end if that page is
   * not in the wizard).
   */
  public void addDynamicPanel(DtuWizardPanel panel, DtuWizardPanel beforePanel)
  {
    // A page already in the wizard is not added twice.
    if (panels.contains(panel))
      return;
    // A null beforePanel, or one not in the wizard, yields -1, which insertPanelAt turns into an
    // append.
    int index = (beforePanel != null) ? panels.indexOf(beforePanel) : -1;
    insertPanelAt(panel, index);
  }

  public void removeDynamicPanel(DtuWizardPanel panel)
  {
    // The shown page is never removed, so currentPanel always stays in panels through this call.
    if (panel != currentPanel)
      removePanel(panel);
  }

  /**
   * Shows or hides a page of a create wizard; a shown page is moved to index newIndex.
   */
  protected void setPanelVisible(DtuWizardPanel panel, boolean bVisible, int newIndex)
  {
    // newIndex counts after the page's own removal, e.g. with [A, B, C], showing C at 0 removes it
    // to give [A, B] and inserts to give [C, A, B]; hiding a page that is not in the list does
    // nothing.
    int index = panels.indexOf(panel);
    if (bVisible)
    {
      if (index != newIndex)
      {
        if (index >= 0)
          removePanelAt(index);
        insertPanelAt(panel, newIndex);
      }
    }
    else if (index >= 0)
    {
      removePanelAt(index);
    }
  }

  /**
   * Adds a sub-page under a page of an edit wizard; the same panel may serve several sub-pages,
   * told apart by title and user data.
   */
  public void addSubPanel(DtuWizardPanel panel, DtuWizardPanel parentPanel, String title, Object userData)
  {
    // The parent has to be a DtuWizardPanel already in panels, else nothing is added; this call
    // does not rebuild the tree, which addDynamicSubPanel does.
    DtuMddNavigable parentNav = getTopNavigable(parentPanel);
    if (panel != null && parentNav != null)
    {
      if (panel.parentDlg == null)
        panel.parentDlg = this;
      parentNav.addChildNavigable(new DtuMddNavigable(this, panel, title, parentPanel, userData));
    }
  }

  public void addDynamicSubPanel(DtuWizardPanel panel, DtuWizardPanel parentPanel, String title,
                                 Object userData, boolean bSelect)
  {
    addSubPanel(panel, parentPanel, title, userData);
    pageListChanged();
    if (bSelect)
      selectNavigable(findSubNavigable(panel, parentPanel, title));
  }

  public void removeDynamicSubPanel(DtuWizardPanel panel, DtuWizardPanel parentPanel, String title,
                                    boolean bSelect)
  {
    DtuMddNavigable parentNav = getTopNavigable(parentPanel);
    DtuMddNavigable nav = findSubNavigable(panel, parentPanel, title);
    // Nothing happens, not even a rebuild, unless both the parent page and the matching sub-page
    // are found.
    if (parentNav != null && nav != null)
    {
      parentNav.removeChildNavigable(nav);
      pageListChanged();
      if (bSelect)
        selectNavigable(parentNav);
    }
  }

  public void renameDynamicSubPanel(DtuWizardPanel panel, DtuWizardPanel parentPanel, DtuMddNavigable nav,
                                    String title, Object userData, boolean bSelect)
  {
    // Only the navigable changes; the tree nodes hold the same object, so a repaint is enough to
    // show the new title.
    if (nav != null)
    {
      nav.setTitle(title);
      nav.setUserData(userData);
      if (panelTree != null)
        panelTree.repaint();
      if (bSelect)
        selectNavigable(nav);
    }
  }

  /**
   * The navigable of a page: the top level one for a null userData, else the sub-page of the
   * page (or the sub-page using the panel) holding userData.
   */
  public DtuMddNavigable getPanelNavigable(DtuWizardPanel panel, Object userData)
  {
    DtuMddNavigable nav = getTopNavigable(panel);
    // A null userData on a top-level page gives its own navigable; a sub-page panel falls through
    // to the scan.
    if (userData == null && nav != null)
      return nav;
    for (int i = 0; i < panels.size(); i++)
    {
      DtuMddNavigable topNav = getTopNavigable((JboWizardPanel)panels.get(i));
      if (topNav == null)
        continue;
      ArrayList children = topNav.getChildList();
      for (int j = 0; j < children.size(); j++)
      {
        DtuMddNavigable child = (DtuMddNavigable)children.get(j);
        // userData is matched by identity, not equals, and a child also matches when its parent
        // page is the given panel; the first match in page order wins.
        if ((child.getPanel() == panel || topNav.getPanel() == panel) &&
            (userData == null || child.getUserData() == userData))
          return child;
      }
    }
    return null;
  }

  protected DtuMddNavigable getTopNavigable(JboWizardPanel panel)
  {
    // Navigables are created lazily, and only for DtuWizardPanel pages in panels, so the welcome
    // and summary pages never get one.
    if (panel == null || !panels.contains(panel) || !(panel instanceof DtuWizardPanel))
      return null;
    DtuMddNavigable nav = (DtuMddNavigable)panelNavs.get(panel);
    if (nav == null)
    {
      nav = new DtuMddNavigable(this, (DtuWizardPanel)panel);
      panelNavs.put(panel, nav);
    }
    return nav;
  }

  protected DtuMddNavigable findSubNavigable(DtuWizardPanel panel, DtuWizardPanel parentPanel, String title)
  {
    DtuMddNavigable parentNav = getTopNavigable(parentPanel);
    if (parentNav == null)
      return null;
    ArrayList children = parentNav.getChildList();
    for (int i = 0; i < children.size(); i++)
    {
      DtuMddNavigable child = (DtuMddNavigable)children.get(i);
      // A null title matches any sub-page using the panel.
      if (child.getPanel() == panel && (title == null || title.equals(child.getTitle())))
        return child;
    }
    return null;
  }

  /**
   * Expands the page's sub-pages in the page tree of an edit wizard.
   */
  public void expandPanelTree(DtuWizardPanel panel)
  {
    if (panelTree == null)
      return;
    DefaultMutableTreeNode node = findTreeNode(getTopNavigable(panel));
    if (node != null)
      panelTree.expandPath(new TreePath(node.getPath()));
  }

  /**
   * The pages of a create wizard in the order they are shown.
   */
  protected ArrayList getPageSequence()
  {
    // Built fresh on every call, so pages added, removed or hidden while the wizard runs, and a
    // changed welcome setting, show up at once.
    ArrayList pages = new ArrayList();
    if (welcomePanel != null && !isEditWizard() && isWelcomeShown())
      pages.add(welcomePanel);
    pages.addAll(panels);
    if (finishPanel != null && !isEditWizard())
      pages.add(finishPanel);
    return pages;
  }

  /**
   * Every page of the wizard, sub-page panels included, each once.
   */
  protected ArrayList getAllPanels()
  {
    // Sub-page panels may be shared by several entries and are listed once, so each page gets
    // onFinish, onCancel and onClose once; contains compares with equals.
    ArrayList all = new ArrayList();
    if (welcomePanel != null)
      all.add(welcomePanel);
    for (int i = 0; i < panels.size(); i++)
    {
      JboWizardPanel panel = (JboWizardPanel)panels.get(i);
      if (!all.contains(panel))
        all.add(panel);
      DtuMddNavigable nav = (DtuMddNavigable)panelNavs.get(panel);
      if (nav != null)
      {
        ArrayList children = nav.getChildList();
        for (int j = 0; j < children.size(); j++)
        {
          JboWizardPanel subPanel = ((DtuMddNavigable)children.get(j)).getPanel();
          if (!all.contains(subPanel))
            all.add(subPanel);
        }
      }
    }
    if (finishPanel != null && !all.contains(finishPanel))
      all.add(finishPanel);
    return all;
  }

  protected void pageListChanged()
  {
    // Before the window is built there is no tree, button state or title to refresh.
    if (!bInitDone)
      return;
    if (isEditWizard())
      rebuildPanelTree();
    updateButtons();
    updateTitle();
  }

  //*******************************************************************************
  // Page selection
  //*******************************************************************************

  private void movePage(JboWizardPanel page, int direction)
  {
    // The direction holds only for this move; the finally block restores LEAVE_NEXT even when
    // leave or enter throws.
    leaveDirection = direction;
    try
    {
      selectPage(page, null);
    }
    finally
    {
      leaveDirection = JboWizardPanel.LEAVE_NEXT;
    }
  }

  /**
   * Called when a page is picked; nav is the page tree entry of an edit wizard (null otherwise).
   */
  protected void selectPage(JboWizardPanel selectedPage, MddNavigable nav)
  {
    pendingNav = nav;
    try
    {
      selectPage(selectedPage);
    }
    finally
    {
      pendingNav = null;
    }
  }

  /**
   * Leaves the current page and shows the selected one. The current page may refuse to be left.
   */
  protected void selectPage(JboWizardPanel selectedPage)
  {
    if (selectedPage == null)
      return;
    // When the page refuses, the tree selection is moved back to the page still shown; since that
    // entry is current, selectNavigable changes only the highlight.
    if (currentPanel != null && !bCurrentLeft && !currentPanel.leave(leaveDirection))
    {
      selectNavigable(findNavigableOfCurrent());
      return;
    }
    showPage(selectedPage);
  }

  protected void showPage(JboWizardPanel page)
  {
    // leave is not called here; callers do that before, and finishAction calls this directly to
    // jump to a page that refused.
    currentPanel = page;
    currentNav = pendingNav;
    pagePanel.removeAll();
    pagePanel.add(page, BorderLayout.CENTER);
    try
    {
      dialog.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
      // An exception from enter is reported, but the page stays shown and the buttons and title
      // are still refreshed below.
      page.enter(theObject);
    }
    catch (Exception ex)
    {
      DtuUtil.errorMessageDialog(dialog, Res.getString(Res.PAGEACTIVATEERROR), ex);
    }
    finally
    {
      dialog.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }
    updateImage();
    updateButtons();
    updateTitle();
    pagePanel.revalidate();
    pagePanel.repaint();
  }

  protected void updateButtons()
  {
    // An edit wizard has no Back or Next state; OK and Apply depend only on Java errors.
    if (isEditWizard())
    {
      finishButton.setEnabled(!bJavaErrors);
      applyButton.setEnabled(!bJavaErrors);
      return;
    }
    ArrayList pages = getPageSequence();
    int index = pages.indexOf(currentPanel);
    // E.g. in the sequence [welcome, A, B, summary] with A shown (index 1), Back and Next are both
    // enabled; on the summary (index 3) Next is off.
    backButton.setEnabled(index > 0);
    nextButton.setEnabled(index >= 0 && index + 1 < pages.size());

    boolean bFinish;
    // E.g. with finishEnableIndex 1 and panels [A, B], Finish is off on A (index 0) and on for B;
    // the welcome page allows it only when there are no added pages.
    if (currentPanel == finishPanel)
      bFinish = true;
    else if (currentPanel == welcomePanel)
      bFinish = panels.size() == 0;
    else
      bFinish = panels.indexOf(currentPanel) >= finishEnableIndex;
    finishButton.setEnabled(bFinish && !bJavaErrors);
    // Enter presses Next while there is a next page, else Finish.
    dialog.getRootPane().setDefaultButton(nextButton.isEnabled() ? nextButton : finishButton);
  }

  protected void updateTitle()
  {
    String title = getWizardTitle();
    if (isEditWizard())
    {
      String objName = (theObject != null && theObject.getName() != null) ? theObject.getName() : name;
      title = Res.format(bJavaErrors ? Res.PAGETITLE_READONLY : Res.PAGETITLE_EDIT, title, objName);
    }
    else if (currentPanel != null && currentPanel == welcomePanel)
    {
      title = Res.format(Res.WELCOMETITLE, title);
    }
    else if (currentPanel != null && currentPanel == finishPanel)
    {
      title = Res.format(Res.FINISHTITLE, title);
    }
    else if (currentPanel != null)
    {
      // E.g. the second of three pages named "Attributes" gives the arguments title, 2, 3,
      // "Attributes"; the number counts within panels, so the welcome page is not counted.
      Object[] args = { title, Integer.valueOf(panels.indexOf(currentPanel) + 1),
                        Integer.valueOf(panels.size()), currentPanel.getPanelName() };
      title = Res.format(Res.PAGETITLE, args);
    }
    dialog.setTitle(title);
  }

  protected void updateImage()
  {
    // Edit wizards show the page tree in that place instead.
    if (isEditWizard())
      return;
    Image image = getLeftPanelImageObject();
    imageLabel.setIcon(image != null ? new ImageIcon(image) : null);
    imageLabel.setVisible(image != null);
  }

  /**
   * The image shown on the left of a create wizard's pages.
   */
  public Image getLeftPanelImageObject()
  {
    if (wizardImage == null)
    {
      try
      {
        // The image name comes from the runtime wizard class; a failed load is swallowed and the
        // label is then hidden by updateImage.
        wizardImage = DtuImageLoader.getImage(getClassLeftPanelImageName(getClass().getName()), getClass());
      }
      catch (Exception ex)
      {
        wizardImage = null;
      }
    }
    return wizardImage;
  }

  //*******************************************************************************
  // Dialog set up
  //*******************************************************************************

  protected void initDialog()
  {
    // Set first, so a later setVisible does not rebuild the window and page-list changes made from
    // here on refresh it.
    bInitDone = true;
    SysIde.getInstance().setStatusMessage(Res.getString(Res.LOADINGWIZARD), getWizardTitle());

    // Only create wizards get default welcome and summary pages.
    if (!isEditWizard())
    {
      if (welcomePanel == null)
        createWelcomePanel();
      if (finishPanel == null)
        createFinishPanel();
    }
    if (welcomePanel instanceof DtuWizardPanel && ((DtuWizardPanel)welcomePanel).parentDlg == null)
      ((DtuWizardPanel)welcomePanel).parentDlg = this;

    JPanel mainPanel = new JPanel(new BorderLayout(10, 10));
    mainPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 0, 10));
    pagePanel.setLayout(new BorderLayout());
    mainPanel.add(pagePanel, BorderLayout.CENTER);

    initButtons();

    if (isEditWizard())
    {
      initMddWizard();
      mainPanel.add(new JScrollPane(panelTree), BorderLayout.WEST);
    }
    else
    {
      imageLabel.setVerticalAlignment(JLabel.TOP);
      mainPanel.add(imageLabel, BorderLayout.WEST);
    }

    dialog.getContentPane().setLayout(new BorderLayout());
    dialog.getContentPane().add(mainPanel, BorderLayout.CENTER);
    dialog.getContentPane().add(buttonPanel, BorderLayout.SOUTH);

    // Escape cancels and F1 opens help from any focused component in the window.
    dialog.getRootPane().registerKeyboardAction(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        cancelAction();
      }
    }, KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);
    dialog.getRootPane().registerKeyboardAction(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        helpAction();
      }
    }, KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);

    // first page
    if (isEditWizard())
    {
      // In an edit wizard selecting the first tree entry fires the tree listener, which shows the
      // page; a wizard with no pages opens empty.
      if (panels.size() > 0)
        selectNavigable(getTopNavigable((JboWizardPanel)panels.get(0)));
    }
    else
    {
      ArrayList pages = getPageSequence();
      if (pages.size() > 0)
        selectPage((JboWizardPanel)pages.get(0), null);
    }

    // A copy is passed to getDialogSizeInfo, so origSize keeps the base size that closeWizard
    // saves.
    origSize = bSuperSize ? new Dimension(800, 600) : new Dimension(700, 520);
    Dimension size = new Dimension(origSize);
    DtuDialog.getDialogSizeInfo(this, size);
    dialog.setSize(size);
    dialog.setResizable(true);
    DtuUtil.centerToParent(dialog);
    updateTitle();
    SysIde.getInstance().setStatusMessage(Res.getString(Res.DONE), " ");
  }

  protected void initButtons()
  {
    ResourceUtils.resButton(backButton, Res.getString(Res.BACKBUTTON));
    ResourceUtils.resButton(nextButton, Res.getString(Res.NEXTBUTTON));
    // The finish button doubles as OK in an edit wizard.
    ResourceUtils.resButton(finishButton, Res.getString(isEditWizard() ? Res.OK : Res.FINISHBUTTON));
    ResourceUtils.resButton(cancelButton, Res.getString(Res.CANCELBUTTON));
    ResourceUtils.resButton(helpButton, Res.getString(Res.HELPBUTTON));
    ResourceUtils.resButton(applyButton, Res.getString(Res.APPLY));

    // One listener serves every button and dispatches in buttonAction by event source.
    ActionListener listener = new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        buttonAction(e.getSource());
      }
    };
    backButton.addActionListener(listener);
    nextButton.addActionListener(listener);
    finishButton.addActionListener(listener);
    cancelButton.addActionListener(listener);
    helpButton.addActionListener(listener);
    applyButton.addActionListener(listener);

    JPanel helpPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
    helpPanel.add(helpButton);
    JPanel navPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    if (isEditWizard())
    {
      navPanel.add(finishButton);
      navPanel.add(cancelButton);
      navPanel.add(applyButton);
    }
    else
    {
      navPanel.add(backButton);
      navPanel.add(nextButton);
      navPanel.add(finishButton);
      navPanel.add(cancelButton);
    }
    buttonPanel.setLayout(new BorderLayout());
    buttonPanel.add(helpPanel, BorderLayout.WEST);
    buttonPanel.add(navPanel, BorderLayout.EAST);

    // A DtuFrame owner may adjust the button panel, and for an edit wizard also the Apply button,
    // after the standard layout is built.
    if (ideFrame instanceof DtuFrame)
    {
      ((DtuFrame)ideFrame).initWizardButtonPanel(this);
      if (isEditWizard())
        ((DtuFrame)ideFrame).initWizardApplyButton(this);
    }
  }

  public JPanel getButtonPanel()
  {
    return buttonPanel;
  }

  public JButton getApplyButton()
  {
    return applyButton;
  }

  /**
   * Builds the page tree of an edit wizard: every page, and under it its sub-pages.
   */
  protected void initMddWizard()
  {
    panelTree = new JTree(new DefaultTreeModel(new DefaultMutableTreeNode()));
    // The hidden root makes the top-level pages appear as the first level, with handles to open
    // their sub-pages.
    panelTree.setRootVisible(false);
    panelTree.setShowsRootHandles(true);
    panelTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
    panelTree.setName("WizardPageTree");
    rebuildPanelTree();
    panelTree.addTreeSelectionListener(new TreeSelectionListener()
    {
      public void valueChanged(TreeSelectionEvent e)
      {
        // Selections made by code during a rebuild or reselect are ignored here.
        if (bTreeUpdate)
          return;
        DefaultMutableTreeNode node = (DefaultMutableTreeNode)panelTree.getLastSelectedPathComponent();
        if (node != null && node.getUserObject() instanceof DtuMddNavigable)
        {
          DtuMddNavigable nav = (DtuMddNavigable)node.getUserObject();
          // Clicking the entry already shown does nothing; any other entry leaves the current page
          // with LEAVE_SELECT.
          if (nav != currentNav)
          {
            leaveDirection = JboWizardPanel.LEAVE_SELECT;
            try
            {
              selectPage(nav.getPanel(), nav);
            }
            finally
            {
              leaveDirection = JboWizardPanel.LEAVE_NEXT;
            }
          }
        }
      }
    });
  }

  /**
   * Rebuilds the whole tree from panels and panelNavs, keeps the expanded entries expanded, and
   * reselects the shown page without firing a page change.
   */
  protected void rebuildPanelTree()
  {
    if (panelTree == null)
      return;
    DefaultMutableTreeNode root = new DefaultMutableTreeNode();
    for (int i = 0; i < panels.size(); i++)
    {
      DtuMddNavigable nav = getTopNavigable((JboWizardPanel)panels.get(i));
      if (nav == null)
        continue;
      DefaultMutableTreeNode node = new DefaultMutableTreeNode(nav);
      ArrayList children = nav.getChildList();
      for (int j = 0; j < children.size(); j++)
        node.add(new DefaultMutableTreeNode(children.get(j)));
      root.add(node);
    }
    bTreeUpdate = true;
    try
    {
      // Expanded entries are recorded by their navigable before the root is replaced, so entries
      // that survive, renamed ones included, open again.
      java.util.Enumeration expanded = panelTree.getExpandedDescendants(new TreePath(panelTree.getModel().getRoot()));
      ArrayList expandedNavs = new ArrayList();
      while (expanded != null && expanded.hasMoreElements())
      {
        Object last = ((TreePath)expanded.nextElement()).getLastPathComponent();
        expandedNavs.add(((DefaultMutableTreeNode)last).getUserObject());
      }
      ((DefaultTreeModel)panelTree.getModel()).setRoot(root);
      for (int i = 0; i < expandedNavs.size(); i++)
      {
        DefaultMutableTreeNode node = findTreeNode(expandedNavs.get(i));
        if (node != null)
          panelTree.expandPath(new TreePath(node.getPath()));
      }
      DefaultMutableTreeNode current = findTreeNode(findNavigableOfCurrent());
      if (current != null)
        panelTree.setSelectionPath(new TreePath(current.getPath()));
    }
    finally
    {
      bTreeUpdate = false;
    }
  }

  protected DefaultMutableTreeNode findTreeNode(Object nav)
  {
    if (panelTree == null || nav == null)
      return null;
    // Breadth-first search comparing by identity; top-level entries are found before their
    // sub-pages.
    java.util.Enumeration nodes = ((DefaultMutableTreeNode)panelTree.getModel().getRoot()).breadthFirstEnumeration();
    while (nodes.hasMoreElements())
    {
      DefaultMutableTreeNode node = (DefaultMutableTreeNode)nodes.nextElement();
      if (node.getUserObject() == nav)
        return node;
    }
    return null;
  }

  protected Object findNavigableOfCurrent()
  {
    // Without a tree entry, as in a create wizard, the page's top-level navigable is used; it is
    // null for welcome and summary pages.
    if (currentNav != null)
      return currentNav;
    return currentPanel != null ? panelNavs.get(currentPanel) : null;
  }

  /**
   * Selects the page of the navigable in the page tree (which shows it) or, without a tree,
   * shows it directly.
   */
  protected void selectNavigable(Object nav)
  {
    // With a tree, selecting a node fires the listener, which shows the page; for the current
    // entry only the highlight moves. Without a tree node the page is shown directly.
    if (!(nav instanceof DtuMddNavigable))
      return;
    DefaultMutableTreeNode node = findTreeNode(nav);
    if (node != null)
    {
      TreePath path = new TreePath(node.getPath());
      panelTree.makeVisible(path);
      if (nav == findNavigableOfCurrent())
      {
        bTreeUpdate = true;
        try
        {
          panelTree.setSelectionPath(path);
        }
        finally
        {
          bTreeUpdate = false;
        }
      }
      else
      {
        panelTree.setSelectionPath(path);
      }
    }
    else if (nav != findNavigableOfCurrent())
    {
      selectPage(((DtuMddNavigable)nav).getPanel(), (DtuMddNavigable)nav);
    }
  }

  /**
   * Creates the welcome page of a create wizard that has none; by default there is none.
   */
  protected void createWelcomePanel()
  {
  }

  /**
   * Creates the summary page of a create wizard that has none.
   */
  protected void createFinishPanel()
  {
    // The default summary page names the wizard in its done and click-Finish texts.
    finishPanel = new DtuFinishPanel(this, Res.format(Res.DONEWIZARD, name), Res.format(Res.CLICKFINISH, name));
  }

  //*******************************************************************************
  // Actions
  //*******************************************************************************

  protected void buttonAction(Object src)
  {
    if (src == nextButton)
    {
      nextAction();
    }
    else if (src == backButton)
    {
      backAction();
    }
    else if (src == finishButton)
    {
      doFinish();
    }
    else if (src == applyButton)
    {
      // Apply first leaves the shown page, so its edits reach the object, and stops if it refuses.
      if (leaveCurrentPanel())
        applyAction();
    }
    else if (src == cancelButton)
    {
      cancelAction();
    }
    else if (src == helpButton)
    {
      helpAction();
    }
  }

  protected boolean leaveCurrentPanel()
  {
    // Finish and Apply leave the page with LEAVE_NEXT; with no page shown they go ahead.
    return currentPanel == null || currentPanel.leave(JboWizardPanel.LEAVE_NEXT);
  }

  protected void doFinish()
  {
    if (!leaveCurrentPanel())
      return;
    // Disabled so a second click cannot start another finish; updateButtons below enables it again
    // by the usual rules.
    finishButton.setEnabled(false);
    boolean bFinished = false;
    try
    {
      // An exception from finishAction is reported and counts as not finished, so the wizard stays
      // open.
      bFinished = finishAction();
    }
    catch (Throwable ex)
    {
      DtuUtil.errorMessageDialog(dialog, Res.getString(Res.WIZARDFINISHERROR), ex);
    }
    finally
    {
      setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
      updateButtons();
    }
    if (bFinished)
    {
      bApply = true;
      closeWizard();
    }
  }

  /**
   * Called on Finish (OK in an edit wizard): every page that was entered gets onFinish with the
   * wizard's object. Subclasses then save the object.
   * @return false if a page refused; the wizard then stays open on that page
   */
  public boolean finishAction()
  {
    // Order is welcome, added pages with their sub-page panels, then summary; the first page that
    // refuses or throws stops the loop and later pages get no onFinish.
    ArrayList all = getAllPanels();
    setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    try
    {
      for (int i = 0; i < all.size(); i++)
      {
        JboWizardPanel panel = (JboWizardPanel)all.get(i);
        if (panel == welcomePanel || panel == finishPanel || !panel.isEntered())
          continue;
        boolean bDone;
        try
        {
          bDone = panel.onFinish(theObject);
        }
        catch (Exception ex)
        {
          DtuUtil.errorMessageDialog(dialog, Res.getString(Res.WIZARDFINISHERROR) + " " + panel.getPanelName(), ex);
          bDone = false;
        }
        if (!bDone)
        {
          // Jumps to the refusing page without calling leave on the shown one; a sub-page panel
          // that is not in panels is not jumped to.
          if (panel != currentPanel && panels.contains(panel))
          {
            if (isEditWizard())
              selectNavigable(getTopNavigable(panel));
            else
              showPage(panel);
          }
          return false;
        }
      }
    }
    finally
    {
      setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }
    return true;
  }

  /**
   * Apply of an edit wizard: finishes like OK, but the wizard stays open.
   */
  protected boolean applyAction()
  {
    boolean bRet = false;
    try
    {
      // Any throwable from finishAction is reported under the apply error text and counts as a
      // failed apply.
      bRet = finishAction();
    }
    catch (Throwable ex)
    {
      DtuUtil.errorMessageDialog(dialog, Res.getString(Res.APPLY_ERROR), ex);
    }
    if (bRet)
    {
      bApply = true;
      applyDone();
    }
    return bRet;
  }

  /**
   * Called after a successful apply: the current page is shown again with the applied object.
   */
  protected void applyDone()
  {
    // The shown page is entered again with the same object, so it shows the applied values.
    if (currentPanel != null)
      currentPanel.enter(theObject);
    updateTitle();
  }

  public void cancelAction()
  {
    // Every entered page gets onCancel; a page that throws is logged and the rest still run, and
    // the wizard always closes.
    ArrayList all = getAllPanels();
    for (int i = 0; i < all.size(); i++)
    {
      JboWizardPanel panel = (JboWizardPanel)all.get(i);
      if (panel.isEntered())
      {
        try
        {
          panel.onCancel(theObject);
        }
        catch (Exception ex)
        {
          JboUtil.printStackTrace(ex);
        }
      }
    }
    closeWizard();
  }

  public void helpAction()
  {
    String url = null;
    // The shown page's help wins; without one the wizard class's help is used.
    if (currentPanel != null)
      url = currentPanel.getHelpUrl();
    if (url == null)
      url = DtuDialog.getClassHelpUrl(getClass().getName());
    DtuUtil.help(url);
  }

  protected void closeWizard()
  {
    if (bClosed)
      return;
    bClosed = true;
    // Saves the base size only when the window was built.
    if (origSize != null)
      DtuDialog.saveDialogSizeInfo(this, origSize);
    dialog.setVisible(false);
    dialog.dispose();
    // Pages are released after the window is hidden and disposed; a page that throws is logged and
    // the rest still run.
    onClose();
    if (DtuUtil.isBCEditor())
      ((DtuFrame)SysIde.getIdeFrame()).dialogClosed(this);
  }

  /**
   * Called once the wizard is closed: every page releases what it holds.
   */
  protected void onClose()
  {
    ArrayList all = getAllPanels();
    for (int i = 0; i < all.size(); i++)
    {
      try
      {
        ((JboWizardPanel)all.get(i)).onClose();
      }
      catch (Exception ex)
      {
        JboUtil.printStackTrace(ex);
      }
    }
    currentPanel = null;
    currentNav = null;
  }

  //*******************************************************************************
  // Object helpers
  //*******************************************************************************

  /**
   * Checks the object's Java files; when they have errors the user is told and the wizard is
   * read-only.
   */
  public void checkValidJavaObjects(JboBaseObject obj)
  {
    if (obj == null)
      return;
    // Buttons are not refreshed here; the error takes effect on the next updateButtons or
    // setFinishButtonEnabled.
    String error = obj.checkValidJavaObjects();
    if (error != null)
    {
      bJavaErrors = true;
      DtuUtil.errorMessageDialog(dialog, Res.getString(Res.JAVA_ERRORS) + "\n\n" + error, null);
    }
  }

  public boolean hasJavaErrors()
  {
    return bJavaErrors;
  }

  public boolean saveWizardObject(JboBaseObject saveObject, boolean bSaveAll)
  {
    return saveWizardObject(saveObject, bSaveAll, true, null);
  }

  public boolean saveWizardObject(JboBaseObject saveObject, boolean bSaveAll, boolean bWaitDlg)
  {
    return saveWizardObject(saveObject, bSaveAll, bWaitDlg, null);
  }

  /**
   * Saves the object the wizard created or edited (and with bSaveAll the objects related to it).
   */
  public boolean saveWizardObject(JboBaseObject saveObject, boolean bSaveAll, boolean bWaitDlg, String undoText)
  {
    if (saveObject == null)
      return false;
    // With a null object nothing is saved and false is returned; the dialog is passed as parent of
    // any message or wait dialog.
    return DtuUtil.saveObject(dialog, saveObject, false, bSaveAll, true, bWaitDlg, undoText);
  }

  /**
   * Opens the editor of an object the wizard created.
   */
  public void openFlatEditor(JboBaseObject obj)
  {
    // Only a create wizard opens an editor, and only when the IDE instance exists.
    if (obj != null && !isEditWizard() && SysIde.getInstance() != null)
      SysIde.getInstance().openEditor(obj);
  }
}
