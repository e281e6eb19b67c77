/*
 * Commits a text field's pending edit when the user leaves its editor page, when the editor view
 * is deactivated and when the view is closed. It does this by registering itself with the page's
 * editor both as editor listener and as view listener. The other callbacks do nothing, and
 * createEditor returns null.
 */
package oracle.jbo.dt.jdevx.ui.editors.common.controls;

import oracle.ide.view.ViewEvent;
import oracle.ide.view.ViewListener;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoBaseEditor;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoEditorEvent;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoEditorListener;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoEditorPage;
import oracle.jbo.dt.ui.main.controls.DtcCommitListener;
import oracle.jbo.dt.ui.main.controls.DtcTextField;

  public
class JecTextFieldHelper
  implements JeoEditorListener, ViewListener
{
  protected DtcTextField    mEdit = null;

  public 
JecTextFieldHelper(
  DtcTextField edit, 
  JeoEditorPage    pg,
  DtcCommitListener list)
{
  mEdit = edit;
  
  // With a null page nothing is registered, so none of the commit callbacks are wired up by this
  // constructor.
  if (pg != null)
  {
    pg.getEditor().addEditorListener(this);
    pg.getEditor().getEditorView().addViewListener(this);
  }
}

///////////////////////////////////////////////////////////////////////////
// implementation of JeoEditorListener
///////////////////////////////////////////////////////////////////////////

  public void
enterPage(
  JeoEditorEvent e)
{
}

  public void
leavePage(
  JeoEditorEvent e)
{
  mEdit.doCommitWithException();
}

  public JeoBaseEditor
createEditor(
  JeoEditorEvent e)
{
  // Returns null, so this listener never supplies an editor.
  return null;
}

  public void
initEditor(JeoEditorEvent e)
{
}

  public void
openEditor(JeoEditorEvent  e)
{
}

  public void
closeEditor(
  JeoEditorEvent e)
{
}

  public void
editorEvent(JeoEditorEvent e)
{
}

///////////////////////////////////////////////////////////////////////////
// implementation of ViewListener
///////////////////////////////////////////////////////////////////////////
  public void
viewActivated(ViewEvent e)
{ 
}

  public void
viewDeactivated(ViewEvent e)
{ 
  mEdit.doCommitWithException();
}

  public void
viewClosed(ViewEvent e)
{
  mEdit.doCommitWithException();
}

}
