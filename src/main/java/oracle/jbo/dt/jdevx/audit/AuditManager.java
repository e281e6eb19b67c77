package oracle.jbo.dt.jdevx.audit;

import java.awt.Component;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.javatools.util.Pair;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jdeveloper.audit.analyzer.Metric;
import oracle.jdeveloper.audit.analyzer.Severity;
import oracle.jdeveloper.audit.model.Location;
import oracle.jdeveloper.audit.model.ModelAdapter;
import oracle.jdeveloper.audit.service.AuditListener;
import oracle.jdeveloper.audit.service.Auditor;
import oracle.jdeveloper.audit.service.Profile;
import oracle.jdeveloper.audit.service.ProfileRepository;
import oracle.jdeveloper.audit.service.Violation;

/**
 * This class is responsible for running audits of Business Components
 * files, either with a profile built from the AuditAnalyzer or with a
 * named audit profile, and for collecting or reporting the violations
 * found.
 */
public class AuditManager {
  
  public static final String AUDIT_RULES = "audit-rules";
  /**
   * Created eagerly. All callers share this one instance.
   */
  private static final AuditManager instance = new AuditManager();
  
  public static AuditManager getInstance()
  {
    return instance;
  }
  
  private AuditManager()
  {
  }
  
  /**
   * Runs an audit for the current node and reports the first error violation
   * as a modal dialog message. After the first error is encountered, the
   * audit analysis phase is cancelled and no more error rules are fired.
   */
  public boolean showFirstException(Context ideContext, Component component) {
    // The context must carry a node. Its url is the only file audited.
    URL url = ideContext.getNode().getURL();
    Project project = ideContext.getProject();
    Workspace workspace = ideContext.getWorkspace();
    Auditor auditor = createAuditor(url, project, workspace);
    
    // Add listener to the auditor to show the first exception found
    auditor.addAuditListener(new FirstExceptionListener(component));
    
    // Returns false when the audit ends in a CancellationException, which FirstExceptionListener
    // triggers on the first error.
    return runAudit(auditor);
  }

  /**
   * Returns a list of all violation messages found for the current node.
   */
  public ArrayList<String> getAllViolations(Context ideContext) {
    URL url = ideContext.getNode().getURL();
    Project project = ideContext.getProject();
    Workspace workspace = ideContext.getWorkspace();
    Auditor auditor = createAuditor(url, project, workspace);

    // Add listener to gather all violations found
    AllViolationsListener listener = new AllViolationsListener();
    auditor.addAuditListener(listener);

    runAudit(auditor);
    return listener.getViolations();
  }
  
  
  /**
   * Returns a list of all violation messages and the url of the object they were
   * found on.
   */
  public ArrayList<Pair<URL, String>> getAllViolations(Context ideContext, String auditProfile) {
    Project project = ideContext.getProject();
    Workspace workspace = ideContext.getWorkspace();

    // Falls back to the active workspace when the context has none.
    if (workspace == null) {
      workspace = Ide.getActiveWorkspace();
    }

    Auditor auditor = createAuditor(workspace, project, auditProfile);

    // Add listener to gather all violations found
    AllViolationsListener listener = new AllViolationsListener();

    // Auditor is null when the profile name is unknown or the project has no loaded application.
    // An empty list is returned then.
    if (auditor != null) {
      auditor.addAuditListener(listener);
      
      runAudit(auditor);
    }

    return listener.getViolationLocations();    
  }

  
  private Auditor createAuditor(URL url, Project project, Workspace workspace) {
    oracle.jdeveloper.audit.AuditManager auditManager = getAuditManager();

    Auditor auditor = auditManager.createAuditor();
    Profile profile =
        auditManager.createProfile(this.getClass().getName(),
                                   new Class[] { AuditAnalyzer.class });
    auditor.setProfile(profile);
    auditor.addUrl(url, project, workspace);
    
    return auditor;
  }
  
