// Stand-in for the host IDE's XML text buffer: text sync options that hand on to others (or wrap at the margin when there are none).
package oracle.bali.xml.dom.buffer.textsync;

import org.w3c.dom.Element;

public class TextSyncOptionsDecorator implements TextSyncOptions
{
  private final TextSyncOptions _base;

  public TextSyncOptionsDecorator()
  {
    this(null);
  }

  public TextSyncOptionsDecorator(TextSyncOptions base)
  {
    _base = base;
  }

  public AttributeWrapMode getAttributeWrapMode(Element ownerElement)
  {
    return _base != null ? _base.getAttributeWrapMode(ownerElement) : ATTR_WRAP_AT_MARGIN_JUST_INDENTED;
  }
}
