/*
 * Holds the optional view-object tuning settings that a PDef records, such as access mode, query
 * hint, range size, paging cache factor and tri-state flags. Each field starts at an unset marker,
 * -1 or DEFAULT_*, from initDefaults. readContents resets these markers and then reads the XML
 * element, and writeContents writes only the values that differ from them. Each setter compares
 * against the current value and brackets the assignment with notifyBeforeSet and
 * notifyAfterSetProperty, so listeners hear only real changes. readContents needs the definition
 * object to be a JboView that is already set.
 */
package oracle.jbo.dt.objects.pdef;

import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

/*==============================================================================
* Description:  Class that represents the persist definition (PDef) for a JboView object.
*=============================================================================*/
public class JboViewPDef extends JboBasePDef
{
    /**
     * -2 marks an unspecified value; writeContents compares rangeSize against DEFAULT_RANGE_SIZE
     * to decide whether to write it.
     */
    public static int DEFAULT_RANGE_SIZE = -2;
    public static int DEFAULT_MAXFETCH_SIZE = -2;
    public static int DEFAULT_FETCH_MODE = -2;
    
    /**
     * Tri-state flags using -1 unset, 0 false and 1 true, matching JboBasePDef's readPDefBoolean
     * and writePDefBoolean.
     */
    int mPassivatable;
    int mPassivateTransients; 
    int mViewLinkAccessorRetained;
    int mSelectAllAttributes;
    String hintClause;
    String accessMode;
    int maxFetchSize;
    int fetchMode;
    int mPageIterMode;
    int rangeSize;
    int rangePagingCacheFactor; // value -1 reserved for unset
    
    public JboViewPDef()
    {
        initDefaults();
    }
    
    /**
     * Called from the constructor and again at the start of each read, so an attribute missing
     * from the XML reverts to unset instead of keeping a value from an earlier read.
     */
    protected void initDefaults(){
        mPassivatable = -1;
        mPassivateTransients = -1;
        mViewLinkAccessorRetained = -1;
        mSelectAllAttributes = -1;
        hintClause = null;
        accessMode = null;
        mPageIterMode = -1;
        fetchMode = DEFAULT_FETCH_MODE;
        maxFetchSize = DEFAULT_MAXFETCH_SIZE;
        rangeSize = DEFAULT_RANGE_SIZE;
        rangePagingCacheFactor = -1;       
    }

    public void closeObject() {
       
        super.closeObject();
    }

    public static String getTypeName() {
        return "View Object PDEF";
    }

    public void setDefObject(JboBaseObject obj ) {
        
        super.setDefObject(obj);
    }

    public String getObjectTypeName() {
        return getTypeName();
    }

    public String getXMLElementTag() {
        return "PDefViewObject";
    }
    
    public void writeChildren(DefWriter jos) throws DefPersistenceException {
        super.writeChildren(jos);
    }

    public void writeContents(DefWriter jos) throws DefPersistenceException {
        super.writeContents(jos);
        
        JboView vo = (JboView)getDefObject();
        
        // Each value is written only when set: strings when non-null, the cache factor when not
        // -1, flags when not negative and range size when not -2.
        if (accessMode != null)
            jos.writeString(JboView.PNAME_AccessMode, accessMode);  

        if (hintClause != null)
            jos.writeUserString(JboView.PNAME_QueryHint, hintClause);        
  
        if (rangePagingCacheFactor != -1)
            jos.writeInt(JboView.PNAME_RangePagingCacheFactor, rangePagingCacheFactor);        

        writePDefBoolean(jos, JboView.PNAME_viewLinkAccessorRetained,mViewLinkAccessorRetained);
        writePDefBoolean(jos, JboView.PNAME_selectAllAttributes,mSelectAllAttributes);

        if (rangeSize != DEFAULT_RANGE_SIZE)
            jos.writeInt(JboView.PNAME_RangeSize, rangeSize);

    }

    /**
     * getDefObject must already hold a JboView; if it is null, the isSQLIndependenceMode call
     * throws NullPointerException, and another type fails the cast.
     */
    protected void readContents(DefElement xDoc) {      
        initDefaults();  
        super.readContents(xDoc);
        JboView vo = (JboView)getDefObject();
        accessMode = readPDefString(xDoc, JboView.PNAME_AccessMode);
        hintClause = readPDefString(xDoc, JboView.PNAME_QueryHint);

        // readPDefInt's -1 for a missing attribute matches this field's unset marker.
        rangePagingCacheFactor = readPDefInt(xDoc, JboView.PNAME_RangePagingCacheFactor);

        mViewLinkAccessorRetained = readPDefBoolean(xDoc,JboView.PNAME_viewLinkAccessorRetained);
    
        // The select-all flag is read only in SQL independence mode; otherwise it stays -1 from
        // initDefaults.
        if (vo.isSQLIndependenceMode()) {
            mSelectAllAttributes = readPDefBoolean(xDoc,JboView.PNAME_selectAllAttributes);
        }
        
        // Read directly rather than through readPDefInt, so a missing attribute leaves
        // DEFAULT_RANGE_SIZE (-2) instead of -1; non-numeric text throws NumberFormatException.
        String str = xDoc.readString(JboView.PNAME_RangeSize);
        if (str != null)
            {rangeSize = Integer.valueOf(str).intValue();}
    }

