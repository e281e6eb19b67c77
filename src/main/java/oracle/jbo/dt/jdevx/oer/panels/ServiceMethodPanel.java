/*
 * Shows and edits the annotation data of one service method: read-only fields for the async
 * operation name and the async callback operation name, plus an editable description. enter looks
 * up the method's operation row through the service annotation provider and fills all three
 * controls from it. leave looks the row up again by the same method name and writes back only the
 * description, since the async names cannot be edited here. Both methods call the superclass
 * first.
 */
package oracle.jbo.dt.jdevx.oer.panels;

import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JLabel;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.jdevx.oer.ServiceAssetEditor;
import oracle.jbo.dt.objects.JboMethod;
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

public class ServiceMethodPanel extends AnnotationPanel {

    /**
     * Editor panel handed in by the constructor and passed to the description area when that area
     * is created.
     */
    protected OerEditorPanel _container;

    private JLabel _asyncNameLabel = new JLabel();
    private ReadOnlyTextField _asyncNameEdit = new ReadOnlyTextField();
    private JLabel _asyncCallbackNameLabel = new JLabel();
    private ReadOnlyTextField _asyncCallbackNameEdit = new ReadOnlyTextField();
    private JLabel _descriptionLabel = new JLabel();
    /**
     * Built in init rather than at its declaration, because it needs _container, which is still
     * null while field initializers run.
     */
    private DirtyableTextArea _descriptionEdit;

    public ServiceMethodPanel(OerEditorPanel oerEditorPanel) {
        super();
        _container = oerEditorPanel;
        // Must follow the assignment above so that init sees a non-null container.
        init();
    }

    private void init() {
        UIUtils.initTabComponent(this);

        _descriptionEdit = new DirtyableTextArea(_container);

        ResourceUtils.resLabel(_asyncNameLabel, _asyncNameEdit, Res.getString(Res.ASYNC_NAME_LABEL));
        ResourceUtils.resLabel(_asyncCallbackNameLabel, _asyncCallbackNameEdit, Res.getString(Res.ASYNC_CALLBACK_NAME_LABEL));
        ResourceUtils.resLabel(_descriptionLabel, _descriptionEdit, OerEditorBundle.get("DESCRIPTION_LABEL"));

        // Two-column grid: labels go in column 0, and values go in column 1 with weightx 1.0 so
        // they stretch. The rows come out as 0 for the async name, 1 for the callback name, 2 for
        // the description label and 3 for the description area.
        int gridy = 0;
        add(_asyncNameLabel, new GridBagConstraints(0, gridy, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        add(_asyncNameEdit, new GridBagConstraints(1, gridy++, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 8, 0, 0), 0, 0));
        add(_asyncCallbackNameLabel, new GridBagConstraints(0, gridy, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(6, 0, 0, 0), 0, 0));
        add(_asyncCallbackNameEdit, new GridBagConstraints(1, gridy++, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(6, 8, 0, 0), 0, 0));
        add(_descriptionLabel, new GridBagConstraints(0, gridy++, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(6, 0, 0, 0), 0, 0));
        // The area spans both columns and is the only component with weighty 1.0, so it takes all
        // extra vertical space.
        add(_descriptionEdit, new GridBagConstraints(0, gridy++, 2, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(6, 0, 0, 0), 0, 0));

    }

    @Override
    public void enter(AnnotationContext annotationContext) throws AnnotationException {
        super.enter(annotationContext);

        JboMethod method = ServiceAssetEditor.getJboMethod(annotationContext);
        ServiceAnnotationProvider assetProvider = (ServiceAnnotationProvider)annotationContext.getAnnotationProvider();
        // The operation row is keyed by the method name and is handed to the provider's getters
        // without a null check.
        Row operationRow = assetProvider.findAssetOperation(method.getName());
        _asyncNameEdit.setText(assetProvider.getAsyncOperationName(operationRow));
        _asyncCallbackNameEdit.setText(assetProvider.getAsyncCallbackOperationName(operationRow));
        _descriptionEdit.setText(assetProvider.getOperationDescription(operationRow));

    }

    @Override
    public void leave(AnnotationContext annotationContext) throws AnnotationException {
        super.leave(annotationContext);

        JboMethod method = ServiceAssetEditor.getJboMethod(annotationContext);
        ServiceAnnotationProvider assetProvider = (ServiceAnnotationProvider)annotationContext.getAnnotationProvider();

        Row operationRow = assetProvider.findAssetOperation(method.getName());
        // Writing is skipped when no operation row exists for the method, and the edited
        // description is then dropped.
        if (operationRow != null) {
            assetProvider.setOperationDescription(operationRow, _descriptionEdit.getText());
        }

    }
}
