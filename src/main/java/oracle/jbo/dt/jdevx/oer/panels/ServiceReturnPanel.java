/*
 * Reuses the parameter panel's fields and behavior for a return type, changing only the label of
 * the type field.
 */
package oracle.jbo.dt.jdevx.oer.panels;

import oracle.jdevimpl.oereditor.OerEditorPanel;

public class ServiceReturnPanel extends ServiceParameterPanel {
    public ServiceReturnPanel(OerEditorPanel oerEditorPanel) {
        super(oerEditorPanel);
    }

    @Override
    protected String getLabel() {
        return Res.getString(Res.RETURN_TYPE_LABEL);
    }

}
