/*
 * Wizard page listing the attributes of the view object held in wizard state so the user can pick
 * some. On entry, enter() loads the list from the state's "ViewReference" value. When the user
 * moves on, leave() joins the chosen attribute names into the state's "SelectedAttributes" value
 * before the page can be left. Errors in either step are shown in a dialog over the IDE main
 * window.
 */
package oracle.jbo.dt.common.wizard;

import java.awt.BorderLayout;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;

import oracle.ide.Ide;
import oracle.ide.help.HelpSystem;
import oracle.jbo.dt.common.controls.ViewAttributeListBox;
import oracle.jbo.dt.objects.JboViewReference;

public class WebObjectsSelectViewAttributes extends WebObjectsBasePanel {
  BorderLayout borderLayout1 = new BorderLayout();
  JPanel attrPanel = new JPanel();
  TitledBorder tborder = new TitledBorder(Res.getString(Res.MSG_CLICKATTRS));
  BorderLayout borderLayout2 = new BorderLayout();
  ViewAttributeListBox attrList = new ViewAttributeListBox();
  JScrollPane listContainer = null;
  boolean leaveNext = false;
  public WebObjectsSelectViewAttributes() {
    super(Res.getString(Res.MSG_SEL_VPROPS));
    try {
      jbInit();
    } 
    catch (Exception e) {
      e.printStackTrace();
    }
  }
  private void jbInit() throws Exception {
    setLayout(borderLayout1);
    attrPanel.setBorder(tborder);
    attrPanel.setLayout(borderLayout2);
    add(attrPanel, BorderLayout.CENTER);
    listContainer = new JScrollPane(attrList);
    attrPanel.add(listContainer, BorderLayout.CENTER);
  }

  public void enter() {
    try {
      leaveNext = false;
      BaseWizardState state = getWizardState();
      // A missing or non-JboViewReference value raises an exception here; it is shown as a dialog,
      // and super.enter() is skipped.
      JboViewReference qRef = (JboViewReference)state.getValue("ViewReference");
      attrList.setState(state);
      attrList.setViewObject(qRef);
      super.enter();
    } catch (Exception ex){
        JOptionPane.showMessageDialog(Ide.getMainWindow(), ex.getMessage(), Res.getString(Res.ERROR_MESSAGE),
                                      JOptionPane.INFORMATION_MESSAGE);
    }
  }
  public boolean leave() {
    try{ 
    int[] nSelected = attrList.getSelectedIndices();
    BaseWizardState state = getWizardState();
    // An empty selection stores the single value "*".
    if (nSelected.length == 0)
      state.putValue("SelectedAttributes", "*");
    else {
      String selAttr = null;
      // Names are joined with commas in selection-index order; for example, indices 0 and 2
      // holding "A" and "C" give "A,C".
      for (int i = 0; i < nSelected.length; i++) {
        String attrName = (String)attrList.getModel().getElementAt(nSelected[i]);
        if (selAttr == null)
          selAttr = attrName;
          else
            selAttr = selAttr + "," + attrName;
        }
        state.putValue("SelectedAttributes", selAttr);
      }
    } catch (Exception ex){
        JOptionPane.showMessageDialog(Ide.getMainWindow(), ex.getMessage(), Res.getString(Res.ERROR_MESSAGE),
                                    JOptionPane.INFORMATION_MESSAGE);
      // On error the page refuses to leave and super.leave() is not called.
      return false;
    }
    return super.leave();
  }
  
  /**
   * Opens a fixed help topic and always reports the request as handled.
   */
  public boolean help() {
    String sUrl = "ui.chm::\\wElement_propertyselection.html ";
    HelpSystem.getHelpSystem().goTo(sUrl);
    
    return true;    
  }
  
}
