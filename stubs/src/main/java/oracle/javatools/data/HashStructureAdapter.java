// Stand-in for the host IDE's hash structure adapter: settings classes keep their values in one HashStructure.
package oracle.javatools.data;

public class HashStructureAdapter
{
  protected final HashStructure _hash;

  protected HashStructureAdapter(HashStructure hash)
  {
    _hash = hash;
  }

  public HashStructure getHashStructure()
  {
    return _hash;
  }

  /** The structure under the key in the storage's shared properties, made when absent. */
  protected static HashStructure findOrCreate(PropertyStorage storage, String key)
  {
    if (storage == null)
    {
      return HashStructure.newInstance();
    }
    return storage.getSharedPropertiesOnly().getOrCreateHashStructure(key);
  }
}
