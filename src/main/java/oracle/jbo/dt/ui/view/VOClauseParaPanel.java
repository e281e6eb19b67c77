package oracle.jbo.dt.ui.view;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTextArea;

import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.controls.DtcTextArea;
import oracle.jbo.dt.ui.main.dlg.DtiDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

/**
 * The wizard panel that shows a SQL statement and a table for entering its parameter values.
 */
public class VOClauseParaPanel extends DtuWizardPanel implements ActionListener
{

    private String description = "XX";  // hint Text
    private Vector pKey, pValue;                // parameter names, values
    private paraModel pModel;                // data model for table used to display parameter
    private String sSQLString = null;
    private String nKey, nValue;
    
    private JSplitPane sqlPanel = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
    private GridBagLayout gridBagLayout1 = new GridBagLayout();
    private GridBagLayout gridBagLayout2 = new GridBagLayout();

    private JTable pTable;            // parameter box
    // SQL pane
    private JTextArea               sqlText       = new DtcTextArea();
    protected DtuHintText    hintText = new DtuHintText("x");
    private JScrollPane             textScroller  = new JScrollPane();
    private JScrollPane             paraScroller  = new JScrollPane();
    /**
     * Starts true and becomes false only in onFinish, once every value is non-empty.
     */
    private boolean                 bNull = true;             // not verify the value if true          
    
    public VOClauseParaPanel(DtiDialog wiz, String sSQLString, Vector nKey)
    {
        super(wiz);
        this.sSQLString = sSQLString;            
        this.pKey = nKey;
        this.description = description;
        try {
            jbInit();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Takes effect on the next enter, when updateControls copies it into the hint.
     */
    public void setHintText (String des) {
        description = des;
    }
    /**
     * Construct the panel's contents
     */
    public void jbInit() throws Exception
    {
      pModel = new paraModel(pKey);
      pTable = new JTable(pModel);
      setSize( new Dimension(417, 289));
      setLayout(gridBagLayout2);

      // SQL pane
      textScroller.setPreferredSize(new Dimension(127, 30)); 
      textScroller.setBorder(createComponentBorder());
      sqlText.setEnabled(true);
      sqlText.setEditable(false);
      textScroller.setViewportView(sqlText);
      sqlText.setLineWrap(true);
      sqlText.setWrapStyleWord(true);
      
      paraScroller.setPreferredSize(new Dimension(127, 90));
      paraScroller.setBorder(createComponentBorder());
      paraScroller.setViewportView(pTable);
      sqlPanel.setBottomComponent(paraScroller);
      sqlPanel.setTopComponent(textScroller);
      // The SQL text gets the top 100 pixels of the split, and the parameter table takes the rest.
      sqlPanel.setDividerLocation(100);
      
      add(hintText, new GridConstraints(0, 0, 3, 1, 1.0, .1,
            GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(0, 
            2, 2, 2), 0, 0));
      add(sqlPanel, new GridConstraints(0, 1, 3, 8, 1.0, 1.0,
          GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 
          2, 2, 2), 0, 0));
      
    }
    
    /**
     * Update the state of the controls to match currently selected SQL statement
     */
    private void updateControls()
    {
        sqlText.setText(sSQLString);
        hintText.setText(description, 2);
    }

    
    /**
     * This method is called by the wizard when the panel is selected. The panel is passed an
     * instance of the view row definition being worked on by the user.
     *
     * @param viewRowDef view row definition instance being worked on by user
     */
    public void enter(NamedObject viewRowDef)
    {
        enableControls();
        super.enter(viewRowDef);
    }

    /**
     * Match the SQL text background to the panel and refresh the controls
     */
    private void enableControls()
    {
        // Gives the read-only SQL area the split pane's background on each entry.
        sqlText.setBackground(sqlPanel.getBackground());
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
        return Res.getString(Res.SQL_PARAMETERS);
    }


    /**
     * No actions are handled by this panel
     */
    public void actionPerformed(ActionEvent ev)
    {

    }
    
    public boolean getNullPara() {
        return bNull;
    }
    
    /**
     * Call only after construction, because pModel is created in jbInit. The same vector is also
     * handed to the table model.
     */
    public void setValue(Vector pValue) {
        this.pValue = pValue;
        pModel.setParaValue(pValue);
    }
    
    public Vector getParaValue() {
        return pValue;
    }
    
    /**
     * This method is called by the wizard when the finish button is clicked and
     * gives each panel a chance to perform some cleanup type operations if necessary.
     *
     * @param viewRowDef view row definition instance being worked on by the user
     */
    public boolean onFinish(NamedObject viewRowDef)
    {
        // if value of row is being edited and the focus has not left the table in some way, 
        // then store the value and notify the row of the change
        if (pTable.isEditing())
        {
            // Commits an edit still in progress before the model is read. Otherwise the value
            // still in the cell editor is missing from getValue().
            pTable.getCellEditor().stopCellEditing();
        }
        
        pValue = pModel.getValue();
        
        // check if there is empty value, a confirm message will be brought out as a quit
        for (int i = 0; i < pKey.size(); i ++) {
            // Entries are cast to String, so an entry of any other type throws ClassCastException.
            String t = (String)pValue.get(i);
            if (t==null || t.length()==0 ) {
                // Only the first empty value is asked about. A reply of 8 keeps the panel open.
                // Any other reply finishes without checking the remaining values.
                if (DtuUtil.messageBox(this, Res.format(Res.NULLVALUEINPARA, (String)pKey.get(i)), 12, 3)==SysIde.BTN_No)
                    return false;
                else {
                    // bNull stays true on this path, so getNullPara still reports that not all
                    // values were filled in.
                    return true;
                }
            }
        }
        // Reached only when every parameter has a non-empty value.
        bNull = false;
        return true;
    }
}
