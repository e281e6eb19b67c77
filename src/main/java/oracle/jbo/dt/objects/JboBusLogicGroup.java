/*
 * Stores a discriminator attribute name for a business logic group, read and written under the
 * "DiscrAttrName" key inside a "BusLogicGroup" element. It also keeps an optional change
 * multicaster that listeners register with. Removal queries and dependent-object lookups both go
 * through that multicaster, and both first load the owning entity's application when the owner is
 * a JboEntity.
 */
package oracle.jbo.dt.objects;

import java.util.ArrayList;

import oracle.jbo.dt.util.VetoException;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

public class JboBusLogicGroup extends JboNamedObject
{
    public static String PNAME_discrAttrName     = "DiscrAttrName";

    private String mDiscrAttrName;

    public String getDiscrAttrName()
    {
        return mDiscrAttrName;
    }

    public void setDiscrAttrName( String attrName )
    {
        mDiscrAttrName =  attrName;
    }
  
    //
    // ChangeActions
    //
    protected JboChangeMulticaster changeActionAdapter=null;
    public String getXMLElementTag()
    {
        return "BusLogicGroup";
    }
    
    protected void readContents(DefElement xmlDoc)
    {
        // The superclass reads its own contents before the discriminator name is read;
        // writeContents keeps the same order.
        super.readContents(xmlDoc);
        mDiscrAttrName  = xmlDoc.readString(PNAME_discrAttrName);
    }

    public void writeContents(DefWriter jos) throws DefPersistenceException
    {
        super.writeContents(jos);
        jos.writeString(PNAME_discrAttrName, mDiscrAttrName);
    }

    public synchronized void addJboChangeListener(JboChangeListener newListener) 
    {
        // The multicaster is created only when the first listener is added. Until then,
        // removeObjectQuery does nothing and getDependentObjects returns an empty list.
        if (changeActionAdapter == null)
        {
            changeActionAdapter = new JboChangeMulticaster();
        }
        // The group is never added as its own listener.
        if (newListener != this) {
            changeActionAdapter.add(newListener);
        }
    }

    public synchronized void removeJboChangeListener(JboChangeListener listener) 
    {
        if (changeActionAdapter != null)
            changeActionAdapter.remove(listener);
    }

    //
    // Adds support for the 'removeObjectQuery' on the Business Logic Group
    // so that a dialog may be shown to the user when validation rules are
    // attempting to be removed from a Business Logic Group
    //
    public void removeObjectQuery() throws VetoException
    {
    	// With no listeners ever added, this returns without dispatching and without loading the
    	// application.
    	if ( changeActionAdapter != null )
        {
    		JboEntity eo = getEntity();
    		if (eo != null)
                eo.loadApplication();
            changeActionAdapter.dispatchObjectRemoveQuery(this);
        }
    }

    /**
     * return list of objects depending on this object
     */
    public ArrayList getDependentObjects()
    {
        JboEntity eo = getEntity();
        if (eo != null)
            eo.loadApplication();
        // Returns a new empty list instead of null when no multicaster exists.
        if (changeActionAdapter == null)
            return new ArrayList();
        return changeActionAdapter.getDependentObjects();
    }

    //
    // local helper to return owning JboEntity
    //
    private  JboEntity getEntity()
    {
        JboNamedObject owner = getObjectOwner();
        // Returns null for a null owner or any owner that is not a JboEntity, so callers check for
        // null before use.
        return (owner instanceof JboEntity) ? (JboEntity)owner : null;
    }
}
