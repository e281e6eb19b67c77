package oracle.jbo.dt.ui.pkg;

import java.util.Vector;

/**
 * One column of a table being created from an entity (see PKDBObjectAttrList): its create
 * type, nullability, whether it belongs to a foreign key, and the names of the foreign key
 * constraints already made on it.
 */
public class PKDBObjectAttr 
{
   private String     name;
   private String     type;
   private boolean    isNotNull;
   private boolean    isFKey = false;
   private Vector     fkNameList = new Vector();

   public PKDBObjectAttr(String colName, String colType, boolean bNotNull)
   {
      name = colName;
      type = colType;
      isNotNull = bNotNull;
   }

   public String getName()
   {
      return name;
   }

   public String getType()
   {
      return type;
   }

   public boolean getIsNotNull()
   {
      return isNotNull;
   }

   public boolean getIsFKey()
   {
      return isFKey;
   }

   public void setIsFKey(boolean bFKey)
   {
      isFKey = bFKey;
   }

   /**
    * Adds a foreign key constraint name once.
    */
   public void setFKName(String cName)
   {
      if (cName != null && !fkNameList.contains(cName))
         fkNameList.addElement(cName);
   }

   public Vector getFKNameList()
   {
      return fkNameList;
   }
}
