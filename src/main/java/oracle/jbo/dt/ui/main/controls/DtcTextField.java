/*
 * A text field that tracks whether its text differs from the last committed value. It hands edits
 * to a commit listener on Enter or when focus is lost, and Escape, Cancel or Clear restores the
 * last committed text. Document events mark it dirty, while setText and successful commits clear
 * that. previousText holds the baseline that a revert uses, and oldPreviousText keeps one earlier
 * baseline so resetPreviousText can step back once.
 */
package oracle.jbo.dt.ui.main.controls;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.jbo.dt.objects.JboException;

public class DtcTextField extends JTextField implements DocumentListener, KeyListener, FocusListener
{
  protected String  previousText = null;
  protected String oldPreviousText = null;
  protected boolean bDirty = false;
  protected boolean bInCommit = false;
  protected DtcCommitListener mCommitListener = null;

  public DtcTextField()
  {
    this(null);
  }

  public DtcTextField(DtcCommitListener list)
  {
    getDocument().addDocumentListener(this);
    addKeyListener(this);
    addFocusListener(this); // take care of the case where the user tabs off the control
    mCommitListener = list;
  }

  public void setText(String text)
  {
    savePreviousText(text);
    // Dirty is cleared after super.setText because the document events it fires mark the field
    // dirty.
    super.setText(text);
    bDirty = false;
  }

  protected void savePreviousText(String text)
  {
    oldPreviousText = previousText;
    previousText = text;
  }

  public void resetPreviousText()
  {
    if (oldPreviousText != null)
    {
      setPreviousText(oldPreviousText);
    }
  }

  /**
   * Sets the baseline without touching the text. Dirty becomes true only when a non-null baseline
   * differs from the current text, and the earlier baseline is dropped, so resetPreviousText then
   * has nothing to restore.
   */
  public void setPreviousText(String text)
  {
    previousText = text;
    bDirty = (previousText == null || previousText.equals(getText())) ? false : true;
    oldPreviousText = null;
  }


  public void addCommitListener(DtcCommitListener list)
  {
    mCommitListener = list;
  }

  public void insertUpdate(DocumentEvent e)
  {
    bDirty = true;
  }

  public void removeUpdate(DocumentEvent e)
  {
    bDirty = true;
  }

  public void changedUpdate(DocumentEvent e)
  {
    bDirty = true;
  }

  public void keyTyped(KeyEvent e)
  {
  }

  public void keyPressed(KeyEvent e)
  {
  }

  public void keyReleased(KeyEvent e)
  {
    int code = e.getKeyCode();
    if (code == e.VK_ACCEPT || code == e.VK_ENTER)
    {
      // Accept or Enter commits the change
      doCommit();
    }
    else if (code == e.VK_CANCEL || code == e.VK_CLEAR | code == e.VK_ESCAPE)
    {
      // Cancel, Clear or Escape reverts the change
      String text = getText();
      // With no baseline the revert empties the field; setText then makes the reverted text the
      // baseline and clears dirty.
      if (previousText == null && text.length() != 0)
      {
        setText("");
      }
      else if (previousText != null && !text.equals(previousText))
      {
        setText(previousText);
      }
    }
  }

  public void focusGained(FocusEvent e)
  {
    // nop
  }

  /**
   * Covers tabbing or clicking away without pressing Enter.
   */
  public void focusLost(FocusEvent e)
  {
    if (bDirty)
    {
      doCommit();
    }
  }

  public boolean isDirty()
  {
    return bDirty;
  }

  public void setDirty(boolean bVal)
  {
    bDirty = bVal;
  }

  /**
   * Reports a rejected commit by calling JboException.throwException with an empty message.
   */
  public void doCommitWithException()
  {
    if (!doCommit())
    {
      JboException.throwException("", null, null);
    }
  }

  /**
   * Returns true when there is nothing to commit or no listener. A false from the listener leaves
   * the field dirty and the baseline unchanged. bInCommit makes a focusLost or key event that
   * arrives during the listener's commit skip starting a second one.
   */
  public boolean doCommit()
  {
    boolean bRet = true;
    if (bDirty && !bInCommit)
    {
      try
      {
        bInCommit = true;
        if (mCommitListener != null)
        {
          bRet = mCommitListener.commit(this);
        }
        if (bRet)
        {
          savePreviousText(getText());
          bDirty = false;
        }
      }
      finally
      {
        bInCommit = false;
      }
    }
    return bRet;
  }

}
