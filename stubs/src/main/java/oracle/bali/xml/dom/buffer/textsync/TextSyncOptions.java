// Stand-in for the host IDE's TextSyncOptions (oracle.bali.xml.dom.buffer.textsync), as the project's code uses it.
package oracle.bali.xml.dom.buffer.textsync;

public interface TextSyncOptions
{
  public static final Object ATTR_WRAP_AT_MARGIN_JUST_INDENTED = null;

  public static final Object ATTR_WRAP_ALWAYS_JUST_INDENTED = null;
}
