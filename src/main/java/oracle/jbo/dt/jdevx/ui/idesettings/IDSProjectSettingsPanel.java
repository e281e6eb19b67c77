/*
 * Base for the project-level settings pages, which share one JboApplication and one Project
 * through static fields. getCurrentApplication fills both from the project of the IDE's last
 * active view. When an application is required but missing, a page stays disabled, skips its leave
 * checks and treats apply as a successful no-op. initProjectSettings2 builds the child settings
 * nodes in a fixed order. createApplyListener installs the IDSJprApplyListener that subclasses
 * cast to when they change the shared application.
 */
package oracle.jbo.dt.jdevx.ui.idesettings;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.panels.Navigable;
import oracle.ide.panels.TraversableContext;
import oracle.ide.view.View;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.jdevx.ui.JdxJboAddin;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.validation.RegexLibPanel;
import oracle.jbo.dt.validation.RegisteredRulesPanel;

public class IDSProjectSettingsPanel extends IDSOptionPanel
{
  /** Creates a new instance of IDSProjectSettingsPanel */
  public IDSProjectSettingsPanel()
  {
  }

  /**
   * Shared by every project page. It is set by getBlankPanelText and by IDSProjectConnection's
   * checkbox handler, so it holds whichever value was written last.
   */
  static JboApplication app = null;
  /**
   * Cleared and reset on each getCurrentApplication call, and left null when there is no active
   * view or the view has no project.
   */
  static Project project = null;

  /**
   * Adds eleven child nodes in display order: options, imports, substitutions, package rules,
   * preloads, classes, registered rules, application module usage, view object options, property
   * sets and the regex library.
   */
  public static void initProjectSettings2(IDSOptionSettings jboNavigable)
  {
      
    // Each step is timed, and the value endTiming returns becomes the start time for the next
    // step.
    long startTimeX = oracle.jbo.dt.jdevx.ui.JdxJboAddin.startTiming(null);
    IDSOptionSettings ddNavigable = new IDSOptionSettings(IDSProjectOption.getLabel(), IDSProjectOption.class);
    IDSProjectOption.initSettings(ddNavigable);

    jboNavigable.addChildNavigable(ddNavigable);
    startTimeX =
        oracle.jbo.dt.jdevx.ui.JdxJboAddin.endTiming(startTimeX,
                                                        "      PROJECT Settings - first child");

    IDSOptionSettings optNavigable = new IDSOptionSettings(IDSProjectImports.getLabel(), IDSProjectImports.class);
    IDSProjectImports.initSettings(optNavigable);

    jboNavigable.addChildNavigable(optNavigable);
    startTimeX =
        oracle.jbo.dt.jdevx.ui.JdxJboAddin.endTiming(startTimeX,
                                                        "      PROJECT Settings - 2nd child");

    optNavigable = new IDSOptionSettings(IDSProjectSubs.getLabel(), IDSProjectSubs.class);
    IDSProjectSubs.initSettings(optNavigable);

    jboNavigable.addChildNavigable(optNavigable);
    startTimeX =
        oracle.jbo.dt.jdevx.ui.JdxJboAddin.endTiming(startTimeX,
                                                        "      PROJECT Settings - 3nd child");

    optNavigable = new IDSOptionSettings(IDSProjectPackageRules.getClassesLabel(), IDSProjectPackageRules.class);
    IDSProjectPackageRules.initSettings(optNavigable);

    jboNavigable.addChildNavigable(optNavigable);
    startTimeX =
        oracle.jbo.dt.jdevx.ui.JdxJboAddin.endTiming(startTimeX,
                                                        "      PROJECT Settings - 3b child");

    optNavigable = new IDSOptionSettings(IDSProjectPreloads.getLabel(), IDSProjectPreloads.class);
    IDSProjectPreloads.initSettings(optNavigable);

    jboNavigable.addChildNavigable(optNavigable);
    startTimeX =
        oracle.jbo.dt.jdevx.ui.JdxJboAddin.endTiming(startTimeX,
                                                        "      PROJECT Settings - 3c child");

    optNavigable = new IDSOptionSettings(IDSProjectClasses.getLabel(), IDSProjectClasses.class);
    IDSProjectClasses.initSettings(optNavigable);

    jboNavigable.addChildNavigable(optNavigable);
    startTimeX =
        oracle.jbo.dt.jdevx.ui.JdxJboAddin.endTiming(startTimeX,
                                                        "      PROJECT Settings - 4th child");

    // Plain Navigable nodes get no initSettings call. This one points at the validation package's
    // RegisteredRulesPanel, not the pkg.rules one.
    Navigable rulesNavigable =  new Navigable(Res.getString(Res.REGISTERED_RULES), RegisteredRulesPanel.class);
    jboNavigable.addChildNavigable(rulesNavigable);
    startTimeX =
        oracle.jbo.dt.jdevx.ui.JdxJboAddin.endTiming(startTimeX,
                                                        "      PROJECT Settings - 6th child");
    
    // No initSettings call is made for this node, so it keeps only the label passed to the
    // constructor.
    optNavigable = new IDSOptionSettings(IDSProjectAMUsage.getLabel(), IDSProjectAMUsage.class);
    jboNavigable.addChildNavigable(optNavigable);
    startTimeX =
        oracle.jbo.dt.jdevx.ui.JdxJboAddin.endTiming(startTimeX,
                                                        "      PROJECT Settings - 7th child");

    optNavigable = new IDSOptionSettings(IDSProjectViewObjectOptions.getLabel(), IDSProjectViewObjectOptions.class);
    IDSProjectViewObjectOptions.initSettings(optNavigable);              
  
    jboNavigable.addChildNavigable(optNavigable);
    startTimeX =
        oracle.jbo.dt.jdevx.ui.JdxJboAddin.endTiming(startTimeX,
                                                        "      PROJECT Settings - 8th child");

    optNavigable = new IDSOptionSettings(IDSProjectPropertySets.getLabel(), IDSProjectPropertySets.class);
    IDSProjectPropertySets.initSettings(optNavigable);              
  
    jboNavigable.addChildNavigable(optNavigable);
    startTimeX =
        oracle.jbo.dt.jdevx.ui.JdxJboAddin.endTiming(startTimeX,
                                                        "      PROJECT Settings - 9th child");

    Navigable regexLibNavigable =  new Navigable(RegexLibPanel.getLabel(), RegexLibPanel.class);
    jboNavigable.addChildNavigable(regexLibNavigable);
    startTimeX =
        oracle.jbo.dt.jdevx.ui.JdxJboAddin.endTiming(startTimeX,
                                                        "      PROJECT Settings - 10th child");
    
  }

