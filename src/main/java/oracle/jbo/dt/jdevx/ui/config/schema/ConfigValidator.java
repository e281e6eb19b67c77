/*
 * Validator callback for configuration definition files. It keeps a schema reader, reads the
 * schema default of IsLazyLoadingTrue as a boolean when constructed, and can find the owning JBO
 * application from the JDeveloper project behind its XML context.
 */
package oracle.jbo.dt.jdevx.ui.config.schema;

import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.validator.BaseValidatorCallback;
import oracle.ide.model.Project;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.objects.JboApplication;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.ErrorHandler;

/**
 * A xml context validator for a Fusion Application Configuration Definition file.
 */
public class ConfigValidator extends BaseValidatorCallback
{
  private SchemaReader schemaReader = new SchemaReader();
  private JboApplication app;
  
  /**
   * Relies on schemaReader already being set, since field initialisers run in declaration order; a
   * missing default parses as false.
   */
  private boolean defaultLazyLoading = getDefault("IsLazyLoadingTrue");
  
  public ConfigValidator()
  {
    super();
  }
  
  public void validateDocument(Document document, ErrorHandler errorHandler)
  {
  }
  
  public void validateElement(Element element, ErrorHandler errorHandler)
  {
  }
  
  public void validateAttribute(Attr attribute, ErrorHandler errorHandler)
  {
  }
  
  /**
   * Caches the application after the first successful lookup; outside a JDevXmlContext it returns
   * null and tries again on the next call.
   */
  private JboApplication getApplication()
  {
    if( app == null )
    {
      XmlContext context = getContext();
      if( context instanceof JDevXmlContext )
      {       
        Project project = ((JDevXmlContext)context).getProject();
        app = JdvApplication.findApplicationInstance(project);
      } 
    }
    return app;    
  }
  
  private boolean getDefault(String attributeName)
  {
    String defaultValue = schemaReader.getDefault(attributeName);
    return Boolean.parseBoolean(defaultValue);
  }

  @SuppressWarnings("unused")
  private boolean getValue(Element element, String attributeName, boolean defaultValue)
  {
    String value = element.getAttribute(attributeName);
    // An empty attribute falls back to defaultValue; any other text is true only for "true" in any
    // letter case.
    return (value == null || value.length() == 0 ? defaultValue : Boolean.parseBoolean(value));
  }
}
