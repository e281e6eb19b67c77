package oracle.jbo.dt.jdevx.audit.config;

import oracle.ide.model.Project;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.jdevx.audit.ADFbcTransform;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jdeveloper.audit.xml.XmlTransformContext;

import org.w3c.dom.Element;

/**
 * This transform turns on copying of package xml files for the application.
 */
public class PackageTransform extends ADFbcTransform
{
  /**
   * return true if we can apply this transform
   */
  public boolean isApplicable(XmlTransformContext context, Element xml)
  {
    // get the project
    final Project project = context.getProject();

    // we are applicable if there is an application present
    JboApplication app = JdvApplication.findApplicationInstance(project);

    // apply uses the application without a null check, so it depends on this check returning true
    // first.
    return app != null;
  }

  /**
   * apply this transform on the violation
   */
  public void apply(XmlTransformContext context, Element xml)
  {
    // get the project
    final Project project = context.getProject();

    // find the application
    JboApplication app = JdvApplication.findApplicationInstance(project);

    // set the property to copy xml files
    app.setCopyPackageXMLFiles(true);
     
    // save the app
    try
    {
      app.saveObject(false, false);
    }
    catch (Exception e)
    {
      // A failed save is only printed and is not rethrown, so the config element is still updated
      // below.
      e.printStackTrace();
    }
    
    xml.setAttribute("IsLazyLoadingTrue", "true");
    // After both writes the value is "false". This keeps lazy loading off, which LazyLoadingRule
    // treats as exclusive with copying package XML files.
    xml.setAttribute("IsLazyLoadingTrue", "false");
  }
}
