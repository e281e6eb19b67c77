package oracle.jbo.dt.ui.view;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.controls.DtcTextArea;
import oracle.jbo.dt.ui.main.dlg.DtiDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

/**
 * The wizard panel that shows a SQL statement together with the error it produced.
 */
public class VOClauseErrorPanel extends DtuWizardPanel implements ActionListener
{

    private String sSQLString = null;
    private String errMessage = null;

    private DtuHintText      eLabel     = new DtuHintText();  
    private JPanel sqlPanel = new JPanel();
    private GridBagLayout gridBagLayout1 = new GridBagLayout();
    private GridBagLayout gridBagLayout2 = new GridBagLayout();

    // SQL pane
    private JTextArea               sqlText       = new DtcTextArea();
    private JScrollPane             textScroller  = new JScrollPane();

    public VOClauseErrorPanel(DtiDialog wiz, String sSQLString, String errMessage)
    {
        super(wiz);
        this.sSQLString = sSQLString;            
        // The message is cut to its first line once, here, so the hint label shows only that line.
        // errMessage must not be null, because indexOf is called on it.
        this.errMessage = removeReturnInString(errMessage);
        try {
            // This border title is replaced by another resource string each time the panel is
            // entered.
            sqlPanel.setBorder(createComponentBorder(Res.getString(Res.DEFAULTSQLERROR)));
            jbInit();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Construct the panel's contents
     */
    public void jbInit() throws Exception
    {
      setSize( new Dimension(417, 289));
      sqlPanel.setLayout(gridBagLayout1);
      setLayout(gridBagLayout2);

      // SQL pane
      textScroller.setPreferredSize(new Dimension(127, 30)); 
      textScroller.setBorder(createComponentBorder());
      sqlText.setEnabled(true);
      sqlText.setEditable(false);
      textScroller.setViewportView(sqlText);
      // Word wrap keeps long SQL within the panel width instead of scrolling sideways.
      sqlText.setLineWrap(true);
      sqlText.setWrapStyleWord(true);
      sqlPanel.add(textScroller, new GridConstraints(0, 2, 4, 2, 1.0, 1.0, 
          GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 
          0, 0), 0, 0));
      
      eLabel.initSize(3);
      sqlPanel.add(eLabel, new GridConstraints(0, 4, 4, 2, 1.0, 0.0, 
          GridBagConstraints.SOUTH, GridBagConstraints.BOTH, new Insets(2, 2, 
          2, 2), 0, 0));
      add(sqlPanel, new GridConstraints(0, 1, 3, 1, 1.0, 1.0,
          GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 
          2, 2, 2), 0, 0));
    }
    
    /**
     * Update the state of the controls to match currently selected SQL statement
     */
    private void updateControls()
    {
        sqlText.setText(sSQLString);
        // The accessible text joins a label resource with the SQL, so assistive tools read both.
        DtuUtil.setComponentAccessibleText(sqlText, Res.getString(Res.SQL_PARAMETERS) + " " + sSQLString);

        eLabel.setText(Res.format(Res.SQL_ERROR_MESSAGE, errMessage));
    }

    /**
     * Returns the message cut off at its first line break, if one follows the first character
     */
    private String removeReturnInString(String errMesg) {
        
        // Only a break after the first character cuts the message. "abc\ndef" becomes "abc".
        // "\nabc" (break at index 0) and a message with no '\n' come back unchanged.
        int rInd = errMesg.indexOf('\n');
        if (rInd > 0) {
            return errMesg.substring(0, rInd);
        }
       return errMesg;
    }
   
    /**
     * This method is called by the wizard when the panel is selected. The panel is passed an
     * instance of the view row definition being worked on by the user.
     *
     * @param viewRowDef view row definition instance being worked on by user
     */
    public void enter(NamedObject viewRowDef)
    {
        // Text, hint and border are refreshed on every entry, before the superclass handles it,
        // from the values given at construction.
        enableControls();
        super.enter(viewRowDef);
    }

    /**
     * Set the panel border and refresh the controls
     */
    private void enableControls()
    {
        sqlPanel.setBorder(createComponentBorder(Res.getString(Res.SQL_PARAMETERS)));

        updateControls();
    }

    /**
     * This method is called by the wizard when this panel is no longer active.
     * At this time we gives the frame a chance to validate or reject the user
     * selections.
     *
     * @param wizCmd wizard command which caused the leave()
     * @return boolean indicating whether the panel can leave
     */
    public boolean leave(int wizCmd)
    {
        if (super.leave(wizCmd) == false)
            return false;

        return true;
    }

    /**
     * Returns the panel name
     */
    public String getPanelName()
    {
        return Res.getString(Res.DEFAULTSQLERROR);
    }


    /**
     * No actions are handled by this panel
     */
    public void actionPerformed(ActionEvent ev)
    {
    }
    
    /**
     * This method is called by the wizard when the finish button is clicked and
     * gives each panel a chance to perform some cleanup type operations if necessary.
     *
     * @param viewRowDef view row definition instance being worked on by the user
     * @return boolean indicating whether the panel can be closed, or if an error
     * occured and the user's input can not be used
     */
    public boolean onFinish(NamedObject viewRowDef)
    {
        return true;
    }

}
