// Stand-in for the host IDE's MetadataProvider (oracle.bali.xml.metadata), as the project's code uses it.
package oracle.bali.xml.metadata;

public interface MetadataProvider
{
  /** The value an element's entry gives under a name (e.g. the class of its customizer or creator), or null. */
  default String getElementValue(String elementName, String name)
  {
    return null;
  }
}
