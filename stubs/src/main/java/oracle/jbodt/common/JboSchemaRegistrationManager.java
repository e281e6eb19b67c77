// Working replacement for the business components design-time common library's schema registry: the extra schemas, metadata files and form layouts registered for component XML.
package oracle.jbodt.common;

import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.xml.namespace.QName;

public class JboSchemaRegistrationManager
{
  private static final JboSchemaRegistrationManager sInstance = new JboSchemaRegistrationManager();

  private final List<URL> mSchemas = new ArrayList<URL>();
  private final List<URL> mMetadata = new ArrayList<URL>();
  private final HashMap mLayouts = new HashMap();

  public static JboSchemaRegistrationManager getInstance()
  {
    return sInstance;
  }

  public synchronized void registerSchema(URL schema, URL metadata)
  {
    if (schema != null && !mSchemas.contains(schema))
      mSchemas.add(schema);
    if (metadata != null && !mMetadata.contains(metadata))
      mMetadata.add(metadata);
  }

  public synchronized void registerLayout(QName element, URI layout)
  {
    List list = (List) mLayouts.get(element);
    if (list == null)
      mLayouts.put(element, list = new ArrayList());
    list.add(layout);
  }

  public synchronized boolean hasRegisteredSchemas()
  {
    return !mSchemas.isEmpty();
  }

  public synchronized boolean hasRegisteredMetadata()
  {
    return !mMetadata.isEmpty();
  }

  public synchronized URL[] getRegisteredSchemas()
  {
    return mSchemas.toArray(new URL[mSchemas.size()]);
  }

  public synchronized List<URL> getSchemaMetadata()
  {
    return new ArrayList<URL>(mMetadata);
  }

  /**
   * The form layouts registered for an element; null when there are none.
   */
  public synchronized List<URI> getLayoutsForKey(QName element)
  {
    List list = (List) mLayouts.get(element);
    return list != null ? new ArrayList<URI>(list) : null;
  }
}
