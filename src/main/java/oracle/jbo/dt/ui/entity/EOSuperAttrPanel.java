/*
 * Shows the super entity's attributes in an available/selected list, with the attributes this
 * entity already overrides placed on the selected side. populateList rebuilds the lists on every
 * enter. On finish, overrides are removed for attributes left on the available side, and
 * attributes on the selected side that are not yet present are overridden.
 */
package oracle.jbo.dt.ui.entity;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;

import javax.swing.JLabel;

import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuListModel;
import oracle.jbo.dt.ui.main.DtuSelectPanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

/**
 *  Panel for choosing which inherited attributes the entity overrides
 */
public class EOSuperAttrPanel extends DtuWizardPanel {
    protected JboEntity entity = null;
    /**
     * Attribute list used to detect existing overrides; it comes from the attributes panel when
     * built from one, and from the entity otherwise.
     */
    protected ArrayList attrs = null;
    protected JLabel tableLabel = new JLabel();
    protected JLabel tableNameEdit = new JLabel();
    protected DtuHintText hintText = new DtuHintText();
    protected DtuSelectPanel listPanel = new DtuSelectPanel();

    public EOSuperAttrPanel(EOAttributesPanel panel) {
        // Taking the list from the attributes panel lets the shuttle reflect edits made on that
        // panel.
        entity = panel.theObject;
        attrs = panel.getAttributesList();
        try {
            jbInit();
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }

    public EOSuperAttrPanel(JboEntity eo) {
        super();
        entity = eo;
        attrs = eo.getAttributesList();
        try {
            jbInit();
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }


    public void jbInit() throws Exception {
        this.setLayout(new GridBagLayout());

        listPanel.setAvailableLabel(Res.getString(Res.AVAIL_ATTR));
        listPanel.setSelectedLabel(Res.getString(Res.SELECTED_ATTR));

        this.add(listPanel,
                 new GridConstraints(0, 2, 2, 1, 1.0, 1.0,
                                     GridBagConstraints.NORTHWEST,
                                     GridBagConstraints.BOTH,
                                     new Insets(0, 5, 5, 5), 0, 0));
    }

    public void enter(NamedObject object) {
        populateList();
        super.enter(object);
    }

    /**
     * Runs in two passes, removals first; the local attrs shadows the field and is re-read before
     * the second pass, because removals change the entity's list.
     */
    public boolean onFinish(NamedObject object) {
        // Should get the available attributes to remove/unhide any
        DtuListModel model = listPanel.getAvailableListModel();

        // Attributes currently in the entity
        ArrayList attrs = entity.getAttributesList();
        for (int i = 0; i < model.getSize(); i++) {
            JboEntityAttr superAttr = (JboEntityAttr)model.getElementAt(i);
            JboEntityAttr attr =
                (JboEntityAttr)entity.findAttributeByName(superAttr.getName());

            // If existing and in cache, we need to remove it
            if (attr != null && attrs.contains(attr)) {
                entity.removeAttribute(attr);
            }

            // If it doesn't exist, there is nothing to do
        }


        // Then the Selected attributes, should be overridden if they're not in the cache; if they exist already, we just leave them in the cache
        attrs = entity.getAttributesList();
        model = listPanel.getSelectedListModel();
        for (int i = 0; i < model.getSize(); i++) {
            JboEntityAttr superAttr = (JboEntityAttr)model.getElementAt(i);
            JboEntityAttr attr =
                (JboEntityAttr)entity.findAttributeByName(superAttr.getName());
            // If missing or not in cache, override it
            if (attr == null || !attrs.contains(attr)) {
                attr = entity.overrideAttribute(superAttr);
            }
        }

        return true;
    }

    protected void populateList() {
        // With no super entity, the lists are left untouched.
        JboEntity superEO = (JboEntity)entity.getSuperObject(entity);
        if (superEO != null) {
            try {
                ArrayList availAttrs =
                    (ArrayList)superEO.getExtendedAttributesList(false).clone();
                ArrayList selectedAttrs = new ArrayList();
                ArrayList eoAttrs = attrs;
                // Determine whether attributes are overridden
                for (int i = 0; i < eoAttrs.size(); i++) {
                    JboEntityAttr attr = (JboEntityAttr)eoAttrs.get(i);
                    JboAttribute superAttr = attr.getSuperAttr();
                    // If overridden, move the matching inherited attribute to the selected list
                    if (superAttr != null) {
                        // Matched by name; the break moves only the first match, so each
                        // overriding attribute moves one inherited attribute.
                        for (int j = 0; j < availAttrs.size(); j++) {
                            JboEntityAttr testAttr =
                                (JboEntityAttr)availAttrs.get(j);
                            if (testAttr.getName().equals(superAttr.getName())) {
                                availAttrs.remove(j);
                                selectedAttrs.add(testAttr);
                                break;
                            }
                        }
                    }
                }
                listPanel.setListItems(availAttrs, selectedAttrs);
            } catch (Throwable ex) {
                ex.printStackTrace();
            }
        }
    }

    public String getPanelName() {
        return Res.getString(Res.SUPER_ATTR_PANEL_NAME);
    }
}
