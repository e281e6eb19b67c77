package oracle.jbo.dt.system;

import java.net.URL;

import oracle.bali.xml.dom.XmlDeclarationInfo;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.mom.xml.DefWriter;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Node;

/**
 * XML Utility package containing utility methods which help with the heavy lifting 
 * for managing generic xml documents.  
 * 
 * To access the interface methods, use
 *  (SysXmlUtil)SysUtil.getInstance(obj, SysXmlUtil.class)
 * 
 * Note that this interface is not guaranteed to be stable across releases.
 * <P>
 */
public interface SysXmlUtil
{
  /**
   * Both write methods report their outcome as a boolean.
   */
  public boolean writeXmlInfo(String xmlVersion, XmlModel model);
  
  public boolean writeDocumentType(String docType, XmlModel model);
  
  public XmlDeclarationInfo getXmlInfo(XmlModel model);

  public DocumentType getDocumentType(XmlModel model);
  
  /**
   * The clean and reorder methods all work through a DefWriter rather than an XmlModel.
   */
  public void cleanContents(DefWriter writer);

  public void cleanChildren(DefWriter writer);

  public void reorderChildren(DefWriter writer);

  public String getComment(Document document);
  
  /**
   * The owner is an untyped Object handle, unlike the XmlModel parameters elsewhere in this
   * interface.
   */
  public JDevXmlContext getXmlContext(URL xmlDocURL, Object owner);

  public boolean isReadOnly(XmlModel model);
  
  public boolean checkGranularUpdateSystemProperty();

  public Node getGroovyChildNode(JboNamedObject owner);
  
  /**
   * Takes a generic DOM Node, so the caller must supply a node that holds CDATA.
   */
  public String readCDataNode(Node node);
}
