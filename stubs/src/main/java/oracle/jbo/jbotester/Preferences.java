// Working replacement for the business components tester's preferences: the tester settings (port, range size, locales, prototypes) kept in the design time's properties.
package oracle.jbo.jbotester;

import java.util.Map;
import java.util.Properties;

public class Preferences
{
  /** the tester settings and their property names */
  public enum Key
  {
    PORT("jbo.tester.port"),
    RANGE("jbo.tester.range"),
    LOCALES("jbo.tester.locales"),
    PROTOTYPE("jbo.tester.prototype");

    private final String mPropertyName;

    Key(String propertyName)
    {
      mPropertyName = propertyName;
    }

    public String getPropertyName()
    {
      return mPropertyName;
    }
  }

  private final Properties mProps;

  /**
   * The preferences stored in props (read and written in place).
   */
  public Preferences(Properties props)
  {
    mProps = props != null ? props : new Properties();
  }

  public String get(Key key)
  {
    return mProps.getProperty(key.getPropertyName());
  }

  /**
   * Sets a preference; null removes it.
   */
  public void set(Key key, String value)
  {
    if (value == null)
      mProps.remove(key.getPropertyName());
    else
      mProps.setProperty(key.getPropertyName(), value);
  }

  /**
   * Copies the preferences that are set into target, by property name.
   */
  public void savePreferences(Map target)
  {
    Key[] keys = Key.values();
    for (int i = 0; i < keys.length; i++)
    {
      String value = get(keys[i]);
      if (value != null)
        target.put(keys[i].getPropertyName(), value);
    }
  }
}
