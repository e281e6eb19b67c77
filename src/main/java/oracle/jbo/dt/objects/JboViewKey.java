/*
 * Design-time alternate key of a view: a name plus an ordered list of entity key names. The owning
 * view supplies the key's read-only and source-control state, its full name and its XML class
 * name. Entity keys are persisted as a string-array child. The new flag is set on construction and
 * cleared once contents are read from XML.
 */
package oracle.jbo.dt.objects;

import java.util.ArrayList;

import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

public class JboViewKey extends JboNamedObject
{
    /**
     * `getEntityKeyList` returns this list itself, so callers can change it in place.
     */
    private ArrayList mEntityKeyList = new ArrayList(4);
    private JboView   mOwningView = null;
    boolean isNew = false;
    public JboViewKey()
    {
      isNew = true;
    }

    /**
     * Copies the name, owner and key names into this key's own list. The strings themselves are
     * shared.
     */
    public JboViewKey(JboViewKey key)
    {
      this();
      this.setName(key.getName());
      this.setOwningView(key.getOwningView());
      ArrayList origEoKeyList = key.getEntityKeyList();
      for(int i = 0;i<origEoKeyList.size();i++)
      {
        addEntityKey((String) origEoKeyList.get(i));
      }
    } 
    public JboViewKey(JboView mObject,String name)
    {
      this();
        setOwningView(mObject);
        setName(name);
    }

    public JboView getOwningView()
    {
        return mOwningView;
    }

    /**
     * Setting both fields keeps the inherited owner and the owning view in step.
     */
    public void setOwningView(JboView vo)
    {
       mOwningView = vo;
       mOwner = vo;
    }

    public JboBaseObject getOwningBaseObject()
    {
        return getOwningView();
    }

    protected void setOwningObject( JboBaseObject container )
    {
        // Containers that are not views are ignored.
        if( container instanceof JboView )
          setOwningView( (JboView)container);
    }

    public boolean isReadOnly()
    {
        if(mOwningView != null)
            return mOwningView.isReadOnly();
        return super.isReadOnly();
    }

    public boolean isSourceControlled()
    {
        if(mOwningView != null)
            return mOwningView.isSourceControlled();
        return super.isSourceControlled();
    }
   public boolean isNew()
    {
      return isNew;
    }

    public void setNew(boolean mNew)
    {
      isNew  = mNew;
    }

    public  String getFullName()
    {
      JboView vo = getOwningView();
      // View "pkg.EmpView" with key "AltKey1" gives "pkg.EmpView.AltKey1".
      if(vo != null)
          return vo.getFullName()+"."+getName();
      return super.getFullName();
    }

    public int getEntityKeyCount()
    {
        return mEntityKeyList.size();
    }

    public void setEntityKeyList(ArrayList entityKeyList)
    {
        // Passing the key's own list is skipped, since `clear` would otherwise empty it before
        // `addAll`.
        if (entityKeyList != mEntityKeyList)
        {
            mEntityKeyList.clear();
            mEntityKeyList.addAll(entityKeyList);
        }
    }

    public ArrayList getEntityKeyList()
    {
        return mEntityKeyList;
    }

    public String getEntityKey(int index)
    {
        return (String) mEntityKeyList.get(index);
    }

    public synchronized String[] getEntityKeys()
    {
        return (String[]) mEntityKeyList.toArray(new String[mEntityKeyList.size()]);
    }

    public void addEntityKey(String keyName)
    {
        addEntityKey(keyName,-1);
    }

    public void addEntityKey(String keyName, int index)
    {
        // An index inside the list replaces that entry; any other index appends. With 3 keys,
        // index 1 replaces and index 3 or -1 appends.
        if (index >= 0 && index < mEntityKeyList.size())
            mEntityKeyList.set(index, keyName);
        else
            mEntityKeyList.add(keyName);
    }

    /**
     * Shifts from the end so each key is copied up before it is overwritten. For [A,B,C],
     * inserting X at 1 goes [A,B,C,C], then [A,B,B,C], then [A,X,B,C]. A negative index simply
     * appends.
     */
    public void addAndShiftEntityKey(String keyName, int index)
    {
        if (index >= 0)
        {
            for (int i = mEntityKeyList.size() - 1; i >= index; i--)
            {
                String entityKey = (String) mEntityKeyList.get(i);
                addEntityKey(entityKey, i + 1);
            }
        }
       addEntityKey(keyName, index);
    }

    public void removeEntityKey(int index)
    {
        mEntityKeyList.remove(index);
    }

    public void deleteEntityKeys()
    {
        // Replaces the list instead of clearing it, so a list obtained earlier keeps its old keys.
        mEntityKeyList = new ArrayList(4);
    }

    public boolean isValid()
    {
        return true;
    }

    public boolean isUniqueChildName( String newName )
    {
        // Requires an owning view. Uniqueness is checked among that view's alternate keys,
        // excluding this one.
        return JboUtil.isUniqueName(
            mOwningView.getAltKeys(), newName, this );
    }

    public void writeContents(DefWriter jos) throws DefPersistenceException
    {
        super.writeContents(jos);
    }

    public void writeChildren(DefWriter jos) throws DefPersistenceException
    {
        super.writeChildren(jos);
        // Keys are written after the superclass children.
        jos.writeStringArray("EntityKeys", mEntityKeyList.iterator());
    }

    public String getXMLElementTag()
    {
        return "ViewKey";
    }

    protected String getXMLClassName()
    {
        JboView owningView  = getOwningView();
        if(owningView != null)
            return owningView.getXMLClassName() + "." + getName();
        return super.getXMLClassName();
    }

    protected void readContents(DefElement xDoc)
    {
        super.readContents(xDoc);
        isNew = false;
    }

    protected void readChildren(DefElement xmlDoc)
    {
        super.readChildren(xmlDoc);
        // Replaces the list with the one read from XML.
        mEntityKeyList = xmlDoc.readStringArrayList("EntityKeys");
    }

    protected void
        loadResolveReferencesXML()
    {
      // Entity keys are discarded whenever an owning view is set.
      if(mOwningView != null)
            mEntityKeyList.clear();
    }

    public String getDefXMLNameSpace()
    {
        return "http://xmlns.oracle.com/bc4j";
    }

}
