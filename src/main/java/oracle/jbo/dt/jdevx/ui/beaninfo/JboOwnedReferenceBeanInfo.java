/*
 * Describes owned references with exactly the inherited display name and description properties,
 * adding none of its own.
 */
package oracle.jbo.dt.jdevx.ui.beaninfo;

import java.beans.IntrospectionException;
import java.util.ArrayList;

public class JboOwnedReferenceBeanInfo extends JboNamedObjectBeanInfo 
{
  protected void getJboPropertyDescriptors(
                 ArrayList propList) 
            throws IntrospectionException 
  {
    super.getJboPropertyDescriptors(propList);
  }
}
