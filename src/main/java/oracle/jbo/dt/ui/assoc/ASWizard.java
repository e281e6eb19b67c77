package oracle.jbo.dt.ui.assoc;

import java.awt.Cursor;
import java.awt.Frame;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboAssociationEnd;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboChangeEvent;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWelcomePanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;

/**
 * Association Wizard
 */
public class ASWizard extends DtuWizard {
    /**
     * Only the create path sets this, so in edit mode it stays null and getName() returns null.
     */
    protected ASNamePanel namePanel=null;
    protected ASMainPanel mainPanel;
    protected ASPropertyPanel propPanel;
    protected ASClausePanel sqlPanel;
    protected ASCustomViewPanel viewPanel;
    protected JboApplication theApp;
    protected String Name;

    protected JboAssociationEnd theSrcEnd;
    protected JboAssociationEnd theDstEnd;

    /**
     * A null theObj opens the wizard in create mode; otherwise the panels edit a clone and the
     * original stays untouched until finishAction copies the clone back.
     */
    public ASWizard(Frame parentFrame, JboApplication app, JboAssociation theObj) {
        super(parentFrame, app, JboAssociation.getTypeName(), true);

        theOriginalObject=theObj;
        theObject = theObj;
        theApp = app;

        finishEnableIndex=3;
        setSuperSize(true);

        if (theObject==null)  {
            theParent = app.getDefaultBusinessPackage();
            // The ends are read from this new association, so the panels and finishAction work on
            // the same end objects the association already holds.
            setObject(new JboAssociation());

            // role ends of the new association
            theSrcEnd = ((JboAssociation)theObject).getSrcEnd();
            theDstEnd = ((JboAssociation)theObject).getDstEnd();

            // The name is made unique among the default package's children; the name panel can
            // still change it before finish.
            Name = DtuUtil.getUniqueChildName(theParent,"Association",JboAssociation.getDefaultNameSuffix(app));
            theObject.setName(Name);
            namePanel = new ASNamePanel(this, theParent, false, true);
            namePanel.setObject(theObject);
            addPanel(namePanel);
            namePanel.setName(Name);
            namePanel.setEditable(true);
            welcomePanel = new DtuWelcomePanel(this, null, getWelcomeText());
        } else {
            try {
                setEditWizard(true);

                // work on a clone so that the original object is only changed on finish
                setObject(DtuUtil.cloneObject(getDialog(),theObject));

                // These ends belong to the clone, not the original; finishAction copies them onto
                // the original's ends.
                theParent = ((JboAssociation) theObject).getContainer();
                theSrcEnd = ((JboAssociation)theObject).getSrcEnd();
                theDstEnd = ((JboAssociation)theObject).getDstEnd();
                Name=theObject.getName();
             } catch (Exception e) {
                throw new IllegalStateException(e);
             }
        }
        // create main association dialog
        mainPanel=new ASMainPanel(this, (JboAssociation)theObject, Res.getString(Res.EntitiesPanel));
        // Panels appear in the order they are added.
        addPanel(mainPanel);
        propPanel=new ASPropertyPanel(this);
        addPanel(propPanel);
        sqlPanel=new ASClausePanel(this, (JboAssociation)theObject, Res.getString(Res.SQLPanel));
        addPanel(sqlPanel);

        // only show custom view panel for editing existing wizard
        if (isEditWizard()) {
            viewPanel=new ASCustomViewPanel(this, (JboAssociation)theObject);
            addPanel(viewPanel);
        }
    }

    protected String getWelcomeText() {
        // first add the default generic purposes text
        String welcomeText = DtuWelcomePanel.getDefaultWizardPurposeText(JboAssociation.getTypeName()) + "\n\n";
        // ASSOC_WELCOME_STEPS starts with its own blank line, so no separator is added before it.
        welcomeText += getDescriptiveText(); // add descriptive text
        // add the steps of the wizard
        welcomeText += Res.getString(Res.ASSOC_WELCOME_STEPS);
        return welcomeText;
    }

    static public String getDescriptiveText() {
        return Res.getString(Res.ASSOC_WELCOME_MAIN);
    }

