package oracle.jbo.dt.common.wizard;

import java.awt.BorderLayout;
import java.awt.Font;

import javax.swing.border.EmptyBorder;

import oracle.bali.ewt.text.MultiLineLabel;

 /**
 *
 * "Summary Panel for Oracle specific JBO Wizards like BC4J wizards"
 *
 */
public class OracleWizardSummaryPanel extends BaseOracleWizardPanel {
    /**
     * canvas holds the main text, and titleCanvas sits above it for the title.
     */
    private MultiLineLabel canvas = new MultiLineLabel();
    private MultiLineLabel titleCanvas = new MultiLineLabel();

    private static final String TRACE_CATEGORY = "oracle.jdeveloper.wizard.common";
    /* Instance variables */
    private String text;
    private String titleText;

    /* Constructors */
    public OracleWizardSummaryPanel () {
        jbInit();
    }

    /* Private methods */
    private void jbInit() {
        setLayout(new BorderLayout());
        add(titleCanvas, BorderLayout.NORTH);
        canvas.setBorder(new EmptyBorder(5, 0, 5, 5));
        add(canvas, BorderLayout.CENTER);
        Font oldFont = titleCanvas.getFont();
        // The title uses the default font's name, plain style, two points larger.
        titleCanvas.setFont(new Font(oldFont.getName(), Font.PLAIN, oldFont.getSize() + 2));
        canvas.setName("CanvasText");
        titleCanvas.setName("CanvasTitleText");
    }

    /*
     * This routine sets the main canvas text
     */
    public void setText (String text) {
        // Kept in a field so getText returns exactly the value last set, including null.
        this.text = text;
        canvas.setText(text);
    }


    /*
     * Helper method to get a String value corresponding to the wizard's
     * canvas area - text.
     *
     * @ returns null or the string valu of the canvas text
     */
    public String getText () {
        return this.text;
    }

    /*
     * This routine sets the top canvas text for title of content
     */
    public void setTitleText (String titleText) {
        this.titleText = titleText;

        // A null title hides the title area so the main text takes its place. Any other value,
        // even an empty string, shows it.
        if(titleText == null)
            titleCanvas.setVisible(false);
        else {
            titleCanvas.setVisible(true);
            titleCanvas.setText(titleText);
       }
    }


    /*
     * Helper method to get a String value corresponding to the wizard's
     * canvas area - title text.
     *
     * @ returns null or the string valu of the canvas title text
     */
    public String getTitleText () {
        return this.titleText;
    }

} // class OracleWizardSummaryPanel
