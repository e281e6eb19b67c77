/*
 * Adds lifecycle, compatibility and endpoint URL rows to the overview tab built by
 * BaseOverviewTabPanel, and moves those three asset values between the controls and the service
 * annotation provider. The constructor hands the base class a grid row offset and then lays out
 * the three rows starting at the inherited _gridy. init fills both combo boxes after they are laid
 * out. enter selects the provider's current lifecycle and compatibility and shows its endpoint
 * URL, and leave writes all three back.
 */
package oracle.jbo.dt.jdevx.oer.panels;

import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JLabel;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.objects.oer.ServiceAnnotationProvider;
import oracle.jdevimpl.oereditor.AnnotationContext;
import oracle.jdevimpl.oereditor.AnnotationException;
import oracle.jdevimpl.oereditor.AnnotationProvider;
import oracle.jdevimpl.oereditor.OerEditorPanel;
import oracle.jdevimpl.oereditor.controls.DirtyableComboBox;
import oracle.jdevimpl.oereditor.controls.DirtyableTextField;

public class ServiceOverviewTabPanel extends BaseOverviewTabPanel {

    /**
     * Equals the three rows init adds. The base constructor receives it plus the caller's offset,
     * so a subclass passing 2 yields 5.
     */
    private static final int GRIDY_OFFSET = 3;

    private JLabel _lifecycleLabel = new JLabel();
    private DirtyableComboBox _lifecycleCombo;
    private JLabel _compatibilityLabel = new JLabel();
    private DirtyableComboBox _compatibilityCombo;
    private JLabel _endpointUrlLabel = new JLabel();
    private DirtyableTextField _endpointUrlEdit;

    public ServiceOverviewTabPanel(OerEditorPanel container) {
        this(container, 0);
    }

    /**
     * Protected so that a subclass can reserve rows of its own by passing a nonzero offset; the
     * public constructor passes 0.
     */
    protected ServiceOverviewTabPanel(OerEditorPanel container, int offset) {
        super(container, GRIDY_OFFSET + offset);

        // An AnnotationException from init is reported in a dialog with no parent component
        // instead of propagating. The panel is still constructed even if init stopped partway.
        try {
            init();
        } catch (AnnotationException ae) {
            ae.showExceptionDialog(null, Res.getString(Res.INIT_ERROR_MSG));
        }
    }

    private void init() throws AnnotationException {

        // Each combo box gets a string key alongside the container, and its entries are loaded by
        // populate at the end of init.
        _lifecycleCombo = new DirtyableComboBox(_container, "FusionApps: Lifecycle");
        _compatibilityCombo = new DirtyableComboBox(_container, "FusionApps: Compatibility");          
        _endpointUrlEdit = new DirtyableTextField(_container);

        ResourceUtils.resLabel(_lifecycleLabel, _lifecycleCombo, Res.getString(Res.LIFECYCLE_LABEL));
        ResourceUtils.resLabel(_compatibilityLabel, _compatibilityCombo, Res.getString(Res.COMPATIBILITY_LABEL));
        ResourceUtils.resLabel(_endpointUrlLabel, _endpointUrlEdit, Res.getString(Res.ENDPOINT_URL_LABEL));

        // Each row puts the label in column 0 and the control in column 1 on the current _gridy,
        // and only the control's add post-increments it. With a starting value of r, the rows land
        // at r, r+1 and r+2.
        add(_lifecycleLabel, new GridBagConstraints(0, _gridy, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(6, 0, 0, 0), 0, 0));
        add(_lifecycleCombo, new GridBagConstraints(1, _gridy++, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(6, 8, 0, 0), 0, 0));
        
        add(_compatibilityLabel, new GridBagConstraints(0, _gridy, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(6, 0, 0, 0), 0, 0));
        add(_compatibilityCombo, new GridBagConstraints(1, _gridy++, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(6, 8, 0, 0), 0, 0));
        
        add(_endpointUrlLabel, new GridBagConstraints(0, _gridy, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(6, 0, 0, 0), 0, 0));
        add(_endpointUrlEdit, new GridBagConstraints(1, _gridy++, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(6, 8, 0, 0), 0, 0));

        // Filled after layout; any AnnotationException raised here reaches the constructor's
        // catch.
        _lifecycleCombo.populate();
        _compatibilityCombo.populate();
    }

    @Override
    public void enter(AnnotationContext annotationContext) throws AnnotationException {
        super.enter(annotationContext);

        AnnotationProvider provider = annotationContext.getAnnotationProvider();
        ServiceAnnotationProvider sap = (ServiceAnnotationProvider)provider;
        // The provider's values are selected as given, while leave casts the selections back to
        // String when storing them.
        _lifecycleCombo.setSelectedItem(sap.getAssetLifecycle());
        _compatibilityCombo.setSelectedItem(sap.getAssetCompatibility());
        _endpointUrlEdit.setText(sap.getAssetEndpointURL());                   
    }

    @Override
    public void leave(AnnotationContext annotationContext) throws AnnotationException {
        super.leave(annotationContext);

        AnnotationProvider provider = annotationContext.getAnnotationProvider();
        ServiceAnnotationProvider sap = (ServiceAnnotationProvider)provider;
        // The endpoint text is stored exactly as typed, with no trimming or checking.
        sap.setAssetLifecycle((String)_lifecycleCombo.getSelectedItem());
        sap.setAssetCompatibility((String)_compatibilityCombo.getSelectedItem());
        sap.setAssetEndpointURL(_endpointUrlEdit.getText());
    }
}
