// Stand-in for the host IDE's resource helpers: set a label's or button's text and mnemonic from a string with '&'.
package oracle.ide.util;

import java.awt.Component;

import javax.swing.AbstractButton;
import javax.swing.JLabel;

public class ResourceUtils
{
    private ResourceUtils()
    {
    }

    /** The letter after '&' (or the entry when it is one character), else 0. */
    public static char getMnemonic(String text)
    {
        if (text == null)
        {
            return '\0';
        }
        if (text.length() == 1)
        {
            return text.charAt(0);
        }
        int amp = mnemonicIndex(text);
        return amp >= 0 ? text.charAt(amp + 1) : '\0';
    }

    /** The text without its mnemonic marker ('&&' stands for a plain '&'). */
    public static String stripMnemonic(String text)
    {
        if (text == null)
        {
            return null;
        }
        int amp = mnemonicIndex(text);
        String s = amp >= 0 ? text.substring(0, amp) + text.substring(amp + 1) : text;
        return s.replace("&&", "&");
    }

    private static int mnemonicIndex(String text)
    {
        for (int i = 0; i < text.length() - 1; i++)
        {
            if (text.charAt(i) == '&')
            {
                if (text.charAt(i + 1) == '&')
                {
                    i++;
                }
                else
                {
                    return i;
                }
            }
        }
        return -1;
    }

    public static void resButton(AbstractButton button, String text)
    {
        String plain = stripMnemonic(text);
        button.setText(plain);
        int amp = text == null ? -1 : mnemonicIndex(text);
        if (amp >= 0)
        {
            button.setMnemonic(text.charAt(amp + 1));
            button.setDisplayedMnemonicIndex(amp);
        }
    }

    /** Sets the label's text and mnemonic, and makes it the label of the component. */
    public static void resLabel(JLabel label, Component labelFor, String text)
    {
        label.setText(stripMnemonic(text));
        int amp = text == null ? -1 : mnemonicIndex(text);
        if (amp >= 0)
        {
            label.setDisplayedMnemonic(text.charAt(amp + 1));
            label.setDisplayedMnemonicIndex(amp);
        }
        if (labelFor != null && labelFor != label)
        {
            label.setLabelFor(labelFor);
        }
    }
}
