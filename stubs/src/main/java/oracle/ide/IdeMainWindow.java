// Stand-in for the host IDE's main window: a frame with the menu bar, the navigator, the editor area and a status line.
package oracle.ide;

import java.awt.BorderLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSplitPane;

import oracle.ide.view.View;

public class IdeMainWindow extends JFrame
{
    private final JLabel _statusBar = new JLabel(" ");
    private final JPanel _navigatorArea = new JPanel(new BorderLayout());
    private final JPanel _editorArea = new JPanel(new BorderLayout());
    private View _lastActiveView;

    public IdeMainWindow(String title)
    {
        super(title);
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        getContentPane().setLayout(new BorderLayout());
        JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, _navigatorArea, _editorArea);
        split.setDividerLocation(280);
        getContentPane().add(split, BorderLayout.CENTER);
        getContentPane().add(_statusBar, BorderLayout.SOUTH);
    }

    public JLabel getStatusBar()
    {
        return _statusBar;
    }

    public JPanel getNavigatorArea()
    {
        return _navigatorArea;
    }

    public JPanel getEditorArea()
    {
        return _editorArea;
    }

    public View getLastActiveView()
    {
        return _lastActiveView;
    }

    public void setLastActiveView(View view)
    {
        _lastActiveView = view;
    }
}
