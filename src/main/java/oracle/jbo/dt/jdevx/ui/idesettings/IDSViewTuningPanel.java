/*
 * Reuses the view object tuning panel for IDE-wide settings. It hides the range paging section and
 * adds a hint, a label and a text field for the service data object namespace prefix. The
 * constructor builds the superclass with null arguments and then calls jbInit2 for the extra
 * widgets. enter lets the superclass fill its fields and then shows the prefix stored in the Jbo
 * properties. onFinish lets the superclass finish and then writes the edited prefix back under the
 * same key.
 */
package oracle.jbo.dt.jdevx.ui.idesettings;

import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.view.VOTuningPanel;
import oracle.jbo.dt.util.GridConstraints;

/***************************************************************************
 * Panel for VO Tuning parameters settings.
 */
class IDSViewTuningPanel extends VOTuningPanel {

  protected DtuHintText hint = new DtuHintText();
  protected JLabel      sdoPrefLabel = new JLabel();
  protected JTextField  sdoPrefEdit = new JTextField();
  
  public IDSViewTuningPanel() {
    super(null, null, null);
    
      try {
        // Runs after the superclass constructor, so the inherited rangePagingPanel already exists;
        // an exception is only printed, and construction still completes.
        jbInit2();
      }
      catch(Exception e) {
        e.printStackTrace();
      }
  }

  /**
   * Panel builder
   */
  public void jbInit2() throws Exception {

    // ---------- [ don't display "Preferred Page Size" ]
    rangePagingPanel.setVisible(false);

    JPanel panel = new JPanel();
    panel.setLayout(new GridBagLayout());
    hint.setText(Res.getString(Res.SDO_PREFIX_HINT));
     ResourceUtils.resLabel(sdoPrefLabel, sdoPrefEdit,
                    Res.getString(Res.SDO_PREFIX_LABEL));
     
    panel.add(hint, new GridConstraints(0,0,2,1,1,0, GridConstraints.WEST, GridConstraints.HORIZONTAL, new Insets(0,0,0,0),0,0));
    panel.add(sdoPrefLabel, new GridConstraints(0,1,1,1,0,0, GridConstraints.WEST, GridConstraints.NONE, new Insets(0,0,0,0),0,0));
    panel.add(sdoPrefEdit, new GridConstraints(1,1,1,1,1,0, GridConstraints.WEST, GridConstraints.HORIZONTAL, new Insets(0,8,0,0),0,0));
    
    add(panel, new GridConstraints(0,20,2,1,1,0, GridConstraints.WEST, GridConstraints.HORIZONTAL, new Insets(16,10,0,10),0,0));
  }

  @Override
  public void enter(NamedObject object) {
    super.enter(object);
    // initialize the properties
    String prop = JboUtil.getJboProperty(JboView.SDO_NAMESPACE_PREFIX_KEY);
    sdoPrefEdit.setText(prop);
  }
  
  @Override
  public boolean onFinish(NamedObject object) {
    // The superclass result is returned unchanged, so writing the prefix never affects whether
    // finishing succeeds.
    boolean retVal = super.onFinish(object);
    String oldVal =  JboUtil.getJboProperty(JboView.SDO_NAMESPACE_PREFIX_KEY);
    String nuVal = sdoPrefEdit.getText();
    // Only an edited value is written; a field left as enter loaded it skips the write.
    if (!oldVal.equals(nuVal)) {
      JboUtil.setJboProperty(JboView.SDO_NAMESPACE_PREFIX_KEY, nuVal, "");
    }
    return retVal;
  }
  
}
