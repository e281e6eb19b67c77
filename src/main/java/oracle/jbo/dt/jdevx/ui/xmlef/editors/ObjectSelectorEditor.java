/*
 * Dialog editor that lets the user pick a business-component object from a tree panel and stores
 * the object's full name as the property text. Subclasses supply the panel by overriding
 * createObjectSelectorPanel; the base version returns null, so createEditorPanel returns null as
 * well. The panel opens on the edited object's application and preselects that object, then moves
 * the selection to the object named by the current text when the application finds it.
 * savePanelValue writes back the chosen object's full name only after the superclass save
 * succeeds.
 */
package oracle.jbo.dt.jdevx.ui.xmlef.editors;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.tree.panel.DtuBaseObjectPanel;

public class ObjectSelectorEditor
  extends DialogEditor {
    public ObjectSelectorEditor() {
    }

    protected DtuBaseObjectPanel createObjectSelectorPanel() {
        return null;
    }

    protected DtuWizardPanel createEditorPanel() {
        DtuBaseObjectPanel panel = createObjectSelectorPanel();
        if (panel != null) {
            JboBaseObject object = getJboObject();
            if (object != null) {
                JboApplication app = object.getApplication();
                panel.setApplication(app);
                panel.enter(object);
                panel.getTree().setSelectedObject(object);
                String objName = this.getAsText();
                JboBaseObject obj =
                    (JboBaseObject)app.findObjectByName(objName);
                if (obj != null) {
                    panel.getTree().setSelectedObject(obj);

                }
            }
        }
        return panel;
    }

    protected boolean savePanelValue() {
        if (super.savePanelValue()) {
            JboBaseObject object2 =
                ((DtuBaseObjectPanel)panel).getBaseObject();
            setAsText(object2.getFullName());
            return true;
        }
        return false;
    }
}
