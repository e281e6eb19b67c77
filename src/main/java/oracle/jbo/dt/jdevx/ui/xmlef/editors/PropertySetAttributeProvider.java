/*
 * Supplies the choices for a property-set attribute. The choices are the property set names of the
 * application tied to the IDE's active project, each wrapped as a plain value item, and entry is
 * restricted to that list. With no application or no names, the list is empty. Each item gets a
 * default list cell renderer whose accessible text is the item's display text.
 */
package oracle.jbo.dt.jdevx.ui.xmlef.editors;

import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListCellRenderer;
import javax.swing.ListCellRenderer;

import oracle.bali.xml.util.AttributeValueItem;
import oracle.bali.xml.util.AttributeValueItemProvider2;
import oracle.bali.xml.util.DefaultAttributeValueItem;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.ui.main.DtuUtil;

public class PropertySetAttributeProvider
    implements AttributeValueItemProvider2 {
    public List getAttributeValueItems() {
        ArrayList psList = new ArrayList();
        Project proj = Ide.getActiveProject();
        JboApplication app =
            JdvApplication.findApplicationInstance(proj);

        if (app != null) {
            // Names are read by index and cast to String, so the list has to hold only strings.
            ArrayList psNames = app.getPropertySetNames();
            if (psNames != null) {
                for (int i = 0; i < psNames.size(); i++) {
                    String psName = (String)psNames.get(i);
                    psList.add(new DefaultAttributeValueItem(psName));
                }
            }
        }
        return psList;
    }

    public boolean hasCustomRenderer() {
        return true;
    }

    public ListCellRenderer getCustomListCellRenderer(AttributeValueItem item) {
        DefaultListCellRenderer dlr = new DefaultListCellRenderer();
          DtuUtil.setComponentAccessibleText(dlr, item.getDisplayText());
        return dlr;
    }

    public boolean isConstrainedToEnumeration() {
        return true;
    }

}
