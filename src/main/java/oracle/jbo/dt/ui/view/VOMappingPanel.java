/*
 * Wizard page that shows the query-column-to-attribute table for a view object and keeps the
 * wizard's attribute list in step with the view's SQL. updateMappingModel builds the full SQL from
 * the view's query clause and nulls its parameters. It then either reprobes the SQL through
 * VOMappingModel.setSQL or just refills the table rows, and enter, applyMappingChanges and
 * initFromObject all go through it. bValidSQL records whether the last refresh completed and gates
 * editing, the attribute-tab refresh and the write-back of attributes in leave. Domains created
 * while mapping are saved on finish and removed on cancel.
 */
package oracle.jbo.dt.ui.view;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.sql.SQLException;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JScrollPane;

import oracle.jbo.common.Diagnostic;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboAttributeList;
import oracle.jbo.dt.objects.JboConnection;
import oracle.jbo.dt.objects.JboException;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboQueryClause;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.entity.EOAttributesPanel;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

public class VOMappingPanel extends DtuWizardPanel {
  JLabel mappingLabel = new JLabel();
  protected DtuHintText mappingHint = new DtuHintText("x");

  /**
   * The model receives the label, so its transient-conversion messages are always written to the
   * status log from this panel.
   */
  VOMappingModel mappingDataModel = new VOMappingModel(mappingLabel);
  VOMappingTable mappingTable = new VOMappingTable(mappingDataModel);
  JScrollPane mappingPane = new JScrollPane(mappingTable);

  VOWizard theWizard;
  boolean bExpertMode = false;
  boolean bDirty = false;
  boolean bUpdateAttrTab = false;
  boolean bValidSQL = true;

  GridBagLayout gridBagLayout1 = new GridBagLayout();

