// Stand-in for the host IDE's XML utilities: an attribute value with its display text and an optional icon or data.
package oracle.bali.xml.util;

public class DefaultAttributeValueItem implements AttributeValueItem
{
  private final String _value;
  private final Object _data;
  private final String _display;

  public DefaultAttributeValueItem(String value)
  {
    this(value, null, value);
  }

  public DefaultAttributeValueItem(String value, Object data, String display)
  {
    _value = value;
    _data = data;
    _display = display != null ? display : value;
  }

  public String getValue()
  {
    return _value;
  }

  public Object getData()
  {
    return _data;
  }

  public String getDisplayText()
  {
    return _display;
  }

  public String toString()
  {
    return _display;
  }
}
