package oracle.jbo.dt.ui.wizards.wiztemplate.codegen;

import java.util.Hashtable;

import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardUserSelection;

import org.w3c.dom.Node;

/**
 * One part of a FileCodeGenerator run, done for the node of the selected item.
 */
interface CodeGenerationSubTask
{
  public void doSubTask(WizardUserSelection selection, Hashtable metadata,
                        CodeGenContext codeContext, Node selectNode);
}
