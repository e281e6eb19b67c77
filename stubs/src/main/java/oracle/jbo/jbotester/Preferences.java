// Working replacement for the business components runtime's Preferences.
package oracle.jbo.jbotester;

public class Preferences
{
  public Preferences(java.util.Properties properties)
  {
  }

  public String get(Object obj)
  {
    return null;
  }

  public void savePreferences(java.util.HashMap hashMap)
  {
  }

  public void savePreferences(java.util.Properties properties)
  {
  }

  public void set(Object obj, String str)
  {
  }

  public static final Object Key = null;
}
