package oracle.jbo.dt.ui.entity;

import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboKey;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.tree.DtuJboTree;
import oracle.jbo.dt.ui.main.tree.panel.DtuBaseObjectPanel;

/**
 * The panel that is used to select a key
 */
class EOKeysPanel extends DtuBaseObjectPanel {
    /**
     * the selected key.
     */
    JboKey theKey = null;

    /**
     * Constructor.
     *
     * @param theWizard
     * @param theApplication
     */
    public EOKeysPanel(DtuWizard theWizard, JboApplication theApplication) {
        super(theWizard, theApplication);
    }

    /**
     * Initialize this component
     *
     * @throws java.lang.Exception
     */
    public void jbInit() throws Exception {
        // The tree must be assigned before super.jbInit so the base setup uses the key tree.
        tree = new EOEntityKeyTree();
        super.jbInit();
    }
    /**
              * DtuWizard leave overriden.
              *
              * @param fromWhere
              * @return true to proceed.
              */
    public boolean leave(int fromWhere) {
        // Leaving succeeds only with a key selected. On failure an error dialog is shown and
        // theKey keeps any earlier choice.
        boolean bValid = false;
        JboKey object = ((EOEntityKeyTree) this.tree).getSelectedKey();

        if (object != null) {
            bValid = true;
            theKey = object;
        }

        if (!bValid) {
            objectSelectionErrorDialog();
        }

        return bValid;
    }
    /**
              * onFinish overriden.
              *
              * @param object
              * @return true to close the wizard.
              */
    public boolean onFinish(NamedObject object) {
        // The dialog closes only once leave has captured a key.
        return (theKey != null);
    }
    /**
              * Get the object tree.
              *
              * @return
              */
    public DtuJboTree getTree() {
        return tree;
    }
    /**
              * Get the label for the objects selected.
              *
              * @return
              */
    public String getPanelLabel() {
        return Res.getString(Res.ENTITY_KEYS);
    }
    public void setLabelText(String text) {

        // Replaces the caption shown above the tree, for example with the references prompt from
        // the props panel.
        label4.setText(text);


    }


}
