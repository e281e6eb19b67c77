/*
 * Holds the list-of-values display settings for an attribute and moves them between memory, the
 * LOVUIHints XML element and the owner's resource bundle. readContents and readChildren fill the
 * fields from XML, and writeContents and writeChildren emit them again. Search and display flags
 * are delegated to a nested JboDisplayCriteria. The null-value text is never stored in XML: its
 * key is derived from the owner's type and name, and the text is read and written through the
 * owner's resource strings, so mOwner must be set before those methods give useful results.
 */
package oracle.jbo.dt.objects;

import java.util.ArrayList;

import oracle.jbo.common.ListBindingDef;
import oracle.jbo.dt.common.ResourceELResolver;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

/**
 * List of values UI hints for an attribute,
 * persisted in the VO XML definition file as a LOVUIHints element
 * with its ListDisplayAttrNames and DisplayCriteria children.
 */
public class JboLOVUIHints extends JboNamedObject
{
    /**
     * XML attribute names shared by the read and write methods; PNAME_ListType also serves as the
     * unique id attribute name returned by getUniqueAttrIdName.
     */
    protected static final String PNAME_ListType = "ListType";
    protected static final String PNAME_ListNullValueFlag = "NullValueFlag";
    protected static final String PNAME_ListNullValueId = "NullValueId";
    private int mListType;
    private ArrayList mDisplayAttributes;
    private int mMRUCount;
    /**
     * -1 means no range size; when ListRangeSize is absent from XML, readRangeSize replaces it
     * with the default for the list type.
     */
    private int mRangeSize = -1; //list range size
    private int mNullValueFlag;
    private String mNullValueId; //resourcKey for current NullValueText
    private String mNullValueText;
    /**
     * Zero means unset, and writeContents omits both combo attributes while they are not positive.
     */
    private int mComboDisplayAttributeCount = 0;
    private int mComboRowCount = 0;
    /**
     * Created in the constructor and replaced only by setDisplayCriteria; the criteria accessors
     * below dereference it without a null check, so it must not be set to null.
     */
    private JboDisplayCriteria mDisplayCriteria;
    /**
     * List type 105 and null-value flag -1 are the same values isDefault treats as the default
     * state.
     */
    public JboLOVUIHints()
    {
        setListType(105);
        setNullValueFlag(-1);
        mDisplayCriteria = new JboDisplayCriteria();
    }

    public int getListType()
    {
        return mListType;
    }

    public void setListType(int listType)
    {
        mListType = listType;
    }

    /**
     * List types 113 and 108 count as search lists, and that choice decides the default range
     * size.
     */
    public static boolean isListSearch(int type)
    {
        return ((type == 113) || (type == 108));
    }
    
    /**
     * For example, type 113 gives 10 and type 105 gives -1.
     */
    public static int getDefaultRangeSize(int type)
    {
      if (isListSearch(type))
      {
          return 10;
      }
      else
      {
          return -1;
      }      
    }    

    public ArrayList getDisplayAttributes()
    {
        return mDisplayAttributes;
    }

    public void setDisplayAttributes(ArrayList mDisplayAttributes)
    {
        this.mDisplayAttributes = mDisplayAttributes;
    }

    public int getMRUCount()
    {
        return mMRUCount;
    }

    public void setMRUCount(int mMRUCount)
    {
        this.mMRUCount = mMRUCount;
    }

    public int getRangeSize()
    {
        return mRangeSize;
    }

    public void setRangeSize(int rangeSize)
    {
        mRangeSize = rangeSize;
    }

    public final int getComboDisplayAttributeCount()
    {
        return mComboDisplayAttributeCount;
    }

    public void setComboDisplayAttributeCount(int mComboDisplayAttributeCount)
    {
        this.mComboDisplayAttributeCount = mComboDisplayAttributeCount;
    }

    public final int getComboRowCount()
    {
        return mComboRowCount;
    }

    public void setComboRowCount(int mComboRowCount)
    {
        this.mComboRowCount = mComboRowCount;
    }

    public int getNullValueFlag()
    {
        return mNullValueFlag;
    }

    public void setNullValueFlag(int nullValueFlag)
    {
        mNullValueFlag = nullValueFlag;
    }

