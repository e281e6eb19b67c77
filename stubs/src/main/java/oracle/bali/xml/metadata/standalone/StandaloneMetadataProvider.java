// Stand-in for the host IDE's standalone XML metadata: metadata from the files of a registry.
package oracle.bali.xml.metadata.standalone;

import oracle.bali.xml.metadata.MetadataProvider;

public class StandaloneMetadataProvider implements MetadataProvider
{
  private final StandaloneMetadataFileRegistry _registry;

  public StandaloneMetadataProvider(StandaloneMetadataFileRegistry registry)
  {
    _registry = registry;
  }

  public StandaloneMetadataFileRegistry getRegistry()
  {
    return _registry;
  }

  /** The attribute of the first file's entry for the element: <element name="Entity" customizer="..." creator="..."/>. */
  public String getElementValue(String elementName, String name)
  {
    for (StandaloneMetadataFile file : _registry.getStandaloneMetadataFiles())
    {
      org.w3c.dom.NodeList elements = file.getDocument().getElementsByTagName("element");
      for (int i = 0; i < elements.getLength(); i++)
      {
        org.w3c.dom.Element e = (org.w3c.dom.Element) elements.item(i);
        if (elementName.equals(e.getAttribute("name")) && e.hasAttribute(name))
        {
          return e.getAttribute(name);
        }
      }
    }
    return null;
  }
}
