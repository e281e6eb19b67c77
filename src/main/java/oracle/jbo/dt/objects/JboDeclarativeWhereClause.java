package oracle.jbo.dt.objects;

import java.util.ArrayList;

import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

/** 
 * Declarative Where Clause class is used to manage the XML building where clause
 * This is definition object only, to persist definition in the XML file.
 */
public final class JboDeclarativeWhereClause extends JboNamedObject
{
  public static final String PNAME_DECLARATIVEWHERECLAUSE = "DeclarativeWhereClause";  
  
  /**
   * Holds at most one criteria. The list form is what readChildList and getViewCriteriaList work
   * with.
   */
  private final ArrayList mCriteria = new ArrayList();
    
  /**
   *  Constructs an DeclarativeWhereClause.    
   */
  public JboDeclarativeWhereClause()
  {
    super();
    setName(PNAME_DECLARATIVEWHERECLAUSE);
  }
  
  /**
   *  Sets a where clause criteria    
   */
  public void setViewCriteria( JboViewCriteria crit )
  {
    // A null criteria is ignored. A non-null one replaces the current one.
    if (crit != null)
    {
      mCriteria.clear();
     
      mCriteria.add(crit);
    }
  }

  /**
   *  Returns a where clause criteria    
   */
  public JboViewCriteria getViewCriteria()
  {
    if (mCriteria.size() > 0)
        return (JboViewCriteria)mCriteria.get(0);
    else
        return null;
  }

  /**
   *  Returns a where clause criteria list
   */
  public ArrayList getViewCriteriaList()
  {
    // mCriteria is final and never null, so this always returns the live list. Changes made by
    // callers change this object.
    if (mCriteria != null)
        return mCriteria;
    else
        return null;
  }
    
  public final String getXMLElementTag()
  {
    return "DeclarativeWhereClause";
  }

  /*****************************************************
   *  Methods to allow greater control of persistence. *
   *****************************************************/
  /**
   * Read the children nodes of the DeclarativeWhereClause node 
   * @param xmlDoc the DefElement Definition of the XML file structure
   */
    protected final void readChildren( DefElement xmlDoc )
    {
        // The existing list is handed to readChildList and then cleared. Only the first criteria
        // read is kept.
        ArrayList newCriteria = JboBaseObject.readChildList(xmlDoc, this, "ViewCriteria", 
        "oracle.jbo.dt.objects.JboViewCriteria", mCriteria, null);
        
        mCriteria.clear();
        
        if (newCriteria != null && newCriteria.size() > 0)
        { 
            JboViewCriteria crit = (JboViewCriteria)newCriteria.get(0); 
               
            setViewCriteria(crit);
        }
    }
    
    /**
     * Writes the children nodes of this View Criteria.
     * @param jos
    * @throws DefPersistenceException
     */
    public final void writeChildren(DefWriter jos) throws DefPersistenceException
    {    
        if (mCriteria.size() > 0)
        {
            JboViewCriteria crit = (JboViewCriteria)mCriteria.get(0);
                
            if (crit != null)
                crit.writeObject(jos);
        }
    }
    
    public String getDefXMLNameSpace()
    {
        return "http://xmlns.oracle.com/bc4j";
    }
}
