/*
 * Edits one alternate key of an entity: a name field plus a two-list attribute picker that splits
 * the entity's attributes into those already in the key and those still available. setKey loads a
 * key, and populateAttributes fills both lists through listPanel. checkNameChange validates a
 * renamed key, writes the name back, and refreshes the matching row in the parent EOAltKeysPanel's
 * list model. It runs when the name field loses focus, from onFinish, and when the container
 * changes selection. The static checkDeleteDependencies asks each key to be deleted whether
 * removal is allowed, stopping at the first veto.
 */
package oracle.jbo.dt.ui.entity;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JTextField;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAttributeList;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboConnection;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.objects.JboKey;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtiDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;
import oracle.jbo.dt.util.VetoException;

public class  EOAltKeyPanel extends DtuWizardPanel
{
  /**
   * The entity whose keys are edited; the constructor reads its database object name, so it must
   * not be null there.
   */
  protected JboEntity mObject = null;
  protected JboApplication mApp = null;
  /**
   * Key shown in the panel; null means no key is loaded, and checkNameChange then accepts without
   * doing anything.
   */
  protected JboKey mAltKey = null;
  protected String mTableName;

  protected JLabel altKeyNameLabel = new JLabel();
  protected JTextField altKeyNameEdit = new JTextField();
  protected DtuHintText hintText = new DtuHintText();
  protected EOAltKeyAttrSelectPanel listPanel = null;
  /**
   * The list panel whose model checkNameChange refreshes after a rename; it may be null, in which
   * case only the key object is renamed.
   */
  protected EOAltKeysPanel altKeysPanel = null;

  /**
   * Attribute working list: a copy of the entity's extended attributes, minus those already in the
   * key.
   */
  protected JboAttributeList availableAttrs = new JboAttributeList();
  /**
   * The loaded key's own attribute list, as returned by the key, not a copy.
   */
  protected JboAttributeList selectedAttrs = null;

  /**
   * Number of extended attributes on the entity when the lists were last filled.
   */
  protected int initialAttrCount = 0;

  public EOAltKeyPanel(DtiDialog theWizard,
                       JboApplication theApp,
                       JboEntity eo,
                       EOAltKeysPanel parent)
  {
    this(theWizard, theApp, eo, parent, null);
  }


