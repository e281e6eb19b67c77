// Stand-in for the host IDE's dependency of a project on another project or node.
package oracle.ide.model;

import java.util.Iterator;

public interface Dependable
{
    Object getSource();

    Element getSourceOwner();

    Iterator getDependencies();
}
