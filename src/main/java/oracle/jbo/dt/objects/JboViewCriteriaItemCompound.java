/*
 * Design-time model of a compound view criteria item: it owns a nested JboViewCriteria
 * (mItemHolder) whose child rows each hold one item for the same view attribute, and it mirrors a
 * runtime ViewCriteriaItemCompound whose item holder backs that nested criteria. Loading reads one
 * nested "ViewCriteria" element, resolves references, then loadDoneSetupRT binds the holder to the
 * runtime item holder and stores it as the runtime item's value. Dependency, bind-variable,
 * empty-check and runtime create/delete calls run the superclass logic first and then repeat it on
 * the holder. Public accessors call checkLoadRT before they read runtime state.
 */
package oracle.jbo.dt.objects;

import java.util.ArrayList;

import oracle.jbo.ViewCriteriaItem;
import oracle.jbo.ViewCriteriaItemCompound;
import oracle.jbo.ViewCriteriaRow;
import oracle.jbo.common.ViewCriteriaImpl;
import oracle.jbo.common.ViewCriteriaItemCompoundImpl;
import oracle.jbo.common.ViewCriteriaRowImpl;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefWriter;

public class JboViewCriteriaItemCompound extends JboViewCriteriaItem 
{
  public JboViewCriteriaItemCompound()
  {
  }
  /**
   * init casts mCriteriaItemRT to ViewCriteriaItemCompound, so it must already hold a compound
   * runtime item after super returns; the name then gets the row's mangled name as a prefix when a
   * row exists, for example row "R1" and attribute "Sal" give "R1_Sal".
   */
  public JboViewCriteriaItemCompound(JboNamedObject attr, JboViewCriteriaRow row)
  {
    super(attr, row);
    init();
    if (row != null)
      setName(row.getMangledName()+"_"+attr.getName());
    else
      setName(attr.getName());
  }
  
  /**
   * Nulling the holder after closing it makes getItemCount return 0, addItem return null, and
   * every delegating method skip the nested criteria.
   */
  public void closeObject()
  {
    if (mItemHolder != null)
    {
      mItemHolder.closeObject();
      mItemHolder = null;
    }
  }
  
  private void init()
  {
    // The guard builds the holder only once, so a second call keeps the existing nested criteria
    // and its rows.
    if (mItemHolder == null)
    {
      mItemHolder = new JboViewCriteria(getView(),(ViewCriteriaImpl)((ViewCriteriaItemCompound)mCriteriaItemRT).getItemHolder());
      mItemHolder.setOwner(this);
      mItemHolder.setName(getName()+"_itemHolder");      
    }
  }
  
  /**
   * Used to wrap an existing plain item: the holder gets a compound structure definition for vci's
   * attribute, vci goes into a new row in the holder, and that row takes vci's conjunction; the
   * holder must already exist.
   */
  void copyFrom(JboViewCriteriaItem vci)
  {      
    mItemHolder.mSDef = new JboViewCriteriaCompoundStructureDef(mItemHolder, vci.getViewAttr());
    // add a criteria row with the compound item 
    JboViewCriteriaRow vcr = new JboViewCriteriaRow(mItemHolder);
    mItemHolder.addRow(vcr);    
    vcr.addCriteriaItem(vci, -1);
    vcr.setConjunction(vci.getConjunction());
    // add the compound item to the runtime row
    mCriteriaItemRT.copyFrom(vci.mCriteriaItemRT);
  }
  protected void createCriteriaItemRT()
  {
    ViewCriteriaRow vrowRT = mOwningCriteriaRow.getViewCriteriaRowRT();
    if (vrowRT != null)
    {
      String name = getViewAttrName();
      // first remove, then add
      vrowRT.setCriteriaItem(name, (ViewCriteriaItem)null);
      mCriteriaItemRT = (ViewCriteriaItem)vrowRT.ensureCriteriaItem(name, 1);
      if (mCriteriaItemRT == null)
      {
        mCriteriaItemRT = new ViewCriteriaItemCompoundImpl(name, vrowRT);
        vrowRT.setCriteriaItem(name, mCriteriaItemRT);
      }
    }
  }
  public int getItemCount()
  {
    // Each child row of the holder counts as one item, so the count is the holder's row count.
    checkLoadRT();
    if (mItemHolder != null)
      return mItemHolder.getChildList().size();
    else
      return 0;
  }
  public ArrayList getItemList()
  {
    checkLoadRT();
    int count = getItemCount();
    ArrayList list = new ArrayList();
    for(int i=0;i<count;i++)
    {
      // Only the first item of each row is read, because addItem and copyFrom put exactly one item
      // in each row they create; three rows give a list of three items.
      JboViewCriteriaRow row = (JboViewCriteriaRow)mItemHolder.getChildList().get(i);
      JboViewCriteriaItem item = (JboViewCriteriaItem)row.getItemList().get(0);
      list.add(item);
    }    
    return list;
  }
  
