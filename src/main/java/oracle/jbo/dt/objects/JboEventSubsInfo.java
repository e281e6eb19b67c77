/*
 * Holds one subscriber's handling of one publisher event: either an explicit list of
 * JboObjectMethod handlers, or a default flag that makes getMethods produce a generated handler
 * name. It also holds a scope and, for SCOPE_ASSOC, an association name. Mutators raise mDirty,
 * which starts true and is cleared at the end of loadFromXMLFile. writeContents and writeChildren
 * emit a SubscribeEvent element with the publisher reference, event name, scope, optional Finder
 * and one string array per method, and loadFromXMLFile reads that shape back;
 * loadResolveReferences then hands each method the given base object.
 */
package oracle.jbo.dt.objects;

import java.util.ArrayList;

import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

// Class used to hold the Subscription Data for one Publisher for one Event
//
public class JboEventSubsInfo extends JboNamedObject {
    JboObjectReference mPub = new JboObjectReference();
    String mName;
    ArrayList mMethods = new ArrayList();
    boolean mDefault; /*
                       * True if no method given - will generate default method
                       * name
                       */
    boolean mDirty = true;
    final public static int SCOPE_NONE = 0;
    final public static int SCOPE_ALL = 1;
    final public static int SCOPE_ASSOC = 2;
    int mScope = SCOPE_NONE; /* Scope of this event */
    /**
     * Meaningful only under SCOPE_ASSOC; setScope clears it for the other scopes.
     */
    String mAssoc = null;

    JboEventSubsInfo(JboBaseObject pub, String eventName) {
        mPub.setReferencedObject(pub);
        mName = eventName;
        mDefault = false;
    }

    JboEventSubsInfo() {
        mDefault = false;
    }

    public String getEventName() {
        return mName;
    }

    void setDefault() {
        mDefault = true;
    }

    boolean isDefault() {
        return mDefault;
    }

    public void setMethods(ArrayList methods) {
        // A null list switches to default handling. Dirtiness is judged by list identity, so
        // passing the same list object back after editing it does not mark a change.
        mDefault = (methods == null);
        mDirty = mDirty || mMethods != methods;
        mMethods = methods;
    }

    void removeMethod(String name) {
        // Default subscriptions ignore removals. Otherwise the first method with an equal name is
        // dropped, and the object is marked dirty even when no name matches.
        if (!isDefault()) {
            mDirty = true;
            for (int i = 0; i < mMethods.size(); i++) {
                if (name.compareTo(((JboObjectMethod) mMethods.get(i)).getMethodName()) == 0) {
                    mMethods.remove(i);
                    return;
                }
            }
        }
    }

    public ArrayList getMethodsList() {
        // The clone is shallow: callers may reorder the copy, but the JboObjectMethod elements are
        // shared.
        if (mMethods != null)
            return (ArrayList) mMethods.clone();
        return null;
    }

    ArrayList getMethodCode() {
        ArrayList vec = new ArrayList();
        // A default subscription yields an empty list rather than null.
        if (!isDefault()) {
            for (int i = 0; i < mMethods.size(); i++) {
                vec.add(((JboObjectMethod) mMethods.get(i)).getMethodCall());
            }
        }

        return vec;
    }

    public String[] getMethods() {
        String[] strArr = null;

        if (!isDefault()) {
            strArr = new String[mMethods.size()];
            for (int i = 0; i < mMethods.size(); i++)
                strArr[i] = ((JboObjectMethod) mMethods.get(i)).getMethodName();
        } else {
            // The default handler name is derived from the event name with dots replaced, e.g.
            // event Emp.Changed gives mAdaptee.Emp_ChangedHandler.
            strArr = new String[1];
            strArr[0] = new String("mAdaptee."
                    + mName.replace('.', '_') + "Handler");
        }
        return strArr;
    }

    /**
     * Return list of argument types of events method. Method is identified by
     * its method name. If method can not be found null is returned.
     * 
     * @param name
     *            is the name of the method to locate
     */
    String[] getMethodArgs(String name) {
        // Unlike getMethods, this also searches the list of a default subscription, since only a
        // null list stops the loop.
        for (int i = 0; mMethods != null && i < mMethods.size(); i++) {
            if (name.compareTo(((JboObjectMethod) mMethods.get(i)).getMethodName()) == 0) {
                ArrayList vec = ((JboObjectMethod) mMethods.get(i)).getParams();
                return (String[]) vec.toArray(new String[vec.size()]);
            }
        }
        return null;
    }

