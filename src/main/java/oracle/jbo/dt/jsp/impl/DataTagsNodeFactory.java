/*
 * Parses a JSP tag library descriptor and indexes its tag elements by name, so a tag name can be
 * mapped back to the DOM node that describes it. The constructor calls initialize, which validates
 * the descriptor against a classpath DTD, parses it, and fills nodeMap and nodes. getNodeForTag
 * and getNodes only read that state, so they are meaningful only after the constructor returns
 * without throwing.
 */
package oracle.jbo.dt.jsp.impl;

import java.io.InputStream;
import java.util.HashMap;

import oracle.ide.Ide;
import oracle.jbo.common.JboXMLUtil;
import oracle.jdeveloper.jsp.utils.JSPTagUtils;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.DTD;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class DataTagsNodeFactory {

  /**
   * Non-validating parser created once per factory; initialize reuses it for both the DTD and the
   * descriptor.
   */
  DOMParser parser = JboXMLUtil.createDOMParser(false);
  XMLDocument document = null;
  Element docelem = null;
  NodeList nodes;
  /**
   * Maps each tag's name text to its enclosing tag element; a repeated name keeps the last element
   * seen.
   */
  HashMap nodeMap = new HashMap();

  //--------------------- Constructor ---------------------------//  
  public DataTagsNodeFactory(String sDtdLocation) throws Exception {

    initialize(sDtdLocation);
    
  }
  
  //------------------ get Tld Input Stream --------------------//  
  protected InputStream getTldInputStream(String sPath) throws Exception {
    
    // Subclasses can override this to read the descriptor from another source; initialize calls it
    // before any parsing.
    return JSPTagUtils.getLibraryInputStream(sPath);
    
  }
  
  //-------------------- Get Node for Tag---------------------------//
  public Node getNodeForTag(String sTag) {
    
    // Returns null for an unknown name, since lookup is an exact, case-sensitive HashMap get.
    return (Node) nodeMap.get(sTag);
    
  }
  
  //-------------------------- Initialize -----------------------//
  protected void initialize(String sDtdLocation) throws Exception {
    
    InputStream         in          = null;
    InputStream         dtd_in      = null;
    
    try {
      
      //TODO
      //Tld file information could be accessed from the configuration
      Ide.getActiveProject();
      in = getTldInputStream(sDtdLocation);
      
      dtd_in = DataTagsNodeFactory.class.getClassLoader().getResourceAsStream("oracle/jsp/parse/web-jsptaglibrary_1_1.dtd");
      
      // The DTD is parsed first and set as the doctype so that the following parse of the
      // descriptor is checked against it.
      parser.parseDTD(dtd_in, "taglib");
      DTD dtd = parser.getDoctype();
      parser.setDoctype(dtd);      
      parser.parse(in);
    
      document = parser.getDocument();
      docelem = document.getDocumentElement();
      
      //Load all nodes of type "tag".
      nodes = docelem.getElementsByTagName("tag");
      
      // For each tag element, scans its direct children for one named name in any letter case.
      for (int i=0; i<nodes.getLength(); i++) {
      NodeList childNodes = nodes.item(i).getChildNodes();
        
        for (int j=0; j<childNodes.getLength(); j++) {
        
          String sNodeName = childNodes.item(j).getNodeName();
          if (sNodeName.equalsIgnoreCase("name")) {
          
            // Relies on the name element's first child being its text node and uses that text as
            // the map key.
            String sNodeValue = childNodes.item(j).getChildNodes().item(0).getNodeValue();
            nodeMap.put(sNodeValue, nodes.item(i));
            
          }  
        }
      }
      
      in.close();
      dtd_in.close();
      
    } catch (Exception ex) {
      
      // On failure both streams are closed where opened, then the original exception is rethrown,
      // unless closing itself throws, in which case that exception propagates instead.
      try {

        if (in != null)
          in.close();        
        if (dtd_in != null)
          dtd_in.close();
      
      } catch (Exception ex2) {
        throw ex2;
      }
      
      throw ex;
    }  
  }
  
  //-------------------------- Get Nodes ------------------------//
  public NodeList getNodes() {
    
    // Holds every tag element in document order, including any whose name was not indexed.
    return nodes;
    
  }

}
