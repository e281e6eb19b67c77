package oracle.jbo.dt.jdevx.audit.config;

import oracle.javatools.util.ModelUtil;
import oracle.jbo.dt.objects.JboConfigFile;
import oracle.jdeveloper.audit.analyzer.AuditContext;

import org.w3c.dom.Element;

/**
 * Rule to check if the "JDBCName" attribute is set in an AppModuleConfig tag
 */
public final class DataSourceRule extends ConfigRule
{
  /**
   * DataSourceTransform shares this name and removes the attribute when it runs.
   */
  public static final String JDBC_NAME = "JDBCName";

  /**
   * If you prefer JDBC DataSources and this configuration has a JDBCName attribute
   * in the AppModuleConfig tag, add the violation.
   */
  protected void verifyConfigNode(AuditContext context, Element node)
  {
    String jdbcName = node.getAttributeNS(null, JDBC_NAME);
    
    // A violation needs a non-empty JDBCName and the data source preference set; hasLength is
    // false for null or empty.
    if (ModelUtil.hasLength(jdbcName) && preferDataSource())
      addViolation(context, 
                   node.getAttributeNode(JDBC_NAME),
                   null,
                   jdbcName);
  }

  //
  // a shortcut to tell if the user wants DataSources instead of JDBC URLs
  //
  private boolean preferDataSource()
  {
    return JboConfigFile.preferDataSource();
  }
}
