/*
 * Wizard page for choosing a named database connection from a combo box, showing that connection's
 * user name and connect string, and writing the choice into the connection held by the owning
 * KPKConnectPanel when the page is left. The constructor fills the combo from the application's
 * named-connection list and then lays out the components. The first call to enter copies the
 * existing connection's credentials and preselects its name. Each later change of selection
 * reloads the user name, password and connect string from that name's connection properties. leave
 * calls KPKLoginPanel.testConnection only when the stored connection is missing or differs from
 * the current values, and it keeps the wizard on this page if that test fails.
 */
package oracle.jbo.dt.kava.ui.pkg;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.sql.Connection;
import java.util.Collection;
import java.util.Iterator;
import java.util.Properties;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;

import oracle.jbo.dt.objects.JboConnection;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.ui.main.dlg.DtiDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;
import oracle.jdeveloper.db.AppDatabaseConnections;
import oracle.jdeveloper.db.DatabaseConnections;

// ---------------------------------------------------------------------
// ---    this class implements the Named Connection page for the package wizard.
// ---------------------------------------------------------------------
class KPKOldConnectPanel extends DtuWizardPanel
       implements ActionListener, ItemListener
{
  // Variable declaration
  //
  protected javax.swing.JPanel mainPanel              = new javax.swing.JPanel();
  protected BorderLayout       borderLayout1          = new BorderLayout();
  /**
   * Owning connect page. initPanel reads its connection field and leave rewrites it, so that field
   * must be non-null by the time enter or leave runs. Its connectType is passed to the connection
   * test.
   */
  protected KPKConnectPanel    thePanel;
  protected javax.swing.JLabel labelConnectionName    = new javax.swing.JLabel();
  protected javax.swing.JComboBox nameCombo           = new javax.swing.JComboBox();
  protected javax.swing.JButton  addBtn               = new javax.swing.JButton();
  protected javax.swing.JPanel   panelFeedback        = new javax.swing.JPanel();
  protected javax.swing.JLabel   labelUserName        = new javax.swing.JLabel();
  protected javax.swing.JLabel   labelConnectString   = new javax.swing.JLabel();
  /**
   * Plain labels, not editable fields; they only display the values that itemStateChanged or
   * initPanel put into userName and connectString.
   */
  protected javax.swing.JLabel   userNameEdit         = new javax.swing.JLabel();
  protected javax.swing.JLabel   connectStringEdit    = new javax.swing.JLabel();
  protected javax.swing.JButton  editBtn              = new javax.swing.JButton();

  /**
   * Values of the currently selected named connection. itemStateChanged refreshes them, and leave
   * compares them with the stored connection before deciding whether to test again.
   */
  protected String   connectString;
  protected String   userName;
  protected String   password;
  /**
   * Copied from the stored connection in initPanel and reset to false whenever credentials are
   * read from named-connection properties.
   */
  protected boolean  bPrompted;

  /**
   * Guards initPanel so it runs on the first enter only, not each time the wizard returns to this
   * page.
   */
  boolean bInit = false;
  /**
   * Starts false; saveConnectionProperties returns at once while it stays false.
   */
  boolean bListDirty = false;

  protected static String CONNECTION_KEY = "oracle.jbo.connections.";
  protected static String NAME_KEY       = ".name";
  protected static String CONNECT_KEY    = ".connect";
  protected static String USER_KEY       = ".user";
  protected static int MAX_CONNECTIONS = 20;
  static boolean bInitCM = false;




  // Constructor
  //
  public KPKOldConnectPanel(DtiDialog wizard, KPKConnectPanel panel)
  {
    super(wizard);

    thePanel = panel;
    // Runs before jbInit registers the item listener, so adding names here fires no
    // itemStateChanged. nameCombo already exists through its field initializer, so it can be
    // filled before it is laid out.
    loadConnectionProperties();


    try
    {
      // A layout failure is only printed, so the panel is still constructed, possibly without some
      // of its components.
      jbInit();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }


  // Component initialization
  //
  public void jbInit() throws Exception
  {
      // mainPanel sits at NORTH so its rows stay at the top. Row 0 holds the label, the stretching
      // combo and Add; row 1 holds the feedback panel under the combo and Edit under Add.
      setLayout(borderLayout1);
    this.add(mainPanel,  BorderLayout.NORTH);
    mainPanel.setLayout(new GridBagLayout());


    // non-tree components
    panelFeedback.setBorder(createComponentBorder());
    labelConnectionName.setText(Res.getString(Res.CONNECTION_NAME_));
    mainPanel.add(labelConnectionName, new GridConstraints(0, // gridx
                                   0, // gridy
                                   1, // gridwidth
                                   1, // gridheight
                                   0.0, // weightx
                                   0.0, // weighty
                                   GridBagConstraints.NORTHWEST, // anchor
                                   GridBagConstraints.NONE, // fill
                                   new Insets(5, 0, 0, 0), // insets
                                   0, // ipadx
                                   0 ));// ipady
    // The combo is not editable, so a selection can only be an existing list item. That is why a
    // name that is not in the list cannot be typed in.
    nameCombo.addItemListener(this);
    nameCombo.setEditable(false);
    mainPanel.add(nameCombo, new GridConstraints(1, // gridx
                                   0, // gridy
                                   1, // gridwidth
                                   1, // gridheight
                                   1.0, // weightx
                                   0.0, // weighty
                                   GridBagConstraints.NORTHWEST, // anchor
                                   GridBagConstraints.HORIZONTAL, // fill
                                   new Insets(5, 5, 0, 0), // insets
                                   0, // ipadx
                                   0 ));// ipady
    addBtn.setText(Res.getString(Res.ADD_));
    addBtn.addActionListener(this);
    mainPanel.add(addBtn, new GridConstraints(2, // gridx
                                   0, // gridy
                                   1, // gridwidth
                                   1, // gridheight
                                   0.0, // weightx
                                   0.0, // weighty
                                   GridBagConstraints.NORTHWEST, // anchor
                                   GridBagConstraints.HORIZONTAL, // fill
                                   new Insets(5, 5, 0, 0), // insets
                                   0, // ipadx
                                   0 ));// ipady


    panelFeedback.setLayout(new GridBagLayout());
    labelUserName.setText(Res.getString(Res.USER_NAME_));

    // Inside the feedback panel, the user name label and its value share row 0. The connect string
    // label and its value take rows 2 and 3 and span both columns, so a long string gets the full
    // width.
    panelFeedback.add(labelUserName, new GridConstraints(0, // gridx
                                   0, // gridy
                                   1, // gridwidth
                                   1, // gridheight
                                   0.0, // weightx
                                   0.0, // weighty
                                   GridBagConstraints.NORTHWEST, // anchor
                                   GridBagConstraints.NONE, // fill
                                   new Insets(3, 5, 0, 5), // insets
                                   0, // ipadx
                                   0 ));// ipady
    panelFeedback.add(userNameEdit, new GridConstraints(1, // gridx
                                   0, // gridy
                                   1, // gridwidth
                                   1, // gridheight
                                   1.0, // weightx
                                   0.0, // weighty
                                   GridBagConstraints.NORTHWEST, // anchor
                                   GridBagConstraints.HORIZONTAL, // fill
                                   new Insets(3, 5, 0, 5), // insets
                                   0, // ipadx
                                   0 ));// ipady
    labelConnectString.setText(Res.getString(Res.CONNECT_STRING_));
    panelFeedback.add(labelConnectString, new GridConstraints(0, // gridx
                                   2, // gridy
                                   2, // gridwidth
                                   1, // gridheight
                                   1.0, // weightx
                                   0.0, // weighty
                                   GridBagConstraints.NORTHWEST, // anchor
                                   GridBagConstraints.HORIZONTAL, // fill
                                   new Insets(3, 5, 0, 5), // insets
                                   0, // ipadx
                                   0 ));// ipady


    panelFeedback.add(connectStringEdit, new GridConstraints(0, // gridx
                                   3, // gridy
                                   2, // gridwidth
                                   1, // gridheight
                                   1.0, // weightx
                                   0.0, // weighty
                                   GridBagConstraints.NORTHWEST, // anchor
                                   GridBagConstraints.HORIZONTAL, // fill
                                   new Insets(0, 5, 5, 5), // insets
                                   0, // ipadx
                                   0 ));// ipady
    mainPanel.add(panelFeedback, new GridConstraints(1, // gridx
                                   1, // gridy
                                   1, // gridwidth
                                   1, // gridheight
                                   1.0, // weightx
                                   0.0, // weighty
                                   GridBagConstraints.NORTHWEST, // anchor
                                   GridBagConstraints.HORIZONTAL, // fill
                                   new Insets(5, 5, 0, 0), // insets
                                   0, // ipadx
                                   0 ));// ipady
    editBtn.setText(Res.getString(Res.EDIT_));
    editBtn.addActionListener(this);
    // Edit starts disabled; itemStateChanged enables it only once a non-empty name has readable
    // properties.
    editBtn.setEnabled(false);
    mainPanel.add(editBtn,  new GridConstraints(2, // gridx
                                  1, // gridy
                                  1, // gridwidth
                                  1, // gridheight
                                  0.0, // weightx
                                  0.0, // weighty
                                  GridBagConstraints.NORTHWEST, // anchor
                                  GridBagConstraints.HORIZONTAL, // fill
                                  new Insets(5, 5, 0, 0), // insets
                                  0, // ipadx
                                  0 )); // ipady
  }


  /**
   * The one-time setup and the component names run before super.enter, so the superclass sees the
   * combo already preselected.
   */
  public void enter(JboNamedObject ucd)
  {
    if (!bInit)
    {
      initPanel();
      nameCombo.setName("choiceConnectName");
      userNameEdit.setName("userNameEdit");
      connectStringEdit.setName("connectStringEdit");


      bInit = true;
    }
    super.enter(ucd);
  }

  /**
   * Copies credentials from the owner's connection and selects its name. When any item is
   * selected, it calls itemStateChanged directly, and that call replaces the copied credentials
   * with the named connection's properties. Because the combo is not editable, a name that is not
   * in the list leaves the previous selection in place, and that selection is what gets shown. If
   * nothing is selected, connectString keeps its earlier value, which is null on the first run.
   */
  protected void initPanel()
  {
    if (thePanel.connection != null)
    {
      JboConnection connection = thePanel.connection;

      userName      = connection.getUserName();
      password      = connection.getPassword();
      bPrompted     = connection.isPrompted();

      try
      {
       nameCombo.setSelectedItem(connection.getName());
       int index = nameCombo.getSelectedIndex();
       if(index >= 0)
       {
         // A null event is fine here because itemStateChanged reads the combo state and never its
         // argument.
         itemStateChanged(null);
       }
      }
      catch(Exception ex)
      {
        connection.getName();
      }

      // Runs for every non-null owner connection, so the labels also show the copied credentials
      // when no item is selected.
      userNameEdit.setText(userName);
      connectStringEdit.setText(connectString);
    }
  }


  /**
   * Walks the application's connection names in the order the list yields them and appends each
   * name that is not already in the combo, so a duplicate appears once. The first exception is
   * printed and ends the loop, which leaves the names added up to that point.
   */
  protected void loadConnectionProperties()
  {
    try
    {
      
      DatabaseConnections dc = AppDatabaseConnections.getAppDatabaseConnections();
      Collection names = dc.listConnections();
      Iterator iter = names.iterator();
      while (iter.hasNext())
      {
       String name = (String)iter.next();
       JboConnection.getConnectionProperties(null, name);
       
       if (KPKOldConnectPanel.comboHasItem (nameCombo, name) == false)
        nameCombo.addItem (name);
       
      }
    }
    catch (Exception ex)
    {
      JboUtil.printStackTrace(ex);
    }
  }

  /**
   * Linear scan using equals on each item cast to String. For example, with items ["a", "b"] and
   * name "b", it returns true at i = 1. name must be non-null, and every item must be a String.
   */
  protected static boolean comboHasItem (JComboBox nameCombo, String name)
  {
   for (int i = 0; i<nameCombo.getItemCount(); i++)
   {
     if (name.equals((String)nameCombo.getItemAt(i)) == true)
      return true;
   }

   return false;
  }
  
  protected void saveConnectionProperties()
  {
   
    if (!bListDirty) return;
  }

  /**
   * Always returns true, so this page never blocks finishing the wizard.
   */
  public boolean onFinish(JboNamedObject ucd)
  {
    saveConnectionProperties();
    return true;
  }

  /**
   * Returns null when nothing is selected, for example when the combo is empty.
   */
  public String getConnectionName()
  {
   return (String)nameCombo.getSelectedItem();
  }
  /**
   * If setSelectedItem throws, the first entry is selected instead. A name that is not in the list
   * simply leaves the selection unchanged.
   */
  public void setConnectionName(String name)
  {
   try
   {
     nameCombo.setSelectedItem(name);
   }
   catch(Exception ex)
   {
     nameCombo.setSelectedIndex(0);
   }
  }

  public JComboBox getConnectionsCombo()
  {
    return nameCombo;
  }


  /**
   * thePanel.connection must be non-null, because it is dereferenced in both branches. A failed
   * test returns false so the wizard stays on this page. In every other case the result of
   * super.leave decides.
   */
  public boolean leave(int leave)
  {
    JboConnection connection = thePanel.connection;

    if(nameCombo.getSelectedIndex() >= 0)
    {
      String connectName = (String)nameCombo.getSelectedItem();

      // The comparison is null-safe and covers user name, password and named connection. For
      // example, with a live stored connection of user "u1" and named connection "dev", and the
      // same user, password and selection "dev" here, no test runs. Selecting "test" instead
      // forces a new test.
      if(connection.getConnection() == null || !isConnStringEqual(connection.getUserName(), userName) ||
                                               !isConnStringEqual(connection.getPassword(), password) ||
                                               !isConnStringEqual(connection.getNamedConnection(), connectName))
      {
        Connection c = KPKLoginPanel.testConnection(this, null, connectName, thePanel.connectType);
        if(c == null)
        {
          return false;
        }
        // The name and the named connection both become the selected name; userName and password
        // are copied as well.
        connection.setName(connectName);
        connection.setNamedConnection(connectName);
        connection.setUserName(userName);
        connection.setPassword(password);
        // Storing the tested connection means a later leave with unchanged values skips the test.
        connection.setConnection(c);
     }
   }
   else
   {
        // With no selection, the connection is cleared to empty strings rather than nulls and
        // loses its live connection, and leaving still goes ahead.
        connection.setName ("");
        connection.setNamedConnection("");
        connection.setConnectName ("");
        connection.setUserName("");
        connection.setPassword("");
        connection.setPrompted(false);
        connection.setConnection(null);
   }
   return super.leave(leave);
  }

  // Check if connection strings are equal
  //
  protected boolean isConnStringEqual(String conn1, String conn2)
  {
    if(conn1 != null && conn2 != null)
      return conn1.equals(conn2);
    else
      return conn1 == conn2;
  }


  /**
   * Reuses leave(1), so a successful test also writes the selection into the connection. On
   * failure, nothing is shown from here.
   */
  public void testAction()
  {
    if(leave(1))
    {
     String text = Res.getString(Res.SUCCESSFUL_CONNECTION);
     JOptionPane.showConfirmDialog(this, text, Res.getString(Res.CONNECTION_COMPLETE),
                                   JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE);
    }
 }

   /**************************************************************************************************
     EVENT HANDLERS
   **************************************************************************************************/

  public void actionPerformed(ActionEvent e)
  {
    // Add passes true and Edit passes false to editConnection; any other source is ignored.
    Object source = e.getSource();
    if (source == addBtn )
    {
      editConnection (true);
    }
    else if (source == editBtn )
    {
      editConnection (false);
    }
  }

  protected void editConnection(boolean bCreate)
  {
  }


  /**
   * Ignores its event argument and reads the combo directly, so selection and deselection events,
   * as well as direct calls with null, all behave the same.
   */
  public void itemStateChanged(ItemEvent e)
  {
    int index = nameCombo.getSelectedIndex();
    String connectName = (String)nameCombo.getSelectedItem();
    if(connectName != null && connectName.length() > 0)
    {
        editBtn.setEnabled(index >=0);

        Properties props =
                     JboConnection.getConnectionProperties(null, connectName);
        // When a name has no properties, the user name and connect string are blanked and Edit is
        // disabled, but password and bPrompted keep their earlier values.
        if (props != null)
        {
          userName = JboConnection.getConnectionUserName(null, connectName, props);
          password = JboConnection.getConnectionPassword(null, connectName, props);
          connectString = JboConnection.getConnectionConnectString(null, connectName, props);
          // The credentials come from stored properties here, not from a prompt, so the flag is
          // cleared.
          bPrompted      = false;
        }
        else
        {
          userName = "";
          connectString = "";
          editBtn.setEnabled(false);
        }



      userNameEdit.setText(userName);
      connectStringEdit.setText(connectString);
    }
    else
    {
      editBtn.setEnabled(false);
    }
 }


  public String getPanelName()
  {
     return null;
  }


}
