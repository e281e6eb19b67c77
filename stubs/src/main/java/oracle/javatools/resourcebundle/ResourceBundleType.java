// Stand-in for the host IDE's resource bundle type: a kind of bundle file, its extension and the wrapper class that reads it.
package oracle.javatools.resourcebundle;

public class ResourceBundleType
{
  private final String _extension;
  private final Class<? extends ResourceBundleWrapper> _wrapperClass;

  public ResourceBundleType(String extension, Class<? extends ResourceBundleWrapper> wrapperClass)
  {
    _extension = extension;
    _wrapperClass = wrapperClass;
  }

  public String getExtension()
  {
    return _extension;
  }

  public ResourceBundleWrapper getResourceBundleWrapperInstance() throws InstantiationException, IllegalAccessException
  {
    try
    {
      return _wrapperClass.getDeclaredConstructor().newInstance();
    }
    catch (ReflectiveOperationException e)
    {
      throw new InstantiationException(e.toString());
    }
  }

  public String toString()
  {
    return _extension + " (" + _wrapperClass.getName() + ")";
  }
}
