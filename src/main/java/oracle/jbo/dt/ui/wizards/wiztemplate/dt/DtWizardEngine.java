/*
 * An ExtWizardEngine that builds DtWizardContext instances. It passes the output project to its
 * superclass, while each context it creates reads from and writes to the input project.
 */
package oracle.jbo.dt.ui.wizards.wiztemplate.dt;

import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jbo.dt.ui.wizards.wiztemplate.engine.ExtWizardEngine;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardContext;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardUserSelection;

/**
 * Specialization of the WizardEngine to do project processing specific to
 * the JDeveloper IDE
 */
public class DtWizardEngine extends ExtWizardEngine {

    Project inProject  = null;

    public DtWizardEngine(BaseWizardState state,
                           Context context,
                           Project inProject,
                           Project outProject) {
        super(state,context,outProject);
        this.inProject = inProject;
        // Java assigns inProject only after super returns. If the superclass constructor already
        // called createWizardContext, that context got a null project, and init corrects it.
        init();
    }

    void init() {
        Object o = super.getWizardContext();
        if ((o != null) && (o instanceof DtWizardContext)) {
            DtWizardContext ctx = (DtWizardContext)o;
            ctx.setProject(inProject);
        }    
    }

    protected WizardContext createWizardContext(WizardUserSelection userSelection) {
        return new DtWizardContext(context,userSelection,this,inProject);
    }

    /**
     * Valid only while wizContext is a DtWizardContext, which createWizardContext ensures.
     * Otherwise the cast throws ClassCastException.
     */
    public void writeWizardOutput(String fname) {
        DtWizardContext c = (DtWizardContext)wizContext;
        c.writeWizardOutput(fname);
    }
}