  public VOMappingPanel(VOWizard theWizard) {
    super(theWizard);
    this.theWizard = theWizard;
    try {
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Init the panel.
   * @throws Exception
   */
  public void jbInit() throws Exception {
    this.setSize(new Dimension(417, 289));
    mappingLabel.setText(Res.getString(Res.MAP));
    mappingHint.setText(Res.getString(Res.HINT_MAPPING));
    this.setLayout(gridBagLayout1);
    this.add(mappingHint, new GridConstraints(0, 0, 2, 1, 1.0, 0.25,
                                              GridBagConstraints.WEST,
                                              GridBagConstraints.BOTH,
                                              new Insets(VOWizard.TOP_OFFSET,
        VOWizard.LEFT_OFFSET, 5, 5), 0, 0));
    this.add(mappingPane, new GridConstraints(0, 1, 2, 1, 1.0, 2.0,
                                              GridBagConstraints.CENTER,
                                              GridBagConstraints.BOTH,
                                              new Insets(2,
        VOWizard.LEFT_OFFSET, 2, 2), 0, 0));

  }

  /**
   * Set the current mapping details.
   */
  public void setCurrentMapping() {
    updateControls();
  }

  /**
   * Update the internal component contents.
   */
  private void updateControls() {
    if (bExpertMode) {
    }
  }

  /**
   * The model is reprobed unless the view is in SQL independence mode, in which case the rows are
   * only refilled from the current attributes.
   */
  public void enter(NamedObject object) {
    JboView qo = (JboView)theWizard.getObject();
    JboQueryClause query = null;
    bExpertMode = qo.isExpertMode();

    updateMappingModel(qo, !qo.isSQLIndependenceMode());

    super.enter(object);
    if (bExpertMode && bValidSQL) {
      EOAttributesPanel.updateAttributeTabs(theWizard,
                                            theWizard.addAttrPanel,
                                            mappingTable.getViewAttrsList(),
                                            theWizard.editAttrTabPanel);
    }

    // Editing is allowed only in expert mode, after a completed refresh, and for a view without a
    // super object.
    enableControls(bExpertMode && bValidSQL && qo.getSuperObject(qo) == null);
    mappingTable.setColumnSelectionAllowed(false);
    mappingTable.invalidate();
  }

  /**
   * Enable or disable the controls.
   * @param enable
   */
  private void enableControls(boolean enable) {
    setEnabled(enable);
  }

  /**
   * Gets updated details from the UI.
   */
  private JboView getUpdatedMapping() {
    return null;
  }

  /**
   * Leave the panel.
   * @param fromWhere
   */
  public boolean leave(int fromWhere) {
    // Outside expert mode, or after a failed refresh, the page is left without touching the
    // attribute list.
    if (bValidSQL && bExpertMode) {
      // Stopping the editor commits the pending cell value to the model before the list is
      // checked.
      if (mappingTable.isEditing()) {
        mappingTable.getCellEditor().stopCellEditing();
      }

      // Unmapped attributes block leaving, except when fromWhere is 2, which still writes the
      // table's list back to the view.
      if (fromWhere != 2 &&
          !mappingTable.checkViewAttrsList((JboView)theWizard.getObject())) {
        DtuUtil.messageBox(this, Res.getString(Res.UNMAPPED_ATTRS), SysIde.BTN_OK, SysIde.MSG_Error);
        return false;
      } else
        ((JboView)theWizard.getObject()).setAttributesList(mappingTable.getViewAttrsList());
    }
    return super.leave(fromWhere);
  }

  /**
   * On Cancel remove any domains that were created during the mapping
   * @param object
   */
  public boolean onCancel(NamedObject object) {
    ((VOMappingModel)mappingTable.getModel()).removeDomains();
    return true;
  }

  /**
   * On Finish save any domains that were created during the mapping
   * @param object
   */
  public boolean onFinish(NamedObject object) {
    ((VOMappingModel)mappingTable.getModel()).saveDomains();
    return true;
  }

  /**
   * Gets the name of the panel.
   */
  public String getPanelName() {
    return Res.getString(10);
  }

  public void postMappingChanges(JboView qo) {
    return;
  }

  /**
   * Gets the label used on the summary panel for this custom panel.
   * @return The label.
   */
  protected String getSummaryTreeLabel() {
    return null;
  }

  /**
   * Pending edits flagged through setDirty trigger a full reprobe and validation, and any failure
   * returns false with bDirty still set. bUpdateAttrTab carries the need to refresh attribute tabs
   * across calls until a call arrives with bDone false.
   */
  public boolean applyMappingChanges(JboView qo, boolean bDone) {
    if (bDirty) {
      if (!updateMappingModel(qo, true))
        return false;
      else if (!mappingTable.checkViewAttrsList(qo)) {
        DtuUtil.messageBox(this, Res.getString(Res.UNMAPPED_ATTRS), SysIde.BTN_OK, SysIde.MSG_Error);
        return false;
      } else if (qo.isExpertMode() && bValidSQL) {
        qo.setAttributesList(mappingTable.getViewAttrsList());
        bUpdateAttrTab = true;
      }
    }
    bDirty = false;
    if (bDone == false && bUpdateAttrTab == true) {
      EOAttributesPanel.updateAttributeTabs(theWizard,
                                            theWizard.addAttrPanel,
                                            mappingTable.getViewAttrsList(),
                                            theWizard.editAttrTabPanel);
      bUpdateAttrTab = false;
    }
    return true;
  }

  /**
   * Initializes the panel with an object.
   * @param qo
   */
  protected void initFromObject(JboView qo) {
    updateMappingModel(qo, false);
  }

  /**
   * Returns false on any error, after showing a dialog. bValidSQL becomes true only after the
   * model update succeeds.
   */
  boolean updateMappingModel(JboView qo, boolean bReset) {
    JboQueryClause query = null;
    bExpertMode = qo.isExpertMode();
    boolean bOracleBindingStyle = (qo.getBindingStyle() == 1);
    query = qo.getQueryClause(bExpertMode);
    // With no query clause nothing is probed and the method returns true, leaving bValidSQL as it
    // was.
    if (query != null) {
      JboConnection jboConn = theWizard.getApplication().getConnection();
      String sql = "";
      try {
        bValidSQL = false;
        jboConn.connect();
        ArrayList attrs = theWizard.getAttributesList();
        ArrayList usages = theWizard.getUsagesList();
        sql =
            query.getFullSql(usages, (JboAttributeList)attrs, false,
                             theWizard.getApplication());
        // An empty query falls back to the super view's query clause, built with the same usages
        // and attributes.
        if (sql.length() == 0) {
          JboView superVO = (JboView)qo.getSuperObject(qo);
          if (superVO != null) {
            JboQueryClause superQuery =
                superVO.getQueryClause(bExpertMode);
            sql =
                superQuery.getFullSql(usages, (JboAttributeList)attrs,
                                      false);
          }
        }
        // Parameters are replaced with null text before probing, and the model also binds null to
        // any placeholders still left.
        sql =
            JboQueryClause.replaceParametersWithNull(sql, bOracleBindingStyle);
        bValidSQL = false;

        // Domains created during a rebuild go into the view's package, or into the wizard's
        // container when the view has none.
        JboPackage pkg = qo.getPackage() != null ? qo.getPackage() : theWizard.getContainer();
        // bReset chooses between a full metadata probe that may rebuild attrs and a plain refill
        // of table rows from the current list.
        boolean bValue =
            bReset ? mappingDataModel.setSQL(qo, attrs, sql,
                                             jboConn.getConnection(),
                                             theWizard.getApplication(),
                                             pkg,
                                             theWizard.getPackageName())
            : mappingDataModel.populateTableRows(attrs, sql);
        if (bValue) {
          mappingTable.setView(theWizard.getViewName(), usages, attrs);
          bValidSQL = true;
        }

      } catch (SQLException ex) {
        Diagnostic.println(sql);
        DtuUtil.errorMessageDialog(theWizard.getDialog(),
                                   Res.getString(Res.DEFAULTSQLERROR) + "\n\n" +
                                   ex.getMessage(),
                                   null);
        return false;
      } catch (JboException ex) {
        DtuUtil.errorMessageDialog(theWizard.getDialog(), ex.getMessage(),
                                   null);
        return false;
      } catch (Exception ex) {
        query = qo.getQueryClause(bExpertMode);
        DtuUtil.errorMessageDialog(theWizard.getDialog(), Res.getString(Res.DEFAULTSQLERROR), ex);
        return false;
      }
    }
    return true;
  }

  protected void setDirty(boolean bChanged) {
    bDirty = bChanged;
  }
}
