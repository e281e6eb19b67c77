// Working replacement for the business components runtime's PropertyMetadataListener.
package oracle.jbo.common;

public interface PropertyMetadataListener
{
}
