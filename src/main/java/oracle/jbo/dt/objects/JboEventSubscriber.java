/*
 * Records, for one subscriber object, every event it handles from one publisher, keyed by the
 * event's short name (the text after the last dot). addEvent, addDefaultMethod and removeEvent
 * bracket each change with notifyBeforeSetProperty and notifyAfterSetProperty on the subscriber,
 * and removed entries move into mDelInfo. For persistence it writes a Publisher element carrying
 * the publisher reference and one SubscribeEvent child per JboEventSubsInfo. Loading goes through
 * loadFromXMLFile; loadResolveReferences then resolves both references and passes the subscriber
 * to every entry, and loadDoneCopyTo carries dirty flags over from another instance.
 */
package oracle.jbo.dt.objects;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;
import oracle.jbo.server.JboEventObject;

public class JboEventSubscriber extends JboNamedObject {
    private JboObjectReference mPub = new JboObjectReference();
    private JboObjectReference mSub = new JboObjectReference();
    HashMap mInfo = new HashMap(5); // Events info for this publisher, keyed by event name
    /**
     * Entries taken out by removeEvent, keyed the same way as mInfo.
     */
    HashMap mDelInfo = new HashMap(5);

    public JboEventSubscriber(JboBaseObject pub, JboBaseObject sub) {
        mPub.setReferencedObject(pub);
        mSub.setReferencedObject(sub);
    }

    protected String getPubFullName() {
        // When no object is returned, the name held by the reference is used instead.
        JboNamedObject jbo = mPub.getReferencedObject(null);
        if (jbo != null)
            return jbo.getFullName();
        else
            return mPub.getReferencedObjectFullName();
    }

    public JboBaseObject getPub() {
        return (JboBaseObject) mPub.getReferencedObject(null);
    }

    public JboBaseObject getSub() {
        return (JboBaseObject) mSub.getReferencedObject(null);
    }
    
    public void setSub(JboBaseObject sub) {
        mSub.setReferencedObject(sub);
    }

    public int getEventCount() {
        return mInfo.size();
    }

    public void addDefaultMethod(String eventName) {
        notifyBeforeSetProperty();

        String ev;
        // Only a dot after the first character splits the name, e.g. pkg.Emp.Changed is keyed as
        // Changed, while .Changed stays whole.
        if (eventName.lastIndexOf('.') > 0) {
            ev = eventName.substring(eventName.lastIndexOf('.') + 1);
        } else {
            ev = eventName;
        }

        JboEventSubsInfo evInfo = (JboEventSubsInfo) mInfo.get(ev);
        // An existing entry keeps its method list; setDefault only flags it, and getMethods and
        // getMethodCode then ignore that list.
        if (evInfo == null)
            evInfo = new JboEventSubsInfo(getPub(), ev);

        evInfo.setDefault();

        mInfo.put(ev, evInfo);

        notifyAfterSetProperty();
    }

    protected void notifyAfterSetProperty() {
        JboBaseObject sub = getSub();
        // Skipped when no subscriber object is referenced.
        if (sub != null)
            sub.notifyAfterSetProperty("EventSub", true, false, true, false);
    }

    protected void notifyBeforeSetProperty() {
        JboBaseObject sub = getSub();
        if (sub != null)
            sub.notifyBeforeSet("EventSub");
    }

    public String parseEventName(String fullName) {
        if (fullName.lastIndexOf('.') > 0)
            return fullName.substring(fullName.lastIndexOf('.') + 1);
        else
            return fullName;
    }

    public boolean isDefaultEvent(String eventName) {
        JboEventSubsInfo evInfo = (JboEventSubsInfo) mInfo
                .get(parseEventName(eventName));
        // The name is shortened the same way as the keys, and an event with no entry also reports
        // true.
        if (evInfo != null)
            return evInfo.isDefault();
        else
            return true;
    }

