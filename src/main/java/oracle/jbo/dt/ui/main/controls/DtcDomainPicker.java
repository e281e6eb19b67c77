/*
 * Builds a type label, combo box and browse button that a caller places into its own layout.
 * selectDomain clears and refills the combo with the application's attribute types, then selects
 * the given type. The browse button opens a chooser for DomainInterface subclasses and selects the
 * class picked when the dialog is applied. The combo tooltip is then set to the full type name.
 */
package oracle.jbo.dt.ui.main.controls;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuMenuManager;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;
import oracle.jbo.dt.ui.main.misc.DtmSubClassesPanel;

/**
 *  Label, combobox and browse button for selecting the attribute type.
 */
public final class DtcDomainPicker
{
  private JLabel       lblAttrType   = new JLabel();
  private JComboBox    domainCombo   = new JComboBox();
  private JButton      browserDomainBtn = new JButton();
  private JboApplication mApp        = null;
  private String currentDomain       = null;

  public DtcDomainPicker(JboApplication app, String currentDomain)
  {
     mApp = app;
     this.currentDomain = currentDomain;
     jbInit();
  }

  public JLabel getLabel()
  {
    return lblAttrType;
  }

  public JComboBox getComboBox()
  {
    return domainCombo;
  }

  public JButton getBrowserButton()
  {
    return browserDomainBtn;
  }
  
  private void jbInit()
  {
    selectDomain(currentDomain);
    DtuUtil.initNarrowButton(browserDomainBtn, oracle.jbo.dt.ui.entity.Res.getString(oracle.jbo.dt.ui.entity.Res.PKBROWSE_));
    ResourceUtils.resLabel(lblAttrType, domainCombo.getEditor().getEditorComponent(), oracle.jbo.dt.ui.entity.Res.getString(oracle.jbo.dt.ui.entity.Res.TYPE_));
    browserDomainBtn.addActionListener(new ButtonActionListener());
  }
  
  private class ButtonActionListener implements ActionListener {

      public void actionPerformed(ActionEvent e) {
          importDomain();
      }
  }

  /**
   * Returns the chosen class name, or null when the dialog is not applied or nothing is selected.
   */
  private String importDomain()
  {
    String domainName = null;
    
    try
    {
      DtmSubClassesPanel subpanel = DtuMenuManager.getInstance().createSubClassesPanel(
                                      mApp, "oracle.jbo.domain.DomainInterface", "Domain", true);
      DtuWizardPanelDialog dlg = new DtuWizardPanelDialog(SysIde.getIdeFrame(),
                                        subpanel, mApp, true, true); 
      dlg.doNotSaveObject();
      dlg.setSubDlg(true);
      
      dlg.showSubDialog();
      
      // Only an applied dialog changes the selection; cancelling keeps the current type.
      if (dlg.getApply())
      {
        domainName = subpanel.getSelectedClass();
        if (domainName != null)
          selectDomain(domainName);
      }
    }
    finally
    {
      // Runs even when the dialog throws, so the tooltip always matches whatever the combo now
      // shows.
      setDomainTooltip();
    }

    return domainName;
  }
  
  private void selectDomain(String domainName)
  {
    // The combo is rebuilt on every call, so the previous selection and items are discarded first.
    JboUtil.importType(domainName);
    DtuUtil.comboRemoveAllItems(domainCombo);
    DtuUtil.fillAttrTypes(mApp, domainCombo);
    // The DBSequence class is listed under its short name, so it is matched by toString. If no
    // item matches, the freshly filled combo is left with its default selection.
    if ("oracle.jbo.domain.DBSequence".equals(domainName))
    {
      domainName = "DBSequence";
      for (int i = 0; i < domainCombo.getItemCount(); i++)
      {
        if (domainCombo.getItemAt(i).toString().equals(domainName))
        {
          domainCombo.setSelectedIndex(i);
          return;
        }
      }
      return;
    }
    domainCombo.setSelectedItem(domainName);
  }

  private void setDomainTooltip()
  {
    String typeText = null;
    // getFieldType returns null, so the tooltip comes from the combo's selected item.
    Object dom = getFieldType();
    if (dom == null)
      dom = domainCombo.getSelectedItem();
    if (dom != null)
    {
      if (dom instanceof JboDomain)
      {
        typeText = ((JboDomain) dom).getFullClassName();
      }
      else if (dom instanceof String)
      {
        typeText = (String) dom;
        // A name without a dot is treated as an attribute type and mapped to its Java type. Any
        // failure falls back to the default hint text.
        if (typeText.indexOf('.') == -1)
        {
          try
          {
            typeText = mApp.getDTTypeMap().attrTypeToJavaType(typeText);
          }
          catch (Throwable ex)
          {
            typeText = null;
          }
        }    
      }
    }
    if (typeText == null)
      typeText = oracle.jbo.dt.ui.entity.Res.getString(oracle.jbo.dt.ui.entity.Res.SELECT_TYPE);
      
    domainCombo.setToolTipText(typeText);
  }
  
  private Object getFieldType()
  {
    return null;
  }
}
