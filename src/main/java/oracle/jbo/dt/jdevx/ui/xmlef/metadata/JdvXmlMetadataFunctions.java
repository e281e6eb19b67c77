/*
 * Static helpers called by the XML editor's metadata. They build display strings for validation
 * rules and method signatures, and trim dotted names to their last segment. They also pick layouts
 * and visibility from the JBO object behind the current IDE document, and report a few project and
 * preference flags. The context-based helpers cast the context to JDevXmlContext and check whether
 * its IDE document is a JdvXmlNode wrapping a JboDomain.
 */
package oracle.jbo.dt.jdevx.ui.xmlef.metadata;

import java.util.ArrayList;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlPreferences;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.jdevx.JdvXmlNode;
import oracle.jbo.dt.jdevx.ui.editors.common.security.JesSecurity;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboDomain;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class JdvXmlMetadataFunctions
{
  public JdvXmlMetadataFunctions()
  {
  }
  
  // strips the package name from the attribute value string
  public static final String getAttribute(Node node, String sName)
  {
    // Returns the text after the last dot of the named attribute, for example "a.b.Dept" becomes
    // "Dept". When the attribute is absent it returns the node's own value. A null node, or any
    // exception such as a node without an attribute map, yields "??".
    if (node != null)
    {
      try {
        Node attr = node.getAttributes().getNamedItem(sName);
        if ( attr != null)
        {
          String nodeValue = attr.getNodeValue();
          int index = nodeValue.lastIndexOf(".");
          if (index != -1) 
          {
            nodeValue = nodeValue.substring(index+1,
                                            nodeValue.length());
          }
          return nodeValue;
        }

        return node.getNodeValue();
      }catch (Exception e) {
        return "??";
      }  
    }

    return "??";
  } 
 
 /**
  * Trims the key's local name the same way, for example "x.y.Emp" becomes "Emp". A null key or any
  * exception yields "??".
  */
 public static final String getXmlKeyName(XmlKey key)
 {
   if (key != null)
   {
     try {
          String localName = key.getLocalName();
          int index = localName.lastIndexOf(".");
          if (index != -1) 
          {
             localName = localName.substring(index+1,
                                             localName.length());
          }
          return localName;
      } catch (Exception e)
      {
        return "??";
      }    
    }
      
    return "??";
  }
  
  /**
   * Builds a one-line summary of a validation rule. For example, OnAttribute "Sal", Inverse "true"
   * and a RangeValidationBean with MinValue 0 and MaxValue 100 give "Sal not in Range(0,100)".
   * Without a node it falls back to the key name. With a node, the key must be non-null.
   */
  public static final String getRuleDisplay(Node node, XmlKey key)
  {
     if (node == null)
       return JdvXmlMetadataFunctions.getXmlKeyName(key);
                                                       
     String display = DomUtils.getAttribute(node, "OnAttribute");
     String inverse = DomUtils.getAttribute(node, "Inverse");
     if (inverse != null && inverse.equalsIgnoreCase("true")) {
       display = display + " not";
     }
    if(key.getLocalName().equals("ListValidationBean"))
    {
      String type = DomUtils.getAttribute(node, "OperandType");
      if (type != null)
      {
        if (type.equalsIgnoreCase("LITERAL")) 
        {
          display = display + " in List";
          Node child = node.getFirstChild();
          if (child != null)
          {
            if (child.getNodeName().equals("AttrArray"))
            {
              display = display + "(";
              NodeList childNodes = child.getChildNodes();
              if (childNodes != null || childNodes.getLength() > 0) 
              {
                for (int i=0; i < childNodes.getLength();i++) 
                {
                  Element item = (Element)childNodes.item(i);
                  String val = DomUtils.getAttribute(item, "Value");
                  // Each list value is followed by a space, so values A and B give "(A B )".
                  display = display + val + " ";
                }
              }
              display = display + ")";
            }           
          }
        } else if ( type.equalsIgnoreCase("SQL") )
        {
          display = display + " SQL";
          String listVal = DomUtils.getAttribute(node,"ListValue");
          display = display + "(";
          display = display + listVal;
          display = display + ")";
        } else if ( type.equals("JBO") )
        {
          display = display + " Object";
          String listVal = DomUtils.getAttribute(node,"ListValue");
          display = display + "(";
          display = display + listVal;
          display = display + ")";
        }  
      }
     }
     else if(key.getLocalName().equals("CompareValidationBean"))
     {
      // For example, CompareType "LESSTHAN" and CompareValue "10" append " Less than 10". The
      // operator phrase carries its own surrounding spaces.
      display = display + parseOperatorTypeStr(DomUtils.getAttribute(node, "CompareType"));      
      display = display + DomUtils.getAttribute(node, "CompareValue");
     }
     else if (key.getLocalName().equals("LengthValidationBean"))
     {
       String attribute = DomUtils.getAttribute(node, "DataType");
       if (attribute != null)
       {
        // Any DataType other than BYTE reads as Character, and an absent DataType adds neither
        // word.
        if (attribute.equalsIgnoreCase("BYTE")) 
        {
          display = display + " Byte";             
        } 
        else {
          display = display + " Character";
        }
       }
       display = display + " length";
       display = display + parseOperatorTypeStr(DomUtils.getAttribute(node, "CompareType")); 
       display = display + DomUtils.getAttribute(node, "CompareLength");
    }
     else if (key.getLocalName().equals("RegExpValidationBean"))
     {
       display = display + " Matches pattern ";
       display = display + DomUtils.getAttribute(node, "Pattern");
     }     
     else if (key.getLocalName().equals("RangeValidationBean"))
     {
       display = display + " in Range(";
       display = display + DomUtils.getAttribute(node, "MinValue");
       display = display + ",";
       display = display + DomUtils.getAttribute(node,"MaxValue");
       display = display + ")";
     }
    return display;
  }
  
  /**
   * Maps an operator code to a phrase by its position in operTypeVals, so reordering that array
   * changes the phrases. Unknown or null codes return an empty string, and the operand then
   * follows the attribute text directly.
   */
  private static String parseOperatorTypeStr(String operatorType) 
  {
    for (int i = 0; i < operTypeVals.length; i++) 
    {
      if ( operTypeVals[i].equals(operatorType) ) 
      {
        if (i == 0)
          return " Equals ";
        else if (i == 1)
          return " Less than ";
        else if (i == 2)
          return " Greater than ";
        else if (i == 3) 
          return " Less than or equals ";
        else if (i == 4)
          return " Greater than or equals ";
      }
    }
    return "";
  }  
  
  /**
   * Formats a method element as name(params):return. For example, Name "getTotal" with Parameter
   * children a and b and a Return child named Number gives "getTotal(a, b):Number". With no return
   * the string ends in ":".
   */
  public static final String getMethodNameDisplay(Node node, XmlKey key)
  {
    if (node == null)
      return getXmlKeyName(key);
    int count = 0;
    String display = DomUtils.getAttribute(node, "Name");
    display = display + "(";
    String ret = ":";
    
    NodeList childNodes = node.getChildNodes();
    for (int i=0; i < childNodes.getLength();i++) 
    {
      Node child = childNodes.item(i);
      if (child != null)
      {
        String name = DomUtils.getAttribute(child,"Name");
        if (name != null)
        {
           if (child.getNodeName().equals("Return"))
             ret = ret + name;
           else if (child.getNodeName().equals("Parameter"))
           {
             // The parameter count decides whether a separating comma is needed.
             count++;
             if (count == 1)
               display = display + name;
             else
               display = display + ", " + name;
           }  
        }
      }
    }
    display = display + ")" + ret;        
    return display;
  }

  public static final boolean isJaasPlus()
  {
    return JesSecurity.isJaasPlus();
  }
  
  /**
   * True only when there is an active project whose application has at least one property set
   * name.
   */
  public static final boolean propertySetsAvailable()
  {
    Project proj = Ide.getActiveProject();
    if (proj != null) 
    {
      JboApplication app = JdvApplication.findApplicationInstance(proj);
      if (app != null) 
      {
        ArrayList psNames = app.getPropertySetNames();
        if ( (psNames != null) && psNames.size() > 0)
          return true;
      }
    }
    return false;
  }

  // "Attribute" elements of a domain document use the DomainAttribute layout
  public static final  String getPiLayout(XmlContext ctx, XmlKey key)
  {
      String name = key.getLocalName();
      if ("Attribute".equals(name) && (ctx != null))
      {
          XMLSourceNode srcNode =
              ((JDevXmlContext)ctx).getIdeDocument();
          if ((srcNode != null) && (srcNode instanceof JdvXmlNode))
          {
              JdvXmlNode element = (JdvXmlNode)srcNode;
              JboBaseObject jboObject = element.getJboObject();
              if (jboObject != null)
              {
                  if (jboObject instanceof JboDomain )
                      name = "DomainAttribute";
              }
          }
      }
      return name;
  }

  // for domain documents the property is hidden only if the domain is
  // actually a property set; otherwise it is always hidden
  public static final boolean hideProperty(XmlContext ctx, Node node, XmlKey key)
  {
      if (ctx != null)
      {
          XMLSourceNode srcNode =
              ((JDevXmlContext)ctx).getIdeDocument();
          if ((srcNode != null) && (srcNode instanceof JdvXmlNode))
          {
              JdvXmlNode element = (JdvXmlNode)srcNode;
              JboBaseObject jboObject = element.getJboObject();

              if (jboObject != null && jboObject instanceof JboDomain ){
                  return ((JboDomain)jboObject).isPropertySet();
              }
          }
      }
      return true;
  }


  /**
   * Inverts the inline-editing-disabled preference, so a null context enables it. The preference
   * must hold a non-null Boolean.
   */
  public static boolean formatTypeEnable(XmlContext ctx)
  {
    if (ctx != null )
      return !((Boolean)ctx.getTransientPreferenceValue(XmlPreferences.TRANSLATABLE_INLINE_EDITING_DISABLED)).booleanValue();
    return true;
  }

/**
 *	Check to see if this virtual is backed by a PropertySet and return the
 *	right name for the PropertySet ("##properties").
 */
  public static final String getVirtualAttributeDataSourceValue(XmlContext ctx)
  {
      JboBaseObject jboObject = null;
      if (ctx != null)
      {
          XMLSourceNode srcNode =
              ((JDevXmlContext)ctx).getIdeDocument();
          if ((srcNode != null) && (srcNode instanceof JdvXmlNode))
          {
              JdvXmlNode element = (JdvXmlNode)srcNode;
              jboObject = element.getJboObject();
              if (jboObject != null)
              {
                  if (jboObject instanceof JboDomain )
                  {
                      // Check if this comes from a property set                        
                      if (((JboDomain)jboObject).isPropertySet())
                      {
                          return "##properties";
                      }
                      else
                      {
                          return null;
                      }
                  }
              }
          }
      }
      return "##properties";
  }

  /**
   * The position of each code fixes the phrase chosen in parseOperatorTypeStr.
   */
  public static final String[] operTypeVals = {"EQUALTO","LESSTHAN","GREATERTHAN","LESSTHANEQUALTO","GREATERTHANEQUALTO"};

}
