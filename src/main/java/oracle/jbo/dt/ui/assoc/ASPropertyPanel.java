/*
 * Wizard page for the two ends of an association. For each end, a check box chooses whether an
 * accessor is exposed and a text field holds the accessor name. Below them sits an
 * ASBehaviorPanel; when both end cardinalities are negative and a new association is being
 * created, an ASIntersectAssocsPanel takes its place. enter loads theAssoc into the controls
 * through setAssociation, leave validates the names and writes them back through initAssociation,
 * and onFinish writes them again, drops replaced accessors in edit mode and validates the
 * association. The source end's accessor name is always checked against, and defaulted from, the
 * destination entity, and the reverse.
 */
package oracle.jbo.dt.ui.assoc;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboAssociationEnd;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboValidateObjectException;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

public class ASPropertyPanel extends DtuWizardPanel implements ActionListener, ItemListener
{
  protected boolean       bApply;

  protected JPanel        sourcePanel = new JPanel();
  protected JPanel        destPanel = new JPanel();
  protected JLabel        srcNameLabel = new JLabel();
  protected JLabel        dstNameLabel = new JLabel();
  protected JLabel        nameLabel = new JLabel();
  protected GridBagLayout gridBagLayout1 = new GridBagLayout();
  protected GridBagLayout gridBagLayout2 = new GridBagLayout();
  protected JLabel        srcExposeAccessor = new JLabel();
  protected JLabel        srcAccessorLabel = new JLabel();
  protected JCheckBox     srcAccessorChk = new JCheckBox();
  protected JTextField    srcAccessorEdit = new JTextField();
  protected JLabel        dstExposeAccessor = new JLabel();
  protected JLabel        dstAccessorLabel = new JLabel();
  protected JCheckBox     dstAccessorChk = new JCheckBox();
  protected JTextField    dstAccessorEdit = new JTextField();
  protected GridBagLayout gridBagLayout3 = new GridBagLayout();
  /**
   * Set true when setAssociation fills the field with a generated unique default rather than an
   * existing finder name.
   */
  protected boolean       bDirtySrcAccessor = false;
  protected boolean       bDirtyDstAccessor = false;
  /**
   * Owning entities last shown in the controls; setAssociation and initAssociation compare against
   * them by identity to tell whether an end's entity changed.
   */
  protected JboEntity     curSrcEntity = null;
  protected JboEntity     curDstEntity = null;
  protected JboAssociationEnd curSrcEnd = null;
  protected JboAssociationEnd curDstEnd = null;
  /**
   * Finder names and exposed flags as first loaded in edit mode; onFinish compares against them to
   * decide which old accessors to remove.
   */
  protected String        origSrcFinderName = null;
  protected String        origDstFinderName = null;
  protected boolean       bOrigSrcAccessor = false;
  protected boolean       bOrigDstAccessor = false;
  /**
   * Guards the one-time capture of the original values above, so later setAssociation calls do not
   * overwrite them.
   */
  protected boolean       bInit = false;
  protected boolean       bInterAssocs = true;
  protected ASIntersectAssocsPanel interAssocsPanel = null;
  protected ASBehaviorPanel  mBehaviorPanel = null;
  protected boolean       bEditWizard = true;

