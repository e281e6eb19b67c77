// Stand-in for the host IDE's overview data provider: groups a project's files into composite displayables.
package oracle.ide.category;

import java.net.URL;
import java.util.Iterator;

import oracle.ide.index.IndexManager;
import oracle.ide.index.QueryCriteria;
import oracle.ide.model.Element;
import oracle.ide.model.Locatable;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;

public class CompositeDataProvider
{
    private final CompositeStatusResult _result = new CompositeStatusResult();

    /** The files the provider looks at; all by default. */
    public QueryCriteria getQueryCriteria()
    {
        return new QueryCriteria();
    }

    public boolean isComposite(Project project, URL url)
    {
        return false;
    }

    public boolean isChild(Project project, URL url)
    {
        return false;
    }

    public Element createDisplayable(URL url)
    {
        try
        {
            return NodeFactory.findOrCreate(url);
        }
        catch (IllegalAccessException | InstantiationException e)
        {
            return null;
        }
    }

    public CompositeStatusResult getCompositeStatusResult()
    {
        return _result;
    }

    /** Lists the project's composites, each with its own file and its children's files. */
    public void refresh(Project project)
    {
        URL[] urls = IndexManager.getIndexManager().getIndex(project).blockingQuery(getQueryCriteria());
        for (URL url : urls)
        {
            if (isComposite(project, url))
            {
                Element displayable = createDisplayable(url);
                if (displayable == null)
                {
                    continue;
                }
                _result.addDisplayable(project, displayable, 1, null);
                _result.addURLToDisplayable(project, url, 1, displayable);
                Node node = NodeFactory.find(url);
                if (node != null)
                {
                    for (Iterator it = node.getChildren(); it.hasNext(); )
                    {
                        Object child = it.next();
                        if (child instanceof Locatable && ((Locatable) child).getURL() != null
                            && isChild(project, ((Locatable) child).getURL()))
                        {
                            _result.addURLToDisplayable(project, ((Locatable) child).getURL(), 1, displayable);
                        }
                    }
                }
            }
        }
    }
}
