// Working replacement for the metadata store's reference to an object by its absolute name ("/pkg/Name.xml").
package oracle.mds.core;

public class MOReference
{
  private final String mName;

  MOReference(String name)
  {
    mName = name;
  }

  String getAbsoluteName()
  {
    return mName;
  }

  public String toString()
  {
    return mName;
  }
}
