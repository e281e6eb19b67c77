// Stand-in for the host IDE's closure exception: carries what a closure's body threw.
package oracle.javatools.util;

public class ClosureException extends Exception
{
  public ClosureException(Throwable cause)
  {
    super(cause);
  }
}
