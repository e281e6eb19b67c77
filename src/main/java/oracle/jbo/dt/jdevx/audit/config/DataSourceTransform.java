package oracle.jbo.dt.jdevx.audit.config;

import oracle.jbo.dt.jdevx.audit.ADFbcTransform;
import oracle.jbo.dt.objects.JboConfigFile;
import oracle.jdeveloper.audit.xml.XmlTransformContext;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Transform applied to the violation, if any, of the DataSourceRule
 */
public class DataSourceTransform extends ADFbcTransform
{
  private static final String CUSTOM = "Custom";

  private static final String DATASOURCE = "JDBCDataSource";

  public DataSourceTransform()
  {
  }

  /**
   * Replaces the JDBCName attribute of the configuration with a datasource
   * name derived from it, stored on the Custom element.
   */
  public void apply(XmlTransformContext context, Element configNode)
  {
    // Try to find the Custom element to modify 
    Element custom;

    // This searches all descendants, not only direct children.
    NodeList customs = configNode.getElementsByTagName(CUSTOM);

    // An existing Custom element is reused only when there is exactly one. With zero or several, a
    // new one is created.
    if (customs != null && customs.getLength() == 1)
    {
      // Found the right element: save it 
      custom = (Element) customs.item(0);

    }
    else
    {
      // No single Custom element.  Create one with the proper namespace
      custom = configNode.getOwnerDocument()
                         .createElementNS(JboConfigFile.getNameSpaceUri(), CUSTOM);

      // The new Custom element is added as the last child of the config.
      configNode.appendChild(custom);
    }

    // Retrieve the JDBCName value
    String dbString = configNode.getAttributeNS(null, DataSourceRule.JDBC_NAME);

    // Remove the JDBCName attribute
    configNode.removeAttributeNS(null, DataSourceRule.JDBC_NAME);

    
    // Create the DataSource name from the JDBC name
    String dsName = getDataSourceName(dbString);
    
    // Set a default DataSource name
    custom.setAttributeNS(null, DATASOURCE, dsName);

  }

  /**
   * {@inheritDoc}
   */
  public boolean isApplicable(XmlTransformContext context, Element xml)
  {
    // The transform applies under the same preference that makes DataSourceRule report.
    return JboConfigFile.preferDataSource();
  }
  
  /**
   * The JDBCName value is read before the attribute is removed; otherwise it would be lost.
   */
  private String getDataSourceName(String jdbcName)
  {
    return JboConfigFile.getDataSourceName(jdbcName);
  }
}
