package oracle.jbo.dt.ui.wizards.templatew.intr;

import java.util.HashMap;
import java.util.Vector;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This class contains static utility methods we use repeatedly
 * when we want to read the DOM that reflects our XML document.
 * 
 */
public class XMLUtils
{

  /**
   * returns a hash map that contains the children of a node.
   * there is a key in the map for every child node, which is the
   * node name. The value of the key is the corresponding value
   * of the child.
   * <ChildNodeName1>  Value1 </ChildNodeName1>
   * <ChildNodeName2>  Value2 </ChildNodeName2>
   * <ChildNodeName3>  Value3 </ChildNodeName3>
   */
  public static HashMap getNameValuePairs(Node n)
  {
    // Every child counts, including whitespace text nodes, which add keys such as "#text". A later
    // child with the same tag replaces an earlier one.
    NodeList nl = n.getChildNodes();
    HashMap map = new HashMap(5);
    for( int i=0; i<nl.getLength(); i++ )
    {
      Node child = nl.item(i);
      String tagname = child.getNodeName();
      String nodeValue = getChildNodeValue(child);
      map.put( tagname, nodeValue );
    }
    return map;
  }

  public static HashMap getNameValuePairs(Node n, String translateAttrName, ResourceBundleCollection coll )
  {
    NodeList nl = n.getChildNodes();
    HashMap map = new HashMap(5);
    for( int i=0; i<nl.getLength(); i++ )
    {
      Node child = nl.item(i);
      String tagname = child.getNodeName();
      String nodeValue = getChildNodeValue(child);
      // Only children whose translateAttrName attribute equals "true" (ignoring case) are
      // translated. Their text is the lookup key across all bundles, and the raw text is kept when
      // no bundle has it.
      String translatable = getPropertyValue( child, translateAttrName );
      if ( ( translatable != null ) && translatable.equalsIgnoreCase("true") )
      {
         String translatedValue = coll.getString( nodeValue );
         if ( translatedValue != null )
         {
           map.put( tagname, translatedValue );
         }
         else
         {
           map.put( tagname, nodeValue );
         }
      }
      else
      {
         map.put( tagname, nodeValue );
      }
    }
    return map;
  }

/**
 * returns an array of all children whose tag name is s
 * for example
 * XMLUtils.getTagsByNodeName( wizardDocument, "panel" )
 * could be ysed to return all child panels of a tagNode such as the <wizData> tag.
 */
  public static Node[] getTagsByNodeName( Node n, String s )
  {
    // Any exception, such as a null node, gives null rather than an empty array. No matching child
    // gives an empty array.
    try
    {
      NodeList nl = n.getChildNodes();
      Vector v = new Vector();
      for( int i=0; i<nl.getLength(); i++ )
      {
        Node child = nl.item(i);
        // The tag match ignores case, so "panel" also finds <Panel>.
        if ( child.getNodeName().equalsIgnoreCase( s ) )
        {
          v.addElement( child );
        }
      }
      Node [] o = new Node[v.size()];
      v.copyInto( o );
      return o;
    }
    catch( Exception exc )
    {
      return null;
    }
  }

  /**
   * returns the child of the given panelDataNode tag
   * with the ID = id.
   * 
   * E.g.
   * <panelData>
   * <page id="setSourceDir"> ...
   */
  public static Node getSelect(Node panelDataNode, String id)
  {
    NodeList nl = panelDataNode.getChildNodes();
    for( int i=0; i<nl.getLength(); i++ )
    {
      Node n = nl.item(i);
      // Text and comment nodes have no attributes and are skipped. The first child whose id
      // matches without regard to case wins.
      NamedNodeMap attr = n.getAttributes();
      if ( attr != null )
      {
        Node attrNode = attr.getNamedItem("id");
        if ( attrNode != null )
        {
          if ( attrNode.getNodeValue().equalsIgnoreCase(id))
          {
            return n;
          }
        }
      }
    }
    return null;
  }

