/*
 * Describes one way of storing messages and creates the matching provider.
 */
package oracle.jbo.dt.common;

import javax.swing.Icon;

public interface ResourceDescriptor
{
  Icon getDisplayIcon();
  String getDisplayString();
  String getResourceId();
  ResourceProvider createResourceProvider();
}
