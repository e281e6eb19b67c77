// Stand-in for the host IDE's project: holds its URL, its children and its properties, and reads and writes its file.
package oracle.ide.model;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.TreeSet;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.ListStructure;
import oracle.javatools.data.PropertyStorage;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

public class Project extends Node implements Folder, PropertyStorage
{
    private final List<Element> _children = new ArrayList<Element>();
    /** The shared properties: what the project file keeps. */
    private final HashStructure _shared = HashStructure.newInstance();
    private final Map<Object, Object> _transient = new HashMap<Object, Object>();
    private HashStructure _user;

    public Project()
    {
    }

    public Project(URL url)
    {
        super(url);
    }

    public Object getData()
    {
        return this;
    }

    /** The directory the project file is in. */
    public String getBaseDirectory()
    {
        URL url = getURL();
        return url == null ? null : URLFileSystem.getPlatformPathName(URLFileSystem.getParent(url));
    }

    public String getProperty(String name)
    {
        Object value = _shared.getObject(name);
        return value instanceof String ? (String) value : null;
    }

    public String getProperty(String name, String defaultValue)
    {
        String value = getProperty(name);
        return value == null ? defaultValue : value;
    }

    public void setProperty(String name, String value)
    {
        if (value == null)
        {
            _shared.remove(name);
        }
        else
        {
            _shared.putString(name, value);
        }
        markDirty(true);
    }

    /** The text properties, by their full names ("a/b" for b in the structure a). */
    public Properties getProperties()
    {
        Properties p = new Properties();
        flatten(_shared, "", p, null);
        return p;
    }

    public HashStructure getSharedPropertiesOnly()
    {
        return _shared;
    }

    /** Collects the text values into props and the lists into lists, under their full names. */
    private static void flatten(HashStructure h, String prefix, Properties props, Map<String, ListStructure> lists)
    {
        for (String key : new TreeSet<String>(h.keySet()))
        {
            Object v = h.getObject(key);
            String name = prefix + key;
            if (v instanceof HashStructure)
            {
                flatten((HashStructure) v, name + "/", props, lists);
            }
            else if (v instanceof ListStructure)
            {
                if (lists != null)
                {
                    lists.put(name, (ListStructure) v);
                }
            }
            else if (v != null)
            {
                props.setProperty(name, v.toString());
            }
        }
    }

    public synchronized HashStructure getUserPropertiesOnly()
    {
        if (_user == null)
        {
            _user = HashStructure.newInstance();
        }
        return _user;
    }

    public Map<Object, Object> getTransientProperties()
    {
        return _transient;
    }

    public Iterator getChildren()
    {
        synchronized (_children)
        {
            return new ArrayList<Element>(_children).iterator();
        }
    }

    public List<Element> getListOfChildren()
    {
        synchronized (_children)
        {
            return new ArrayList<Element>(_children);
        }
    }

    public boolean mayHaveChildren()
    {
        return true;
    }

    public boolean canAdd(Element element)
    {
        return element != null && element != this;
    }

    public boolean add(Element element)
    {
        return add(element, true);
    }

    public boolean add(Element element, boolean notify)
    {
        if (!canAdd(element) || containsChild(element))
        {
            return false;
        }
        synchronized (_children)
        {
            _children.add(element);
        }
        markDirty(true);
        if (notify)
        {
            UpdateMessage.fireChildAdded(this, element);
        }
        return true;
    }

    /** Adds the element under the given owner folder, or under the project when it has none. */
    public boolean add(Element element, Element ownerElement)
    {
        Folder owner = ownerElement instanceof Folder ? (Folder) ownerElement : null;
        if (owner == null || owner == this)
        {
            return add(element, true);
        }
        boolean added = owner.add(element);
        if (!containsChild(owner))
        {
            add(owner, true);
        }
        return added;
    }

    public boolean remove(Element element)
    {
        boolean removed;
        synchronized (_children)
        {
            removed = _children.remove(element);
        }
        if (removed)
        {
            markDirty(true);
            UpdateMessage.fireChildRemoved(this, element);
        }
        return removed;
    }

    public void removeAll()
    {
        for (Element e : getListOfChildren())
        {
            remove(e);
        }
    }

    public boolean containsChild(Element element)
    {
        if (element == null)
        {
            return false;
        }
        URL url = element instanceof Locatable ? ((Locatable) element).getURL() : null;
        synchronized (_children)
        {
            for (Element e : _children)
            {
                if (e == element)
                {
                    return true;
                }
                if (url != null && e instanceof Locatable && url.equals(((Locatable) e).getURL()))
                {
                    return true;
                }
            }
        }
        return false;
    }