    /**
     * This method is called when the user presses the Finish button in the wizard. The object is
     * added to the model.
     */
    @Override
    public boolean finishAction() {
        // A null original marks create mode, which is the same test the constructor uses.
        boolean   bNewObject=theOriginalObject==null,
                  bRet;

        // attach role ends to the association
        JboAssociation assoc;
        if (bNewObject) {
            assoc=(JboAssociation)theObject;
            if (namePanel!=null)
                assoc.setName(namePanel.getName());
            assoc.setSrcEnd(theSrcEnd);
            assoc.setDstEnd(theDstEnd);
        } else {
            // Propagate the changes made in the panels back to the original object

            assoc=(JboAssociation)theObject;
            assoc.setSrcEnd(theSrcEnd);
            assoc.setDstEnd(theDstEnd);

            // attribute names changed - reload
            if ((assoc.getChangeEventId() & JboChangeEvent.EVENT_ATTRIBUTES_CHANGED) != 0) {
                assoc.getApplication().loadAllLocalObjects();
            }
        }

        // let the parent class run its finish code first
        bRet = super.finishAction();
        if (bRet) {
            if (bNewObject) {
                // The ends are put into their owning entities only after the base finish succeeds,
                // so a refused finish leaves the entities unchanged.
                theSrcEnd.insertIntoOwningEntity();
                theDstEnd.insertIntoOwningEntity();

                // add association object
                if (theParent == null)
                    theParent = namePanel.createPackage();
                if (theParent != null)
                    theParent.addChild((JboAssociation)theObject);

                propPanel.generateIntersectAssociations();

            } else {
                // if new role objects point to a different entity, then 
                // remove the old objects and add the new objects.
                if ((mainPanel.origSrcEntity != null) && (mainPanel.origSrcEntity != assoc.getSrcEnd().getOwningEntity())) {
                    ((JboAssociation)theOriginalObject).getSrcEnd().removeFromOwningEntity(mainPanel.origSrcEntity);
                }
                if ((mainPanel.origDstEntity != null) && (mainPanel.origDstEntity != assoc.getDstEnd().getOwningEntity())) {
                    ((JboAssociation)theOriginalObject).getDstEnd().removeFromOwningEntity(mainPanel.origDstEntity);
                }

                // copy association object, and the role objects in theSrcEnd to the role objects in the
                // original association object; a failed copy puts the removed ends back.
                if (!DtuUtil.copyObject(getDialog(), assoc, theOriginalObject)
                    || !DtuUtil.copyObject(getDialog(), theSrcEnd, ((JboAssociation)theOriginalObject).getSrcEnd())
                    || !DtuUtil.copyObject(getDialog(), theDstEnd, ((JboAssociation)theOriginalObject).getDstEnd())) {
                    ((JboAssociation)theOriginalObject).getSrcEnd().insertIntoOwningEntity();
                    ((JboAssociation)theOriginalObject).getDstEnd().insertIntoOwningEntity();
                    return false;
                }

                // assoc is the clone, so the copies above do not change this test; it matches the
                // removal test, and an end is re-inserted only where it was removed.
                if ((mainPanel.origSrcEntity != null) && (mainPanel.origSrcEntity != assoc.getSrcEnd().getOwningEntity())) {
                    ((JboAssociation)theOriginalObject).getSrcEnd().insertIntoOwningEntity();
                }

                if ((mainPanel.origDstEntity != null) && (mainPanel.origDstEntity != assoc.getDstEnd().getOwningEntity())) {
                    ((JboAssociation)theOriginalObject).getDstEnd().insertIntoOwningEntity();
                }
            }

            // reset wait cursor - that way if flat editor opens up user will 
            // know to reset cursor of editor
            setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

            // The object that lives in the model is saved: the new association itself, or the
            // original after the copies.
            JboBaseObject saveObject = bNewObject ? (JboBaseObject)theObject : (JboBaseObject)theOriginalObject;

            bRet = saveWizardObject(saveObject, true);
            // The flat editor opens only after a successful save.
            if (bRet)
                openFlatEditor(saveObject);
            return bRet;
        }
        return false;
    }

    public String getName() {
        if (namePanel!=null)
            return(namePanel.getName());
        return(null);
    }

    public JboEntity getSrcEntity() {
        if (mainPanel!=null)
            return(mainPanel.getSrcEntity());
        return(null);
    }

    public JboEntity getDstEntity() {
        if (mainPanel!=null)
            return(mainPanel.getDstEntity());
        return(null);
    }

    /**
     * A negative cardinality marks a "many" end, and both ends must be negative. While the main
     * panel is showing and initialized, its current selection overrides the stored cardinalities.
     */
    protected boolean isManyToMany() {
        //many-to-many when both source and destination cardinality == -1
        boolean   bManyToMany = theSrcEnd.getCardinality() < 0 && theDstEnd.getCardinality() < 0;
      
        // check mainpanel for changes
        // if the MainPanel is active (it has been initialized) then
        // check its status (cardinalities might have changed the
        // many to many setting
        if (currentPanel == mainPanel && mainPanel.init)
            bManyToMany = mainPanel.isManyToManySelected();

        return bManyToMany;
    }

    public ASClausePanel getSQLPanel() {
        return(sqlPanel);
    }

    /**
     * In edit mode these are the clone's ends, not the original's.
     */
    public JboAssociationEnd getSrcEnd() {
        return(theSrcEnd);
    }

    public JboAssociationEnd getDstEnd() {
        return(theDstEnd);
    }
}
