/*
 * Panel with a schema-user combo for a database connection; it reports user changes to its parent
 * wizard panel, which must implement ChangeListener. The combo is not built in jbInit. enter
 * removes any old combo, creates a fresh one, starts a PKUserComboThread when the connection is
 * valid, and fills the combo with the connection's user plus an all-users option. Item events go
 * through fireStateChanged, which notifies the parent only when getUserName differs from the
 * cached m_userName.
 */
package oracle.jbo.dt.ui.view;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;

import javax.accessibility.AccessibleContext;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.objects.JboConnection;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;
import oracle.jbo.dt.util.JbuUtil;

/**
 * 
 *   Select user schema panel
 * 
 */
public class VOSchemaOptionPanel extends JPanel implements ChangeListener, ItemListener
{
  protected JLabel userLabel = new JLabel();
  protected JComboBox userCombo = null;
  
  protected DtuWizardPanel thePanel;
  protected JboConnection theConnection;
  protected String m_userName = null;
  
  PKUserComboThread thread = null;

  public VOSchemaOptionPanel(DtuWizardPanel parentPanel, JboConnection conn)
  {
    theConnection = conn;
    thePanel = parentPanel;
    try
    {
      jbInit();      
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }

  public void jbInit() throws Exception
  {
    setLayout(new GridBagLayout());

    // userCombo is still null here. createUserCombo repeats this call once the combo exists.
    ResourceUtils.resLabel(userLabel, userCombo, Res.getString(Res.SELECT_));
    add(userLabel,  new GridConstraints(0, 0, 1, 1, 0.0, 0.0 ,GridBagConstraints.NORTHWEST,   GridBagConstraints.NONE,   new Insets( 0, 0, 0, 0), 0, 0));

    // Without a connection populateUserCombo never builds a combo, so the label is hidden.
    if (theConnection == null)
      userLabel.setVisible(false);
      
  }

  public void saveCheckBoxes()
  {
  }

  /**
   * Appends keyString only when bAdd is true, with a pipe between keys. For example, ('', true,
   * 'A') gives 'A', then ('A', true, 'B') gives 'A|B'. bAdd false returns currentString unchanged,
   * and currentString must not be null.
   */
  protected String addKeyString(boolean bAdd, String currentString, String keyString)
  {
    if(bAdd)
    {
      if(currentString.length() > 0)
      {
        currentString +="|"; // multiple keys
      }
      currentString += keyString;
    }

    return currentString;
  }

  
  public void stateChanged(ChangeEvent e)
  {
    fireStateChanged(e);
  }
  
  protected void fireStateChanged(ChangeEvent e)
  {
    String newUserName = getUserName();
    // Compares with the last reported name, so repeated events for the same user do not notify the
    // parent again. The first non-null name always notifies.
    if  ((m_userName == null && newUserName != null) || (m_userName != null && !m_userName.equals(newUserName)))
    {
      m_userName = newUserName;
      ((ChangeListener)thePanel).stateChanged(e);
    }
  }
  
  public void itemStateChanged(ItemEvent e)
  {
    fireStateChanged(null);
  }


  protected void populateUserCombo()
  {
    if (theConnection != null)
    {
      if (userCombo != null)
      {
        DtuUtil.comboRemoveAllItems(userCombo);
        remove(userCombo);
      }
      createUserCombo();

      String defUser = theConnection.getUserName();
      ArrayList items = null;

      if (theConnection.hasValidConnection())
      {
        thread = new PKUserComboThread(this, defUser);
        
        thread.start();
      }

      // items is still null here, so the combo always gets the default user and the all-users
      // option at this point, whether or not the thread was started.
      populateUserComboItems(items, defUser);
    }
  }


  protected void populateUserComboItems(ArrayList items, String defUser)
  {
    // The listener is detached while items are rebuilt, so clearing and adding do not fire change
    // notifications.
    userCombo.removeItemListener(this);

    if(userCombo.getItemCount() > 0)
    {
      DtuUtil.comboRemoveAllItems(userCombo);
    }

    Object selectItem = null;
    
    if (items != null)
    {
      for (int i=0; i<items.size(); i++)
      {
        userCombo.addItem(items.get(i));
      }

      // Tries the exact name, then upper case, then lower case. For example, default 'user1'
      // matches an item 'USER1' on the second try.
      int index = items.indexOf(defUser);
      if (index < 0)
      {
        index = items.indexOf(defUser.toUpperCase());
        if (index < 0)
        {
          index = items.indexOf(defUser.toLowerCase());
        }
      }
      
      if (index >= 0)
      {
        selectItem = userCombo.getItemAt(index);
      }
      else
      {
        selectItem =  oracle.jbo.dt.ui.pkg.Res.getString(oracle.jbo.dt.ui.pkg.Res.ALL_OPTION);
      }
    }
    else
    {
      userCombo.addItem(defUser);
      userCombo.addItem(oracle.jbo.dt.ui.pkg.Res.getString(oracle.jbo.dt.ui.pkg.Res.ALL_OPTION));
      selectItem = userCombo.getItemAt(0);
    }

    // Selecting null, reattaching the listener and then selecting the real item makes the final
    // setSelectedItem fire an item event, so the parent learns the initial user.
    userCombo.setSelectedItem(null);

    userCombo.addItemListener(this);

    userCombo.setSelectedItem(selectItem);
  }



  public void enter(boolean bValidConnection)
  {
    if (bValidConnection)
    {
      enter();
    }
    else
    {
      // Without a valid connection the combo is emptied, or created empty if it does not exist
      // yet, so getFirstControl returns a component.
      if (userCombo != null)
      {
        DtuUtil.comboRemoveAllItems(userCombo);
      }
      else
      {
        createUserCombo();
      }
    }
  }


  protected void createUserCombo()
  {
    userCombo = new JComboBox();
    
    userLabel.setVisible(true);
    ResourceUtils.resLabel(userLabel, userCombo, Res.getString(Res.SELECT_));
 
    add(userCombo,  new GridConstraints(1, 0, 1, 1, 1.0, 0.0 ,GridBagConstraints.NORTHWEST,   GridBagConstraints.HORIZONTAL,   new Insets( 0, 0, 0, 0), 0, 0));
    AccessibleContext aContext = getAccessibleContext();
    if (aContext != null) 
    {
      String aName = aContext.getAccessibleName();
      if ((aName == null) || (aName.length() == 0)) 
      {
        aName = JbuUtil.stripMnemonic(Res.getString(Res.SELECT_));
        aContext.setAccessibleName(aName);
      }
    }
  }


  public void enter() 
  {
    if (userCombo != null)
    {
      DtuUtil.comboRemoveAllItems(userCombo);
    }

    populateUserCombo();
  }

  public boolean isAllUsers()
  {
    // The all-users option is expected to be the last item. With items [user, all], selecting
    // index 1 gives true; a missing or empty combo gives false.
    return userCombo != null && userCombo.getItemCount() != 0 ? (userCombo.getSelectedIndex() == userCombo.getItemCount()-1) : false;
  }

  public String getUserName()
  {
    // The empty string stands for all users. It is also returned when there is no connection or
    // combo.
    String temp_userName = "";

    if (theConnection != null && userCombo != null)
    {
      temp_userName = theConnection.getUserName();

      if (isAllUsers())
      {
        temp_userName = "";
      }
      else
      {
        temp_userName = (String)userCombo.getSelectedItem();
      }
    }

    return temp_userName;
  }
  
  public void enableControls(boolean bEntity)
  {
    if (userCombo != null)
      userCombo.setEnabled(bEntity);
  }
  
  public void setConnection(JboConnection conn)
  {
    theConnection = conn;
  }
  
  public Component getFirstControl()
  {
    return userCombo;
  }
}
