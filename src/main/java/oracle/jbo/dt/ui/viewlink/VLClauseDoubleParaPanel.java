/*
 * Wizard page that shows two read-only SQL statements, the view object query and the view link
 * clause, each above a table where the user types a value for every parameter name. The
 * constructor stores the SQL text and the parameter name Vectors and builds both halves in jbInit,
 * after which the caller supplies starting values through setVOValue and setVLValue. Each time the
 * page is entered the borders, colors and SQL text are refreshed. onFinish commits any open cell
 * edit, reads the values back from both table models and asks the user about the first empty value
 * it finds before letting the page close.
 */
package oracle.jbo.dt.ui.viewlink;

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
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtiDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

public class VLClauseDoubleParaPanel extends DtuWizardPanel implements ActionListener {
  /**
   * Keys are the parameter names given to the constructor, values the entries given to or read
   * from the tables; onFinish reads each value Vector at the positions of its key Vector.
   */
  private Vector voKey, vlKey, voValue, vlValue;
  private String voString = null, vlString = null;
  private GridBagLayout gridBagLayout = new GridBagLayout();

  //view object
  private JSplitPane voPanel = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
  private paraModel  voModel;
  private JTable voTable;
  private JTextArea voSqlText = new JTextArea();
  private JScrollPane voTextScroller = new JScrollPane();
  private JScrollPane voParaScroller = new JScrollPane();

  //view link
  private JSplitPane vlPanel = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
  private paraModel  vlModel;
  private JTable vlTable;
  private JTextArea vlSqlText = new JTextArea();
  private JScrollPane vlTextScroller = new JScrollPane();
  private JScrollPane vlParaScroller = new JScrollPane();

  /**
   * Stays true until onFinish finds every value in both tables non-empty; getNullPara reports it.
   */
  private boolean bNull = true;

  public VLClauseDoubleParaPanel(DtiDialog wizard, String voSql, String vlSql, Vector VOKey, Vector VLKey) {
    super(wizard);
    voKey = VOKey;
    vlKey = VLKey;
    voString = voSql;
    vlString = vlSql;
    try  {
      voPanel.setBorder(createComponentBorder(Res.getString(Res_en.VO_SQL_PARAMETERS)));
      vlPanel.setBorder(createComponentBorder(Res.getString(Res_en.VL_SQL_PARAMETERS)));
      jbInit();
    }
    catch(Exception e) { e.printStackTrace(); }
  }

