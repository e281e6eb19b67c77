// Working replacement for the runtime's table of definition XML versions.
package oracle.jbo.mom.xml;

import oracle.jbo.server.MetaObjectManager;

public class DTDVersion
{
  /** The latest version, as written in a definition file's document type. */
  private static final String LATEST_XML_VERSION = "jbo_03_01.dtd";

  public static String getLatestXMLVersion(MetaObjectManager manager)
  {
    return LATEST_XML_VERSION;
  }
}
