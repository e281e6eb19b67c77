/*
 * A list of methods found on a base object's Java class whose names contain a keyword and that are
 * public and return boolean. The methods take either no parameters or a single parameter whose
 * type name contains a given string. setMethodType stores the criteria, clears the list, rescans
 * through initList and shows a placeholder text when nothing matches. With mSuper set, the scan
 * also climbs the getSuperObject chain. addItem and getItemCount treat the placeholder as zero
 * items.
 */
package oracle.jbo.dt.ui.main;

import java.util.ArrayList;

import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboObjectMethod;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysJavaUtil;

public class DtuMethodsList extends DtuList
{
   /**
    * While this is null, initList adds nothing.
    */
   String            mKeyword;
   String            mParamType;
   String            mNoElements = Res.getString(Res.NO_APPLICABLE_METHOD);
   JboBaseObject      mBaseObject;
   /**
    * When false, initList scans only mBaseObject itself.
    */
   boolean           mSuper;
   
   public DtuMethodsList( JboBaseObject eo )
   {
      super();
      mBaseObject = eo;
      mKeyword = null;
      mParamType = null;
   }
   public DtuMethodsList( JboBaseObject eo, boolean bSuper )
   {
      this( eo );
      mSuper = bSuper;
   }
   void initList()
   {
     if (mKeyword == null)
         return;

     JboBaseObject   superObject;
     for (superObject = mBaseObject; superObject != null; superObject = superObject.getSuperObject(superObject))
     {
       Object aClass = superObject.reReadJavaClass();
       // An object whose class re-read gives null is skipped, but the walk up the chain continues.
       if (aClass != null) 
       {
         ArrayList      methods = getJavaUtil().getClassDeclaredMethods(aClass);
         int            nIndex = -1;
         Object         method;
         ArrayList      params;
       
         // collect public boolean methods whose name contains the keyword
         for (int i=0; i<methods.size(); i++) 
         {
           method = methods.get(i);
           // This is a substring match, so the keyword "validate" matches both "validateName" and
           // "revalidate".
           if ((nIndex = getJavaUtil().getMethodName(method).indexOf(mKeyword)) > -1) 
           {
              params = getJavaUtil().getMethodParameters(method);
              if (mParamType != null) 
              {
                // The parameter type is also matched by substring. Bit 0x1 is
                // java.lang.reflect.Modifier.PUBLIC.
                if ( params.size() == 1 &&
                      getJavaUtil().getTypeName(getJavaUtil().getParameterType(params.get(0))).indexOf(mParamType) > -1 &&
                      getJavaUtil().getMethodReturnType(method).compareTo("boolean") == 0 &&
                      (getJavaUtil().getMethodModifiers(method) & 0x1) != 0)
                  {
                  // Each entry is built with mBaseObject even when the method was found on a super
                  // object.
                  addItem(new JboObjectMethod(mBaseObject, method));
                  }
              } 
              else 
              {
                 if ( params.size() == 0 &&
                       getJavaUtil().getMethodReturnType(method).compareTo("boolean") == 0 &&
                       (getJavaUtil().getMethodModifiers(method) & 0x1) != 0)
                 {
                  addItem(new JboObjectMethod(mBaseObject, method));
                  }
              }
          }
        }
      }
      if (!mSuper)
        break;
    }
  }
   public void setMethodType(String keyword, String paramType)
   {
      mKeyword = keyword;
      // An empty paramType becomes null, which selects the zero-parameter branch.
      mParamType = paramType != null && paramType.length() > 0 ? paramType : null;
      if (mModel.size() >= 0)
         removeAll();
      initList();
      // The placeholder is shown when the scan found nothing.
      if (mModel.size() == 0)
         addItem( mNoElements );
   }
   public synchronized void addItem( Object item, int index )
   {
     // The placeholder is removed before the first real item is inserted, so it never sits beside
     // real entries.
     if (mModel.size() == 1 && mModel.elementAt(0).equals(mNoElements))
       mModel.removeElementAt(0);
     super.addItem( item, index );
   }
   public JboObjectMethod getSelectedMethod()
   {
      Object obj = getSelectedObject();
      if ( obj instanceof JboObjectMethod )
         return( (JboObjectMethod)obj );
      return( null );
   }
   public synchronized int find( Object obj )
   {
     // Entries are compared by toString, so any object with equal text matches. The result is -1
     // when nothing matches.
     String            objStr = obj.toString();
     for( int i = 0; i < mModel.size(); i++ )
     {
        if( mModel.get(i).toString().equals( objStr ))
           return( i );
     }
     return( -1 );
   }
   public void setSelectedMethod( JboObjectMethod mth )
   {
      mList.setSelectedIndex( this.find( mth ) );
   }
   public int getItemCount()
   {
     // A placeholder at index 0 is reported as an empty list.
     return (find(mNoElements) == 0 ? 0 : mModel.size());
   }
   protected SysJavaUtil getJavaUtil()
   {
      return( SysIde.getJavaUtil() );
   }
}
