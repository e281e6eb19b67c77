/*
 * Wraps a platform char-to-byte converter so that conversion does not stop at a character the
 * converter cannot encode. The wrapped converter runs with substitution off. Each character it
 * rejects is written as a six-byte escape: a backslash, the letter u and four hex digits.
 * Conversion then resumes after that character. The wrapper keeps its own char and byte positions,
 * which convert updates and nextCharIndex and nextByteIndex report, while flush and reset go
 * straight to the wrapped converter.
 */
package oracle.jbo.dt.util;

import java.io.UnsupportedEncodingException;

import sun.io.CharToByteConverter;
import sun.io.ConversionBufferFullException;
import sun.io.MalformedInputException;
import sun.io.UnknownCharacterException;

/* 
This class encapsulates a CharToByteConverter and any other
internals needed to 'convert' as much as possible but not throw
exceptions. It does this by taking certain over the top measures
to convert anything that the encapsulated converter cannot.
*/
class CharToByteJava extends CharToByteConverter
{
    /**
     * Converter that does the real encoding; convert, flush and reset all pass through to it.
     */
    private CharToByteConverter conv;

    /**
     * Resets the given converter so conversion starts from a clean state rather than from whatever
     * an earlier use left behind.
     */
    public CharToByteJava(CharToByteConverter converter) {
        conv = converter;
        converter.reset();
    }
    
    public CharToByteJava(String encoding) throws UnsupportedEncodingException {
        conv = CharToByteConverter.getConverter(encoding);
    }
    
    /**
     * Takes the encoding from the first of the three system properties that is set, in the order
     * shown; if none is set or the named encoding is unsupported, the platform default converter
     * is used.
     */
    public CharToByteJava() {
        String encoding = System.getProperty("latte.compiler.file.encoding.write");
        
        if ( encoding == null )
            encoding = System.getProperty("latte.compiler.file.encoding");
            
        if ( encoding == null )
            encoding = System.getProperty("file.encoding");

        if ( encoding != null ) {
            try {
                conv = CharToByteConverter.getConverter(encoding);
                return;
            }
            catch (UnsupportedEncodingException ex) {
            }
        }

        conv = CharToByteConverter.getDefault();
    }

    @Override
    public String getCharacterEncoding() {
        // The suffix marks the name as this escaping wrapper rather than the wrapped converter
        // alone.
        return conv.getCharacterEncoding() + ":Java";
    }

    @Override
    public int convert(char charArray[],
                            int inStart, int inEnd, 
                            byte byteArray[],
                            int outStart, int outEnd) 
                throws MalformedInputException, ConversionBufferFullException
    {
        charOff = inStart;
        byteOff = outStart;
        // With substitution off, the wrapped converter throws UnknownCharacterException for an
        // unencodable character instead of writing a substitute, which lets this loop write an
        // escape in its place.
        conv.setSubstitutionMode(false);
        while ( charOff < inEnd ) {
            try {
                byteOff += conv.convert(charArray, charOff, inEnd,
                                            byteArray, byteOff, outEnd);
                charOff = conv.nextCharIndex();
            }
            catch ( UnknownCharacterException ex ) {
                // Resynchronize with the wrapped converter's stopping point; charOff then indexes
                // the rejected character, which is consumed below.
                byteOff = conv.nextByteIndex();
                charOff = conv.nextCharIndex();
                char ch;

                // Need at least 6 bytes : e.g. "\ufce1"
                if ( (outEnd - byteOff) < 6 ) {
                    throw new ConversionBufferFullException();
                }

                ch = charArray[charOff++];

                byteArray[byteOff++] = (byte) '\\';
                byteArray[byteOff++] = (byte) 'u';
                // Each Hex.bytes index is one 4-bit nibble, highest first; for example a char of
                // 0x00E9 gives indices 0, 0, 14 and 9. The top shift needs no mask because a char
                // is unsigned 16-bit, so it yields 0 to 15.
                byteArray[byteOff++] = Hex.bytes[(int)ch >> 12];
                byteArray[byteOff++] = Hex.bytes[((int)ch >> 8) & 0x0F];
                byteArray[byteOff++] = Hex.bytes[((int)ch >> 4) & 0x0F];
                byteArray[byteOff++] = Hex.bytes[((int)ch) & 0x0F];
            }
            catch ( ConversionBufferFullException ex ) {
                // Positions are saved before rethrowing so the caller can read nextCharIndex and
                // nextByteIndex, drain the output and call convert again from there.
                byteOff = conv.nextByteIndex();
                charOff = conv.nextCharIndex();
                throw new ConversionBufferFullException();
            }
        }

        int res = byteOff - outStart;
        // Bytes written by this call, counted from outStart, escapes included.
        return byteOff - outStart;
    }

    @Override
    public int flush(byte buf[], int off, int len) 
                throws MalformedInputException, ConversionBufferFullException
    {
        return conv.flush(buf, off, len);
    }

    @Override
    public void reset() {
        conv.reset();
    }

    /**
     * Matches the six-byte escape written for an unconvertible char.
     */
    public int getMaxBytesPerChar() {
        // Using '\ufce1' as a generic example
        return 6;
    }

    @Override
    public int nextCharIndex() {
        return charOff;
    }

    @Override
    public int nextByteIndex() {
        return byteOff;
    }

    // Unconvertible characters are written as \\uXXXX escapes
    public boolean canConvert(char ch) {
        return true;
    }
}
