package oracle.jbo.dt.jdevx.ui.idesettings;

import javax.swing.Icon;

import oracle.ide.panels.ApplyNotifier;
import oracle.ide.panels.Navigable;
import oracle.ide.panels.Traversable;

/**
 * A navigation node for a settings page. Tooltip, icon and long label use the values set here when
 * they are non-null and otherwise fall back to Navigable. Child nodes are built lazily.
 */
public class IDSOptionSettings extends Navigable {
    String iconString = null;
    Icon icon = null;
    String toolTip = null;
    String longLabel = null;
    String shortLabel = null;
    boolean bInitNavigables = false;

    public IDSOptionSettings () {
        super("");
    }

    public IDSOptionSettings (String label, Class traversableClass) {
        super (label, traversableClass);
        setShortLabel (label);
    }

    public Traversable newTraversable(ApplyNotifier uiContainer) {
        // The traversable class given to the constructor must be an IDSOptionPanel subclass, or
        // this cast fails.
        IDSOptionPanel t = (IDSOptionPanel) super.newTraversable(uiContainer);
        if (t != null) {
            // This hands the dialog to the page so its changes are applied with the dialog.
            t.setUIContainer (uiContainer);
        }
        return t;
    }

    public void setToolTipText (String text) {
        toolTip = text;
    }
    public String getToolTipText () {
        if (toolTip != null) {
            return toolTip;
        } else {
            return super.getToolTipText ();
        }
    }

    public void setIconString (String value) {
        iconString = value;
    }

    public void setIcon (Icon value) {
        icon = value;
    }

    public Icon getIcon () {
        return icon != null ? icon : super.getIcon ();
    }

    public void setLongLabel (String text) {
        longLabel = text;
    }
    public String getLongLabel () {
        if (longLabel != null) {
            return longLabel;
        } else {
            return super.getLongLabel ();
        }
    }

    public void setShortLabel (String text) {
        shortLabel = text;
    }
    public String getShortLabel () {
        String label = super.getShortLabel ();

        return label;
    }

    protected Navigable [] getChildNavigables () {
        // make sure, we initialize the children navigables only once!
        if (!bInitNavigables) {
            // The flag is set before initChildNavigables runs, so a nested getChildNavigables call
            // during init does not build the children twice.
            bInitNavigables = true;
            initChildNavigables ();
        }
        return super.getChildNavigables();
    }
    /**
     * Subclasses add their child navigables here; by default the node has none.
     */
    protected void initChildNavigables () {
        // this is meant to be overridden...
    }
}
