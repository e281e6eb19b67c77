package oracle.jbo.dt.ui.wizards.wiztemplate.ui;

import java.util.EventObject;

/**
 * Told when the choice on a selector panel changes; the event source is the WizPanelSelector.
 */
public interface WizPanelSelectionListener
{
  public void selectionChanged(EventObject e);
}
