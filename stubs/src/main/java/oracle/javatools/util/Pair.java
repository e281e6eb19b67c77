// Stand-in for the host IDE's pair: two values.
package oracle.javatools.util;

import java.util.Objects;

public class Pair<F, S>
{
  private F _first;
  private S _second;

  public Pair(F first, S second)
  {
    _first = first;
    _second = second;
  }

  public F getFirst()
  {
    return _first;
  }

  public S getSecond()
  {
    return _second;
  }

  public void setFirst(F first)
  {
    _first = first;
  }

  public void setSecond(S second)
  {
    _second = second;
  }

  public boolean equals(Object o)
  {
    return o instanceof Pair && Objects.equals(_first, ((Pair<?, ?>) o)._first) &&
      Objects.equals(_second, ((Pair<?, ?>) o)._second);
  }

  public int hashCode()
  {
    return Objects.hash(_first, _second);
  }

  public String toString()
  {
    return "(" + _first + ", " + _second + ")";
  }
}
