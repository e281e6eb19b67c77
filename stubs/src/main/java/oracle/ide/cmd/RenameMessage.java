// Stand-in for the host IDE's rename messages: tell a subject's observers that it or a child is being or was renamed.
package oracle.ide.cmd;

import java.net.URL;

import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.model.Subject;
import oracle.ide.model.UpdateMessage;

public class RenameMessage extends UpdateMessage
{
    /** The message property of the URL before the rename. */
    public static final String OLD_URL = "oldURL";
    public static final String CONTEXT = "context";

    public RenameMessage(int messageID, Object origin, URL oldURL, Context context)
    {
        super(messageID, origin);
        setProperty(OLD_URL, oldURL);
        setProperty(CONTEXT, context);
    }

    public URL getOldURL()
    {
        return (URL) getProperty(OLD_URL);
    }

    public static void firePreChildRenamed(Subject parent, Context context)
    {
        parent.notifyObservers(parent, new RenameMessage(UpdateMessage.CAN_RENAME_CHILD, parent, null, context));
    }

    public static void fireObjectRenamed(Subject subject, URL oldURL, Context context)
    {
        subject.notifyObservers(subject, new RenameMessage(UpdateMessage.OBJECT_RENAMED, subject, oldURL, context));
    }

    public static void fireChildRenamed(Subject parent, URL oldURL, Node child, Context context)
    {
        RenameMessage msg = new RenameMessage(UpdateMessage.OBJECT_RENAMED, parent, oldURL, context);
        msg.getModifyObjects().add(child);
        parent.notifyObservers(parent, msg);
    }
}
