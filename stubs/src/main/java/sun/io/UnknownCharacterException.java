// Working replacement for the JDK's removed sun.io converter API, UnknownCharacterException.
package sun.io;

public class UnknownCharacterException extends MalformedInputException
{

  public UnknownCharacterException()
  {
  }

  public UnknownCharacterException(String msg)
  {
    super(msg);
  }
}
