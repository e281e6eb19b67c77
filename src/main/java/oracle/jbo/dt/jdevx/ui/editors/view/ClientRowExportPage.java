/*
 * Row-level variant of the export page that lists a view's row client methods followed by its row
 * exported methods, and is editable only when the view's class is generated.
 */
package oracle.jbo.dt.jdevx.ui.editors.view;

import java.util.ArrayList;

import oracle.jbo.dt.jdevx.ui.editors.common.JeoEditorPage;

public class ClientRowExportPage extends ClientExportPage {
    public ClientRowExportPage(JeoEditorPage page) {
        super(page, Res.getString(Res.CLIENT_ROW_INTERFACE),
              Res.getString(Res.HINT_ROW_EXPORT));
    }

    @Override
    protected ArrayList getExportedMethods() {

        ArrayList result = new ArrayList();
        // Client methods are added first, so they come before exported ones until the user sorts a
        // column.
        result.addAll(mModel.getExtendedRowClientMethodsList());
        result.addAll(mModel.getExtendedRowExportedMethodsList());
        return result;

    }

    @Override
    protected boolean isEditable() {
        return mModel != null ? mModel.isClassGenerated() : false;
    }
}
