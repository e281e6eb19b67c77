// Working replacement for the business components runtime's SDO schema resolver: resolves schema imports relative to a base location, and "classpath:" locations from the classpath.
package oracle.jbo.common.sdo;

import java.net.URL;

import javax.xml.transform.Source;
import javax.xml.transform.stream.StreamSource;

import oracle.jbo.service.helper.SDOSchemaLocationResolver;

import org.eclipse.persistence.sdo.helper.DefaultSchemaResolver;

public class SDOSchemaResolver extends DefaultSchemaResolver
{
  public SDOSchemaResolver()
  {
  }

  /**
   * The URL of a "classpath:" location; null when it is not on the classpath.
   */
  protected URL getResource(String uri)
  {
    return SDOSchemaLocationResolver.toClasspathURL(uri);
  }

  public Source resolveSchema(Source sourceXSD, String namespace, String schemaLocation)
  {
    if (schemaLocation != null && schemaLocation.startsWith(SDOSchemaLocationResolver.CLASSPATH_PREFIX))
    {
      URL url = getResource(schemaLocation);
      if (url != null)
        return new StreamSource(url.toExternalForm());
    }
    return super.resolveSchema(sourceXSD, namespace, schemaLocation);
  }
}
