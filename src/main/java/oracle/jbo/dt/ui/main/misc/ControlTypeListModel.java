/*
 * Fills a combo-box model with the control-type display names from DTUIHintManager in natural sort
 * order; these are the names processUIHintsOnFinish maps to stored values.
 */
package oracle.jbo.dt.ui.main.misc;

import java.util.Arrays;

import javax.swing.DefaultComboBoxModel;

import oracle.jbo.dt.objects.DTUIHintManager;

/**
 * List model of supported Control Types.
 */


public class ControlTypeListModel extends DefaultComboBoxModel {
    public ControlTypeListModel() {
        removeAllElements();
        Object[] sortedElements = DTUIHintManager
                .getControlTypes().keySet().toArray();
        Arrays.sort(sortedElements);
        for (Object obj : sortedElements) {
            addElement(obj);
        }
    }
}
