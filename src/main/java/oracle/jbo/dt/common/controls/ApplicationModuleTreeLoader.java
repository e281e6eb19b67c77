package oracle.jbo.dt.common.controls;

import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;

import oracle.jbo.dt.objects.JboAppModule;

/**A class for loading an AM node in the tree.
 */
class ApplicationModuleTreeLoader extends Thread {
    /**
     * Class comment: fills an AM node off the event thread, then queues the Swing model update
     * onto it.
     */
    ApplicationModuleTree _tree;
    DefaultMutableTreeNode _amNode;
    JboAppModule _app;

    /** Flag to signify whether the tree should display only the application module or all application modules.
     */
    boolean _appendMode;

    public ApplicationModuleTreeLoader(ApplicationModuleTree tree, DefaultMutableTreeNode amNode,
                                       JboAppModule app, boolean appendMode) {
        _tree = tree;
        _amNode = amNode;
        _app = app;
        _appendMode = appendMode;
    }

    public void run() {
        // Populating runs on the calling thread. The node is not yet in any tree model here, so no
        // listeners see partial content.
        _tree.populateTreeNodeWithModel(_amNode, _app);

        ApplicationModuleTreeInitializer initTree =
            new ApplicationModuleTreeInitializer(_tree, _amNode, _appendMode);

        try {
            // The tree is changed only inside the queued initializer, on the event thread.
            SwingUtilities.invokeLater(initTree);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
