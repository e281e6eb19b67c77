// Stand-in for the host IDE: AnnotationTreeNode, with the members the project calls.
package oracle.jdevimpl.oereditor;

public class AnnotationTreeNode extends javax.swing.tree.DefaultMutableTreeNode
{
  public AnnotationTreeNode(String s, oracle.jdevimpl.oereditor.AnnotationPanel annotationPanel)
  {
  }
  public AnnotationTreeNode(String s, String s2)
  {
  }
}
