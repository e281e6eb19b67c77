package oracle.jbo.dt.jdevx.audit.config;

import oracle.jbo.dt.jdevx.audit.ADFbcTransform;
import oracle.jdeveloper.audit.xml.XmlTransformContext;

import org.w3c.dom.Element;

/**
 * This transform changes IsLazyLoading to true
 */
public class LazyLoadingTransform extends ADFbcTransform
{
  /**
   * we can always apply this transform
   */
  public boolean isApplicable(XmlTransformContext context, Element xml)
  {
    // This returns true for every element. apply overwrites IsLazyLoadingTrue with "true" whatever
    // its current value is.
    return true;
  }

  /**
   * set the isLazyLoadingAttribute
   */
  public void apply(XmlTransformContext context, Element node)
  {
    // sets Lazy Loading true
    node.setAttribute("IsLazyLoadingTrue", "true");
  }
}
