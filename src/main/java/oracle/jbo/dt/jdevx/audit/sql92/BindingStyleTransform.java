/*
 * Fix paired with the BindingStyle audit: it applies to every element, and given an attribute it
 * overwrites the value with JDBC. The element overload changes nothing.
 */
package oracle.jbo.dt.jdevx.audit.sql92;

import oracle.jbo.dt.jdevx.audit.ADFbcTransform;
import oracle.jdeveloper.audit.xml.XmlTransformContext;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;

public class BindingStyleTransform extends ADFbcTransform
{
  public BindingStyleTransform()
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
    attr.setValue("JDBC");
  }

  @Override
  public void apply(final XmlTransformContext ctx, final Element node)
  { }
}
