/*
 * Builds a wizard page where the user chooses whether to create a diagram of the business
 * components the wizard generates, and sets its name, its package and which kinds of objects it
 * shows. jbInit builds the layout by nesting the hint text, checkboxes and name field inside the
 * package panel. enter fills in a unique default name on first entry, and leave checks the
 * package, the chosen kinds and the count of objects. generateDiagram filters the created objects
 * by the checked kinds and passes them to a diagrammer class that is loaded by name and called
 * through reflection. When that class cannot be loaded, no diagram is made.
 */
package oracle.jbo.dt.jdevx.ui.pkg;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.tree.MutableTreeNode;

import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.ide.model.ProjectContent;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLPath;
import oracle.ide.util.ResourceUtils;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.system.SysStructureNode;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtiWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.tree.DtuBaseTree;
import oracle.jbo.dt.ui.pkg.PKModelPackagePanel;
import oracle.jbo.dt.util.GridConstraints;

/**
 * BC Package Diagram Panel
 */
public class XPKDiagramPanel
  extends DtuWizardPanel
  implements ChangeListener {

  /**
   * The package chooser also serves as the container for this page's other controls, which jbInit
   * adds into its own grid.
   */
  protected PKModelPackagePanel   pkPanel;
  /**
   * leave casts this to XPKComponentWizard while the diagram box is checked, so other wizard types
   * fail there with a ClassCastException.
   */
  protected DtiWizard    theWizard;

  protected DtuHintText hintText= new DtuHintText();
  protected JLabel      diagCreateLabel=new JLabel();
  protected JLabel      diagNameLabel=new JLabel();
  protected JTextField  diagNameEdit=new JTextField();
  protected JLabel      pkPathEdit=new JLabel();

  protected JCheckBox diagCheck= new JCheckBox();

  protected JCheckBox entitiesCheck= new JCheckBox();
  protected JCheckBox domainsCheck= new JCheckBox();
  protected JCheckBox viewsCheck= new JCheckBox();
  protected JCheckBox amCheck= new JCheckBox();

  protected URL  sourcePathURL= null;

    /**
     * Set once in jbInit from getDiagrammerAddin; when it is null, the static invokeDiagrammer
     * returns false and creates nothing.
     */
    protected Class diagAddin = null;              // BC4J Addin
    protected static int  XPKDiagramPanelId=0;

    /**
     * Fully qualified class name handed to Class.forName; its static methods are the only entry
     * points this page calls.
     */
    protected static String BC4J_DIAGRAM_ADDIN = "oracle.jbo.dt.bcmodeler.plugin.PluginUtils";

    /**
     * Exceptions from jbInit are printed and swallowed, so a failure leaves a partly built panel
     * rather than a failed construction.
     */
    public XPKDiagramPanel(DtiWizard wiz) {
    try {
      theWizard= wiz;
      jbInit();
    }
    catch(Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * The addin lookup and the package panel must come first, because the later steps add components
   * into pkPanel; the four kind boxes start checked, and the listener is attached only after
   * setup.
   */
  public void jbInit() throws Exception {

        diagAddin = getDiagrammerAddin();

        pkPanel= new PKModelPackagePanel(theWizard.getApplication());

        setLayout(new GridBagLayout());
    // The lowercased panel name is reused for both the hint text and the package panel's
    // create-objects label.
    Object[] args = { DtuUtil.terms2Lcase(getPanelName()) };
    hintText.initSize(3);
    hintText.setText(Res.format(Res.DIAGRAMPANEL_HINT, args));

    diagCreateLabel.setText(Res.getString(Res.DIAGCREATE));
    ResourceUtils.resLabel(diagNameLabel, diagNameEdit, Res.getString(Res.DIAGRAM_NAME_LABEL));

        ResourceUtils.resButton(diagCheck, Res.getString(Res.CREATE_DEFAULT_DIAGRAM));
    ResourceUtils.resButton(entitiesCheck, Res.getString(Res.DIAGRAM_ENTITIES));
    ResourceUtils.resButton(domainsCheck,Res.getString(Res.DIAGRAM_DOMAINS));
    ResourceUtils.resButton(viewsCheck,Res.getString(Res.DIAGRAM_VIEWS));
    ResourceUtils.resButton(amCheck,Res.getString(Res.DIAGRAM_AM));

        pkPanel.addCreateObjectsLabel((String)args[0]);
    // GridConstraints takes the same arguments as a GridBagConstraints (x, y, width, height,
    // weights, anchor, fill, insets, padding); the package panel sits in row 6 of this page, and
    // the kind checkboxes below go in rows 9 to 12 of pkPanel, indented by 40 pixels.
    add(pkPanel, new GridConstraints(0, 6, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 10, 0), 0, 0));

    pkPanel.add(hintText, new GridConstraints(0, 0, 5, 1, 1.0, 0.0, GridBagConstraints.SOUTH, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 2), 0, 0));

    pkPanel.add(diagCheck, new GridConstraints(0, 1, 5, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 0, 20, 0), 0, 0));

    pkPanel.add(diagCreateLabel, new GridConstraints(0, 7, 5, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 0, 0, 0), 0, 0));
    pkPanel.add(diagNameLabel, new GridConstraints(0, 8, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    pkPanel.add(diagNameEdit, new GridConstraints(1, 8, 2, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 0), 0, 0));

        pkPanel.add(entitiesCheck, new GridConstraints(0, 9, 5, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 40, 0, 0), 0, 0));

    pkPanel.add(viewsCheck, new GridConstraints(0, 10, 5, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 40, 0, 0), 0, 0));

    pkPanel.add(domainsCheck, new GridConstraints(0, 11, 5, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 40, 0, 0), 0, 0));

    pkPanel.add(amCheck, new GridConstraints(0, 12, 5, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 40, 0, 0), 0, 0));

    DtuUtil.addSpacerPanel(this, 0, 15);

    entitiesCheck.setSelected(true);
    domainsCheck.setSelected(true);
    viewsCheck.setSelected(true);
    amCheck.setSelected(true);

        diagCheck.addChangeListener(this);

        doSetNames();
  }


    /**
     * Gives fixed Component names to the hint, the name label and field, the path label and the
     * create box; the four kind boxes get none.
     */
    void doSetNames() {
        hintText.setName("HintText");
        diagNameLabel.setName("diagNameLabel");
        diagNameEdit.setName("diagNameEdit");
        pkPathEdit.setName("PKPathEdit");
        diagCheck.setName("diagCheck");
    }

    /**
     * The defaults are filled in only while bEntered is false, so a name the user typed survives
     * leaving and coming back; an empty package name falls back to the application's default
     * business package.
     */
    public void enter(NamedObject object) {
    // set default name
    if (bEntered == false) {
      String pkName = pkPanel.getPackageName();
      if (pkName == null || pkName.length() == 0)
        pkName = theWizard.getApplication().getDefaultBusinessPackage().getPackageName();

            String defaultDiagramName = getDefaultDiagramName(pkName, Res.getString(Res.DEFAULT_DIAGRAM_NAME));

            diagNameEdit.setText(defaultDiagramName);

      pkPanel.enter(pkName);
    }

    // Runs on every entry because stateChanged ignores changes made before bEntered is set, so the
    // dependent controls could otherwise be out of step with diagCheck.
    enablediagCheck();

    super.enter(object);
  }


  /**
   * Checks run only when the diagram box is checked; an invalid package or file name blocks
   * leaving, but having no kinds checked or no objects only shows an error and unchecks diagCheck,
   * so the wizard moves on without a diagram.
   */
  public boolean leave(int fromWhere) {
    if (isDiagramSelected()) {
      JboPackage pkg= pkPanel.getPackage(false);

      if (!pkPanel.isValidPackage(theWizard.getApplication(), pkg))
        return false;

      // check for at least one selected
      if (!domainsCheck.isSelected() && !entitiesCheck.isSelected() &&
        !viewsCheck.isSelected() && !amCheck.isSelected()) {
        DtuUtil.errorMessageDialog(this, Res.getString(Res.DIAG_OBJECTS_SEL_ERROR), null);
        diagCheck.setSelected(false);
      }

      // verify exists some objects selected
      if (isDiagramSelected()) {
                // Domains are not counted; for example, 2 entities, views checked with 1 view name
                // and 3 views from tables, and an application module selected give 2+1+3+1 = 7,
                // while checking only domains gives 0 and triggers the error.
                int             numObjects = 0;

                XPKComponentWizard compWizard =
                        (XPKComponentWizard) theWizard;

          if (entitiesCheck.isSelected() && compWizard.entityNameList != null)
            numObjects += compWizard.entityNameList.size();

          if (viewsCheck.isSelected() && compWizard.viewNameList != null)
            numObjects += compWizard.viewNameList.size();

          if (viewsCheck.isSelected() && compWizard.viewFromTableList != null)
            numObjects += compWizard.viewFromTableList.size();

          if (amCheck.isSelected())
            numObjects += (compWizard.amPanel.isAppModuleSelected() ? 1 : 0);

          if (numObjects == 0) {
          DtuUtil.errorMessageDialog(this, Res.getString(Res.DIAG_OBJECTS_CREATE_ERROR), null);
          diagCheck.setSelected(false);
        }
      }

            if (isDiagramSelected() && !DtuUtil.checkValidFileName(this, diagNameEdit.getText()))
                return false;
    }

    return super.leave(fromWhere);
  }


    /**
   * Creates a diagram of the given objects, keeping only the
   * object types selected on this panel.
   * @param objects ArrayList contains the created objects.
   */

    protected void generateDiagram(ArrayList objects) {
        // Filtering happens only when at least one kind is unchecked; the list is cloned so the
        // caller's list keeps every object.
        if (isDiagramSelected()) {
            // Only generate diagrams for selected options
            if (!entitiesCheck.isSelected() ||
                    !viewsCheck.isSelected() ||
                    !amCheck.isSelected() ||
                    !domainsCheck.isSelected()) {
                ArrayList diagObjects = (ArrayList) objects.clone();

                // Walks backwards so that removing index i does not shift elements not yet
                // visited; with views unchecked, [entity, view, view link, module] becomes
                // [entity, module].
                for (int i = diagObjects.size() - 1; i >= 0; i--) {
                    Object diagObject = diagObjects.get(i);
                    // Anything not matched by the four type tests keeps false and is dropped
                    // whenever filtering runs.
                    boolean bInclude = false;

                    if (diagObject instanceof JboEntity ||
                            diagObject instanceof JboAssociation) {
                        bInclude = entitiesCheck.isSelected();
                    } else if (diagObject instanceof JboView ||
                            diagObject instanceof JboViewLink) {
                        bInclude = viewsCheck.isSelected();
                    } else if (diagObject instanceof JboDomain) {
                        bInclude = domainsCheck.isSelected();
                    } else if (diagObject instanceof JboAppModule) {
                        bInclude = amCheck.isSelected();
                    }

                    if (!bInclude) {
                        diagObjects.remove(i);
                    }
                }

                objects = diagObjects;
            }

            // A null list becomes empty, so the diagrammer receives a zero-length array instead of
            // failing in toArray.
            if (objects == null)
                objects = new ArrayList();
            invokeDiagrammer(objects);
        }
    }

   /**
    * Failures are shown in a dialog with no parent component, and the boolean result of the static
    * call is ignored.
    */
   protected void invokeDiagrammer(ArrayList objects) {
    try {
      invokeDiagrammer(theWizard.getApplication(), getPackageName(), getDiagramName(), objects, diagAddin);
    }
    catch(Exception ex) {
      // report diagrammer generation error
      DtuUtil.errorMessageDialog(null, Res.getString(Res.MODELER_API_ERROR), ex);
    }
  }


    /**
     * Calls the static createNewDiagram(Project, String, String, JboBaseObject[]) with a null
     * receiver, passing the diagram name before the package name, which is the reverse of this
     * method's parameter order. It returns false only when no addin class was loaded.
     */
    public static boolean invokeDiagrammer(JboApplication app, String pkName, String diagName, ArrayList objects, Class diagAddin) throws Exception {
    try {
            if (diagAddin == null) return false;

            // Looked up reflectively so the diagrammer addin stays optional
            Method meth = diagAddin.getMethod("createNewDiagram", new Class[] { Project.class, String.class, String.class, JboBaseObject[].class });

            if (meth == null) return false;

            // Every element must be a JboBaseObject, or toArray throws ArrayStoreException, which
            // the catch below rethrows.
            JboBaseObject[] objArray = (JboBaseObject[])objects.toArray(new JboBaseObject[objects.size()]);

      Object[] args =
          new Object[] { app.getIdeProject(), diagName, pkName, objArray };
      meth.invoke(null, args);
        return true;
    }
    catch(Exception ex) {
      // Every failure is printed and then passed on to the caller.
      ex.printStackTrace();
            throw ex;
    }
  }


    /**
     * Opens the diagrammer's own wizard through its static invokeDiagramWizard(Context); with no
     * addin it does nothing, and reflection errors are only printed.
     */
    public static void invokeNewEmptyDiagram(oracle.ide.Context context) {
           try {
                   Class diagAddin = getDiagrammerAddin();
                   if (diagAddin != null) {
                           Method meth = diagAddin.getMethod("invokeDiagramWizard",
                                                        new Class[] { oracle.ide.Context.class });
                           if (meth != null) {
                                   Object[] args =
                                       new Object[] { context };
                                   meth.invoke(null, args);
                           }
                   }
              }
              catch(Exception ex) {
                   ex.printStackTrace();
              }
    }


    /**
     * Any Exception from Class.forName, such as the class not being on the classpath, turns into a
     * null result that callers treat as "no diagrammer".
     */
    public static Class getDiagrammerAddin() {
        try {
            return Class.forName(BC4J_DIAGRAM_ADDIN);
        }
        catch (Exception e) {
            return null;
        }
    }


    /**
     * Only the wizard reference changes; pkPanel keeps the application it was built with in
     * jbInit.
     */
    public void setWizard (DtiWizard wiz) {
        theWizard = wiz;
    }


    //
  // ChangeListener interface
  public void stateChanged(ChangeEvent e) {
    // Reacts only to the create box, and only after the page has been entered.
    if (bEntered && e != null && e.getSource() == diagCheck)
      enablediagCheck();
  }


  protected void enablediagCheck() {
    // The dependent controls are enabled only when diagCheck is both checked and enabled itself.
    boolean bEnable= isDiagramSelected() && diagCheck.isEnabled();

    diagNameEdit.setEnabled(bEnable);
    diagNameLabel.setEnabled(bEnable);
    diagCreateLabel.setEnabled(bEnable);
    pkPanel.setEnabled(bEnable);
    domainsCheck.setEnabled(bEnable);
    entitiesCheck.setEnabled(bEnable);
    viewsCheck.setEnabled(bEnable);
    amCheck.setEnabled(bEnable);
  }

  protected String getSummaryDiagramLabel() {
    return getPanelName();
  }

  public boolean isDiagramSelected() {
    return diagCheck.isSelected();
  }

  public String getDiagramName() {
    return diagNameEdit.getText();
  }

  public PKModelPackagePanel getPackagePanel() {
    return pkPanel;
  }

  public JboPackage getPackage(boolean bCreate) {
    return pkPanel.getPackage(bCreate);
  }

  public String getPackageName() {
    return pkPanel.getPackageName();
  }

  public void setPackageName(String pkName) {
    pkPanel.setPackageName(pkName);
  }

  /**
   * The summary tree shows a diagram node, labelled with the diagram name, only when a diagram
   * will be created.
   */
  protected void addSummaryTreeInfo(DtuBaseTree summaryTree, MutableTreeNode pageNode) {
    if( isDiagramSelected())
      summaryTree.addChild(pageNode, new SysStructureNode(getDiagramName(), "/oracle/jbo/dt/bcmodeler/res/images/bcdiagram.png"));
  }

  public Component getDefaultFocusControl() {
  return diagNameEdit;
  }

    public String getPanelName() {
        return Res.getString(Res.DIAGRAMPANEL_NAME);
    }

    protected String getDefaultDiagramName(String pkName, String testName) {
        // Find the first name not taken by a diagram file in the project's root dirs
        String suffix = Res.getString(Res.DIAGRAM_SUFFIX);

        // A name counts as taken if a file named name.suffix exists under any of the project's
        // root directories.
        Project jpr = (Project)theWizard.getApplication().getIdeProject();
         URLPath modelPath = ProjectContent.getInstance(jpr).getAllContents().getAllRootDirs();
        String name = testName;
        URL[] urls = modelPath.getEntries();
        // Tries testName, then testName1 up to testName99; if Diagram and Diagram1 both exist as
        // files, this returns Diagram2.
        for (int i = 0; i < 100; i++) {
            boolean bFound = false;
            for (int j = 0; j < urls.length; j++) {
                URL modelURL = JboFileUtil.createFileURL(urls[j], name + '.' + suffix);
                if (URLFileSystem.exists(modelURL)) {
                    bFound = true;
                    break;
                }
            }
            if (!bFound) {
                return name;
            }
            name = testName+(i + 1);
        }
        // Reached only when all 100 candidates are taken, returning testName100 without checking
        // whether it exists.
        return name;
    }
}
