// Stand-in for the host IDE's library chooser: lists the libraries of the given lists; the selection is what was chosen.
package oracle.jdevimpl.library;

import java.awt.BorderLayout;
import java.awt.Window;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.jdeveloper.library.JLibrary;
import oracle.jdeveloper.library.Library;
import oracle.jdeveloper.library.ListWrapper;

public class LibrariesPanel extends LibraryPanel
{
  private final DefaultListModel _model = new DefaultListModel();
  private final JList _list = new JList(_model);
  private ListWrapper[] _lists = new ListWrapper[0];

  public LibrariesPanel()
  {
    setLayout(new BorderLayout());
    add(new JScrollPane(_list), BorderLayout.CENTER);
  }

  public void setSplit(boolean split)
  {
  }

  public void initPanel(ListWrapper[] lists)
  {
    _lists = lists;
    _model.clear();
    for (ListWrapper list : lists)
      for (JLibrary lib : list.getLibraries())
        _model.addElement(lib);
  }

  public ListWrapper[] getLibraryLists()
  {
    return _lists;
  }

  public Library[] getSelection()
  {
    List selected = _list.getSelectedValuesList();
    return (Library[]) selected.toArray(new Library[selected.size()]);
  }

  /** A double click on a library ends the dialog as OK would. */
  public void makeDoubleClickCloseDialog()
  {
    _list.addMouseListener(new MouseAdapter()
    {
      public void mouseClicked(MouseEvent e)
      {
        Window w = SwingUtilities.getWindowAncestor(LibrariesPanel.this);
        if (e.getClickCount() == 2 && w instanceof JEWTDialog)
          ((JEWTDialog) w).dismissDialog(false);
      }
    });
  }
}
