/*
 * Edits the behaviour of an association in a wizard page: foreign keys, composition and its
 * cascade, delete, lock-level and history options, and effective dating. enter loads the
 * association through setAssociation and then disables controls according to the ends'
 * cardinality. leave writes the check-box states back through initAssociation, creating or reusing
 * unique and foreign keys on the owning entities, and refuses to leave when a composition would
 * give the destination entity more than one master. The check boxes are the state read on the way
 * out; the m_ fields keep the values loaded on entry.
 */
package oracle.jbo.dt.ui.assoc;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboAssociationEnd;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboKey;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

public class ASBehaviorPanel extends DtuWizardPanel implements ActionListener
{
  protected JCheckBox     useKeysCheck            = new JCheckBox();
  protected JCheckBox     cascadeUpdateCheck      = new JCheckBox();
  protected JCheckBox     compositionCheck        = new JCheckBox();
  protected JCheckBox     dbCascDeleteCheck       = new JCheckBox();
  protected JCheckBox     deleteContaineeCheck    = new JCheckBox();
  protected JCheckBox     lockCheck               = new JCheckBox();
  protected JCheckBox     updateHistoryColumnCheck = new JCheckBox();
  protected JCheckBox     isEffectiveDatedCheck   = new JCheckBox();
  protected JLabel        lockLevelLabel          = new JLabel();
  protected JRadioButton rbLockNone = new JRadioButton();
  protected JRadioButton rbLockContainer = new JRadioButton();
  protected JRadioButton rbLockTopContainer = new JRadioButton();
  protected ButtonGroup lockLevelGroup;
  /**
   * These hold what setAssociation read from the association. The getters return the check-box
   * state instead, and m_dbCascDel is also consulted by enableCompositionDetails to keep
   * delete-containee locked.
   */
  protected boolean m_useKeys = false;
  protected boolean m_cascadeUpdate = false;
  protected boolean m_composition = false;
  protected boolean m_dbCascDel = false;
  protected boolean m_deleteContainee = false;
  protected boolean m_updateHistoryColumn = false;
  protected boolean m_isEffectiveDated = false;

  /**
   * The association that is read and written. It comes from the wizard and is replaced in enter;
   * isManyToMany, isManyToOne and initAssociation dereference it, so it must be set before they
   * run.
   */
  protected JboAssociation theAssoc;
  protected JboAssociation theOrigAssoc;   // original assoc

