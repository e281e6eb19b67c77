// Stand-in for the host IDE: AnnotationContext, with the members the project calls.
package oracle.jdevimpl.oereditor;

public class AnnotationContext
{
  public Object getTreeNode()
  {
    return null;
  }
  public oracle.jdevimpl.oereditor.AnnotationProvider getAnnotationProvider()
  {
    return null;
  }
}
