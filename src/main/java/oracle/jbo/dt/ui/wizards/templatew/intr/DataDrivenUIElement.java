package oracle.jbo.dt.ui.wizards.templatew.intr;

import java.util.Hashtable;

import org.w3c.dom.Node;

/**
 * A wizard panel configured from the panel settings node, which restores itself from the wizard
 * state before the dialog shows and saves its values into the metadata output when it finishes.
 */
public interface DataDrivenUIElement
{
  public void setWizardContext(WizardContext wizContext, Node settings, Object parent);

  public void init();

  public String getTitle();

  public String getHelpString();

  public void saveToXML(WizardContext wizContext, Hashtable metadata);

  public void readFromState(WizardContext wizContext, Hashtable metadata);
}
