// Stand-in for the host IDE's XML GUI helpers.
package oracle.bali.xml.gui;

import oracle.bali.xml.model.XmlUsage;

public class GuiXmlContextUtils
{
  /** The context's GUI for the use, or null when there is no context. */
  public static XmlGui getGui(GuiXmlContext context, XmlUsage usage)
  {
    return context == null ? null : context.getGui(usage);
  }
}
