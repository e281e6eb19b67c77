/*
 * Lets the association wizard derive two more associations when the association it edits is
 * many-to-many, meaning both ends have negative cardinality. Each one links an end's owning entity
 * to that end's intersect entity. The user ticks a checkbox per end, and the name field beside it
 * becomes editable. enter() fills default names from the wizard object's name, and leave() checks
 * both names before the wizard moves on. generateAssociations() then builds, registers and saves
 * one association per ticked box through createAssociation().
 */
package oracle.jbo.dt.ui.assoc;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboAssociationEnd;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

public class ASIntersectAssocsPanel extends DtuWizardPanel
  {
    /**
     * The association being edited; isManyToMany() and generateAssociations() read its two ends.
     */
    JboAssociation theObject     = null;
    JboEntity     intersectEntity = null;
    
    DtuWizard  theWizard;
    
    JLabel lblHeader    = new JLabel();
    JCheckBox chkSrcAssoc = new JCheckBox();
    JTextField txtSrcAssoc = new JTextField();
    JCheckBox chkDstAssoc = new JCheckBox();
    JTextField txtDstAssoc = new JTextField();
    JPanel panel = new JPanel();
    
    /**
     * Once true, enter() keeps the current field values instead of filling defaults again.
     */
    boolean init = false;

    DtuHintText hintLabel = new DtuHintText(Res.getString(46));

    public ASIntersectAssocsPanel(DtuWizard wizard, JboAssociation assoc)
      {
        // The wizard is stored before jbInit() so that later calls to getContainer() and
        // getObject() have a target.
        theWizard = wizard;
        theObject = assoc;
        try
          {
            jbInit();
          }
        catch(Exception e)
          {
            // A layout failure is printed but not rethrown, so the panel is still built, possibly
            // incomplete.
            e.printStackTrace();
          }
      }

    public void jbInit() throws Exception
      {
        hintLabel.initSize(2);
        // The hint text sits on the first row and the inner panel below it, stretched
        // horizontally; a spacer takes the remaining height.
        this.setLayout(new GridBagLayout());
        this.add(hintLabel, new GridConstraints(0,0,1,1,0,0,
                    GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 0, 0, 0), 0,0));
        this.add(panel, new GridConstraints(0,1,1,1,1,0,
                    GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(6, 0, 0, 0), 0,0));
        DtuUtil.addSpacerPanel(this, 0, 2);

        panel.setLayout(new GridBagLayout());         
        hintLabel.setText(Res.getString(57));
        lblHeader.setText(Res.getString(50));
        ResourceUtils.resButton(chkSrcAssoc, Res.getString(51));
        chkSrcAssoc.setToolTipText(Res.getString(55));
        txtSrcAssoc.setToolTipText(Res.getString(55));
        ResourceUtils.resButton(chkDstAssoc, Res.getString(52));
        chkDstAssoc.setToolTipText(Res.getString(56));
        txtDstAssoc.setToolTipText(Res.getString(56));

        // The header spans both columns, and each name field is placed beside its checkbox and
        // grows with the width.
        panel.add(lblHeader, new GridConstraints(0,0,2,1,0,0,
                      GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 5, 0, 0), 0, 0));
        panel.add(chkSrcAssoc, new GridConstraints(0,1,1,1,0,0,
                      GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 5, 0, 0), 0, 0));
        panel.add(chkDstAssoc, new GridConstraints(0,2,1,1,0,0,
                      GridBagConstraints.WEST, GridBagConstraints.NONE,  new Insets(2, 5, 0, 0), 0, 0));
        panel.add(txtSrcAssoc, new GridConstraints(1,1,1,1,1,0,
                      GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 0, 0, 5), 0, 0));
        panel.add(txtDstAssoc, new GridConstraints(1,2,1,1,1,0,
                      GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 0, 0, 5), 0, 0));
        chkSrcAssoc.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e)
              {
                // A name field is editable only while its checkbox is ticked.
                txtSrcAssoc.setEnabled(chkSrcAssoc.isSelected());
              }
        });
        chkDstAssoc.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e)
              {
                txtDstAssoc.setEnabled(chkDstAssoc.isSelected());
              }
        });
      }

    public void enter(NamedObject object)
      {
        boolean many = isManyToMany();
        // force entering the panel with the new object
        init = (chkSrcAssoc.isEnabled() && !many) ||
              (chkSrcAssoc.isEnabled() && many) ? false : init;
        if (!init)
          {
            init = true;
            setEnabled(many);
            if (many && object != null && object instanceof JboAssociation)
              {
                JboPackage pkg = theWizard.getContainer();
                
                // Only empty fields get defaults, so a name already typed survives re-entry.
                if (txtSrcAssoc.getText().trim().length() == 0)
                  {
                    // For a wizard object named "Emp", this proposes "EmpSource", made unique
                    // among the container package's children when a package exists.
                    String srcName = theWizard.getObject().getName() + "Source";
                    srcName = pkg == null ? srcName : pkg.getUniqueChildName(srcName);
                    txtSrcAssoc.setText(srcName);
                    // The field starts disabled to match an unticked checkbox.
                    txtSrcAssoc.setEnabled(false);
                  }
                 if (txtDstAssoc.getText().trim().length() == 0)
                  {
                     String dstName = theWizard.getObject().getName() + "Destination";
                     dstName = pkg == null ? dstName : pkg.getUniqueChildName(dstName);
                     txtDstAssoc.setText(dstName);
                     txtDstAssoc.setEnabled(false);
                 }
            }
        }    
      }
    


    protected boolean isManyToMany()
      {
        // Both ends must have negative cardinality; a single negative end does not count.
        return theObject.getSrcEnd().getCardinality() < 0 &&
               theObject.getDstEnd().getCardinality() < 0;
      }


    /**
     * Builds a one-to-many association whose source end has cardinality 1 and belongs to the given
     * end's owning entity, and whose destination end has cardinality -1 and belongs to that end's
     * intersect entity. The source end reuses the original end's key attributes and the
     * destination end reuses the intersect attributes.
     */
    void createAssociation(String name, JboAssociationEnd thisAssocEnd)
      {
        JboAssociation assoc    = new JboAssociation();
        JboAssociationEnd srcEnd   = assoc.getSrcEnd();
        JboAssociationEnd dstEnd   = assoc.getDstEnd();

        assoc.setName(name);
        
        JboEntity srcEntity = thisAssocEnd.getOwningEntity();
        JboEntity dstEntity = thisAssocEnd.getIntersectEntity();
        
        srcEnd.setOwningEntity(srcEntity);
        dstEnd.setOwningEntity(dstEntity);
        
        srcEnd.setAttributesList(thisAssocEnd.getAttributes());
        dstEnd.setAttributesList(thisAssocEnd.getIntersectAttributes());
        
        srcEnd.setCardinality(1);
        dstEnd.setCardinality(-1);
        
        // The source end's name comes from the original end's finder name, made unique within the
        // destination entity. The destination end is named after the destination entity, made
        // unique within the source entity.
        srcEnd.setName(dstEntity.getUniqueChildName(thisAssocEnd.getFinderName()));
        dstEnd.setName(srcEntity.getUniqueChildName(dstEntity.getName()));  
        
        srcEnd.setFinderName(srcEnd.getName());
        dstEnd.setFinderName(dstEnd.getName());  
        
        srcEnd.setExposedAccessor(thisAssocEnd.isExposedAccessor());
        dstEnd.setExposedAccessor(thisAssocEnd.isExposedAccessor());

        // The ends are inserted into their entities before the association is added to the package
        // and saved.
        srcEnd.insertIntoOwningEntity();
        dstEnd.insertIntoOwningEntity();
        
        theWizard.getContainer().addChild(assoc);
        theWizard.saveWizardObject(assoc, true);
      }
    
    void generateAssociations()
      {
        if (chkSrcAssoc.isSelected())
          createAssociation(txtSrcAssoc.getText(), theObject.getSrcEnd());
        if (chkDstAssoc.isSelected())
          createAssociation(txtDstAssoc.getText(), theObject.getDstEnd());
      }
    
    public boolean leave(int fromWhere)
      {
        // Names are checked for any fromWhere other than 2, and only for many-to-many
        // associations. Both fields are checked whether or not their checkbox is ticked, and the
        // first invalid name keeps the wizard on this panel.
        if (theObject != null && fromWhere != 2 &&  isManyToMany())
          {
            JboPackage pkg    = theWizard.getContainer();
            // The package name comes from the wizard's name panel, so this wizard must be an
            // ASWizard.
            String     pkName = ((ASWizard)theWizard).namePanel.getPackageName();
            if (!DtuUtil.checkValidName(this, ((ASWizard)theWizard).theApp, pkg, pkName , txtSrcAssoc.getText(), true))
                return false;
            if (!DtuUtil.checkValidName(this, ((ASWizard)theWizard).theApp, pkg, pkName , txtDstAssoc.getText(), true))
                return false;
          }
        return super.leave(fromWhere);
      }

    protected String getSummaryTreeLabel()
      {
        return null;
      }
      
    public String getPanelName()
      {
        return Res.getString(58);
      }
  }
