// Stand-in for the host IDE: OERHelper, with the members the project calls.
package oracle.jdevimpl.oereditor;

public class OERHelper
{
  public static final oracle.jdevimpl.oereditor.OERHelper INSTANCE = null;
  public oracle.jdeveloper.oer.Asset updateAsset(oracle.jdeveloper.oer.Asset asset)
  {
    return null;
  }
  public void checkDuplicateAsset(String s, Object o) throws DuplicateException
  {
  }
  public oracle.jdeveloper.oer.AssetType getAssetType(String s)
  {
    return null;
  }
  public oracle.jdeveloper.oer.Asset getAsset(oracle.jdeveloper.oer.AssetType assetType, String s)
  {
    return null;
  }
  public void createRelationship(oracle.jdeveloper.oer.Asset asset, Object o, String s)
  {
  }
  public java.util.Map getRelationships(Object o, String s)
  {
    return null;
  }
  public void deleteRelationship(oracle.jdeveloper.oer.Asset asset, Object o, String s)
  {
  }
  public String getStringProperty(Object o, String s)
  {
    return null;
  }
  public void setStringProperty(Object o, String s, String s2)
  {
  }
}
