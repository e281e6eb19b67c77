/*
 * An abstract attribute-settings panel for a domain wizard. It keeps the domain being edited and
 * adds a column-type combo box. Each time the panel is entered, it fills the attribute-type combo
 * and then the column-type combo, but only when each one is empty. It then hands off to the
 * superclass. The column-type choices depend on the selected attribute type, so the two combos
 * must be filled in that order.
 */
package oracle.jbo.dt.ui.domain;

import java.awt.event.ItemListener;

import javax.swing.JComboBox;

import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.ui.entity.AttributeSettingsPanel;
import oracle.jbo.dt.ui.main.DtuUtil;

public abstract class DOAttrSettingsPanel extends AttributeSettingsPanel implements ItemListener
{
  /**
   * The domain whose settings are shown. It may be null, and then the combos fall back to their
   * default selections.
   */
  JboDomain theObj = null;
  /**
   * Holds the database column types offered for the currently selected attribute type.
   * PopulateColumnTypeCombo rebuilds it.
   */
  JComboBox columnTypeCombo = new JComboBox();

  public DOAttrSettingsPanel(DOWizard theWizard, JboDomain theDomain)
  {
    super(theWizard);
    theObj = theDomain;
  }
  
  public void enter(NamedObject obj)
  {
    // The attribute-type combo is filled first because PopulateColumnTypeCombo reads its
    // selection. A subclass that fills it in advance skips the fixed list below.
    if (domainCombo.getItemCount()==0)
    {
      PopulateAttrTypeCombo();
    }
    if (columnTypeCombo.getItemCount()==0)
      PopulateColumnTypeCombo();
    super.enter(obj);
  }

  protected void PopulateAttrTypeCombo()
  {
    try
    {
      DtuUtil.comboRemoveAllItems(domainCombo);

      domainCombo.addItem("String");
      domainCombo.addItem("Char");
      domainCombo.addItem("Number");
      domainCombo.addItem("Integer");
      domainCombo.addItem("Long");
      domainCombo.addItem("Short");
      domainCombo.addItem("Double");
      domainCombo.addItem("Float");
      domainCombo.addItem("Date");
      domainCombo.addItem("Byte");
      domainCombo.addItem("Boolean");
      
      domainCombo.setSelectedItem(theObj!=null?theObj.getType():"String");
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  protected void PopulateColumnTypeCombo()
  {
    try
    {
      DtuUtil.comboRemoveAllItems(columnTypeCombo);

      // If nothing is selected, the list stays empty, but the domain's stored column type is still
      // selected below.
      Object sel = domainCombo.getSelectedItem();
      if (sel != null)
      {
        String theAttrType = sel.toString();
        // These names are matched case-sensitively, while the later branches ignore case. For
        // example, "Integer" gets NUMBER and FLOAT, but "integer" falls through to the full list.
        if(theAttrType.equals("Float") || theAttrType.equals("Number") || theAttrType.equals("Double") ||
           theAttrType.equals("Integer") || theAttrType.equals("Short") || theAttrType.equals("Long") ||
           theAttrType.equals("BigInteger"))
        {
          columnTypeCombo.addItem("NUMBER");
          columnTypeCombo.addItem("FLOAT");
        }
        else if(theAttrType.equalsIgnoreCase("Char") || theAttrType.equalsIgnoreCase("String"))
        {
          columnTypeCombo.addItem("VARCHAR2");
          columnTypeCombo.addItem("CHAR");
          columnTypeCombo.addItem("NCHAR");
          columnTypeCombo.addItem("NVARCHAR2");
          columnTypeCombo.addItem("CLOB");
          columnTypeCombo.addItem("NCLOB");
        }
        else if(theAttrType.equalsIgnoreCase("Date"))
        {
          columnTypeCombo.addItem("DATE");
        }
        else if(theAttrType.equalsIgnoreCase("Time"))
        {
          columnTypeCombo.addItem("TIME");
        }
        else
        {
          columnTypeCombo.addItem("NUMBER");
          columnTypeCombo.addItem("FLOAT");
          columnTypeCombo.addItem("CHAR");
          columnTypeCombo.addItem("VARCHAR2");
          columnTypeCombo.addItem("NCHAR");
          columnTypeCombo.addItem("NVARCHAR2");
          columnTypeCombo.addItem("CLOB");
          columnTypeCombo.addItem("NCLOB");
          columnTypeCombo.addItem("DATE");
          columnTypeCombo.addItem("TIME");
        }
      }
      // Clearing the combo drops its selection, so the domain's column type is selected again
      // after the refill.
      if (theObj != null)
      {
        columnTypeCombo.setSelectedItem(theObj.getColumnType());
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
}
