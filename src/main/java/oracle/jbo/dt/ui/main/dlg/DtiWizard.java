package oracle.jbo.dt.ui.main.dlg;

import java.util.ArrayList;

import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboPackage;

/**
 * Main interface for all object creation wizards in the DT
 */
public interface DtiWizard extends DtiDialog {

    /**
     * Set if this wizard is used for Edit
     * @param editWizard true if an existing object is edited
     */
    public void setEditWizard(boolean editWizard);

    /**
     * Returns a boolean which indicates whether or
     * not an existing object is being edited. If true
     * then we are editing an existing object.
     */
    public boolean isEditWizard();

    /**
     * Returns the title of the wizard dialog
     */
    public String getWizardTitle();

    /**
     * Sets the name of the wizard that
     * should be used as the base for persisting
     * things like default finish name selection
     * and wizard width/height.
     */
    public void setWizardName(String wizardName);

    /**
     * Returns the name of the wizard that
     * should be used as the base for persisting
     * things like default finish name selection
     * and wizard width/height.
     */
    public String getWizardName();

    /**
     * Returns a flag which indicates whether or not
     * the welcome page should be shown.
     */
    public boolean isWelcomeShown();

    /**
     * Set the welcome page display flag
     */
    public void setWelcomeShown(boolean welcomeShown);

    /**
     * Returns the NamedObject being created or edited by the wizard
     */
    public NamedObject getObject();

    /**
     * Sets the name object instance created by the wizard
     * @param obj the new NamedObject instance
     */
    public void setObject(JboNamedObject obj);

    /**
     * Returns the original version of the object being edited
     * if there is one at all.
     */
    public NamedObject getOriginalObject();

    /**
     * Returns the DT root application
     * @return JboApplication
     */
    public JboApplication getApplication();

    /**
     * Get the container that getObject will be parented under when
     * it is completed
     * @return the container object
     */
    public JboPackage getContainer();

    /**
     * Set the container that getObject will be parented under
     * when it is completed.
     * @param container the container object
     */
    public void setContainer(JboPackage container);

    /**
     * Sets the enabled state for the "Next" button.
     * @param enabled true set enabled, false set disabled
     */
    public void setNextButtonEnabled(boolean enabled);


    /**
     * Invokes an action as if you had pressed the "Next" button.
     */
    public void nextAction();


    /**
     * This returns the ArrayList of Panels
     * @return ArrayList
     */
    public ArrayList getPanelList();

}
