/*
 * Describes the option that keeps messages in a generated bundle class: a fixed id and display
 * text, no icon, and a new MessageBundleResourceProvider from each createResourceProvider call.
 */
package oracle.jbo.dt.common;

import javax.swing.Icon;

public class MessageBundleResourceDescriptor
  implements ResourceDescriptor
{
  public static final String RESOURCE_ID = "MessageBundle";
  public static final String DISPLAY_STRING = "Use Message Bundle";

  public MessageBundleResourceDescriptor()
  {
  }

  public Icon getDisplayIcon()
  {
    return null;
  }

  public String getDisplayString()
  {
    return DISPLAY_STRING;
  }

  public String getResourceId()
  {
    return RESOURCE_ID;
  }

  public ResourceProvider createResourceProvider()
  {
    return new MessageBundleResourceProvider();
  }
}
