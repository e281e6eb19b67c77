// Stand-in for the host IDE: UIUtils, with the members the project calls.
package oracle.jdevimpl.oereditor;

public class UIUtils
{
  public static void initBackgroundColor(javax.swing.JPanel jPanel)
  {
  }
  /** An annotation tab lays its fields out on a grid. */
  public static void initTabComponent(oracle.jdevimpl.oereditor.AnnotationPanel annotationPanel)
  {
    annotationPanel.setLayout(new java.awt.GridBagLayout());
  }
}
