/*
 * Describes named design-time objects to java.beans introspection so an IDE property sheet can
 * list their editable properties. getPropertyDescriptors has the overridable
 * getJboPropertyDescriptors(ArrayList) fill a list. Subclasses call super first and then append
 * their own entries through addPropertyDescriptor, which takes a localized label and hint from
 * Res.
 */
package oracle.jbo.dt.jdevx.ui.beaninfo;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.util.ArrayList;

import oracle.jbo.dt.objects.JboNamedObject;

public class JboNamedObjectBeanInfo extends SimpleBeanInfo 
{
  /**
   * Runs the initPropertyGroups hook here, so a subclass override executes before that subclass's
   * own field initializers have run.
   */
  public JboNamedObjectBeanInfo() 
  {
    initPropertyGroups();
  }
    
  public PropertyDescriptor[] getPropertyDescriptors() 
  {
    // Any failure, such as a missing getter or setter, is printed and yields null, which the
    // Introspector treats as no explicit descriptors.
    try 
    {
      ArrayList propList = getJboPropertyDescriptors();
      PropertyDescriptor[] pds = 
                 new PropertyDescriptor[propList.size()];
      
      int i;
      for(i = 0; i < propList.size(); i++)
        pds[i] = (PropertyDescriptor) propList.get(i);

      return pds;
    }
    catch(Throwable e)
    {
      e.printStackTrace();  
       
      return null;
    }
  }
    
  protected ArrayList getJboPropertyDescriptors() 
                      throws IntrospectionException
  {
    ArrayList propList = new ArrayList();

    getJboPropertyDescriptors(propList);

    return propList;
  }
     
  protected void getJboPropertyDescriptors(
                 ArrayList propList) 
             throws IntrospectionException 
  {
    addNameProperty(propList);

    // Added after the name entry, so the list order is display name, then description.
    addPropertyDescriptor(
         propList, 
         JboNamedObject.PNAME_description, 
         30, 
         31, 
         "getDescription", 
         "setDescription", 
         JboNamedObject.class);
  }

  protected void addNameProperty(ArrayList propList) 
            throws IntrospectionException
  {
    addPropertyDescriptor(
         propList, 
         JboNamedObject.PNAME_displayName, 
         28, 
         29, 
         "getDiagramDisplayName", 
         "setDiagramDisplayName", 
         JboNamedObject.class);
  }
  
  protected void addHintsPropertyDescriptor(ArrayList propList) 
            throws IntrospectionException
  {
  }

  protected PropertyDescriptor addPropertyDescriptor(
                      ArrayList propList, 
                      String propName, 
                      int displayResId, 
                      int hintResId, 
                      String getter, 
                      String setter, 
                      Class objClass) 
            throws IntrospectionException 
  {
    String dispName = Res.getString(displayResId);  
    String hint = Res.getString(hintResId);    
    // Throws IntrospectionException unless objClass has the named getter and setter. The
    // descriptor is also returned so callers can adjust it further.
    PropertyDescriptor _prop = 
      new PropertyDescriptor(propName, objClass, getter, setter);
    
    _prop.setDisplayName(dispName);
    _prop.setShortDescription(hint);
    
    propList.add(_prop);
    
    return _prop;
  }

  protected void initPropertyGroups() 
  {
  }
}
