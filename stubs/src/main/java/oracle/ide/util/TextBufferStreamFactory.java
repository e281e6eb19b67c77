// Stand-in for the host IDE's text buffer streams: an output stream whose bytes replace a text buffer's content on close.
package oracle.ide.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;

import oracle.javatools.buffer.TextBuffer;

public class TextBufferStreamFactory
{
    public static OutputStream getOutputStream(TextBuffer buffer)
    {
        return getOutputStream(buffer, IdeUtil.getIdeEncoding());
    }

    public static OutputStream getOutputStream(final TextBuffer buffer, final String encoding)
    {
        return new ByteArrayOutputStream()
        {
            private boolean _closed;

            public void close() throws IOException
            {
                if (_closed)
                {
                    return;
                }
                _closed = true;
                String text = new String(toByteArray(), Charset.forName(encoding == null ? IdeUtil.getIdeEncoding() : encoding));
                buffer.beginEdit();
                try
                {
                    buffer.removeToEnd(0);
                    buffer.insert(0, text.toCharArray());
                }
                finally
                {
                    buffer.endEdit();
                }
            }
        };
    }
}
