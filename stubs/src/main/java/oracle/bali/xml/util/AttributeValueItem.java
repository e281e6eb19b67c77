// Stand-in for the host IDE's XML utilities: a value an attribute may take, with the text shown for it.
package oracle.bali.xml.util;

public interface AttributeValueItem
{
  String getDisplayText();
}
