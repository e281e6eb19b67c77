// Stand-in for the host IDE's XmlPreferences (oracle.bali.xml.model), as the project's code uses it.
package oracle.bali.xml.model;

public class XmlPreferences
{
  public static final Object TRANSLATABLE_INLINE_EDITING_DISABLED = null;
}
