// Stand-in for the host IDE's gutter column listener.
package oracle.javatools.editor.gutter;

import java.awt.event.MouseEvent;

public interface GutterColumnListener
{
  void markMoved(GutterMark mark, int oldLine, int newLine);

  void markRemoved(GutterMark mark, int deletedLine);

  void markClicked(GutterMark mark, int clickedLine, MouseEvent event);

  String getMarkToolTip(GutterMark mark, MouseEvent event);
}
