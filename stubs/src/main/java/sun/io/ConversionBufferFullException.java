// Working replacement for the JDK's removed sun.io converter API, ConversionBufferFullException.
package sun.io;

public class ConversionBufferFullException extends MalformedInputException
{

  public ConversionBufferFullException()
  {
  }

  public ConversionBufferFullException(String msg)
  {
    super(msg);
  }
}
