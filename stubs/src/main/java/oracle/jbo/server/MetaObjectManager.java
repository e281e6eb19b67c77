// Working replacement for the runtime's meta object manager: the shared definition manager, its XML parser and latest XML version.
package oracle.jbo.server;

import oracle.jbo.mom.DefinitionManager;
import oracle.jbo.mom.xml.DTDVersion;
import oracle.jbo.mom.xml.DefXMLParser;

public class MetaObjectManager extends DefinitionManager
{
  private static MetaObjectManager mSingleton;

  protected MetaObjectManager()
  {
  }

  public static synchronized MetaObjectManager getSingleton()
  {
    if (mSingleton == null)
      mSingleton = new MetaObjectManager();
    return mSingleton;
  }

  public static DefXMLParser getParser()
  {
    return new DefXMLParser();
  }

  public static String getLatestXMLVersion()
  {
    return DTDVersion.getLatestXMLVersion(getSingleton());
  }
}
