package oracle.jbo.dt.ui.wizards.wiztemplate.codegen;

import java.util.Hashtable;

import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardContext;

/**
 * Turns what the wizard collected into the data a code generator works from; registered with a
 * generator under one action name.
 */
public interface UserSelectionTranslator
{
  public Object translate(WizardContext context, Hashtable metadata);
}