    /**
     * Returns the NullValueText resource key, if any.
     */
    public String getNullValueResKey()
    {
        return mNullValueId;
    }

    /**
     * Returns the NullValueText resource key.
     * If the key already exists it is returned, otherwise it is generated.
     */
    protected String getNullValueId()
    {
        //Generate a nullValueId based on the Owner type
        if (null == mNullValueId || mNullValueId.length() == 0)
        {
            // A view owner always gets the same fixed key. An accessor or list value named "Dept"
            // gets "Dept_LOVUIHints_NullValueId". Any other owner leaves the key as it was,
            // possibly null. The generated key is stored, so later calls reuse it.
            if (mOwner instanceof JboView)
            {
                mNullValueId = "LOVUIHints_NullValueId";
            }
            else if (mOwner instanceof JboViewAccessor)
            {
                mNullValueId = mOwner.getName() + "_LOVUIHints" + "_NullValueId";
            }
            else if (mOwner instanceof JboListValue)
            {
                mNullValueId = mOwner.getName() + "_LOVUIHints" + "_NullValueId";
            }

        }
        return mNullValueId;
    }

    /**
     * Set the NullValueText resource key.
     */
    public void setNullValueId(String nullValueId)
    {
        mNullValueId = nullValueId;
    }

    /**
     * Gets the localized NullValueText based on the nullValueResKey.
     * Uses the Owner to look up the nullValueText.
     */
    public String getNullValueText()
    {
        // The text is looked up again on every call and overwrites the cached field. For an
        // accessor or list value, the lookup goes to the owning object. Because getNullValueId may
        // generate and store a key here, a later writeContents will persist NullValueId.
        if (mOwner instanceof JboView)
        {
            mNullValueText = ((JboView) mOwner).getResourceString(getNullValueId());
        }
        else if (mOwner instanceof JboViewAccessor)
        {
            mNullValueText =
                ((JboViewAccessor) mOwner)
                    .getOwningObject().getResourceString(getNullValueId());
        }
        else if (mOwner instanceof JboListValue)
        {
            mNullValueText =
                ((JboListValue) mOwner)
                    .getOwningObject().getResourceString(getNullValueId());;
        }

        // With an owner of any other type, this returns whatever text was cached last.
        return mNullValueText;
    }

    /**
     * Sets the localized NullValueText resource key to the given text.
     * If the key is already an EL expression, it is not overridden.
     */
    public void setNullValueText(String nullValueText)
    {
        // When the stored key is an EL expression, neither the cached text nor the resource bundle
        // is touched.
        if (ResourceELResolver.isResKeyEL(getNullValueResKey()))
        {
            return;
        }

        mNullValueText = nullValueText;
        //In order to persist the value, we add the value to the resouce bundle file here
        if (null != mNullValueText && mNullValueText.trim().length() > 0)
        {
            if (mOwner instanceof JboView)
            {
                ((JboView) mOwner)
                    .setResourceString(getNullValueId(), mNullValueText);
            }
            else if (mOwner instanceof JboViewAccessor)
            {
                ((JboViewAccessor) mOwner)
                    .getOwningObject()
                    .setResourceString(getNullValueId(), mNullValueText);
            }
            else if (mOwner instanceof JboListValue)
            {
                ((JboListValue) mOwner)
                    .getOwningObject()
                    .setResourceString(getNullValueId(), mNullValueText);

            }
        }
        //If mNullValueText is not set, we need to remove the previously set resource
        else
        {
            // For a view owner, null is passed to remove the entry. For the other two owners, the
            // current text, which here is null or blank, is passed as it stands.
            if (mOwner instanceof JboView)
            {
                ((JboView) mOwner)
                    .setResourceString(getNullValueId(), null);
            }
            else if (mOwner instanceof JboViewAccessor)
            {
                ((JboViewAccessor) mOwner)
                    .getOwningObject()
                    .setResourceString(getNullValueId(), mNullValueText);
            }
            else if (mOwner instanceof JboListValue)
            {
                ((JboListValue) mOwner)
                    .getOwningObject()
                    .setResourceString(getNullValueId(), mNullValueText);
            }
        }
    }    
    
