package oracle.jbo.dt.jdevx.ui;

import oracle.jbo.dt.jdevx.JdvNode;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboUtil;

/**
 * BC4J specific JDA object nodes
 */
public class JdxNode extends JdvNode
{
  /**
   * Registers the node features before any node of this type is used.
   */
  public JdxNode( ) {
    // make sure the node features are registered
    JdxJboAddin.getInstance().initNodeFeatures();
  }

  /**
   * Returns the name to be shown for a node
   */
  public String getShortLabel()
  {
    // A package that is not an application shows its package name. Any other loaded object shows
    // its own name.
    if (jboObject != null)
    {
      if (jboObject instanceof JboPackage && !(jboObject instanceof JboApplication))
        return getJboObject().getPackageName();
      else
        return jboObject.getName();
    }
    else if (typeName != null && typeName.equals(JboPackage.getTypeName()))
      return pkgName;
    else
    {
      // With no loaded object, the name comes from the URL. The label is never null: it is empty
      // when the URL yields no name.
      String objectName = JboUtil.getObjectNameFromFileURL( null, getURL());
      return (objectName != null ? objectName : "");
    }
  }
  
  protected void initStructurePane() {
    JdxJboAddin.getInstance().initStructurePanePartTwo();
  }
}
