// Working replacement for the JDK's removed sun.io exception: a char has no bytes in the encoding.
package sun.io;

public class UnknownCharacterException extends java.io.CharConversionException
{
  public UnknownCharacterException()
  {
  }

  public UnknownCharacterException(String msg)
  {
    super(msg);
  }
}
