package oracle.jbo.dt.jdevx.jbotester;

import java.util.List;

import oracle.ide.Context;
import oracle.ide.model.Node;

/**
 * Strategy that the factory looks up by node class. A non-null canStart result means the node can
 * be started.
 */
public interface TesterStartHandler
{
  // Called to determine whether a node should be handled by this handler
  public Object canStart(Context context, Node node, List errors);
  // Called to determine whether to enable run/debug actions
  public boolean enableRunDebugActions(Context context);
}
