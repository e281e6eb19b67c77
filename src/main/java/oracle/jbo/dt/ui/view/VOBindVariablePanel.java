/*
 * Editor for one view-object bind variable that adds two controls to the generic variable panel: a
 * Required check box and, when the view's binding style is not 2, an Indices field. Required maps
 * to the variable kind: checked writes "where" and unchecked writes "viewcriteria". updateControls
 * reads the kind into the box and updateVariable writes it back. The Indices field is created the
 * first time it is needed and is stored as the variable's int[] extended data. leave warns about a
 * positional variable with no indices but still returns the base result.
 */
package oracle.jbo.dt.ui.view;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.StringTokenizer;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.Variable;
import oracle.jbo.VariableManager;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboException;
import oracle.jbo.dt.objects.JboVariableHelper;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.misc.DtmVariablePanel;
import oracle.jbo.dt.util.GridConstraints;

public class VOBindVariablePanel extends DtmVariablePanel {
  protected JboView theObject = null;
  protected JLabel mIndicesLabel = null;
  protected JTextField mIndicesEdit = null;
  protected DtuHintText mIndicesHint = null;
  protected JCheckBox requiredCB = new JCheckBox();

  public VOBindVariablePanel(DtuWizard theWizard, JboView obj,
                             VariableManager varMgr, JboVariableHelper varh,
                             ArrayList attrs, JboApplication app) {
    super(theWizard, varMgr, varh, attrs, app);
    theObject = obj;


    ResourceUtils.resButton(requiredCB, Res.getString(Res.REQUIRED_CHECKBOX));
    DtuUtil.setComponentAccessibleText(requiredCB,
                                       Res.getString(Res.ATTRIBUTE) +
                                       " " + requiredCB.getText());
    // Starts checked, and updateControls resets it for each variable.
    requiredCB.setSelected(true);


    // This is where attrCheckPanel is placed in attributePanel, and the check box is then put
    // inside it.
    attributePanel.add(attrCheckPanel,
                       new GridConstraints(1, 10, 2, 1, 1.0, 1.0,
                                           GridBagConstraints.WEST,
                                           GridBagConstraints.BOTH,
                                           new Insets(15, 20, 0, 0), 0, 0));
    attrCheckPanel.add(requiredCB,
                       new GridConstraints(1, 0, 1, 1, 1.0, 0.0,
                                           GridBagConstraints.WEST,
                                           GridBagConstraints.HORIZONTAL,
                                           new Insets(0, 0, 0, 0), 0, 0));
  }

  public void setWizardObject(JboApplication app, JboBaseObject object) {
    super.setWizardObject(app, object);
    theObject = (JboView)object;
  }


  /**
   * The code treats binding style 2 as named mapping. For any other style, a variable without
   * indices only triggers an error dialog; bRet is returned unchanged, so leaving is not blocked.
   */
  public boolean leave(int fromWhere) {
    boolean bRet = super.leave(fromWhere);
    if (bRet) {
      boolean bNamedMapping =
        (theObject.getBindingStyle() == 2);
      if (!bNamedMapping) {
        Variable attr = varHelper.getVariable();
        if (attr.getExtendedData() == null) {
          DtuUtil.errorMessageDialog(this, Res.getString(Res.MISSING_INDICES) +
                                     "\n\n" + attr.getName(), null);
        }
      }
    }
    return bRet;
  }


  public void updateControls(JboVariableHelper varH) {
    setIndicesInfoVisible();
    Variable var = varH.getVariable();
    // Only the kind "viewcriteria" clears the box; any other kind, or a null variable, leaves it
    // checked.
    if (var != null && "viewcriteria".equals(var.getVariableKind()))
      requiredCB.setSelected(false);
    else
      requiredCB.setSelected(true);

    // The name field is editable only for base-type variables. The Indices controls are refreshed
    // before the base class updates its own controls.
    txtAttrName.setEnabled(varH.getType() == JboVariableHelper.TYPE_BASE);

    super.updateControls(varH);
  }

  /**
   * Creates the Indices controls the first time a positional view needs them. When the view
   * switches to named mapping, the existing controls are hidden, not removed.
   */
  protected void setIndicesInfoVisible() {
    boolean bNamedMapping =
      (theObject.getBindingStyle() == 2);
    if (!bNamedMapping) {
      if (mIndicesEdit == null)
        initIndicesEdit();
      mIndicesEdit.setVisible(true);
      loadIndexArrayEdit(varHelper);
    }
    if (mIndicesEdit != null) {
      mIndicesEdit.setVisible(!bNamedMapping);
      mIndicesLabel.setVisible(!bNamedMapping);
      mIndicesHint.setVisible(!bNamedMapping);
    }
  }