  public ASBehaviorPanel(DtuWizard theWiz)
  {
    super(theWiz);
    // Failures in building the controls are printed, not thrown, so the panel can end up partly
    // built. A null wizard leaves both associations null.
    try
    {
      theAssoc = theWiz != null ? (JboAssociation)theWiz.getObject() : null;
      theOrigAssoc = theWiz != null ? (JboAssociation)theWiz.getOriginalObject() : null;
      jbInit();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }

  public void jbInit() throws Exception
  {
    this.setLayout(new GridBagLayout());

    lockLevelLabel.setText(Res.getString(146));

    DtuUtil.initShortCheckBox(useKeysCheck,             Res.getString(130));
    DtuUtil.initShortCheckBox(cascadeUpdateCheck,       Res.getString(128));
    DtuUtil.initShortCheckBox(compositionCheck,         Res.getString(141));
    DtuUtil.initShortCheckBox(dbCascDeleteCheck,        Res.getString(132));
    DtuUtil.initShortCheckBox(deleteContaineeCheck,     Res.getString(133));
    DtuUtil.initShortCheckBox(rbLockNone,               Res.getString(147));
    DtuUtil.initShortCheckBox(rbLockContainer,          Res.getString(148));
    DtuUtil.initShortCheckBox(rbLockTopContainer,       Res.getString(134));
    DtuUtil.initShortCheckBox(updateHistoryColumnCheck, Res.getString(135));
    DtuUtil.initShortCheckBox(isEffectiveDatedCheck,    Res.getString(144));

    useKeysCheck.setToolTipText(Res.getString(131));
    compositionCheck.setToolTipText(Res.getString(123));
    dbCascDeleteCheck.setToolTipText(Res.getString(136));
    cascadeUpdateCheck.setToolTipText(Res.getString(129));
    deleteContaineeCheck.setToolTipText(Res.getString(137));
    updateHistoryColumnCheck.setToolTipText(Res.getString(139));
    isEffectiveDatedCheck.setToolTipText(Res.getString(145));
    rbLockContainer.setToolTipText(Res.getString(149));
    rbLockTopContainer.setToolTipText(Res.getString(138));

    // Controls are stacked by the second constraint value, 1 through 9. The options that depend on
    // composition get a left inset of 30 rather than 10, so they sit indented under
    // compositionCheck.
    this.add(useKeysCheck,        new GridConstraints(0, 1, 4, 1, 1, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0,  0), 0,0));

    this.add(compositionCheck,    new GridConstraints(0, 2, 4, 1, 1, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 0,  0), 0,0));
    this.add(dbCascDeleteCheck,   new GridConstraints(0, 3, 4, 1, 1, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 30, 0,  0), 0,0));
    this.add(deleteContaineeCheck,new GridConstraints(0, 4, 4, 1, 1, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 30, 0,  0), 0,0));
    this.add(cascadeUpdateCheck,  new GridConstraints(0, 5, 4, 1, 1, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 30, 0,  0), 0,0));
    this.add(updateHistoryColumnCheck,  new GridConstraints(0, 6, 4, 1, 1, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 30, 0,  0), 0,0));
    this.add(lockLevelLabel, new GridConstraints(0, 7, 4, 1, 1, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 30, 0,  0), 0,0));
    this.add(lockLevelLabel, new GridConstraints(0, 7, 4, 1, 1, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 30, 0,  0), 0,0));
    JPanel lockPanel = new JPanel();
    lockPanel.setLayout(new GridBagLayout());
    lockPanel.add(rbLockNone, new GridConstraints(0,0,1,1,0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0,0,0,0),0,0));
    lockPanel.add(rbLockContainer, new GridConstraints(1,0,1,1,0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0,20,0,0),0,0));
    lockPanel.add(rbLockTopContainer, new GridConstraints(2,0,1,1,1,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0,20,0,0),0,0));
    this.add(lockPanel, new GridConstraints(0, 8, 4, 1, 1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 60, 0,  0), 0,0));
    this.add(isEffectiveDatedCheck, new GridConstraints(0, 9, 4, 1, 1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 10, 0,  0), 0,0));

    // initially, clear the composition checkbox and disable its details.
    enableCompositionDetails(false);

    // A composition toggle enables or clears its dependent options. A DB cascade delete toggle
    // forces delete-containee on; both cases are handled in actionPerformed.
    compositionCheck.addActionListener(this);
    dbCascDeleteCheck.addActionListener(this);
    rbLockNone.setSelected(true);
    rbLockContainer.setSelected(false);
    rbLockTopContainer.setSelected(false);
    // Grouping makes the three lock levels mutually exclusive, with rbLockNone as the starting
    // choice.
    lockLevelGroup = new ButtonGroup();
    lockLevelGroup.add(rbLockNone);
    lockLevelGroup.add(rbLockContainer);
    lockLevelGroup.add(rbLockTopContainer);
  }

  /**
   * Derives the flags in a chain. Keys are in use when the destination end has a key, and a
   * cascade-delete key implies composition, DB cascade delete and delete-containee all at once.
   * For example, a destination key with cascade delete sets all three, even if both ends' own
   * flags are false. Both ends must be non-null; the owning entities may be null and are checked
   * before use further down.
   */
  public void setAssociation(JboAssociation assoc)
  {
    boolean keyCascadeDelete;
    JboAssociationEnd srcEnd = assoc.getSrcEnd();
    JboAssociationEnd dstEnd = assoc.getDstEnd();
    JboEntity srcEntity = srcEnd.getOwningEntityNoException();
    JboEntity dstEntity = dstEnd.getOwningEntityNoException();

    srcEnd.getKeyNoException();
    JboKey dstKey = dstEnd.getKeyNoException();

    m_useKeys = dstKey != null;
    keyCascadeDelete = dstKey != null ? dstKey.isCascadeDelete() : false ;
    m_composition = keyCascadeDelete || dstEnd.isCascadeValidation();
    m_dbCascDel = keyCascadeDelete || srcEnd.isCascadeDelete();
    m_deleteContainee = m_dbCascDel || srcEnd.isDeleteContainee();
    String m_lockLevel = srcEnd.getLockLevel();
    // The stored lock level counts only under composition; "CONTAINER" on a non-composition
    // association still shows None.
    if (m_composition && "TOPCONTAINER".equals(m_lockLevel))
      rbLockTopContainer.setSelected(true);
    else if (m_composition && "CONTAINER".equals(m_lockLevel))
      rbLockContainer.setSelected(true);
    else
      rbLockNone.setSelected(true);
    m_updateHistoryColumn = dstEnd.isUpdateHistoryColumn();
    m_cascadeUpdate = srcEnd.isCascadeUpdate();
    m_isEffectiveDated =  srcEnd.isEffectiveDated() || dstEnd.isEffectiveDated();

    // enableCompositionDetails runs before the dependent boxes are set, because with false it
    // clears them. When it runs with true it already sees m_dbCascDel, so delete-containee is
    // locked when DB cascade delete was loaded. Each dependent box then shows its loaded value
    // only under composition.
    useKeysCheck.setSelected(m_useKeys);
    enableCompositionDetails(m_composition);
    dbCascDeleteCheck.setSelected(m_composition ? m_dbCascDel : false);
    deleteContaineeCheck.setSelected(m_composition ? m_deleteContainee : false);
    updateHistoryColumnCheck.setSelected(m_composition ? m_updateHistoryColumn : false);
    cascadeUpdateCheck.setSelected(m_composition ? m_cascadeUpdate : false);
    // Effective dating can be chosen only when at least one owning entity is effective dated;
    // otherwise the box is disabled and cleared.
    if ((srcEntity != null && srcEntity.isEffectiveDated()) ||
        (dstEntity != null && dstEntity.isEffectiveDated()))
    {
      isEffectiveDatedCheck.setEnabled(true);
      isEffectiveDatedCheck.setSelected(m_isEffectiveDated);
    }
    else
    {
      isEffectiveDatedCheck.setEnabled(false);
      isEffectiveDatedCheck.setSelected(false);
    }
  }

  /**
   * Composition is disabled and cleared when the source side is many. Only the composition box
   * itself changes here, so its dependents stay as they were until adjustControlsForManyToMany
   * runs.
   */
  protected void adjustCompositionAssociations(boolean bManyToMany, boolean bManyToOne)
  {
    compositionCheck.setEnabled(!bManyToMany && !bManyToOne);
    if (bManyToMany || bManyToOne)
    {
      compositionCheck.setSelected(false);
    }
  }

  /**
   * For many-to-many every behaviour control is disabled, including useKeysCheck, and keys and
   * cascade update are cleared. Otherwise the dependents follow the current composition box; after
   * adjustCompositionAssociations has cleared it for many-to-one, this clears them too.
   */
  protected void adjustControlsForManyToMany(boolean bMany)
  {
    if (bMany)
    {
      boolean showComp = !bMany;
      compositionCheck.setEnabled(showComp);
      dbCascDeleteCheck.setEnabled(showComp);
      cascadeUpdateCheck.setEnabled(showComp);
      deleteContaineeCheck.setEnabled(showComp);
      lockLevelLabel.setEnabled(showComp);
      rbLockNone.setEnabled(showComp);
      rbLockContainer.setEnabled(showComp);
      rbLockTopContainer.setEnabled(showComp);
      updateHistoryColumnCheck.setEnabled(showComp);
      useKeysCheck.setEnabled(showComp);
      useKeysCheck.setSelected(false);
      cascadeUpdateCheck.setSelected(false);
    }
    else
    {
      enableCompositionDetails(compositionCheck.isSelected());
    }
  }

  /**
   * initAssociation
   * Sets up all of the association ends for the correct owning entity.
   */
  public void initAssociation(JboAssociation theObject)
  {
    // Works on theAssoc and both its ends; they must be non-null.
    JboAssociationEnd srcEnd = theAssoc.getSrcEnd();
    JboAssociationEnd dstEnd = theAssoc.getDstEnd();
    JboEntity srcEntity = srcEnd.getOwningEntityNoException();
    JboEntity dstEntity = dstEnd.getOwningEntityNoException();

    boolean useKeys = getUseKeys();

    if (useKeys)
    {
      JboKey srcKey = srcEnd.getKeyNoException();
      JboKey dstKey = dstEnd.getKeyNoException();

      // Before a new key is made, any existing primary key of the source end is looked up and used
      // instead.
      if (srcKey == null)
      {
        srcKey = srcEnd.findPrimaryKey();   // see if there is an existing Key by another name
      }

      // A read-only source blocks only when a new key would have to be added to it. A read-only
      // destination always blocks, because the foreign key is added to that entity. In both cases
      // the keys are cleared, but the end flags below are still written.
      if (srcKey == null && srcEntity != null && srcEntity.isReadOnly())
      {
        keyErrorReadonly(srcEnd, dstEnd, srcEntity);
      }
      else if (dstEntity != null && dstEntity.isReadOnly())
      {
        keyErrorReadonly(srcEnd, dstEnd, dstEntity);
      }
      else
      {
        if (srcKey == null)
        {
          srcKey = new JboKey();

          // The new unique key is named "uk_" plus the entity name, made unique among the entity's
          // children. For example, an entity Dept gives "uk_Dept" or a unique variant, and the DB
          // name is derived from that name. The key's attributes are those of the source end.
          srcKey.setName(srcEntity.getUniqueChildName( "uk_"+srcEntity.getName()));
          srcKey.setDBObjectName(srcEntity.getUniqueChildName(JboFileUtil.getDbName(srcEntity.getApplication(),srcKey.getName())));
          srcKey.setUnique (true);
          srcKey.setNotNull(true);
          srcKey.setAttributesList(srcEnd.getAttributesList());

          srcEntity.addKey(srcKey);
        }

        srcEnd.setKey(srcKey);

        if (dstKey == null)
        {
          dstKey = new JboKey();

          dstKey.setName(dstEntity.getUniqueChildName("fk_"+dstEntity.getName()));
          dstKey.setDBObjectName(dstEntity.getUniqueChildName(JboFileUtil.getDbName(dstEntity.getApplication(),dstKey.getName())));
        }

        // A destination key, new or existing, gets its attributes refreshed from the destination
        // end and is marked foreign. It points at the source key's DB object name, so the source
        // key must be settled before this step.
        dstKey.setAttributesList(dstEnd.getAttributesList());
        dstKey.setForeign(true);
        dstKey.setReferencedKeyName(srcKey.getDBObjectName());
        // The cascade-delete choice is stored on the foreign key as well as on the source end
        // below. setAssociation treats either one as DB cascade delete.
        dstKey.setCascadeDelete(dbCascDeleteCheck.isSelected());

        dstEntity.addKey(dstKey);

        dstEnd.setKey(dstKey);
      }
    }
    else
    {
      // Without keys, both ends drop any key they held.
      srcEnd.setKey(null);
      dstEnd.setKey(null);
    }

    srcEnd.setCascadeDelete(dbCascDeleteCheck.isSelected());
    srcEnd.setCascadeUpdate(cascadeUpdateCheck.isSelected());
    srcEnd.setDeleteContainee(deleteContaineeCheck.isSelected());
    // These strings are the same ones setAssociation compares against; any other state is saved as
    // "NONE".
    if (this.rbLockTopContainer.isSelected())
      srcEnd.setLockLevel("TOPCONTAINER");
    else if (this.rbLockContainer.isSelected())
      srcEnd.setLockLevel("CONTAINER");
    else
      srcEnd.setLockLevel("NONE");
    dstEnd.setCascadeValidation(compositionCheck.isSelected());
    dstEnd.setUpdateHistoryColumn(updateHistoryColumnCheck.isSelected());
    // Both ends get the same value; setAssociation treats either end being effective dated as
    // enough.
    srcEnd.setEffectiveDated(this.isEffectiveDatedCheck.isSelected());
    dstEnd.setEffectiveDated(this.isEffectiveDatedCheck.isSelected());
  }

  protected void keyErrorReadonly(JboAssociationEnd srcEnd, JboAssociationEnd dstEnd, JboEntity entity)
  {
    // The selected entity is not updatable.
    srcEnd.setKey(null);
    dstEnd.setKey(null);
    // The message names the read-only entity by its full name; the dialog is owned by this panel.
    DtuUtil.errorMessageDialog(this, Res.getString(142)+"\n\n"+entity.getFullName(),null);
  }

  /**
  * Loads the settings of the given association into the controls.
  */
  public void enter(NamedObject object)
  {
    // The instanceof test also excludes null. The cardinality checks run after loading, so they
    // override loaded values; for example, a many-to-many association shows keys off even when its
    // destination had a key. super.enter runs for any argument.
    if (object != null && object instanceof JboAssociation)
    {
      theAssoc = (JboAssociation)object;
      JboAssociation assoc = (JboAssociation)object;
      setAssociation(assoc);
      adjustCompositionAssociations(isManyToMany(), isManyToOne());
      adjustControlsForManyToMany(isManyToMany());
    }
    super.enter(object);
  }

  public boolean leave(int fromWhere)
  {
    boolean result = true;
    // A fromWhere of 2 and a many-to-one association both leave the association untouched and go
    // straight to super.leave.
    if (fromWhere != 2 && isManyToOne() == false)
    {
      // The association is written before the master check, so it is already changed when leave
      // returns false.
      initAssociation(theAssoc);
      if (compositionCheck.isSelected() == true)
      {
        // Guard against a composed entity with multiple masters.
        if (theAssoc.getDstEnd().getOwningEntity().hasMultipleMasters() == true)
        {
          DtuUtil.errorMessageDialog(null,Res.format(143,new Object[] {theAssoc.getDstEnd().getOwningEntity().getName()}), null);
          // Returning false skips super.leave and keeps the user on this page.
          return false;
        }
      }
    }

    return super.leave(fromWhere);
  }

  protected boolean isManyToMany()
  {
    JboAssociationEnd srcEnd = theAssoc.getSrcEnd();
    JboAssociationEnd dstEnd = theAssoc.getDstEnd();

    // A negative cardinality counts as the many side; both ends negative means many-to-many.
    if (srcEnd.getCardinality() < 0 && dstEnd.getCardinality() < 0)
    {
      return true;
    }
    else
    {
      return false;
    }
  }

  protected boolean isManyToOne()
  {
    JboAssociationEnd srcEnd = theAssoc.getSrcEnd();
    JboAssociationEnd dstEnd = theAssoc.getDstEnd();
    // True when the source end is negative and the destination end is 0 or 1. For example, -1 and
    // 1 gives true; -1 and -1 gives false and counts as many-to-many instead.
    if ((srcEnd.getCardinality() < 0 && (dstEnd.getCardinality() == 0 || dstEnd.getCardinality() ==1)))
    {
      return true;
    }
    else
    {
      return false;
    }
  }

  /**
   * Updates the field and the box; getUseKeys reads only the box, so the box is what
   * initAssociation acts on.
   */
  public void setUseKeys(boolean value)
  {
    m_useKeys = value;
    useKeysCheck.setSelected(value);
  }

  public boolean getUseKeys()
  {

    return useKeysCheck.isSelected();
  }
  public void setCascadeUpdate(boolean value)
  {
    m_cascadeUpdate = value;
    cascadeUpdateCheck.setSelected(value);
  }

  public boolean getCascadeUpdate()
  {

    return cascadeUpdateCheck.isSelected();
  }
  public String getPanelName()
  {
    return Res.getString(150);
  }

  public void actionPerformed(ActionEvent e)
  {
    Object src = e.getSource();

    if (src == compositionCheck)
    {
      enableCompositionDetails(compositionCheck.isSelected());
    }
    else if (src == dbCascDeleteCheck)
    {
      // Check if cascaded DB deletes is enabled or not, and modify the
      // deleteContaineeCheck appropriately.
      if (dbCascDeleteCheck.isSelected())
      {
        deleteContaineeCheck.setEnabled(false);
        deleteContaineeCheck.setSelected(true);
      }
      else
      {
        deleteContaineeCheck.setEnabled(true);
      }
    }
    else if (src == this.updateHistoryColumnCheck)
    {
      if (theAssoc != null && theAssoc.getDstEnd() != null)
        theAssoc.getDstEnd().setUpdateHistoryColumn(updateHistoryColumnCheck.isSelected());
    }
  }

  /**
   * Also sets compositionCheck itself. Clearing resets every dependent box and the lock level to
   * None.
   */
  protected void enableCompositionDetails(boolean set)
  {
    compositionCheck.setSelected(set);
    dbCascDeleteCheck.setEnabled(set);
    cascadeUpdateCheck.setEnabled(set);
    lockLevelLabel.setEnabled(set);
    rbLockNone.setEnabled(set);
    rbLockContainer.setEnabled(set);
    rbLockTopContainer.setEnabled(set);
    if (!set)
    {
      cascadeUpdateCheck.setSelected(set);
      dbCascDeleteCheck.setSelected(set);
      deleteContaineeCheck.setSelected(set);
      updateHistoryColumnCheck.setSelected(set);
      rbLockNone.setSelected(true);

    }
    // Delete-containee stays locked while DB cascade delete is on, either as loaded in m_dbCascDel
    // or as currently checked. Because m_dbCascDel keeps its loaded value, it stays locked on
    // later toggles even after the DB box is cleared.
    if (set && (m_dbCascDel || dbCascDeleteCheck.isSelected()))
    {
      deleteContaineeCheck.setEnabled(false);
    }
    else
    {
      deleteContaineeCheck.setEnabled(set);
    }
    updateHistoryColumnCheck.setEnabled(set);
  }

  /**
  * returns the label that appears in the summary tree.
  */
  protected String getSummaryTreeLabel()
  {
    return null;
  }
}