  /**
   * Adds a new child item and returns it.  New item will correspond to the view attr this
   * view item is bound to
   * @param index position to add item
   */
  public JboViewCriteriaItem addItem(int index)
  {
    checkLoadRT();
    if (mItemHolder != null)
    {
      // The runtime compound creates the item at index together with its own row, and the
      // design-time row and item are then built to wrap those runtime objects.
      ViewCriteriaItem vciRT = ((ViewCriteriaItemCompound)mCriteriaItemRT).ensureItem(index);
      ViewCriteriaRowImpl vcrRT = (ViewCriteriaRowImpl)vciRT.getViewCriteriaRow();
      JboViewCriteriaRow vcr = new JboViewCriteriaRow(mItemHolder, vcrRT);
      mItemHolder.addRow(vcr);    
      JboViewCriteriaItem vci = new JboViewCriteriaItem(getViewAttr(), vcr, vciRT);
      vcr.addCriteriaItem(vci, -1);
      // The new row takes its conjunction from the item so the row and the item report the same
      // value.
      vcr.setConjunction(vci.getConjunction());
      vci.setObjectOwner(vcr);
      return vci;      
    }
    else
      return null;
  }
  
  /**
   * Returns the conjunction of the item <b>previous</b> to the item as an index.<br>
     For example, if there are 3 items, calling getItemConjunction(2) tells you the conjunction
     between the second and the third.
  */
  public String getItemConjunction(int index)
  {
    checkLoadRT();
    // The runtime compound is asked first; the holder row at index is used only without a runtime
    // item, and the default conjunction only when there is no holder either.
    if (mCriteriaItemRT != null)
    {
      return ViewCriteriaRowImpl.getConjunctionString(((ViewCriteriaItemCompound)mCriteriaItemRT).getItemConjunction(index));
    }
    ArrayList rows = mItemHolder != null ? mItemHolder.getChildren() : null;
    JboViewCriteriaRow vcr = null;
    if (rows != null)
    {
      Object rowObject = rows.get(index);
      if (rowObject instanceof JboViewCriteriaRow)
      {
        vcr = (JboViewCriteriaRow)rowObject;
        return vcr.getConjunction();
      }
    }
    return getDefaultConjunction();
  }
  
  /**
   * Sets the conjunction of the item <b>previous</b> to the item as an index.<br>
     For example, if there are 3 items, calling setItemConjunction(2) sets the conjunction
     between the second and the third.
  */
  public void setItemConjunction(int index, String conj)
  {
    checkLoadRT();
    // The runtime value is written only when the conjunction changes or is null, but the matching
    // holder row is updated in either case to stay in step.
    if (conj == null || !conj.equals(getItemConjunction(index)))
    {
      ((ViewCriteriaItemCompound)mCriteriaItemRT).setItemConjunction(index, ViewCriteriaRowImpl.getConjunctionValue(conj));
    }
    ArrayList rows = mItemHolder != null ? mItemHolder.getChildren() : null;
    JboViewCriteriaRow vcr = null;
    if (rows != null)
    {
      Object rowObject = rows.get(index);
      if (rowObject instanceof JboViewCriteriaRow)
      {
        vcr = (JboViewCriteriaRow)rowObject;
        vcr.setConjunction(conj);
      }
    }
  }
  
  public String getXMLElementTag()
  {
    return "ViewCriteriaItemCompound";
  }

  public String getObjectTypeName()
  {
    return Res.getString(Res.VIEW_CRITERIA_ITEM_COMPOUND);
  }
  