  /**
   * Called only while mIndicesEdit is null, so the three components are added to attributePanel
   * once.
   */
  protected void initIndicesEdit() {
    mIndicesEdit = new JTextField();
    mIndicesLabel = new JLabel();
    mIndicesHint = new DtuHintText();

    ResourceUtils.resLabel(mIndicesLabel, mIndicesEdit,
                           Res.getString(Res.INDICES));
    mIndicesHint.setText(Res.getString(Res.INDICES_EX),
                         1);
    mIndicesEdit.setToolTipText(Res.getString(Res.INDICES_HINT));

    attributePanel.add(mIndicesLabel,
                       new GridConstraints(0, 7, 1, 1, 0.0, 0.0,
                                           GridBagConstraints.WEST,
                                           GridBagConstraints.NONE,
                                           new Insets(5,
                                                      5, 0, 0), 0, 0));

    attributePanel.add(mIndicesEdit,
                       new GridConstraints(1, 7, 1, 1, 1.0, 0.0,
                                           GridBagConstraints.EAST,
                                           GridBagConstraints.HORIZONTAL,
                                           new Insets(5,
                                                      12, 0, 0), 0, 0));


    attributePanel.add(mIndicesHint,
                       new GridConstraints(1, 8, 3, 1, 1.0, 0.0,
                                           GridBagConstraints.WEST,
                                           GridBagConstraints.HORIZONTAL,
                                           new Insets(5, 12, 0, 0), 0, 0));
  }

  /**
   * The base values are saved first, then the indices, then the kind. A bad index throws out of
   * saveIndexArray, so the kind is then left unchanged.
   */
  public void updateVariable(JboVariableHelper varHelper) throws Exception {
    super.updateVariable(varHelper);
    saveIndexArray(varHelper);

    // Required variables are of kind "where", optional ones of kind "viewcriteria"
    Variable attr = varHelper.getVariable();
    if (requiredCB.isSelected())
      attr.setVariableKind("where");
    else
      attr.setVariableKind("viewcriteria");
  }


  /**
   * This method loads the indices entered for a nested variable into an edit box. This method should only
   * be called if the named mapping binding style is not used in the view object, indicating we will bind by position.
   * Bind variables may also be nested inside a top level bind variable, such that they must be located using
   * array indices to drill down through each level of attribute or group name.
   */
  protected void loadIndexArrayEdit(JboVariableHelper varHelper) {
    // Does nothing while the field is missing or hidden. An array of [0, 3, 2] becomes "0, 3, 2",
    // and no array gives an empty field.
    if (mIndicesEdit != null && mIndicesEdit.isVisible()) {
      String indicesText = ""; // will be something like 0,3,2 meaning first top level, second level, child
      Variable attr = varHelper.getVariable();
      int[] indexArray = (int[])attr.getExtendedData();
      if (indexArray != null) {
        for (int i = 0; i < indexArray.length; i++) {
          if (i > 0)
            indicesText += ", ";
          indicesText += "" + indexArray[i];
        }
      }
      mIndicesEdit.setText(indicesText);
    }
  }


  /**
   * This method saves the indices entered in the edit box as the variable's extended data
   */
  protected void saveIndexArray(JboVariableHelper varHelper) {
    // Splits the text on commas and trims each token. StringTokenizer skips empty tokens, so
    // "1,,2" gives [1, 2], while " , " yields blank tokens that fail to parse and raise the
    // INVALID_INDEX error. Empty text, or text with no tokens such as ",", clears the extended
    // data to null.
    if (mIndicesEdit != null && mIndicesEdit.isVisible()) {
      ArrayList indices = null;
      String text = mIndicesEdit.getText();
      StringTokenizer st = new StringTokenizer(text, ",", false);
      if (text.length() > 0) {
        indices = new ArrayList();
        while (st.hasMoreTokens()) {
          String val = st.nextToken().trim();
          try {
            Integer intVal = Integer.valueOf(val);
            intVal.intValue();
            indices.add(intVal);
          } catch (NumberFormatException ex) {
            JboException.throwException(Res.getString(Res.INVALID_INDEX) +
                                        "\n\n" + val, null, null);
          }
        }
      }
      Variable attr = varHelper.getVariable();
      // Copies the list into an int[], the type loadIndexArrayEdit casts the extended data back
      // to.
      if (indices != null && indices.size() > 0) {
        int[] indexArray = new int[indices.size()];
        for (int i = 0; i < indices.size(); i++) {
          Integer intVal = (Integer)indices.get(i);
          indexArray[i] = intVal.intValue();
        }
        attr.setExtendedData(indexArray);
      } else
        attr.setExtendedData(null);
    }
  }
}
