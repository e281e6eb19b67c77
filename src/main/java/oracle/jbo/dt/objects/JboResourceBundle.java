package oracle.jbo.dt.objects;

import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;
import oracle.jbodt.common.ResourceBundleDef;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Wraps a ResourceBundleDef that is read-only here. It never reports itself as dirty or new and
 * has no full name. Its content is written only through writeChildren.
 */
public class JboResourceBundle extends JboNamedObject
{
  public JboResourceBundle(ResourceBundleDef bundle)
  {
    mDTResource = bundle;
  }

  public boolean isDirty()
  {
    return false;
  }

  public void setDirty(boolean isDirty)
  {
  }

  public boolean isNew()
  {
    return false;
  }

  public void setNew(boolean isNew)
  {
  }


  public String getFullName()
  {
    return null;
  }

  public String getXMLElementTag()
  {
    return XML_ELEMENT_TAGNAME;
  }

  /**
   * Specifies the XML Element tagname of the Definition Object.
   * @return XML Element tagname as string
   */
  @Override
  public String getDefXMLElementTag()
  {
    return getXMLElementTag();
  }  

  /**
   * Specifies the XML namespace uri of the definition object.
   * @return XML namespace uri as string.
   */
  @Override
  public String getDefXMLNameSpace()
  {
    return null;
  }  
  
  /**
   * Writes this object to given DefWriter.
   * @param jos 
   * @return void
   */
  @Override
  public void writeObject(DefWriter jos) throws DefPersistenceException
  {
    jos.writeObject(this);
  }

  /**
   * Prepares the contents of the definition object for writing from the
   * DefWriter
   * @param jos the DefWriter object
   * @return void
   */
  @Override
  public void writeContents(DefWriter jos) throws DefPersistenceException
  {
  }

  /**
   * Prepares the children of the definition object for writing from the
   * DefWriter
   * @param jos the DefWriter object
   * @return void
   */
  @Override
  public void writeChildren(DefWriter jos) throws DefPersistenceException
  {
    // A null bundle writes no children.
    if (mDTResource != null)
    {
      // The scratch document is created lazily and reused for every later write.
      if (mDocument == null)
        initFakeDocument();
      
      // If the document could not be built, the bundle is left out of this write. Creation is
      // retried on the next write.
      if (mDocument != null)
      {
        // The ResourceBundleDef is not mutable so we write it directly into an XML fragment
        Element orphanElement=mDocument.createElementNS(mDTResource.getXMLElementNamespace(), mDTResource.getXMLElementName());
        mDTResource.writeObject(orphanElement);
        DefPersistableWrapper wrapper = new DefPersistableWrapper(orphanElement);
        wrapper.writeObject(jos);
      }
    }
  }

  /**
   * Called to load an instance of the object from the supplied DefElement
   * instance.
   * @param xmlDoc the source xml element to load from.
   * @return void
   */
  protected void loadFromXMLFile(DefElement xmlDoc)
  {
    // readChildren does nothing, so loading reads only this element's contents.
    readContents(xmlDoc);
    readChildren(xmlDoc);
  }  
  
  protected void readContents(DefElement xmlDoc)
  {
    super.readContents(xmlDoc);
  }

  protected void readChildren(DefElement xmlDoc)
  {
    // not used currently
  }


  private void initFakeDocument()
  {
    if (mDocument == null)
    {
      // Any failure leaves mDocument null, and callers check for that before use.
      try
      {
        // This is a bit tricky as there is no way we can safely add this resourceBundle
        // to the dt. Instead we keep it for later, and write it on demand.
        // Using the resourceBundle represented by an XML element we can write it
        // into the dom. To do this, we create an DOM document, which is empty and hence
        // good for us
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        DocumentBuilder loader = factory.newDocumentBuilder();
        mDocument = loader.newDocument();
      }
      catch (Exception e)
      {
        // do nothing
        }
    }
  }
  
  private Document mDocument = null;
  // application domain object delegate
  
  ResourceBundleDef mDTResource = null;

  public static String XML_ELEMENT_TAGNAME = "ResourceBundle";

  /**
   * PersistableWrapper to support writing DOM to DefWriter
   */
  class DefPersistableWrapper extends JboNamedObject
  {

    private Element _element;
    private List<DefPersistableWrapper> _defPersitableWrappers;

    public DefPersistableWrapper(Element element)
    {
      _element = element;
    }

    /*
     * Implements the DefPersistable interface - Start
     */
    @Override
    public void writeObject(DefWriter jos) throws DefPersistenceException
    {
      jos.writeObject(this);
    }

    public void writeContents(DefWriter jos) throws DefPersistenceException
    {
      if (_element != null)
      {
        // Initialize collection; On writing of persistable wrapper child-elements will be added to collection
        _defPersitableWrappers = new ArrayList<DefPersistableWrapper>();

        // Write all attributes of the current _element
        NamedNodeMap attributes = _element.getAttributes();
        if (attributes != null)
        {
          int attrLength = attributes.getLength();
          for (int attrIndex = 0; attrIndex < attrLength; attrIndex++)
          {
            Node attrN = attributes.item(attrIndex);
            jos.writeString(attrN.getNodeName(), attrN.getNodeValue());
          }
        }

        // For all child-elements,  create another persistable wrapper and add it to defPersitableWrappers collection
        NodeList childElements = _element.getChildNodes();
        if (childElements != null)
        {
          int elemLength = childElements.getLength();
          for (int elemIndex = 0; elemIndex < elemLength; elemIndex++)
          {
            Node elementN = childElements.item(elemIndex);
            // Only Element children are kept.
            if ((elementN instanceof Element))
            {
              _defPersitableWrappers.add(new DefPersistableWrapper((Element)elementN));
            }
          }
        }
      }
    }

    /**
     * Writes the children of the definition object to the given DefWriter.
     * @param jos the DefWriter to write to.
     * @return void
     */
    public void writeChildren(DefWriter jos) throws DefPersistenceException
    {
      for (DefPersistableWrapper wrapper : _defPersitableWrappers)
      {
        wrapper.writeObject(jos);
      }
    }

    /*
     * Implements the DefPersistable interface - End
     */

    /**
     * Specifies the XML Element tagname of the Definition Object.
     * @return XML Element tagname as string
     */
    @Override
    public String getXMLElementTag()
    {
      return _element.getNodeName();
    }

    /**
     * Specifies the XML Element tagname of the Definition Object.
     * @return XML Element tagname as string
     */
    @Override
    public String getDefXMLElementTag()
    {
      return getXMLElementTag();
    }

    /**
     * Specifies the XML namespace uri of the definition object.
     * @return XML namespace uri as string.
     */
    @Override
    public String getDefXMLNameSpace()
    {
      // Each nested element keeps its own DOM namespace.
      return _element.getNamespaceURI();
    }

    @Override
    public boolean isDirty()
    {
      return false;
    }

    @Override
    public void setDirty(boolean isDirty)
    {
    }

    @Override
    public boolean isNew()
    {
      return false;
    }

    @Override
    public void setNew(boolean isNew)
    {
    }

    @Override
    public String getFullName()
    {
      return null;
    }
    
    @Override
    protected void loadFromXMLFile(DefElement xmlDoc) {
      readContents(xmlDoc);
    }  
    
    @Override
    protected void readContents(DefElement xmlDoc) {
      super.readContents(xmlDoc);
    }

    @Override
    public boolean checkElement(Element elem)
    {
      if (elem == null)
        return false;
      // Matches on the full node name, including any prefix.
      return getXMLElementTag().equals(elem.getNodeName());
    }
  }
}
