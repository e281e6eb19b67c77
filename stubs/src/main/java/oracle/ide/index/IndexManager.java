// Stand-in for the host IDE's index manager: the file index of a project or of a content set.
package oracle.ide.index;

import oracle.ide.model.ContentSet;
import oracle.ide.model.Project;
import oracle.ide.model.ProjectContent;

public class IndexManager
{
    private static final IndexManager _instance = new IndexManager();

    public static IndexManager getIndexManager()
    {
        return _instance;
    }

    public Index getIndex(Project project)
    {
        return new Index(ProjectContent.getInstance(project).getAllContents());
    }

    public Index getIndex(Project project, ContentSet content)
    {
        return content == null ? getIndex(project) : new Index(content);
    }
}
