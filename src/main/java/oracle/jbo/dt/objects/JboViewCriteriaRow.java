/*
 * Models one view criteria row (a group) on the design side. It keeps an ordered list of
 * JboViewCriteriaItem children, a conjunction and an upper-columns setting, and mirrors them into
 * a ViewCriteriaRowImpl runtime row that is built from the owning criteria's runtime object.
 * Loading from XML happens in stages: readChildren parses the items into a holding list,
 * loadResolveReferencesXML resolves their references, and loadDoneXML moves them into the live
 * list through addCriteriaItem. Most queries and edits (bind variables, dependencies, emptiness,
 * validation) are passed on to each item in turn. Property changes are wrapped in
 * notifyBeforeSet/notifyAfterSetProperty pairs.
 */
package oracle.jbo.dt.objects;

import java.util.ArrayList;

import oracle.jbo.NoDefException;
import oracle.jbo.ViewCriteriaItem;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.ViewCriteriaRowImpl;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefWriter;

import org.w3c.dom.Element;

/**
 *  JboViewCriteriaRow represents a single view criteria group.
 *  Each JboViewCriteriaRow consists of subcriteria/criteria items
 *  defining a single criteria
 */
public class JboViewCriteriaRow
   extends JboNamedObject
{

    /**
     * Runtime counterpart of this row. It stays null until createCriteriaRowRT finds a runtime
     * criteria, and deleteRuntimeObjects and closeObject set it back to null; checkLoadRT asks the
     * owning view criteria to load it again.
     */
    private ViewCriteriaRowImpl       mRowRT;
    /**
     * Explicitly set conjunction. Null means getConjunction falls back to getDefaultConjunction
     * and writeContents leaves the attribute out.
     */
    private String                      mConj;
    /**
     * Live item list, created by setCriteria and replaced wholesale in loadDoneSetupRT. With the
     * no-arg constructor it stays null until setCriteria runs (directly or through
     * setObjectOwner), so the methods that iterate it need that call first.
     */
    private ArrayList<JboViewCriteriaItem> mCriteriaItems;
    /**
     * Items parsed by readChildList, held here until loadDoneSetupRT adds them to mCriteriaItems
     * and then sets this to null.
     */
    private ArrayList                   loadedCriteriaItems;
    protected JboViewCriteria          mOwningCriteria;
    /**
     * Three-state flag: -1 inherits from the owning criteria, 0 means false, 1 means true.
     */
    protected int                             mUpperColumns = -1;
    public static String PNAME_UpperColumns   = "UpperColumns";

    /**
     * Counter shared by all instances. getNextId is synchronized, so rows built on different
     * threads still get distinct names such as "vcrow0", "vcrow1".
     */
    private static int            cNextId       = 0;
    private static synchronized String getNextId()
    {
        return "vcrow" + (cNextId++);
    };
    
    /**
     * The owner and the item list are set later, through setObjectOwner or setCriteria.
     */
    public JboViewCriteriaRow()
    {
        setName(getNextId());
    }

    /**
     * The runtime row passed in is stored before setCriteria runs, so setCriteria does not create
     * a replacement.
     */
    public JboViewCriteriaRow(JboViewCriteria criteria, ViewCriteriaRowImpl rowRT)
    {
        mRowRT = rowRT;
        setName(getNextId());
        setCriteria(criteria);
    }
    
    public JboViewCriteriaRow(JboViewCriteria criteria)
    {
        setName(getNextId());
        setCriteria(criteria);
    }


    /**
     * mCriteriaItems is cleared here, so it must have been created by setCriteria before the row
     * is closed.
     */
    public void closeObject()
    {
        super.closeObject();
        mCriteriaItems.clear();
        mRowRT = null;
        mOwningCriteria = null;
    }

    /**
     *  return the list of children.
     *  This is always the list of view criteria items
     */
    public ArrayList getChildList()
    {
        // The criteria items come after any children the base class reports.
        ArrayList children = super.getChildList();
        children = addItemsToChildList(mCriteriaItems, children);
        return children;
    }

    protected void checkLoadRT()
    {
        // With no runtime row, loading is delegated to the top-level view criteria reached through
        // getOwningViewCriteria rather than done per row.
        if(mRowRT == null)
        {
            JboViewCriteria vc = getOwningViewCriteria();
            vc.checkLoadRT();
        }
    }


    protected void createCriteriaRowRT()
    {
        // Without a runtime criteria on the owner nothing is created and mRowRT keeps its current
        // value.
        if (mOwningCriteria.getViewCriteriaRT() != null)
        {
            mRowRT = null;
       
            // The runtime row is given this row's generated name so the two sides can be matched
            // by name.
            mRowRT = new ViewCriteriaRowImpl(mOwningCriteria.getViewCriteriaRT(), null);
            mRowRT.setName(getName());
        }
    }

    /** 
     * This method creates a new view criteria item based on the passed in
     * attribute name and, when this row is backed by an XML element,
     * appends a matching element for the new item to it
     */
    public JboViewCriteriaItem createCriteriaItem(String attrname)
    {
        // The new item is not put into mCriteriaItems here; callers add it with addCriteriaItem.
        // Without an XML element, only the object is returned.
        JboViewCriteriaItem row = new JboViewCriteriaItem(this, attrname);
        
        if (getElement() != null)
        {
            // The element is built with the item's own tag and bound to the item before its Name
            // and ViewAttribute attributes are set and it is appended under this row's element.
            Element element = getDocument().createElement(row.getXMLElementTag());
            row.initializeFromElement(getTransactionManager(), element);
            element.setAttribute("Name", attrname);
            element.setAttribute("ViewAttribute", attrname);
            getElement().appendChild(element);
        }

        return row;
    }

    public void setCriteria(JboViewCriteria criteria)
    {
        // Any existing items are discarded when the owner changes; a runtime row is created only
        // if none exists yet.
        if (mCriteriaItems == null)
            mCriteriaItems = new ArrayList<JboViewCriteriaItem>();
            
        mCriteriaItems.clear();
        
        mOwningCriteria = criteria;

        if (mRowRT == null)
            createCriteriaRowRT();
    }

    public void setObjectOwner(JboNamedObject object)
    {
        super.setObjectOwner(object);
        
        // Only the first JboViewCriteria owner (while the list is still null) triggers
        // setCriteria, so re-owning a row that already has items keeps them.
        if (object instanceof JboViewCriteria && mCriteriaItems == null)
        {
            setCriteria((JboViewCriteria) object);
        }
    }
    
    
    public JboViewCriteria getParentViewCriteria()
    {
        return mOwningCriteria;
    }

    public String getUniqueAttrIdValue()
    {
        return getName();
    }

    protected JboViewCriteria getOwningViewCriteria()
    {
        if (mOwningCriteria != null)
        {
           // Returns the owner's own owning view criteria, which walks up past nested criteria;
           // null when this row has no owner.
           return mOwningCriteria.getOwningViewCriteria();
        }
        return null;
    }

    public JboBaseObject getOwningBaseObject()
    {
        JboViewCriteria vc = getOwningViewCriteria();
        return (vc!=null) ? vc.getOwningBaseObject() : null;
    }

    public void setDirty(boolean isDirty)
    {
        // Only a true value is passed upward; clearing the flag on a row leaves the parent dirty.
        if( mOwningCriteria != null && isDirty )
           mOwningCriteria.setDirty(isDirty);

        super.setDirty(isDirty);
    }

    public String getObjectTypeName()
    {
         return Res.getString(Res.VIEW_CRITERIA_ROW);
    }

    public String getImageLoc(boolean bOpen)
    {
        return "ViewCriteriaRow.png";
    }
    
    public String toString()
    {
       // The first row of its parent shows the plain group label; later rows get the conjunction
       // formatted in front of it.
       if(!needsConjunctionForUI())
       {
          return Res.getString(Res.GROUP);
       }
       else
       {
           Object[] args = { (getConjunction() != null ? getConjunction()
                             : Res.getString(Res.AND)) , Res.getString(Res.GROUP)};
           return Res.format(Res.VIEW_CRITERIA_TO_STRING, args);
       }

    }
    
    public boolean needsConjunctionForUI()
    {
       // False with no owner or for the first row; any other position, including not being in the
       // list (index -1), gives true.
       return mOwningCriteria != null && mOwningCriteria.getChildRowList().indexOf(this) != 0;
    }

    public boolean equals(Object other)
    {
        if( other instanceof JboViewCriteriaRow )
        {
            JboViewCriteriaRow vcr = (JboViewCriteriaRow)other;

            // Rows compare by full name when either side has one. Example: two rows named
            // "VC1.vcrow0" are equal even if their items differ.
            String name = getFullName();
            String vcrName = vcr.getFullName();

            // check if object is named
            if( name != null )
            {
               return name.equals(vcrName);
            }
            else if (vcrName != null)
            {
               return vcrName.equals(name);
            }        

            // Only when both full names are null are the items compared pairwise in order;
            // differing sizes or a null list give false.
            if (mCriteriaItems != null && vcr.mCriteriaItems != null &&
                mCriteriaItems.size() == vcr.mCriteriaItems.size()) 
            {
                for( int i=0; i < mCriteriaItems.size(); i++ )
                {
                    JboViewCriteriaItem vcriterion = 
                        mCriteriaItems.get(i);
                    JboViewCriteriaItem vcriterion2 = 
                        vcr.mCriteriaItems.get(i);
                        
                    if( !vcriterion.equals(vcriterion2) )
                    {
                        return false;
                    }
                }
                
                return true;
            }
        }
        
        return false;
    }

    protected void deleteRuntimeObjects()
    {
        // Drops this row's runtime object and each item's runtime objects; initRuntimeObjects
        // rebuilds them.
        mRowRT = null;
        for (int i = 0; i < mCriteriaItems.size(); i++)
        {
            JboViewCriteriaItem obj = mCriteriaItems.get(i);
            obj.deleteRuntimeObjects();
        }
    }

    /**
     * initialize runtime objects
     */
    protected void initRuntimeObjects()
    {
        // loadDoneSetupRT recreates the runtime row before the items rebuild theirs; since
        // loadedCriteriaItems is null by then, it does not reload items.
        loadDoneSetupRT();
        for (int i = mCriteriaItems.size() - 1; i >= 0; i--)
        {
            JboViewCriteriaItem obj = mCriteriaItems.get(i);
            obj.initRuntimeObjects();
        }
    }

    public boolean isBindVariableReferenced(String bindVarName)
    {
        // Stops at the first item that references the bind variable.
        for (int i = 0; i < mCriteriaItems.size(); i++)
        {
            JboViewCriteriaItem obj = mCriteriaItems.get(i);
            
            if( obj.isBindVariableReferenced(bindVarName))
            {
                return true;
            }
        }
        return false;         
    }
    
    public void renameBindVariable(String oldName, String newName)
    {
        for (int i = 0; i < mCriteriaItems.size(); i++)
        {
            JboViewCriteriaItem obj = mCriteriaItems.get(i);
            obj.renameBindVariable(oldName, newName);
        }
    } 

    public boolean hasDependenceOn(JboViewAttr attr)
    {
        // check the sub items for dependence on attr
        for (int i = 0; i < mCriteriaItems.size(); i++)
        {
            JboViewCriteriaItem obj = mCriteriaItems.get(i);
            if (obj.hasDependenceOn(attr)) 
                return true;
        }
        return false;
    }

    /**
     *  remove items which are dependent on the specified attribute
     */
    public void removeDependenceOn(JboViewAttr attr)
    {
        // remove the sub items for dependence on attr
        for (int i = mCriteriaItems.size() - 1; i >= 0; i--)
        {
            // The loop runs backward so removing index i does not skip the item that would shift
            // into it. Items whose attribute full name matches are removed; the others are asked
            // to remove nested dependencies.
            JboViewCriteriaItem obj = mCriteriaItems.get(i);
            if (obj.getViewAttr() != null &&
                obj.getViewAttr().getFullName().equals(attr.getFullName()))
                removeCriteriaItem(obj);
            else
                obj.removeDependenceOn(attr);
        }
    }


    public boolean hasDependenceOn(JboViewCriteria vc)
    {
        // check the sub items for dependence on vc
        for (int i = 0; i < mCriteriaItems.size(); i++)
        {
            JboViewCriteriaItem obj = mCriteriaItems.get(i);
            if (obj.hasDependenceOn(vc)) 
                return true;
        }
        return false;
    }

    /**
     *  remove items which are dependent on the specified viewcriteria
     */
    public void removeDependenceOn(JboViewCriteria vc)
    {
        // remove the sub items for dependence on vc
        for (int i = 0; i < mCriteriaItems.size(); i++)
        {
            // Nothing is removed at this level, so a forward loop is enough; each item handles its
            // own nested references to vc.
            JboViewCriteriaItem obj = mCriteriaItems.get(i);
            obj.removeDependenceOn(vc);
        }
    }



    protected void findTransientAndNonQueriableAttributes(ArrayList transientAttrs, ArrayList nonQueriableAttrs)
    {
        // Both lists are filled in place by the items; this row adds nothing itself.
        for (int i = 0; i < mCriteriaItems.size(); i++)
        {
            JboViewCriteriaItem obj = mCriteriaItems.get(i);
            obj.findTransientAndNonQueriableAttributes(transientAttrs, nonQueriableAttrs);
        }
    }

    protected void addBindVariables(ArrayList vars)
    {
        for (int i = 0; i < mCriteriaItems.size(); i++)
        {
            JboViewCriteriaItem obj = mCriteriaItems.get(i);
            // Each item appends its own bind variables to the caller's list.
            obj.addBindVariables(vars);
        }
    }

    protected boolean isEmpty()
    {
        // An empty row has no items at all; items with empty values still count as content.
        if (mCriteriaItems.size() == 0)
            return true;
        return false;
    }
    
    /** 
     * @return the sum of the selectively required attribute counts
     *         of the items in this JboViewCriteriaRow 
    **/
    public int getSelectivelyRequiredAttrCount()
    {
        // An empty row contributes zero, matching the result of the loop.
        if (isEmpty())
            return 0;
            
        int count = 0;
        for (int i = 0; i < mCriteriaItems.size(); i++)
        {
            JboViewCriteriaItem obj = mCriteriaItems.get(i);
            count += obj.getSelectivelyRequiredAttrCount();
        }
        return count;
    }

    public boolean hasEmptySelectivelyRequiredAttrs()
    {
        // An empty row has no required attributes, so it reports none missing.
        if (isEmpty())
            return false;
            
        for (int i = 0; i < mCriteriaItems.size(); i++)
        {
            JboViewCriteriaItem obj = mCriteriaItems.get(i);
            if( obj.hasEmptySelectivelyRequiredAttrs())
            {
                return true;
            }
        }
        return false;     
    }
    
    public boolean hasEmptyBindVars()
    {
        // Same rule as above: no items means no empty bind variables.
        if (isEmpty())
            return false;
            
        for (int i = 0; i < mCriteriaItems.size(); i++)
        {
            JboViewCriteriaItem obj = mCriteriaItems.get(i);
            if(obj.hasEmptyBindVars())
            {
                return true;
            }
        }
        return false;         
    }
    
    public boolean hasEmptyCriteriaOrRows()
    {
        // Unlike the two checks above, an empty row itself counts as empty criteria and gives
        // true.
        if (isEmpty())
            return true;
            
        for (int i = 0; i < mCriteriaItems.size(); i++)
        {
            JboViewCriteriaItem obj = mCriteriaItems.get(i);
            if(obj.hasEmptyCriteriaOrRows())
            {
                return true;
            }
        }
        return false;  
    }

    /*
     * @return true if this row had empty rows in it 
    */
    protected boolean removeEmptyRows()
    {
        boolean bRet = false;
        for (int i = 0; i < mCriteriaItems.size(); i++)
        {
            JboViewCriteriaItem obj = mCriteriaItems.get(i);
            // Uses |= rather than || so every item is cleaned even after one reports a removal.
            bRet |= obj.removeEmptyRows();
        }
        return bRet;
    }
    
    /*
     * @return true if this row had empty criteria in it 
    */
    protected boolean removeEmptyCriteria()
    {
        boolean bRet = false;
        for (int i = 0; i < mCriteriaItems.size(); i++)
        {
            JboViewCriteriaItem obj = mCriteriaItems.get(i);
            // Same non-short-circuit pattern, so every item gets removeEmptyCriteria called.
            bRet |= obj.removeEmptyCriteria();
        }
        return bRet;
    }   
    
    
    /**********************************************************************/
    /*  ViewCriteriarow Specific Methods                                  */
    /**********************************************************************/ 

    public String getConjunction()
    {
        // Example: with mConj null this yields "OR" from getDefaultConjunction.
        if (mConj == null)
           return getDefaultConjunction();
        else
           return mConj;
    }

    protected String getDefaultConjunction()
    {
        return "OR";
    }
    
    public void setConjunction(String conj)
    {
        // Null always passes and resets to the default; otherwise only a value differing from the
        // effective one is applied. With mConj null, setConjunction("OR") does nothing, so mConj
        // stays null and nothing is written to XML.
        if (conj == null || !conj.equals(getConjunction()))
        {
            // The runtime row is loaded before the notification so it can receive the new
            // conjunction value.
            checkLoadRT();
            notifyBeforeSet(JboViewCriteria.PNAME_Conjunction);
            mConj = conj;
            if (mRowRT != null)
                mRowRT.setConjunction(ViewCriteriaRowImpl.getConjunctionValue(conj));
            notifyAfterSetProperty(JboViewCriteria.PNAME_Conjunction);
        }
    }

    public boolean isUpperColumns()
    {
        // -1 takes the owner's setting; with no owner, -1 compares unequal to 1 and gives false.
        if( mUpperColumns == -1 && mOwningCriteria != null )
           return mOwningCriteria.isUpperColumns();
        else
           return (mUpperColumns == 1);
    }

    public void setUpperColumns(boolean b)
    {
        // Any call while the flag is -1 stores 0 or 1, which ends inheritance from the owning
        // criteria.
        if ((b && mUpperColumns != 1) || (!b && mUpperColumns != 0))
        {
            checkLoadRT();
            notifyBeforeSet(PNAME_UpperColumns);
            mUpperColumns = (b) ? 1 : 0;
            if (mRowRT != null)
                mRowRT.setUpperColumns(b);
            notifyAfterSetProperty(PNAME_UpperColumns);
        }
    }

    
    public String getXMLElementTag()
    {
        return "ViewCriteriaRow";
    }
    
    /** 
     * return the compound or simple criteria for the provided attribute name
     */
    public JboViewCriteriaItem getCriteriaItem(String name)
    {
        // Matches on the view attribute's short name and returns the first hit; items without a
        // view attribute are skipped.
        for (int i = 0; i < mCriteriaItems.size(); i++)
        {
            JboViewCriteriaItem vcr = mCriteriaItems.get(i);
            JboNamedObject attr = vcr.getViewAttr();
            
            if( attr != null && attr.getName().equals(name))
            {
                return vcr;
            }
        }
        return null;
    }    
    
    public ViewCriteriaItem getViewCriteriaItem(String name)
    {
        // Looks up the runtime item, so it needs checkLoadRT to have produced mRowRT.
        checkLoadRT();
        return mRowRT.getCriteriaItem(name);
    }
    
    /**
     * add the provided view criteria item to this row, merging it into
     * a compound item if its attribute already has a criteria item
    **/
    public JboViewCriteriaItem addCriteriaItem(JboViewCriteriaItem crit, int jx)
    {
        // The public form always fires change notifications; loading uses the private form with
        // notifications off.
        return addCriteriaItem(crit,jx,true);
    }
    
    private JboViewCriteriaItem addCriteriaItem(JboViewCriteriaItem crit, int jx, 
                                                boolean bTriggerReload)
    {
        if( bTriggerReload )
        {
            notifyBeforeSet("CriteriaItem");
        }

        JboNamedObject vAttr = crit.getViewAttr();
        // Used as the insertion point when no later-ordered item is found or no name match exists.
        int arrayIndex = mCriteriaItems.size(); // append to end of list by default
        
        if( vAttr != null )
        {
            // An existing item on the same attribute means the new one is merged into it instead
            // of being added as a sibling.
            JboViewCriteriaItem vCrit = getCriteriaItem(vAttr.getName());
           
            // if there is no criteria to merge with
            // just add and trigger a refresh
            if( vCrit == null )
            {
           
                // loop through current list of criteria items and discover where to add
                // the new list based on the structure def order
                int attrIndex = mOwningCriteria.getStructureDef().getAttributeIndexOf(vAttr.getName());
                
                // Inserts before the first item whose structure-def index is greater. Example:
                // order Dept=0, Emp=1, Sal=2; items [Dept, Sal]; adding Emp gives attrIndex 1,
                // Dept's 0 does not stop it, Sal's 2 does, so arrayIndex is 1 and the list becomes
                // [Dept, Emp, Sal]. Equal indexes do not stop the loop.
                for( int i=0; i < mCriteriaItems.size(); i++ )
                {
                    JboNamedObject attr = 
                          mCriteriaItems.get(i).getViewAttr();
                    
                    if( attr != null )
                    {
                        String attrName = attr.getName();
                        int testIndex = 
                            mOwningCriteria.getStructureDef().getAttributeIndexOf(attrName);

                        if( (testIndex > attrIndex))
                        {
                            arrayIndex = i;
                            break;
                        }
                   }
                }
                     
                mCriteriaItems.add(arrayIndex, crit);
             
                // The owner is set only after insertion, for both this path and the replace path
                // below.
                crit.setObjectOwner(this);
                
                if( bTriggerReload )
                {
                    notifyAfterSetProperty("CriteriaItem");
                }
                
                return crit;
            }
        
            JboViewCriteriaItemCompound compItem = null;
            
            // A single existing item is turned into a compound by makeCompound so both conditions
            // can sit on one attribute.
            if( vCrit instanceof JboViewCriteriaItemCompound)
                compItem = (JboViewCriteriaItemCompound)vCrit;
            else
                // turn this single item into a compound item
                compItem = vCrit.makeCompound();
        
            if( compItem != null )
            {
                // A new sub-item is appended to the compound and given crit's operator and values;
                // crit itself is not stored, and the method returns the new sub-item, which may be
                // null.
                JboViewCriteriaItem it = compItem.addItem(compItem.getItemCount());
                
                if( it != null )
                {
                    it.setOperator(crit.getOperator());
             
                    // copy all the values from the user item to new item 
                    int numValues = it.getValueCount();
             
                    // The count comes from the new sub-item, so any values crit has beyond that
                    // count are not copied.
                    for( int i=0; i < numValues; i ++ )
                    {
                        it.setValue(i, crit.getValue(i));
                    }
                }
                if( bTriggerReload )
                {
                    notifyAfterSetProperty("CriteriaItem");
                }
                return it;
            }
                
                // trigger a refresh
            if( bTriggerReload )
            {
                // Reached only when no compound could be obtained; crit is returned without being
                // added.
                notifyAfterSetProperty("CriteriaItem");
            }
        }
        else
        {
            JboNamedObject owner = null;
            // Items without a view attribute are kept only when the top view criteria belongs to a
            // JboViewCriteriaUsage; otherwise crit is returned without being added.
            JboViewCriteria ownerVC = getOwningViewCriteria();
            
            if(ownerVC != null)
                owner = ownerVC.getOwner();
                
            if( owner != null && owner instanceof JboViewCriteriaUsage )
            {
                // replace only if new criteria is found.
		// Otherwise, append to Criteria Item List
		for (int i = 0; i < mCriteriaItems.size(); i++) {
			JboViewCriteriaItem item = mCriteriaItems.get(i);
			// A same-named existing item is replaced in place, keeping its position.
			if (item != null && item.getName().equals(crit.getName())) {
				arrayIndex = i;
				break;
			}
		}						

		// arrayIndex still equals the size when no name matched, so the item is appended.
		if (arrayIndex < mCriteriaItems.size())
			mCriteriaItems.set(arrayIndex, crit);
		else
			mCriteriaItems.add(crit);

                crit.setObjectOwner(this);

                if (bTriggerReload)
                {
                    notifyAfterSetProperty("CriteriaItem");
                }                
            
                return crit;
            }
        }        
        return crit;
    }
    
    public void removeCriteriaItem(int index)
    {
        // Indexes at or past the end are ignored.
        if( index < mCriteriaItems.size() )
        {
            JboViewCriteriaItem item = 
                mCriteriaItems.get(index);
        
            removeCriteriaItem(item);
        }
    }
        
    public void removeCriteriaItem(JboViewCriteriaItem ctr)
    {
        // Removal needs the item in the list and a view attribute whose name is found in the
        // structure def; if that name is not found, the item stays in the list but its runtime
        // objects and owner are still cleared.
        int index = mCriteriaItems.indexOf(ctr);
        if (index >= 0)
        {
            JboNamedObject attr = ctr.getViewAttr();
            if (attr != null )
            {
                int rtIndex = 
                  mOwningCriteria.getStructureDef().getAttributeIndexOf(attr.getName());
                if( rtIndex >= 0 )
                {
                    checkLoadRT();
                    
                    notifyBeforeSet("CriteriaItem");
                    
                    // The runtime slot is addressed by structure-def position, not by the item's
                    // position in mCriteriaItems.
                    if( mRowRT != null )
                        mRowRT.setCriteriaItem(rtIndex,null);
                    
                    mCriteriaItems.remove(index);
                    
                    notifyAfterSetProperty("CriteriaItem");
                }
                ctr.deleteRuntimeObjects();
                ctr.setObjectOwner(null);
            }
        }
    }

    public void removeCriteriaItem(JboViewCriteriaItem ctr, int i )
    {
           // The position argument is ignored; removal goes by identity through indexOf.
           removeCriteriaItem(ctr);
    }

    /*******************************************************************/
    /*  Runtime methods                                                */
    /*******************************************************************/ 
    public ViewCriteriaRowImpl getViewCriteriaRowRT()
    {
        // Returns null if loading through the owning view criteria did not produce a runtime row.
        checkLoadRT();
        return mRowRT;
    }
    
    public ArrayList getViewCriteriaItemList()
    {
        // Returns the live list itself, so changes made by callers affect this row directly.
        return mCriteriaItems;
    }

    /** 
     * return the fully qualified name for this JboViewCriteriaRow for e.g
     * <VIEW_OBJECT NAME="">.<VIEW_CRITERIA NAME="">.<VIEW_CRITERIA_ROW NAME="">
     */
    public String getFullName()
    {
        // Example: owner full name "EmpVO.EmpVC" and row name "vcrow3" give "EmpVO.EmpVC.vcrow3";
        // with no owner or a null prefix only "vcrow3" is returned.
        String prefix = null;
        if( mOwningCriteria != null )
        {
            prefix = mOwningCriteria.getFullName();
        }
           
        if( prefix == null )
        {
           return getName();
        }

        return prefix + "." + getName();
    }
    
    /**********************************************************************/
    /*  Internal implementation methods                                   */
    /**********************************************************************/ 
    
    public ArrayList getItemList()
    {
        return mCriteriaItems;
    }
    
    protected void readContents(DefElement xmlDoc)
    {
        
        super.readContents(xmlDoc);

        // Rows stored without a Name get a generated id so full and mangled names stay defined.
        if(getName() == null)
            setName(getNextId());

        mConj = xmlDoc.readString(JboViewCriteria.PNAME_Conjunction);
        String upperCol;
        // A -1 in XML leaves the flag inheriting; 0 or 1 goes through setUpperColumns, which also
        // loads the runtime row and fires notifications. A non-numeric value makes Integer.valueOf
        // throw NumberFormatException.
        if(null != (upperCol = xmlDoc.readString(PNAME_UpperColumns)) )
        {
            int upperColVal;
            if(-1 != (upperColVal =Integer.valueOf(upperCol).intValue()))
                setUpperColumns(upperColVal == 1);
        }
    }

    protected void readChildren(DefElement xmlDoc)
    {
        // Parsed items are held, not added; loadDoneSetupRT adds them after references are
        // resolved.
        loadedCriteriaItems = readChildList(xmlDoc);
    }

    protected ArrayList readChildList(DefElement xmlDoc)
    {
        ArrayList objs = new ArrayList();
        java.util.ArrayList v = xmlDoc.getChildrenList();
                
        for (int i = 0; i < v.size(); i++)
        {
            DefElement elem = (DefElement) v.get(i);
            String typeName = elem.getElementName();

            String objName = elem.readString("Name");

            JboNamedObject obj = null;

            // Child elements with any other tag are skipped.
            if( typeName.equals("ViewCriteriaItem"))
            {
                obj = new JboViewCriteriaItem();
            }
            else if (typeName.equals("ViewCriteriaItemCompound"))
            {
                obj = new JboViewCriteriaItemCompound();
            }
            
            if (obj != null )
            {
                // The name and owner are set before loadFromXMLFile so the item can reach this row
                // while it loads.
                obj.setName(objName);
                ((JboViewCriteriaItem)obj).setObjectOwner(this);
                objs.add(obj);
                obj.loadFromXMLFile(elem);
            }

        }

        return objs;
    }

    public void loadResolveReferencesXML()
    {
        super.loadResolveReferencesXML();
        
        // Works on the holding list, because mCriteriaItems is not filled until loadDoneXML.
        if( loadedCriteriaItems != null )
        {
            for( int i=0; i < loadedCriteriaItems.size(); i++ )
            {
                JboViewCriteriaItem vc = 
                  (JboViewCriteriaItem)loadedCriteriaItems.get(i);
                vc.loadResolveReferencesXML();
            }
        }
    }

    public void loadDoneXML()
    {
        super.loadDoneXML();
        
        loadDoneSetupRT();
    }

    protected void loadDoneSetupRT()
    {
        // Pushes the effective conjunction and the name to the runtime row every time; the upper
        // flag is pushed only when not inherited.
        if (mRowRT == null)
            createCriteriaRowRT();
    
        mRowRT.setConjunction(ViewCriteriaRowImpl.getConjunctionValue(getConjunction()));
        mRowRT.setName(getName());
        
        
        if( mUpperColumns != -1 )
        {
            boolean bUpper = (mUpperColumns == 1);
            mRowRT.setUpperColumns(bUpper);
        }
        
        if( loadedCriteriaItems != null )
        {
            // The list is rebuilt from scratch. Passing false to addCriteriaItem suppresses
            // notifications while still ordering items by structure def and merging same-attribute
            // items into compounds. Items raising NoDefException are logged and skipped.
            mCriteriaItems = new ArrayList();
            
            for (int i = 0; i < loadedCriteriaItems.size(); i++)
            {
                JboViewCriteriaItem vci = 
                    (JboViewCriteriaItem) loadedCriteriaItems.get(i);
               try
               {
                  vci.setObjectOwner(this);
                  vci.loadDoneXML();
                  addCriteriaItem(vci,i,false);
               }
               catch (NoDefException e)
               {
                  Diagnostic.println("WARNING: while creating view criteria item:"+e.getMessage());                                 
               }                               
            }
          
            // Clearing the holding list makes later calls, such as from initRuntimeObjects,
            // refresh only the runtime row.
            loadedCriteriaItems = null;
        }
    }

    protected void loadDoneCopyTo(JboNamedObject srcObject)
    {
       super.loadDoneCopyTo(srcObject);

       // have Children JboObject's do any copyTo() work
       for (int i = 0; i < mCriteriaItems.size(); i++)
       {
          // Items are paired with the source row's items by index, so the source needs at least as
          // many items as this row.
          JboNamedObject obj =
             (JboNamedObject) mCriteriaItems.get(i);
          JboNamedObject srcObj =
             (JboNamedObject) ((JboViewCriteriaRow)srcObject).mCriteriaItems.get(i);
          obj.loadDoneCopyTo(srcObj);
        }
  }

    public void writeContents(DefWriter jos)
    {
        // checkLoadRT runs before writing; only explicitly set values are written, so the default
        // conjunction and an inherited upper flag do not appear in XML.
        checkLoadRT();

        if (mConj != null)
            jos.writeString(JboViewCriteria.PNAME_Conjunction, mConj);            
        if (mUpperColumns != -1)
            jos.writeInt(PNAME_UpperColumns, mUpperColumns);
    }

    public void writeChildren(DefWriter jos)
    {
        if( mCriteriaItems != null )
        {
            int attrCount = mCriteriaItems.size();
            for (int j = 0; j < attrCount; j++)
            {
                JboViewCriteriaItem vci =
                    mCriteriaItems.get(j);
                // Null entries in the list are skipped when writing.
                if( vci != null )
                vci.writeObject(jos);
            }
        }
    }

    protected String getMangledName()
    {
        // Example: owner mangled name "EmpVC" and row name "vcrow2" give "EmpVC_vcrow2". Without a
        // name, the position in the owner's children is used, and if the row is not found there,
        // only the owner's mangled name is returned.
        if( getName() != null )
            return mOwningCriteria.getMangledName() + "_" + getName();
        else
        {
            int index = mOwningCriteria.getChildren().indexOf(this);
            
            if( index >= 0 )
            {
                return mOwningCriteria.getMangledName() + "_" + index;
            }
        }
        return mOwningCriteria.getMangledName();
    }    

    public void validateObject() throws JboValidateObjectException {
        if(mCriteriaItems!=null) {
                // The first item that fails stops validation and its exception propagates.
                for(JboViewCriteriaItem vci : mCriteriaItems) {
                    vci.validateObject();
                }
        }
    }
}
