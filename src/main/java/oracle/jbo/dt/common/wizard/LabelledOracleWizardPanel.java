package oracle.jbo.dt.common.wizard;

import java.awt.BorderLayout;
import java.awt.Component;

import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;

/**
 *A wizard panel with a long textual description, and a specified
 * contents.
 */
public class LabelledOracleWizardPanel
    extends BaseOracleWizardPanel {
    protected MultiLineLabel descriptiveText;
    protected Component contents;

    /**
     * Initialized the panel.
     */
    public LabelledOracleWizardPanel() {
        ui_init();
    }

    /**
     * Runs from the constructor, so an override runs before the subclass's own field initializers.
     * The description sits at the top with two preferred rows.
     */
    protected void ui_init() {
        descriptiveText = new MultiLineLabel();
        descriptiveText.setTextWrapper(WordWrapper.getTextWrapper());
        descriptiveText.setPreferredRows(2);
        setLayout(new BorderLayout());
        add("North", descriptiveText);
        descriptiveText.setName("DescriptiveText");
    }


    /**
     *Sets the actual text of the descriptive area.
     *
     * @param text the descriptive text
     */

    public void setDescriptiveText(String text) {
        descriptiveText.setText(text);
    }

    /* Gets the text of the descriptive area. */
    public String getDescriptiveText() {
        return descriptiveText.getText();
    }

    /**
     * Sets the contents of this panel.
     *
     * @param component the contents component
     */
    public void setContents(Component component)
    {
        // Each call adds another child to the center region, and only the most recently added one
        // is laid out there. A null component fails at setName.
        this.contents = component;
        this.contents.setName("Contents");
        add("Center", this.contents);
    }


    /** Gets the contents of this panel. */
    public Component getContents() {
        return contents;
    }


    /**
     * Sets the preffered number of rows to display for the description.
     *
     * @param rows the number of rows
     */

    public void setDescriptiveTextPrefferedRows(int rows) {
        descriptiveText.setPreferredRows(rows);
    }
}
