// Stand-in for the host IDE's array resource bundle: a positional table of strings read by index.
package oracle.ide.util;

import java.awt.Image;
import java.net.URL;
import java.text.MessageFormat;
import java.util.Collections;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

public abstract class ArrayResourceBundle extends ResourceBundle
{
    private Object[] _contents;

    protected abstract Object[] getContents();

    private synchronized Object[] contents()
    {
        if (_contents == null)
        {
            _contents = getContents();
        }
        return _contents;
    }

    public Object getObjectImpl(int key)
    {
        Object[] c = contents();
        if (key >= 0 && key < c.length)
        {
            return c[key];
        }
        // a localized bundle may be shorter: fall back on the parent's entry of the same index
        if (parent instanceof ArrayResourceBundle)
        {
            return ((ArrayResourceBundle) parent).getObjectImpl(key);
        }
        return null;
    }

    public String getStringImpl(int key)
    {
        Object o = getObjectImpl(key);
        return o == null ? null : o.toString();
    }

    public char getCharImpl(int key)
    {
        Object o = getObjectImpl(key);
        if (o instanceof Character)
        {
            return ((Character) o).charValue();
        }
        String s = o == null ? "" : o.toString();
        return s.length() > 0 ? s.charAt(0) : '\0';
    }

    public Integer getIntegerImpl(int key)
    {
        Object o = getObjectImpl(key);
        if (o instanceof Integer)
        {
            return (Integer) o;
        }
        try
        {
            return o == null ? null : Integer.valueOf(o.toString().trim());
        }
        catch (NumberFormatException e)
        {
            return null;
        }
    }

    /** The letter after '&' in a label, or the entry itself when it is a single character. */
    public char getMnemonicImpl(int key)
    {
        return ResourceUtils.getMnemonic(getStringImpl(key));
    }

    public KeyStroke getAcceleratorImpl(int key)
    {
        String s = getStringImpl(key);
        return s == null ? null : KeyStroke.getKeyStroke(s);
    }

    /** The image whose file name is the entry, looked up beside the bundle class. */
    public Image getImageImpl(int key)
    {
        ImageIcon icon = (ImageIcon) getIconImpl(key);
        return icon == null ? null : icon.getImage();
    }

    public Icon getIconImpl(int key)
    {
        Object o = getObjectImpl(key);
        if (o instanceof Icon)
        {
            return (Icon) o;
        }
        if (o == null)
        {
            return null;
        }
        String name = o.toString();
        URL url = getClass().getResource(name);
        if (url == null)
        {
            url = getClass().getResource("/" + name);
        }
        return url == null ? null : new ImageIcon(url);
    }

    public String formatImpl(int key, Object[] args)
    {
        String pattern = getStringImpl(key);
        return pattern == null ? null : MessageFormat.format(pattern, args);
    }

    public String formatImpl(int key, Object arg)
    {
        return formatImpl(key, new Object[] { arg });
    }

    public String formatImpl(int key, Object arg1, Object arg2)
    {
        return formatImpl(key, new Object[] { arg1, arg2 });
    }

    public String formatImpl(int key, Object arg1, Object arg2, Object arg3)
    {
        return formatImpl(key, new Object[] { arg1, arg2, arg3 });
    }

    /** Keys are the decimal indexes of the table. */
    protected Object handleGetObject(String key)
    {
        try
        {
            return getObjectImpl(Integer.parseInt(key));
        }
        catch (NumberFormatException e)
        {
            return null;
        }
    }

    public Enumeration<String> getKeys()
    {
        Vector<String> keys = new Vector<String>();
        for (int i = 0; i < contents().length; i++)
        {
            keys.add(String.valueOf(i));
        }
        return keys.isEmpty() ? Collections.<String>emptyEnumeration() : keys.elements();
    }
}
