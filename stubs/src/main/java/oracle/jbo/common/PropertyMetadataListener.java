// Working replacement for the business components runtime's property default delegate: gives a configuration property's default, asking an info provider for what it depends on.
package oracle.jbo.common;

public interface PropertyMetadataListener
{
  String getDefault();

  void setInfoProvider(PropertyMetadataInfoProvider provider);
}