    public String getAssociationName() {
        return mAssoc;
    }

    public int getScope() {
        return mScope;
    }

    public void setScope(int scope, String assoc) {
        // A scope change marks the object dirty before the switch, and under SCOPE_ASSOC a
        // different association reference does too; any other scope value leaves scope and
        // association as they were.
        mDirty = mDirty || scope != mScope;
        switch (scope) {
        case SCOPE_NONE:
        case SCOPE_ALL:
            mScope = scope;
            mAssoc = null;
            break;
        case SCOPE_ASSOC:
            mScope = scope;
            mDirty = mDirty || (assoc != mAssoc);
            mAssoc = assoc;
            break;
        default:
            break;
        }
    }

    // ------------------------------------------------------------------------------------
    // Base object methods
    // ------------------------------------------------------------------------------------
    boolean mIsNew = true;

    public boolean isDirty() {
        return mDirty;
    }

    public void setDirty(boolean isDirty) {
        mDirty = isDirty;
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
        jos.writeObject(this);
    }

    public void writeContents(DefWriter jos) throws DefPersistenceException {
        mPub.writeReference(jos, "StringItem");
        jos.writeString("ItemName", mName);
        jos.writeInt("ScopeValue", mScope);
        // Finder is written only for SCOPE_ASSOC, matching loadFromXMLFile, which reads it only in
        // that case.
        if (mScope == SCOPE_ASSOC)
            jos.writeString("Finder", mAssoc);
    }

    public void writeChildren(DefWriter jos) throws DefPersistenceException {
        for (int i = 0; mMethods != null && i < mMethods.size(); i++) {
            JboObjectMethod mth = (JboObjectMethod) mMethods.get(i);
            String mthName = mth.getMethodName();
            ArrayList params = mth.getParams();
            // A method with no parameter list is written as an empty array, keyed by its method
            // name.
            if (params == null)
                params = new ArrayList();
            jos.writeStringArray(mthName, params.iterator());
        }
    }

    public String getXMLElementTag() {
        return "SubscribeEvent";
    }

    public String getDefXMLElementTag() {
        return getXMLElementTag();
    }

    public String getDefXMLNameSpace() {
        return "http://xmlns.oracle.com/bc4j";
    }

    public void loadResolveReferences(JboBaseObject jbo) {
        mPub.loadResolveReferencesXML(jbo);
        for (int i = 0; mMethods != null && i < mMethods.size(); i++) {
            JboObjectMethod jom = (JboObjectMethod) mMethods.get(i);
            jom.setJbo(jbo);
        }
    }

    protected void loadFromXMLFile(DefElement xmlDoc) {
        mPub.loadFromXMLFile(xmlDoc, "StringItem");
        mName = xmlDoc.readString("ItemName");
        mScope = xmlDoc.readInt("ScopeValue");
        // Method names come from the AttrArray children, but each parameter list is read from this
        // element under the method name, mirroring writeChildren. The methods are built with a
        // null first argument and get a base object only in loadResolveReferences.
        ArrayList v = xmlDoc.getChildrenList("AttrArray");
        if (v != null) {
            ArrayList vec = new ArrayList(v.size());
            for (int i = 0; i < v.size(); i++) {
                DefElement elem = (DefElement) v.get(i);
                String mthName = elem.readString("Name");
                ArrayList params = xmlDoc.readStringArrayList(mthName);
                JboObjectMethod jom = new JboObjectMethod(null, mthName);
                jom.setParams(params);
                vec.add(jom);
            }
            setMethods(vec);
        }
        if (mScope == SCOPE_ASSOC)
            mAssoc = xmlDoc.readString("Finder");
        // Cleared last, because the initial true value and setMethods would otherwise leave a
        // freshly loaded object dirty.
        mDirty = false;
    }

    protected void loadDoneCopyTo(JboEventSubsInfo srcObject) {
        // Only the dirty flag is taken from the source object.
        mDirty = srcObject.mDirty;
    }
}
