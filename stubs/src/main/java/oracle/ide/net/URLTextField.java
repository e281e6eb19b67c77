// Stand-in for the host IDE's URL text field: a text field with a browse button that holds a URL.
package oracle.ide.net;

import java.awt.BorderLayout;
import java.io.File;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class URLTextField extends JPanel
{
    private final JTextField _field = new JTextField();
    private final JButton _browse = new JButton("...");
    private boolean _directoryOnly;

    public URLTextField()
    {
        super(new BorderLayout(4, 0));
        add(_field, BorderLayout.CENTER);
        add(_browse, BorderLayout.EAST);
        _browse.addActionListener(e -> browse());
    }

    private void browse()
    {
        URLChooser chooser = new URLChooser(getURL());
        chooser.setSelectionScope(_directoryOnly ? 1 : 0);
        if (chooser.showOpenDialog(this) == URLChooser.APPROVE_OPTION)
        {
            setURL(chooser.getSelectedURL());
        }
    }

    public void setDirectoryOnly(boolean directoryOnly)
    {
        _directoryOnly = directoryOnly;
    }

    public URL getURL()
    {
        String text = _field.getText().trim();
        if (text.length() == 0)
        {
            return null;
        }
        return _directoryOnly ? URLFactory.newDirURL(new File(text)) : URLFactory.newFileURL(text);
    }

    public void setURL(URL url)
    {
        _field.setText(url == null ? "" : URLFileSystem.getPlatformPathName(url));
    }

    public JTextField getTextField()
    {
        return _field;
    }

    public void setEnabled(boolean enabled)
    {
        super.setEnabled(enabled);
        _field.setEnabled(enabled);
        _browse.setEnabled(enabled);
    }
}
