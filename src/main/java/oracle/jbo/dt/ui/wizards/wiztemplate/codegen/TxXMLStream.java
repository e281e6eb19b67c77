/*
 * Returns the XML document cached in the context's MetaDataOutput unchanged as the translation
 * result. Its package helpers can also write a user selection into a DOM element, one child
 * element per property, with the value as its text.
 */
package oracle.jbo.dt.ui.wizards.wiztemplate.codegen;

import java.util.Enumeration;
import java.util.Hashtable;

import oracle.jbo.dt.ui.wizards.templatew.intr.MetaDataOutput;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardContext;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardUserSelection;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Simply returns the XML stream that is cached in MetaDataOutput.
 */
public class TxXMLStream implements UserSelectionTranslator {

    private static final String VIEW_OBJECT_TAG_NAME = "ViewObject";
    private static final String XML_STREAM_ROOT_TAG_NAME = "PageWizard";
    private static final String XML_STREAM_SELECTED_VIEW_TAG_NAME = "SelectedView";


    public Object translate(WizardContext context, Hashtable metadata) {
        MetaDataOutput xmlData = context.getMetaDataOutput();
        return xmlData.getXMLDocument();
    }


    /**
     * Each property name becomes an element tag. getItem must return a non-null value for every
     * name, since addNode calls toString on it.
     */
    void processUserSelection(Element rootNode,WizardUserSelection userSelection,Hashtable metadata) {
        Enumeration elems = userSelection.propertyNames();
        while(elems.hasMoreElements()) {
            String name = (String)elems.nextElement();
            Object value = userSelection.getItem(name);
            addNode(rootNode,name,value);
        }
    }


    void addNode(Element rootNode,Object name,Object value) {
        // Both nodes are created by the root's owner document, because DOM only lets a node be
        // appended inside the document that created it.
        Node child = rootNode.getOwnerDocument().createElement(name.toString());
        Node text = rootNode.getOwnerDocument().createTextNode(value.toString());
        ((Element)child).appendChild(text);	
        rootNode.appendChild(child);
    }
}