  /**
   * returns the PanelData tag which is the child
   * of the PanelSettings tag and whose PANELCLASS
   * attribute value() is forPanelClass.
   * 
   * This method is useful to select the subtag of 
   * PanelSettings that contain all configuration information
   * for the given class.
   * 
   * An example would be: A XML file has under DefaultWizard
   * the tag PanelSettings which contains various tags which
   * can be identified that they can the values required for
   * a SetSourceDirPanel. To find the right values one has to
   * obtain the PanelData tag whose PANELCLASS tag 
   * value is "SetSourceDirPanel" when this object is looking
   * for its own properties.
   */
  public static Node getPanelData(Node panelSettingsNode, String forPanelClass)
  {
    NodeList nl = panelSettingsNode.getChildNodes();
    for( int i=0; i<nl.getLength(); i++ )
    {
      Node n = nl.item(i);
      NamedNodeMap attr = n.getAttributes();
      if ( attr != null )
      {
        // getNamedItem matches the attribute name exactly, so it must be spelled "panelclass".
        // Only its value is compared ignoring case.
        Node attrNode = attr.getNamedItem("panelclass");
        if ( attrNode != null )
        {
          if ( attrNode.getNodeValue().equalsIgnoreCase(forPanelClass))
          {
            return n;
          }
        }
      }
    }
    return null;
  }

  /**
   * gets the child node of the WizDataNode whose
   * tag name is nodeName
   * E.g. wizDataName("Control") will return the Control node.
   */
  public static Node getNodeByName(Node wizdataNode, String nodeName)
  {
    NodeList nl = wizdataNode.getChildNodes();
    for( int i=0; i<nl.getLength(); i++ )
    {
      Node item = nl.item(i);
      // Only direct children are searched; the first case-insensitive match wins.
      if ( item.getNodeName().equalsIgnoreCase(nodeName) )
      {
        return item;
      }
    }
    return null;
  }

  /**
   * This method gets the the value of a child node.
   * 
   * If for example there is
   * <Value1> 100 </Value1>
   * the value '100' is found and returned.
   * 
   * This may be useful for a Value node we are looking for in a configuration file
   * of the Panel.
   *<pre>
   *{@code
   * ...
   * Node value1N = XMLUtils.getSelect(conditionNode,"Value1");
   * String value1 = XMLUtils.getChildNodeValue(value1N);
   *}
   *</pre>
   */
  public static String getChildNodeValue(Node node)
  {
    Node value = node.getFirstChild();
    // Only the first child is read, so surrounding whitespace is kept: <Value1> 100 </Value1>
    // gives " 100 ". An element whose first child is another element yields that element's node
    // value, which DOM defines as null.
    return (value==null) ? "" : value.getNodeValue();
  }

  /**
   * Assume that the node n contains an attribute
   * named propertyName. This method will return
   * the value of this attribute.
   * 
   * If this attribute does not exist, this method will
   * return null.
   * 
   * E.g. 
   * {@code <RootPage id="Install" nlskey="INSTALL"/> }
   * 
   * 
   * for this XML node and the propertyName = "id" 
   * the string Install is returned.
   * 
   */


  public static String getPropertyValue(Node node, String propertyName)
  {
    NamedNodeMap attr = node.getAttributes();
    if ( attr != null )
    {
      Node attrNode = attr.getNamedItem(propertyName);
      if ( attrNode != null )
      {
        // An attribute that is present but empty gives "", which is distinct from null for an
        // absent attribute.
        return attrNode.getNodeValue();
      }
    }
    return null;
  }

  /** sets the value of the property propertyName to the value sValue
   * if and only if the property already exists. Then the new value is returned
   * else null is returned.
   */
  public static String setPropertyValue( Node node, String propertyName, String sValue )
  {
    NamedNodeMap attr = node.getAttributes();
    if ( attr != null )
    {
      Node attrNode = attr.getNamedItem(propertyName);
      if ( attrNode != null )
      {
        // Never creates the attribute. A missing one leaves the node unchanged and returns null.
        attrNode.setNodeValue(sValue);
        return attrNode.getNodeValue();
      }
    }
    return null;
  }

}
