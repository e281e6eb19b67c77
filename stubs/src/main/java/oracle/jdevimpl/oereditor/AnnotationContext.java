// Stand-in for the host IDE's asset editor: what a panel is entered or left for, the selected tree node and the asset's provider.
package oracle.jdevimpl.oereditor;

public class AnnotationContext
{
  private final Object _treeNode;
  private final AnnotationProvider _provider;

  public AnnotationContext()
  {
    this(null, null);
  }

  public AnnotationContext(Object treeNode, AnnotationProvider provider)
  {
    _treeNode = treeNode;
    _provider = provider;
  }
  public Object getTreeNode()
  {
    return _treeNode;
  }
  public oracle.jdevimpl.oereditor.AnnotationProvider getAnnotationProvider()
  {
    return _provider;
  }
}
