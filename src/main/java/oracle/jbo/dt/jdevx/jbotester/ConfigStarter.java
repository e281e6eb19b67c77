/*
 * Lets the tester start from a configuration node: canStart returns the node's selected
 * configuration, and enableRunDebugActions checks the context's current node the same way.
 */
package oracle.jbo.dt.jdevx.jbotester;

import java.util.List;

import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.jbo.dt.jdevx.ui.JdxXcfgNode;

public final class ConfigStarter implements TesterStartHandler
{
  public ConfigStarter()
  {
  }

  public Object canStart(Context context, Node node, List errors)
  {
    Object startObject = null;
    if (node instanceof JdxXcfgNode)
    {
      JdxXcfgNode xcfgNode = (JdxXcfgNode)node;
      startObject = xcfgNode.getSelectedConfig();
    }
    return startObject;
  }

  public boolean enableRunDebugActions(Context context)
  {
    return canStart(context, context.getNode(), null) != null;
  }

}
