// Stand-in for the host IDE's gutter mark: an icon on a line of the gutter.
package oracle.javatools.editor.gutter;

import javax.swing.Icon;

public interface GutterMark
{
  int getLine();

  Icon getIcon();

  void setIcon(Icon icon);
}
