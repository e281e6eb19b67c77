// Working replacement for the JDK's removed sun.io exception: the output buffer is full.
package sun.io;

public class ConversionBufferFullException extends java.io.CharConversionException
{
  public ConversionBufferFullException()
  {
  }

  public ConversionBufferFullException(String msg)
  {
    super(msg);
  }
}
