/*
 * Describes one sort key, an attribute name and a direction, stored as a Sort element with
 * Attribute and Ascending values. readContents and writeContents mirror each other value for
 * value. The attribute name also serves as the unique identifying value and as the toString text.
 */
package oracle.jbo.dt.objects;

import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefWriter;

public class JboSortCriteriaType extends JboNamedObject
{
   public static final boolean SORT_ASC_DEFAULT = true;
   public static final String PNAME_sort = "Sort";
   public static final String PNAME_attribute = "Attribute";
   public static final String PNAME_ascending = "Ascending";
   protected String mAttrName;
   /**
    * New criteria sort ascending unless a direction is given to the constructor or setter.
    */
   protected boolean mIsAscending = SORT_ASC_DEFAULT;
   public JboSortCriteriaType()
   {
   }

   public JboSortCriteriaType(String attrName, boolean isAscending)
   {
      mAttrName = attrName;
      mIsAscending = isAscending;
   }

   public String getAttrName()
   {
      return mAttrName;
   }

   public void setAttrName(String attrName)
   {
      mAttrName = attrName;
   }

   public boolean isAscending()
   {
      return mIsAscending;
   }

   public void setAscending(boolean isAscending)
   {
      mIsAscending = isAscending;
   }

   /**
    * This overload takes a JboSortCriteriaType, so it is chosen only when the argument's static
    * type is JboSortCriteriaType. Two criteria match when their attribute names are equal and
    * non-null and their directions agree. A null name never matches another object, although the
    * same instance still matches itself.
    */
   public boolean equals(JboSortCriteriaType sort)
   {
      if (sort == null)
         return false;

      if (this == sort)
         return true;

      // else (check equality for attribute name and ascending fields)
      return ((mAttrName != null) && (mAttrName.equals(sort.getAttrName()))  &&
             (isAscending() == sort.isAscending()));
   }

   public void writeContents(DefWriter jos)
   {
      super.writeContents(jos);
      jos.writeString(PNAME_attribute, mAttrName);
      // Passes the same true argument that readBoolean gets in readContents, matching
      // SORT_ASC_DEFAULT.
      writeBoolean(jos, PNAME_ascending, mIsAscending, true);
   }

   protected void readContents(DefElement xmlDoc)
   {
      super.readContents(xmlDoc);
      mAttrName = xmlDoc.readString(PNAME_attribute);

      mIsAscending = readBoolean(xmlDoc, PNAME_ascending, true);
   }

   public void writeChildren(DefWriter jos)
   {
      super.writeChildren(jos);
   }

   protected void readChildren(DefElement xmlDoc)
   {
      super.readChildren(xmlDoc);
   }

   public String getXMLElementTag()
   {
      return PNAME_sort;
   }

   public String getDefXMLNameSpace()
   {
      return "http://xmlns.oracle.com/bc4j";
   }


    /**
     * Returns null when no attribute name has been set.
     */
    public String toString()
    {
        return mAttrName;
    }


    /**
     * Pairs with getUniqueAttrIdValue: the Attribute property and the attribute name together
     * identify this criterion.
     */
    public String getUniqueAttrIdName() 
    {
      return PNAME_attribute;
    }

    public String getUniqueAttrIdValue() 
    {
      return getAttrName();
    }

}
