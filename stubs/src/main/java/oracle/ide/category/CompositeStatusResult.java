// Stand-in for the host IDE's oracle.ide.category CompositeStatusResult: a plain version of what the project's code uses.
package oracle.ide.category;

public class CompositeStatusResult
{
    public static class DisplayableTreeCellData {
        public oracle.ide.model.Element getDisplayable()
        {
            return null;
        }
    }

    public void addDisplayable(oracle.ide.model.Project p0, oracle.ide.model.Displayable p1, int p2, Object p3)
    {
    }

    public void addURLToDisplayable(oracle.ide.model.Project p0, java.net.URL p1, int p2, oracle.ide.model.Displayable p3)
    {
    }

    public void changeDisplayableStatus(oracle.ide.model.Project p0, oracle.ide.model.Displayable p1, int p2)
    {
    }

    public void changeURLStatus(oracle.ide.model.Project p0, java.net.URL p1, int p2)
    {
    }

    public oracle.javatools.util.Pair getDisplayableStatusPairForURL(oracle.ide.model.Project p0, java.net.URL p1)
    {
        return null;
    }

    public java.util.List<javax.swing.tree.DefaultMutableTreeNode> getDisplayables(oracle.ide.model.Project p0, Object p1)
    {
        return null;
    }

    public int getHighestSeverity(oracle.ide.model.Project p0, java.util.List<java.net.URL> p1)
    {
        return 0;
    }

    public java.lang.Integer getURLStatus(oracle.ide.model.Project p0, java.net.URL p1)
    {
        return null;
    }

    public java.util.List<java.net.URL> getURLsForDisplayable(oracle.ide.model.Project p0, oracle.ide.model.Displayable p1)
    {
        return null;
    }

    public void removeDisplayable(oracle.ide.model.Project p0, oracle.ide.model.Displayable p1)
    {
    }

    public void removeURL(oracle.ide.model.Project p0, java.net.URL p1)
    {
    }
}
