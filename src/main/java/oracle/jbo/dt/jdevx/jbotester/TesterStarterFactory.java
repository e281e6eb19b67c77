/*
 * Registers one shared factory with the IDE Runner for chosen node classes and hands its decisions
 * to a TesterStartHandler picked by node class. register() maps configuration nodes to
 * ConfigStarter and XML nodes to AppModuleStarter. canStart and enableRunDebugActions look up the
 * handler, walking up the superclasses, and delegate to it. Starters themselves come from a
 * separate factory installed through setStarterFactory. The handler map belongs to the single
 * instance, so lookups only see classes passed to register.
 */
package oracle.jbo.dt.jdevx.jbotester;

import java.awt.Component;
import java.util.HashMap;
import java.util.List;

import oracle.ide.Context;
import oracle.ide.controller.IdeAction;
import oracle.ide.controls.MenuItem;
import oracle.ide.model.Node;
import oracle.ide.runner.AbstractStarterFactory;
import oracle.ide.runner.RunProcess;
import oracle.ide.runner.Runner;
import oracle.ide.runner.Starter;
import oracle.jbo.dt.jdevx.JdvXmlNode;
import oracle.jbo.dt.jdevx.ui.JdxXcfgNode;
import oracle.jdeveloper.runner.JStarterFactory;
import oracle.jdevimpl.runner.debug.JDebugger;
import oracle.jdevimpl.runner.run.JRunner;

public final class TesterStarterFactory extends AbstractStarterFactory
  implements JStarterFactory
{
  public static final boolean allowDataControlStart()
  {
    return true;
  }
  
  /**
   * These are the command ids of the IDE's context-menu Run and Debug actions, read once when the
   * class loads. isTesterMenuItem compares menu items against them.
   */
  private static final int CONTEXTMENU_RUN_CMD_ID = JRunner.getContextMenuRunCommandID();
  private static final int CONTEXTMENU_DEBUG_CMD_ID = JDebugger.getContextMenuDebugCommandID();

  private static TesterStarterFactory instance = null;
  /**
   * This delegate builds the Starter in the four-argument createStarter. It stays null until
   * setStarterFactory is called, and until then no starter is produced.
   */
  private static AbstractStarterFactory starterFactory = null;

  private HashMap<Class, TesterStartHandler> testerStartNodes = new HashMap<Class, TesterStartHandler>();
  
  static void setStarterFactory(AbstractStarterFactory factory)
  {
    starterFactory = factory;
  }
  
  public static void register()
  {
    register(new ConfigStarter(), JdxXcfgNode.class);
    register(new AppModuleStarter(), JdvXmlNode.class);
  }
  
  /**
   * When no Runner exists, nothing is registered, not even the handler mapping. A null handler
   * registers the factory without a mapping. A later call for the same class replaces the earlier
   * handler in the map.
   */
  public static void register(TesterStartHandler testerStartNode, Class nodeClass)
  {
    TesterStarterFactory factory = getInstance();
    Runner runner = Runner.getRunner();
    if (runner != null)
    {
      runner.unregisterStarterFactory(nodeClass, factory);
      runner.registerStarterFactory(nodeClass, factory);
      if (testerStartNode != null)
      {
        factory.testerStartNodes.put(nodeClass, testerStartNode);
      }
    }
  }  

  /**
   * The instance is created on first use, and every registration shares it and its handler map.
   */
  private static TesterStarterFactory getInstance()
  {
    if (instance == null)
    {
      instance = new TesterStarterFactory();
    }
    return instance;
  }

  public static boolean isTesterMenuItem(Component comp)
  {
    if (comp instanceof MenuItem)
    {
      MenuItem mnuItem = (MenuItem)comp;
      Object action = mnuItem.getAction();
      if (action != null && action instanceof IdeAction)
      {
        int cmdId = ((IdeAction)action).getCommandId();
        if (cmdId == CONTEXTMENU_RUN_CMD_ID || cmdId == CONTEXTMENU_DEBUG_CMD_ID)
        {    
          return true;
        }
      }
    }
    return false;
  }
  
  private TesterStarterFactory()
  {
  }

  /**
   * Example: a subclass of JdvXmlNode misses on the first lookup, so the loop moves to JdvXmlNode
   * and finds AppModuleStarter. Interfaces are never checked. The result is null once the
   * superclass chain runs out.
   */
  private TesterStartHandler getTesterStartHandler(Class nodeClass)
  {
    TesterStartHandler testerStartNode = null;
    Class testClass = nodeClass;
    while (testerStartNode == null && testClass != null)
    {
      testerStartNode = testerStartNodes.get(testClass);
      if (testerStartNode == null)
      {
        testClass = testClass.getSuperclass();
      }
    }  
    return testerStartNode;
  }  
  
  /**
   * Only the overloads that take a Context delegate to handlers; this one always declines.
   */
  public Object canStart(RunProcess runProcess, Node node, List errors)
  {
    return null;
  }

  public Object canStart(RunProcess runProcess, Context context, Node node, List errors)
  {
    // node must be non-null here, because getClass is called on it.
    TesterStartHandler handler = getTesterStartHandler(node.getClass());
    return (handler != null) ? handler.canStart(context, node, errors) : null;
  }

  public Starter createStarter(RunProcess runProcess, Node node, Object object)
  {
    return null;
  }

  public Starter createStarter(RunProcess runProcess, Context context, Node node, Object object)
  {
    return starterFactory != null ? starterFactory.createStarter(runProcess, context, node, object) : null;
  }

  public boolean enableRunDebugActions(Context context)
  {
    boolean bEnabled = false;

    // Check whether current node has TesterStartHandler list and
    // if so whether it handles the current selection
    Node node = context.getNode();
    // A null node or an unmapped class leaves run and debug disabled.
    TesterStartHandler tsn = (node != null) ? getTesterStartHandler(node.getClass()) : null;
    bEnabled = (tsn != null) ? tsn.enableRunDebugActions(context) : false;
    return bEnabled;
  }

  public String getName()
  {
    return "BC4J Tester";
  }

}
