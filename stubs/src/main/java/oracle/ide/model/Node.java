// Stand-in for the host IDE's node: a document at a URL that can be opened, marked dirty, saved and observed.
package oracle.ide.model;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.Icon;

import oracle.ide.net.URLFileSystem;

public class Node extends IdeSubject implements Element, Locatable, Dirtyable, LazyLoadable, Dependable
{
    private static final Map<Class, List<Object>> _nodeListeners = new HashMap<Class, List<Object>>();

    private URL _url;
    private boolean _open;
    private final Attributes _attributes = new ElementAttributes();

    public Node()
    {
    }

    public Node(URL url)
    {
        _url = url;
    }

    /** Keeps a listener for the nodes of a type; the IDE host example reads them back. */
    public static void addNodeListenerForType(Class type, Object listener)
    {
        synchronized (_nodeListeners)
        {
            List<Object> list = _nodeListeners.get(type);
            if (list == null)
            {
                list = new ArrayList<Object>();
                _nodeListeners.put(type, list);
            }
            list.add(listener);
        }
    }

    public static List<Object> getNodeListenersForType(Class type)
    {
        synchronized (_nodeListeners)
        {
            List<Object> list = _nodeListeners.get(type);
            return list == null ? new ArrayList<Object>() : new ArrayList<Object>(list);
        }
    }

    public URL getURL()
    {
        return _url;
    }

    public void setURL(URL url)
    {
        URL old = _url;
        _url = url;
        if (old != null && url != null && !old.equals(url) && NodeFactory.find(old) == this)
        {
            NodeFactory.recache(old, this);
        }
    }

    public String getShortLabel()
    {
        return _url == null ? "" : URLFileSystem.getFileName(_url);
    }

    public String getLongLabel()
    {
        return _url == null ? getShortLabel() : URLFileSystem.getPlatformPathName(_url);
    }

    public String getToolTipText()
    {
        return getLongLabel();
    }

    public Icon getIcon()
    {
        return null;
    }

    public Object getData()
    {
        return this;
    }

    public Attributes getAttributes()
    {
        return _attributes;
    }

    public boolean isOpen()
    {
        return _open;
    }

    public void open() throws IOException
    {
        if (!_open)
        {
            openImpl();
            _open = true;
            notifyObservers(this, new UpdateMessage(UpdateMessage.OBJECT_OPENED, this));
        }
    }

    protected void openImpl() throws IOException
    {
    }

    public void close() throws IOException
    {
        if (_open)
        {
            notifyObservers(this, new UpdateMessage(UpdateMessage.OBJECT_CLOSING, this));
            try
            {
                closeImpl();
            }
            catch (IOException e)
            {
                // the node is closed all the same
            }
            _open = false;
            markDirty(false);
            notifyObservers(this, new UpdateMessage(UpdateMessage.OBJECT_CLOSED, this));
        }
    }

    protected void closeImpl() throws IOException
    {
    }

    public void revert() throws IOException
    {
        revertImpl();
        markDirty(false);
    }

    protected void revertImpl() throws IOException
    {
        closeImpl();
        openImpl();
    }

    /**
     * Writes nothing to the file in this stub, because saveImpl is empty, yet it still clears the
     * dirty flag. The IDE's Node writes its content to its URL when saved.
     */
    public void save() throws IOException
    {
        saveImpl();
        markDirty(false);
    }

    protected void saveImpl() throws IOException
    {
    }

    public boolean isDirty()
    {
        return _attributes.isSet(ElementAttributes.DIRTY);
    }

    public void markDirty(boolean dirty)
    {
        if (dirty)
        {
            _attributes.set(ElementAttributes.DIRTY);
        }
        else
        {
            _attributes.unset(ElementAttributes.DIRTY);
        }
    }

    public boolean isReadOnly()
    {
        return _url != null && URLFileSystem.exists(_url) && !URLFileSystem.canWrite(_url);
    }

    public InputStream getInputStream() throws IOException
    {
        return URLFileSystem.openInputStream(_url);
    }

    /** A node is the source of the dependencies on it. */
    public Object getSource()
    {
        return this;
    }

    public Element getSourceOwner()
    {
        return null;
    }

    public java.util.Iterator getDependencies()
    {
        return java.util.Collections.emptyIterator();
    }

    public String toString()
    {
        return getShortLabel();
    }
}
