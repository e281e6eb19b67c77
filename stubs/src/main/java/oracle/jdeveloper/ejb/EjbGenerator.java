// Stand-in for the host IDE's EJB generator: enters the new session bean in the project's ejb-jar.xml (the bean's classes are the caller's).
package oracle.jdeveloper.ejb;

import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJar;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarNode;
import oracle.jdeveloper.xml.j2ee.ejb.EnterpriseBeans;
import oracle.jdeveloper.xml.j2ee.ejb.Session;

public class EjbGenerator
{
  private final Context _context;
  private final NewEjbState _state;

  public EjbGenerator(Context context, NewEjbState state)
  {
    _context = context;
    _state = state;
  }

  /** Adds the session bean to the project's ejb-jar.xml (made when missing) and writes it; a bean of the name already there is kept. */
  public void saveToParent(Project project)
  {
    EjbJarNode node = EjbAppManager.findOrCreateEjbJarNode(project, _state.getEjbVersion());
    EjbJar jar;
    try
    {
      jar = node.getEjbJar();
    }
    catch (java.io.IOException ex)
    {
      throw new IllegalStateException(ex.getMessage(), ex);
    }
    if (jar.findSession(_state.getEjbName()) != null)
      return;
    EnterpriseBeans beans = jar.getOrCreateEnterpriseBeans();
    Session s = beans.createSession();
    s.setDisplayName(_state.getDisplayName());
    s.setEjbName(_state.getEjbName());
    if (_state.isRemote())
    {
      s.setHome(_state.getHomeInterface());
      s.setRemote(_state.getRemoteInterface());
    }
    if (_state.isLocal())
    {
      s.setLocalHome(_state.getLocalHomeInterface());
      s.setLocal(_state.getLocalInterface());
    }
    s.setEjbClass(_state.getBeanClass());
    s.setSessionType(_state.getSessionType());
    s.setTransactionType(_state.getSessionTransactionType());
    beans.getEjbs().add(s);
    node.save();
  }
}
