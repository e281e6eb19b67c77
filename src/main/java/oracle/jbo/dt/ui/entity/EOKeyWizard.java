package oracle.jbo.dt.ui.entity;

import java.awt.Cursor;
import java.awt.Frame;
import java.util.Vector;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboKey;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWelcomePanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;

/**
 * This class represents the key wizard dialog. It is a subclass of DtuWizard and
 * provides steps for creating/editing key objects.
 *
 */
public class EOKeyWizard extends DtuWizard {
    /**
     * The name panel.
     */
    protected EOKeyNamePanel namePanel;


    /**
     * The add attributes panel.
     */
    protected EOKeyAddAttributesPanel addAttrPanel = null;


    /**
     * The properties panel.
     */
    protected EOKeyPropsPanel propsPanel;

    /**
     * This is the owning entity of this key.
     */
    protected JboEntity theEntity;

    /**
     * This contains the associations that are created as a result of setting up
     * this key.
     */
    protected Vector newAssocs = new Vector();
    /**
     * mAttrs is returned by getAttributes only when there is no attributes panel.
     */
    protected JboApplication theApp = null;
    protected JboAttribute[] mAttrs;
    protected String keyName = "dummyName";
    protected String keyTableName = "DUMMY_KEY_NAME";

    /**
     * Constructor.
     *
     * @param parentFrame
     * @param app
     * @param entity
     * @param theObj
     */
    public EOKeyWizard(Frame parentFrame, JboApplication app, JboEntity entity, JboKey theObj) {

        super(parentFrame, app, Res.getString(Res.ENTITY_CONSTRAINT), true);
        theObject = theObj;
        theApp = app;

        JboKey key = null;

        finishEnableIndex = 2;
        // A new key is created and attached to the entity before any panel is built.
        if (theObject == null) {
            theObject = new JboKey();
            ((JboKey) theObject).setOwningEntity(entity);
        }
        key = (JboKey) theObject;
        // For an existing key, the key's own owning entity takes precedence over the entity
        // argument.
        this.theEntity = (theObj != null) ?
                         theObj.getOwningEntity() :
                         entity;
        if (theEntity != null)
            this.theParent = theEntity.getContainer();

        // If this wizard is being used to modify an existing key, then ignore the
        // welcome and name panels.
        if (theObject != null && theObject.getName() != null) {
            setEditWizard(true);
        } else {
            namePanel = new EOKeyNamePanel(this);
            addPanel(namePanel);
            String welcomeText = Res.getString(Res.ENTITY_KEY_WELCOME_MAIN);
            welcomeText += Res.getString(Res.ENTITY_KEY_WELCOME_STEPS);
            welcomePanel = new DtuWelcomePanel(this, null, welcomeText);
        }

        // These two panels are always present. The props panel always receives a non-null key
        // here, so it loads the key's flags rather than the new-key defaults.
        addAttrPanel = new EOKeyAddAttributesPanel(this);
        addPanel(addAttrPanel);
        propsPanel = new EOKeyPropsPanel(this, key);
        addPanel(propsPanel);
    }

    /**
     * returns the vector that contains information on the new association that
     * the key is referencing.
     *
     * @return
     */
    public Vector getAssocVector() {
        return this.newAssocs;
    }

    public void setAttributes(JboAttribute[] attrs) {
        mAttrs = attrs;
    }

    public JboAttribute[] getAttributes() {
        if (this.addAttrPanel != null) {
            return addAttrPanel.getAttributes();
        } else {
            return mAttrs;
        }
    }

    public JboEntity getOwningEntity() {
        return theEntity;
    }

    /**
     * This method is called when the user clicks the finish button and calls finish
     * on the superclass. If that results in a true value, then it validates the key,
     * adds it to the owning entity and saves the entity.
     *
     * @return
     */
    public boolean finishAction() {
        boolean bSaveAll = false;
        JboKey key = (JboKey) theObject;
        boolean result;
        try {
            result = super.finishAction();
            if (!result) {
                return result;
            }
            // A key with zero attributes can finish only as a check or alternate key.
            if (key.getAttributeCount() == 0) {
                // You cannot create a primary, foreign or unique key with no attributes.
                if (key.isPrimary() || key.isForeign() || key.isUnique()) {
                    DtuUtil.errorMessageDialog(null, Res.getString(Res.NO_KEY_ATTRIBUTES), null);
                    result = false;
                    return result;
                }
            }
            if (this.theEntity != null) {
                // Removing before adding keeps a new key from being added to the entity twice.
                if (!bEditWizard) {
                    theEntity.removeKey(key);
                    theEntity.addKey(key);
                }
            }
        } catch (Exception ex) {
            setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            result = false;
        }
        // The entity is saved whenever no early return happened. bApply is set only when the save
        // reports success, and the finish button is re-enabled in every case.
        try {
            // This is to save the new values.
            setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            setFinishButtonEnabled(false);

            if (DtuUtil.saveObject(this.getIdeFrame(), theEntity, false, bSaveAll, false)) {
                bApply = true;
            }
        } catch (Exception ex) {
            result = false;
        } finally {
            setFinishButtonEnabled(true);
        }
        return result;
    }
}