    public void setDisplayCriteria(JboDisplayCriteria displayCriteria) 
    {
        mDisplayCriteria = displayCriteria;
    }

    public JboDisplayCriteria getDisplayCriteria() 
    {
        return mDisplayCriteria;
    }
        
    /**
     * Finds the view used to validate the display criteria. A list value without an accessor
     * yields null.
     */
    private JboView getOwningView()
    {
        JboView vo = null;
        if ( mOwner instanceof JboView )
        {
            vo = (JboView) mOwner;
        }
        else if ( mOwner instanceof JboViewAccessor )
        {
            vo = ((JboViewAccessor) mOwner).getView();
        }
        else if ( mOwner instanceof JboListValue )
        {
            JboViewAccessor va = ((JboListValue)mOwner).getVAObject();
            if ( va != null )
            {
                vo = va.getView();
            }
        }
        return vo;
    }

    public String getSearchCriteriaName()
    {
        return mDisplayCriteria.getSearchCriteriaName();
    }

    public void setSearchCriteriaName(String mSearchCriteriaName)
    {
        mDisplayCriteria.setSearchCriteriaName(mSearchCriteriaName);
    }

    /**
     * No criteria object is held: this setter ignores its argument, and getSearchCriteria returns
     * null. Only the criteria name is kept, inside mDisplayCriteria.
     */
    public void setSearchCriteria(JboViewCriteria vc)
    {
      // do nothing
    }

    public JboViewCriteria getSearchCriteria()
    {
        return null;
    }    
    
    public void setAutoExecuteCriteria(boolean autoExecute)
    {
        mDisplayCriteria.setAutoExecuteCriteria(autoExecute);
    }
    
    public boolean getAutoExecuteCriteria()
    {
        return mDisplayCriteria.getAutoExecuteCriteria();
    }
    public void setShowCriteria(boolean mShowCriteria)
    {
        mDisplayCriteria.setShowCriteria(mShowCriteria);
    }
    
    public boolean getShowCriteria()
    {
        return mDisplayCriteria.getShowCriteria();
    }
    
    /**
     * read list properties
     */
    protected final void readContents(DefElement xmlDoc)
    {
        super.readContents(xmlDoc);
        // The list type is read before the range size because the default range size depends on
        // it.
        setListType(xmlDoc.readInt(PNAME_ListType));
        setMRUCount(xmlDoc.readInt("MRUCount"));
        setRangeSize(readRangeSize(xmlDoc, getListType()));            
        setComboDisplayAttributeCount(xmlDoc.readInt("ComboAttributeCount"));
        setComboRowCount(xmlDoc.readInt("ComboRowCountHint"));

        // In XML the flag is a string; ListBindingDef converts it to an int here and back again in
        // writeContents.
        String strNullValueFlag = xmlDoc.readString(PNAME_ListNullValueFlag);
        mNullValueFlag =
                ListBindingDef.convertListNullValueFlag(strNullValueFlag);
        // Only the key is read; the text itself is fetched from the owner's resources on demand.
        mNullValueId = xmlDoc.readString(PNAME_ListNullValueId);
    }
    
    private int readRangeSize(DefElement xmlDoc, int listType) 
    {
        String str = xmlDoc.readString("ListRangeSize");
      // A value that is not numeric makes Integer.valueOf throw NumberFormatException.
      if (str != null) {
          return Integer.valueOf(str).intValue();
      } else {
          return getDefaultRangeSize(listType);
      }
    }      

    protected final void readChildren(DefElement xmlDoc)
    {
        ArrayList list =
            xmlDoc.readStringArrayList("ListDisplayAttrNames");
        // An empty list leaves the previous display attributes, which may be null, in place.
        if (list.size() > 0)
            setDisplayAttributes(list);

        ArrayList v = xmlDoc.getChildrenList("DisplayCriteria");
        // The owning object is set before loading so the criteria can refer to the owner during
        // and after the load.
        mDisplayCriteria.setOwningObject(getOwningBaseObject());
        // Only a single DisplayCriteria element is loaded. Zero or several elements leave defaults
        // with both show and auto-execute set to true.
        if (v.size() == 1) {
            DefElement elem = (DefElement)v.get(0);
            mDisplayCriteria.loadFromXMLFile(elem);
        }
        else {
            mDisplayCriteria.setShowCriteria(true);
            mDisplayCriteria.setAutoExecuteCriteria(true);
        }
    }