    public int size()
    {
        return _children.size();
    }

    /** The dependencies of the project's dependency configuration. */
    public Iterator getDependencies()
    {
        return DependencyConfiguration.getInstance(this).getDependencyList().iterator();
    }

    /** The folder of this project that holds the node: the project itself or a child folder. */
    public Folder findOwner(Element element)
    {
        for (Element e : getListOfChildren())
        {
            if (e == element)
            {
                return this;
            }
            if (e instanceof Folder && ((Folder) e).containsChild(element))
            {
                return (Folder) e;
            }
        }
        return null;
    }

    protected void openImpl() throws IOException
    {
        URL url = getURL();
        if (url == null || !URLFileSystem.exists(url))
        {
            return;
        }
        try
        {
            InputStream in = URLFileSystem.openInputStream(url);
            Document doc;
            try
            {
                doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
            }
            finally
            {
                in.close();
            }
            NodeList props = doc.getElementsByTagName("property");
            for (int i = 0; i < props.getLength(); i++)
            {
                org.w3c.dom.Element p = (org.w3c.dom.Element) props.item(i);
                _shared.putString(p.getAttribute("name"), p.getAttribute("value"));
            }
            NodeList lists = doc.getElementsByTagName("list");
            for (int i = 0; i < lists.getLength(); i++)
            {
                org.w3c.dom.Element l = (org.w3c.dom.Element) lists.item(i);
                ListStructure list = ListStructure.newInstance();
                NodeList items = l.getElementsByTagName("item");
                for (int j = 0; j < items.getLength(); j++)
                {
                    list.add(((org.w3c.dom.Element) items.item(j)).getAttribute("value"));
                }
                _shared.putListStructure(l.getAttribute("name"), list);
            }
            NodeList kids = doc.getElementsByTagName("child");
            for (int i = 0; i < kids.getLength(); i++)
            {
                org.w3c.dom.Element c = (org.w3c.dom.Element) kids.item(i);
                URL childURL = URLFactory.newURL(url, c.getAttribute("url"));
                if (childURL != null)
                {
                    Node child = NodeFactory.findOrCreate(childURL);
                    if (child != null && !containsChild(child))
                    {
                        synchronized (_children)
                        {
                            _children.add(child);
                        }
                    }
                }
            }
        }
        catch (IOException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new IOException(e.getMessage(), e);
        }
    }

    /**
     * Writes a flat XML of property, list and child elements, not the nested hash layout that the
     * host IDE's project files use.
     */
    protected void saveImpl() throws IOException
    {
        URL url = getURL();
        if (url == null)
        {
            return;
        }
        try
        {
            Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            org.w3c.dom.Element root = doc.createElement("project");
            doc.appendChild(root);
            Properties props = new Properties();
            Map<String, ListStructure> lists = new TreeMap<String, ListStructure>();
            flatten(_shared, "", props, lists);
            for (String name : new TreeSet<String>(props.stringPropertyNames()))
            {
                org.w3c.dom.Element p = doc.createElement("property");
                p.setAttribute("name", name);
                p.setAttribute("value", props.getProperty(name));
                root.appendChild(p);
            }
            for (Map.Entry<String, ListStructure> e : lists.entrySet())
            {
                org.w3c.dom.Element l = doc.createElement("list");
                l.setAttribute("name", e.getKey());
                for (Object item : e.getValue())
                {
                    org.w3c.dom.Element it = doc.createElement("item");
                    it.setAttribute("value", String.valueOf(item));
                    l.appendChild(it);
                }
                root.appendChild(l);
            }
            URL base = URLFileSystem.getParent(url);
            for (Element e : getListOfChildren())
            {
                if (e instanceof Locatable && ((Locatable) e).getURL() != null)
                {
                    org.w3c.dom.Element c = doc.createElement("child");
                    URL childURL = ((Locatable) e).getURL();
                    String rel = URLFileSystem.toRelativeSpec(childURL, base);
                    c.setAttribute("url", rel != null ? rel : childURL.toString());
                    root.appendChild(c);
                }
            }
            URLFileSystem.mkdirs(base);
            OutputStream out = URLFileSystem.openOutputStream(url);
            try
            {
                Transformer t = TransformerFactory.newInstance().newTransformer();
                t.setOutputProperty(OutputKeys.INDENT, "yes");
                t.transform(new DOMSource(doc), new StreamResult(out));
            }
            finally
            {
                out.close();
            }
        }
        catch (IOException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new IOException(e.getMessage(), e);
        }
    }
}