  public EOAltKeyPanel(DtiDialog theWizard,
                       JboApplication app,
                       JboEntity eo,
                       EOAltKeysPanel parent,
                       JboKey key)
  {
    super(theWizard);

    mApp = app;
    mObject = eo;
    altKeysPanel = parent;

    // Table name is captured once, from the entity passed in here; setWizardObject later changes
    // mObject but not this value.
    mTableName = mObject.getDBObjectName();

    // listPanel must exist before setKey, because setKey always forwards the key to it, even when
    // the key is null.
    listPanel = new EOAltKeyAttrSelectPanel(eo, this, key);

    setKey(key);

    try
    {
      jbInit();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }


  /**
   * Loads a key into the name field and both attribute lists. A null key only clears mAltKey and
   * the picker's key; the name field keeps its previous text.
   */
  public void setKey(JboKey key)
  {
    mAltKey = key;

    if(mAltKey != null)
    {
      // Only a newly created key gets an editable name; existing keys are shown read-only.
      altKeyNameEdit.setEditable(mAltKey.isNew());
      altKeyNameEdit.setText(mAltKey.getName());

      populateAttributes();
    }

    listPanel.setKey(key);
  }


  public void jbInit() throws Exception
  {
    this.setLayout(new GridBagLayout());

    // Create and add the components
    ResourceUtils.resLabel(altKeyNameLabel, altKeyNameEdit, Res.getString(Res.ALTKEY_NAME_LABEL));

    hintText.setText(Res.getString(Res.ALTKEY_COLUMN_HINT));

    listPanel.setAvailableLabel(Res.getString(Res.AVAIL_ATTR));
    listPanel.setSelectedLabel(Res.getString(Res.SELECTED_ATTR));

    this.add(altKeyNameLabel, new GridConstraints(0, 0, 1, 1,
                                              0.0D, 0.0D,
                                              GridBagConstraints.WEST,
                                              GridBagConstraints.NONE,
                                              new Insets(5, 5, 0, 0), 0, 0));
    this.add(altKeyNameEdit, new GridConstraints(1, 0, 1, 1,
                                              1.0D, 0.0D,
                                              GridBagConstraints.WEST,
                                              GridBagConstraints.HORIZONTAL,
                                              new Insets(5, 12, 0, 0), 0, 0));
    this.add(hintText, new GridConstraints(0, 1, 2, 1,
                                              1.0D, 0.0D,
                                              GridBagConstraints.NORTHWEST,
                                              GridBagConstraints.HORIZONTAL,
                                              new Insets(5, 5, 0, 0), 0, 0));
    this.add(listPanel, new GridConstraints(0, 2, 2, 1,
                                          1.0D, 1.0D,
                                          GridBagConstraints.NORTHWEST,
                                          GridBagConstraints.BOTH,
                                          new Insets(0, 5, 0, 0), 0, 0));

    // Losing focus on the name field commits a pending rename through checkNameChange, so a typed
    // name is checked without a separate action.
    altKeyNameEdit.addFocusListener(new FocusListener()
    {
      public void focusGained(FocusEvent e)
      {
      }

      public void focusLost(FocusEvent e)
      {
        altKeyNameEdit_focusLost(e);
      }
    });
  }



  public void enter(NamedObject object)
  {
    super.enter(object);
  }


  public void setWizardObject(JboApplication app, JboBaseObject object)
  {
    mObject = (JboEntity)object;
    mApp = app;
  }

  public boolean onFinish(NamedObject object)
  {
    if (!checkNameChange())
    {
      return false;
    }

    return true;
  }


  /**
   * Returns true whatever the superclass reports, so the container's updatecurrentKey never sees
   * this panel refuse to be left.
   */
  public boolean leave(int fromWhere)
  {
    super.leave(fromWhere);

    return true;
  }


  /**
   * Rebuilds both picker lists for the current key. Example: entity attributes A, B, C and key
   * attributes B give available A, C and selected B. Needs mAltKey to be non-null; with no
   * connection on the application both lists are left as they were.
   */
  public void populateAttributes()
  {
    JboConnection connection = mApp.getConnection();
    if (connection != null)
    {
      int i;

      availableAttrs.clear();

      // Create list of attributes to choose from
      ArrayList attrsList = (ArrayList)mObject.getExtendedAttributesList(false).clone();
      // Counted before selected attributes are removed, so it is the full attribute count, not the
      // available count.
      initialAttrCount = attrsList.size();
      availableAttrs.setAttributesList(attrsList);

      selectedAttrs = (JboAttributeList)mAltKey.getAttributesList();

      ArrayList selAttrNames = new ArrayList();
      // get selected attributes' names
      for (i = 0; i < selectedAttrs.size(); i++)
      {
        JboEntityAttr selAttr = (JboEntityAttr)selectedAttrs.get(i);
        selAttrNames.add(selAttr.getName());
        // remove selected attributes from the available attributes list
        for (int j = 0; j < availableAttrs.size(); j++)
        {
          JboEntityAttr avaAttr = (JboEntityAttr)availableAttrs.get(j);
          // Attributes are matched by name, with null names skipped; the inner break removes only
          // the first available attribute with that name.
          if (selAttr.getName() != null && avaAttr.getName() != null &&
              selAttr.getName().equals(avaAttr.getName()))
          {
            availableAttrs.remove(j);
            break;
          }
        }
      }
      listPanel.setSelectedItems(selAttrNames);

      ArrayList avaAttrNames = new ArrayList();
      // get available attributes' names
      for (i = 0; i < availableAttrs.size(); i++)
      {
        JboEntityAttr avaAttr = (JboEntityAttr)availableAttrs.get(i);
        avaAttrNames.add(avaAttr.getName());
      }
      listPanel.setAvailableItems(avaAttrNames);
    }
  }


  /**
   * Commits the text in the name field to the key. Returns false, restores the old name and shows
   * an error when the new name is not a valid name or is already used by another child of the
   * entity. Example: renaming AltKey1 to a name the entity already has reverts the field to
   * AltKey1 and returns false. An unchanged name, or a key whose current name is null, returns
   * true without any change.
   */
  public boolean checkNameChange()
  {
    if (mAltKey == null)
    {
      return true;
    }
    String newName = altKeyNameEdit.getText();
    String oldName = mAltKey.getName();

    if (oldName != null && !oldName.equals(newName))
    {
      if (!JboNameUtil.isNameValid(newName))
      {
        altKeyNameEdit.setText(oldName);
        DtuUtil.errorMessageDialog(this, Res.getString(Res.INVALID_ALTKEY_NAME) + "\n\n" + newName, null);
        return false;
      }
      if (!mObject.isUniqueChildName(newName))
      {
        altKeyNameEdit.setText(oldName);
        DtuUtil.errorMessageDialog(this, Res.format(Res.ALTKEY_DUPNAME_ERROR, newName), null);
        return false;
      }
      // The key is renamed before the list is touched, so the match below finds it under its new
      // name.
      mAltKey.setName(newName);

      if (altKeysPanel != null)
      {

        // Refresh the key name in the list box, in case of a change.
        for (int i = 0; i < altKeysPanel.altKeyListModel.size(); i++)
        {
          JboKey key = (JboKey)altKeysPanel.altKeyListModel.elementAt(i);
          if (key.getName().equals(newName))
          {
            // Setting the element back in place makes the list model report a change, so the list
            // redraws the renamed key; the loop stops at the first match.
            altKeysPanel.altKeyListModel.setElementAt(key, i);
            return true;
          }
        }
      }
    }
    return true;
  }


  private void altKeyNameEdit_focusLost(FocusEvent e)
  {
    if (e.getSource() == altKeyNameEdit)
    {
      checkNameChange();
    }
  }

  /**
  * Return the name of the panel
  * @return the name
  **/
  public String getPanelName()
  {
    return Res.getString(Res.ALTKEY_TITLE);
  }

  /**
   * Calls removeObjectQuery on each key in order; a key that vetoes gets a message dialog and the
   * method returns false at once, so keys after it are not asked. An empty list returns true.
   */
  public static boolean checkDeleteDependencies(ArrayList deleted)
  {
    // Ask each key whether it may be removed; stop at the first veto.
    int i = 0;
    while(i < deleted.size())
    {
      JboKey key = (JboKey)deleted.get(i);
      try
      {
        key.removeObjectQuery();
        // The index moves forward only after a key accepts, so the loop ends either at a veto or
        // after the last key.
        i++;
      }
      catch (VetoException ex)
      {
        DtuUtil.vetoExceptionMessageDialog(ex.getVetoMessage(), key, key);

         //Abort deletion
        return false;
      }
    }

    return true;
  }
}
