// Stand-in for the host IDE's text node: a node whose content is text held in a buffer.
package oracle.ide.model;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.swing.text.Segment;

import oracle.ide.net.URLFileSystem;
import oracle.javatools.buffer.TextBuffer;
import oracle.javatools.buffer.TextBufferFactory;

public class TextNode extends Node
{
    private TextBuffer _buffer;
    private int _acquired;
    /** the text as last read from or written to the file */
    private String _savedText;

    public TextNode()
    {
    }

    public TextNode(URL url)
    {
        super(url);
    }

    public synchronized TextBuffer acquireTextBuffer()
    {
        if (_buffer == null)
        {
            _buffer = TextBufferFactory.createTextBuffer();
            String text = readFile();
            _savedText = text;
            if (_buffer != null && text.length() > 0)
            {
                _buffer.insert(0, text.toCharArray());
            }
        }
        _acquired++;
        return _buffer;
    }

    public synchronized void releaseTextBuffer()
    {
        if (_acquired > 0)
        {
            _acquired--;
        }
        // A buffer given back changed marks the node dirty, so that saving the node writes it.
        if (_buffer != null && !getText().equals(_savedText))
        {
            markDirty(true);
        }
    }

    /**
     * Fixed to UTF-8 in this stub, and readFile also decodes as UTF-8, whereas the host IDE gives
     * the encoding set for the node or the IDE.
     */
    public String getSaveEncoding()
    {
        return StandardCharsets.UTF_8.name();
    }

    public Reader getReader() throws IOException
    {
        return new StringReader(getText());
    }

    public synchronized String getText()
    {
        if (_buffer == null)
        {
            return readFile();
        }
        Segment s = new Segment();
        _buffer.getText(0, _buffer.getLength(), s);
        return s.toString();
    }

    public InputStream getInputStream() throws IOException
    {
        return new java.io.ByteArrayInputStream(getText().getBytes(getSaveEncoding()));
    }

    protected void openImpl() throws IOException
    {
    }

    protected void closeImpl() throws IOException
    {
        _buffer = null;
        _acquired = 0;
    }

    protected void saveImpl() throws IOException
    {
        URL url = getURL();
        if (url == null || _buffer == null)
        {
            return;
        }
        URLFileSystem.mkdirs(URLFileSystem.getParent(url));
        OutputStream out = URLFileSystem.openOutputStream(url);
        try
        {
            out.write(getText().getBytes(getSaveEncoding()));
            _savedText = getText();
        }
        finally
        {
            out.close();
        }
    }

    private String readFile()
    {
        URL url = getURL();
        if (url == null || !URLFileSystem.exists(url))
        {
            return "";
        }
        try
        {
            InputStream in = URLFileSystem.openInputStream(url);
            try
            {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            finally
            {
                in.close();
            }
        }
        catch (IOException e)
        {
            return "";
        }
    }
}
