package oracle.jbo.dt.objects;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public class JboView extends JboObject implements JboSecuredObject 
{

	/** Array of JboEntityUsages */
	protected ArrayList usages = new ArrayList(4);

	/** Array of JboEntityImports */
	protected ArrayList entityImports = new ArrayList(2);

	/**  Array of JboViewAttrs */
	protected JboAttributeList attrs = new JboAttributeList();

	/**  Array of View Criteria */
	protected ArrayList mCriteria = new ArrayList(4);

	/**  Array of View Criteria Usage*/
	protected ArrayList mCriteriaUsage = new ArrayList(4);

	/**  Single SortCriteria object */
	protected JboSortCriteriaCollection mSortCriteria = null;

	/**  Query Clause */
	protected JboQueryClause queryClause = new JboQueryClause();

	/**  Java Reference to VO Exported Methods interface */
	protected Object jotVOExportIntf = null;

	/**  Java Reference to Row Exported Methods interface */
	protected Object jotRowExportIntf = null;

	/**  Java Reference to VO Client Exported Methods class */
	protected Object jotClientVOClass = null;

	/**  Java Reference to Row Client Exported Methods class */
	protected Object jotClientRowClass = null;

	/** expert mode flag for the query of this view */
	private boolean bExpertMode = false;

	/** master viewlinks */
	protected ArrayList masterLinks = new ArrayList(4);

	/** detail viewlinks */
	protected ArrayList detailLinks = new ArrayList(4);

	/** view link accessors */
	protected ArrayList linkAccessors = new ArrayList(1);

	/**  DeclarativeWhereClause */
	protected JboDeclarativeWhereClause mDeclarativeWhereClause = null;
	
	/**
	 * Returns the first view link accessor found in the accessor list that has the same name as the specified name, otherwise null
	 * to be returned.
	 * @param name
	 * @return JboNamedObject 
	 */
	public JboNamedObject findViewLinkAccessorByName(String name) {
		JboNamedObject subObj = null;
		   
		// Loads the accessors first so the linkAccessors list is populated before it is searched.
		checkLoadResolveLinkAccessors();
		   
		// Search order is explicit accessors, then detail links, then master links. The first name
		// match wins.
		if (linkAccessors.size() > 0) {
			subObj = findNamedObjectInList(linkAccessors, name);
		}
		   
		if (subObj == null) {
			ArrayList detLinks = getDetailAssocsList();
			subObj = findNamedObjectInList(detLinks, name);
		}
		   
		if (subObj == null) {
			ArrayList mastLinks = getMasterAssocsList();
			subObj = findNamedObjectInList(mastLinks, name);
		}
		   
		return subObj;
	}
	
	/**
	 Gets a List of all the view accessors (transients) from underlying entities only.
	 @return a List that represents all the view accessors in a VO
	 */
	public ArrayList getEntityViewAccessorList() {
		ArrayList allAccessors = new ArrayList(4);
		ArrayList usages = getExtendedUsagesList();
		int i;

		for (i = 0; i < usages.size(); i++) {
			JboEntityUsage usage = (JboEntityUsage) usages.get(i);
			JboEntity eo = usage.getEntity();
			ArrayList accessors = eo.getViewAccessorList();
			for (int j = 0; j < accessors.size(); j++) {
				JboViewAccessor accessor = (JboViewAccessor) accessors.get(j);
				// Duplicates are dropped by contains, keeping the first-seen order across usages.
				if (!allAccessors.contains(accessor)) {
					allAccessors.add(accessor);
				}
			}
		}
		return allAccessors;
	}

	/**
	 Gets a List of all the view accessors (transients) from underlying entities only.  
	 Uses EntityNoException instead.
	 @return a List that represents all the view accessors in a VO
	 */
	public ArrayList getExtendedEntityViewAccessorList() {
		ArrayList allAccessors = new ArrayList(4);
		ArrayList usages = getExtendedUsagesList();
		int i;

		for (i = 0; i < usages.size(); i++) {
			JboEntityUsage usage = (JboEntityUsage) usages.get(i);
			JboEntity eo = usage.getEntityNoException();
			// Usages whose entity cannot be found are skipped rather than failing.
			if (eo != null) {
				ArrayList accessors = eo.getExtendedViewAccessorList();
				for (int j = 0; j < accessors.size(); j++) {
					JboViewAccessor accessor = (JboViewAccessor) accessors.get(j);
					if (!allAccessors.contains(accessor)) {
						allAccessors.add(accessor);
					}
				}
			}
		}
		return allAccessors;
	}
	
	/**
	 * Sets the view's entity imports, making sure entity imports of "this" Entity Usage are assigned to it.  
	 * In other words, entity imports that are in the parameter that do not belong to "this" are ignored.
	 * @param eImports
	 */
	public void setEntityImports(ArrayList eImports) {

		notifyBeforeSet("entityImport");

		// The list is cloned so the removals below do not change the caller's list. The clone is
		// shallow, so setting the owner on an unowned reference does change the caller's element.
		entityImports = (ArrayList) eImports.clone();
		// Walks backwards because references owned by another view are removed during the loop.
		// Owners are compared by full name, not identity.
		for (int i = entityImports.size() - 1; i >= 0; i--) {
			JboObjectReference ref = (JboObjectReference) entityImports.get(i);
			JboView owner = (JboView)ref.getObjectOwner();
			if (owner == null) {
				ref.setObjectOwner(this);
            } else if (!owner.getFullName().equals( getFullName() )) {
				entityImports.remove(ref);
			}
		}

		// The listener receives the original parameter, not the filtered list.
		notifyAfterSetForObject("entityImport", eImports);
	}
	
	/**
	 * Sets the super object and resets query clause as necessary.
	 * @param newSuper
	 */
	public void setSuperObject(JboBaseObject newSuper) {
		
		super.setSuperObject(newSuper);
		
		// The query clause is kept in expert mode, for a clone, and in SQL-independence mode.
		// Otherwise it is dropped, so code reading queryClause must allow null.
		if ( !bExpertMode && !bCloned && !isSQLIndependenceMode() ) 
        {
			queryClause = null;
		}
	}
	
    /**
     * Handles rename of super object.
     */    
    protected void superObjectPreNameChange() {
        // Java objects and exported methods are loaded before the has-methods checks and renames.
        // The superclass handling runs last.
        refreshJavaObjects();

        loadVOExportedMethods();
        loadRowExportClientMethods();

        if (hasVOExportedMethods()) {
              jotVOExportIntf = doRenameRemoveClassInterface(jotVOExportIntf, getVOExportIntfSuperClassName());
            // Client classes are renamed only when they exist.
            if (jotClientVOClass != null) {
                   jotClientVOClass = doRenameRemoveClassInterface(jotClientVOClass, getVOExportIntfSuperClassName());
            }
        }

        if (hasRowExportClientMethods()) {
              jotRowExportIntf = doRenameRemoveClassInterface(jotRowExportIntf, getRowExportIntfSuperClassName());
            if (jotClientRowClass != null) {
                   jotClientRowClass = doRenameRemoveClassInterface(jotClientRowClass, getRowExportIntfSuperClassName());
            }
        }

        super.superObjectPreNameChange();
    }

	/*
	 * INTERNALS ONLY
	 * Same as getAttributes().
	 * @return JboViewAttr[]
	 */
	public JboViewAttr[] getAttrs() {
		return getAttributes();
	}

	/*
	 * INTERNALS ONLY
	 * Same as getAttributesList().
	 * @return ArrayList
	 */
	public ArrayList getAttrsList() {
		return getAttributesList();
	}

	/*
	 * INTERNALS ONLY
	 * Same as setAttributesList(ArrayList).
	 * @param ArrayList
	 */
	public void setAttrsList(ArrayList attrsList) {
		setAttributesList(attrsList);
	}

	/*
	 * INTERNALS ONLY
	 * Same as addAttribute(JboViewAttr, int, JboEntityUsage).
	 * @param JboViewAttr
	 * @param int
	 * @param JboEntityUsage
	 */
	public void addAttr(
		JboViewAttr attr,
		int index,
		JboEntityUsage usageForAttr) {
		addAttribute(attr, index, usageForAttr);
	}

	/**
	 * Returns a new array of this view's own attributes only, without inherited ones.
	 */
	public JboViewAttr[] getAttributes() {
		return (JboViewAttr[]) attrs.toArray(
			new JboViewAttr[attrs.size()]);
	}

	//---------------------------------------------------------------------------
	/**
	 * Gets the list of Attributes for the current View Object. Returns empty array if no Properties present.
	 * @returns Array list of Attributes.
	 */
	public JboAttributeList getAttributesList() {
		// Returns the live list, so changes to it act directly on this view.
		return attrs;
	}

	//---------------------------------------------------------------------------
	/**
	 * Gets the list of Extended Attributes for the current View Object. Returns empty array if no Properties present.
	 * @returns Array list of Attributes.
	 */
	public ArrayList getExtendedAttributesList() {
		return getExtendedAttributesList(true);
	}

	//---------------------------------------------------------------------------
	/**
	 * Gets the list of Extended Attributes for the current View Object. Returns empty array if no Properties present.
	 * @param bCloneAttrs when merging in attrs from extended VO, true is clone and false is not.
	 * @returns Array list of Attributes.
	 */	
	public ArrayList getExtendedAttributesList(boolean bCloneAttrs) 
    {
		JboAttributeList returnAttrs = null;
		
		//get view definition for logical parent VO
        JboView extendedVo = (JboView) getSuperObjectNoException(this);
        if ( extendedVo != null) 
        {
        	
        	//get attributes from the hierarchy minus this object
            returnAttrs = (JboAttributeList) extendedVo.getExtendedAttributesList(bCloneAttrs);

            //loop thru addinging the view specific attributes from all extended VOs to returnAll
            for ( int i = 0; i < returnAttrs.size(); i++ ) 
            {
            	JboAttribute attr= (JboAttribute) returnAttrs.get(i);
            	
                // An attribute already marked super was cloned at a deeper level of the recursion,
                // so it is not cloned again here.
                if ( !attr.isSuperAttr() ) //is super has been set to true when the attribute is overriden in subclass, so essentially, ignore
                {
                    if(bCloneAttrs) 
                    {
                    	try 
                    	{
                    		attr= (JboAttribute) attr.cloneObject();
                    	} 
						catch(Exception ex) 
						{
							ex.printStackTrace();
						}
                        attr.setSuperAttr(true);
                    }
                    
                    
                    //set super attr with theExtVoDef definition, so that the props are accurate
                    returnAttrs.set(i, attr);
                }
            }
            //then merge in this VO
           JboAttributeList attrs = getAttributesList();
            for ( int i = 0; i < attrs.size(); i++ ) {
            	//since we are adding attributes from this vo, setting this vo as owner of the attribute without cloning
                returnAttrs.addExtendedAttribute( (JboAttribute) attrs.get(i));
            }
        }
        else //this vo is the root vo, so just add attrs list
        {
        	returnAttrs = (JboAttributeList) getAttributesList().clone();
        }
        // finally, we need to set the index
        for ( int i = 0; i < returnAttrs.size(); i++ ) {
        	((JboAttribute) returnAttrs.get(i)).setIndex(i);
        }

        return returnAttrs;
    }
    
	/**
     * Returns the merged attributes list between this vo and all extended VOs.  
     * Overrides attributes with same names.
     * @return ArrayList
     */
    public ArrayList getMergedAttributesList() 
    {
        // Overriding attributes replace the same-named inherited attribute at its position and the
        // rest are appended. Example: super [a, b, c] with local [b (override), d] gives [a, b, c,
        // d], where b is the local one. An override with no inherited match stays in the appended
        // part.
        JboAttributeList myAttrs = (JboAttributeList) getAttributesList().clone();

        //get view definition for logical parent VO
        JboView extendedVo = (JboView) getSuperObjectNoException(this);
        JboAttributeList returnAttrs;
        if( extendedVo != null) 
        {
            JboAttributeList al = (JboAttributeList) extendedVo.getMergedAttributesList();

            int mySize = myAttrs.size();
            int size = al.size();
            // Walks backwards because matched overrides are removed from myAttrs inside the loop.
            for(int i=mySize-1;i>=0;i--) 
            {
                JboAttribute attr = (JboAttribute) myAttrs.get(i);
                if(attr.isOverrideAttr()) 
                {
                    JboAttribute superAttr = (JboAttribute)JboAttributeList.findObjectByName(al,attr.getName());
                    int index = al.indexOf(superAttr);
                    if(index>-1) 
                    {
                        al.set(index,attr); // replace with more restrictive
                        myAttrs.remove(i);
                    }
                }
            }
            returnAttrs = al;// we have modified this copy above
            size = myAttrs.size();
            for(int i=0;i<size;i++)
            {
                returnAttrs.add(myAttrs.get(i));
            }
        } 
        else //this vo is the root vo, so just add attrs list
        {
            returnAttrs = myAttrs;
        }
        return returnAttrs;
    }
	
	/**
	 * Returns the merged viewlink accessor names list
	 * @return ArrayList
	 */
	public ArrayList getMergedViewLinkAccessorNames() {
		
		// Root-first accumulation: master-link names, then detail-link names at each level.
		// Duplicates are kept.
		ArrayList al;
		JboView extendedVo = (JboView) getSuperObjectNoException(this);
		
		if ( extendedVo != null)
		{
			//get the view link accessor names from super and add to array list
			al = extendedVo.getMergedViewLinkAccessorNames();
		}
		else
		{
			al = new ArrayList(5);
		}
		
		//add viewlinks from this VO
		ArrayList viewlinks = getMasterAssocsList();
		for (int i = 0; i < viewlinks.size(); i++ )
		{
			JboViewLink vl = (JboViewLink)viewlinks.get(i);
			al.add( getViewLinkMemberName(vl,false) );
		}
		
		viewlinks = getDetailAssocsList();
		for (int i = 0; i < viewlinks.size(); i++ )
		{
			JboViewLink vl = (JboViewLink)viewlinks.get(i);
			al.add( getViewLinkMemberName(vl,true) );
		}
		
		return al;
	}

	//---------------------------------------------------------------------------
	/**
	 * Sets the ArrayList for Attributes
	 * @returns void
	 * @throws JboException
	 */
	public void setAttributesList(ArrayList newAttrs) 
	{
	    // Passing the current list instance is a no-op, with no notification.
	    if ( attrs != newAttrs )
	    {
			notifyBeforeSet("setAttributes");
	    	
            attrs.setAttributesList(newAttrs);
            // Folds the list's change bits into this view. processJboChangeEvent zeroes the list's
            // own id afterwards so the bits are not picked up twice.
            changeEventId |= attrs.changeEventId;
	        
			for (int i = 0; i < attrs.size(); i++) 
			{
				JboViewAttr attr = (JboViewAttr) attrs.get(i);
				attr.setOwningView(this);
			}
			resetViewCriteriaAttributeList();		
			notifyAfterSetProperty("setAttribute",true,false,false,false);
	    }
	}
	
	/**
	 * Checks for deleted attributes that need to be removed from the Row Methods
	 * list because they may be deleted.
	 */
	protected void checkDeletedAttributesForExportMethods() 
	{
		if (isClassGenerated() && hasRowClientMethods())
		{
			// A row client method is removed when its name is exactly "get" or "set" plus the
			// attribute name. For example, attribute Foo matches getFoo and setFoo.
			ArrayList deletedAttrs = attrs.getDeletedAttributesList();
            ArrayList rowClientMeths = getRowClientMethodsList();
            JboViewAttr attr;
            JboMethod meth;
            
            for(int i = 0; i < deletedAttrs.size(); i++)
            {
            	attr = (JboViewAttr) deletedAttrs.get(i);
            	//check row client methods to see if any are referencing this attr.
            	for(int j = rowClientMeths.size() - 1; j >= 0; j--)
            	{
            		meth = (JboMethod)rowClientMeths.get(j);
            		if((getJavaUtil().getMethodName(meth).equals("get" + attr.getName())) || 
            			(getJavaUtil().getMethodName(meth).equals("set" + attr.getName())))
            			removeRowClientMethod(meth);
            	}
            }
            
		}
	}
	

	/**
	 * Returns the attribute matching the specified name, looking in the extended view if not found here.
	 * @param String
	 * @return An attribute matching the specified name
	 */
	public JboAttribute findAttributeByName(String name) {
		// Local attributes shadow same-named ones further up the chain.
		JboAttribute foundAttr = (JboAttribute)JboAttributeList.findObjectByName(getAttributesList(), name);
		if(foundAttr == null) {
			JboView extendedVO = (JboView)getSuperObjectNoException(this);
			if (extendedVO!= null ) {
				foundAttr = extendedVO.findAttributeByName(name);
			}
		}
		
		return foundAttr;
	}
	
	//---------------------------------------------------------------------------
	/**
	 * addAttribute
	 * 
	 * @param JboViewAttr
	 * @param int
	 * @return void
	 */
	public void addAttribute(JboViewAttr attr, int index,
							 JboEntityUsage usage) 
    {
    	ArrayList extAttrs = null;
    	JboView extendedVO = (JboView)getSuperObjectNoException(this);
        if(extendedVO!=null) 
        {
        	// The merged list is built only for an extending view. A root view passes null, which
        	// skips the index adjustment.
        	extAttrs = getExtendedAttributesList();
        }
        
        addAttribute(attr, index, usage, extAttrs);      	
    }

    //---------------------------------------------------------------------------
	/**
	 * addAttribute
	 * 
	 * @param JboViewAttr
	 * @param int
	 * @return void
	 */
	public void addAttribute(JboViewAttr attr, int index,
							 JboEntityUsage usage, ArrayList extAttrs) 
    {
			notifyBeforeSet("addAttribute");
				
			attr.setOwningUsage(usage);
			attr.setOwningView(this);
									
        // is this an overriding attr?
        // also, if this is an extends view - then adjust index so that it does not consider attrs from parent view object
        int extendedAttrsSize = 0;
      
        JboViewAttr extendedVOAttr = null;
        
        JboView extendedVO = (JboView)getSuperObjectNoException(this);
            
        if(extendedVO!=null) 
        {
            extendedVOAttr = (JboViewAttr) extendedVO.findAttributeByName(attr.getName());

            // A name already present up the hierarchy makes this an override. It copies the
            // inherited properties and is exempt from the unique-name check below.
            if(extendedVOAttr!=null) 
            {
            	attr.copyAttributeProperties(extendedVOAttr);
            	attr.setOverrideAttr(true);
            }
        	
            //compute the number of extended attributes belonging only to the VO hierarchy
           if ( extAttrs != null )
	   			{
			    for ( int i = 0; i < extAttrs.size(); i++ )
    		    {
        			JboViewAttr va = (JboViewAttr) extAttrs.get(i);
        			if ( va.getOwningView() != this )
        			{
        				++extendedAttrsSize;
        			}
        		}
        		
				if ( index >= extendedAttrsSize )
				{
					index -= extendedAttrsSize;
				}
	   		} //end of adjusting of index only for extended vos
        }    
           
        // The owning view and usage were set above. They are cleared again before throwing, so a
        // rejected attribute is not left pointing at this view.
        if ( extendedVOAttr == null && !isUniqueChildName (attr.getName()))
        {
        	attr.setOwningView(null);
        	attr.setOwningUsage(null);
        	JboException.throwException(Res.getString(39)+"  "+attr.getName(),this,null);
        }

		// An out-of-range or negative index appends instead of failing.
		if (index >= 0 && index <= attrs.size()) {
				attrs.add(index, attr);
		} else {
				attrs.add(attr);
		}
			resetViewCriteriaAttributeList();
        
        changeEventId |= JboChangeEvent.EVENT_ATTRIBUTES_CHANGED; 
			notifyAfterSetProperty("addAttribute",true,false,false,false);
	} //addAttribute

	//---------------------------------------------------------------------------
	/**
	 * removeAttribute
	 *
	 * We also need to remove it from key attributes array, and Criteria Attributes array.
	 * 
	 * @param: attr - Attribute to be removed.
	 * @return: void 
	 */
	public void removeAttribute(JboAttribute attr) {
		if (attrs.contains(attr)) {
			notifyBeforeSet("removeAttribute");
			
			//remove the dependence of all view criteria on this attribute
			for (int i = 0; i < mCriteria.size(); i++) {
				JboViewCriteria vc = (JboViewCriteria) mCriteria.get(i);
				if (vc.hasDependenceOn((JboViewAttr)attr)) {
					vc.removeDependenceOn((JboViewAttr)attr);
					vc.removeEmptyCriteriaOrRows();
				}
			}
			
			String attrname = attr.getName();
			// Walks backwards because list values are removed in place. Only list values whose
			// first attribute name matches are dropped.
			for (int i = mListValues.size() - 1; i >= 0; i--) {
				JboListValue lv = (JboListValue)mListValues.get(i);
				String[] attrnames = lv.getAttrNames();
				if (attrnames != null && attrnames.length > 0 && attrnames[0].equals(attrname)) {
					mListValues.remove(i);
				}
			}
			// Key attribute removal is by name. The list removal comes last.
			resetViewCriteriaAttributeList();
			removeKeyAttribute(attrname);
			attrs.remove(attr);
        
			changeEventId |= JboChangeEvent.EVENT_ATTRIBUTES_CHANGED;  
			notifyAfterSetProperty("removeAttribute",true,false,false,false);
		}
	}
	
	/**
	 * Determines if this VO references the attribute, either through a matching
	 * VO attribute or through its view criteria.
	 * @param attr
	 * @return if this VO references the attribute
	 */	
	protected boolean isAttributeReferenced(JboAttribute attr) 
	{
        if (attr instanceof JboEntityAttr) 
        {
        	if (findMatchingAttr((JboEntityAttr) attr) != null)
        		return true;
        } 
        else if ((attr instanceof JboViewAttr) && (((JboViewAttr)attr).getOwningView() != this)) 
        {
    		for (int i = 0; i < mCriteria.size(); i++) 
    		{
    			JboViewCriteria vc = (JboViewCriteria) mCriteria.get(i);
    			if (vc.hasDependenceOn((JboViewAttr)attr))
    				return true;
    		}
        }
        
        return false;
    }

	/**
	 * findMatchingAttr
	 * Takes an EO attribute and returns the corresponding attr in the VO.

	 * @param attr - attribute to find matches for in VO.
	 * @return the matching VO attribute.
	 */
	public JboViewAttr findMatchingAttr(JboEntityAttr attr)
	{
		// Inherited attributes in this list are clones. A match from a super view is therefore a
		// copy, not the super view's own instance.
		ArrayList qoAttrs = getExtendedAttributesList();

		if (attr != null)
		{
			for (int i = 0; i < qoAttrs.size(); i++)
			{
				JboViewAttr anAttr = (JboViewAttr) qoAttrs.get(i);
				// First match by equals wins. A null attr always yields null.
				if (attr.equals(anAttr.getEntityAttr())) 
				{
					return anAttr;
				}
			}
		}

		return null;
	} //findMatchingAttr

	
	/** @return LinkedHashMap<String,String> get key attr defs for sdo wsdl output
	 */
	public LinkedHashMap<String,String> getSDOKeyAttributeDefs() {
		LinkedHashMap<String,String> map = new LinkedHashMap<String,String>();
        
		// Primary keys are resolved first so the isKeyAttr flags are current.
		loadResolvePrimaryKeys();

		ArrayList al = getExtendedAttributesList(false);
		int size = al.size();

		for ( int i = 0; i < size ; i++ ) {
			JboViewAttr attr = (JboViewAttr)al.get(i);
				if ( attr.isKeyAttr() ) {
					// LinkedHashMap keeps attribute order. Two key attributes with the same XML
					// name collapse into one entry, so the map can be smaller than
					// getSDOKeyAttributeCount.
					map.put( JboSDOViewAttrBuilderSrc.getXMLName(attr),
							 JboSDOViewAttrBuilderSrc.getJavaTypeName(attr));

				}
		}
		return map;
	}
	
	/**
	* @return int count of key attributes for sdo xsd output
	*/
	int getSDOKeyAttributeCount() {
		int count = 0;
		// Reads the uncloned merged list. It counts the key flags as they currently stand.
		ArrayList al = getExtendedAttributesList(false);
		int size = al.size();
		for ( int i = 0; i < size ; i++ ) {
			JboViewAttr attr = (JboViewAttr)al.get(i);

			if ( attr.isKeyAttr() ) {
				count++;
			}
		}
		return count;
	}
	
	/**
	 * kept for backward compatibility.
	 * @param vcr
	 */
	public void addCriteria(JboViewCriteria vcr)
	{
		addViewCriteria(vcr);
	}

    /**
     * Add a view criteria to this view object if not already added. 
     * @param vcr
     */    
    public void addViewCriteria(JboViewCriteria vcr) 
    {
    	// Duplicates by equals are ignored without any notification. Adding sets no change bit,
    	// unlike removal.
    	if (!mCriteria.contains(vcr)) 
        {
			notifyBeforeSet("addCriteria");
            mCriteria.add(vcr);
            notifyAfterSetProperty("addCriteria",false,false,false,false);
    	}
    } //addCriteria
    
    /**
     * Remove a view criteria from this view object.
     * @param vcr
     */    
    public void removeViewCriteria(JboViewCriteria vcr) 
    {
    	if (mCriteria.contains(vcr)) 
        {
			notifyBeforeSet("removeCriteria");
            mCriteria.remove(vcr);
            changeEventId |= JboChangeEvent.EVENT_CHILD_REMOVED;
            notifyAfterSetProperty("removeCriteria",false,false,false,false);
    	}
    } //removeViewCriteria
    
    /**
     * Add a view criteria usage to this view object if not already added. 
     * @param vcru
     */    
    public void addViewCriteriaUsage(JboViewCriteriaUsage vcru) 
    {
    	if (!mCriteriaUsage.contains(vcru)) 
        {
			notifyBeforeSet("addCriteriaUsage");
            mCriteriaUsage.add(vcru);
            notifyAfterSetProperty("addCriteriaUsage",false,false,false,false);
    	}
    } //addCriteriaUsage
    
    /**
     * Remove a view criteria usage from this view object.
     * @param vcru
     */    
    public void removeViewCriteriaUsage(JboViewCriteria vcru) 
    {
    	if (mCriteriaUsage.contains(vcru)) 
        {
			notifyBeforeSet("removeCriteriaUsage");
            mCriteriaUsage.remove(vcru);
            changeEventId |= JboChangeEvent.EVENT_CHILD_REMOVED;
            notifyAfterSetProperty("removeCriteriaUsage",false,false,false,false);
    	}
    } //removeViewCriteriaUsage
    
    /**
     * view criteria check whether there is a bind
	 */    
    public boolean isBindVariableReferenced(String bindVarName)
    {
    	// Only this view's own criteria are checked, not inherited ones.
    	for (int i = 0; i < mCriteria.size(); i++) 
        {
			if (((JboViewCriteria) mCriteria.get(i)).isBindVariableReferenced(bindVarName))
				return true;
        }
      
    	return false;
	}

    /**
     * view criteria replace reference.
     */    
    public void renameBindVariable(String sOldName,String sNewName)
    {
    	for (int i = 0; i < mCriteria.size(); i++) 
        {
			((JboViewCriteria) mCriteria.get(i)).renameBindVariable(sOldName,sNewName);
        }      
    }


    /**
     * Retrieve the list of view criteria of this view object.
     * @return
     */    
    public ArrayList getViewCriteriaList() 
    {
    	return mCriteria;
    } //getViewCriteriaList
    
   /**
    * Retrieves merged view criteria list between the extended VO and this
    * @return criteria list
    */
    public ArrayList getExtendedViewCriteriaList(boolean bCloneAttrs) 
    {
        // Same root-first merge as getExtendedAttributesList. Inherited criteria are cloned once
        // and marked super, local criteria are appended, and there is no index renumbering.
        ArrayList returnCrit = null;
        JboView extendedVo = (JboView) getSuperObjectNoException(this);
        
        if ( extendedVo != null) 
        {
        	//get the list thru hierarchy minus the current vo
            returnCrit = extendedVo.getExtendedViewCriteriaList(bCloneAttrs);
            //loop thru addinging the view specific criteria from all extended VOs to returnAll
            for ( int i = 0; i < returnCrit.size(); i++ ) 
            {
            	JboViewCriteria crit = (JboViewCriteria) returnCrit.get(i);
                if ( !crit.isSuper() ) //is super has been set to true when the attribute is overriden in subclass, so essentially, ignore
                {
                    if(bCloneAttrs) 
                    {
                    	try 
                    	{
	                        crit = (JboViewCriteria) crit.cloneObject();
						} 
						catch(Exception ex) 
						{
							ex.printStackTrace();
						}
                        crit.setSuper(true);
                    }
	                
	                //set super criteria with theExtVoDef definition, so that the props are accurate
                    returnCrit.set(i,crit);
                }
            }
            //then merge in this VO
           ArrayList crits = getViewCriteriaList();
            for ( int i = 0; i < crits.size(); i++ ) {
                returnCrit.add( crits.get(i));
            }
        }
        else //this vo is the root vo, so just add criteria list
        {
        	returnCrit = (ArrayList) getViewCriteriaList().clone();
        }

        return returnCrit;
    } //getExtendedViewCriteriaList()    

    /**
     * Returns the merged view criteria list between this and all extended objects.  Overrides criteria
     * with same names.
     * @return The merged View Criteria List.
     */
    public ArrayList getMergedViewCriteriaList() {
        // Same replace-in-place merge as getMergedAttributesList, matching criteria by name.
        ArrayList myAttrs = (ArrayList) getViewCriteriaList().clone();

        //get view definition for logical parent VO
        JboView extendedVo = (JboView) getSuperObjectNoException(this);
        ArrayList returnAttrs;
        if( extendedVo != null) 
        {
            ArrayList al = extendedVo.getMergedViewCriteriaList();

            int mySize = myAttrs.size();
            int size = al.size();
            for(int i=mySize-1;i>=0;i--) 
            {
                JboViewCriteria attr = (JboViewCriteria) myAttrs.get(i);
                if(attr.isOverride()) 
                {
                    JboViewCriteria superAttr = (JboViewCriteria)JboAttributeList.findObjectByName(al,attr.getName());
                    int index = al.indexOf(superAttr);
                    if(index>-1) 
                    {
                        al.set(index,attr); // replace with more restrictive
                        myAttrs.remove(i);
                    }
                }
            }
            returnAttrs = al;// we have modified this copy above
            size = myAttrs.size();
            for(int i=0;i<size;i++)
            {
                returnAttrs.add(myAttrs.get(i));
            }
        } 
        else //this vo is the root vo, so just add criteria list
        {
            returnAttrs = myAttrs;
        }
        return returnAttrs;
    }    
        
  /**
   * resetAttributeList on all view criteria.  This gets called from every add,remove
   * of an attribute on this JboView.
   */
  public void resetViewCriteriaAttributeList() {
        for (int i = 0; i < mCriteria.size(); i++) {
			JboViewCriteria vc = (JboViewCriteria) mCriteria.get(i);
			vc.resetAttributeList();
        }
  }

  /**
   * find ViewCriteria object by name
   * @return matching ViewCriteria.
   */
  public JboViewCriteria findViewCriteriaByName(String name) {
			// Searches the uncloned merged list, so the result is the owning view's own instance.
			return (JboViewCriteria) 
				findNamedObjectInList(getExtendedViewCriteriaList(false),name);
  }

  
  /**
   * Gets the declarative where clause.
   */
  public JboDeclarativeWhereClause getDeclarativeWhereClause() {
  		return mDeclarativeWhereClause;
  }
  
  /**
   * Sets the declarative where clause and makes this view its owner.
   */
  public void setDeclarativeWhereClause(JboDeclarativeWhereClause declWC) {
  		// Null is accepted and clears the clause. No before-set notification is sent.
  		mDeclarativeWhereClause = declWC;
  		if (mDeclarativeWhereClause != null) {
  			mDeclarativeWhereClause.setObjectOwner(this);
  		}
  		notifyAfterSetProperty("declarativeWhere");
  }
	
  /**
   * Returns a List of SortCriteria objects in the view object.
   * @return ArrayList list of SortCriteria objects.
   */
  public ArrayList getSortCriteriaList() {
		// mSortCriteria starts null and must be assigned before this is called.
		return mSortCriteria.getSortCriteriaList();
	}
	
	/**
	 * Sets the list of SortCriteria objects.
	 * @param sortList is the list of SortCriteria objects.
	 */
	public void setSortCriteriaList(ArrayList sortList) {
		mSortCriteria.setSortCriteriaList(sortList);
	}
	
	/**
	 * processJboChangeEvent
	 * Processes any pending events.
	 */
	public void processJboChangeEvent()
	{
		super.processJboChangeEvent();

		//reset the change event id on the array list
		attrs.changeEventId = 0;
	}
	
	/**
	 * Determines whether a change of the given object affects the generated class of this view:
	 * a linked view with an exposed accessor, or an entity used by this view.
	 * @param object
	 * @return boolean
	 */
	protected boolean isObjectTypeChangeSensitive(JboNamedObject object) {
		if (isClassGenerated()) 
		{
			// View links are checked only when accessors are generated. Detail links match on the
			// source end's view, master links on the destination end's view, both by identity.
			if ((getGenerateAccessors()) && object instanceof JboView)
			{
				checkLoadResolveLinkAccessors();
				for (int i = 0; i < detailLinks.size(); i++)
				{
					JboViewLink vl = (JboViewLink)detailLinks.get(i);

					JboView vo = vl.getSrcEnd().getOwningView();
					if (vo != null && vo == (JboView)object)
					{
						if (vl.getSrcEnd().isExposedAccessor())
							return true;
					}
				}
				
				for (int i = 0; i < masterLinks.size(); i++)
				{
					JboViewLink vl = (JboViewLink)masterLinks.get(i);

					JboView vo = vl.getDstEnd().getOwningView();
					if (vo != null && vo == (JboView)object)
					{
						if (vl.getDstEnd().isExposedAccessor())
							return true;
					}
				}
			}
			
			if (object instanceof JboEntity)
			{
				// Only this view's own usages are checked, not inherited ones.
				for (int i = 0; i < usages.size(); i++)
				{
					JboEntityUsage usage = (JboEntityUsage)usages.get(i);
					JboEntity entity = usage.getEntity();
					if (entity != null && entity == (JboEntity)object)
					{
						return true;
					}
				}
			}
		}
		
		return super.isObjectTypeChangeSensitive(object);
	}
	
	/**
	 * Gets expert mode. True if the extended view is in expert mode, if this view has
	 * no entity usages and no query text, or if the expert mode flag is set.
	 */
	public boolean isExpertMode() {
		
		//get view definition for logical parent VO
        JboView extendedVo = (JboView) getSuperObjectNoException(this);
        if ( extendedVo != null && extendedVo.isExpertMode() ) 
        {
            return true;
        }
        // && binds tighter than ||, so a null queryClause alone counts as an empty query.
        // setSuperObject can leave it null. The usage list includes inherited usages.
        if ( getExtendedUsagesList().size() == 0 &&
			 (queryClause == null ||
			  (queryClause.fullSql == null || queryClause.fullSql.length() <= 0) &&
			  (queryClause.selectClause == null || queryClause.selectClause.length() <= 0) &&
			  (queryClause.getSelectClauseFlags() & 1) == 0)) {
				return true;
		  }
		return bExpertMode;
	}
}
