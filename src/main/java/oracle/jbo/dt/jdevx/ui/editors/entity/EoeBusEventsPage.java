/*
 * An entity editor page for business events. It stacks a page header with a hint, the definitions
 * panel and the publications panel. refreshPanel gives the page's current object to both panels.
 * searchAndSelectElement looks for an XML node first among definitions and then among
 * publications, filling an empty table before searching it. The page registers itself as a mouse
 * listener on both tables, and its selection and action handlers do nothing.
 */
package oracle.jbo.dt.jdevx.ui.editors.entity;

import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.jbo.dt.jdevx.ui.editors.JdvXmlModelAdapter;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoBaseEditor;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoEditorPage;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.ui.main.controls.DtcActionListener;
import oracle.jbo.dt.ui.main.controls.DtcHeaderPanel;

import org.w3c.dom.Node;

public class EoeBusEventsPage extends JeoEditorPage
  implements ListSelectionListener, DtcActionListener
{
  protected DtcHeaderPanel mMainPanel = null;

  private EoeBusEventsDefs mDefsHeader;
  private EoeBusEventsPubs mPubsHeader;

  public EoeBusEventsPage(JeoBaseEditor editor)
  {
    super(editor);
    try
    {
      jbInit();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  protected void jbInit()
    throws Exception
  {
    // Returns at once if the panels already exist, so a second call adds nothing twice.
    if (this.mDefsHeader != null)
    {
      return;
    }

    setPageLayout();

    this.mMainPanel = new DtcHeaderPanel(getPanelName(), new JPanel());
    this.mMainPanel.setPageHeader(true);
    this.mMainPanel.setHintText(Res.getString(Res.BUSEVENTS_TOPHINT));

    this.mDefsHeader = new EoeBusEventsDefs(this);
    this.mPubsHeader = new EoeBusEventsPubs(this);

    add(this.mMainPanel);
    add(this.mDefsHeader);
    add(this.mPubsHeader);

    this.mDefsHeader.getTable().addMouseListener(this);
    this.mPubsHeader.getTable().addMouseListener(this);
  }

  public boolean searchAndSelectElement(Node n, JdvXmlModelAdapter adapter)
  {
    if (this.mDefsHeader.getTable().getRowCount() <= 0)
    {
      // An empty table is filled first, so there is something to search. The cast requires the
      // page's object to be a JboEntity.
      this.mDefsHeader.setObject(this.mObject, (JboEntity)this.mObject);
    }
    if (searchAndSelectElement(n, adapter, this.mDefsHeader.getTable()))
    {
      // A match expands the panel that holds it.
      this.mDefsHeader.setCollapsed(false);
      return true;
    }

    if (this.mPubsHeader.getTable().getRowCount() <= 0)
    {
      this.mPubsHeader.setObject(this.mObject, this.mObject);
    }
    if (searchAndSelectElement(n, adapter, this.mPubsHeader.getTable()))
    {
      this.mPubsHeader.setCollapsed(false);
      return true;
    }

    return false;
  }

  protected void initToolbar()
  {
    // Gives the publications panel toolbar actions with these tooltips and enables only New.
    ArrayList actions = this.mPubsHeader.createToolbarActions(Res.getString(Res.NEW_ATTR_TOOLTIP), Res.getString(Res.EDIT_ATTR_TOOLTIP), 
      Res.getString(Res.DELETE_ATTR_TOOLTIP), this);
    this.mPubsHeader.setActions(actions);
    this.mPubsHeader.setToolbarEnabled(true, false, false);
  }

  protected void refreshPanel()
  {
    super.refreshPanel();
    // After the base refresh, both panels are bound again to the page's object, so their tables
    // list its current definitions and publications.
    this.mDefsHeader.setObject(this.mObject, (JboEntity)this.mObject);
    this.mPubsHeader.setObject(this.mObject, this.mObject);
  }

  public void valueChanged(ListSelectionEvent e)
  {
  }

  public void performAction(ActionEvent e)
  {
  }

  public String getPanelName()
  {
    return Res.getString(Res.BUSEVENTS);
  }
}
