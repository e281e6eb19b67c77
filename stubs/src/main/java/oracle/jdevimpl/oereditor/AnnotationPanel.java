// Stand-in for the host IDE: AnnotationPanel, with the members the project calls.
package oracle.jdevimpl.oereditor;

public class AnnotationPanel extends javax.swing.JPanel
{
  public static final String EMPTY_ANNOTATION_PANEL = "EMPTY_ANNOTATION_PANEL";
  public void enter(oracle.jdevimpl.oereditor.AnnotationContext annotationContext) throws oracle.jdevimpl.oereditor.AnnotationException
  {
  }
  public void leave(oracle.jdevimpl.oereditor.AnnotationContext annotationContext) throws oracle.jdevimpl.oereditor.AnnotationException
  {
  }
}
