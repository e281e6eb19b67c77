package oracle.jbo.dt.ui.pkg;

import java.util.Hashtable;
import java.util.Vector;

import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.objects.JboKey;

/**
 * This is a utility class, used to create/save property list,
 * the key is the column name. The value describes the column's
 * type, nullability and foreign keys.
 *
 * It can be used to check if a duplicate attribute should 
 * be created or foreign key should be copied
 */

public class PKDBObjectAttrList 
{
   /**
    * Keyed by column name; each value is the PKDBObjectAttr built from that column's create type
    * and not-null flag.
    */
   private Hashtable     aList; 
   
    /**
     * Records the column under its column name, so a later attribute with the same column replaces
     * the earlier entry. Hashtable rejects null keys, so a null column name throws
     * NullPointerException.
     */
    public void addAttribute(JboEntityAttr attr) 
    {
        PKDBObjectAttr pAttr = new PKDBObjectAttr(attr.getColumnName(), attr.getColumnTypeForCreate(), attr.isNotNull() );
        aList.put(attr.getColumnName(), pAttr); 
    }
   
   
    /**
     * False when no entry exists for the column. Otherwise true only if the stored create type and
     * not-null flag both match this attribute.
     */
    public boolean isSameAttrExist(JboEntityAttr aAttr )
    {
     
       String  attrName = aAttr.getColumnName();
    
       PKDBObjectAttr pAttr = (PKDBObjectAttr) aList.get(attrName);
       if (pAttr==null) //doesn't find one
          return false;
      
       //check if they are the same attrbutes
       return  attrMatch( pAttr, aAttr);
   }
   
   /**
    * The column name is not compared here; callers pair entries by name before calling.
    */
   public  boolean attrMatch( PKDBObjectAttr pAttr, JboEntityAttr aAttr )
   {
      if ( aAttr.getColumnTypeForCreate().equals(pAttr.getType()) == false)
         return false;
      if ( aAttr.isNotNull() != pAttr.getIsNotNull() )
         return false;
      
      return true;
   }
   
   //Set this attribute list is foreign key or foreign key refer 
   public boolean setAttrbuteFK( JboKey key, boolean isFKey  )
   {
       // The lookup uses the key's name as the column name; returns false, changing nothing, when
       // there is no entry under it.
       String  attrName = key.getName();
       PKDBObjectAttr pAttr = (PKDBObjectAttr) aList.get(attrName);
       if (pAttr==null) //doesn't find one
          return false;
       pAttr.setIsFKey(isFKey);
       return true;
   }

   /**
    * An unknown name reads as "not a foreign key" rather than as an error.
    */
   public boolean getAttrbuteFk( JboKey key  )
   {
       String  attrName = key.getName();
       PKDBObjectAttr pAttr = (PKDBObjectAttr) aList.get(attrName);
       if (pAttr==null) //doesn't find one
          return false;
       return pAttr.getIsFKey();
   }
   
   
   public  void addFKName( String attrName, String cName )
   {
     // A null or unknown attribute name is silently ignored.
     if ( attrName==null )
        return ;
        
     PKDBObjectAttr pAttr = (PKDBObjectAttr) aList.get(attrName);
     if (pAttr==null) //doesn't find one
        return ;
     pAttr.setFKName(cName);
   }
   
   /*
      Called to check if this foreign key name is
      already in the foreign key list 
   */
   public  boolean  isFKInList( String attrName, String cName )
   {
      // A null name on either side counts as "not in list".
      if (cName == null || attrName==null )
         return false;
         
     PKDBObjectAttr pAttr = (PKDBObjectAttr) aList.get(attrName);
     if (pAttr==null) //doesn't find one
       return false;
        
     Vector cList = pAttr.getFKNameList();
     for (int i=0; i<cList.size(); i++ )
     {
       String clName = (String) cList.elementAt(i);
       if ( cName.equals(clName) )
           return true;
     }
        
     return false;

   }
   
   public PKDBObjectAttrList()
   {
      aList   = new Hashtable();
   }
}
