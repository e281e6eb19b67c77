// Stand-in for the host IDE's project content: the content set of a project, rooted at the project's directory.
package oracle.ide.model;

import oracle.ide.net.URLFileSystem;

public class ProjectContent
{
    private static final String KEY = ProjectContent.class.getName();

    private final ContentSet _allContents = new ContentSet();

    public static ProjectContent getInstance(Project project)
    {
        synchronized (project)
        {
            ProjectContent pc = (ProjectContent) project.getTransientProperties().get(KEY);
            if (pc == null)
            {
                pc = new ProjectContent();
                if (project.getURL() != null)
                {
                    pc._allContents.addRootDir(URLFileSystem.getParent(project.getURL()));
                }
                project.getTransientProperties().put(KEY, pc);
            }
            return pc;
        }
    }

    public ContentSet getAllContents()
    {
        return _allContents;
    }
}
