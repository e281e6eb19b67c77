/*
 * Runs the same reflective commands as its parent but reads them from "RunPreCommand" tags, which
 * performTask handles before any files are generated.
 */
package oracle.jbo.dt.ui.wizards.wiztemplate.codegen;

import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardContext;

import org.w3c.dom.Node;

class RunPreCommandsCodeGenSubTask extends RunCommandsCodeGenSubTask
{
    static final String RUN_PRE_COMMAND_TAG = "RunPreCommand";

    public RunPreCommandsCodeGenSubTask(FileCodeGenerator parent,
					WizardContext wizContext,
					Node wizData)
    {
	super(parent, wizContext, wizData);
    }

    protected String getCommandTag() {
        return RUN_PRE_COMMAND_TAG;
    }
}
