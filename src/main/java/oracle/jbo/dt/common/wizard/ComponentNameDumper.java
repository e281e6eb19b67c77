package oracle.jbo.dt.common.wizard;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import oracle.ide.util.Assert;

/**
 * Swing action that prints the component tree under mCntr through Assert, one line per component,
 * indented four spaces per nesting level.
 */
class ComponentNameDumper extends AbstractAction {
    Container mCntr;

    public ComponentNameDumper(Container cntr) {
        mCntr = cntr;
    }

    public void actionPerformed(ActionEvent e) {
        dumpComponentNames(0, mCntr);
    }

    void dumpComponentNames(int tab, Container cntr) {
        log(tab, cntr);
        Component[] children = cntr.getComponents();
        for (int i = 0; i < children.length; i++) {
            Component c = children[i];
            // A child container is logged by the recursive call at four more spaces, and a leaf
            // child is logged at four more spaces too.
            if (c instanceof Container) { // recursively dump children
  
                dumpComponentNames(tab + 4, (Container) c);
            } else { // c is not a Container, so just log
  
                log(tab + 4, c);
            }
        }
    }

    void log(int tab, Component c) {
        StringBuffer sbuf = new StringBuffer();
        for (int i = 0; i < tab; i++) {
            sbuf.append(' ');
        }
        Assert.print(sbuf.toString());
        Assert.println(c.getClass().getName() + " : " + c.getName());
    }
}
