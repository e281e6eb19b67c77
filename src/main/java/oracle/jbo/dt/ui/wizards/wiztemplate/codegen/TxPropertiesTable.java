/*
 * Flattens the metadata XML into a Hashtable of global variables for code generation. The table is
 * first passed to the context's getGlobalVariables, then each direct child of the document element
 * is added, keyed by its node name and valued by its child text.
 */
package oracle.jbo.dt.ui.wizards.wiztemplate.codegen;

import java.util.Hashtable;

import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardContext;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.XMLUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Converts the output of Property sets to a hash table for processing
 * the global variables
 */
public class TxPropertiesTable implements UserSelectionTranslator {
    public Object translate(WizardContext context,Hashtable metadata) {

        Document doc=context.getMetaDataOutput().getXMLDocument();

        Node docElem = doc.getDocumentElement();

        NodeList nl = docElem.getChildNodes();
        Hashtable table = new Hashtable(25);

        // This runs before the loop, so an element with the same tag as a key put here replaces
        // that value. Of repeated tags, the last one wins.
        context.getGlobalVariables(table);

        for (int i=0;i<nl.getLength();i++) {
            Node child = nl.item(i);
            String tagname = child.getNodeName();
            String nodeValue = XMLUtils.getChildNodeValue(child);
            // Hashtable rejects null values, so a child with no text is stored as an empty string.
            if (nodeValue==null) 
                nodeValue="";
            table.put(tagname,nodeValue);
        }

        return table;
    }

}
