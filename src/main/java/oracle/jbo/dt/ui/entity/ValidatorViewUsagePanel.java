/*
 * Offers two combos, the owner's view accessors and the attributes of the chosen accessor's view,
 * and hands back what the user picked. The constructor fills the accessor combo, then listens to
 * it so that each change of accessor refills the attribute combo through loadAttributes.
 * initialize must select the accessor before the attribute, because selecting the accessor reloads
 * the attribute list that the second search scans.
 */
package oracle.jbo.dt.ui.entity;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboObject;
import oracle.jbo.dt.objects.JboValidator;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAccessor;
import oracle.jbo.dt.util.GridConstraints;

/**
 * Picks a view accessor of the validator's owner and an attribute of the accessor's view, as
 * the right-hand side of a validator.
 */
public class ValidatorViewUsagePanel extends JPanel implements ActionListener {

    private JboObject mOwner;
    private JLabel accessorLabel = new JLabel();
    private JComboBox accessorCombo = new JComboBox();
    private JLabel attrLabel = new JLabel();
    private JComboBox attrCombo = new JComboBox();

    public ValidatorViewUsagePanel(JboObject owner) {
        mOwner = owner;
        jbInit();
    }

    private void jbInit() {
        setLayout(new GridBagLayout());
        ResourceUtils.resLabel(accessorLabel, accessorCombo, Res.getString(Res.VIEW_ACCESSOR));
        ResourceUtils.resLabel(attrLabel, attrCombo, Res.getString(Res.VIEW_ACCESSOR_ATTRIBUTE));

        // A null owner or a null accessor list leaves the accessor combo empty.
        ArrayList accessors = (mOwner != null) ? mOwner.getExtendedViewAccessorList() : null;
        for (int i = 0; accessors != null && i < accessors.size(); i++) {
            accessorCombo.addItem(accessors.get(i));
        }
        // The listener is added only after filling, so the first accessor, which addItem selects
        // on its own, has not loaded any attributes yet; the explicit call below does that.
        accessorCombo.addActionListener(this);
        loadAttributes();

        add(accessorLabel, new GridConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE, new Insets(5, 0, 0, 5), 0, 0));
        add(accessorCombo, new GridConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), 0, 0));
        add(attrLabel, new GridConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE, new Insets(5, 0, 0, 5), 0, 0));
        add(attrCombo, new GridConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), 0, 0));
        // The empty filler panel takes the spare space, keeping the labelled combos packed at the
        // top.
        add(new JPanel(), new GridConstraints(0, 2, 2, 1, 1.0, 1.0, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    /**
     * Fills the attribute list from the view of the selected accessor.
     */
    private void loadAttributes() {
        // Clearing first keeps the attributes of the previously chosen accessor from lingering.
        attrCombo.removeAllItems();
        JboViewAccessor va = getSelectedViewAccessor();
        // An empty accessor combo, or an accessor without a view, leaves the attribute combo
        // empty.
        JboView view = (va != null) ? va.getView() : null;
        ArrayList attrs = (view != null) ? view.getExtendedAttributesList() : null;
        for (int i = 0; attrs != null && i < attrs.size(); i++) {
            attrCombo.addItem(attrs.get(i));
        }
    }

    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == accessorCombo) {
            loadAttributes();
        }
    }

    /**
     * Selects the view accessor and attribute that the validator names.
     */
    public void initialize(Object val) {
        // Anything that is not a validator, null included, leaves both selections as they are.
        if (!(val instanceof JboValidator)) {
            return;
        }
        String accName = ((JboValidator)val).getViewAccessorName();
        String attrName = ((JboValidator)val).getViewAccessorAttrName();
        // The first accessor with the same name wins; setSelectedIndex fires the combo's action
        // event, so actionPerformed reloads the attributes for that accessor before the loop below
        // runs.
        for (int i = 0; accName != null && i < accessorCombo.getItemCount(); i++) {
            if (accName.equals(((JboViewAccessor)accessorCombo.getItemAt(i)).getName())) {
                accessorCombo.setSelectedIndex(i);
                break;
            }
        }
        // When no attribute name matches, the first attribute, selected by addItem, stays
        // selected.
        for (int i = 0; attrName != null && i < attrCombo.getItemCount(); i++) {
            if (attrName.equals(((JboAttribute)attrCombo.getItemAt(i)).getName())) {
                attrCombo.setSelectedIndex(i);
                break;
            }
        }
    }

    /**
     * Null when the owner has no accessors.
     */
    public JboViewAccessor getSelectedViewAccessor() {
        return (JboViewAccessor)accessorCombo.getSelectedItem();
    }

    public JboAttribute getSelectedViewAccessorAttr() {
        return (JboAttribute)attrCombo.getSelectedItem();
    }
}
