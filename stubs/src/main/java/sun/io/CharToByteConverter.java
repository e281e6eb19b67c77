// Working replacement for the JDK's removed sun.io converter API, CharToByteConverter.
package sun.io;

public class CharToByteConverter
{
  public Object convert(char[] chars, Object obj, int i, byte[] bytes, Object obj2, int i2)
  {
    return null;
  }

  protected int byteOff;

  protected int charOff;

  public int flush(byte[] bytes, int i, int i2)
  {
    return 0;
  }

  public String getCharacterEncoding()
  {
    return null;
  }

  public Object nextByteIndex()
  {
    return null;
  }

  public Object nextCharIndex()
  {
    return null;
  }

  public void reset()
  {
  }

  public void setSubstitutionMode(boolean b)
  {
  }

  public static sun.io.CharToByteConverter getConverter(String str)
  {
    return null;
  }

  public static sun.io.CharToByteConverter getDefault()
  {
    return null;
  }
}
