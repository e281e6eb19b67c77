/*
 * Displays, read-only, the service interface details of an entity on a wizard page: the service
 * name, the SDO name and the create, update, delete, get, find and process operation names. The
 * constructor runs jbInit once. jbInit gives text to nine labels, lays them out with their fields
 * as label/field pairs in a grid, and turns editing off for every field. Each call to enter stores
 * the given entity and copies the names from its data source into the fields, but only when that
 * source is a JboDataSourceSI.
 */
package oracle.jbo.dt.ui.entity;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JTextField;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboDataSourceSI;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.ui.main.dlg.DtiWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

/**
 * Shows Service Interface type information of the given EO
 */

public class SIEOInfoPanel extends DtuWizardPanel {
    /**
     * Each label belongs to the text field declared right after it; jbInit keeps the two together
     * by giving them the same Res text call and the same grid row.
     */
    private JLabel mServiceLabel = new JLabel();

    /**
     * The user cannot type here because jbInit turns editing off; the text comes only from
     * populateServiceEntityInfo.
     */
    private JTextField mServiceEdit = new JTextField();

    private JLabel mSDOLable = new JLabel();

    private JTextField mSDOEdit = new JTextField();

    private JLabel mInsertOpLabel = new JLabel();

    private JTextField mInsertOpEdit = new JTextField();

    private JLabel mUpdateOpLabel = new JLabel();

    private JTextField mUpdateOpEdit = new JTextField();

    private JLabel mDeleteOpLabel = new JLabel();

    private JTextField mDeleteOpEdit = new JTextField();

    private JLabel mGetByKeyOpLabel = new JLabel();

    private JTextField mGetByKeyOpEdit = new JTextField();

    private JLabel mFindOpLabel = new JLabel();

    private JTextField mFindOpEdit = new JTextField();

    private JLabel mProcessOpLabel = new JLabel();

    private JTextField mProcessOpEdit = new JTextField();

    private JLabel mProcessSumOpLabel = new JLabel();

    private JTextField mProcessSumOpEdit = new JTextField();

    /**
     * Entity last handed to enter; populateServiceEntityInfo reads its data source, so enter must
     * set it before that method runs.
     */
    private JboEntity mEntity;

    /**
     * Builds the page at once through jbInit; an exception thrown while building is printed and
     * not rethrown, so the constructor still returns a panel, possibly only partly laid out.
     */
    public SIEOInfoPanel(DtiWizard dtuWizard) {
        super();
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets label text for all nine pairs, places each pair in its grid row and makes every field
     * read-only.
     */
    public final void jbInit() throws Exception {
        // Each call passes a label, its own field and the Res text for that label, so text and
        // field stay matched pair by pair.
        ResourceUtils.resLabel(mServiceLabel, mServiceEdit,
                               Res.getString(Res.SERVICE_LABEL));
        ResourceUtils.resLabel(mSDOLable, mSDOEdit,
                               Res.getString(Res.SDO_LABEL));
        ResourceUtils.resLabel(mInsertOpLabel, mInsertOpEdit,
                               Res.getString(Res.INSERT_OP_LABEL));
        ResourceUtils.resLabel(mUpdateOpLabel, mUpdateOpEdit,
                               Res.getString(Res.UPDATE_OP_LABEL));
        ResourceUtils.resLabel(mDeleteOpLabel, mDeleteOpEdit,
                               Res.getString(Res.DELETE_OP_LABEL));
        ResourceUtils.resLabel(mGetByKeyOpLabel, mGetByKeyOpEdit,
                               Res.getString(Res.GET_BY_KEY_OP_LABEL));
        ResourceUtils.resLabel(mFindOpLabel, mFindOpEdit,
                               Res.getString(Res.FIND_OP_LABEL));
        ResourceUtils.resLabel(mProcessOpLabel, mProcessOpEdit,
                               Res.getString(Res.PROCESS_OP_LABEL));
        ResourceUtils.resLabel(mProcessSumOpLabel, mProcessSumOpEdit,
                               Res.getString(Res.PROCESS_CHANGE_SUMMARY_OP_LABEL));

        this.setLayout(new GridBagLayout());
        // HORIZONTAL fill, used for every field, stretches a field to the width of its cell but
        // never its height, so each row keeps its preferred height.
        int  resizeOnHeightOnly =
            GridBagConstraints.HORIZONTAL;               //resize horizontally only

        // Labels take 0 as the first argument, weight 0.0 and no fill; the field after each label
        // takes 1 and weight 1.0, so any spare width goes only to the field column. The second
        // argument is the row: 0 for the service pair, rising by one per pair.
        this.add(mServiceLabel,
                 new GridConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                                     GridBagConstraints.NONE,
                                     new Insets(3, 0, 3, 0), 0, 0));
        // Insets of 3 above and 3 below on every component put 6 pixels between neighbouring rows.
        this.add(mServiceEdit,
                 new GridConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                                     resizeOnHeightOnly, new Insets(3, 0, 3,
                                                                    0), 0, 0));

