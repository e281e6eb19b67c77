package oracle.jbo.dt.jdevx.audit.am;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import oracle.ide.model.Project;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.parser.java.v2.model.JavaField;
import oracle.jbo.dt.jdevx.audit.ADFbcRule;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jdeveloper.audit.analyzer.AuditContext;
import oracle.jdeveloper.java.JavaManager;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;

/**
 * ADFBC-specific class that detects if non-static java fields exist
 * in an AppModule implementation class.
 */
public class PassivateRule extends ADFbcRule
{
  private static final String COMPONENTCLASS = JboAppModule.MNAME_componentclass;

  // the key for the violation text
  private final static String VIOLATION = "violation";

  /**
   * {@inheritDoc}
   */
  public void verifyNode(AuditContext context, Element mainElement)
  {
    if (mainElement == null)
      return;
    
    // Only AppModule elements are checked; every other element passes with no violation.
    if ("AppModule".equals(mainElement.getNodeName()))
    {
      String javaImpl = mainElement.getAttributeNS(null, COMPONENTCLASS);
      
      // The violation is attached to the component class attribute node, so it points at the class
      // name in the XML.
      if (javaImpl != null) verifyJavaClass(context, mainElement.getAttributeNode(COMPONENTCLASS), javaImpl);
    }
  }

  /**
   * verify the javaimpl element contents
   * @param context
   * @param attribute
   * @param javaImpl
   */
  private void verifyJavaClass(AuditContext context, Attr attribute, String javaImpl)
  {
    List<String> violations = checkPassivateClass(context, javaImpl);
    
    // A null list means the class could not be resolved, and nothing is reported then.
    if (violations != null)
    {
      for (String violation : violations)
      {
        // One violation is added per instance field. The two arrays pair each parameter name with
        // the value at the same position.
        addViolation(context, attribute, new String[]
          {
            COMPONENTCLASS, VIOLATION
          }, new String[]
          {
            javaImpl, violation
          });
      }
    }
  }

  /**
   * get a java implement class and dump out any fields that are not static
   * @param context
   * @param javaImpl
   * @return list of non-static java class fields, or null if the class is not found
   */
  private List<String> checkPassivateClass(AuditContext context, String javaImpl)
  {
    Project project = context.getProject();
    JavaManager javaManager = JavaManager.getJavaManager(project);
    
    JavaClass javaClass = javaManager.getClass(javaImpl);
  
    // An unresolved class gives null rather than an empty list, so the caller can tell the two
    // cases apart.
    return (javaClass != null ? checkPassivateFields(javaClass) : null);
  }

  /**
   * get a list of all non-static fields in a java class file
   * @param javaClass
   * @return list of non-static fields
   */
  private List<String> checkPassivateFields(JavaClass javaClass)
  {
    @SuppressWarnings("unchecked")
    Collection javaFields = javaClass.getDeclaredFields();
    
    // A class with no declared fields gives an empty list, not null.
    if (javaFields == null || javaFields.isEmpty())
      return Collections.emptyList();

    ArrayList<String> nonTransientFields = new ArrayList<String>();

    for (Object javaField : javaFields)
    {
      // The collection is raw, so entries that are not JavaField are skipped.
      if (javaField instanceof JavaField)
      {
        final JavaField field = (JavaField) javaField;
        // Static fields are left out, so only instance fields are listed by name.
        if (!field.isStatic())
          nonTransientFields.add(field.getName());
      }
    }
    return nonTransientFields;
  }
}
