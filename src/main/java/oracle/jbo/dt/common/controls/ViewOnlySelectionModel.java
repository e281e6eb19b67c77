package oracle.jbo.dt.common.controls;

import javax.swing.tree.DefaultMutableTreeNode;

import oracle.jbo.dt.objects.JboViewReference;

// A tree selection model that only allows view objects to be selected,
// errors will pop up a dialog box
class ViewOnlySelectionModel extends CustomTreeSelectionModel {
  public ViewOnlySelectionModel() {
    
    // Sets the error string contents
    super.setErrorMessage(Res.getString(Res.SELECT_VIEWOBJECT));
    super.setErrorDialogTitle(Res.getString(Res.TEXT_ERROR));
  }
  
  // We only allow selection of ViewObject objects.
  boolean canAllowSelection(DefaultMutableTreeNode node) {
    Object userObject = node.getUserObject();
    if (userObject instanceof JboViewReference) {
      return true;
    } else {
      return false;
    }
  }
  
}
