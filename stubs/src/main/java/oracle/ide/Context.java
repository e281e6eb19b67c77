// Stand-in for the host IDE's oracle.ide Context: a plain version of what the project's code uses.
package oracle.ide;

public class Context
{
    public oracle.ide.model.Element getElement()
    {
        return null;
    }

    public oracle.ide.model.Node getNode()
    {
        return null;
    }

    public oracle.ide.model.Project getProject()
    {
        return null;
    }

    public Object getProperty(java.lang.String p0)
    {
        return null;
    }

    public oracle.ide.model.Element[] getSelection()
    {
        return null;
    }

    public oracle.ide.view.View getView()
    {
        return null;
    }

    public oracle.ide.model.Workspace getWorkspace()
    {
        return null;
    }

    public static oracle.ide.Context newIdeContext()
    {
        return null;
    }

    public static oracle.ide.Context newIdeContext(Object p0)
    {
        return null;
    }

    public void setElement(Object p0)
    {
    }

    public void setEvent(Object p0)
    {
    }

    public void setNode(Object p0)
    {
    }

    public void setProject(oracle.ide.model.Project p0)
    {
    }

    public void setProperty(java.lang.String p0, java.util.Hashtable p1)
    {
    }

    public void setSelection(oracle.ide.model.Element[] p0)
    {
    }

    public void setView(Object p0)
    {
    }

    public void setWorkspace(oracle.ide.model.Workspace p0)
    {
    }
}
