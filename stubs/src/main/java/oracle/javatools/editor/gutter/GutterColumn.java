// Stand-in for the host IDE's gutter column: one column of marks in a line gutter.
package oracle.javatools.editor.gutter;

import javax.swing.Icon;

public interface GutterColumn
{
  GutterMark addGutterMark(int line, Icon icon, Object data, int priority, int flags);

  void removeGutterMark(GutterMark mark);

  void setReservedWidth(int width);
}