  public void jbInit() throws Exception {
    setSize(new Dimension(417, 550));
    setLayout(gridBagLayout);

    //view object
    voModel = new paraModel(voKey);
    // The table takes its rows from a paraModel built over the key Vector; voModel must exist,
    // which jbInit ensures, before setVOValue is called.
    voTable = new JTable(voModel);

    voTextScroller.setPreferredSize(new Dimension(127, 30));
    voTextScroller.setBorder(createComponentBorder());
    // SQL text is not editable, and is always enabled
    voSqlText.setEnabled(true);
    voSqlText.setEditable(false);
    voTextScroller.setViewportView(voSqlText);
    voSqlText.setLineWrap(true);
    voSqlText.setWrapStyleWord(true);
    voParaScroller.setPreferredSize(new Dimension(127, 90));
    voParaScroller.setBorder(createComponentBorder());
    voParaScroller.setViewportView(voTable);

    voPanel.setBottomComponent(voParaScroller);
    voPanel.setTopComponent(voTextScroller);
    // Places the divider 100 pixels down, giving the SQL text the top part and the parameter table
    // the rest.
    voPanel.setDividerLocation(100);

    //view link
    vlModel = new paraModel(vlKey);
    vlTable = new JTable(vlModel);

    vlTextScroller.setPreferredSize(new Dimension(127, 30));
    vlTextScroller.setBorder(createComponentBorder());
    // SQL text is not editable, and is always enabled
    vlSqlText.setEnabled(true);
    vlSqlText.setEditable(false);
    vlTextScroller.setViewportView(vlSqlText);
    vlSqlText.setLineWrap(true);
    vlSqlText.setWrapStyleWord(true);
    vlParaScroller.setPreferredSize(new Dimension(127, 90));
    vlParaScroller.setBorder(createComponentBorder());
    vlParaScroller.setViewportView(vlTable);

    vlPanel.setBottomComponent(vlParaScroller);
    vlPanel.setTopComponent(vlTextScroller);
    vlPanel.setDividerLocation(100);

    add(voPanel, new GridConstraints(0, 0, 3, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 2, 2, 2), 0, 0));
    add(vlPanel, new GridConstraints(0, 1, 3, 1, 1.0, 1.0, GridBagConstraints.SOUTH, GridBagConstraints.BOTH, new Insets(0, 2, 2, 2), 0, 0));

  }

  private void updateControls() {
    // Copies the stored SQL strings into the text areas; a null string leaves the area empty.
    voSqlText.setText(voString);
    vlSqlText.setText(vlString);    
  }
  public void enter(NamedObject object) { 
    // Refreshes borders, colors and SQL text before the base class handles entry.
    enableControls(); 
    super.enter(object);
  }
  private void enableControls() {
    voPanel.setBorder(createComponentBorder(Res.getString(Res_en.VO_SQL_PARAMETERS)));
    vlPanel.setBorder(createComponentBorder(Res.getString(Res_en.VL_SQL_PARAMETERS)));
    // Gives the read-only SQL text the same background color as its surrounding panel.
    voSqlText.setBackground(voPanel.getBackground());
    vlSqlText.setBackground(vlPanel.getBackground());
    updateControls();   
  }
  public boolean leave(int where) { return super.leave(where); }
  public String getPanelName() {
    return Res.getString(Res_en.VO_SQL_PARAMETERS);
  }
  public void actionPerformed(ActionEvent e) { }

  public boolean getNullPara() { return bNull; }
  public void setVOValue(Vector vo) {
    // getVOParaValue returns this Vector until onFinish replaces it with the result of
    // voModel.getValue().
    voValue = vo;
    voModel.setParaValue(voValue);
  }
  public void setVLValue(Vector vl) {
    vlValue = vl;
    vlModel.setParaValue(vlValue);
  }

  public Vector getVOParaValue(){
    return voValue;
  }
  public Vector getVLParaValue(){
    return vlValue;
  }
  public boolean onFinish(NamedObject object) {
    // Stops any open cell editor first so the text still being typed is committed to the model
    // before the values are read.
    if(voTable.isEditing())
      voTable.getCellEditor().stopCellEditing();

    if(vlTable.isEditing())
      vlTable.getCellEditor().stopCellEditing();

    //validate view objects
    voValue = voModel.getValue();
    // The value Vector needs at least voKey.size() entries or Vector.get throws. At the first null
    // or empty value the user is asked; No returns false and keeps the page open, while any other
    // answer returns true at once, skipping the view link checks and leaving bNull true.
    for(int i=0;i<voKey.size();i++){
      String voTmp = (String)voValue.get(i);
      if(voTmp == null || voTmp.length() ==0){
        // ask whether to continue with an empty parameter value
        int bCancel = DtuUtil.messageBox(this, Res.format(Res_en.NULLVALUEINPARA, (String)voKey.get(i)),
                                         12,
                                         3);
        if(bCancel == SysIde.BTN_No){
          return false;
        }
        else return true;
      }
    }

    //validate view link
    vlValue = vlModel.getValue();
    // The same check for view link values, reached only when every view object value was
    // non-empty.
    for(int i=0;i<vlKey.size();i++){
      String vlTmp = (String)vlValue.get(i);
      if(vlTmp == null || vlTmp.length() ==0){
        // ask whether to continue with an empty parameter value
        int bCancel = DtuUtil.messageBox(this, Res.format(Res_en.NULLVALUEINPARA, (String)vlKey.get(i)),
                                         12,
                                         3);
        if(bCancel == SysIde.BTN_No){
          return false;
        }
        else return true;
      }
    }
    // Reached only when no value in either table was null or empty.
    bNull = false;
    return true;
  }
}
