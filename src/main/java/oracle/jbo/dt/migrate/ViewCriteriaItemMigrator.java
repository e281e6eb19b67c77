/*
 * Rewrites the Required attribute of each bc4j-namespace ViewCriteriaItem element found beneath
 * the given element, changing the spaced value "Selectively Required" to "SelectivelyRequired".
 * knowsHowToMigrate scans the same descendants and returns true at the first item that still holds
 * the spaced value, so migrate has work to do only when that check succeeds.
 */
package oracle.jbo.dt.migrate;

import oracle.bali.xml.model.XmlContext;
import oracle.jbo.dt.objects.JboViewCriteriaItem;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ViewCriteriaItemMigrator implements ElementMigrator {
    private static final String BC4J_NS =  "http://xmlns.oracle.com/bc4j";
    public ViewCriteriaItemMigrator() {
        super();
    }
    @Override
    public boolean knowsHowToMigrate(Element element) {
        int i = 0;
        Element vcitem = null;
        NodeList nl = element.getElementsByTagNameNS(BC4J_NS, "ViewCriteriaItem");
        if (nl != null && nl.getLength() > 0) {
            for (i = 0; i < nl.getLength(); i++) {
                vcitem = ((Element)nl.item(i));
                String required = vcitem.getAttributeNS(null, JboViewCriteriaItem.PNAME_Required); 
                if (required != null && required.equals("Selectively Required")) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void migrate(XmlContext context, Element element) {
        int i = 0;
        Element vcitem = null;
        context.getModel().getDocument();
        NodeList nl = element.getElementsByTagNameNS(BC4J_NS, "ViewCriteriaItem");
        if (nl != null && nl.getLength() > 0) {
            for (i = 0; i < nl.getLength(); i++) {
                vcitem = ((Element)nl.item(i));
                String required =
                    vcitem.getAttributeNS(null, JboViewCriteriaItem.PNAME_Required);
                if (required != null && required.equals("Selectively Required")) {
                    // Items that already hold "SelectivelyRequired", or any other value, are left
                    // as they are, so a second run finds nothing to change.
                    vcitem.setAttributeNS(null, JboViewCriteriaItem.PNAME_Required, "SelectivelyRequired");
                }
            }
        }
    }
}
