// Stand-in for the host IDE's header event: a header was expanded or collapsed.
package oracle.javatools.ui;

import java.util.EventObject;

public class HeaderEvent extends EventObject
{
  public HeaderEvent(Header source)
  {
    super(source);
  }
}
