/*
 * Wizard page that wraps a KPKOldConnectPanel for choosing a named connection and can add SQL
 * flavor and type-map combos to that panel's main panel. It listens to the old panel's connection
 * combo, so the wizard's Next button stays enabled only while a non-empty connection name is
 * chosen. Call order matters: setApplication must come before addSqlCombo, which reads the
 * application's flavor and type map. addSqlCombo has no effect once the page has been entered. On
 * leave, the old panel decides whether the page can be left, and only outside an edit wizard are
 * the combo choices written back to the application.
 */
package oracle.jbo.dt.kava.ui.pkg;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Properties;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.tree.MutableTreeNode;

import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboConnection;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.system.SysStructureNode;
import oracle.jbo.dt.ui.main.dlg.DtiDialog;
import oracle.jbo.dt.ui.main.dlg.DtiWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.tree.DtuBaseTree;
import oracle.jbo.dt.util.GridConstraints;

public class KPKConnectPanel extends DtuWizardPanel implements ItemListener
{
  protected KPKOldConnectPanel       oldPanel     = null;
  protected DtiDialog                theWizard;
  protected JComboBox                sqlCombo     = null;
  protected JComboBox                typeMapCombo = null;
  protected String                   connectType = "JDBC" ;
  protected String                   connectString;
  protected String                   userName;
  protected String                   password;
  protected boolean                  bPrompted;
  protected JboConnection             connection = null;
  protected JboPackage                container = null;
  protected JboApplication            theApp = null;
  /**
   * Set on the first enter; it makes that entry's setup run once and stops addSqlCombo from adding
   * combos after that.
   */
  boolean                            bInit = false;
  boolean                            bListDirty = false;
  
  /**
   * Static counter shared by every instance, so each panel gets a distinct component name.
   */
  protected static int               pkConnectPanelId = 0;
  
  public KPKConnectPanel (DtiDialog aDlg)
  {
    super(aDlg);
    theWizard = aDlg;
    doJbInit();
  }

  public KPKConnectPanel (DtiDialog aDlg, String type)
  {
    super (aDlg);
    connectType = type;
    theWizard = aDlg;
    doJbInit();
  }

