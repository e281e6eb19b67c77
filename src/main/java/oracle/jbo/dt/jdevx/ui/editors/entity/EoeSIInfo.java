/*
 * Collapsible "data source" section for service entities. It wraps an EoeSIInfoPanel under a
 * header and shows an HTML hint whose "help" link opens the help page for AmeSdoServicePage.
 * setObject hands any non-null entity to the inner panel.
 */
package oracle.jbo.dt.jdevx.ui.editors.entity;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.javatools.ui.Colors;
import oracle.javatools.ui.RichHintLabel;
import oracle.jbo.dt.jdevx.ui.editors.appmodule.AmeSdoServicePage;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoEditorPage;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.entity.SIEOInfoPanel;
import oracle.jbo.dt.ui.main.controls.DtcHeaderPanel;
import oracle.jbo.dt.ui.main.dlg.DtuDialog;

public class EoeSIInfo extends DtcHeaderPanel
{
  protected JeoEditorPage mPage;
  protected JboEntity mObject;
  protected SIEOInfoPanel mSIEOInfoPanel;
  protected RichHintLabel mHintLabel = new RichHintLabel();
  protected JPanel mHintPanel = new JPanel();


  public EoeSIInfo(JeoEditorPage page)
  {
    // jbInit must run before setComponent, because it creates the inner panel that becomes the
    // section body.
    super(Res.getString(Res.DATA_SOURCE), null);
    try
    {
      mPage = page;
      jbInit();
      setComponent(mSIEOInfoPanel);
    }
    catch(Exception ex)
    {
      ex.printStackTrace();
    }
  }

  /**
   * The text argument is ignored and the hint panel built in jbInit is returned.
   */
  protected JPanel createHintPanel(String text)
  {
    return mHintPanel;
  }

  protected void jbInit() throws Exception
  {
    mSIEOInfoPanel = new EoeSIInfoPanel(this);
    setCollapsed(true);
    String hint = Res.getString(Res.SERVICE_EO_HINT);
    mHintLabel.setText("www.google.com");
    mHintLabel.setForeground(Colors.HINT_TEXT);
    mHintLabel.setHtmlText(hint);
    // The "help" link in the hint is linked to this action, which opens the help URL for
    // AmeSdoServicePage.
    mHintLabel.registerAction("help", new AbstractAction()
    {
      public void actionPerformed(ActionEvent e)
      {
        SysIde.getInstance().gotoHelp(DtuDialog.getClassHelpUrl(AmeSdoServicePage.class.getName()));
      }
    });

    mHintPanel.setLayout(new BorderLayout());
    mHintPanel.add("North", mHintLabel);
    // A blank label adds space below the hint.
    mHintPanel.add("South", new JLabel("  "));
    mPanel.add(mHintPanel, "North");
  }

  public void setObject(JboEntity object)
  {
    mObject = object;
    // A null entity is stored, but the inner panel keeps whatever it showed before.
    if(object != null)
      mSIEOInfoPanel.enter(mObject);
  }
}
