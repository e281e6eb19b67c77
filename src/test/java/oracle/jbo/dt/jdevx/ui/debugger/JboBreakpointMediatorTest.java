/*
 * Checks that a Groovy breakpoint set on an entity attribute through the shared breakpoint
 * mediator is recorded and can be found, toggled and removed. The test loads the host project's
 * Dept entity and takes its Deptno attribute. It then registers a listener that logs each mediator
 * event in order, adds a breakpoint, and checks its scope and file URL. It looks the breakpoint up
 * by component and by project context, disables, enables and disables it again, then removes it.
 * The logged events must match one exact sequence, and the listener is detached in a finally block
 * because the mediator instance is shared.
 */
package oracle.jbo.dt.jdevx.ui.debugger;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import host.HostTestProject;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.runner.DebuggerBreakpoint;
import oracle.ide.runner.DebuggerFileLineBreakpoint;
import oracle.jbo.dt.jdevx.JdvXmlNode;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboNamedObject;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Groovy snippet breakpoints of a component in the IDE host: added through the mediator, kept by
 * the debugger, found again for the component in its project's context and removed.
 */
public class JboBreakpointMediatorTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test(timeout = 120000)
  public void groovyBreakpointsAreFoundByComponentAndScope() throws Exception
  {
    // The test is skipped, not failed, when there is no display, since it uses the host window's
    // navigator context.
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    // Both folders live under the rule's temporary root, and try-with-resources closes the host
    // project even when an assertion fails.
    try (HostTestProject host = new HostTestProject(tmp.newFolder("Model"), tmp.newFolder("ideuser")))
    {
      JdvXmlNode node = (JdvXmlNode) NodeFactory.findOrCreate(URLFactory.newFileURL(host.deptXml));
      // The node is loaded against the host project before its business object is read, so the
      // cast below sees the entity.
      node.checkForLoad(host.project);
      JboEntity entity = (JboEntity) node.getJboObject();
      assertNotNull(entity);
      // The snippet belongs to an attribute of the entity, as in the attribute's expression editor.
      JboNamedObject dept = entity.findAttributeByName("Deptno");
      assertNotNull(dept);
      Context context = host.window.getNavigatorContext();
      // The context must belong to the host project, because the breakpoint's scope is compared
      // with that project's URL below.
      assertEquals(host.project, context.getProject());

      // Events are appended in arrival order so the final string check proves both which callbacks
      // ran and their sequence.
      final List<String> events = new ArrayList<String>();
      JboBreakpointMediatorListener listener = new JboBreakpointMediatorListener()
      {
        public void breakpointDeleted(DebuggerBreakpoint breakpoint) { events.add("deleted"); }
        public void breakpointAdded(DebuggerBreakpoint breakpoint) { events.add("added"); }
        public void breakpointUpdated(DebuggerBreakpoint breakpoint)
        {
          // Each update records the enabled flag read at callback time, which tells the disable
          // updates apart from the enable update in the log.
          events.add("updated " + ((DebuggerFileLineBreakpoint) breakpoint).isEnabled());
        }
        // Load notifications are ignored so they cannot change the expected event string.
        public void breakpointsLoaded() { }
      };
      // The mediator is a single shared instance, so the listener added here must be removed in
      // the finally block or it would keep logging in later tests.
      JboBreakpointMediator mediator = JboBreakpointMediator.getInstance();
      mediator.addBreakpointListener(listener);
      try
      {
        // The snippet file name is the attribute's full name plus
        // ".TransientExpression[0].groovy", the same form the rules page test expects, for example
        // model.Dept.Label.TransientExpression[0].groovy.
        String file = dept.getFullName() + ".TransientExpression[0].groovy";
        DebuggerBreakpoint bp = mediator.addGroovyBreakpoint(context, dept, file, 2, "Attributes");
        assertEquals(host.project.getURL(), bp.getScope());
        // Only the path parts are compared, so two URLs that name the same Dept.xml file still
        // match even if their other parts are written differently.
        assertEquals(host.deptXml.toURI().toURL().getPath(), new java.net.URL(bp.getProperties().get("url")).getPath());

        // Found for the component in its project, not in another project's context.
        assertEquals(1, mediator.findGroovyBreakpoints(dept).size());
        assertTrue(mediator.findGroovyBreakpointsInContext(context, dept).contains(bp));
        Project other = NodeFactory.findOrCreate(Project.class,
          URLFactory.newFileURL(new File(tmp.getRoot(), "Other/Other.jpr").getPath()));
        // A project in a separate folder gives a context whose lookup must be empty even though
        // the breakpoint still exists.
        assertTrue(mediator.findGroovyBreakpointsInContext(new Context(Ide.getActiveWorkspace(), other), dept).isEmpty());

        // The debugger keeps the state: a disabled breakpoint is found disabled, until enabled again.
        mediator.disableBreakpoint(bp);
        // The breakpoint is looked up again instead of reading bp, so the check covers the state
        // the debugger keeps.
        assertFalse(((DebuggerFileLineBreakpoint) mediator.findGroovyBreakpoints(dept).get(0)).isEnabled());
        mediator.enableBreakpoint(bp);
        assertTrue(((DebuggerFileLineBreakpoint) mediator.findGroovyBreakpoints(dept).get(0)).isEnabled());
        // Disabling before removal adds a third update to the log, so the expected sequence is
        // added, false, true, false, deleted.
        mediator.disableBreakpoint(bp);
        mediator.removeBreakpoint(bp);
        assertTrue(mediator.findGroovyBreakpoints(dept).isEmpty());
        assertEquals("[added, updated false, updated true, updated false, deleted]", events.toString());
      }
      finally
      {
        // Detaches the listener even when an assertion above failed.
        mediator.removeBreakpointListener(listener);
      }
    }
  }
}
