/*
 * Shows a read-only SQL statement above a database explain plan, in a vertical split inside a
 * sub-dialog. invokeExplainPlanDialog first connects through the application's connection, and
 * only then builds the dialog, places this panel in it and shows it. The SQL text and JDBC
 * connection are fixed when the panel is built. Neither the text area nor the plan is filled until
 * the panel is entered: enter calls enableControls, which calls updateControls.
 */
package oracle.jbo.dt.jdevx.ui.view;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Connection;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;

import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboConnection;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtiDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;
import oracle.jbo.dt.util.GridConstraints;
import oracle.jdeveloper.db.panels.ExplainPlanPanel;

public class XVOClauseExplainPanel extends DtuWizardPanel
    implements ActionListener
{
   /**
    * Set once by the constructor and read on each entry to fill the text area and run the plan.
    */
   private String sSQLString = null;
    private Connection conn = null;
    private JSplitPane sqlPanel = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
    private GridBagLayout gridBagLayout1 = new GridBagLayout();
    private GridBagLayout gridBagLayout2 = new GridBagLayout();
    private JTextArea sqlText = new JTextArea();
    private JScrollPane textScroller = new JScrollPane();
    private ExplainPlanPanel southExplainPanel = new ExplainPlanPanel();
    
	/**
	 * Opens a new connection for each call, so a failed connect stops before any dialog is built.
	 */
	public static void  invokeExplainPlanDialog(DtuWizardPanel sqlPanel,
	  JboApplication app, String sqlText)
	{
	  Connection javaConnection = null;
    // Any failure while connecting shows an error message and returns without the dialog.
    try
      {
      JboConnection jboConnection = app.getConnection();
      jboConnection.connect();
      javaConnection = jboConnection.getConnection();
      }
    catch (Exception e)
      { // don't allow the dialog to be displayed.
      // The error dialog is parented on the calling panel and uses the explain-plan title as its
      // caption.
      JOptionPane.showMessageDialog(sqlPanel, e.toString(),
          Res.getString(Res.SQL_EXPLAINPANE), JOptionPane.ERROR_MESSAGE);
      return;
      }
    
		// With null SQL the connection is still made, but no dialog appears.
		if ( sqlText != null )
		{
			DtuWizardPanelDialog aDialog = new DtuWizardPanelDialog(
									DtuUtil.getParentDialog(sqlPanel),
									SysIde.getIdeFrame(),
									null, null, false, true);
            // The panel gets the already-connected JDBC connection, and the explain plan uses it
            // later.
            XVOClauseExplainPanel explainPanel = new XVOClauseExplainPanel(aDialog,
                sqlText, javaConnection);
            aDialog.setWizardPanel(explainPanel);
            aDialog.setTitle(Res.getString(Res.SQL_EXPLAINPANE));
			aDialog.setWizardSize(880,345);
			aDialog.setButtonMask(5);		
			aDialog.showSubDialog();			
		} // end if
	}	  

    // Constructor
    public XVOClauseExplainPanel(DtiDialog wiz, String sSQLString, Connection conn)
    {
        super(wiz);
        this.sSQLString = sSQLString;
        this.conn = conn;
		try
		{
            // Errors during layout are only printed, so the panel can still be built with an
            // incomplete layout.
            jbInit();

		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
    }

    // Initialize this panel
	public void jbInit() throws Exception
    {
        setSize(new Dimension(640, 300));
        setLayout(gridBagLayout2);

        textScroller.setPreferredSize(new Dimension(127, 30));
        textScroller.setBorder(createComponentBorder());
        sqlText.setEnabled(true);
        // The area stays enabled but read-only, so the SQL is shown in normal text style and
        // cannot be changed.
        sqlText.setEditable(false);
        textScroller.setViewportView(sqlText);
        sqlText.setLineWrap(true);
        sqlText.setWrapStyleWord(true);

        sqlPanel.setTopComponent(textScroller);

        sqlPanel.setBottomComponent(southExplainPanel);
        // Gives the SQL text the top 100 pixels, and the plan panel takes the rest.
        sqlPanel.setDividerLocation(100);

        add(sqlPanel, new GridConstraints(0, 0, 3, 1, 1.0, 1.0, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, new Insets(0, 2, 2, 2), 0, 0));


    }

	private void updateControls()
    {
        sqlText.setText(sSQLString);
        // Moves the caret back to the start so a long statement is shown from its first line.
        sqlText.setCaretPosition(0);
        // Runs the explain plan again on each entry, against the connection passed to the
        // constructor.
        southExplainPanel.showExplainPlan(conn, sSQLString);
    }

	  public void enter(NamedObject object)
    {
		// Controls are filled before the base enter runs.
		enableControls();
      super.enter(object);
    } // end enter()

	 private void enableControls()
   {
        // Matches the read-only text background to the split pane so it reads as a label, not an
        // input.
        sqlText.setBackground(sqlPanel.getBackground());
        updateControls();
    } // enableControls()

	  public boolean leave(int direction)
    {
      return super.leave(direction);
    } // end leave()

    // Set a name for the left navigation tree
    public String getPanelName()
    {
      return Res.getString(Res.SQL_EXPLAINPANE);
    } // getPanelName()

	/**
	 * The panel registers no sources here, so this handler does nothing.
	 */
	public void actionPerformed(ActionEvent e)
    {        
    }

    // Called when the wizard finishes
    public boolean onFinish(NamedObject object)
    {
      // Nothing is edited in this panel, so finishing always succeeds.
      return true;
    } // end onFinish()
}
