// Working replacement for the ADF shared runtime's service reference: a service file found on the classpath, read into its Services on demand.
package oracle.adf.share.services;

import java.net.URL;

public class ServiceRef
{
  private final URL mURL;
  private Services mService;

  public ServiceRef(URL url)
  {
    mURL = url;
  }

  public URL getURL()
  {
    return mURL;
  }

  public synchronized Object getService()
  {
    if (mService == null)
      mService = Services.read(mURL);
    return mService;
  }
}
