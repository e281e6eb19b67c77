// Stand-in for the host IDE's asset editor: an editor of an annotatable node that shows the node's asset editor panel, with Save.
package oracle.jdevimpl.oereditor;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JButton;
import javax.swing.JPanel;

public class OerEditor extends oracle.ide.editor.Editor
{
  private OerEditorPanel _panel;
  private JPanel _gui;

  /** Builds the node's asset editor panel and shows it. */
  public void open()
  {
    _panel = ((Annotatable) getContext().getNode()).getEditorPanel(this);
    if (_panel instanceof AbstractOerEditorTreePanel)
    {
      ((AbstractOerEditorTreePanel) _panel).editorShown();
    }
    _gui = new JPanel(new BorderLayout());
    _gui.add(_panel, BorderLayout.CENTER);
    JButton save = new JButton("Save");
    save.addActionListener(e -> save());
    _gui.add(save, BorderLayout.SOUTH);
  }

  public Component getGUI()
  {
    return _gui;
  }

  public OerEditorPanel getPanel()
  {
    return _panel;
  }

  /** Saves the panel's edits and the node's annotation changes to the catalog. */
  public void save()
  {
    try
    {
      if (_panel instanceof AbstractOerEditorTreePanel)
      {
        ((AbstractOerEditorTreePanel) _panel).onSave();
      }
      ((Annotatable) getContext().getNode()).saveOerChanges();
    }
    catch (AnnotationException e)
    {
      e.printStackTrace();
    }
  }
}