  /**
   * Creates the project apply listener.
   */
  protected IDSIdeSettingsApplyListener createApplyListener()
  {
    // Subclasses cast applyListener to IDSJprApplyListener, so this override has to keep returning
    // that type.
    return new IDSJprApplyListener(parent);
  }

  protected String getBlankPanelText()
  {
    // Refreshes the shared app and project from the active view as a side effect. Example: an
    // application with zero children gets the same extra note as a missing one.
    app = getCurrentApplication();
    String text = Res.getString(Res.BLANK_PROJECT_LABEL);
    // add a note if the project doesn't contain any JboApplications
    if (app == null || app.getChildrenSize() == 0)
        text += "\n\n"+ Res.getString(Res.NO_BUSINESS_COMPONENTS);
    return text;
  }

  /**
   * Initializes the application from the given context and enters the panel.
   * @param dataContext 
   */
  public void onProjectPanelEntry(TraversableContext dataContext)
    {
        // The apply listener is initialised from the context first, and entry is skipped while no
        // panel has been created yet.
        if (applyListener != null)
            ((IDSJprApplyListener)applyListener).initApp(dataContext);
        if (panel != null)
        {
            onEntry(app);
        }
    }

  protected boolean isAppNeeded()
  {
       return true;
  }

  public void onEntry(JboApplication myApp)
  {
    // Enters with the shared static app, not with myApp; myApp only decides whether entry happens.
    // For example, IDSProjectClasses enters even when both are null.
    if (!isAppNeeded() || myApp != null)
        panel.enter(app);
    // When a blank label exists the panel is left as is; otherwise a required but missing
    // application disables it.
    if (blankLabel == null && isAppNeeded() && myApp == null)
      panel.setEnabled(false);
  }

  protected boolean doPanelLeave()
  {
      // With a required application missing, the superclass leave checks are skipped and leaving
      // is allowed.
      if (isAppNeeded() && app == null)
          return true;
      else
          return super.doPanelLeave();
  }

  protected boolean doApply()
  {
    // Nothing to apply counts as success, so a missing panel or a missing required application
    // never blocks apply.
    if (panel == null || (isAppNeeded() && app == null))
        return true;
    // Otherwise the panel's onFinish result decides; pages with isAppNeeded false can reach this
    // point with a null app.
    return panel.onFinish(app);
  }

  protected static JboApplication getCurrentApplication()
  {
    // Cleared first so that a failed lookup leaves project null rather than the previous project.
    project = null;
    JboApplication app = null;
    View view = Ide.getMainWindow().getLastActiveView();
    if (view != null)
    {
        Context ctx = view.getContext();
        // This local variable shadows the static field, which is why the assignment below is
        // qualified with the class name.
        Project project = ctx.getProject();
        if (project != null)
        {
            IDSProjectSettingsPanel.project = project;
            app = JdvApplication.findApplicationInstance(project);
            return app;
        }
    }
    return null;
  }

  /**
   * Hook called with the application; IDSProjectOption overrides it to copy its option flags into
   * the application and save it.
   */
  protected void saveDone(JboApplication app)
  {
    // do nothing in base class    
  }
}
