package oracle.jbo.dt.ui.wizards.wiztemplate.codegen;

import java.util.Hashtable;

import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardContext;

import org.w3c.dom.Node;

/**
 * A command named by class in a RunCommand or RunPreCommand tag; it gets its tag and the wizard
 * context, then runs.
 */
public interface WizardCommand
{
  public void init(WizardContext wizContext, Hashtable metadata, Node commandNode);

  public void execute();
}
