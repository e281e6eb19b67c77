/*
 * Application wrapper that reports a fixed ISO-8859-1 encoding, uses the wrapped object's XML file
 * URL as its project URL, and does nothing on close.
 */
package oracle.jbo.dt.kava.wp;

import java.net.URL;

import oracle.jbo.dt.kava.BckApplication;
import oracle.jbo.dt.objects.JboBaseObject;

public class BcwApplication extends BckApplication
{
  public BcwApplication(JboBaseObject object)
  {
    super (object);
  }

  public String getIanaEncoding()
  {
    return "ISO-8859-1";
  }

  public URL getIdeProjectURL()
  {
    return object.getXMLFileURL();
  }

  protected void closeProject()
  {
  }
}
