/*
 * Reads a tag-library catalogue XML file from a templates folder under the user home directory and
 * answers questions about the TAGLIB elements it lists. The constructor stores the file name and
 * calls initialize, which parses the file into docelem. The library accessors query docelem on
 * each call by re-collecting TAGLIB elements, so they depend on a successful load. Load errors are
 * shown in an error dialog rather than thrown.
 */
package oracle.jbo.dt.jsp.impl;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Hashtable;

import javax.swing.JOptionPane;

import oracle.ide.Ide;
import oracle.jbo.common.JboXMLUtil;
import oracle.jbo.dt.system.SysIde;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class TagLibraryManager {
 
  DOMParser parser  = JboXMLUtil.createDOMParser(false);
  XMLDocument document = null;
  Element docelem = null;
  XMLDocument tagsDocument = null;
  Element tagselem = null;
  Hashtable allTags = new Hashtable();
  /**
   * Default file name, replaced by the constructor argument before initialize runs.
   */
  String taginfoFileName = "taginfo.xml";
                
    
  //-----------------------Constructor---------------------------//
  public TagLibraryManager(String taginfoFileName) {
    
    this.taginfoFileName = taginfoFileName;
    initialize();
    
  }
  
  //-------------------------Get All Tags-------------------------//
  public Hashtable getAllTags() {
    return allTags;
  }
  
  //-----------------------Get Tag Node----------------------------//
  public Node getTagNode(String sTag) {
    // Uppercases the requested tag first, so it matches only keys stored in upper case.
    return (Node)allTags.get(sTag.toUpperCase());
  }
  
  //----------------------Get Library Count-------------------------//
  public int getLibraryCount() {
    
    // Counts TAGLIB elements anywhere in the document; the index accessors below accept values
    // from zero to one less than this count.
    NodeList nodes = docelem.getElementsByTagName("TAGLIB");
    return nodes.getLength();
  }
  
  //----------------------Get Library Nodes-------------------------//
  public NodeList getLibraryNodes() {
    
    return docelem.getElementsByTagName("TAGLIB");
  }
  
  //----------------------Get Library Name--------------------------//
  public String getLibraryName(int i) {
    
    NodeList nodes = docelem.getElementsByTagName("TAGLIB");
    // Expects the library at index i to carry a NAME attribute.
    return nodes.item(i).getAttributes().getNamedItem("NAME").getNodeValue();
  }

  //-----------------------Get Library Description-------------------//
  public String getLibraryDescription(int i) {
    
    NodeList nodes = docelem.getElementsByTagName("TAGLIB");
    return nodes.item(i).getAttributes().getNamedItem("DESCRIPTION").getNodeValue();
  }

  //--------------------------Initialize-----------------------------//
  public void initialize() {
    FileInputStream in = null;
    
    try {
      
      String sRootDir = getSystemDir();
      
      in = new FileInputStream (sRootDir + File.separator + "templates" + File.separator + taginfoFileName);

      parser.parse(in);
      
      document = parser.getDocument();
      docelem = document.getDocumentElement();            
      
      // Resets the parser after taking the document so the same parser can be reused.
      parser.reset();
      
      in.close();
      
    } catch (Exception ex) {
      
      // On failure the error is shown to the user and docelem keeps its previous value, which is
      // null when this runs from the constructor.
      JOptionPane.showMessageDialog(Ide.getMainWindow(), ex.getMessage(), Res.getString(Res.ERROR_MESSAGE), JOptionPane.ERROR_MESSAGE);
    } finally {
      // Closes the stream again in every case; a second close after the one in the try block is
      // harmless, and its exceptions are ignored.
      if (in != null) {
        try {
          in.close();
        } catch (IOException e) {
        }
      }
    }
  }
  
  public String getLibraryNodeFactory(int i) {
    NodeList nodes = docelem.getElementsByTagName("TAGLIB");
    String sValue = null;

    // NODEFACTORY is optional; the method returns null when the attribute is absent.
    if (nodes.item(i).getAttributes().getNamedItem("NODEFACTORY") != null)
    sValue = nodes.item(i).getAttributes().getNamedItem("NODEFACTORY").getNodeValue(); 
    
    return sValue;

  }

  //------------------Get System Directory -----------------------//
  public String getSystemDir() {
    return SysIde.getInstance().getUserHomeDir();
  }
    
}