        this.add(mSDOLable,
                 new GridConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                                     GridBagConstraints.NONE,
                                     new Insets(3, 0, 3, 0), 0, 0));
        this.add(mSDOEdit,
                 new GridConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                                     resizeOnHeightOnly, new Insets(3, 0, 3,
                                                                    0), 0, 0));
        this.add(mInsertOpLabel,
                 new GridConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                                     GridBagConstraints.NONE,
                                     new Insets(3, 0, 3, 0), 0, 0));
        this.add(mInsertOpEdit,
                 new GridConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                                     resizeOnHeightOnly, new Insets(3, 0, 3,
                                                                    0), 0, 0));
        this.add(mUpdateOpLabel,
                 new GridConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                                     GridBagConstraints.NONE,
                                     new Insets(3, 0, 3, 0), 0, 0));

        this.add(mUpdateOpEdit,
                 new GridConstraints(1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                                     resizeOnHeightOnly, new Insets(3, 0, 3,
                                                                    0), 0, 0));
        this.add(mDeleteOpLabel,
                 new GridConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                                     GridBagConstraints.NONE,
                                     new Insets(3, 0, 3, 0), 0, 0));
        this.add(mDeleteOpEdit,
                 new GridConstraints(1, 4, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                                     resizeOnHeightOnly, new Insets(3, 0, 3,
                                                                    0), 0, 0));
        this.add(mGetByKeyOpLabel,
                 new GridConstraints(0, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                                     GridBagConstraints.NONE,
                                     new Insets(3, 0, 3, 0), 0, 0));
        this.add(mGetByKeyOpEdit,
                 new GridConstraints(1, 5, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                                     resizeOnHeightOnly, new Insets(3, 0, 3,
                                                                    0), 0, 0));
        this.add(mFindOpLabel,
                 new GridConstraints(0, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                                     GridBagConstraints.NONE,
                                     new Insets(3, 0, 3, 0), 0, 0));
        this.add(mFindOpEdit,
                 new GridConstraints(1, 6, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                                     resizeOnHeightOnly, new Insets(3, 0, 3,
                                                                    0), 0, 0));

        this.add(mProcessOpLabel,
                 new GridConstraints(0, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                                     GridBagConstraints.NONE,
                                     new Insets(3, 0, 3, 0), 0, 0));
        this.add(mProcessOpEdit,
                 new GridConstraints(1, 7, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                                     resizeOnHeightOnly, new Insets(3, 0, 3,
                                                                    0), 0, 0));
        // Row 8 is the last. A new pair would need row 9 so it does not overlap this one.
        this.add(mProcessSumOpLabel,
                 new GridConstraints(0, 8, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                                     GridBagConstraints.NONE,
                                     new Insets(3, 0, 3, 0), 0, 0));
        this.add(mProcessSumOpEdit,
                 new GridConstraints(1, 8, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                                     resizeOnHeightOnly, new Insets(3, 0, 3,
                                                                    0), 0, 0));

        mServiceEdit.setEditable(false);
        mSDOEdit.setEditable(false);
        mInsertOpEdit.setEditable(false);
        mUpdateOpEdit.setEditable(false);
        mDeleteOpEdit.setEditable(false);
        mGetByKeyOpEdit.setEditable(false);
        mFindOpEdit.setEditable(false);
        mProcessOpEdit.setEditable(false);
        mProcessSumOpEdit.setEditable(false);
    }


    /**
     * dtObject must be a non-null JboEntity. The cast fails on any other type, and
     * populateServiceEntityInfo reads the entity's data source straight away.
     */
    @Override
    public void enter(oracle.jbo.def.NamedObject dtObject) {
        mEntity = (JboEntity)dtObject;
        // Runs on every entry, so the fields follow the entity most recently passed in.
        populateServiceEntityInfo();
    }

    private final void populateServiceEntityInfo() {

        // For any other data source the fields stay as they were: empty on the first entry, or
        // still holding the names from an earlier entity.
        if (mEntity.getDataSource() instanceof JboDataSourceSI) {
            JboDataSourceSI siDS =
                (JboDataSourceSI)mEntity.getDataSource();

            // Each getter fills one field. The create operation goes into the insert field, and
            // the get operation into the get-by-key field.
            mServiceEdit.setText(siDS.getServiceName());
            mSDOEdit.setText(siDS.getSDOName());
            mInsertOpEdit.setText(siDS.getCreateOpName());
            mUpdateOpEdit.setText(siDS.getUpdateOpName());
            mDeleteOpEdit.setText(siDS.getDeleteOpName());
            mGetByKeyOpEdit.setText(siDS.getGetOpName());
            mFindOpEdit.setText(siDS.getFindOpName());
            mProcessOpEdit.setText(siDS.getProcessOpName());
            // the summary field shows the process operation name as well
            mProcessSumOpEdit.setText(siDS.getProcessOpName());
        }
    }

    /**
     * Fixed page title. Unlike the labels, it is not read from Res.
     */
    @Override
    public String getPanelName() {
        return "Service Entity Information";
    }
}
