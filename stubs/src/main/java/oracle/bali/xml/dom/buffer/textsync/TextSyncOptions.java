// Stand-in for the host IDE's XML text buffer: how the DOM is written back to text (attribute wrapping).
package oracle.bali.xml.dom.buffer.textsync;

import org.w3c.dom.Element;

public interface TextSyncOptions
{
  /** How an element's attributes are wrapped. */
  enum AttributeWrapMode
  {
    ATTR_WRAP_AT_MARGIN_JUST_INDENTED, ATTR_WRAP_ALWAYS_JUST_INDENTED, ATTR_NO_WRAP
  }

  AttributeWrapMode ATTR_WRAP_AT_MARGIN_JUST_INDENTED = AttributeWrapMode.ATTR_WRAP_AT_MARGIN_JUST_INDENTED;
  AttributeWrapMode ATTR_WRAP_ALWAYS_JUST_INDENTED = AttributeWrapMode.ATTR_WRAP_ALWAYS_JUST_INDENTED;

  AttributeWrapMode getAttributeWrapMode(Element ownerElement);
}
