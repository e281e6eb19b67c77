/*
 * Decides whether the tester can start from an application module node. canStart accepts only a
 * JdvXmlNode and returns its JboAppModule as the start object, or null otherwise.
 * enableRunDebugActions also accepts a JdvNode, but the context must hold exactly one selection.
 */
package oracle.jbo.dt.jdevx.jbotester;

import java.util.List;

import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.jbo.dt.jdevx.JdvNode;
import oracle.jbo.dt.jdevx.JdvXmlNode;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboBaseObject;

public class AppModuleStarter implements TesterStartHandler
{
  public AppModuleStarter()
  {
  }

  public Object canStart(Context context, Node node, List errors)
  {
    Object startObject = null;
    if (node instanceof JdvXmlNode)
    {
      JdvXmlNode prjNode = (JdvXmlNode)node;
      JboBaseObject jboObj = prjNode.getJboObject();

      // Any other JboBaseObject leaves the result null, and the errors list is never written here.
      if (jboObj instanceof JboAppModule)
        startObject = jboObj;
    }
    return startObject;
  }

  public boolean enableRunDebugActions(Context context)
  {
    return getJboAppModule(context) != null;
  }
  
  protected JboAppModule getJboAppModule(Context context)
  {
    Element[] selections = (context==null) ? null : context.getSelection();

    // A null context counts as no selection, and so do zero selections or several. Either way run
    // and debug stay disabled.
    if (selections == null || selections.length != 1)
    {
      return null;
    }

    if (selections[0] instanceof JdvNode)
    {
      JboBaseObject jboObject = ((JdvNode)selections[0]).getJboObject();
      return getJboAppModule(jboObject);
    }

    if (selections[0] instanceof JdvXmlNode)
    {
      JboBaseObject jboObject = ((JdvXmlNode)selections[0]).getJboObject();
      return getJboAppModule(jboObject);
    }

    return null;
  }

  /**
   * A null object fails the instanceof test, so it yields null as well.
   */
  private JboAppModule getJboAppModule(JboBaseObject object)
  {
    if (object instanceof JboAppModule) return (JboAppModule) object;
    return null;
  }

}
