// Working replacement for the JDK's removed sun.io exception: the input holds chars that are not valid.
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
