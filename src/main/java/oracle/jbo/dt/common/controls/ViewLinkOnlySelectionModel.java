package oracle.jbo.dt.common.controls;

import javax.swing.tree.DefaultMutableTreeNode;

import oracle.jbo.dt.objects.JboViewLinkUsage;

// Tree selection model that only allows ViewLinks to be selected, errors
// will pop up a dialog box
class ViewLinkOnlySelectionModel extends CustomTreeSelectionModel {
  /**
   * Both texts come from Res by index, and the dialog title (0) is the same one
   * ViewOnlySelectionModel uses.
   */
  public ViewLinkOnlySelectionModel() {
    
    // Pass the error message and title string back to the superclass
    super.setErrorMessage(Res.getString(Res.ONLY_SELECT_VIEWLINKS));
    super.setErrorDialogTitle(Res.getString(Res.TEXT_ERROR));
  }
  
  // We only allow selection of ViewLink objects.
  boolean canAllowSelection(DefaultMutableTreeNode node) {
    // A null user object is refused as well, since instanceof is false for null.
    Object userObject = node.getUserObject();
    if (userObject instanceof JboViewLinkUsage) {
      return true;
    } else {
      return false;
    }
  }
}
