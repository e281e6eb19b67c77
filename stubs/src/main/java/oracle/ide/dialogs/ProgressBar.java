// Stand-in for the host IDE's progress dialog: runs a task on its own thread while a modal dialog shows its progress.
package oracle.ide.dialogs;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

public class ProgressBar
{
    private final Frame _parent;
    private final String _title;
    private final Runnable _task;
    private boolean _cancelable;
    private volatile boolean _cancelled;
    private JDialog _dialog;
    private final JProgressBar _bar = new JProgressBar(0, 100);
    private final JLabel _message = new JLabel(" ");
    private final JLabel _detail = new JLabel(" ");
    private Thread _thread;

    public ProgressBar(Frame parent, String title, Runnable task, boolean cancelable)
    {
        _parent = parent;
        _title = title;
        _task = task;
        _cancelable = cancelable;
    }

    public void setCancelable(boolean cancelable)
    {
        _cancelable = cancelable;
    }

    /** Starts the task and returns when it is done; the dialog shows meanwhile when there is a display. */
    public void start(String message, String detail)
    {
        _cancelled = false;
        _thread = new Thread(() ->
        {
            try
            {
                _task.run();
            }
            finally
            {
                close();
            }
        }, _title == null ? "progress" : _title);
        if (GraphicsEnvironment.isHeadless() || _parent == null && !SwingUtilities.isEventDispatchThread())
        {
            _thread.run();
            return;
        }
        _dialog = new JDialog(_parent, _title, true);
        JPanel p = new JPanel(new BorderLayout(4, 4));
        p.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        _message.setText(message);
        _detail.setText(detail);
        p.add(_message, BorderLayout.NORTH);
        p.add(_bar, BorderLayout.CENTER);
        JPanel south = new JPanel(new BorderLayout());
        south.add(_detail, BorderLayout.CENTER);
        if (_cancelable)
        {
            JButton cancel = new JButton("Cancel");
            cancel.addActionListener(e -> _cancelled = true);
            south.add(cancel, BorderLayout.EAST);
        }
        p.add(south, BorderLayout.SOUTH);
        _dialog.getContentPane().add(p);
        _dialog.setSize(420, 140);
        _dialog.setLocationRelativeTo(_parent);
        _thread.start();
        if (_thread.isAlive())
        {
            _dialog.setVisible(true);
        }
    }

    public void updateProgress(String message, String detail)
    {
        SwingUtilities.invokeLater(() ->
        {
            _message.setText(message);
            _detail.setText(detail);
        });
    }

    public void updateProgress(int percent, String message, String detail)
    {
        SwingUtilities.invokeLater(() ->
        {
            _bar.setValue(percent);
            _message.setText(message);
            _detail.setText(detail);
        });
    }

    public boolean hasUserCancelled()
    {
        return _cancelled;
    }

    /**
     * Marks the task done and closes the dialog; called by the task itself, the dialog (and start)
     * waits until the task has returned.
     */
    public void setDoneStatus()
    {
        if (Thread.currentThread() != _thread)
        {
            close();
        }
    }

    private void close()
    {
        final JDialog d = _dialog;
        if (d != null)
        {
            SwingUtilities.invokeLater(() -> d.dispose());
        }
    }

    public void waitUntilDone()
    {
        Thread t = _thread;
        if (t != null && t != Thread.currentThread())
        {
            try
            {
                t.join();
            }
            catch (InterruptedException e)
            {
                Thread.currentThread().interrupt();
            }
        }
    }
}