    protected void readChildren(DefElement xmlDoc) {
        super.readChildren(xmlDoc);
    }
    
     public int getFetchSize() {
        return -1;
    }
     public int getMaxFetchSize() {
          return -1;
     }

     public int getFetchMode() {
         return fetchMode;
     }
     /**
      * The listener property name here is a literal string, as in the hint, access mode, range
      * size and cache factor setters, rather than a JboView.PNAME constant.
      */
     public void setFetchMode(int newFetchMode) {
         if (fetchMode != newFetchMode) {
             notifyBeforeSet("fetchMode");
             fetchMode = newFetchMode;
             notifyAfterSetProperty("fetchMode");
         }
     }
    public String getOptimizationHintClause() {
        return hintClause;
    }
    public void setOptimizationHintClause(String hint) {
        // JboUtil.isStringValueChanged decides whether the hint differs; the notifications fire
        // only when it reports a change.
        if (JboUtil.isStringValueChanged(hint, hintClause))
        {
            notifyBeforeSet("hintClause");
            hintClause = hint;
            notifyAfterSetProperty("hintClause");
        }
    }
    public int getPassivatable() {
        return mPassivatable;
    }
    
    public void setPassivatable(int val) {
        if (mPassivatable != val) {
            notifyBeforeSet(JboView.PNAME_Passivatable);
            mPassivatable = val;
            notifyAfterSetProperty(JboView.PNAME_Passivatable);
        }
    }
    
    public int getPassivateTransients() {
        return mPassivateTransients;
    }    
  
    public void setPassivateTransients(int val) {
        if (mPassivateTransients != val) {
            notifyBeforeSet(JboView.PNAME_PassivateTransients);
            mPassivateTransients = val;
            notifyAfterSetProperty(JboView.PNAME_PassivateTransients);
        }
    }    
  
    public int getViewLinkAccessorRetained() {
        return mViewLinkAccessorRetained;
    }    
  
    public void setViewLinkAccessorRetained(int b) {
        if (mViewLinkAccessorRetained != b) {
            notifyBeforeSet(JboView.PNAME_viewLinkAccessorRetained);
            mViewLinkAccessorRetained = b;
            notifyAfterSetProperty(JboView.PNAME_viewLinkAccessorRetained);
        }
    }    

    public void setPageIterMode(int num) {
        // only modes 0 and 1 are kept; anything else means unset
        int val=-1;
        switch (num) {
            case 0:
            case 1:
                val = num;
                break;
            default:
                ;
        }

        // The comparison uses the normalized value, so setPageIterMode(5) becomes -1 and notifies
        // only if a mode of 0 or 1 was stored before.
        if (val != mPageIterMode) {
            notifyBeforeSet(JboView.PNAME_pageIterMode);
            mPageIterMode = val;
            notifyAfterSetProperty(JboView.PNAME_pageIterMode);
        }    
    }    

    public int getPageIterMode() {
        return mPageIterMode;
    }    
    
    public int getSelectAllAttributes() {
        return mSelectAllAttributes;
    }

    public void setSelectAllAttributes(int val) {
        if (mSelectAllAttributes != val){
            notifyBeforeSet(JboView.PNAME_selectAllAttributes);
            mSelectAllAttributes = val;
            notifyAfterSetProperty(JboView.PNAME_selectAllAttributes);
        }
    }    
    
    public String getAccessMode() {
        return accessMode;
    }
    
    public void setAccessMode(String accessMode) {
        
        if (JboUtil.isStringValueChanged(accessMode, this.accessMode))
        {
            notifyBeforeSet("accessMode");
            this.accessMode = accessMode;
            notifyAfterSetProperty("accessMode");
        }
        
    }

    public int getRangeSize() {
        return rangeSize;
    }
    
    /**
     * Setting DEFAULT_RANGE_SIZE (-2) makes writeContents stop writing the range size.
     */
    public void setRangeSize(int r) {
        
        if (r != rangeSize)
        {
            notifyBeforeSet("rangeSize");
            rangeSize = r;
            notifyAfterSetProperty("rangeSize");
        }
    }        
    
    public int getRangePagingCacheFactor() {
        return this.rangePagingCacheFactor;
    }

    /**
     * Setting -1 returns the factor to unset, so the next write omits it.
     */
    public void setRangePagingCacheFactor(int factor) {
        if (factor != rangePagingCacheFactor) {
            notifyBeforeSet("rangePagingCacheFactor");
            this.rangePagingCacheFactor = factor;
            notifyAfterSetProperty("rangePagingCacheFactor");
        }
    }      

}
