// Stand-in for the host IDE compiler's storage: a unit of source the compiler reads, known by name.
package oracle.ojc.interfaces;

public interface Storage
{
  String getName();

  String getPath();
}
