/*
 * Selection model that refuses nodes a subclass rejects and shows an error dialog instead. Each
 * add or set entry point checks all of its candidate paths first. A single rejected path blocks
 * the whole call, so the current selection stays as it was. Null paths are always accepted, and so
 * are paths whose last component is not a DefaultMutableTreeNode; only the remaining nodes reach
 * the subclass rule.
 */
package oracle.jbo.dt.common.controls;

import javax.swing.JOptionPane;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreePath;

import oracle.ide.Ide;

abstract class CustomTreeSelectionModel extends DefaultTreeSelectionModel {
    String msg;
    String title;
    
    /**
     * The defaults come from the Res keys TEXT_ERROR and TEXT_TITLE, and the setters below replace
     * them.
     */
    public CustomTreeSelectionModel() {
        msg = Res.getString(Res.TEXT_ERROR);
        title = Res.getString(Res.TEXT_TITLE);
    }

    public void setErrorDialogTitle(String title) {
        this.title = title;
    }

    public String getErrorDialogTitle() {
        return title;
    }

    public void setErrorMessage(String error) {
        msg = error;
    }

    public String getErrorMessage() {
        return msg;
    }
    
    public void addSelectionPath(TreePath tp) {
        if (canAllowSelection(tp))
            super.addSelectionPath(tp);
        else
            errorMessage();
    }
    
    public void addSelectionPaths(TreePath[] tps) {
        if (canAllowSelection(tps))
            super.addSelectionPaths(tps);
        else
            errorMessage();        
    }

    public void setSelectionPath(TreePath tp) {
        if (canAllowSelection(tp))
            super.setSelectionPath(tp);
        else
            errorMessage();
    }
    
    public void setSelectionPaths(TreePath[] tps) {
        if (canAllowSelection(tps))
            super.setSelectionPaths(tps);
        else
            errorMessage();
    }
    
    boolean canAllowSelection(TreePath[] tps) {
        // A null or empty array passes because the loop body never runs.
        for (int i = 0 ; tps != null && i < tps.length ; i++) {
            if (!canAllowSelection(tps[i]))
                return false;
        }
        return true;
    }
    
    protected boolean canAllowSelection(TreePath tp) {
        if (tp == null)
            return true;
        Object o = tp.getLastPathComponent();
        if (o instanceof DefaultMutableTreeNode) {
            return canAllowSelection((DefaultMutableTreeNode)o);
        } else
            return true;
    }

    /**
     * Per-node rule supplied by the subclass, called once for each non-null path whose last
     * component is a DefaultMutableTreeNode.
     */
    abstract boolean canAllowSelection(DefaultMutableTreeNode dmtn);

    protected void errorMessage() {
        // The dialog is modal and parented on the IDE main window, so the call does not return
        // until the user dismisses it.
        JOptionPane.showMessageDialog(Ide.getMainWindow(), getErrorMessage(), getErrorDialogTitle(),
                                      JOptionPane.ERROR_MESSAGE);
    }

}
