// Stand-in for the host IDE's bundle key chooser: pick a key of the bundle, or enter a new key and text that is added to it.
package oracle.ide.resourcebundle;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.Collections;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.javatools.data.PropertyStorage;

public class ResourceBundleKeyChooser
{
    /** The chosen or added key, or null when the user cancelled. */
    public static ResourceBundleKey showChooserDialog(PropertyStorage project, Component parent, NodeResourceBundle bundle,
                                                      ArrayList<String> bundleIds, String selectedKey)
    {
        SelectTextPanel keys = new SelectTextPanel();
        keys.setSelectedBundle(bundle);
        keys.setSelectedKey(selectedKey);
        JTextField newKey = new JTextField();
        JTextField newText = new JTextField();
        JPanel create = new JPanel(new GridLayout(2, 2, 4, 4));
        create.add(new JLabel("New key:"));
        create.add(newKey);
        create.add(new JLabel("Text:"));
        create.add(newText);
        JPanel panel = new JPanel(new BorderLayout(4, 4));
        panel.add(keys, BorderLayout.CENTER);
        panel.add(create, BorderLayout.SOUTH);
        String title = bundle != null ? bundle.getBundleId() : (bundleIds == null || bundleIds.isEmpty() ? "" : bundleIds.get(0));
        if (JOptionPane.showConfirmDialog(parent, panel, title, JOptionPane.OK_CANCEL_OPTION,
                                          JOptionPane.PLAIN_MESSAGE) != JOptionPane.OK_OPTION)
        {
            return null;
        }
        String bundleId = bundle != null ? bundle.getBundleId() : title;
        String key = newKey.getText().trim();
        if (key.length() > 0)
        {
            if (bundle != null)
            {
                bundle.addEntry(key, newText.getText(), Collections.<String, String>emptyMap());
                bundle.save();
            }
            return new ResourceBundleKey(bundleId, key, newText.getText());
        }
        String chosen = keys.getSelectedKey();
        if (chosen == null)
        {
            return null;
        }
        return new ResourceBundleKey(bundleId, chosen, bundle == null ? null : bundle.getString(chosen));
    }
}
