// Stand-in for the host IDE's node factory: finds the one node of a URL, or creates it with the class its recognizer names.
package oracle.ide.model;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import oracle.ide.net.URLFileSystem;

public class NodeFactory
{
    private static final Map<String, Node> _cache = new HashMap<String, Node>();

    private NodeFactory()
    {
    }

    private static String key(URL url)
    {
        return url.toExternalForm();
    }

    /** The node of the URL; a file of a project's source path gets one, as the IDE's node cache holds the nodes of a project's content. */
    public static Node find(URL url)
    {
        if (url == null)
        {
            return null;
        }
        java.util.List<Project> projects = new java.util.ArrayList<Project>();
        synchronized (_cache)
        {
            Node node = _cache.get(key(url));
            if (node != null)
            {
                return node;
            }
            for (Node n : _cache.values())
            {
                if (n instanceof Project)
                {
                    projects.add((Project) n);
                }
            }
        }
        for (Project project : projects)
        {
            for (URL root : oracle.jdeveloper.model.PathsConfiguration.getInstance(project).getProjectSourcePath().getEntries())
            {
                String dir = root.toExternalForm().endsWith("/") ? root.toExternalForm() : root.toExternalForm() + "/";
                if (url.toExternalForm().startsWith(dir) && URLFileSystem.exists(url) && !URLFileSystem.isDirectory(url))
                {
                    try
                    {
                        return findOrCreate(url);
                    }
                    catch (IllegalAccessException | InstantiationException e)
                    {
                        return null;
                    }
                }
            }
        }
        return null;
    }

    public static Node findOrCreate(URL url) throws IllegalAccessException, InstantiationException
    {
        if (url == null)
        {
            return null;
        }
        Node node;
        synchronized (_cache)
        {
            node = _cache.get(key(url));
        }
        if (node != null)
        {
            return node;
        }
        Class nodeClass = Recognizer.recognizeURL(url);
        if (nodeClass == null)
        {
            String suffix = URLFileSystem.getSuffix(url);
            if (".jpr".equalsIgnoreCase(suffix))
            {
                nodeClass = Project.class;
            }
            else if (".jws".equalsIgnoreCase(suffix))
            {
                nodeClass = Workspace.class;
            }
            else if (".java".equalsIgnoreCase(suffix))
            {
                nodeClass = oracle.jdeveloper.model.JavaSourceNode.class;
            }
            else if (".xsd".equalsIgnoreCase(suffix))
            {
                nodeClass = oracle.bali.xml.addin.XMLSourceNode.class;
            }
            else
            {
                nodeClass = TextNode.class;
            }
        }
        return (Node) findOrCreate(nodeClass, url);
    }

    public static <T> T findOrCreate(Class<T> nodeClass, URL url) throws IllegalAccessException, InstantiationException
    {
        if (url == null)
        {
            return null;
        }
        synchronized (_cache)
        {
            Node node = _cache.get(key(url));
            if (node == null || !nodeClass.isInstance(node))
            {
                try
                {
                    java.lang.reflect.Constructor<T> ctor = nodeClass.getDeclaredConstructor();
                    ctor.setAccessible(true);
                    node = (Node) ctor.newInstance();
                }
                catch (Exception e)
                {
                    throw new IllegalStateException("Cannot create a node of " + nodeClass.getName(), e);
                }
                node.setURL(url);
                _cache.put(key(url), node);
            }
            return nodeClass.cast(node);
        }
    }

    /** A new project at the URL that starts with the template project's properties. */
    public static Project clone(Project template, URL url)
    {
        Project project;
        try
        {
            project = findOrCreate(Project.class, url);
        }
        catch (IllegalAccessException | InstantiationException e)
        {
            return null;
        }
        if (template != null)
        {
            java.util.Properties props = template.getProperties();
            for (String name : props.stringPropertyNames())
            {
                project.setProperty(name, props.getProperty(name));
            }
        }
        return project;
    }

    public static void uncache(URL url)
    {
        if (url != null)
        {
            synchronized (_cache)
            {
                _cache.remove(key(url));
            }
        }
    }

    /** Moves a node to the key of its new URL after a rename. */
    public static void recache(URL oldURL, Node node)
    {
        synchronized (_cache)
        {
            if (oldURL != null)
            {
                _cache.remove(key(oldURL));
            }
            if (node.getURL() != null)
            {
                _cache.put(key(node.getURL()), node);
            }
        }
    }
}
