/*
 * Property descriptor helpers for base objects. The descriptor list comes from
 * JboNamedObjectBeanInfo, and two protected methods can append an extends property and a library
 * private property to a given list; subclasses may override them to leave those out.
 */
package oracle.jbo.dt.jdevx.ui.beaninfo;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.util.ArrayList;

import oracle.jbo.dt.jdevx.ui.beaninfo.editors.JpeExtends;
import oracle.jbo.dt.objects.JboBaseObject;

public class JboBaseObjectBeanInfo extends JboNamedObjectBeanInfo
{
  protected void getJboPropertyDescriptors(ArrayList propList) throws IntrospectionException
  {
    super.getJboPropertyDescriptors(propList);
  }

  protected void addExtendsProperty(ArrayList propList) throws IntrospectionException
  {
    // The localized label serves as the property name, backed by getSuperObjectName and
    // setSuperObjectName on JboBaseObject, with JpeExtends as its editor. The
    // IntrospectionException from the constructor propagates if those accessors cannot be found.
    PropertyDescriptor _extendsProp = new PropertyDescriptor(Res.getString(
      Res.EXTENDS_LABEL), JboBaseObject.class, "getSuperObjectName",
      "setSuperObjectName");
    _extendsProp.setDisplayName(Res.getString(Res.EXTENDS_LABEL));
    _extendsProp.setShortDescription(Res.getString(Res.EXTENDS_DESCRIPTION));
    _extendsProp.setPropertyEditorClass(JpeExtends.class);
    propList.add(_extendsProp);
  }

  protected void addLibraryPrivateProperty(ArrayList propList) throws IntrospectionException
  {
    // Follows the same pattern for the boolean pair isLibraryPrivate and setLibraryPrivate, with
    // no custom editor set.
    PropertyDescriptor _privateProp = new PropertyDescriptor(Res.getString(
      Res.PRIVATE_LABEL), JboBaseObject.class, "isLibraryPrivate",
      "setLibraryPrivate");
    _privateProp.setDisplayName(Res.getString(Res.PRIVATE_LABEL));
    _privateProp.setShortDescription(Res.getString(Res.PRIVATE_DESCRIPTION));
    propList.add(_privateProp);

  }
}
