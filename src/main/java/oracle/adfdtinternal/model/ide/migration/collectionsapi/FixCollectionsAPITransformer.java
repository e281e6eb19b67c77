/*
 * Rewrites Java source references from the com.sun.java.util.collections package to java.util, as
 * an audit transform run through a JavaTransformAdapter. Three apply overloads cover imports, name
 * symbols and type references; each checks for the old package prefix and writes back the name
 * produced by replacePackageName. The matching isApplicable overloads pick only constructs whose
 * full name equals the context's "name" parameter, and isEnabled always reports true.
 */
package oracle.adfdtinternal.model.ide.migration.collectionsapi;

import oracle.javatools.parser.java.v2.internal.symbol.NameSym;
import oracle.javatools.parser.java.v2.model.SourceImport;
import oracle.javatools.parser.java.v2.model.SourceTypeReference;
import oracle.jdeveloper.audit.java.JavaTransformAdapter;
import oracle.jdeveloper.audit.java.JavaTransformContext;
import oracle.jdeveloper.audit.service.Localizer;
import oracle.jdeveloper.audit.transform.Transform;

public class  FixCollectionsAPITransformer extends Transform
{
  /**
   * Registered with the superclass as the transform's identifier.
   */
  public static final String TRANFORM_NAME = "fix-old-collections-api";
  
  public FixCollectionsAPITransformer(Localizer localizer)
  {
    super(new JavaTransformAdapter(), TRANFORM_NAME, localizer);
  }
  
  /**
   * Fix files which have been imported using the obsoleted "com.sun.java.util.collections..."
   * package.
   */
  public void apply(JavaTransformContext context, SourceImport impConstruct)
  {
    String impName = impConstruct.getName();

    if (impName.startsWith("com.sun.java.util.collections"))
    {
      impName = replacePackageName(impName);
      // The import is renamed in place, so the rewritten source then imports the java.util class
      // of the same simple name.
      impConstruct.setName(impName);
    }
  }

  /**
   * Fix names referring to the obsoleted classes from "com.sun.java.util.collections.*"
   * package so they refer to classes from "java.util.*" package.
   */
  public void apply(JavaTransformContext context, NameSym ctx)
  {
    String name = ctx.getName();

    if (name.startsWith("com.sun.java.util.collections"))
    {
      name = replacePackageName(name);
      // NameSym is updated through setValue rather than setName; the result is the same rewritten
      // dotted name.
      ctx.setValue(name);
    }
  }

  public void apply(JavaTransformContext context, SourceTypeReference ctx)
  {
    String name = ctx.getName();

    if (name.startsWith("com.sun.java.util.collections"))
    {
      name = replacePackageName(name);
      ctx.setName(name);
    }
  }

  /**
   * Filter by name.
   */
  public boolean isApplicable(JavaTransformContext context,
                              SourceImport sourceConstruct)
  {
    // Exact string equality, so a construct whose name differs in any character from the parameter
    // is skipped, and a null parameter matches nothing.
    return sourceConstruct.getName().equals(context.getParameter("name"));
  }

  /**
   * Filter by name.
   */
  public boolean isApplicable(JavaTransformContext context,
                              SourceTypeReference sourceConstruct)
  {
    return sourceConstruct.getName().equals(context.getParameter("name"));
  }
  
  /**
   * Filter by name.
   */
  public boolean isApplicable(JavaTransformContext context,
                              NameSym sourceConstruct)
  {
    return sourceConstruct.getName().equals(context.getParameter("name"));
  }

  public boolean isEnabled()
  {
    return true;
  }

  /**
   * Replace source package with target package.
   */
  private String replacePackageName(String sourceString)
  {
    // The pattern is a regular expression whose dots match any character, but callers pass only
    // names that start with the literal prefix, so the first match starts at index 0; for example
    // "com.sun.java.util.collections.List" becomes "java.util.List".
    return sourceString.replaceFirst("com.sun.java.util.collections", "java.util");
  }

}
