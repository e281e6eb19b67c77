// Stand-in for the host IDE's asset editor: a node whose component can carry asset annotations.
package oracle.jdevimpl.oereditor;

public interface Annotatable extends oracle.ide.model.Element
{
  /** Whether the node's component has an asset in the catalog. */
  boolean hasOerAsset();

  /** The name and type name the node's asset is published under. */
  String getAssetName();

  String getAssetTypeName();

  /** The editor panel the asset editor shows for the node, or null. */
  OerEditorPanel getEditorPanel(OerEditor editor);

  /** Marks the node as having unsaved annotation changes. */
  void setDirty(boolean dirty);

  boolean hasOerChanges();

  /** Saves the node's annotation changes to the catalog. */
  void saveOerChanges() throws AnnotationException;
}
