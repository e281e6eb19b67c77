package oracle.jbo.dt.objects;

import java.util.Iterator;

import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;

/**
 * Used to define default search on a ViewObject
 */
public class JboDisplayCriteria extends JboNamedObject 
{
    /**
     * These defaults match what readContents sets when the XML has no hint: show, but do not
     * execute.
     */
    private boolean mShowCriteria      = true;
    private boolean mAutoExecuteCriteria = false;
    private String mViewCriteriaName = null;
    
	public JboDisplayCriteria()
	{
	}
    
    /**
    * Does nothing; the criteria is referenced by name only.
     * @param name
    */
    public void setSearchCriteria(String name)
    {
    }
    
    /**
    * Does nothing; the criteria is referenced by name only.
     * @param vc
    */
    public void setSearchCriteria(JboViewCriteria vc)
    {

    }
    
    /**
    * Used to set the name of the criteria
     * @param searchCriteriaName
    */
    public void setSearchCriteriaName(String searchCriteriaName)
    {
        mViewCriteriaName = searchCriteriaName;
        // The object's name is kept identical to the criteria name.
        this.name = searchCriteriaName;
    }
    
    /**
    * Used to get the name the of the View Criteria
     * @return
    */
    public String getSearchCriteriaName()
    {
        return mViewCriteriaName;
    }
    
    /**
    * Used to get the criteria
     * @return JboViewCriteria - this will always return null; only the name
     * of the View Criteria is available.
    */
    public JboViewCriteria getSearchCriteria()
    {
        return null; 
    }
    
    /**
     * Sets if this criteria should be automatically shown and executed
     * @param autoExecute
    */
    public void setAutoExecuteCriteria(boolean autoExecute)
    {
        mAutoExecuteCriteria = autoExecute;
    }
    
    /**
    * Returns if this criteria should be automatically shown and executed
    */
    public boolean getAutoExecuteCriteria()
    {
        return mAutoExecuteCriteria;
    }
    
    /**
     * Sets if this criteria should be displayed as a search form in the
     * showView method of the View Manager
     * @param showCriteria
     */
    public void setShowCriteria(boolean showCriteria)
    {
        mShowCriteria = showCriteria;
    }
    
    /**
     * Returns if this criteria should be displayed as a search form in the
     * showView method of the View Manager
     */
    public boolean getShowCriteria()
    {
        return mShowCriteria;
    }
    
    /**
    * Set the owning object from the base object of the view
    */
    protected void setOwningObject(JboBaseObject object)
    {
        mOwner = object;
    }    

    /**
    * Read the node passing it to readContents and readChildren
     * @param xmlDoc
    */
    protected void loadFromXMLFile(DefElement xmlDoc)
    {
	readContents(xmlDoc);
	readChildren(xmlDoc);
    }
	
    protected void loadResolveReferencesXML(JboBaseObject owner)
    {
	// nothing to resolve
    }
	
    /**
     * Read the criteria name and hint from the xml doc
     * @param xmlDoc
     */
    protected final void readContents(DefElement xmlDoc)
    {
    	super.readContents(xmlDoc);    
    	setSearchCriteriaName(xmlDoc.readString("Name"));
        
        String criteriaHint = xmlDoc.readString("Hint");  
        
        // "hide" turns showing off but leaves the auto-execute flag as it was. Any other value, or
        // no hint, shows the criteria; only "showAndExecute" also executes it.
        if ("hide".equals(criteriaHint))
        {
            setShowCriteria(false);
        }
        else
        { 
            setShowCriteria(true);
            
            if ("showAndExecute".equals(criteriaHint))
            {
                setAutoExecuteCriteria(true);
            }
            else
            {
                setAutoExecuteCriteria(false);
            }
        }
    }

    /**
     * Write the saved criteria as an XML
     * This method writes out criteria saved as the default search on the view
     * object. If the criteria name is null, a null name is written out.
     * @param jos
     */
    public final void writeContents(DefWriter jos) throws DefPersistenceException
    {
	super.writeContents(jos);

    	String vcName = getSearchCriteriaName();
    
    	if (vcName == null)
        {
            jos.writeString("Name", null);
        }
        
        // write the hint; showing without executing is the default
        if (getShowCriteria() == false)
        {
            jos.writeString("Hint", "hide");
        }
        else if (getAutoExecuteCriteria())
        {
            jos.writeString("Hint", "showAndExecute");
        }
        else
        {
            // write out a null
            jos.writeString("Hint", null);
        }
    }

    /*********************************************************
     **** validation *****************************************
     * *******************************************************/
     
    /**
    * validates the view object display criteria
    * verifies the default search(if any) is a valid
    * view criteria name
     * @param vo
     * @throws JboValidateObjectException
    */
	public void validateObject(JboView vo) throws JboValidateObjectException
	{
		// make sure any default search is a valid view criteria for this view
        if (mViewCriteriaName != null)
		{
          JboViewCriteria object = null;
		  // The first criteria whose name matches wins. When none matches, the error reports the
		  // criteria name and then the view's full name.
		  Iterator crits = vo.getExtendedViewCriteriaList(false).iterator();
		  while (crits.hasNext())
		  {
			JboViewCriteria vc = (JboViewCriteria)crits.next();
			if (mViewCriteriaName.equals(vc.getName()))
			{
				object = vc;
				break;
			}
		  }

          if (null == object)
          {
            Object[] args = {mViewCriteriaName, vo.getFullName()};
            String msg = Res.format(Res.CUTPOINTERROR, args);
            msg += JboObjectReference.getContainerMessageInfo(getOwningBaseObject());
            throw new JboReferenceException(msg, vo, mViewCriteriaName, new JboObjectReference());
          }
		}
    }	

    /*********************************************************************
     ******************* JboBaseObject overrides *************************
     ********************************************************************/

    /**
     * Get the tag to be used when writing the element to the XML document    
     */
    public String getXMLElementTag()
    {
        return "DisplayCriteria";
    }
    
    /**
     * Compare this JboBaseObject instance with an XML element to see if the 
     * element matches this object.
     * @param elem XML element to be compared with this object
     * @return True if the element has this object's tag, criteria name and hint,
     *         false otherwise.
     */ 
    public boolean checkElement(Element elem)
    {
        // Match rules: the tag must equal "DisplayCriteria". If the element has a Name, it must
        // equal a non-null criteria name; if it has none, the criteria name must be null.
        if (elem.getNodeName().equals(getXMLElementTag()))
        {
            if (elem.hasAttributeNS(null, "Name"))
            {
                // check the name
                Attr srcName = elem.getAttributeNodeNS(null, "Name");
                String searchCriteria = srcName.getNodeValue();
                String criteriaName = getSearchCriteriaName();
                if (criteriaName == null || !searchCriteria.equals(criteriaName))
                {
                    return false;
                }
            }
            else if (getSearchCriteriaName() != null)
            {
                return false;
            }
            
            // now check the hint and default show is true
            if (elem.hasAttributeNS(null, "Hint"))
            {
                Attr hintAttr = elem.getAttributeNodeNS(null, "Hint");
                String hint = hintAttr.getNodeValue();
                
                if ("hide".equals(hint))
                {
                    if (getShowCriteria() || getAutoExecuteCriteria())
                    {
                      return false;
                    }
                }
                else if (!getShowCriteria() || getAutoExecuteCriteria() != "showAndExecute".equals(hint))
                {
                    return false;
                }
            }
            else if (getShowCriteria() == false || 
                     getAutoExecuteCriteria() == true)
            {
                // this is the default value set in readContents
                return false;
            }
            
            return true;
        }
        
        return false;
    }
}
