/*
 * Holds an ordered list of sort criteria under a SortCriteria element. readChildren collects the
 * Sort child elements as JboSortCriteriaType objects and installs them through
 * setSortCriteriaList. writeChildren writes each entry in list order, and getChildList appends the
 * entries to the inherited children. addSortCriteriaType appends one entry and makes this
 * collection its owner.
 */
package oracle.jbo.dt.objects;

import java.util.ArrayList;

import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefWriter;

public class JboSortCriteriaCollection extends JboNamedObject
{
   public static final String PNAME_sortCriteria = "SortCriteria";
   /**
    * Starts empty, so reading, writing or adding works before any list is set; setSortCriteriaList
    * may later swap in a different list object.
    */
   private ArrayList mSortCriteriaList = new ArrayList();

   public JboSortCriteriaCollection()
   {
   }

   // Support Methods
   public void addSortCriteriaType(JboSortCriteriaType sortCriteria)
   {
      mSortCriteriaList.add(sortCriteria);
      sortCriteria.setObjectOwner(this);
   }

   public ArrayList getSortCriteriaList()
   {
      return mSortCriteriaList;
   }

   public void setSortCriteriaList(ArrayList sortCriteriaList)
   {
      // The replacement is bracketed by before and after notifications under the SortCriteria
      // property name.
      notifyBeforeSet(PNAME_sortCriteria);
      // The copy is taken before the clear below, so passing in the list returned by
      // getSortCriteriaList keeps its entries rather than installing an emptied list. A null
      // argument just leaves the current list empty.
      ArrayList clonedList =
         (sortCriteriaList != null) ? (ArrayList) sortCriteriaList.clone() : null;
      mSortCriteriaList.clear();
      if (clonedList != null)
      {
         mSortCriteriaList = null;
         mSortCriteriaList = clonedList;
      }
      notifyAfterSetProperty(PNAME_sortCriteria);
   }

   // Read / Write methods
   public void writeContents(DefWriter jos)
   {
      super.writeContents(jos);
   }

   protected void readContents(DefElement xmlDoc)
   {
      super.readContents(xmlDoc);
   }

   public void writeChildren(DefWriter jos)
   {
      super.writeChildren(jos);
      if (mSortCriteriaList != null)
      {
         for (int i = 0; i < mSortCriteriaList.size(); i++)
         {
            JboSortCriteriaType sct =
               (JboSortCriteriaType) mSortCriteriaList.get(i);
            sct.writeObject(jos);
         }
      }
   }

   protected void readChildren(DefElement xmlDoc)
   {
      super.readChildren(xmlDoc);
      ArrayList sortList =
         JboBaseObject.readChildList(xmlDoc, this, "Sort",
                                                 JboSortCriteriaType.class.getName(),
                                                 null, null);
      // An element with no Sort children keeps the current list rather than replacing it with an
      // empty one.
      if (sortList != null && sortList.size() > 0)
      {
         setSortCriteriaList(sortList);
      }
   }

   public String getXMLElementTag()
   {
      return PNAME_sortCriteria;
   }

   public String getDefXMLNameSpace()
   {
      return "http://xmlns.oracle.com/bc4j";
   }

   public ArrayList getChildList()
   {
      ArrayList children = super.getChildList();
      children = addItemsToChildList(mSortCriteriaList,
                                     children);
      return children;
   }
}
