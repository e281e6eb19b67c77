// Working replacement for the JDK's removed sun.io converter API, MalformedInputException.
package sun.io;

public class MalformedInputException extends java.io.CharConversionException
{

  public MalformedInputException()
  {
  }

  public MalformedInputException(String msg)
  {
    super(msg);
  }
}
