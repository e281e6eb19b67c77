/*
 * Wizard page that summarises a PKDBObjectThread's results: six labels show how many tables,
 * domains and keys were created and how many failed. The constructor stores the thread, sets the
 * border and calls jbInit. jbInit stacks the labels in the bordered panel and puts an SQL button
 * below it, with this panel as the button's listener. Each enter reads the thread's counters
 * again. The button opens a sub-dialog holding a PKDBSQLPanel built on the same thread, so it
 * lists the statements of the same run. leave and onFinish impose no checks.
 */
package oracle.jbo.dt.ui.pkg;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtiDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;
import oracle.jbo.dt.util.GridConstraints;

public class PKDBSummaryPanel 
        extends DtuWizardPanel
        implements ActionListener {
    /**
     * Shared with the SQL sub-dialog; when it is null, the labels keep their placeholder text.
     */
    PKDBObjectThread theThread = null;
    protected JLabel textLabel = new JLabel();
    protected JLabel textLabel1 = new JLabel();
    protected JLabel textLabel2 = new JLabel();
    protected JLabel textLabel3 = new JLabel();
    protected JLabel textLabel4 = new JLabel();
    protected JLabel textLabel5 = new JLabel();
    protected JButton sqlButton = new JButton();
    JPanel sqlPanel = new JPanel();
    GridBagLayout gridBagLayout1 = new GridBagLayout();
    GridBagLayout gridBagLayout2 = new GridBagLayout();
    
    public PKDBSummaryPanel(DtiDialog wiz, PKDBObjectThread cThread) {
        super(wiz);
        theThread = cThread;
        try {
            sqlPanel.setBorder(createComponentBorder(Res.getString(Res.SQL_SUMMARY)));
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void jbInit() throws Exception {
        setSize(new Dimension(417, 295));
        sqlButton.setText(Res.getString(Res.SQLBUTTON));
        sqlButton.addActionListener(this);
        sqlPanel.setLayout(gridBagLayout1);
        this.setLayout(gridBagLayout2);
        sqlPanel.setPreferredSize(new Dimension(380, 250));
        // Each label starts as a single space rather than empty text, so it already takes up a
        // text line's height before updateControls fills it.
        textLabel.setText(" ");
        textLabel1.setText(" ");
        textLabel2.setText(" ");
        textLabel3.setText(" ");
        textLabel4.setText(" ");
        textLabel5.setText(" ");
        
        // The first label gets a top inset of 5 and the later ones 10. Each keeps 50 pixels clear
        // on its right.
        sqlPanel.add(textLabel,
                    new GridConstraints(0, 0, 1, 1, 1.0, 0.0,
                                       GridBagConstraints.WEST,
                                       GridBagConstraints.HORIZONTAL,
                                       new Insets(5, 1, 0, 50), 0, 0));
        sqlPanel.add(textLabel1,
                    new GridConstraints(0, 1, 1, 1, 1.0, 0.0,
                                       GridBagConstraints.WEST,
                                       GridBagConstraints.HORIZONTAL,
                                       new Insets(10, 1, 0, 50), 0, 0));
        sqlPanel.add(textLabel2,
                    new GridConstraints(0, 2, 1, 1, 1.0, 0.0,
                                       GridBagConstraints.WEST,
                                       GridBagConstraints.HORIZONTAL,
                                       new Insets(10, 1, 0, 50), 0, 0));
        sqlPanel.add(textLabel3,
                    new GridConstraints(0, 3, 1, 1, 1.0, 0.0,
                                       GridBagConstraints.WEST,
                                       GridBagConstraints.HORIZONTAL,
                                       new Insets(10, 1, 0, 50), 0, 0));
        sqlPanel.add(textLabel4,
                    new GridConstraints(0, 4, 1, 1, 1.0, 0.0,
                                       GridBagConstraints.WEST,
                                       GridBagConstraints.HORIZONTAL,
                                       new Insets(10, 1, 0, 50), 0, 0));
        sqlPanel.add(textLabel5,
                    new GridConstraints(0, 5, 1, 1, 1.0, 0.0,
                                       GridBagConstraints.WEST,
                                       GridBagConstraints.HORIZONTAL,
                                       new Insets(10, 1, 0, 50), 0, 0));
        DtuUtil.addSpacerPanel(sqlPanel, 0, 10);
        this.add(sqlPanel,
                new GridConstraints(0, 0, 1, 1, 1.0, 1.0,
                                    GridBagConstraints.NORTH,
                                    GridBagConstraints.BOTH,
                                    new Insets(0, 2, 2, 2), 0, 0));
        // The button keeps its natural size (fill NONE) and sits in the southeast corner of its
        // cell.
        this.add(sqlButton,
                new GridConstraints(1, 0, 1, 1, 0.0, 0.0,
                                    GridBagConstraints.SOUTHEAST,
                                    GridBagConstraints.NONE,
                                    new Insets(0, 2, 0, 2), 0, 0));
    }
    
    /**
     * Builds each label as its resource text, a space and one counter from the thread, e.g. a
     * created-tables text followed by " 3". The order is created tables, failed tables, domains,
     * failed domains, created keys, failed keys.
     */
    private void updateControls(){
        if(theThread == null)
            return;
        String msg = "";
        msg = Res.getString(Res.DBTABLE_CREATE_NUMBER) + " " + theThread.getSuccTableNumber();
        textLabel.setText(msg);
        msg = Res.getString(Res.DBTABLE_CREATE_FAL_NUMBER) + " " + theThread.getFalTableNumber();
        textLabel1.setText(msg);
        msg = Res.getString(Res.DBDOMAIN_CREATE_NUMBER) + " " + theThread.getDomainNumber();
        textLabel2.setText(msg);
        msg = Res.getString(Res.DBDOMAIN_CREATE_FAL_NUMBER) + " " + theThread.getFalDomainNumber();
        textLabel3.setText(msg);
        msg = Res.getString(Res.DBKEY_CREATE_NUMBER) + " " + theThread.getSuccKeyNumber();
        textLabel4.setText(msg);
        msg = Res.getString(Res.DBKEY_CREATE_FAL_NUMBER) + " " + theThread.getFalKeyNumber();
        textLabel5.setText(msg);
        
    }
    /**
     * The counters are read again on each entry, so the labels match the thread's state at the
     * time the page is shown.
     */
    public void enter(NamedObject object){
        enableControls();
        super.enter(object);
    }
    /**
     * Only clicks on sqlButton are handled; events from any other source are ignored.
     */
    public void actionPerformed(ActionEvent e) {
         Object src = e.getSource();
        if(src == sqlButton)
            showSQLStatement();
    }
    /**
     * The sub-dialog's parent is the dialog that contains this panel, and its frame is the IDE
     * frame. It reuses theThread, so no new statements are produced. Any exception while setting
     * up the sub-panel is caught and ignored, and showSubDialog runs either way.
     */
    private void showSQLStatement(){
        DtuWizardPanelDialog aDialog = new DtuWizardPanelDialog(DtuUtil.getParentDialog(this),
                SysIde.getIdeFrame(), null, null,
                false, true);
        try{
            PKDBSQLPanel subPanel = new PKDBSQLPanel(aDialog, theThread);
                    aDialog.setWizardPanel(subPanel);
                    // The title uses the same resource text as getPanelName.
                    aDialog.setTitle(Res.getString(182));
                    aDialog.setButtonMask(5);
        }catch (Exception e){
            
        }
        aDialog.showSubDialog();
    }
    /**
     * Resets the border title before refreshing the counters.
     */
    private void enableControls(){
        sqlPanel.setBorder(createComponentBorder(Res.getString(Res.SQL_SUMMARY)));
        updateControls();
    }
    public boolean leave(int fromWhere) {
        return super.leave(fromWhere);
    }
    
    public String getPanelName() {
        return  Res.getString(182);
    }
    /**
     * Always accepts finish; the page only reports results.
     */
    public boolean onFinish(NamedObject object){
        return true;
    }
} //end of PKDBSummaryPanel
