/*
 * Resolves an SDO schema URI through the design-time classpath handler first, escaping spaces in
 * any URL found, and otherwise falls back to the superclass lookup.
 */
package oracle.jbo.dt.objects;

import java.io.IOException;
import java.net.URL;

import oracle.jbo.common.sdo.SDOSchemaResolver;
import oracle.jbo.service.helper.SDOSchemaLocationResolver;
import oracle.jdeveloper.handler.classpath.ClasspathHandlerFacade;

public class JboSDOSchemaResolver extends SDOSchemaResolver {
  protected URL getResource(String uri) { 
    try {
      URL devURL = ClasspathHandlerFacade.resolveClasspathURL(SDOSchemaLocationResolver.toClasspathURL(uri));
      if (devURL != null) {
        String uriStr = devURL.toString();
        // Spaces become %20, so "my dir/a.xsd" yields "my%20dir/a.xsd".
        uriStr = uriStr.replaceAll(" ", "%20");
        return new URL(uriStr);
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    // Reached when nothing resolved or an IOException was caught.
    return super.getResource(uri);
  }
}
