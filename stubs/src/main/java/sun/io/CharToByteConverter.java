// Working replacement for the JDK's removed sun.io character-to-byte converter, over java.nio.charset: converts chars to the bytes of an encoding, reporting unmappable chars.
package sun.io;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CoderResult;
import java.nio.charset.CodingErrorAction;

public abstract class CharToByteConverter
{
  /** index of the next char to convert, after a convert call */
  protected int charOff;
  /** index of the next byte to write, after a convert call */
  protected int byteOff;
  /** whether unmappable chars are replaced (true) or reported (false) */
  protected boolean subMode = true;

  public static CharToByteConverter getConverter(String encoding) throws UnsupportedEncodingException
  {
    try
    {
      return new Nio(Charset.forName(encoding));
    }
    catch (Exception ex)
    {
      throw new UnsupportedEncodingException(encoding);
    }
  }

  public static CharToByteConverter getDefault()
  {
    return new Nio(Charset.defaultCharset());
  }

  public abstract String getCharacterEncoding();

  /**
   * Converts chars [inStart, inEnd) into bytes from outStart (below outEnd) and returns the
   * number of bytes written; nextCharIndex and nextByteIndex tell how far it got.
   */
  public abstract int convert(char[] input, int inStart, int inEnd, byte[] output, int outStart, int outEnd)
    throws MalformedInputException, UnknownCharacterException, ConversionBufferFullException;

  public abstract int flush(byte[] output, int outStart, int outEnd)
    throws MalformedInputException, ConversionBufferFullException;

  public abstract void reset();

  public abstract int getMaxBytesPerChar();

  public int nextCharIndex()
  {
    return charOff;
  }

  public int nextByteIndex()
  {
    return byteOff;
  }

  public void setSubstitutionMode(boolean doSub)
  {
    subMode = doSub;
  }

  public boolean canConvert(char ch)
  {
    return true;
  }

  /** the converter of a java.nio charset */
  private static class Nio extends CharToByteConverter
  {
    private final Charset mCharset;
    private CharsetEncoder mEncoder;

    Nio(Charset charset)
    {
      mCharset = charset;
      mEncoder = charset.newEncoder();
    }

    public String getCharacterEncoding()
    {
      return mCharset.name();
    }

    public int convert(char[] input, int inStart, int inEnd, byte[] output, int outStart, int outEnd)
      throws MalformedInputException, UnknownCharacterException, ConversionBufferFullException
    {
      CodingErrorAction action = subMode ? CodingErrorAction.REPLACE : CodingErrorAction.REPORT;
      mEncoder.onUnmappableCharacter(action).onMalformedInput(action);
      CharBuffer in = CharBuffer.wrap(input, inStart, inEnd - inStart);
      ByteBuffer out = ByteBuffer.wrap(output, outStart, outEnd - outStart);
      CoderResult result = mEncoder.encode(in, out, false);
      charOff = in.position();
      byteOff = out.position();
      if (result.isUnmappable())
        throw new UnknownCharacterException();
      if (result.isMalformed())
        throw new MalformedInputException();
      if (result.isOverflow())
        throw new ConversionBufferFullException();
      return byteOff - outStart;
    }

    public int flush(byte[] output, int outStart, int outEnd) throws MalformedInputException, ConversionBufferFullException
    {
      ByteBuffer out = ByteBuffer.wrap(output, outStart, outEnd - outStart);
      CoderResult result = mEncoder.encode(CharBuffer.allocate(0), out, true);
      if (!result.isOverflow())
        result = mEncoder.flush(out);
      byteOff = out.position();
      if (result.isOverflow())
        throw new ConversionBufferFullException();
      mEncoder.reset();
      return byteOff - outStart;
    }

    public void reset()
    {
      mEncoder.reset();
      charOff = 0;
      byteOff = 0;
    }

    public int getMaxBytesPerChar()
    {
      return (int) Math.ceil(mEncoder.maxBytesPerChar());
    }

    public boolean canConvert(char ch)
    {
      return mEncoder.canEncode(ch);
    }
  }
}
