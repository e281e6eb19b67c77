package oracle.jbo.dt.jdevx;

import oracle.javatools.data.StructureChangeEvent;
import oracle.javatools.data.StructureChangeListener;

class JdvAppStructureChangeListener extends StructureChangeListener
{
    JdvApplication jdvApp;

    public JdvAppStructureChangeListener(JdvApplication jdvApp)
    {
        this.jdvApp = jdvApp;
    }

    /**
     * Forwards a structure change to the application as a project
     * dependency change.
     */
    public void structureValuesChanged(StructureChangeEvent e)
    {
        // The event is ignored; any structure change triggers the dependency update.
        jdvApp.projectDependencyChangeEvent();
    }
}
