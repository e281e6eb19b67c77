/*
 * Runs each command tag under the selected node by loading the class named in its class attribute
 * and casting it to WizardCommand. It then calls init with the wizard context, the metadata and
 * the command's own tag, followed by execute. Subclasses change only the tag name, through
 * getCommandTag.
 */
package oracle.jbo.dt.ui.wizards.wiztemplate.codegen;

import java.util.Hashtable;

import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardContext;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardUserSelection;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.XMLUtils;

import org.w3c.dom.Node;

/**
    RunCommandsCodeGenSubTask is a run command code generator.
 */
class RunCommandsCodeGenSubTask implements CodeGenerationSubTask
{
  //-- constants
  static final String RUN_COMMAND_TAG = "RunCommand";
  static final String CLASS_NAME = "class";    
  FileCodeGenerator _parent   = null;
  WizardContext    _wizContext= null;
  Node _wizData = null;
  
  public RunCommandsCodeGenSubTask(FileCodeGenerator parent, WizardContext wizContext, Node wizData)
  {
     _parent = parent;
     _wizContext = wizContext;
     _wizData = wizData;
  }

  //-- template method
  protected String getCommandTag() {
        return RUN_COMMAND_TAG;
  }

  public void doSubTask(WizardUserSelection selection, Hashtable metadata, CodeGenContext codeContext, Node selectNode)
  {
    Node[] commandNodes =  XMLUtils.getTagsByNodeName(selectNode, getCommandTag());

    if (commandNodes == null || commandNodes.length == 0) return;

    for (int i = 0; i < commandNodes.length; i++) {
    		String sClass = XMLUtils.getPropertyValue(commandNodes[i], CLASS_NAME);
    		// Tags without a class attribute are skipped.
    		if (sClass != null) {
    		   try 
    		   {
    		      // instantiate the command by reflection and run it
    		      Class commandClass = Class.forName(sClass);	 
		      // Requires a public no-arg constructor; any failure is printed and the loop moves
		      // on, so one failing command never stops the rest.
		      WizardCommand command = (WizardCommand) commandClass.newInstance();
    		      command.init(_wizContext, metadata, commandNodes[i]);
    		      command.execute();
    		   }
    		   catch(Throwable ex)
    		   {
        		ex.printStackTrace();	
    		   }
    		 } 
       }
  }
}