    public void addEvent(String eventName, ArrayList joms) {
        notifyBeforeSetProperty();

        String ev;
        if (eventName.lastIndexOf('.') > 0) {
            ev = eventName.substring(eventName.lastIndexOf('.') + 1);
        } else {
            ev = eventName;
        }
        JboEventSubsInfo evInfo = (JboEventSubsInfo) mInfo.get(ev);
        if (evInfo == null)
            evInfo = new JboEventSubsInfo(getPub(), ev);

        // A null list turns the entry into a default subscription; see setMethods.
        evInfo.setMethods(joms);

        mInfo.put(ev, evInfo);

        notifyAfterSetProperty();
    }

    public JboEventSubsInfo getEvent(String eventName) {
        String ev;
        if (eventName.lastIndexOf('.') > 0) {
            ev = eventName.substring(eventName.lastIndexOf('.') + 1);
        } else {
            ev = eventName;
        }
        return (JboEventSubsInfo) mInfo.get(ev);
    }

    public void removeEvent(String eventName) {
        notifyBeforeSetProperty();

        String ev;
        if (eventName.lastIndexOf('.') > 0) {
            ev = eventName.substring(eventName.lastIndexOf('.') + 1);
        } else {
            ev = eventName;
        }
        // The removed entry is kept in mDelInfo; for a name with no entry, a null value is stored
        // under it.
        mDelInfo.put(ev, mInfo.remove(ev));

        notifyAfterSetProperty();
    }

    public String[] getEventNames() {
        String[] arr = new String[mInfo.size()];
        // Names come out in HashMap order, which is unspecified, and they are the short keys, not
        // full names.
        Iterator en = mInfo.keySet().iterator();
        int i = 0;
        while (en.hasNext()) {
            String fullName = (String) en.next();
            arr[i] = fullName;
            i++;
        }
        return arr;
    }

    public JboEventSubsInfo[] getEventsArray() {
        JboEventSubsInfo[] arr = new JboEventSubsInfo[mInfo.size()];
        Iterator en = mInfo.values().iterator();
        int i = 0;
        Object obj = null;
        JboEventSubsInfo evt = null;
        while (en.hasNext()) {
            obj = en.next();
            // A value that is not a JboEventSubsInfo leaves a null slot rather than shifting later
            // entries.
            if (obj instanceof JboEventSubsInfo) {
                evt = (JboEventSubsInfo) obj;
                arr[i] = evt;
            }
            i++;
        }
        return arr;
    }

    public String[] getMethodNames(String eventName) {
        // Unlike getEvent, this and the next three lookups use the name as given, so the caller
        // must pass the short key; a full dotted name finds nothing and returns null.
        JboEventSubsInfo evInfo = (JboEventSubsInfo) mInfo.get(eventName);
        if (evInfo != null)
            return evInfo.getMethods();
        else
            return null;
    }

    public ArrayList getMethodsOnEvent(String eventName) {
        JboEventSubsInfo evInfo = (JboEventSubsInfo) mInfo.get(eventName);
        if (evInfo != null)
            return evInfo.getMethodsList();
        else
            return null;
    }

    public ArrayList getMethodCode(String eventName) {
        JboEventSubsInfo evInfo = (JboEventSubsInfo) mInfo.get(eventName);
        if (evInfo != null)
            return evInfo.getMethodCode();
        else
            return null;
    }

    public String[] getMethodArgs(String eventName, String mthName) {
        JboEventSubsInfo evInfo = (JboEventSubsInfo) mInfo.get(eventName);
        if (evInfo != null)
            return evInfo.getMethodArgs(mthName);
        else
            return null;
    }

    public ArrayList getEventParams(String ev) {
        JboBaseObject pub = getPub();
        ArrayList vec = null;
        if (pub instanceof JboEntity) {
            JboEventObject evObj;
            // Here any dot splits the name, including one at index 0. The event is looked up on
            // the publisher only when it is a JboEntity; otherwise, or when the entity has no such
            // event, null is returned.
            int nIndex = ev.lastIndexOf('.');

            if (nIndex > -1) {
                evObj = ((JboEntity) pub).getEvent(ev.substring(nIndex + 1));
            } else {
                evObj = ((JboEntity) pub).getEvent(ev);
            }
            if (evObj != null) {
                String[] names = evObj.getNamesArray();
                vec = new ArrayList(names.length);
                for (int i = 0; i < names.length; i++) {
                    vec.add(names[i]);
                }
            }
        }
        return vec;
    }

