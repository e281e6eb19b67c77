/*
 * Adapts the entity attributes wizard page by setting this package's attribute hint text and
 * taking the application from the wizard passed in.
 */
package oracle.jbo.dt.jdevx.ui.entity;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.ui.entity.EOAttributesPanel;
import oracle.jbo.dt.ui.entity.EOWizard;

public class XEOAttributesPanel extends EOAttributesPanel {

    String beanName = null;
  
	JPanel createMethPanel = null;
	JLabel createMethEdit = null;
	JLabel createMethLabel = null;
	JButton createMethButton = null;

	JLabel finderMethEdit = null;
	JLabel finderMethLabel = null;
	JButton finderMethButton = null;

  public XEOAttributesPanel(EOWizard theWizard) {
    super(theWizard);

    // Runs after super(theWizard) has finished, so hintText is set to the ATTR_HINT entry from
    // this package's Res.
    hintText.setText(Res.getString(Res.ATTR_HINT));

  }

  protected JboApplication getApplication(){
    return theWizard.getApplication();
  }
}