  private Auditor createAuditor(Workspace workspace, Project project, String auditProfile) {
    Profile profile =
      ProfileRepository.getRepository().getProfile(null, auditProfile);

    if (profile != null) {
      oracle.jdeveloper.audit.AuditManager auditManager = getAuditManager();
      Auditor auditor = auditManager.createAuditor();
      auditor.setProfile(profile);

      JboApplication app = JdvApplication.findApplicationInstance(project);
      if (app != null) {
        // Recurses into packages. Every other object contributes the url of its XML file.
        addAuditableObjects(workspace, project, auditor, app.getChildren());
      }
      else {
        return null;
      }

      return auditor;
    }

    return null;
  }

  private void addAuditableObjects(Workspace workspace, Project project, Auditor auditor,
                                   JboBaseObject[] children) {
    for (JboBaseObject obj : children) {
      if (obj instanceof JboPackage) {
        addAuditableObjects(workspace, project, auditor, ((JboPackage)obj).getChildren());
      }
      else {
        URL url = obj.getXMLFileURL();
        auditor.addUrl(url, project, workspace);
      }
    }
  }
  
  private boolean runAudit(Auditor auditor)
  {
    try {
      auditor.audit();
      return true;
    }
    catch (CancellationException e) {}
    return false;
  }
  
  private oracle.jdeveloper.audit.AuditManager getAuditManager()
  {
    return oracle.jdeveloper.audit.AuditManager.getAuditManager();  
  }
  
  /**
   * Empty callbacks, so each listener overrides only issueReported.
   */
  private class AuditListenerAdapter implements AuditListener {

    public void auditorCleared(Auditor auditor) { }

    public void auditStarted(Auditor auditor, List<Metric> columns,
                             List<Location> locations, Location root, Class type) { }

    public void phaseStarted(Auditor auditor, String phaseName) { }

    public void auditStopped(Auditor auditor, boolean cancelled) { }

    public void modelEntered(Auditor auditor, ModelAdapter model) { }

    public void modelExited(Auditor auditor, ModelAdapter model) { }

    public void locationEntered(Auditor auditor, Location location, Class type) { }

    public void locationExited(Auditor auditor, Location location) { }

    public void issueReported(Auditor auditor, Violation issue, int transformMask) { }

    public void valueReported(Auditor auditor, Location location, Metric metric, Object newValue) { }

  }
  
  /**
   * Collects the message of every violation reported by the audit rules,
   * together with the url of the file it was found in.
   */
  private class AllViolationsListener extends AuditListenerAdapter {

    private ArrayList<String> violations = new ArrayList<String>();
    private ArrayList<Pair<URL,String>> violationLocations = new ArrayList<Pair<URL,String>>();
    
    public AllViolationsListener() {
      super();
    }

    public ArrayList<String> getViolations() {
      return violations;
    }

    public ArrayList<Pair<URL,String>> getViolationLocations() {
      return violationLocations;
    }
    
    public void issueReported(Auditor auditor,
                              Violation violation,
                              int flags) {
      // Messages are trimmed before being stored. Both lists stay in report order.
      String msg = violation.getRule().message(violation).trim();

      violations.add(msg);
      violationLocations.add(new Pair<URL,String>(violation.getLocation().getModel().getUrl(), msg));
    }
  }

  /**
   * Whenever an error violation is reported by one of the audit rules, this
   * listener cancels any pending analysis and reports that first error
   * in a message dialog.
   */
  private class FirstExceptionListener extends AuditListenerAdapter {
    private Component component;
    
    public FirstExceptionListener(Component component)
    {
      super();
      this.component = component;
    }

    public void issueReported(Auditor auditor,
                              Violation violation,
                              int flags) {
      // Only ERROR severity stops the audit. Warnings and lesser issues are ignored.
      if (violation.getRule().getSeverity() == Severity.ERROR) {
        // Display an arbitrary ERROR message.
        String title = violation.getRule().labelOrId();
        String problem = violation.getRule().message(violation);
        // The listener is removed before cancelling, so later reports cannot open a second dialog.
        auditor.removeAuditListener(this);
        auditor.cancel();
        
        DtuUtil.errorMessageDialog(component, title, problem, null, DtuUtil.MSG_Error);
      }
    }
  }
}
