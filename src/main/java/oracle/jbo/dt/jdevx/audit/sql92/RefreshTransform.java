/*
 * Fix paired with the refresh audit: it applies to every element and sets a given attribute's
 * value to false. Elements passed to the element overload stay unchanged.
 */
package oracle.jbo.dt.jdevx.audit.sql92;

import oracle.jbo.dt.jdevx.audit.ADFbcTransform;
import oracle.jdeveloper.audit.xml.XmlTransformContext;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;

public class RefreshTransform extends ADFbcTransform
{
  public RefreshTransform()
  {
    super();
  }

  @Override
  public boolean isApplicable(final XmlTransformContext ctx, final Element node)
  {
    return true;
  }

  @Override
  public void apply(final XmlTransformContext ctx, final Attr attr)
  {
    attr.setValue("false");
  }

  @Override
  public void apply(final XmlTransformContext ctx, final Element node)
  { }
}
