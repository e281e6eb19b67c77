package oracle.jbo.dt.jdevx.audit.config;

import oracle.jbo.dt.jdevx.audit.ADFbcTransform;
import oracle.jdeveloper.audit.xml.XmlTransformContext;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;

/**
 * transform involving the jbo.ampool.maxpoolsize attribute
 */
public class MaxPoolsizeTransform extends ADFbcTransform
{
  /**
   * The transform id picks the direction in apply(Attr). An id with "limit" after its first
   * character copies this attribute's value to jbo.ampool.maxpoolsize on the owner element. Any
   * other id overwrites this attribute with the owner element's jbo.ampool.maxpoolsize.
   */
  public MaxPoolsizeTransform()
  {
    super();
  }

  /**
   * does nothing for elements
   * @param context
   * @param xml
   */
  public void apply(XmlTransformContext context, Element xml)
  {
  }

  /**
   * depending on the transform id, either copy the attribute value into
   * jbo.ampool.maxpoolsize on the owner element, or set the attribute
   * from the owner element's jbo.ampool.maxpoolsize
   * @param context
   * @param xml
   */
  public void apply(XmlTransformContext context, Attr xml)
  {
    // get the id value for this transform
    String id = id();

    // if the id contains "limit" then this must be an Attr change
    // where we are changing jbo.ampool.maxpoolsize value
    if (id.indexOf("limit") > 0)
      xml.getOwnerElement().setAttribute("jbo.ampool.maxpoolsize", xml.getNodeValue());

    // else if it is not the limit code then we need to translate
    // between the deprecated attribute and the new one
    else
    {
      // set this attribute from the existing maxpoolsize value
      xml.setValue(xml.getOwnerElement().getAttribute("jbo.ampool.maxpoolsize"));
    }
  }

  /**
   * we can always apply this transform
   * @param context
   * @param xml
   * @return true
   */
  public boolean isApplicable(XmlTransformContext context, Element xml)
  {
    // This returns true for every element.
    return true;
  }
}
