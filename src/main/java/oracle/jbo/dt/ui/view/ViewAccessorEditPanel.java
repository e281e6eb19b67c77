/*
 * Wizard page for a view accessor that holds a single QueryDefinitionPanel and passes enter,
 * leave, order-clause editing and the order field through to it. One constructor takes the owner
 * from the wizard's current object and starts with no accessor. The other takes an owner and an
 * accessor directly, with no wizard. getApplication comes from the owner, not from the accessor.
 */
package oracle.jbo.dt.ui.view;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JTextField;

import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboObject;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAccessor;
import oracle.jbo.dt.ui.main.dlg.DtiWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;
import oracle.jbo.dt.util.JbuSortedComparator;

public final class ViewAccessorEditPanel extends DtuWizardPanel {
  static JbuSortedComparator comparator = new JbuSortedComparator();
  QueryDefinitionPanel queryPanel=null;
  private final JboObject mViewAccessorOwner;
  private JboViewAccessor theObject;
  private final DtiWizard theWizard;

  public ViewAccessorEditPanel(DtiWizard wiz) {
    super(wiz);
    this.theWizard = wiz;
    // The wizard's current object must be a JboObject, or this cast throws.
    this.mViewAccessorOwner = (JboObject)this.theWizard.getObject();
    this.theObject = null;
    try {
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public ViewAccessorEditPanel(JboObject owner, JboViewAccessor va) {
    this.theWizard = null;
    this.mViewAccessorOwner = owner;
    this.theObject = va;
    try {
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public final void jbInit() throws Exception {
    setLayout(new GridBagLayout());

    queryPanel = new QueryDefinitionPanel(this, theWizard);

    add(queryPanel, new GridConstraints
        (0, 0,
        1, 1,
        1, 1,
        GridBagConstraints.WEST,
        GridBagConstraints.BOTH,
        new Insets(DtuWizard.TOP_OFFSET, 0, 0, 0),
        0, 0));
  }

  public final void enter(NamedObject object) {
    // A null argument falls back to the accessor already held, for instance the one passed to the
    // second constructor. If both are null, nothing is loaded.
    JboViewAccessor va = (object!=null?(JboViewAccessor)object:this.theObject);
    if ( null != va ) {
      this.theObject = va;
      this.queryPanel.enter(this.theObject);
    }
  }

  public final boolean leave (int fromWhere) {
    // If the query panel refuses to leave, the superclass leave is skipped and the page stays
    // open.
    if (!this.queryPanel.leave(fromWhere) ) {
      return false;
    }
    return super.leave(fromWhere);
  }

  public String getPanelName() {
    return JboView.getTypeName();
  }

  public JTextField getOrderEdit() {
    return queryPanel.getOrderEdit();
  }

  public JboApplication getApplication() {
    return mViewAccessorOwner.getApplication();
  }
  public boolean invokeOrderClauseEdit(){
       return queryPanel.invokeOrderClauseEdit();
   }
}
