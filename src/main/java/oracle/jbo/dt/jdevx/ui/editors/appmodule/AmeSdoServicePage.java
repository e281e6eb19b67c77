/*
 * Builds an editor page that holds one service panel, an AmeSdoServiceRemote, in a vertical flow
 * layout, and forwards refreshes to it. refreshPanel and populateRemoteList cast the edited object
 * to JboAppModule and pass it to the panel's populate. getSelectedObject returns the module's
 * platform from getPlatform(4096) when there is one.
 */
package oracle.jbo.dt.jdevx.ui.editors.appmodule;

import oracle.javatools.ui.layout.VerticalFlowLayout;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoBaseEditor;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoEditorPage;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboDeployPlatform;
import oracle.jbo.dt.objects.JboNamedObject;

public class AmeSdoServicePage extends JeoEditorPage {
  protected AmeRemote mSDOServicePanel;

  public AmeSdoServicePage(JeoBaseEditor editor) {
    super(editor);
    try {
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  protected void jbInit() throws Exception {
    VerticalFlowLayout layout = new VerticalFlowLayout(0, 5, 15, true, true);
    this.setLayout(layout);

    mSDOServicePanel = new AmeSdoServiceRemote(this);
    (mSDOServicePanel).setPageHeader(true);
    add(mSDOServicePanel);
  }

  protected void refreshPanel() {
    populateRemoteList(mObject);
  }

  protected JboNamedObject getSelectedObject() {
    // When the module has no such platform, the edited object itself is returned instead.
    JboDeployPlatform platform = ((JboAppModule) mObject).getPlatform(4096);
    return (platform == null) ? (JboNamedObject)mObject: platform;
  }

  public void populateRemoteList(JboBaseObject object) {
    mSDOServicePanel.populate((JboAppModule)object);
  }

  protected void deSelectList() {
  }
  
  static boolean bInListSelect = false;

  public String getPanelName() {
    return Res.getString(Res.AM_SERVICE_INTERFACE);
  }
}
