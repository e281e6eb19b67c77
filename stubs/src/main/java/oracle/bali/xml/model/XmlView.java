// Stand-in for the host IDE's XML model: a view of a model for one use: it shows the model's document and selection and shares its transactions.
package oracle.bali.xml.model;

import oracle.bali.xml.dom.DomModel;

import org.w3c.dom.Document;

public class XmlView extends AbstractModel
{
  private XmlModel _base;
  private XmlMetadataResolver _resolver;

  /** Ties the view to the model it shows. */
  public void setBaseModel(XmlModel model)
  {
    _base = model;
  }

  public XmlModel getBaseModel()
  {
    return _base;
  }

  public Document getDocument()
  {
    return _base.getDocument();
  }

  public DomModel getDomModel()
  {
    return _base.getDomModel();
  }

  public XmlContext getContext()
  {
    return _base != null ? _base.getContext() : null;
  }

  public boolean isReadOnly()
  {
    return _base.isReadOnly();
  }

  /** The selection of the model it shows. */
  public Selection getSelection()
  {
    return _base != null ? _base.getSelection() : super.getSelection();
  }

  public oracle.bali.xml.metadata.XmlKey getNodeXmlKey(org.w3c.dom.Node node)
  {
    return _base.getNodeXmlKey(node);
  }

  public synchronized XmlMetadataResolver getXmlMetadataResolver()
  {
    if (_resolver == null)
    {
      _resolver = createXmlMetadataResolver(null);
    }
    return _resolver;
  }

  protected XmlMetadataResolver createXmlMetadataResolver(oracle.bali.xml.metadata.MetadataEvaluator evaluator)
  {
    return new XmlMetadataResolver(evaluator, this);
  }
}
