// Stand-in for the host IDE's DefaultAttributeValueItem (oracle.bali.xml.util), as the project's code uses it.
package oracle.bali.xml.util;

public class DefaultAttributeValueItem
{
  public DefaultAttributeValueItem()
  {
  }

  public DefaultAttributeValueItem(String s)
  {
  }

  public DefaultAttributeValueItem(String s, Object o, String s2)
  {
  }
}
