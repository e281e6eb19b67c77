// Stand-in for the host IDE's dynamic property set: named values kept in settings.
package oracle.javatools.util;

public interface DynamicPropertySet
{
  Object getProperty(String name, Object defaultValue);

  void setProperty(String name, Object value);
}
