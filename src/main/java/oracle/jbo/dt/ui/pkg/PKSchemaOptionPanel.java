/*
 * Wizard page that shows a label, an embedded PKTableOptionPanel and hint text in a GridBagLayout.
 * The option panel is built in the constructor before jbInit() adds it to the layout. On finish,
 * its check-box states are saved before the base class finishes.
 */
package oracle.jbo.dt.ui.pkg;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.dlg.DtiDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

/**
 * Panel to set the table option flags for BC4J.
 */
public class PKSchemaOptionPanel extends DtuWizardPanel 
  implements ChangeListener
{
    
  /**
   * Stays null if the PKTableOptionPanel constructor throws, and jbInit() is then skipped.
   */
  protected PKTableOptionPanel optionPanel = null;
  protected DtuHintText hintText       = new DtuHintText();   /// instruction text
  protected DtuHintText optionLabel    = new DtuHintText();   /// option label text 


  // Panel construction
  public PKSchemaOptionPanel(DtiDialog theWiz)
  {
    super( theWiz );
    try
    {
      // Must run before jbInit(), which adds this panel to the layout.
      optionPanel = new PKTableOptionPanel(this, null, true);
      jbInit();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  public void jbInit() throws Exception
  {

    this.setLayout( new GridBagLayout() );    /// layout for the panel

    //
    // Global controls 
    //
    hintText.setText( Res.getString( Res.SCHEMA_OPTION_HINT ));
    optionLabel.setText( Res.getString(Res.SCHEMA_OPTION_LABEL));

    //
    // Layout
    //
    this.add(optionLabel, new GridConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
      GridBagConstraints.HORIZONTAL, new Insets( 5, 5, 0, 0 ), 0, 0));

    this.add(optionPanel, new GridConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
      GridBagConstraints.HORIZONTAL, new Insets( 0, 8, 0, 0 ), 0, 0));

    this.add(hintText, new GridConstraints(0, 2, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
      GridBagConstraints.HORIZONTAL, new Insets( 2, 5, 0, 5 ), 0, 0));
  }
  
  // return true if successful completion
  public boolean onFinish( NamedObject object )
  {
    // The option check boxes are saved before the base class completes the finish.
    optionPanel.saveCheckBoxes();
    return super.onFinish( object );
  }

  public String getPanelName()
  {
    return getWizardPanelName();
  }

  /**
   * Static, so the page name is available without an instance.
   */
  public static String getWizardPanelName( )
  {
    return Res.getString( Res.SCHEMA_OPTION_NAME );
  }
  
  public void stateChanged(ChangeEvent e)
  {
  }
}
