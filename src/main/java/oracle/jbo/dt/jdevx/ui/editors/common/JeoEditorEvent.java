/*
 * Carries the editor, editor page and IDE view involved in an editor notification, on top of the
 * source and id kept by its base change event. Any of the three may be null. The one-argument
 * constructor leaves all three null, and the setters can replace them later.
 */
package oracle.jbo.dt.jdevx.ui.editors.common;

import oracle.ide.view.View;
import oracle.jbo.dt.objects.JboChangeEvent;

public class JeoEditorEvent extends JboChangeEvent {

  protected JeoBaseEditor mEditor  = null;
  protected JeoEditorPage mPage    = null;

  protected View mEditorView       = null;

  public JeoEditorEvent(Object source) {
    super(source);
  }

  /**
   * Leaves the view null; the init, open, close and page dispatches use this form.
   */
  public JeoEditorEvent(Object source,
                        int id,
                        JeoBaseEditor ed,
                        JeoEditorPage pg) {
    super(source, id);
    mEditor = ed;
    mPage   = pg;
  }

  public JeoEditorEvent(Object source,
                        int id,
                        View editorView, JeoBaseEditor ed,
                        JeoEditorPage pg) {
    super(source, id);
    mEditor = ed;
    mPage   = pg;

    mEditorView = editorView;
  }

  public View getEditorView() {
    return mEditorView;
  }

  public void setEditorView(View ed) {
    mEditorView = ed;
  }


  public JeoBaseEditor getEditor() {
    return mEditor;
  }

  public void setEditor(JeoBaseEditor ed) {
    mEditor = ed;
  }


  public JeoEditorPage getPage() {
    return mPage;
  }

  public void setPage(JeoEditorPage pg) {
    mPage = pg;
  }
}
