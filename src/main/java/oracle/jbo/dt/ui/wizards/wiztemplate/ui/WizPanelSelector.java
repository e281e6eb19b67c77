package oracle.jbo.dt.ui.wizards.wiztemplate.ui;

import org.w3c.dom.Node;

/**
 * A panel whose current choice decides which panels follow it: getPanelsForCurrentSelection gives
 * the node holding their settings.
 */
public interface WizPanelSelector
{
  public void addSelectionListener(WizPanelSelectionListener l);

  public void removeSelectionListener(WizPanelSelectionListener l);

  public Node getPanelsForCurrentSelection();
}
