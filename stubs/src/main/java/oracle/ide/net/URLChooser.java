// Stand-in for the host IDE's URL chooser: a file chooser dialog that answers in URLs.
package oracle.ide.net;

import java.awt.Component;
import java.io.File;
import java.net.URL;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

public class URLChooser
{
    public static final int SINGLE_SELECTION = 0;
    public static final int MULTI_SELECTION = 1;
    public static final int APPROVE_OPTION = 0;
    public static final int CANCEL_OPTION = 1;

    private final JFileChooser _chooser = new JFileChooser()
    {
        public void approveSelection()
        {
            if (URLChooser.this.approveSelection())
            {
                super.approveSelection();
            }
        }
    };

    private URL[] _roots;

    public URLChooser()
    {
    }

    public URLChooser(URL location)
    {
        setSelectedURL(location);
    }

    /** Called when the user approves a choice; a subclass may refuse it by returning false. */
    public boolean approveSelection()
    {
        URL url = getSelectedURL();
        if (url == null)
        {
            return false;
        }
        if (_roots != null && _roots.length > 0)
        {
            for (URL r : _roots)
            {
                if (url.toExternalForm().startsWith(r.toExternalForm()))
                {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public void setSelectedURL(URL url)
    {
        File f = URLFileSystem.toFile(url);
        if (f != null)
        {
            if (f.isDirectory())
            {
                _chooser.setCurrentDirectory(f);
            }
            else
            {
                _chooser.setSelectedFile(f);
            }
        }
    }

    public URL getSelectedURL()
    {
        File f = _chooser.getSelectedFile();
        if (f == null)
        {
            return null;
        }
        return f.isDirectory() ? URLFactory.newDirURL(f) : URLFactory.newFileURL(f.getPath());
    }

    public void setRoots(URL[] roots)
    {
        _roots = roots;
        if (roots != null && roots.length > 0 && _chooser.getSelectedFile() == null)
        {
            File f = URLFileSystem.toFile(roots[0]);
            if (f != null)
            {
                _chooser.setCurrentDirectory(f);
            }
        }
    }

    public void setSelectionMode(int mode)
    {
        _chooser.setMultiSelectionEnabled(mode == MULTI_SELECTION);
    }

    /** 0 chooses files, 1 directories, 2 either. */
    public void setSelectionScope(int scope)
    {
        _chooser.setFileSelectionMode(scope == 1 ? JFileChooser.DIRECTORIES_ONLY
                                      : scope == 2 ? JFileChooser.FILES_AND_DIRECTORIES : JFileChooser.FILES_ONLY);
    }

    public void setURLFilter(final URLFilter filter)
    {
        if (filter == null)
        {
            _chooser.resetChoosableFileFilters();
            return;
        }
        final String description = filter instanceof DefaultURLFilter ? ((DefaultURLFilter) filter).getDescription() : null;
        FileFilter ff = new FileFilter()
        {
            public boolean accept(File f)
            {
                return f.isDirectory() || filter.accept(URLFactory.newFileURL(f.getPath()));
            }

            public String getDescription()
            {
                return description == null ? "" : description;
            }
        };
        _chooser.addChoosableFileFilter(ff);
        _chooser.setFileFilter(ff);
    }

    public int showOpenDialog(Component parent)
    {
        return _chooser.showOpenDialog(parent) == JFileChooser.APPROVE_OPTION ? APPROVE_OPTION : CANCEL_OPTION;
    }

    public int showOpenDialog(Component parent, String title)
    {
        _chooser.setDialogTitle(title);
        return showOpenDialog(parent);
    }

    public int showSaveDialog(Component parent, String title)
    {
        _chooser.setDialogTitle(title);
        return _chooser.showSaveDialog(parent) == JFileChooser.APPROVE_OPTION ? APPROVE_OPTION : CANCEL_OPTION;
    }
}
