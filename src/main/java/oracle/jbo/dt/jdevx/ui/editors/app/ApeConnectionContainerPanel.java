package oracle.jbo.dt.jdevx.ui.editors.app;

import java.awt.Dimension;

import javax.swing.JPanel;

import oracle.javatools.ui.TransparentPanel;

/**
 * Container whose preferred height follows its single child panel plus a
 * small margin.
 */
class ApeConnectionContainerPanel extends TransparentPanel
{
  JPanel ideConnectPanel;

  public ApeConnectionContainerPanel()
  {
    super();
  }

  public Dimension getPreferredSize()
  {
    Dimension d = super.getPreferredSize();
    // With exactly one child, the height becomes the child's preferred height plus 10, e.g. 120
    // becomes 130. The width stays as the superclass computed it, and that child must be a JPanel.
    if (getComponentCount() == 1)
    {
      JPanel panel = (JPanel)getComponent(0);
      Dimension d2 = panel.getPreferredSize();
      d.height = d2.height + 10;
    }
    return d;
  }
}
