// Stand-in for the host IDE's text buffer: editable text kept as characters.
package oracle.javatools.buffer;

import javax.swing.text.Segment;

public interface TextBuffer
{
  int getLength();

  String getString(int offset, int count);

  void getText(int offset, int count, Segment segment);

  void insert(int offset, char[] chars);

  void append(char[] chars);

  void remove(int offset, int count);

  void removeToEnd(int offset);

  void beginEdit();

  void endEdit();
}
