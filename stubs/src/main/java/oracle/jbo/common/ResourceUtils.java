// Working replacement for the business components runtime's resource helpers: label and button text with an '&' mnemonic marker, and strings looked up in a named bundle.
package oracle.jbo.common;

import java.awt.Component;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.JLabel;

public class ResourceUtils
{
  /**
   * The text without its mnemonic marker: "&Name" gives "Name", "&&" gives "&".
   */
  public static String stripMnemonic(String text)
  {
    if (text == null)
      return null;
    StringBuffer buf = new StringBuffer();
    for (int i = 0; i < text.length(); i++)
    {
      char ch = text.charAt(i);
      if (ch == '&' && i + 1 < text.length())
        ch = text.charAt(++i);
      buf.append(ch);
    }
    return buf.toString();
  }

  /**
   * The index in the stripped text of the character after the first single '&'; -1 without one.
   */
  public static int getMnemonicIndex(String text)
  {
    if (text == null)
      return -1;
    int skipped = 0;
    for (int i = 0; i < text.length() - 1; i++)
    {
      if (text.charAt(i) == '&')
      {
        if (text.charAt(i + 1) != '&')
          return i - skipped;
        i++;
        skipped++;
      }
    }
    return -1;
  }

  public static void resLabel(JLabel label, Component labelFor, String text)
  {
    label.setText(stripMnemonic(text));
    int index = getMnemonicIndex(text);
    if (index >= 0)
    {
      label.setDisplayedMnemonic(label.getText().charAt(index));
      label.setDisplayedMnemonicIndex(index);
    }
    if (labelFor != null)
      label.setLabelFor(labelFor);
  }

  public static void resButton(AbstractButton button, String text)
  {
    button.setText(stripMnemonic(text));
    int index = getMnemonicIndex(text);
    if (index >= 0)
    {
      button.setMnemonic(button.getText().charAt(index));
      button.setDisplayedMnemonicIndex(index);
    }
  }

  /**
   * The string of key in the named bundle (class or properties), in the locale; null when the
   * bundle or key is missing.
   */
  public static String getString(String bundleName, String key, Locale locale)
  {
    try
    {
      ResourceBundle bundle = ResourceBundle.getBundle(bundleName, locale != null ? locale : Locale.getDefault());
      return bundle.getString(key);
    }
    catch (MissingResourceException ex)
    {
      return null;
    }
  }
}
