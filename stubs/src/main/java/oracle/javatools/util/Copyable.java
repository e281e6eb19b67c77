// Stand-in for the host IDE's copyable: settings data that can copy itself.
package oracle.javatools.util;

public interface Copyable
{
  Object copyTo(Object target);
}