  public String getImageLoc(boolean bOpen)
  {
    return "ViewCriteriaItemCompound.png";
  }
  public JboViewCriteriaItemCompound makeCompound()
  {
    return this;
  }
  public JboViewCriteriaItem unmakeCompound()
  {
    // remember the owning row before the items are removed
    JboViewCriteriaRow vcr = mOwningCriteriaRow;
    ArrayList items = getItemList();
    JboViewCriteriaItem item = items.size() > 0 ? (JboViewCriteriaItem)items.get(0) : null;
    // With no inner items nothing is moved back, yet the compound is still removed and closed, and
    // null is returned.
    if (item != null)      
      item.getOwningViewCriteriaRow().removeCriteriaItem(item); // remove from the sub-object holder
    vcr.removeCriteriaItem(this);
    if (item != null)
    {
      // The inner item drops runtime objects bound to the holder's row, joins the outer row, and
      // then builds new runtime objects there.
      item.deleteRuntimeObjects();
      vcr.addCriteriaItem(item,-1);
      item.loadDoneSetupRT();
    }
    closeObject();
    return item;
  }
  public void writeContents(DefWriter jos)
  {
     checkLoadRT();     
     jos.writeString(PNAME_ViewAttrName, getViewAttrName());
  }
  public void writeChildren(DefWriter jos)
  {
      if (mItemHolder != null)
      {
        mItemHolder.writeObject(jos);
      }
  }
  protected void readContents(DefElement xmlDoc)
  {
    super.readContents(xmlDoc);
  }
  protected void readChildren(DefElement xmlDoc)
  {
    ArrayList children = xmlDoc.getChildrenList("ViewCriteria");
    mItemHolder = null;
    // The holder exists only when exactly one ViewCriteria child is present; zero or several leave
    // it null.
    if (children.size() == 1)
    {
      mItemHolder = new JboViewCriteria(null);
      mItemHolder.setObjectOwner(this);
      DefElement elem = (DefElement)children.get(0);
      mItemHolder.setOwningNamedObject(this);
      mItemHolder.setObjectOwner(this);
      mItemHolder.loadFromXMLFile(elem);
      // mValues is cleared because a compound item's value is its nested criteria, not a plain
      // value list.
      mValues = null;
    }
  }
  public void loadResolveReferencesXML()
  {
    super.loadResolveReferencesXML();
    if (mItemHolder != null)
    {
      // readChildren set only the object owner and owning named object, so the owner is set here
      // before references inside the holder resolve.
      mItemHolder.setOwner(this);
      mItemHolder.loadResolveReferencesXML();
    }
  }
  protected void loadDoneSetupRT()
  {
    super.loadDoneSetupRT();
    if (mItemHolder != null)
    {
      // The holder takes the runtime item holder as its runtime criteria before its own setup, so
      // its rows bind to that object.
      mItemHolder.mCriteriaRT = (ViewCriteriaImpl)((ViewCriteriaItemCompound)mCriteriaItemRT).getItemHolder();
      mItemHolder.loadDoneSetupRT();
      getViewCriteriaItemRT().setValue(mItemHolder.getViewCriteriaRT());
    }
  }
  protected void deleteRuntimeObjects()
  {
    super.deleteRuntimeObjects();
    if (mItemHolder != null)
    {
      mItemHolder.deleteRuntimeObjects();
    }
  }
  protected void initRuntimeObjects()
  {
    super.initRuntimeObjects();
    if (mItemHolder != null)
    {
      mItemHolder.initRuntimeObjects();
    }
  }
  public boolean hasDependenceOn(JboViewAttr attr)
  {
    if (super.hasDependenceOn(attr))
      return true;
    if (mItemHolder != null)
      return mItemHolder.hasDependenceOn(attr);
    else
      return false;
  }
  public void removeDependenceOn(JboViewAttr attr)
  {
    super.removeDependenceOn(attr);
    if (mItemHolder != null)
      mItemHolder.removeDependenceOn(attr);
  }
  public boolean hasDependenceOn(JboViewCriteria vc)
  {
    if (super.hasDependenceOn(vc))
      return true;
    if (mItemHolder != null)
      return mItemHolder.hasDependenceOn(vc);
    else
      return false;
  }
  public void removeDependenceOn(JboViewCriteria vc)
  {
    super.removeDependenceOn(vc);
    if (mItemHolder != null)
      mItemHolder.removeDependenceOn(vc);
  }
  protected void addBindVariables(ArrayList vars)
  {
    super.addBindVariables(vars);
    checkLoadRT();
    if (mItemHolder != null)
      mItemHolder.addBindVariables(vars);      
  }
  public boolean hasEmptyCriteriaOrRows()
  {
    if (super.hasEmptyCriteriaOrRows())
      return true;
    if (mItemHolder != null)
    {
      // An empty holder makes the whole compound count as empty even when its own fields are set.
      if (mItemHolder.isEmpty())
        return true;
      return mItemHolder.hasEmptyCriteriaOrRows();
    }
    else
      return false;    
  }
  protected boolean removeEmptyRows()
  {
    boolean bRet = super.removeEmptyRows();
    if (mItemHolder != null)
      bRet |= mItemHolder.removeEmptyRows();
    return bRet;
  }
  protected boolean removeEmptyCriteria()
  {
    boolean bRet = super.removeEmptyCriteria();
    if (mItemHolder != null)
    {
      bRet |= mItemHolder.removeEmptyCriteria();
      if (mItemHolder.isEmpty())
      {
      }
    }
    return bRet;
  }
  protected JboViewCriteria mItemHolder;
}
