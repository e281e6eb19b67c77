/*
 * Engine variant whose setWizardDef builds tasks directly from the document's WizardTask elements,
 * ignoring the base URL, so include elements are never expanded. Its public no-argument
 * launchWizard runs the pre-task, the tasks and the post-task, stopping at the first false, and
 * then closes the context without writing the XML document. The base launchWizard() is private, so
 * the inherited launchWizard(String) still runs the base sequence; only direct callers of this
 * method get this one.
 */
package oracle.jbo.dt.ui.wizards.wiztemplate.engine;

import java.net.URL;

import oracle.ide.Context;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardTask;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class InstallerWizardEngine extends WizardEngineImpl {

    public InstallerWizardEngine(BaseWizardState state, Context context) {
        super(state, context);
    }

    @Override
    public void setWizardDef(Document d, URL baseURL) {
        wizConfigDocument = d;
        initWizardElements();
    }

    private void initWizardElements() {
        wizContext.setProperty("WizardState", state);

        // Each WizardTask element's class attribute is instantiated by reflection; a class that
        // fails to load or is not a WizardTask leaves a null slot, which launchWizard skips.
        NodeList nl = wizConfigDocument.getElementsByTagName("WizardTask");
        tasks = new WizardTask[nl.getLength()];
        if (nl.getLength() < 1) {
            System.out.println("No wizard tasks defined");
            return;
        }
        // next need to create WizardTasks for each Node
        for (int i = 0; i < nl.getLength(); i++) {
            Node n = nl.item(i);
            Node taskClassNode = n.getAttributes().getNamedItem("class");
            String taskClassName = taskClassNode.getNodeValue();
            Object o = null;
            try {
                Class c = Class.forName(taskClassName);
                o = c.newInstance();
                if (o instanceof WizardTask) {
                    tasks[i] = (WizardTask)o;
                    // The first child becomes the task's configuration node and the last child its
                    // data node; an element with a single child passes that child as both.
                    Node configNode = n.getFirstChild();
                    Node wizDataNode = n.getLastChild();
                    tasks[i].init(wizContext, configNode, wizDataNode);
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public boolean launchWizard() {

       // ActiveProject is set only when a project exists, unlike the base, which sets it
       // unconditionally.
       if (project != null)
           wizContext.setProperty("ActiveProject", project);

       boolean bContinue = true;
       if (preTask != null)
           bContinue = preTask.performTask(userSelection, metadata);

        // The loop ends at the first task that returns false, and the post-task then does not run.
        if (tasks != null && bContinue == true) {
            for (int i = 0; i < tasks.length && bContinue == true; i++)
                if (tasks[i] != null)
                    bContinue = tasks[i].performTask(userSelection, metadata);
        }

        if (postTask != null && bContinue == true)
           bContinue = postTask.performTask(userSelection, metadata);

       wizContext.close();
       return bContinue;
   }
}
