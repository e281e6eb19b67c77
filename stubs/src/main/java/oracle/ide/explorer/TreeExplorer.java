// Stand-in for the host IDE's tree explorer: a tree view of elements; child-added messages may ask it to select the child.
package oracle.ide.explorer;

import oracle.ide.model.UpdateMessage;

public class TreeExplorer extends Explorer
{
    /** The message property that asks a tree explorer to select and expand the added child. */
    public static final String SELECT_ADDED_CHILD = "TreeExplorer.selectAddedChild";

    public static void setSelectAddedChild(UpdateMessage message, boolean select)
    {
        message.setProperty(SELECT_ADDED_CHILD, Boolean.valueOf(select));
    }

    public static boolean isSelectAddedChild(UpdateMessage message)
    {
        return Boolean.TRUE.equals(message.getProperty(SELECT_ADDED_CHILD));
    }
}
