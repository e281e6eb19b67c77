// Stand-in for the host IDE's oracle.ide.util TextBufferStreamFactory: a plain version of what the project's code uses.
package oracle.ide.util;

public class TextBufferStreamFactory
{
    public static java.io.OutputStream getOutputStream(oracle.javatools.buffer.TextBuffer p0, Object p1)
    {
        return null;
    }

    public static java.io.OutputStream getOutputStream(oracle.javatools.buffer.TextBuffer p0)
    {
        return null;
    }
}