  /**
   * Exceptions from jbInit are printed and not rethrown, so the constructor still returns
   * normally.
   */
  protected void doJbInit()
  {
    try
    {
      jbInit();
    }

    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  public void jbInit() throws Exception
  {
    setLayout ( new GridBagLayout() );

    oldPanel =  new KPKOldConnectPanel(theWizard, this);
    // The old panel fills the grid from (0,0), two cells wide, with weight 1 and BOTH fill, so it
    // takes all the extra space.
    add (oldPanel, new GridConstraints (0, 0, 2, 1, 1., 1., GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets (10, 0, 10, 0), 0, 0) );
    // Each selection change in the connections combo calls itemStateChanged, which re-checks the
    // Next button.
    oldPanel.getConnectionsCombo().addItemListener(this);
  }
  
  public void setApplication(JboApplication app)
  {
    theApp = app;
  }

  public static boolean isJdbcConnection(Properties dbProps)
  {
    return false;
  }

  public static boolean isIIOPConnection(Properties dbProps)
  {
    return false;
  }

  public void setContainer(JboPackage cont)
  {
    container = cont;
  }
  
  public void setConnection(JboConnection conn)
  {
    connection = conn;
  }

  public void enter(NamedObject object)
  {
    // Only the first entry forwards to the old panel and names this panel: the first panel entered
    // becomes "pkConnectPanel_0" and the counter moves to 1.
    if (!bInit)
    {
      oldPanel.enter(object);
      setName("pkConnectPanel_" + pkConnectPanelId);
      pkConnectPanelId++;
      bInit = true;
    }
    // Re-evaluated on every entry, because the connection name may have changed while another page
    // was shown.
    enableNextButton();
    super.enter(object);
  }

  public void addSqlCombo(boolean bEnabled)
  {
    if (!bInit)
    {
      typeMapCombo = new JComboBox();
      sqlCombo = new JComboBox();
  
      typeMapCombo.setEditable(false);
      sqlCombo.setEditable(false);
  
      JLabel sqlLabel = new JLabel();
      sqlLabel.setText (Res.getString(Res.SQL_LABEL));
  
      JLabel typeMapLabel = new JLabel();
      typeMapLabel.setText (Res.getString(Res.TYPEMAP_LABEL));
  
      sqlCombo.addItem ("Oracle");
      sqlCombo.addItem ("OLite");
      sqlCombo.addItem ("SQL92");
      // JComboBox ignores setSelectedItem on a non-editable box when the value is not in its list,
      // so an unknown flavor leaves the first item, "Oracle", selected.
      sqlCombo.setSelectedItem(theApp.getSqlFlavor());
   
      typeMapCombo.addItem ("Oracle");
      typeMapCombo.addItem ("Java");
      typeMapCombo.setSelectedItem(theApp.getSqlTypeMapName());
  
      // Labels go in column 0 and combos in column 1 of rows 4 and 5 of the old panel's main
      // panel, and only the combos stretch horizontally.
      JPanel parentPanel = oldPanel.mainPanel;
  
      parentPanel.add (sqlLabel, new GridConstraints (0, 4, 1, 1, 0., 0., GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets (20, 0, 0, 0), 0, 0));
      parentPanel.add (sqlCombo,   new GridConstraints (1, 4, 1, 1, 1., 0., GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets (20, 5, 0, 0), 0, 0));
  
      parentPanel.add (typeMapLabel, new GridConstraints (0, 5, 1, 1, 0., 0., GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets (3, 0, 0, 0), 0, 0));
      parentPanel.add (typeMapCombo,   new GridConstraints (1, 5, 1, 1, 1., 0., GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets (3, 5, 0, 0), 0, 0));
      
      // When bEnabled is false the controls are disabled rather than hidden, so the current values
      // still show.
      sqlLabel.setEnabled(bEnabled);
      sqlCombo.setEnabled(bEnabled);
      typeMapLabel.setEnabled(bEnabled);
      typeMapCombo.setEnabled(bEnabled);
    }
  }

  protected void enableNextButton()
  {
    String connectName = null;
    connectName = oldPanel.getConnectionName();
    // A null or empty name such as "" disables Next, and any non-empty name enables it.
    boolean bEnable = (connectName != null && connectName.length() > 0);
    // Only a DtiWizard has a Next button; other dialogs are left unchanged.
    if(theWizard != null && theWizard instanceof DtiWizard)
    {
      ((DtiWizard)theWizard).setNextButtonEnabled(bEnable);
    }
  }
  
  protected String getConnectString()
  {
    return connectString;
  }
  
  public void testAction()
  {
    oldPanel.testAction();
  }
  
  public boolean onFinish(NamedObject theObject)
  {
    if (oldPanel != null)
    {
      oldPanel.onFinish(theObject);
    }
    return true ;
  }

  public String getConnectionName()
  {
    return oldPanel.getConnectionName();
  }
  
  public void setConnectionName(String connName)
  {
    oldPanel.setConnectionName(connName);
  }
  
  public boolean leave(int iResult) 
  {
    boolean bLeavable = true;
    // The old panel's verdict comes first; if it refuses, the method returns false, super.leave is
    // not called, and the application is not changed.
    bLeavable = oldPanel.leave(iResult);
    boolean   bEditWizard = (  parentDlg!= null && parentDlg instanceof DtiWizard) ? ((DtiWizard)parentDlg).isEditWizard():false;
    if ( bLeavable)
    {
      // The combos are null when addSqlCombo never ran before the first entry, and then nothing is
      // written.
      if (sqlCombo != null && !bEditWizard)
        theApp.setSqlFlavor ((String)sqlCombo.getSelectedItem());
      if (typeMapCombo != null && !bEditWizard)
        theApp.setSqlTypeMap((String)typeMapCombo.getSelectedItem ());
      return super.leave(iResult);
    }
    else 
    {
      return false;
    }
  }
  public void itemStateChanged( ItemEvent e )
  {
    enableNextButton();    
  }
  
  /**
   * The connection name node is always added; flavor and type-map nodes follow only when their
   * combos exist. The one-element args array is reused for each message.
   */
  protected void addSummaryTreeInfo(DtuBaseTree summaryTree,
                                    MutableTreeNode pageNode)
  {
    Object args[] = new Object[1];
    args[0] = getConnectionName();
    summaryTree.addChild(pageNode,
                         new SysStructureNode(Res.format(Res.CONNECTION_NAME_TREE, args),
                                              9));

    if (sqlCombo != null)
    {
      args[0] = (String) sqlCombo.getSelectedItem();
      summaryTree.addChild(pageNode,
                           new SysStructureNode(Res.format(Res.SQLFLAVOR_NAME,
                                                           args),
                                                9));
    }
    if (typeMapCombo != null)
    {
      args[0] = (String) typeMapCombo.getSelectedItem();
      summaryTree.addChild(pageNode,
                           new SysStructureNode(Res.format(Res.TYPEMAP_NAME,
                                                           args),
                                                9));
    }

  }

  public String getPanelName()
  {
    return Res.getString(Res.CONNECTIONS);
  }  
}