    protected void addListeners()
    {
    }

    protected void removeListeners()
    {
    }

    public void addViewCriteriaListener()
    {
    }

    public void removeViewCriteriaListener()
    {
    }

    public final void writeContents(DefWriter jos)
        throws DefPersistenceException
    {
        super.writeContents(jos);
        jos.writeInt(PNAME_ListType, getListType());
        jos.writeInt("MRUCount", getMRUCount());
        // The range size is always written, including -1. On reading back, an explicit -1 is kept
        // rather than replaced by the type default.
        jos.writeInt("ListRangeSize", getRangeSize());

        String strNullValueFlag =
                ListBindingDef.convertListNullValueFlag(mNullValueFlag);
        jos.writeString(PNAME_ListNullValueFlag, strNullValueFlag);
        // The key is written only when one is already stored; in that case getNullValueId just
        // returns it.
        if (null != mNullValueId && mNullValueId.length() > 0)
            jos.writeString(PNAME_ListNullValueId, getNullValueId());

        if (getComboDisplayAttributeCount() > 0)
            jos.writeInt("ComboAttributeCount",
                         getComboDisplayAttributeCount());

        if (getComboRowCount() > 0)
            jos.writeInt("ComboRowCountHint",
                         getComboRowCount());
    }

    public final void writeChildren(DefWriter jos)
        throws DefPersistenceException
    {
        super.writeChildren(jos);
        // Skipped when the list is null or empty, matching readChildren, which ignores an empty
        // list.
        if (null != getDisplayAttributes() && getDisplayAttributes().size() > 0)
        {
            jos.writeStringArray("ListDisplayAttrNames",
                                 (String[])getDisplayAttributes().toArray(new String[getDisplayAttributes().size()]));
        }

        // The criteria are always written, after the display attribute names.
        mDisplayCriteria.writeObject(jos);
    }
    
    public void validateObject() throws JboValidateObjectException
    {
        if (mDisplayCriteria != null)
        {
            // getOwningView may pass null when the owner resolves to no view.
            mDisplayCriteria.validateObject(getOwningView());
        }
    }
    
    public String getXMLElementTag()
    {
        return "LOVUIHints";
    }

    /**
     * Check whether the LOVUIHints is the default one
     */
    public static boolean isDefault(JboLOVUIHints hints)
    {
        // The argument must be non-null. The hints count as default only with list type 105, no
        // display attributes, an MRU count of 0, and either flag -1, or flag 1 with no null-value
        // text. Calling getNullValueText here may query resources and generate the key as a side
        // effect.
        if ((hints.getListType() == 105) &&
            ((hints.getDisplayAttributes() == null) ||
             hints.getDisplayAttributes().size() == 0) &&
            (hints.getMRUCount() == 0) &&
            ((hints.getNullValueFlag() == -1) ||
             ((hints.getNullValueFlag() == 1) &&
              (hints.getNullValueText() == null))))
            return true;
        return false;
    }

