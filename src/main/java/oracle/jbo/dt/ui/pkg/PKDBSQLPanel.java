/*
 * Wizard page that shows, read-only, the CREATE TABLE statements gathered by a PKDBObjectThread.
 * The constructor stores the thread and builds the layout through jbInit. Each enter call resets
 * the border and rebuilds the text before handing on to the base class. Statements are joined with
 * blank lines and get a trailing semicolon when the thread asks for one. leave and onFinish add no
 * checks of their own.
 */
package oracle.jbo.dt.ui.pkg;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.ui.main.dlg.DtiDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

public class PKDBSQLPanel 
  extends DtuWizardPanel
  implements ActionListener {
  /**
   * Source of the statements; when it is null, updateControls returns at once and the text area
   * keeps its current text.
   */
  PKDBObjectThread theThread = null;
  JPanel sqlPanel = new JPanel();
  GridBagLayout gridBagLayout1 = new GridBagLayout();
  GridBagLayout gridBagLayout2 = new GridBagLayout();
  JTextArea sqlText = new JTextArea();
  JScrollPane textScroller = new JScrollPane();
  public PKDBSQLPanel(DtiDialog wiz, PKDBObjectThread cThread) {
    super(wiz);
    theThread = cThread;
    try {
      sqlPanel.setBorder(createComponentBorder(Res.getString(Res.SQL_STATEMENT)));
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
  public void jbInit() throws Exception {
    this.setSize(new java.awt.Dimension(417, 289));
    sqlPanel.setLayout(gridBagLayout1);
    this.setLayout(gridBagLayout2);
    textScroller.setPreferredSize(new java.awt.Dimension(127, 120));
    textScroller.setBorder(createComponentBorder());
    // Kept enabled while not editable, so the user can select and scroll the text but cannot
    // change it.
    sqlText.setEnabled(true);
    sqlText.setEditable(false);
    textScroller.setViewportView(sqlText);
    sqlText.setLineWrap(true);
    sqlText.setWrapStyleWord(true);
    
    sqlPanel.add(textScroller,
                   new GridConstraints(0, 2, 4, 2, 1.0, 1.0,
                                       GridBagConstraints.NORTHWEST,
                                       GridBagConstraints.BOTH,
                                       new Insets(0, 0, 0, 0), 0, 0));
    this.add(sqlPanel,
                   new GridConstraints(0, 1, 3, 1, 1.0, 1.0,
                                       GridBagConstraints.CENTER,
                                       GridBagConstraints.BOTH,
                                       new Insets(0, 2, 2, 2), 0, 0));
      
    }
    
  private void updateControls(){
    if(theThread == null)
      return;
    // When no semicolon is needed, strEnd stays empty, endsWith("") is true for every string, and
    // each statement is appended unchanged.
    String strEnd = "";
    if(theThread.isSimiNeeded())
      strEnd = ";";
   String msg = "";
    // Example with a semicolon needed and the list ["CREATE TABLE A (x)", null, "CREATE TABLE B
    // (y);"]: the result is "CREATE TABLE A (x);" then a blank line, then "CREATE TABLE B (y);".
    // The null entry is skipped, and B keeps its single semicolon.
    ArrayList sqlStmts = theThread.getCreateTableSQLStatements();
    for(int j = 0; j < sqlStmts.size(); j++){
      String str = (String) sqlStmts.get(j);
      if(str == null)
        continue;
      // The separator goes in only once text exists, so skipped nulls never leave leading or
      // doubled blank lines.
      if(msg.length() > 0)
        msg = msg.concat("\n\n");
      if(str.endsWith(strEnd))
        msg = msg.concat(str);
      else
        msg = msg.concat(str + strEnd);
    }//create table
    sqlText.setText(msg);
        
  }
  /**
   * Refreshes the text from the thread on every entry, so revisiting the page shows the current
   * statement list.
   */
  public void enter(NamedObject object){
    enableControls();
    super.enter(object);
  }
  private void enableControls(){
    sqlPanel.setBorder(createComponentBorder(Res.getString(Res.SQL_STATEMENT)));
        updateControls();
  }
  public boolean leave(int fromWhere) {
    return super.leave(fromWhere);
  }

  public String getPanelName() {
    return  Res.getString(182);   
  }
  public void actionPerformed(ActionEvent e) {
          
  }
/**
 * Always accepts finish; the page only displays data.
 */
public boolean onFinish(NamedObject object){
    return true;      
}
  
}
