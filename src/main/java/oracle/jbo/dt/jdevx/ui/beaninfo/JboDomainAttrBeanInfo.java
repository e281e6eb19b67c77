/*
 * Bean information for JboDomainAttr. After the inherited attribute descriptors, it appends a
 * queriable property bound to isQueriable and setQueriable, then the hints descriptor from
 * addHintsPropertyDescriptor, and it returns one shared BeanDescriptor.
 */
package oracle.jbo.dt.jdevx.ui.beaninfo;

import java.beans.BeanDescriptor;
import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.util.ArrayList;

import oracle.jbo.dt.objects.JboDomainAttr;

public class JboDomainAttrBeanInfo extends JboAttributeBeanInfo
{
  static JboDomainAttrBeanInfo instance = null;
  static BeanDescriptor beanDescriptor = new BeanDescriptor(JboDomainAttr.class);

  public JboDomainAttrBeanInfo()
  {
    super();
    // getInstance returns the last instance built here, or null if none has been.
    instance = this;
  }

  public static JboDomainAttrBeanInfo getInstance()
  {
    return instance;
  }

  protected void getJboPropertyDescriptors(ArrayList propList) throws IntrospectionException
  {
    super.getJboPropertyDescriptors(propList);
    PropertyDescriptor _objectProp5 = new PropertyDescriptor(Res.getString(
      Res.QUERIABLE_LABEL), JboDomainAttr.class, "isQueriable", "setQueriable");
    _objectProp5.setDisplayName(Res.getString(Res.QUERIABLE_LABEL));
    _objectProp5.setShortDescription(Res.getString(Res.QUERIABLE_DESCRIPTION));
    propList.add(_objectProp5);
    // Called after the queriable property is added, so the hints entry follows it in the list
    // order.
    addHintsPropertyDescriptor(propList);
  }

  public BeanDescriptor getBeanDescriptor()
  {
    return beanDescriptor;
  }
}
