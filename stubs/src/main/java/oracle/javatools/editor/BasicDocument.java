// Stand-in for the host IDE's editor document: a plain document that keeps its TextBuffer in step with its text.
package oracle.javatools.editor;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

import oracle.javatools.buffer.TextBuffer;
import oracle.javatools.buffer.TextBufferFactory;

public class BasicDocument extends PlainDocument
{
  private final TextBuffer _buffer;
  private final String _name;

  public BasicDocument()
  {
    this(null, TextBufferFactory.createTextBuffer());
  }

  /** name: the file name the text belongs to; the buffer's text becomes the document's. */
  public BasicDocument(String name, TextBuffer buffer)
  {
    _name = name;
    _buffer = buffer;
    try
    {
      insertString(0, buffer.getString(0, buffer.getLength()), null);
    }
    catch (BadLocationException e)
    {
      throw new IllegalStateException(e);
    }
    addDocumentListener(new DocumentListener()
    {
      public void insertUpdate(DocumentEvent e)
      {
        sync();
      }

      public void removeUpdate(DocumentEvent e)
      {
        sync();
      }

      public void changedUpdate(DocumentEvent e)
      {
      }
    });
  }

  private void sync()
  {
    try
    {
      _buffer.beginEdit();
      _buffer.removeToEnd(0);
      _buffer.append(getText(0, getLength()).toCharArray());
      _buffer.endEdit();
    }
    catch (BadLocationException e)
    {
      throw new IllegalStateException(e);
    }
  }

  public TextBuffer getTextBuffer()
  {
    return _buffer;
  }

  public String getName()
  {
    return _name;
  }
}
