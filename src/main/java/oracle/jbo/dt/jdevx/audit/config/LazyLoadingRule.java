package oracle.jbo.dt.jdevx.audit.config;

import oracle.ide.model.Project;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jdeveloper.audit.analyzer.AuditContext;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;

/**
 * Rule that encourages lazy loading 
 */
public class LazyLoadingRule extends ConfigRule
{
  private static final String A_LAZY = "IsLazyLoadingTrue";

  public LazyLoadingRule()
  {
    super();
  }

  //
  // {@inheritDoc}
  //
  public void verifyConfigNode(AuditContext context, Element node)
  {
    // see if lazy loading is enabled
    boolean lazyLoading = isLazyLoading(node);

  /*
   * |=========================================================================
   * | Compatibility with the copy xml files checkbox in the
   * | application overview editor. It is mutually exclusive to lazy loading
   * |=========================================================================
   */
    if (lazyLoading == false && copyPackageXMLFiles(context) == false)
    {
      // A violation needs the attribute to be present. When lazy loading is off only through the
      // schema default, nothing is reported.
      Attr lazyAttr = node.getAttributeNode(A_LAZY);

      if (lazyAttr != null)
        addViolation(context, lazyAttr, A_LAZY, lazyAttr.getNodeValue());
    }
  }

  //
  // true if the project's application copies package xml files
  //
  private boolean copyPackageXMLFiles(AuditContext context)
  {
    Project project = context.getProject();
    JboApplication app = JdvApplication.findApplicationInstance(project);

    // With no application instance, package XML files are treated as not copied.
    return app != null ? app.isCopyPackageXMLFiles() : false;
  }
  
  /**
   * return true if jbo config is lazy loading
   */
  private boolean isLazyLoading(Element node)
  {
    // A missing or empty attribute takes the schema default.
    String isLazyLoading = getAttributeOrDefault(node, A_LAZY);
    // Only "true", in any case, gives true; any other text, or null, gives false.
    return Boolean.parseBoolean(isLazyLoading);
  }

}
