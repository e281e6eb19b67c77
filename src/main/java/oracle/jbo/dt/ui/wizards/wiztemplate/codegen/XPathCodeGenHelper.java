package oracle.jbo.dt.ui.wizards.wiztemplate.codegen;

import java.io.Reader;

import oracle.xml.parser.v2.XMLDocument;

/**
 * This evaluates a text file substituting values where xpath expressions
 * exist. This is useful when the user selections from the wizard are
 * stored in the metadata (as an XML stream) and that metadata can be used
 * to generate code content.
 */
public class XPathCodeGenHelper extends SimpleParser  implements TextContentGenerator {
    XMLDocument doc=null;

    /**
     * The document is kept in a field that eval reads during processTemplate, so one instance must
     * not serve concurrent calls.
     */
    public String generateCode(Object o, java.io.Reader templateFileReader) {
        
        if (o instanceof XMLDocument) {
            doc = (XMLDocument)o;
            return processTemplate(templateFileReader);
        } else {
            System.out.println("Error in XPathCodeGen : XML Stream expected !");
            return "";
        }

    }

    /**
     * An expression that fails to evaluate puts "????" into the output instead of aborting
     * generation.
     */
    protected String eval(String xpathExpr) {
        try {
            return doc.valueOf(xpathExpr);
        } catch (Exception exc) {
            return "????";
        }
    }    
}
