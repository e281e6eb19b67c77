/*
 * Shows and edits the annotation data of one service parameter type: a read-only type field, a
 * hyperlink to the SDO of the view object behind the type, and an editable description. enter
 * finds the parameter row through the service annotation provider by the owner's name and the type
 * name, and fills the type and description from that row. The link is shown only when the type
 * names a view object. leave repeats the same lookup and writes back just the description. The
 * type field's label comes from the overridable getLabel.
 */
package oracle.jbo.dt.jdevx.oer.panels;

import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JLabel;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.jdevx.oer.ServiceAssetEditor;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecRefHyperLink;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboSDOServiceSupport;
import oracle.jbo.dt.objects.JboType;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.oer.ServiceAnnotationProvider;
import oracle.jdeveloper.oer.Row;
import oracle.jdevimpl.oereditor.AnnotationContext;
import oracle.jdevimpl.oereditor.AnnotationException;
import oracle.jdevimpl.oereditor.AnnotationPanel;
import oracle.jdevimpl.oereditor.OerEditorPanel;
import oracle.jdevimpl.oereditor.UIUtils;
import oracle.jdevimpl.oereditor.controls.DirtyableTextArea;
import oracle.jdevimpl.oereditor.controls.ReadOnlyTextField;
import oracle.jdevimpl.oereditor.res.OerEditorBundle;

public class ServiceParameterPanel extends AnnotationPanel {

    protected OerEditorPanel _container;

    private JLabel _parameterTypeLabel = new JLabel();
    private ReadOnlyTextField _parameterTypeEdit = new ReadOnlyTextField();
    private JLabel _referenceSDOLabel = new JLabel();
    private JecRefHyperLink _referenceSDOLink = new JecRefHyperLink();
    private JLabel _descriptionLabel = new JLabel();
    /**
     * Created in init because it needs _container, which is still null while field initializers
     * run.
     */
    private DirtyableTextArea _descriptionEdit;

    public ServiceParameterPanel(OerEditorPanel oerEditorPanel) {
        super();
        _container = oerEditorPanel;
        init();
    }

    private void init() {
        UIUtils.initTabComponent(this);

        _descriptionEdit = new DirtyableTextArea(_container);

        // getLabel is called here, during construction, so an override runs before its subclass's
        // own fields are initialized and must not depend on them.
        ResourceUtils.resLabel(_parameterTypeLabel, _parameterTypeEdit, getLabel());
        ResourceUtils.resLabel(_referenceSDOLabel, _referenceSDOLink, Res.getString(Res.REFERENCE_SDO_LABEL));
        ResourceUtils.resLabel(_descriptionLabel, _descriptionEdit, OerEditorBundle.get("DESCRIPTION_LABEL"));

        // The rows are 0 for the type, 1 for the SDO link, 2 for the description label and 3 for
        // the description area, which spans both columns and takes the extra height.
        int gridy = 0;
        add(_parameterTypeLabel, new GridBagConstraints(0, gridy, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        add(_parameterTypeEdit, new GridBagConstraints(1, gridy++, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 8, 0, 0), 0, 0));
        add(_referenceSDOLabel, new GridBagConstraints(0, gridy, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(6, 0, 0, 0), 0, 0));
        add(_referenceSDOLink, new GridBagConstraints(1, gridy++, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(6, 8, 0, 0), 0, 0));
        add(_descriptionLabel, new GridBagConstraints(0, gridy++, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(6, 0, 0, 0), 0, 0));
        add(_descriptionEdit, new GridBagConstraints(0, gridy++, 2, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(6, 0, 0, 0), 0, 0));

    }

    /**
     * Label text for the type field; a subclass overrides it to relabel that field.
     */
    protected String getLabel() {
        return Res.getString(Res.PARAMETER_TYPE_LABEL);
    }

    @Override
    public void enter(AnnotationContext annotationContext) throws AnnotationException {
        super.enter(annotationContext);

        JboType type = ServiceAssetEditor.getJboType(annotationContext);
        ServiceAnnotationProvider assetProvider = (ServiceAnnotationProvider)annotationContext.getAnnotationProvider();
        // The row is keyed by the owner's name plus the type name and is passed to the getters
        // without a null check.
        Row assetBO = assetProvider.findAssetParameter(type.getObjectOwner().getName(), type.getName());
        _parameterTypeEdit.setText(assetProvider.getParameterType(assetBO));
        _descriptionEdit.setText(assetProvider.getParameterDescription(assetBO));

        // A null view object name leaves nothing to link to, so the link is hidden. Otherwise it
        // is made visible again, because an earlier call may have hidden it.
        String voName = type.getVoName();
        if (voName == null) {
            _referenceSDOLink.setVisible(false);
        } else {
            // The view is looked up by name in the application module two steps up the owner
            // chain: from the type to its owner, and then to that owner's owner.
            JboView view = JboSDOServiceSupport.findViewInAM(voName, (JboAppModule)type.getObjectOwner().getObjectOwner());
            _referenceSDOLink.setVisible(true);
            // The link opens the view's XML file and displays the view's full SDO class name.
            _referenceSDOLink.setURL(view.getXMLFileURL());
            _referenceSDOLink.setText(view.getFullSDOClassName());
        }
    }

    @Override
    public void leave(AnnotationContext annotationContext) throws AnnotationException {
        super.leave(annotationContext);

        JboType type = ServiceAssetEditor.getJboType(annotationContext);
        ServiceAnnotationProvider sap = (ServiceAnnotationProvider)annotationContext.getAnnotationProvider();
        Row assetBO = sap.findAssetParameter(type.getObjectOwner().getName(), type.getName());
        // When no matching row exists, the edited description is not saved.
        if (assetBO != null)
            sap.setParameterDescription(assetBO, _descriptionEdit.getText());
    }
}
