/*
 * An enum editor for an attribute's queriable setting that, before storing the text, updates the
 * entity attribute's queriable flag, but only when the value actually changes.
 */
package oracle.jbo.dt.jdevx.ui.xmlef.editors.entity;

import oracle.bali.xml.util.AttributeValueItemProvider;
import oracle.jbo.dt.jdevx.ui.xmlef.editors.EnumPropertyEditor;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboEntityAttr;

public class QueriableSelectorEditor extends EnumPropertyEditor implements
        AttributeValueItemProvider {

    @Override
    public void setAsText(String text) {
        // Null on either side counts as "true", so an old null and a new "true" compare equal and
        // skip the update.
        String newText = (text == null) ? "true" : text;
        String oldText = getAsText();
        oldText = (oldText == null) ? "true" : oldText;

        if (!newText.equals(oldText)) {
            JboAttribute attr = this.getAttribute();

            if (null != attr && attr instanceof JboEntityAttr) {
                JboEntityAttr eAttr = (JboEntityAttr) attr;
                // Only the false case calls processAttrUpdateEvent; any text other than "false"
                // sets queriable to true.
                if ("false".equals(newText)) {
                    eAttr.setQueriable(false);
                    eAttr.processAttrUpdateEvent();
                } else { //true
                    eAttr.setQueriable(true);
                }
            }
        }

        super.setAsText(text);
    }
}
