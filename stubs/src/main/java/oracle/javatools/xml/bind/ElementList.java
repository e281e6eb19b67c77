// Stand-in for the host IDE's bound element list: the base of lists of bound XML elements (empty here).
package oracle.javatools.xml.bind;

public class ElementList<E> implements Iterable<E>
{
  public java.util.Iterator<E> iterator()
  {
    return java.util.Collections.emptyIterator();
  }

  public void add(Object o)
  {
  }

  public int size()
  {
    return 0;
  }
}
