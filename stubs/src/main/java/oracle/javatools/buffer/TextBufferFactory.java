// Stand-in for the host IDE's text buffer factory: buffers over a StringBuilder.
package oracle.javatools.buffer;

import javax.swing.text.Segment;

public class TextBufferFactory
{
  public static TextBuffer createTextBuffer()
  {
    return new TextBuffer()
    {
      private final StringBuilder _text = new StringBuilder();

      public int getLength()
      {
        return _text.length();
      }

      public String getString(int offset, int count)
      {
        return _text.substring(offset, offset + count);
      }

      public void getText(int offset, int count, Segment segment)
      {
        char[] chars = new char[count];
        _text.getChars(offset, offset + count, chars, 0);
        segment.array = chars;
        segment.offset = 0;
        segment.count = count;
      }

      public void insert(int offset, char[] chars)
      {
        _text.insert(offset, chars);
      }

      public void append(char[] chars)
      {
        _text.append(chars);
      }

      public void remove(int offset, int count)
      {
        _text.delete(offset, offset + count);
      }

      public void removeToEnd(int offset)
      {
        _text.setLength(offset);
      }

      public void beginEdit()
      {
      }

      public void endEdit()
      {
      }
    };
  }
}