  public ASPropertyPanel(DtuWizard theWiz)
  {
    // Edit mode defaults to true when there is no wizard. The behavior panel must exist before
    // jbInit, because jbInit adds it to this panel's layout.
    super(theWiz);
    try
    {
      bEditWizard = theWiz != null ? theWiz.isEditWizard() : true;
      theAssoc = theWiz != null ? (JboAssociation)theWiz.getObject() : null;
      theOrigAssoc = theWiz != null ? 
                     (JboAssociation)theWiz.getOriginalObject() : null;
      mBehaviorPanel = new ASBehaviorPanel(theWiz);
      jbInit();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }

  public void jbInit() throws Exception
  {
    this.setLayout(gridBagLayout3);
    sourcePanel.setLayout(gridBagLayout1);
    sourcePanel.setBorder(createComponentBorder(Res.getString(117)));
    destPanel.setLayout(gridBagLayout2);
    destPanel.setBorder(createComponentBorder(Res.getString(118)));
    srcNameLabel.setText(Res.getString(15));
    dstNameLabel.setText(Res.getString(15));
    ResourceUtils.resLabel(srcAccessorLabel, srcAccessorEdit, Res.getString(126));
    ResourceUtils.resLabel(dstAccessorLabel, dstAccessorEdit, Res.getString(127));
    ResourceUtils.resButton(srcAccessorChk, Res.getString(124));
    ResourceUtils.resButton(dstAccessorChk, Res.getString(125));
    srcAccessorChk.setToolTipText(Res.getString(119)); 
    dstAccessorChk.setToolTipText(Res.getString(120)); 
    srcAccessorEdit.setToolTipText(Res.getString(121));
    dstAccessorEdit.setToolTipText(Res.getString(122));
    nameLabel.setText(Res.getString(30));
    this.add(sourcePanel,     new GridConstraints(0, 0, 3, 1, 1.0, 0.0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,new Insets(DtuWizard.TOP_OFFSET, 0, 0, 0), 0, 0));
    this.add(destPanel,     new GridConstraints(3, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL,new Insets(DtuWizard.TOP_OFFSET, 5, 0, 5), 0, 0));

    sourcePanel.add(srcNameLabel,   new GridConstraints(0, 0, 2, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(2, 7, 0, 0), 0, 0));
    sourcePanel.add(srcAccessorChk,     new GridConstraints(0, 3, 2, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(10, 7, 0, 0), 0, 0));
    sourcePanel.add(srcAccessorLabel,     new GridConstraints(0, 4, 2, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,new Insets(5, 7, 2, 0), 0, 0));
    sourcePanel.add(srcAccessorEdit,  new GridConstraints(0, 5, 2, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,new Insets(2, 7, 5, 7), 0, 0));

    destPanel.add(dstNameLabel,  new GridConstraints(0, 0, 2, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(2, 7, 0, 0), 0, 0));
    destPanel.add(dstAccessorChk,   new GridConstraints(0, 3, 2, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(10, 7, 0, 0), 0, 0));
    destPanel.add(dstAccessorLabel,    new GridConstraints(0, 4, 2, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,new Insets(5, 7, 2, 0), 0, 0));
    destPanel.add(dstAccessorEdit,    new GridConstraints(0, 5, 2, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,new Insets(2, 7, 5, 7), 0, 0));
    // Gets the same grid constraints that adjustControlsForManyToMany gives the intersect panel,
    // so both share one slot and only one is shown at a time.
    this.add(mBehaviorPanel, new GridConstraints(0, 10, 4, 1, 1.0, 0.0
          ,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(10,5,0,0), 0, 0));

    DtuUtil.addSpacerPanel(this, 0, 20);

    // Only the two check boxes report actions; actionPerformed uses them to enable or disable the
    // matching name field and label.
    srcAccessorChk.addActionListener(this);
    dstAccessorChk.addActionListener(this);
  }

  public ASBehaviorPanel getBehaviorPanel()
  {
    return mBehaviorPanel;
  }

  public void itemStateChanged(ItemEvent e)
  {
  }

  protected void setSourceEntity(JboEntity entity)
  {
    // Requires a non-null entity, since its name is read to format the end label.
    curSrcEntity = entity;
    Object[] args = {entity.getName()};
    srcNameLabel.setText(Res.format(15, args)); 
  }

  protected void setDestEntity(JboEntity entity)
  {
    curDstEntity = entity;
    Object[] args = {entity.getName()};
    dstNameLabel.setText(Res.format(15, args)); 
  }

  public void setAssociation(JboAssociation assoc)
  {
    JboAssociationEnd srcEnd = assoc.getSrcEnd();
    JboAssociationEnd dstEnd = assoc.getDstEnd();

    // Check we actually need to update the controls/assoc
    JboEntity srcEntity = srcEnd.getOwningEntity();
    JboEntity dstEntity = dstEnd.getOwningEntity();
    // Identity comparison: if both owning entities are the objects already shown, the controls and
    // end names are left untouched, including any edits the user made.
    if(srcEntity == curSrcEntity && dstEntity == curDstEntity)
      return;
    curSrcEnd = srcEnd;
    curDstEnd = dstEnd;
    
    // Initialise source and destination names
    if(curSrcEntity != srcEntity)
    {
      setSourceEntity(srcEntity);
      // Only an end whose entity changed has its finder name regenerated from the association, and
      // its end name reset to match it.
      srcEnd.setFinderName(assoc.getFinderName(srcEnd));
      // default the association end name to its finder name
      srcEnd.setName(srcEnd.getFinderName());
    }
    if(curDstEntity != dstEntity)
    {
      setDestEntity(dstEntity);
      dstEnd.setFinderName(assoc.getFinderName(dstEnd));
      dstEnd.setName(dstEnd.getFinderName());
    }
    String srcName = srcEnd.getName();
    if( srcName != null && srcName.equals(Res.getString(35)) )
    {
      srcEnd.setName(srcEntity.getName());
    }
    String dstName = dstEnd.getName();
    if( dstName != null && dstName.equals(Res.getString(36)) )
    {
      dstEnd.setName(dstEntity.getName());
    }
    
    // Must run before the check boxes are read, because it can clear an end's exposed flag when
    // the opposite entity is missing or isJarXML.
    checkForReadOnlyEnds(srcEnd, dstEnd, srcEntity, dstEntity);

    // set the checkboxes
    srcAccessorChk.setSelected(srcEnd.isExposedAccessor());
    dstAccessorChk.setSelected(dstEnd.isExposedAccessor());
    String srcFinderName = srcEnd.getFinderName();
    
    // In edit mode an existing finder name is shown as is. Otherwise the field gets a name from
    // the destination entity's getUniqueChildName, and the dirty flag records that it was
    // generated.
    if (bEditWizard && srcFinderName != null)
    {
      srcAccessorEdit.setText(srcFinderName);
      bDirtySrcAccessor = false;
    }
    else
    {
        srcAccessorEdit.setText(
            dstEntity.getUniqueChildName(assoc.getSrcFinderName()));
        bDirtySrcAccessor = true;
    }
    String dstFinderName = dstEnd.getFinderName();
    if (bEditWizard && dstFinderName != null)
    {
        dstAccessorEdit.setText(dstFinderName);
        bDirtyDstAccessor = false;
    }
    else
    {
        dstAccessorEdit.setText(
            srcEntity.getUniqueChildName(assoc.getDstFinderName()));
        
        bDirtyDstAccessor = true;
    }
    enableAccessors();
    // Originals are captured only on the first call and only in edit mode; a new association
    // leaves them null and false.
    if (!bInit)
    {
        if (bEditWizard)
        {
            origSrcFinderName = srcFinderName;
            origDstFinderName = dstFinderName;
            bOrigSrcAccessor = srcEnd.isExposedAccessor();
            bOrigDstAccessor = dstEnd.isExposedAccessor();
      }
      bInit = true;
    }
    mBehaviorPanel.setAssociation(theAssoc);
  }

  protected void adjustControlsForManyToMany(boolean bMany)
  {
    // The behavior panel is hidden for many-to-many. The intersect panel is created lazily, only
    // for a new association while bInterAssocs is set, and is re-entered with theAssoc on every
    // call.
    mBehaviorPanel.setVisible(!bMany);
    if (bMany && !bEditWizard)
    {
      if (bInterAssocs && interAssocsPanel == null)
      {
        // Create a new sub wizard panel to add intersect entities/associations
        interAssocsPanel = new ASIntersectAssocsPanel((ASWizard)parentDlg, theAssoc);
        interAssocsPanel.setBorder(createComponentBorder(interAssocsPanel.getPanelName()) );
        this.add(interAssocsPanel,     new GridConstraints(0, 10, 4, 1, 1.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,new Insets(8, 0, 0, 0), 0, 0));
      }
      if (interAssocsPanel != null)
      {
      	interAssocsPanel.enter(theAssoc);
      }
    }
    // Hides an already created intersect panel again when the association is no longer
    // many-to-many.
    if (interAssocsPanel != null)
    {
      interAssocsPanel.setVisible(bMany);
    }
    
  }    

  /**
   * Writes the accessor check boxes and name fields into theAssoc's ends. Returns at once if no
   * entities have been shown yet. If an end's owning entity differs from the cached one, its name
   * field is first refilled from theObject.getFinderName.
   */
  public void initAssociation(JboAssociation theObject, String name)
  {
    // Don't continue if entity components/controls haven't yet been set
    if(curSrcEntity == null || curDstEntity == null)
      return;

    boolean srcNotNull = true;
    boolean dstNotNull = true;

    JboAssociationEnd srcEnd = theAssoc.getSrcEnd();
    JboAssociationEnd dstEnd = theAssoc.getDstEnd();

    String srcName = srcAccessorEdit.getText();
    String dstName = dstAccessorEdit.getText();

    if (srcEnd.getOwningEntity() != curSrcEntity)
    {
        srcName = theObject.getFinderName(srcEnd);

        srcAccessorEdit.setText(srcName);
    }

    if (dstEnd.getOwningEntity() != curDstEntity)
    {
        dstName = theObject.getFinderName(dstEnd);
        dstAccessorEdit.setText(dstName);
    }

    // Update associationEnd names
    try
    {
      // Default source and destination association end names to the accessor names
      srcEnd.setName(srcName);
    }
    catch(Exception ex) {}
    try
    {
      dstEnd.setName(dstName);
    }
    catch(Exception ex) {}

    srcEnd.setFinderName(srcName);
    dstEnd.setFinderName(dstName);

    // set exposed accessor defaults on association ends
    // An accessor is only created if the accessor name is not empty
    srcEnd.setExposedAccessor(srcAccessorChk.isSelected() && srcName.length()>0);
    dstEnd.setExposedAccessor(dstAccessorChk.isSelected() && dstName.length()>0);

    // Refresh the cached entities last, so the next call will not refill the name fields for the
    // same ends.
    if (srcEnd.getOwningEntity() != curSrcEntity)
    {
        curSrcEntity = srcEnd.getOwningEntity();
    }
    if (dstEnd.getOwningEntity() != curDstEntity)
    {
      curDstEntity = dstEnd.getOwningEntity();
    }
  }

  /**
   * Returns null when either entity is unset; otherwise a new JboAssociation after initAssociation
   * has run with it.
   */
  public JboAssociation createAssociation(String name)
  {
    JboAssociation assoc = null;

    // Don't continue if src or dest entities aren't set
    if(curSrcEntity == null || curDstEntity == null)
      return null;

    assoc = new JboAssociation();

    initAssociation(assoc, name);

    return assoc;
  }

  public void enter(NamedObject object)
  {
    // Only a JboAssociation fills the controls. The order matters: setAssociation sets curSrcEnd
    // and curDstEnd, which isManyToMany and initAccessorLabels read.
    if (object != null && object instanceof JboAssociation)
    {
      theAssoc = (JboAssociation) object;
      JboAssociation assoc = (JboAssociation) object;
      setAssociation(assoc);
      adjustControlsForManyToMany(isManyToMany());
      initAccessorLabels();
      mBehaviorPanel.enter(object);
    }
    
    // If MDS mode, disable editing of association ends.
    if (SysIde.getInstance().isMDSCustomizationMode())
    {
      enableContainer( sourcePanel, false );
      enableContainer( destPanel,  false );
    }

    super.enter(object);
  }

  public boolean leave(int fromWhere)
  {
    boolean result = true;
    // For fromWhere equal to 2 all checks and the write-back are skipped, and only super.leave
    // decides.
    if (fromWhere != 2)
    {
        //Make sure each source and destination accessor name is specified if selected
        if (srcAccessorChk.isSelected() && srcAccessorEdit.getText().length() == 0 ||
            dstAccessorChk.isSelected() && dstAccessorEdit.getText().length() == 0)
        {
            DtuUtil.errorMessageDialog(this, Res.getString(60), null);
            return false;
        }
        // Update the assoc/src/dest entity if we are leaving
        JboAssociation assoc = theAssoc;
        String srcName = srcAccessorEdit.getText();
        String dstName = dstAccessorEdit.getText();

        JboAssociationEnd srcEnd = assoc.getSrcEnd();
        JboAssociationEnd dstEnd = assoc.getDstEnd();

        JboAssociation origAssoc = theOrigAssoc;
        JboAssociationEnd origSrcEnd =  origAssoc != null ? origAssoc.getSrcEnd() :  null;
        JboAssociationEnd origDstEnd =  origAssoc != null ? origAssoc.getDstEnd() :  null;

        // warn when an accessor is exposed on a read-only end
        if ((srcEnd.getOwningEntity() != null && srcEnd.isReadOnly()) && srcAccessorChk.isSelected() ||
            (dstEnd.getOwningEntity() != null && dstEnd.isReadOnly()) && dstAccessorChk.isSelected())
        {
          DtuUtil.errorMessageDialog(this, Res.getString(92),null);          
        }
        //Make sure the accessor names are unique
        boolean bDupSrcNameError = false;
        // Normally (i.e., for non-self-assoc) it wouldn't matter ...
        bDupSrcNameError = ((srcAccessorChk.isSelected() && dstAccessorChk.isSelected()) &&
                             srcName.equalsIgnoreCase(dstName) && curSrcEntity.isa(curDstEntity));

        // ... otherwise check the name for uniqueness
        //
        // don't flag if not modified attribute value is used
        // also don't flag if it is not modified in case it is an edit operation
        if (!bDupSrcNameError )
        {
          // A source name is a duplicate only if it differs from the end's current finder name and
          // from the original end's finder name, and it is not unique among the destination
          // entity's children; so an unchanged name is never flagged.
          bDupSrcNameError = !srcEnd.getFinderName().equalsIgnoreCase(srcName) &&
                                !(origSrcEnd != null && origSrcEnd.getFinderName().equalsIgnoreCase(srcName))  &&
                                              !curDstEntity.isUniqueChildName(srcName);
        }
          // if wrong, don't add accessor but rollback the name for next run
          if (bDupSrcNameError)
          {
            // The field is reset to a unique default in every duplicate case, but leaving is
            // blocked only when the box is checked. For an unchecked end the reset name is what
            // initAssociation later reads from the field.
            srcAccessorEdit.setText(curDstEntity.getUniqueChildName(assoc.getSrcFinderName()));
            if (srcAccessorChk.isSelected())
            {
                Object[] args = {srcName, curDstEntity.getFullName()};
                DtuUtil.errorMessageDialog(this, Res.format(62, args), null);                                  
                return false;
            }
          }
          
        // don't flag if not modified attribute value is used
        // also don't flag if it is not modified in case it is an edit operation
        boolean bDupDstNameError = !dstEnd.getFinderName().equalsIgnoreCase(dstName)
                && !(origDstEnd != null && origDstEnd.getFinderName().equalsIgnoreCase(dstName))  &&
                !curSrcEntity.isUniqueChildName(dstName);

        // if wrong, don't add accessor but rollback the name for next run
        if (bDupDstNameError)
        {
            dstAccessorEdit.setText(curSrcEntity.getUniqueChildName(assoc.getDstFinderName()));
            if (dstAccessorChk.isSelected())
            {
                Object[] args = {dstName, curSrcEntity.getFullName()};
                DtuUtil.errorMessageDialog(this, Res.format(62, args), null);
                return false;
            }
        }
        //Make sure all names are valid
        if (!JboNameUtil.isNameValid(srcName))
        {
            srcAccessorEdit.setText(curDstEntity.getUniqueChildName(assoc.getSrcFinderName()));
            if (srcAccessorChk.isSelected())
            {
                Object[] args = {srcName};
                DtuUtil.errorMessageDialog(this, Res.format(63, args), null);
                return false;
            }
        }
        if (!JboNameUtil.isNameValid(dstName))
        {
            dstAccessorEdit.setText(curSrcEntity.getUniqueChildName(assoc.getDstFinderName()));
            if (dstAccessorChk.isSelected())
            {
                Object[] args = {dstName};
                DtuUtil.errorMessageDialog(this, Res.format(63, args), null);
                return false;
            }
        }
        // If user is getting out of this panel and leaving a many-to-many association,
        // We need to validate the intersect tables.
        if (isManyToMany() && interAssocsPanel != null)
        {
          if (!interAssocsPanel.leave(fromWhere))
            return false;
        }
        if (!mBehaviorPanel.leave(fromWhere))
          return false;
        // Writes the validated field texts into the association ends.
        initAssociation(assoc, assoc.getName());
    }
    return super.leave(fromWhere);
  }



  public boolean onFinish(NamedObject object)
  {
    JboAssociation assoc = theAssoc;
    // Writes the controls into the ends again, so the edits reach the association even when leave
    // did not run.
    initAssociation(assoc, assoc.getName());

    JboEntity dstEO = assoc.getDstEnd().getOwningEntity();
    JboEntity srcEO = assoc.getSrcEnd().getOwningEntity();

    // In edit mode, an old source accessor is removed from the destination entity when it was
    // originally exposed and is now unchecked, or when it is still exposed but its finder name no
    // longer equals the original. Example: originally exposed as "Emps", now exposed as "Staff",
    // so "Emps" is removed.
    if( bEditWizard ) // only need to do this under edit mode
    {
        if((dstEO != null && !assoc.getSrcEnd().isExposedAccessor() && bOrigSrcAccessor   // unchecked orig had, remove
        ) // checked orig had & accessor name was changed so remove old
        || (dstEO != null &&  assoc.getSrcEnd().isExposedAccessor() && !assoc.getSrcEnd().getFinderName().equals(origSrcFinderName)))
        {
            // remove old accessor if we changed it
            dstEO.removeAssocAccessor(origSrcFinderName, assoc, assoc.getSrcEnd());
        }
        if((srcEO != null && !assoc.getDstEnd().isExposedAccessor() && bOrigDstAccessor
        )
        || (srcEO != null &&  assoc.getDstEnd().isExposedAccessor() && !assoc.getDstEnd().getFinderName().equals(origDstFinderName)))
        {
            // remove old accessor if we changed it
            srcEO.removeAssocAccessor(origDstFinderName, assoc, assoc.getDstEnd());
        }
    }

    // If either owning entity has an empty extended-attributes list, an error dialog is shown and
    // validateObject is not run. Otherwise only a JboValidateObjectException makes the method
    // return false.
    if( srcEO != null && srcEO.getExtendedAttributesList(false).size() == 0 ||
	dstEO != null && dstEO.getExtendedAttributesList(false).size() == 0)
    {
	DtuUtil.errorMessageDialog(this, Res.getString(86), null);
    }
    else
    {
	try
	{
	    assoc.validateObject();
	}
	catch(JboValidateObjectException ex)
	{
	    DtuUtil.errorMessageDialog(this, Res.getString(61), null);
	    return false;
	}
    }
    return true;
  }

  protected void initAccessorLabels()
  {
    // Each check box label is formatted with the opposite entity's name, matching the entity its
    // accessor name is checked against in leave. An empty string is used when that entity is null.
    JboEntity srcEntity = curSrcEnd.getOwningEntity();
    JboEntity dstEntity = curDstEnd.getOwningEntity();
    Object[] args = {""};
    args[0] = dstEntity != null ? dstEntity.getName(): "";
    ResourceUtils.resButton(srcAccessorChk, Res.format(124, args));
    args[0] = srcEntity != null ? srcEntity.getName(): "";
    ResourceUtils.resButton(dstAccessorChk, Res.format(125, args));
  }

  protected void generateIntersectAssociations()
  {
    if (isManyToMany() && interAssocsPanel != null)
    {
      interAssocsPanel.generateAssociations();
    }
  }

  /**
   * Both cardinalities must be negative. For example, -1 and -1 gives true, while -1 and 1 gives
   * false.
   */
  protected boolean isManyToMany()
  {
    return curSrcEnd.getCardinality() < 0 && curDstEnd.getCardinality() < 0;
  }

  protected boolean isManyToOne()
  {
    // True when the source cardinality is negative and the destination cardinality is exactly 0 or
    // 1.
    return  curSrcEnd.getCardinality() < 0 &&
            (curDstEnd.getCardinality() == 0 || curDstEnd.getCardinality() == 1);
  }

  /**
   * The key and cascade settings are delegated to the behavior panel, which holds that state.
   */
  public void setUseKeys(boolean value)
  {
    mBehaviorPanel.setUseKeys(value);
  }
 
  public boolean getUseKeys()
  {
    return mBehaviorPanel.getUseKeys();
  }
  
  public void setCascadeUpdate(boolean value)
  {
    mBehaviorPanel.setCascadeUpdate(value);
  }
  
  public boolean getCascadeUpdate()
  {
    return mBehaviorPanel.getCascadeUpdate();
  }
  
  public String getPanelName()
  {
    return Res.getString(5);
  }

  protected void checkForReadOnlyEnds(JboAssociationEnd srcEnd, JboAssociationEnd dstEnd,
                                      JboEntity srcEntity, JboEntity dstEntity)
  {
    // checkboxes are always enabled, unless the src or dst entity is missing or read-only in which case, suppress the other end
    srcAccessorChk.setEnabled(true);
    dstAccessorChk.setEnabled(true);

    if (srcEntity == null || srcEntity.isJarXML())
    {
        dstEnd.setExposedAccessor(false);
        dstAccessorChk.setEnabled(false);
    }

    if(dstEntity == null || dstEntity.isJarXML())
    {
        srcEnd.setExposedAccessor(false);
        srcAccessorChk.setEnabled(false);
    }
  }

  protected void enableAccessors()
  {
    // The name field and its label follow their check box. This runs after setAssociation sets the
    // boxes and on every box action.
    boolean bEnabled = srcAccessorChk.isSelected();
    srcAccessorEdit.setEnabled(bEnabled);
    srcAccessorLabel.setEnabled(bEnabled);

    bEnabled = dstAccessorChk.isSelected();
    dstAccessorEdit.setEnabled(bEnabled);
    dstAccessorLabel.setEnabled(bEnabled);
  }

  // ---------------------------------------------------------------------
  // ---------------------- ActionListener Methods -----------------------
  // ---------------------------------------------------------------------

  public void actionPerformed(ActionEvent e)
  {
    Object src = e.getSource();

    if (src == srcAccessorChk || src == dstAccessorChk)
    {
      enableAccessors();
    }
  }

  // ---------------------- Instance Variable Declarations ---------------

  protected JboAssociation theAssoc;
  protected JboAssociation theOrigAssoc;

  @Override
  protected String getSummaryTreeLabel()
  {
    // Returns null, so this panel supplies no label of its own to the summary tree.
    return null;
  }
  
}
