/*
 * Wizard page for choosing which attributes of the owning entity make up a key. It works either
 * inside an EOKeyWizard or directly on a JboKey, and each method checks theWizard to pick the
 * source. enter fills the selector once with all entity attribute names and preselects the key's
 * current ones. onFinish replaces the key's attributes with the selection. getAttributes turns the
 * selection back into JboAttribute objects, entering first if needed.
 */
package oracle.jbo.dt.ui.entity;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.tree.MutableTreeNode;

import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboKey;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.ui.main.DtuSelectPanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.tree.DtuBaseTree;
import oracle.jbo.dt.util.GridConstraints;

public class EOKeyAddAttributesPanel extends DtuWizardPanel {
  /**
   * Set only by the wizard constructor; the JboKey constructor sets theKey instead, and methods
   * branch on which one is non-null.
   */
  EOKeyWizard theWizard;
  JboKey theKey;
  JboAttribute [] mAttrs;
  JLabel label1 = new JLabel();
  GridBagLayout gridBagLayout1 = new GridBagLayout();
  JLabel selectLabel = new JLabel();
  DtuSelectPanel selectPanel = new DtuSelectPanel();
  boolean bInit  = false;

  public EOKeyAddAttributesPanel (EOKeyWizard theWizard) {
    super(theWizard);
    try {
      this.theWizard = theWizard;
      jbInit();
      // Attributes preset by the wizard; when null, enter falls back to the attributes already on
      // the key it is given.
      mAttrs = theWizard.getAttributes();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  public EOKeyAddAttributesPanel (JboKey theObject) {
    try {
      this.theKey = theObject;
      jbInit();
    } catch(Exception  e) {
      e.printStackTrace();
    }
  }


  public void enter(NamedObject object) {
    // Only the first entry fills the selector, so returning to the page keeps the user's current
    // choices.
    if (!bInit ) {
      ArrayList attrs = new ArrayList();
      JboEntity owningEntity = theWizard != null ? theWizard.getOwningEntity() : theKey.getOwningEntity();
      ArrayList entityAttrs = owningEntity.getAttributesList();
      int selectedLen = 0;
      if (mAttrs == null) {
        if (object instanceof JboKey) {
          attrs = ((JboKey)object).getAttributesList();
          mAttrs = new JboAttribute[attrs.size()];
          for (int i = 0; i < attrs.size(); i++) {
            mAttrs[i] = (JboAttribute) attrs.get(i);
          }
        }
      }
      if (mAttrs != null)
        selectedLen = mAttrs.length;
      String[] selectedList = new String[selectedLen];
      if (mAttrs != null) {
        for (int i = 0; i < mAttrs.length; i++) {
          selectedList[i] = mAttrs[i].getName();
        }
      }

      String[] attrNames = new String[entityAttrs.size ()];
      for (int i = 0; i < attrNames.length; i++) {
        attrNames[i] =((JboNamedObject)entityAttrs.get (i)).getName();
      }
      // Every entity attribute is offered; the names from mAttrs are the ones shown as selected.
      selectPanel.setListItems(attrNames, selectedList);
      bInit = true;
    }
    super.enter(object);
  }

  public boolean onFinish(NamedObject object) {
    // A page that was never entered leaves the key's attributes untouched.
    if (bEntered) {
      JboKey key = theWizard != null ? (JboKey)theWizard.getObject() : theKey;
      // Clears the key and re-adds each selected name that resolves to an attribute of the entity;
      // names that do not resolve are skipped.
      key.deleteAttributes();
      for (int i = 0; i < selectPanel.getSelectedItemsSize (); i++) {
        JboAttribute attr = (theWizard != null ? theWizard.theEntity : key.getOwningEntity()).findAttributeByName((String)selectPanel.getSelectedItem (i));
        if (attr != null) {
          key.addAttribute (attr);
        }
      }
    }
    return true;
  }

  public void jbInit() throws Exception
  {
    this.setSize(new Dimension(245, 104));
    selectLabel.setText(Res.getString(Res.SEL_KEY_ATTRS));
    this.setLayout(gridBagLayout1);
    this.add(selectLabel,  new GridConstraints(0, 4, 2, 1, 
               0.0, 0.0, GridBagConstraints.WEST, 
               GridBagConstraints.NONE,
               new Insets(0, 5, 0, 0), 0, 0));
    this.add(selectPanel,  new GridConstraints(0, 5, 1, 1, 
               1.0, 1.0, GridBagConstraints.WEST, 
               GridBagConstraints.BOTH,
               new Insets(5, 0, 5, 5), 0, 0));
  }
  public JboAttribute[] getAttributes() {
    JboKey key = theWizard != null ? (JboKey)theWizard.getObject() : theKey;
    if (key != null) {
      // Fills the selector from the key first, so callers get the key's attributes even before the
      // page has been shown.
      if (!bInit)
        enter(key);
      JboEntity eo = key.getOwningEntity();
      if (eo != null) {
        mAttrs = new JboAttribute[selectPanel.getSelectedItemsSize()];
        for(int i = 0; i < mAttrs.length; i++) {
          mAttrs[i] = eo.findAttributeByName((String)selectPanel.getSelectedItem(i));
        }
      }
    }
    return mAttrs;
  }

  public String getPanelName() {
    return Res.getString(10);
  }


  protected void addSummaryTreeInfo(DtuBaseTree summaryTree, MutableTreeNode pageNode)
  {
    ArrayList attrs = new ArrayList();
    for (int i = 0; i < selectPanel.getSelectedItemsSize(); i++) {
      // Resolves names through the wizard's entity, so this summary depends on the panel having
      // been built with the wizard constructor.
      JboAttribute attr = theWizard.theEntity.findAttributeByName((String)selectPanel.getSelectedItem(i));
      if (attr != null) {
        attrs.add(attr);
      }
    }
    addSummaryTreeList(summaryTree, pageNode, attrs);
  }
}