    // ------------------------------------------------------------------------------------
    // Persistence Methods
    // ------------------------------------------------------------------------------------
    boolean mIsDirty = false;
    /**
     * Tracks this subscriber's own state, separate from the dirty flag that each JboEventSubsInfo
     * keeps.
     */
    boolean mIsNew = true;

    public boolean isDirty() {
        return mIsDirty;
    }

    public void setDirty(boolean isDirty) {
        mIsDirty = isDirty;
    }

    public boolean isNew() {
        return mIsNew;
    }

    public void setNew(boolean isNew) {
        mIsNew = isNew;
    }

    public String getFullName() {
        return null;
    }

    public void writeObject(DefWriter jos) throws DefPersistenceException {
        JboBaseObject pub = getPub();
        // Nothing is written while the publisher reference yields no object.
        if (pub != null)
            jos.writeObject(this);
    }

    public void writeContents(DefWriter jos) throws DefPersistenceException {
        mPub.writeReference(jos, "ItemName");
    }

    public void writeChildren(DefWriter jos) throws DefPersistenceException {
        JboEventSubsInfo jesi;
        Iterator en = mInfo.values().iterator();
        while (en.hasNext()) {
            jesi = (JboEventSubsInfo) en.next();
            jos.writeObject(jesi);
        }
    }

    public String getXMLElementTag() {
        return "Publisher";
    }

    public String getDefXMLElementTag() {
        return getXMLElementTag();
    }

    public String getDefXMLNameSpace() {
        return "http://xmlns.oracle.com/bc4j";
    }

    public void loadResolveReferences(JboBaseObject app) {
        mPub.loadResolveReferencesXML(app);
        mSub.loadResolveReferencesXML(app);
        JboEventSubsInfo jesi;
        Iterator en = mInfo.values().iterator();
        // The subscriber is fetched after its reference is resolved above, so the entries receive
        // the resolved object.
        JboBaseObject sub = getSub();
        while (en.hasNext()) {
            jesi = (JboEventSubsInfo) en.next();
            jesi.loadResolveReferences(sub);
        }
    }

    protected void loadFromXMLFile(DefElement xmlDoc) {
        mPub.loadFromXMLFile(xmlDoc, "ItemName");
        ArrayList v = xmlDoc.getChildrenList("SubscribeEvent");
        if (v != null) {
            // Each SubscribeEvent child becomes an entry that shares this object's owner and keeps
            // its XML element. It is keyed by the event name it read, so a repeated name replaces
            // the earlier entry.
            for (int i = 0; i < v.size(); i++) {
                JboEventSubsInfo jesi;
                DefElement elem = (DefElement) v.get(i);
                elem.readString("ItemName");
                jesi = new JboEventSubsInfo(getSub(), null);
                jesi.setObjectOwner(getObjectOwner());
                jesi.setXmlElement(elem);
                jesi.loadFromXMLFile(elem);
                mInfo.put(jesi.getEventName(), jesi);
            }
        }
    }

    protected void loadDoneCopyTo(JboEventSubscriber srcObject) {
        String evName;
        JboEventSubsInfo jesi, srcjesi;

        // Events missing from the source keep their own flag.
        for (Iterator en = mInfo.keySet().iterator(); en.hasNext();) {
            evName = (String) en.next();
            jesi = (JboEventSubsInfo) mInfo.get(evName);
            srcjesi = (JboEventSubsInfo) srcObject.mInfo.get(evName);
            if (srcjesi != null)
                jesi.loadDoneCopyTo(srcjesi);
        }
    }

}
