package oracle.jbo.dt.jdevx.oer;

import oracle.jbo.dt.jdevx.ui.editors.JeoEditor;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboView;
import oracle.jdevimpl.oereditor.OerEditor;
import oracle.jdevimpl.oereditor.OerEditorPanel;

public final class OerEditorFactory {

  /**
   * Static method to create an OER editor panel for the type of object bound to the context.
   *
   * @param editor The Oer Editor implementation
   * @return The Oer Editor Panel for the specific asset type
   */
  public static OerEditorPanel getEditorPanel(JboBaseObject object, OerEditor editor) {
    // When no object is passed, it is taken from the editor's context. Application modules get a
    // service editor and views get an SDO editor. Any other type yields null, so callers must
    // handle null.
    if (object == null) object = JeoEditor.getObjectFromContext(editor.getContext());

    if (object instanceof JboAppModule)
      return new ServiceAssetEditor(editor);
    else if (object instanceof JboView)
      return new SDOAssetEditor(editor);

    return null;
  }
}
