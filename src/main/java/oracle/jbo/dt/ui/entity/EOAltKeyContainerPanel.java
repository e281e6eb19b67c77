package oracle.jbo.dt.ui.entity;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.util.ArrayList;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboKey;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

/**
 * Wizard page pairing the list of alternate keys with an editor for the selected key. The list
 * selection decides which key the editor holds.
 */
public class EOAltKeyContainerPanel extends  DtuWizardPanel
                                            implements ListSelectionListener
{
  protected ArrayList attrs;
  // key currently shown in the key panel
  protected JboKey currentKey = null;

  protected EOAltKeysPanel altKeysPanel = null;
  protected EOAltKeyPanel altKeyPanel = null;

  protected JboEntity theObject = null;
  protected JboApplication theApp = null;

 boolean bInit = false;

  /**
   *
   * Constructor
   *
   **/
  public EOAltKeyContainerPanel(DtuWizard theWizard)
  {

    super(theWizard);

    if (theWizard != null)
    {
      this.theObject = (JboEntity)theWizard.getObject();
      this.theApp = theWizard.getApplication();
    }

    jbInit();
  }

  /**
   * Builds no subpanels. jbInit must run before setWizardObject or enter, since both use them.
   */
  public EOAltKeyContainerPanel()
  {
    super(null);
  }

  /**
  * Called while constructing the object.
  *
  */
  public void jbInit()
  {
    this.bCallLeaveOnBack = true;

    // create the panels
    try
    {
      // Create all the subpanels
      createPanels();

      this.setLayout(new GridBagLayout());

      // Selection changes in the key list drive attrValueChanged, which swaps the key shown in the
      // editor.
      altKeysPanel.altKeyList.addListSelectionListener(this);

      // add the panels to the container
      this.setLayout(new GridBagLayout());
      this.add(altKeysPanel, new GridConstraints(0, 0, 1, 1, 1.0D, 1.0D,
                                    GridBagConstraints.NORTHWEST,
                                    GridBagConstraints.BOTH,
                                    new Insets(0, 0, 0, 0), 0, 0));
      this.add(altKeyPanel, new GridConstraints(0, 1, 2, 1, 1.0D, 1.0D,
                                    GridBagConstraints.NORTHWEST,
                                    GridBagConstraints.BOTH,
                                    new Insets(10, 0, 0, 0), 0, 0));
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

  }

  // Separate method so that subclasses can supply their own panels.
  protected void createPanels()
  {
    // theObject must already be set, because EOAltKeyPanel's constructor reads the entity's table
    // name.
    altKeysPanel = new EOAltKeysPanel(null);
    altKeyPanel = new EOAltKeyPanel(null, theApp, theObject, altKeysPanel);
  }

  public void setWizardObject(JboApplication app, JboBaseObject object)
  {
    theObject = (JboEntity)object;
    theApp = app;

    altKeysPanel.setWizardObject(app, object);
    altKeyPanel.setWizardObject(app, object);
  }

  public void enter(NamedObject object)
  {
    // Cleared so that the first attrValueChanged after entering loads the selection into the
    // editor, even when it is the same key as before. The list must be repopulated before that
    // call.
    this.currentKey = null;

    this.altKeysPanel.enter(object);
    attrValueChanged();

    super.enter(object);
  }

  public boolean leave(int fromWhere)
  {
    // Leaving the page is refused while the key editor refuses to let go of its key.
    if (!updatecurrentKey(fromWhere != 2))
    {
      return false;
    }

    return super.leave(fromWhere);
  }

  public void setEnabled(boolean enable)
  {
    super.setEnabled(enable);
  }

  /**
   * Event handler.
   *
   */
  public void itemStateChanged(ItemEvent e)
  {
    if (e.getStateChange() == ItemEvent.SELECTED)
    {
      attrValueChanged();
    }
  }


  // JList.ListSelectionListener interface

  /**
   *
   * Event handler.
   *
   */
  public void valueChanged(ListSelectionEvent event)
  {
    attrValueChanged();
  }

  public void attrValueChanged()
  {
    // Runs first, while the editor still holds the previous key, so a pending rename goes to that
    // key and not to the newly selected one.
    altKeyPanel.checkNameChange();

    int index = this.altKeysPanel.altKeyList.getSelectedIndex();

    JboKey key = (JboKey)this.altKeysPanel.altKeyList.getSelectedValue();

    // Grey out if no items in list or nothing currently selected.
    boolean bEnable = (
                       this.altKeysPanel.altKeyList.getModel().getSize() > 0 &&
                      (index >= 0) &&
                      (!theObject.isReadOnly()) );

    if (key == null)
    {
      altKeyPanel.setEnabled(bEnable);
    }


    // Compared by reference, so reselecting the shown key does nothing. A null key here hands null
    // to the editor.
    if (key != this.currentKey)
    {
      // Turn off any previous selection, but save existing attrs panel.
      DtuWizardPanel.enableContainer(altKeyPanel, bEnable);
      altKeyPanel.setEnabled(bEnable);

      // Leave the old attr panel.
      if (updatecurrentKey(true))
      {
        // Turn on new selection, and populate the attrs panel.
        altKeyPanel.setKey(key);
        altKeyPanel.enter(this.theObject);

        // Only reached when the old editor let go. Otherwise currentKey and the editor keep the
        // old key.
        this.currentKey = key;
      }
    }
  }

  /**
   *
   * Leaves the key panel of the current key; returns false if the panel refuses.
   *
   */
  protected boolean updatecurrentKey(boolean bFeedback)
  {
    // With no key shown there is nothing to leave.
    if (this.currentKey != null)
    {
      try
      {
        //  Leave the old attr panel.
        if (this.altKeyPanel.leave(-1))
        {
          return true;
        }
        else
        {
          return false;
        }

      }
      catch (Exception ex)
      {
        // An exception from the editor's leave counts as consent, so it never blocks a selection
        // change.
        return true;
      }
    }

    return true;
  }

  /**
   *
   * Return the title for the corresponding panel in the summary tree
   *
   */
  protected String getSummaryTreeLabel()
  {
    return null;
  }

  /**
  * Return the name of the panel
  * @return the name
  **/
  public String getPanelName()
  {
    return Res.getString(Res.ALTKEY_PANEL_NAME);
  }

}