    public boolean equals(Object o)
    {
        if ( o == null || !(o instanceof JboLOVUIHints))
        {
            return false;
        }
        JboLOVUIHints hints = (JboLOVUIHints)o;
        
        // The identity shortcut comes after the type test. Next, list type, MRU count, combo
        // counts, flag, range size and the two criteria flags must all match.
        if ( this == hints )
        {
            return true;
        }
        
        //check primitive types here
        if ( getListType()!= hints.getListType() || 
             getMRUCount() != hints.getMRUCount() || 
             getComboDisplayAttributeCount() != hints.getComboDisplayAttributeCount() ||
             getComboRowCount() != hints.getComboRowCount() ||
             getNullValueFlag() != hints.getNullValueFlag() || 
             getRangeSize() != hints.getRangeSize() ||
             getAutoExecuteCriteria() != hints.getAutoExecuteCriteria() ||
             getShowCriteria() != hints.getShowCriteria() )
        {
            return false;
        }
        //String
        String nullValueText = getNullValueText();
        // The texts are compared, not the keys, so each side resolves its text through its own
        // owner's resources.
        if ( nullValueText == null )
        {
            if ( hints.getNullValueText() != null )
            {
                return false;
            }
        }
        else
        {
            if ( !nullValueText.equals(hints.getNullValueText()) )
            {
                return false;
            }
        }
        // Search criteria names are compared with null treated as a distinct value.
        String vc = getSearchCriteriaName();
        if ( vc == null )
        {
            if ( hints.getSearchCriteriaName() != null )
            {
                return false;
            }
        }
        else
        {
            if ( !vc.equals(hints.getSearchCriteriaName()) )
            {
                return false;
            }
        }

        // Owners must match by name. A view or list-value owner must also meet an owner of the
        // same kind on the other side.
        JboNamedObject owner = this.getObjectOwner();
        if ( owner == null )
        {
            if ( hints.getObjectOwner() != null )
            {
                return false;
            }
        }
        else
        {
            JboNamedObject hintOwner = hints.getObjectOwner();
            if ( hintOwner == null )
            {
                return false;
            }
            if ( !owner.getName().equals(hintOwner.getName()) )
            {
                return false;
            }
            if ( owner instanceof JboView && !(hintOwner instanceof JboView) )
            {
                return false;
            }
            if ( owner instanceof JboListValue && !(hintOwner instanceof JboListValue) )
            {
                return false;
            }
        }
        
        //Array List types
        ArrayList myDispAttrs = getDisplayAttributes();
        ArrayList dispAttrs = hints.getDisplayAttributes();
        // A null list and an empty list are treated alike, and order matters. For example,
        // ["A","B"] equals ["A","B"], ["A"] differs from null, and null equals [].
        if ( null != myDispAttrs && myDispAttrs.size() > 0 )
        {
            if ( null == dispAttrs || dispAttrs.size() == 0 )
            {
                return false;
            }
            else if ( myDispAttrs.size() != dispAttrs.size() )
            {
                return false;
            }
            else
            {
                for ( int i = 0; i < myDispAttrs.size(); i++ )
                {
                    Object myAttr = myDispAttrs.get(i);
                    Object attr = dispAttrs.get(i);
                    if ( (myAttr == null && attr != null) || ( myAttr != null && !myAttr.equals(attr) ) )
                    {
                        return false;
                    }
                }
                // All other fields were checked above, so a full element match settles equality.
                return true;
            }
        }
        else if ( null != dispAttrs && dispAttrs.size() != 0 )
        {
            return false;
        }
        return true;
    }

    /**
     * Copies the existing definition of LOVUIHints to this def object.
     * @param fromHints - copy from this definition of LOVUIHints
     */
    public void copyToThis(JboLOVUIHints fromHints)
    {
        // The display attribute list is assigned by reference, so both hints then share one list.
        setListType(fromHints.getListType());
        setDisplayAttributes(fromHints.getDisplayAttributes());
        setMRUCount(fromHints.getMRUCount());
        setRangeSize(fromHints.getRangeSize());
        setComboDisplayAttributeCount(fromHints.getComboDisplayAttributeCount());
        setComboRowCount(fromHints.getComboRowCount());
        setNullValueFlag(fromHints.getNullValueFlag());
        // The key is set before the text so the text is stored under the copied key. Reading
        // fromHints.getNullValueId may generate and store a key on the source object.
        setNullValueId(fromHints.getNullValueId());
        setNullValueText(fromHints.getNullValueText());
        setAutoExecuteCriteria(fromHints.getAutoExecuteCriteria());
        setSearchCriteriaName(fromHints.getSearchCriteriaName());
        setShowCriteria(fromHints.getShowCriteria());
    }

    /**
     * The list type identifies this element among siblings. Its value is given as a decimal
     * string, for example 105 becomes "105".
     */
    public String getUniqueAttrIdName()
    {
        return PNAME_ListType;
    }
    
    public String getUniqueAttrIdValue()
    {
        return new Integer(getListType()).toString();
    }
}
