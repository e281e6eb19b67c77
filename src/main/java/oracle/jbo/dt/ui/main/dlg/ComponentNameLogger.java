/*
 * Prints the class and name of a panel and of every component nested in it, indented by depth,
 * when a registered key stroke fires in the panel's window. registerNameLogger binds the key
 * stroke in the WHEN_IN_FOCUSED_WINDOW input map and stores the logger in the action map under the
 * same key, so actionPerformed walks the hierarchy from the stored panel.
 */
package oracle.jbo.dt.ui.main.dlg;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.KeyStroke;

import oracle.ide.util.Assert;

/**
 * Utility to dump component name hierarchy to console.
 */
class ComponentNameLogger extends AbstractAction {
    JPanel mCntr;

    private static final String NAME_LOGGER = "NameLogger";
    private static final String ENAME_COMP_NAME_LOGGER = "EnableComponentNameLogger";

    /**
     * Only presence of the system property counts: any value, even an empty one, enables logging.
     * This method does not register anything itself.
     */
    public static boolean isNameLoggingEnabled() {
        Object o = System.getProperty(ENAME_COMP_NAME_LOGGER);
        return (o != null);
    }

    public static ComponentNameLogger registerNameLogger(JPanel c) {
        // Default trigger is Shift+N, fired on key release because the last argument is true.
        KeyStroke ks = KeyStroke.getKeyStroke(KeyEvent.VK_N, InputEvent.SHIFT_MASK, true);
        return registerNameLogger(c, ks);
    }
    public static ComponentNameLogger registerNameLogger(JPanel c, KeyStroke ks) {
        ComponentNameLogger nameLogger = new ComponentNameLogger(c);
        // Both maps use the fixed NAME_LOGGER key, so registering a second logger on the same
        // panel replaces the first one's action.
        c.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(ks, NAME_LOGGER);
        c.getActionMap().put(NAME_LOGGER, nameLogger);
        return nameLogger;
    }

    public ComponentNameLogger(JPanel cntr) {
        mCntr = cntr;
    }

    public void actionPerformed(ActionEvent e) {
        logComponentNames(0, mCntr);
    }

    /**
     * Each nesting level is indented 4 more spaces: the panel at 0, its children at 4,
     * grandchildren at 8.
     */
    void logComponentNames(int tab, Container cntr) {
        log(tab, cntr);
        Component[] children = cntr.getComponents();
        for (int i = 0; i < children.length; i++) {
            Component c = children[i];
            // Every Swing component is a Container, so they all recurse here; only plain AWT
            // components reach the else branch.
            if (c instanceof Container) {
                logComponentNames(tab + 4, (Container) c);
            } else {
                log(tab + 4, c);
            }
        }
    }

    void log(int tab, Component c) {
        StringBuffer sbuf = new StringBuffer();
        for (int i = 0; i < tab; i++) {
            sbuf.append(' ');
        }
        // The indent is printed without a line break so the following println finishes the same
        // line.
        Assert.print(sbuf.toString());
        Assert.println(c.getClass().getName() + " : " + c.getName());
    }
}
