package oracle.jbo.dt.migrate;

import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.CDATASection;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Migrator for CompareValidators whose operand type is an expression.
 * Before, this expression was persisted as the CompareValue attribute,
 * but it needs to be persisted as CDATA.  The CompareValidationBean's
 * CompareValue attribute is therefore moved into a TransientExpression
 * child element with the expression as the cdata of the element.
 */
public class CompareValidatorMigrator implements ElementMigrator {

    /**
     * Namespace used both to find CompareValidationBean elements and to create the
     * TransientExpression child, so a migrated bean's child stays in the validation namespace.
     */
    private static final String VALIDATION_NS = 
        "http://xmlns.oracle.com/adfm/validation";
    private static final String TRANSIENT_EXPR = "TransientExpression";
    
    public CompareValidatorMigrator() {
        super();
    }
    
    /**
     * Uses the same tests as migrate. If the two drift apart, an element may be accepted but left
     * unchanged, or changed without being accepted.
     */
    public boolean knowsHowToMigrate(Element element) {
        NodeList nl;
        int i;
        Element item = null;
        //some easy sanity checks
        nl = element.getElementsByTagNameNS(VALIDATION_NS , 
            "CompareValidationBean");
        if (nl != null && nl.getLength() > 0) {
            // Searches every descendant of the element, not just direct children, and returns true
            // on the first unmigrated EXPR bean.
            for ( i = 0; i < nl.getLength(); i++) {
                item = (Element)nl.item(i);
                //check if the operand type is EXPR
                String operandType = item.getAttributeNS(null, "OperandType");
                if (operandType != null && operandType.equals("EXPR")) {
                    //check if there is a CompareValue defined
                    String compareValue = item.getAttributeNS(null, "CompareValue");
                    //check if no child nodes exist, so we know the file is unmigrated
                    if (item.hasAttributeNS(null, "CompareValue") && !item.hasChildNodes()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public void migrate(XmlContext context, Element element) {
        NodeList nl;
        int i;
        Element item = null;
        Document doc = context.getModel().getDocument();
        nl = element.getElementsByTagNameNS(VALIDATION_NS , 
            "CompareValidationBean");
        if (nl != null && nl.getLength() > 0) {
            // The list is live, but the appended TransientExpression elements have another name,
            // so its length does not change while looping.
            for ( i = 0; i < nl.getLength(); i++) {
                item = (Element)nl.item(i);
                //check if the operand type is EXPR
                String operandType = item.getAttributeNS(null, "OperandType");
                if (operandType != null && operandType.equals("EXPR")) {
                    //check if there is a CompareValue defined
                    String compareValue = item.getAttributeNS(null, "CompareValue");
                    //check if no child nodes exist, so we know the file is unmigrated
                    if (item.hasAttributeNS(null, "CompareValue") && !item.hasChildNodes()) {
                        //create the new element with the expression
                        item.removeAttributeNS(null, "CompareValue");
                        // Once the attribute is gone and a child exists, this bean fails the
                        // hasChildNodes test, so running the migration again leaves it alone.
                        Element transExp = doc.createElementNS(VALIDATION_NS, TRANSIENT_EXPR);
                        item.appendChild(transExp);
                        CDATASection expr = doc.createCDATASection(compareValue);
                        transExp.appendChild(expr);
                    }
                }
            }
        }
        
    }
}
