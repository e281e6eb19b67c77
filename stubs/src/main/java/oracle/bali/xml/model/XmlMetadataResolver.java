// Stand-in for the host IDE's XmlMetadataResolver (oracle.bali.xml.model), as the project's code uses it.
package oracle.bali.xml.model;

public class XmlMetadataResolver
{
  public XmlMetadataResolver()
  {
  }

  public XmlMetadataResolver(oracle.bali.xml.metadata.MetadataEvaluator metadataEvaluator, oracle.bali.xml.model.AbstractModel abstractModel)
  {
  }

  public boolean isHidden(oracle.bali.xml.metadata.XmlKey xmlKey)
  {
    return false;
  }

  public boolean isDeprecated(oracle.bali.xml.metadata.XmlKey xmlKey)
  {
    return false;
  }

  public String getShortDisplayNameImpl(org.w3c.dom.Node node, oracle.bali.xml.metadata.XmlKey xmlKey)
  {
    return null;
  }

  public oracle.bali.xml.metadata.XmlKey getFavoritePropertyImpl(org.w3c.dom.Node node, oracle.bali.xml.metadata.XmlKey xmlKey)
  {
    return null;
  }

  public String getSmallIconLocationImpl(org.w3c.dom.Node node, oracle.bali.xml.metadata.XmlKey xmlKey)
  {
    return null;
  }

  public java.util.List<java.net.URI> getPropertyFormLayoutImpl(oracle.bali.inspector.PropertyModel propertyModel, oracle.bali.xml.metadata.XmlKey xmlKey, org.w3c.dom.Node node)
  {
    return null;
  }

  public boolean isValueModifableImpl(oracle.bali.xml.metadata.XmlKey xmlKey, org.w3c.dom.Node node, oracle.bali.xml.metadata.XmlKey xmlKey2, org.w3c.dom.Node node2, oracle.bali.xml.metadata.XmlKey xmlKey3, org.w3c.dom.Node node3)
  {
    return false;
  }

  public oracle.bali.xml.model.XmlContext getContext()
  {
    return null;
  }

  public boolean isHiddenImpl(org.w3c.dom.Node node, oracle.bali.xml.metadata.XmlKey xmlKey)
  {
    return false;
  }

  public java.util.Collection getCreateableChildrenXmlKeysImpl(oracle.bali.xml.dom.position.DomPosition domPosition, oracle.bali.xml.metadata.XmlKey xmlKey)
  {
    return null;
  }

  public Object getMetadataEvaluator()
  {
    return null;
  }

  public String getDefaultValueImpl(oracle.bali.xml.gui.base.inspector.PropertyRowOwner propertyRowOwner, org.w3c.dom.Node node, oracle.bali.xml.metadata.XmlKey xmlKey)
  {
    return null;
  }

  public String getSmallIconLocationImpl(org.w3c.dom.Node node, oracle.bali.xml.metadata.XmlKey xmlKey)
  {
    return null;
  }

  public oracle.bali.xml.metadata.XmlKey getFavoritePropertyImpl(org.w3c.dom.Node node, oracle.bali.xml.metadata.XmlKey xmlKey)
  {
    return null;
  }

  public boolean isValueModifableImpl(oracle.bali.xml.metadata.XmlKey xmlKey, org.w3c.dom.Node node, oracle.bali.xml.metadata.XmlKey xmlKey2, org.w3c.dom.Node node2, oracle.bali.xml.metadata.XmlKey xmlKey3, org.w3c.dom.Node node3)
  {
    return false;
  }

  public boolean isHiddenImpl(org.w3c.dom.Node node, oracle.bali.xml.metadata.XmlKey xmlKey)
  {
    return false;
  }

  public String getDefaultValueImpl(oracle.bali.xml.gui.base.inspector.PropertyRowOwner propertyRowOwner, org.w3c.dom.Node node, oracle.bali.xml.metadata.XmlKey xmlKey)
  {
    return null;
  }

  public boolean isImmutableImpl(oracle.bali.xml.metadata.XmlKey xmlKey, org.w3c.dom.Node node)
  {
    return false;
  }

  public java.util.Collection getCreateableChildrenXmlKeysImpl(oracle.bali.xml.dom.position.DomPosition domPosition, oracle.bali.xml.metadata.XmlKey xmlKey)
  {
    return null;
  }

  public String getShortDisplayNameImpl(org.w3c.dom.Node node, oracle.bali.xml.metadata.XmlKey xmlKey)
  {
    return null;
  }

  public java.util.List<java.net.URI> getPropertyFormLayoutImpl(oracle.bali.inspector.PropertyModel propertyModel, oracle.bali.xml.metadata.XmlKey xmlKey, org.w3c.dom.Node node)
  {
    return null;
  }

  public boolean isDeletableImpl(oracle.bali.xml.metadata.XmlKey xmlKey, org.w3c.dom.Node node)
  {
    return false;
  }
}
