// Stand-in for the host IDE: OerEditorPanel, with the members the project calls.
package oracle.jdevimpl.oereditor;

/**
 * Any edit reported to the listener from getDocumentListener marks the panel dirty.
 */
public class OerEditorPanel extends javax.swing.JPanel
{
  private final javax.swing.event.DocumentListener _documentListener = new javax.swing.event.DocumentListener()
  {
    public void insertUpdate(javax.swing.event.DocumentEvent e)
    {
      setDirty(true);
    }

    public void removeUpdate(javax.swing.event.DocumentEvent e)
    {
      setDirty(true);
    }

    public void changedUpdate(javax.swing.event.DocumentEvent e)
    {
      setDirty(true);
    }
  };
  private boolean _dirty;

  public javax.swing.event.DocumentListener getDocumentListener()
  {
    return _documentListener;
  }

  public void setDirty(boolean dirty)
  {
    _dirty = dirty;
  }

  public boolean isDirty()
  {
    return _dirty;
  }
}
