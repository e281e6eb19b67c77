// Stand-in for the host IDE's application overview data provider: a category's entries, made from the project's source files that meet its query criteria and that it calls composite.
package oracle.ide.category;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.ide.index.QueryCriteria;
import oracle.ide.model.Element;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.model.PathsConfiguration;

public class CompositeDataProvider
{
    private static final Map<String, CompositeDataProvider> _providers = new LinkedHashMap<String, CompositeDataProvider>();

    /** Registers the provider of an overview category. */
    public static void registerProvider(String category, CompositeDataProvider provider)
    {
        synchronized (_providers)
        {
            _providers.put(category, provider);
        }
    }

    public static Map<String, CompositeDataProvider> getProviders()
    {
        synchronized (_providers)
        {
            return new LinkedHashMap<String, CompositeDataProvider>(_providers);
        }
    }

    public oracle.ide.model.Element createDisplayable(java.net.URL p0)
    {
        return null;
    }

    public oracle.ide.index.QueryCriteria getQueryCriteria()
    {
        return null;
    }

    public boolean isComposite(Project project, URL url)
    {
        return false;
    }

    /** The overview entries of the project: a displayable for each composite source file that meets the criteria. */
    public List<Element> getEntries(Project project)
    {
        List<Element> entries = new ArrayList<Element>();
        QueryCriteria criteria = getQueryCriteria();
        for (Iterator<URL> it = PathsConfiguration.getInstance(project).getProjectSourcePath().iterator(); it.hasNext(); )
        {
            File root = URLFileSystem.toFile(it.next());
            if (root != null)
            {
                addEntries(project, root, criteria, entries);
            }
        }
        return entries;
    }

    private void addEntries(Project project, File dir, QueryCriteria criteria, List<Element> entries)
    {
        File[] files = dir.listFiles();
        if (files == null)
        {
            return;
        }
        java.util.Arrays.sort(files);
        for (File f : files)
        {
            if (f.isDirectory())
            {
                addEntries(project, f, criteria, entries);
                continue;
            }
            URL url = URLFactory.newFileURL(f);
            if ((criteria == null || criteria.matches(url)) && isComposite(project, url))
            {
                Element e = createDisplayable(url);
                if (e != null)
                {
                    entries.add(e);
                }
            }
        }
    }
}
