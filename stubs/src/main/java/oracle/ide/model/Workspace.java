// Stand-in for the host IDE's workspace (application): holds its projects and the active one, and reads and writes its file.
package oracle.ide.model;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

public class Workspace extends Node implements Folder
{
    private final List<Element> _children = new ArrayList<Element>();
    private URL _activeProjectURL;

    public Workspace()
    {
    }

    public Workspace(URL url)
    {
        super(url);
    }

    public Iterator getChildren()
    {
        synchronized (_children)
        {
            return new ArrayList<Element>(_children).iterator();
        }
    }

    public Collection<Project> projects()
    {
        List<Project> list = new ArrayList<Project>();
        synchronized (_children)
        {
            for (Element e : _children)
            {
                if (e instanceof Project)
                {
                    list.add((Project) e);
                }
            }
        }
        return list;
    }

    public boolean mayHaveChildren()
    {
        return true;
    }

    public boolean add(Element element)
    {
        return add(element, true);
    }

    public boolean add(Element element, boolean notify)
    {
        if (element == null || containsChild(element))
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

    public boolean containsChild(Element element)
    {
        synchronized (_children)
        {
            return _children.contains(element);
        }
    }

    public int size()
    {
        return _children.size();
    }

    public Project getActiveProject()
    {
        for (Project p : projects())
        {
            if (p.getURL() != null && p.getURL().equals(_activeProjectURL))
            {
                return p;
            }
        }
        return null;
    }

    public void setActiveProject(Project project)
    {
        _activeProjectURL = project == null ? null : project.getURL();
    }

    public void setActiveProjectURL(URL url)
    {
        _activeProjectURL = url;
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
            NodeList kids = doc.getElementsByTagName("project");
            for (int i = 0; i < kids.getLength(); i++)
            {
                org.w3c.dom.Element c = (org.w3c.dom.Element) kids.item(i);
                URL projectURL = URLFactory.newURL(url, c.getAttribute("url"));
                if (projectURL != null)
                {
                    Project p = NodeFactory.findOrCreate(Project.class, projectURL);
                    synchronized (_children)
                    {
                        if (!_children.contains(p))
                        {
                            _children.add(p);
                        }
                    }
                    if ("true".equals(c.getAttribute("active")))
                    {
                        _activeProjectURL = projectURL;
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
            org.w3c.dom.Element root = doc.createElement("workspace");
            doc.appendChild(root);
            URL base = URLFileSystem.getParent(url);
            for (Project p : projects())
            {
                org.w3c.dom.Element c = doc.createElement("project");
                String rel = URLFileSystem.toRelativeSpec(p.getURL(), base);
                c.setAttribute("url", rel != null ? rel : p.getURL().toString());
                if (p.getURL().equals(_activeProjectURL))
                {
                    c.setAttribute("active", "true");
                }
                root.appendChild(c);
            }
            URLFileSystem.mkdirs(base);
            OutputStream out = URLFileSystem.openOutputStream(url);
            try
            {
                TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(out));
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
