// Stand-in for the host IDE's update message: what changed in an observed subject, sent to its observers.
package oracle.ide.model;

import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UpdateMessage
{
    public static final int OBJECT_OPENED = 1;
    public static final int OBJECT_CLOSING = 2;
    public static final int OBJECT_CLOSED = 3;
    public static final int OBJECT_RENAMED = 4;
    public static final int OBJECT_MODIFIED = 5;
    public static final int CHILD_ADDED = 6;
    public static final int CHILD_REMOVED = 7;
    public static final int STRUCTURE_CHANGED = 8;
    public static final int PROPERTY_SET = 9;
    public static final int ATTRIBUTE_CHANGED = 10;
    public static final int CAN_ADD_CHILD = 11;
    public static final int CAN_REMOVE_CHILD = 12;
    public static final int CAN_RENAME_CHILD = 13;

    private final int _messageID;
    private final Object _origin;
    private final List _addObjects = new ArrayList();
    private final List _removeObjects = new ArrayList();
    private final List _modifyObjects = new ArrayList();
    private final Map<String, Object> _properties = new HashMap<String, Object>();

    public UpdateMessage(int messageID, Object origin)
    {
        _messageID = messageID;
        _origin = origin;
    }

    public int getMessageID()
    {
        return _messageID;
    }

    public Object getOrigin()
    {
        return _origin;
    }

    public List getAddObjects()
    {
        return _addObjects;
    }

    public List getRemoveObjects()
    {
        return _removeObjects;
    }

    public List getModifyObjects()
    {
        return _modifyObjects;
    }

    public Object getProperty(String name)
    {
        return _properties.get(name);
    }

    public void setProperty(String name, Object value)
    {
        _properties.put(name, value);
    }

    public boolean containsProperty(String name)
    {
        return _properties.containsKey(name);
    }

    public static void fireChildAdded(Subject subject, Element child)
    {
        UpdateMessage msg = new UpdateMessage(CHILD_ADDED, subject);
        msg._addObjects.add(child);
        subject.notifyObservers(subject, msg);
    }

    public static void fireChildRemoved(Subject subject, Element child)
    {
        UpdateMessage msg = new UpdateMessage(CHILD_REMOVED, subject);
        msg._removeObjects.add(child);
        subject.notifyObservers(subject, msg);
    }

    public static void fireChildrenRemoved(Subject subject, Collection children)
    {
        UpdateMessage msg = new UpdateMessage(CHILD_REMOVED, subject);
        msg._removeObjects.addAll(children);
        subject.notifyObservers(subject, msg);
    }

    public static void fireStructureChanged(Subject subject, Collection modified)
    {
        UpdateMessage msg = new UpdateMessage(STRUCTURE_CHANGED, subject);
        if (modified != null)
        {
            msg._modifyObjects.addAll(modified);
        }
        subject.notifyObservers(subject, msg);
    }

    public static void fireAttributeChanged(Subject subject, Attributes oldAttributes)
    {
        UpdateMessage msg = new UpdateMessage(ATTRIBUTE_CHANGED, subject);
        msg._modifyObjects.add(oldAttributes);
        subject.notifyObservers(subject, msg);
    }

    public static void firePropertiesChanged(Subject subject, PropertyChangeEvent[] events, Object origin)
    {
        UpdateMessage msg = new UpdateMessage(PROPERTY_SET, origin);
        msg._modifyObjects.addAll(Arrays.asList(events));
        for (PropertyChangeEvent e : events)
        {
            msg.setProperty(e.getPropertyName(), e.getNewValue());
        }
        subject.notifyObservers(subject, msg);
    }
}
