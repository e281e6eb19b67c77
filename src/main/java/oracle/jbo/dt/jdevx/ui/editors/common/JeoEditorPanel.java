/*
 * Lets a panel expose the editor page that hosts it.
 */
package oracle.jbo.dt.jdevx.ui.editors.common;

public interface JeoEditorPanel
{
  public JeoEditorPage getEditorPage();
}
