// Stand-in for the host IDE's resource bundle operation result: whether an entry was added or changed.
package oracle.javatools.resourcebundle;

public class ResourceBundleOperationResult
{
  private final boolean _result;

  public ResourceBundleOperationResult(boolean result)
  {
    _result = result;
  }

  public boolean getResult()
  {
    return _result;
  }
}
