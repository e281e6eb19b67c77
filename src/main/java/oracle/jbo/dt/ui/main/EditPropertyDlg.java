/*
 * Modal AWT dialog that hosts a PropertyEditor's custom editor. While open it listens for the
 * editor's property changes and keeps the latest value in mNewValue. OK copies that value into
 * mValue, while Cancel or closing the window keeps the starting value. Every close path
 * unregisters the listener and disposes the dialog, and callers read getValue after the modal show
 * returns.
 */
package oracle.jbo.dt.ui.main;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyEditor;

import javax.swing.JButton;
import javax.swing.JPanel;

import oracle.jbo.dt.util.GridConstraints;

/**
 * Property dialog to be used for modally editing a single object
 * Mostly for editing custom editors.
 */
public class EditPropertyDlg extends Dialog implements ActionListener, PropertyChangeListener
{
  JPanel panel1 = new JPanel();
  JPanel mEditPanel = new JPanel();
  Component mEditor;
  PropertyEditor mPE;
  JPanel panelButton = new JPanel();
  JButton btnOK = new JButton();
  JButton btnCancel = new JButton();
  GridBagLayout gridBagLayout1 = new GridBagLayout();
  GridLayout gridLayout1 = new GridLayout();
  boolean mOK = false;
  /**
   * Committed result. It starts as the editor's initial value and changes only on OK.
   */
  Object mValue;
  /**
   * Pending value, refreshed on each property change.
   */
  Object mNewValue;
  /**
   * Constructor for EditPropertyDlg
   */
  public EditPropertyDlg(Frame frame, PropertyEditor editor, String title)
  {
    // The modal flag makes showing the dialog block the caller until it closes.
    super(frame,title,true);
    try
    {
      mPE = editor;
      mValue = editor.getValue();
      mNewValue = editor.getValue();
      
      mPE.addPropertyChangeListener( this);
      
      // May be null. In that case jbInit adds nothing to the edit panel and only the buttons
      // appear.
      mEditor = mPE.getCustomEditor();
      
      jbInit();
      add(panel1);
      addWindowListener(new WindowAdapter() {public void windowClosing(WindowEvent we) { closeDialog(); }});
      pack();
    }
    catch(Exception e)
    {
      // Setup failures are printed and not rethrown, so the constructor still returns a dialog.
      e.printStackTrace();
    }
  }

  /**
   * getValue
   *
   * @return Object
   */
  public Object getValue()
  {
    return mValue;
  }

  /**
   * jbInit
   *
   * @return void
   */
  private void jbInit() throws Exception
	{
    btnOK.setText(Res.getString(Res.OK));
    btnCancel.setText(Res.getString(Res.CANCELBUTTON));
    btnCancel.addActionListener(this);
    btnOK.addActionListener(this);
    mEditPanel.setLayout(gridLayout1);
    panel1.setLayout(gridBagLayout1);
    panel1.add(mEditPanel, new GridConstraints(0, 0, 1, 1, 1.0, 1.0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
    if( mEditor != null)
      mEditPanel.add(mEditor, null);
    // The button panel sits in grid row 1, below the edit panel in row 0.
    panel1.add(panelButton, new GridConstraints(0, 1, 1, 1, 1.0, 1.0
            ,GridBagConstraints.SOUTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
    panelButton.add(btnCancel, null);
    panelButton.add(btnOK, null);
  }

  public void actionPerformed(ActionEvent e)
  {
    // Only the OK button commits. Cancel falls through and closes without changing mValue.
    if( e.getSource() == btnOK)
    {
      mValue = mNewValue;
    }

    closeDialog();
  }

  /**
   * closeDialog
   *
   * @return void
   */
  public void closeDialog()
  {
    // Unregistering here keeps the disposed dialog from tracking further editor changes.
    mPE.removePropertyChangeListener(this);
    dispose();
  }
  /**
   * 
   * @see java.beans.PropertyChangeListener#propertyChange(PropertyChangeEvent)
   */
  public void propertyChange(PropertyChangeEvent event)
  {
    // If the custom editor is itself a PropertyEditor, its value is read directly; otherwise the
    // property editor's current value is used.
    if( mEditor instanceof PropertyEditor)
    {
      mNewValue = ((PropertyEditor)mEditor).getValue();
    }
    else
    {
      mNewValue = mPE.getValue();
    }
  }
}
