package oracle.jbo.dt.common.controls;

import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboChangeEvent;

/** A class to represent the AM node in the tree.
 */
class ApplicationModuleTreeNode extends JboTreeNode {
    /** Constructs a node for an application module
     * @param appModule An Application Module
     * @param text Description of the application module
     */
    public ApplicationModuleTreeNode(ApplicationModuleTree amTree, JboAppModule appModule, String text) {
        super(amTree, appModule, text);

        // Listens to its own app module. Any change rebuilds this node from the model.
        appModule.addJboChangeListener(this);
        // Replaces the text user object set by super. JboTreeNode.removeFromParent can then find
        // the app module and unregister this listener.
        setUserObject(appModule);
    }

    public void objectChangedAction(JboChangeEvent jboChangeEvent) {
        getApplicationModuleTree().updateApplicationModuleNodeFromModel(this);
    }
}
