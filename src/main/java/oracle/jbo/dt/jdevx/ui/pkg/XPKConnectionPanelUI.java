/*
 * Connection panel UI that builds its parent with the flag set true.
 */
package oracle.jbo.dt.jdevx.ui.pkg;

import oracle.jdeveloper.db.panels.AppConnectionPanelUI;

public class XPKConnectionPanelUI extends AppConnectionPanelUI
{
  public XPKConnectionPanelUI(String connClassName)
  {
    super(true);
  }
}
