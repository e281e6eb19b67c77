/*
 * Holds a "ComponentUsage" reference from an owning object to a JboComponent, named in XML by the
 * ComponentObjectName attribute. It keeps one platform object per deployment platform, created
 * through addPlatform. These are written as child elements only while the referenced component has
 * exported methods.
 */
package oracle.jbo.dt.objects;

import java.util.ArrayList;
import java.util.Iterator;

import oracle.jbo.mom.xml.DefPersistable;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

public class JboComponentReference 
  extends JboAMCompReference
{
  protected static final String PNAME_COMPONENT_OBJECT       = "ComponentObjectName";
  protected static final String PNAME_CLIENT_CLASS_NAME      = "ClientProxyName";

  protected ArrayList         platforms = new ArrayList();

  public JboComponentReference()
  {
  }

  public JboComponent getComponent()
  {
    // The reference is resolved relative to owningObject; the WithSubstitutions variant below
    // applies substitutions during that lookup.
    return (JboComponent)getReferencedObjectInternal(owningObject);
  }

  public JboComponent getComponentWithSubstitutions()
  {
    return (JboComponent)getReferencedObjectWithSubstitutions(owningObject);
  }

  public void setComponent(JboComponent comp)
  {
    // Assigns the field directly instead of going through setReferencedObject as setObject does.
    object = (JboBaseObject) comp;
  }
  
  public void setObject(JboNamedObject theObject)
  {
    // Any object that is not a JboComponent is ignored without error.
    if ( theObject instanceof JboComponent )
    {
      super.setReferencedObject(theObject);
    }
  }

  public String getClassName()
  {
    // With class generation on, usage "Dept" gives "DeptRef"; otherwise the plain name "Dept".
    if  ( getGenerateClass() )
      return getName() + "Ref";
    else
      return getName();
  }
  public String getFullClassName()
  {
    // Null when no class is generated, whereas getClassName still returns the plain name.
    if  ( getGenerateClass() )
      return owningObject.getPackageName() + "." + getName() + "Ref";
    else
      return null;
  }
  public String getSuperClassName()
  {
    return null;
  }

  public String getXMLElementTag()
  {
    return "ComponentUsage";
  }
  protected String getObjectNameTag()
  {  
    return PNAME_COMPONENT_OBJECT;
  }

  public void writeChildren(DefWriter jos)
    throws DefPersistenceException
  {
    super.writeChildren(jos);
    JboComponent co = (JboComponent)getBaseObject();
    // Platforms are persisted only when the base object is a component with exported methods. Each
    // entry must implement DefPersistable, or the cast fails.
    if ( co != null && co.hasExportedMethods() )
      for(int i = 0; i < platforms.size(); i++ )
      {
        Object obj = platforms.get(i);
        ((DefPersistable)obj).writeObject(jos);
      }
  }
  
  protected JboAMCompRefPlatform addPlatform(JboDeployPlatform deploy)
  {
    JboComponentRefPlatform platform = new JboComponentRefPlatform(this, deploy);
    platforms.add(platform);
    return platform;
  }

  JboComponentRefPlatform getPlatformByName(String name)
  {
    for (Iterator iter = platforms.iterator();
         iter.hasNext(); )
    {
      JboComponentRefPlatform platform = 
        (JboComponentRefPlatform)iter.next();
      // The comparison ignores case and the first match wins. The result is null when no platform
      // has that name.
      if ( name.equalsIgnoreCase(platform.getName()) )
        return platform;
    }
    return null;
  }
  
}
