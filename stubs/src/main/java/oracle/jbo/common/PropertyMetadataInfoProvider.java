// Working replacement for the business components runtime's PropertyMetadataInfoProvider.
package oracle.jbo.common;

public interface PropertyMetadataInfoProvider
{
  Object getDefaultInfo(String str);
}
