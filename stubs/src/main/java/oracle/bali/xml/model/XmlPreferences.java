// Stand-in for the host IDE's XML preferences: the keys of preferences a context may hold.
package oracle.bali.xml.model;

public class XmlPreferences
{
  public static final String TRANSLATABLE_INLINE_EDITING_DISABLED = "translatableInlineEditingDisabled";
}
