/*
 * Adapts a design-time object's permission to the hash-backed model that the security panel edits,
 * and writes edits back. init fills _hash in one applyBatchChanges call: the object's full name as
 * target and permission name, its XML tag as category, one entry per operation, then any stored
 * class, ACL id, target and privileges. copyTo writes the model into an existing JboPermission, or
 * builds a new one for a JboSecuredObject, or delegates to the superclass. Both write paths end in
 * updatePrivileges, which rebuilds privileges in operation order and keeps the XML elements of the
 * old permission and of matching privileges.
 */
package oracle.jbo.dt.jdevx.ui.editors.common.security;

import java.util.ArrayList;

import javax.xml.namespace.QName;

import oracle.adf.share.security.authorization.EntityAttributePermission;
import oracle.adf.share.security.authorization.EntityPermission;
import oracle.adf.share.security.authorization.PermissionActionDescriptor;
import oracle.adf.share.security.binding.AttributeOperationDef;
import oracle.adf.share.security.binding.EntityOperationDef;
import oracle.adf.share.security.binding.MethodOperationDef;
import oracle.adf.share.security.binding.ViewOperationDef;
import oracle.adfdtinternal.model.ide.security.panel.PermissionAdapter;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.ListStructure;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboMethod;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboPermission;
import oracle.jbo.dt.objects.JboPrivilege;
import oracle.jbo.dt.objects.JboSecuredObject;
import oracle.jbo.dt.objects.JboView;

