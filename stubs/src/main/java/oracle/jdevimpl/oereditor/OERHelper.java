// Stand-in for the host IDE's asset catalog access: the stand-in keeps the catalog (types, assets, properties, relationships) in memory while the program runs.
package oracle.jdevimpl.oereditor;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import oracle.jdeveloper.oer.Asset;
import oracle.jdeveloper.oer.AssetType;

public class OERHelper
{
  public static final OERHelper INSTANCE = new OERHelper();

  private final Map<String, AssetType> _types = new HashMap<String, AssetType>();
  private final Map<String, Asset> _assets = new LinkedHashMap<String, Asset>();
  private final Map<Asset, Map<String, Map<String, Asset>>> _relationships = new HashMap<Asset, Map<String, Map<String, Asset>>>();

  private static String key(AssetType type, String name)
  {
    return (type == null ? "" : type.getName()) + "/" + name;
  }

  public synchronized AssetType getAssetType(String name)
  {
    AssetType t = _types.get(name);
    if (t == null)
    {
      t = new AssetType(name);
      _types.put(name, t);
    }
    return t;
  }

  /** The catalog's asset of that type and name, or null. */
  public synchronized Asset getAsset(AssetType type, String name)
  {
    return _assets.get(key(type, name));
  }

  /** Stores the asset in the catalog; returns the catalog's copy. */
  public synchronized Asset updateAsset(Asset asset)
  {
    if (asset != null)
      _assets.put(key(asset.getType(), asset.getName()), asset);
    return asset;
  }

  /** Fails when another asset of the type already has the name. */
  public synchronized void checkDuplicateAsset(String name, Object type) throws DuplicateException
  {
    if (type instanceof AssetType && _assets.containsKey(key((AssetType) type, name)))
      throw new DuplicateException();
  }

  private Map<String, Asset> related(Object asset, String relationType)
  {
    Map<String, Map<String, Asset>> byType = _relationships.get(asset);
    if (byType == null)
    {
      byType = new HashMap<String, Map<String, Asset>>();
      _relationships.put((Asset) asset, byType);
    }
    Map<String, Asset> m = byType.get(relationType);
    if (m == null)
    {
      m = new LinkedHashMap<String, Asset>();
      byType.put(relationType, m);
    }
    return m;
  }

  /** Relates the asset to the owner under the relationship type. */
  public synchronized void createRelationship(Asset asset, Object owner, String relationType)
  {
    if (owner != null && asset != null)
      related(owner, relationType).put(asset.getName(), asset);
  }

  /** The owner's related assets of that type, by name. */
  public synchronized Map getRelationships(Object owner, String relationType)
  {
    return owner == null ? new HashMap() : new LinkedHashMap<String, Asset>(related(owner, relationType));
  }

  public synchronized void deleteRelationship(Asset asset, Object owner, String relationType)
  {
    if (owner != null && asset != null)
      related(owner, relationType).remove(asset.getName());
  }

  public String getStringProperty(Object asset, String name)
  {
    return asset instanceof Asset ? ((Asset) asset).getProperties().get(name) : null;
  }

  public void setStringProperty(Object asset, String name, String value)
  {
    if (asset instanceof Asset)
      ((Asset) asset).getProperties().put(name, value);
  }
}
