/*
 * Lists an entity's alternate keys with New and Delete buttons and keeps three views of them
 * aligned: the entity's own keys, the altKeys cache, and the list model shown in the JList. enter
 * reloads the cache and list from the entity and syncs the Delete button with the selection. New
 * first asks the enclosing EOAltKeyContainerPanel to leave the key being edited, then creates a
 * uniquely named key and selects it. Delete removes the selected keys from the entity, the model
 * and the cache by the same indices, so the cache and the model must stay in the same order.
 */
package oracle.jbo.dt.ui.entity;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboKey;
import oracle.jbo.dt.ui.main.DtuListModel;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

public class EOAltKeysPanel extends DtuWizardPanel
                            implements ActionListener,
                                       ListSelectionListener
{

  /**
   * Cache of the entity's keys, kept in the same order as altKeyListModel; never null after enter.
   */
  protected ArrayList altKeys = null;

  protected JLabel altKeyLabel = new JLabel();
  protected JList altKeyList = new JList();
  protected DtuListModel altKeyListModel = new DtuListModel();
  protected JScrollPane altKeyListScroller = new JScrollPane();
  protected JButton newButton = new JButton();
  protected JButton deleteButton = new JButton();

  /**
   * Set once enter has filled the list.
   */
  protected boolean bInit = false;
  protected JboEntity theObject = null;
  protected JboApplication theApp = null;

  /**
   * Optional override for getPanelName; null falls back to the resource string.
   */
  protected String panelName = null;

  public EOAltKeysPanel(DtuWizard theWizard)
  {
    super(theWizard);

    if (theWizard != null)
    {
      this.theWizard = theWizard;

      theObject = (JboEntity)theWizard.getObject();
      theApp = theWizard.getApplication();
    }

    try
    {
      jbInit();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }


  public void setWizardObject(JboApplication app, JboBaseObject object)
  {
    theObject = (JboEntity)object;
    theApp = app;
  }


  public void jbInit() throws Exception
  {
    this.setLayout(new GridBagLayout());

    DtuUtil.initNarrowButton(newButton, Res.getString(Res.NEWBUTTON));

    DtuUtil.initNarrowButton(deleteButton, Res.getString(Res.DELETEBUTTON));

    ResourceUtils.resLabel(altKeyLabel, altKeyList,
                           Res.getString(Res.ALTKEYS_LABEL));

    altKeyListScroller.setViewportView(altKeyList);
    altKeyList.setModel(altKeyListModel);
    this.add(altKeyLabel, new GridConstraints(0, 0, 2, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 0), 0, 0));
    this.add(altKeyListScroller, new GridConstraints(0, 1, 2, 1, 1.0D, 1.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 5, 0, 0), 0, 0));
    this.add(newButton, new GridConstraints(0, 2, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
    this.add(deleteButton, new GridConstraints(1, 2, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));

    altKeyList.addListSelectionListener(this);
    newButton.addActionListener(this);
    deleteButton.addActionListener(this);
  }


  public boolean leave(int fromWhere)
  {
    return super.leave(fromWhere);
  }


  /**
   * A null object keeps the current entity, so re-entering reloads keys from the entity already
   * held.
   */
  public void enter(NamedObject object)
  {
    if (object != null)
    {
      theObject = (JboEntity)object;
    }

    populateAltKeyList();

    bInit = true;
    // Passing null is accepted because valueChanged only recomputes the Delete button from the
    // current selection.
    valueChanged(null);

    super.enter(object);
  }


  public boolean onFinish(NamedObject object)
  {
    return true;
  }


  /**
   * Clears the model and reloads it from the entity. A null key list from the entity is replaced
   * by an empty list, so later add and remove calls on altKeys work.
   */
  private void populateAltKeyList()
  {
    this.altKeyListModel.removeAllElements();
    // This may return null
    this.altKeys = this.theObject.getAltKeys();

    if (this.altKeys != null)
    {
      this.altKeyListModel.addAll(this.altKeys);
    }
    else
    {
      this.altKeys = new ArrayList();
    }
  }


  public void actionPerformed(ActionEvent e)
  {
    Object src = e.getSource();

    if (src == newButton)
    {
      addButtonAction();
    }
    else if (src == deleteButton)
    {
      deleteButtonAction();
    }
  }

  /**
   *
   * Create a new key obj and update list.
   *
   */
  protected void addButtonAction()
  {
    JboKey key;
    String proposedName;
    EOAltKeyContainerPanel contPanel = (EOAltKeyContainerPanel)this.getParent();

    if (contPanel.updatecurrentKey(true))
    {
      proposedName = JboKey.getUniqueKeyName(this.theApp, this.theObject,
                                             this.altKeys, "AltKey");
      key = new JboKey(this.theObject, proposedName, true);
      this.theObject.addKey(key);

      // add the new key to the list and select it
      try
      {
        // Cache and model are appended in the same step so their indices stay equal; selecting the
        // new row and calling attrValueChanged then loads the key into the edit panel.
        this.altKeys.add(key);
        this.altKeyListModel.addElement(key);
        this.altKeyList.setSelectedIndex(this.altKeyListModel.indexOf(key));
        contPanel.attrValueChanged();
      }
      catch (Exception ex)
      {
        DtuUtil.errorMessageDialog(null, Res.getString(Res.ADD_ALTKEY_ERROR), ex);
        ex.printStackTrace();
      }
    }
  }

  void deleteButtonAction()
  {
    int[] selIndexes = this.altKeyList.getSelectedIndices();
    Object[] selValues = this.altKeyList.getSelectedValues();

    // update ui and cache
    doDeletedButtonAction(selIndexes, selValues);
  }

  /**
   * Removes the selected keys from the entity and the list.
   */
  protected void doDeletedButtonAction(int[] selIndexes, Object[] selValues)
  {
    // remove selected key objs from list box
    for (int i = selIndexes.length - 1; i >= 0; i--)
    {
      // Each key is removed from the entity by value, then from the model and cache by index.
      this.theObject.removeKey((JboKey)selValues[i]);
      this.altKeyListModel.removeElementAt(selIndexes[i]);
      this.altKeys.remove(selIndexes[i]);
    }

    this.deleteButton.setEnabled(false);

    // select the entry now at the first removed position, if any
    if (selIndexes.length > 0 && this.altKeys.size() > selIndexes[0])
    {
      this.altKeyList.setSelectedIndex(selIndexes[0]);
      this.deleteButton.setEnabled(true);
    }
  }


  //  Rename the matching key in the cached key list.
  protected void altKeyNameUpdated(JboKey key, String newName)
  {
    // Searches from the end and renames only the first key equal to the given one whose name
    // differs, so an unchanged name does nothing.
    for (int i = this.altKeys.size() - 1; i >= 0; i--)
    {
      JboKey currKey = (JboKey)this.altKeys.get(i);

      if (currKey.equals(key) && !newName.equals(currKey.getName()))
      {
        // update cache
        currKey.setName(newName);

        break;
      }
    }
  }


  /**
   * Delete is enabled only while some row is selected.
   */
  protected void enableButtons()
  {
    boolean bEnabled = false;

    if (this.altKeyList.getSelectedIndex() >= 0)
    {
      bEnabled = true;
    }

    this.deleteButton.setEnabled(bEnabled);
  }


  public void valueChanged(ListSelectionEvent event)
  {
    enableButtons();
  }

  public void setPanelName(String name)
  {
    this.panelName = name;
  }

  /**
  * Return the name of the panel
  * @return the name
  **/
  public String getPanelName()
  {
    if (panelName == null)
    {
      return Res.getString(Res.ALTKEY_PANEL_NAME);
    }
    else
    {
      return panelName;
    }
  }

 }