public class JboPermissionAdapter
  extends PermissionAdapter 
{

  public JboPermissionAdapter(HashStructure hash) 
  {
    super(hash);
  } 

  /**
   * Builds a fresh list on each call, so earlier targets are replaced; a null array stores an
   * empty list.
   */
  private void setDefaultPermissionNames(String[] names)
  {
    ListStructure list = ListStructure.newInstance();

    if (names!=null)
    {
      for (int i=0;i<names.length;i++)
      {
        list.add(names[i]);
      }
    }

    _hash.putListStructure("__targets__",list);
  }  

  private void setPermissionsCategory(String category)
  {
    _hash.putString("__category__",category,true);
  }   

  /**
   * Null or adapter targets go to the superclass copy, a JboPermission is updated in place, and a
   * JboSecuredObject gets a new permission or none; any other type is rejected.
   */
  public Object copyTo(Object target, boolean isCustomPrivilegePicker, boolean isNoCustomPrivilege) 
  {
    if (target==null || target instanceof JboPermissionAdapter)
    {
      return super.copyTo(target);
    }
    else if (target instanceof JboPermission)
    {
      JboPermission permission = (JboPermission)target;
      
      // With neither class chosen, the permission is detached from a secured owner, but the
      // unchanged permission object is still returned.
      if (getPermissionClassName()==null && getSecurityClass()==null)
      {
        JboNamedObject parent = permission.getObjectOwner();
       
        if (parent instanceof JboSecuredObject)
        {
          ((JboSecuredObject)parent).setPermission(null);
        }
      }
      else
      {  
        QName qName = getSecurityClass();
        
        // A security class takes precedence: it carries a namespace and ACL id and no target,
        // while a plain permission class carries the permission name as target and no namespace or
        // ACL id.
        if (qName!=null)
        {
          permission.setPermissionClass(qName.getLocalPart());
          permission.setXdbNamespace(qName.getNamespaceURI());
          permission.setACLId(this.getACLId()); 
          permission.setTarget(null);
        }
        else
        {
          permission.setPermissionClass(this.getPermissionClassName());
          permission.setXdbNamespace(null);
          permission.setACLId(null);
          permission.setTarget(this.getPermissionName());
        }
        
          // The same object is passed as old and new, so it keeps its own element and its
          // privileges are rebuilt in place.
          updatePrivileges(permission,permission);

      }
      return permission;
    }
    else if (target instanceof JboSecuredObject)
    {
      JboSecuredObject secured = (JboSecuredObject)target;
      
      QName qName = getSecurityClass();
      String pName = getPermissionClassName(); 
      
      // With the custom privilege picker active a permission is kept
      // even when no class has been selected.
      if (!isCustomPrivilegePicker && qName==null && pName==null)
      {
        secured.setPermission(null);
      }
      else
      {
        // A new permission is built on every change; updatePrivileges carries over the XML
        // elements of the one it replaces.
        JboPermission newPermission = new JboPermission();
       
        
        // In custom picker mode every class field is cleared, so only the privileges distinguish
        // the permission.
        if (isCustomPrivilegePicker)
        {   
           newPermission.setPermissionClass(null);
           newPermission.setXdbNamespace(null);
           newPermission.setACLId(null); 
           newPermission.setTarget(null);
        }
        else if (qName!=null)
        {
          newPermission.setPermissionClass(qName.getLocalPart());
          newPermission.setXdbNamespace(qName.getNamespaceURI());
          newPermission.setACLId(this.getACLId()); 
          newPermission.setTarget(null);
        }
        else if (pName!=null)
        {
          newPermission.setPermissionClass(pName);
          newPermission.setXdbNamespace(null);
          newPermission.setACLId(null); 
          newPermission.setTarget(this.getPermissionName());
        }
        
        
        // The old permission may be null; updatePrivileges then copies no elements.
        JboPermission oldPermission = secured.getPermission();
        updatePrivileges(oldPermission,newPermission);
        
        // With the custom (or no custom) privilege option and no privileges set,
        // the permission is dropped so that no empty <permission/> tag is written.
        if ( (isCustomPrivilegePicker || isNoCustomPrivilege) && newPermission.isPrivilegeEmpty())
        {
          secured.setPermission(null);
          return null;
        }
        else
        {
          secured.setPermission(newPermission);
          return newPermission;
        }
      }
      // Reached only after the permission was cleared in the first branch.
      return null;
    }
    
    throw new IllegalArgumentException();     
  } 
  
  /**
   * A null object leaves the model as it was.
   */
  public void init(final JboNamedObject object) 
  { 
    if (object==null)
    {      
      return; 
    }
    
    _hash.applyBatchChanges(new Runnable() 
    {       
      public void run() 
      {
        setDefaultPermissionNames(new String[] {object.getFullName()});
        setPermissionName(object.getFullName());
        setPermissionsCategory(object.getXMLElementTag());
        
        // Non-secured objects pass null to getOperations and get its fallback operation list.
        JboSecuredObject secured = (object instanceof JboSecuredObject ? (JboSecuredObject)object : null);
        // Each operation is seeded with a null privilege before stored privileges overwrite the
        // ones they name.
        String[] operations = getOperations(secured);
        
        if (operations!=null)
        {
          for (int i=0;i<operations.length;i++)
          {      
            setPrivilege(operations[i],null);
          }
        }
        
        JboPermission model = (secured!=null ? secured.getPermission() : null);
        
        if (model!=null)
        { 

          ArrayList privileges = model.getPrivilegeMaps();

          // A namespace marks a security class; otherwise it is a permission class name
          String clsName = model.getPermissionClass();
          String ns = model.getXdbNamespace();
          if (ns!=null)
          {
            setPermissionClassName(null);
            setSecurityClass(new QName(ns,clsName));
            setACLId(model.getACLId());
          }
          else
          {
            setPermissionClassName(clsName);
            setSecurityClass(null);
            setACLId(null);
          }

          // Overrides the full name set above, even when the stored target is null.
          setPermissionName(model.getTarget());

          if (privileges!=null)
          {
            for (int i=0;i<privileges.size();i++)
            {
              JboPrivilege privilege = (JboPrivilege)privileges.get(i);              
              setPrivilege(privilege.getOperation(),privilege.getPrivilege());
            }      
          }
        }
      }
    });
  } 

  /**
   * Chooses the operation definition by the object's type; anything else, including null, yields
   * read, update and removeCurrentRow.
   */
  static private String[] getOperations(Object obj)
  {
    if (obj instanceof JboMethod)
    {
      return (new MethodOperationDef()).getOperations(obj);
    }
    else if (obj instanceof JboAttribute)
    {
      return (new AttributeOperationDef()).getOperations(obj);
    }
    else if (obj instanceof JboEntity)
    {
      return (new EntityOperationDef()).getOperations(obj);
    }
    else if (obj instanceof JboView)
    {
      return (new ViewOperationDef()).getOperations(obj);
    }
    return new String[] { "read", "update" , "removeCurrentRow" }; 
  }

  /**
   * Only attributes and entities have default actions; every other object gets null.
   */
  public PermissionActionDescriptor getDefaultAction(Object obj, String operation)
  {
    if (obj instanceof JboAttribute)
    {
      return EntityAttributePermission.getDefaultAction(operation);
    }
    else if (obj instanceof JboEntity)
    { 
      return EntityPermission.getDefaultAction(operation);
    }
    return null;
  }

  /**
   * Callers always pass a non-null newPermission. Each operation with a non-null privilege is
   * added again in operation order; an operation whose privilege is null is removed instead.
   */
  private void updatePrivileges(JboPermission oldPermission,JboPermission newPermission)
  {
    if (oldPermission!=null && newPermission!=null)
    {
      newPermission.setElement(oldPermission.getElement());
    }

    // Clear the privileges and re-add them in operation order
    newPermission.clearPrivileges();

    String[] operations = getOperations();
    if (operations!=null)
    {
      for (int i=0;i<operations.length;i++)
      {
        String privilege = getPrivilege(operations[i]);
        if (privilege!=null)
        {
          // Matching by operation name lets a re-added privilege reuse the element of the old
          // privilege for the same operation.
          JboPrivilege oldPrivilege = (oldPermission!=null ? oldPermission.findPrivilege(operations[i]) : null);
          JboPrivilege newPrivilege = newPermission.addPrivilege(operations[i],privilege);

          if (oldPrivilege!=null && newPrivilege!=null)
          {
            newPrivilege.setElement(oldPrivilege.getElement());
          }
        }
        else newPermission.removePrivilege(operations[i]);
      }  
    }          
  }

}
