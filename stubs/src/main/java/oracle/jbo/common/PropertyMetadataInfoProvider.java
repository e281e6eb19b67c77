// Working replacement for the business components runtime's property info provider: the values (of other properties or settings) a property's default depends on.
package oracle.jbo.common;

public interface PropertyMetadataInfoProvider
{
  Object getDefaultInfo(String name);
}
