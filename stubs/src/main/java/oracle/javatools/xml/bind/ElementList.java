// Stand-in for the host IDE's ElementList (oracle.javatools.xml.bind), as the project's code uses it.
package oracle.javatools.xml.bind;

public class ElementList<E> implements Iterable<E>
{
  public java.util.Iterator<E> iterator()
  {
    return null;
  }

  public void add(Object o)
  {
  }

  public int size()
  {
    return 0;
  }
}
