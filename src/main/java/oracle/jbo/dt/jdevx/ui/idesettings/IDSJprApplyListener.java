package oracle.jbo.dt.jdevx.ui.idesettings;

import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.panels.ApplyEvent;
import oracle.ide.panels.ApplyNotifier;
import oracle.ide.panels.TraversableContext;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.ui.main.DtuUtil;

/**
 * Applies project settings. The panels edit a clone of the project's application, which is copied
 * back to the original on save.
 */
class IDSJprApplyListener
  extends
    IDSIdeSettingsApplyListener
{
  JboApplication originalApp = null;
  JboApplication app = null;
  ApplyNotifier parent = null;


  /**
   * Each new applier starts with no shared app, so initApp builds a fresh clone.
   */
  public IDSJprApplyListener(ApplyNotifier applyNot) {
    super(applyNot);
    // clear static app for each applier
    IDSProjectSettingsPanel.app = null;
  }

  /**
   * Only the clone is closed, never the original application. The static fields are cleared so the
   * next dialog starts from nothing.
   */
  protected void closeDialog() {
    super.closeDialog();
    // close the clone app only
    if (originalApp != app && app != null) {
      app.closeObject();
    }
    app = null;
    originalApp = null;
    IDSProjectSettingsPanel.app = null;
    IDSProjectSettingsPanel.project = null;
  }

  public void apply(ApplyEvent e) {
    // Without a "Project" entry, the previously set project stays in place.
    Project jpr = (Project)e.getTraversableContext().get("Project");
    if (jpr != null) {
      IDSProjectSettingsPanel.project = jpr;
    }
    super.apply(e);
  }

  /**
   * The clone is shared through a static field, so only the first initApp of a dialog creates it.
   */
  protected void initApp(TraversableContext dataContext) {
    // initialize only once
    if (IDSProjectSettingsPanel.app == null) {
      Project jpr = (Project)dataContext.find("Project");
      // The instance registered for the same URL takes precedence over the context's one.
      Project nodeProject = jpr != null ? (Project)NodeFactory.find(jpr.getURL()) : null;

      if (jpr != null) {
        // prefer the project instance known to the NodeFactory
        if (nodeProject != jpr && nodeProject != null) {
          jpr = nodeProject;
        }
        IDSProjectSettingsPanel.project = jpr;
        originalApp = JdvApplication.findApplicationInstance(jpr);
        if (originalApp != null) {
          // keep reference to both original app and clone app;
          // the panels work on the clone
          app = (JboApplication)DtuUtil.cloneObject(null, originalApp);
          IDSProjectSettingsPanel.app = app;
        }
      }
    }
  }

  /**
   * Panels receive the clone, not the original.
   */
  protected JboBaseObject getObject() { return app; }

  protected void enablePanels() {
    for (int i=0;i<panels.size();i++)
    {
      IDSProjectSettingsPanel idsPanel = (IDSProjectSettingsPanel)panels.get(i);
      idsPanel.panel.setEnabled(true);
    }
  }

  /**
   * After a save, saved refers to the original application, so saveDone below is passed the
   * original.
   */
  protected void saveObject() {
    JboApplication saved = app;
    if (app != null) {
      // save the original application rather than the clone
      if (app != null && originalApp != null && originalApp != app) {
        // copy changes in clone app to original app at first
        if (DtuUtil.copyObject(null, app, originalApp)) {
          DtuUtil.saveObject(null, originalApp, false, false, false);
        }
        // saveDone should see the original app; app keeps the clone for closeDialog
        saved = originalApp;  // set saved for below iteration
      }
      else {
        DtuUtil.saveObject(null, app, false, false, false);
      }
    }
    if (saved != null) {
      for (int i=0;i<panels.size();i++) {
        IDSProjectSettingsPanel panel = (IDSProjectSettingsPanel)panels.get(i);
        panel.saveDone(saved);
      }
    }
  }
}
