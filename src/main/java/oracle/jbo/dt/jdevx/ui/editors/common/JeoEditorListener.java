/*
 * Callbacks for each step of an editor's life: creating, initialising, opening and closing an
 * editor, entering and leaving a page, plus a general editor event.
 */
package oracle.jbo.dt.jdevx.ui.editors.common;

import java.util.EventListener;

/**
 * Listener for EditorView events
 */
public interface JeoEditorListener extends EventListener {

  public JeoBaseEditor createEditor( JeoEditorEvent event );

  public void initEditor( JeoEditorEvent event ) ;

  public void openEditor( JeoEditorEvent event ) ;

  public void closeEditor( JeoEditorEvent event ) ;

  public void enterPage( JeoEditorEvent event ) ;

  public void leavePage( JeoEditorEvent event ) ;

  public void editorEvent( JeoEditorEvent event ) ;

}
