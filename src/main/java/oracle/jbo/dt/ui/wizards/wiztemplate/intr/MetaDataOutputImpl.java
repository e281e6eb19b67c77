/*
 * Records wizard output as an XML DOM document whose root element is PageWizard. A cursor element
 * marks where writes go. writeString, and its int, long and boolean forms, add a child element
 * holding text at the cursor. writeChildNodeStart pushes the cursor on a stack and moves into a
 * new child, and writeChildNodeEnd pops back to the previous element, so start and end calls must
 * be balanced. writeJBOView and writeConfig build on these same calls.
 */
package oracle.jbo.dt.ui.wizards.wiztemplate.intr;

import java.util.Stack;

import oracle.jbo.dt.jdevx.ui.config.ProjectConfigurer;
import oracle.jbo.dt.objects.JboConfigFile;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.objects.JboViewReference;
import oracle.jbo.dt.ui.wizards.templatew.intr.JboMetaDataOutput;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

public class MetaDataOutputImpl implements JboMetaDataOutput
{
	Document xmlDocument = null;
	Element currentNode = null;
	/**
	 * Holds the ancestors of currentNode. Popping with no matching start throws
	 * EmptyStackException.
	 */
	Stack stack = new Stack();

	static final String DOCUMENT_ROOT_TAGNAME = "PageWizard";
	
	public MetaDataOutputImpl() {
		init();
	}

	/**
	 * Builds a new document and points the cursor at its root, so calling it again discards
	 * everything written so far.
	 */
	public void init() {
	  xmlDocument = new XMLDocument();
	  Element root = appendElement(xmlDocument, DOCUMENT_ROOT_TAGNAME);
      currentNode = root;
    }

	public void setNameSpaceStart(String nameSpaceTag){
		writeChildNodeStart(nameSpaceTag);
    }
	
	public void setNameSpaceEnd(String name){
		writeChildNodeEnd(name);
	}
  
    public void writeChildNodeStart(String name) {
      writeChildNodeStart(name, null, null);
    }
  
    /**
     * Attributes are paired by index. The loop follows the name array, so the value array must be
     * at least as long. If either array is null, no attributes are set.
     */
    protected void writeChildNodeStart(String name, String[] attrNameList, String[] attrValueList) {
      stack.push(currentNode);
      currentNode = appendElement(currentNode, name);
	  if (attrNameList != null && attrValueList != null) {
            for (int i=0; i<attrNameList.length; i++) {
		  		currentNode.setAttribute(attrNameList[i],attrValueList[i]);
	      }
	  }
    }

	/**
	 * The name argument is ignored; the cursor simply returns to the element that was current
	 * before the matching start call.
	 */
	public void writeChildNodeEnd(String name){
		currentNode = (Element)stack.pop();
	}
	
    public void writeInt(String property, int value) {
      writeString(property, new Integer(value).toString());
    }
	
    public void writeLong(String property, long value) {
      writeString(property, new Long(value).toString());
    }
  
    public void writeBoolean(String property, boolean value) {
      writeString(property, new Boolean(value).toString());
    }
 
    /**
     * Each call appends a new element, so writing the same property twice leaves two sibling
     * elements rather than replacing the first.
     */
    public void writeString(String property, String value) {
      Element elem = appendElement(currentNode, property);
      appendTextNode(elem, value);
    }
    
    /**
     * The node is deep-copied and adopted before appending, so the caller's node stays in its own
     * document. The cast relies on the XMLDocument created by init.
     */
    public void writeNode(Node xmlNode) {
 	  Node clone = xmlNode.cloneNode(true);
	  XMLDocument orclDoc = (XMLDocument)xmlDocument;
	  orclDoc.adoptNode(clone);
	  currentNode.appendChild(clone);
  	}

	public Document getXMLDocument() {
		return xmlDocument;
	}
	
	/**
	 * Produces an element named viewTagName, with Name and FullName attributes and one empty Attr
	 * child for each view attribute.
	 */
	public void writeJBOView(JboViewReference ref, String viewTagName) {
		JboView view = ref.getView();
		String[] attrNameList = {"Name", "FullName"};
		String[] attrValueList = {view.getName(), view.getFullName()};
    	
    	writeChildNodeStart(viewTagName, attrNameList, attrValueList);
		writeViewDetails(ref);
		writeChildNodeEnd(viewTagName);
	}
	
	private void writeViewDetails(JboViewReference ref) {
		JboView view = ref.getView();
		JboViewAttr[] attrs = view.getAttributes();
		if (attrs != null) {
			for (int i=0; i<attrs.length; i++) {
				JboViewAttr attr = attrs[i];
				JboEntityAttr eattr = attr.getEntityAttr();
				// Attributes backed by an entity attribute get SQLType and Precision as well as
				// Name and AliasName. Other attributes get only the first two, so the arrays are
				// sized to match.
				int attrCount = 2;
				if (eattr != null) {
					attrCount = 4;
				}
				String[] attrNameList = new String[attrCount];
				String[] attrValueList = new String[attrCount];
		        attrNameList[0] = "Name";
		        attrValueList[0] = attr.getName();
		        attrNameList[1] = "AliasName";
		        attrValueList[1] = attr.getAliasName();
		        if (eattr != null) {
			        attrNameList[2] = "SQLType";
			        attrValueList[2] = eattr.getType();
			        attrNameList[3] = "Precision";
			        attrValueList[3] = eattr.getPrecision()+"";
		        }
		        writeChildNodeStart("Attr", attrNameList, attrValueList);
		        writeChildNodeEnd("Attr");
			}
		}
	}

	/**
	 * Writes ConfigName and the comma-terminated client library list, then the connection
	 * elements. An exception in the connection section is printed to standard output and
	 * swallowed, so elements written before it remain and the call returns normally.
	 */
	public void writeConfig(JboConfigFile mgr, String configName) {
		writeString("ConfigName", configName);
		String value = "";
		value = getLibraryNames(mgr, configName);
		writeString("bc4j_client_libs", value);

		String deploySpecifier = ProjectConfigurer.getDeploymentPlatformName(mgr, configName);

		// IIOP Connection
		try {
			String iiop_username = null;
			String iiop_password = null;
			// get the IIOP connection name
			String connectionName = ProjectConfigurer.getIIOPConnectionName(mgr,configName);
			// we mustn't write out null values
			if (iiop_username == null)
				iiop_username = "";
			if (iiop_password == null)
				iiop_password = "";
			writeString("IIOP_USERNAME", iiop_username);
			writeString("IIOP_PASSWORD", iiop_password);
			
			// JDBC Connection
			String username = null;
			String password = null;
			// get the JDBC connection name
			connectionName = ProjectConfigurer.getJDBCConnectionName(mgr,configName);
			// we mustn't write out null values
			if (username == null)
				username = "";
			if (password == null)
				password = "";
			writeString("username", username);
			writeString("password", password);
		} catch (Exception exc) {
			// lets not worry too much in case of an error
			exc.printStackTrace(System.out);
		}
	}
	
	/**
	 * Uses the same comma-after-each format as the wizard's library properties, so {"x.jar"} gives
	 * "x.jar,".
	 */
	private String getLibraryNames(JboConfigFile mgr, String configName) {
		String[] libs = ProjectConfigurer.getPlatformSpecificLibList(mgr, configName);
		String ret = "";
		for (int i=0; i<libs.length; i++) {
			ret +=(libs[i]+",");
		}
		return ret;
	}
	
    /**
     * Nodes are created from xmlDocument, so they belong to this document and can be appended
     * without adoption.
     */
    private Element appendElement(Node parentNode, String tagName) {
        Element elem = xmlDocument.createElement(tagName);
        parentNode.appendChild(elem);
        return elem;
    }

    private Text appendTextNode(Node parentNode, String value) {
        Text elem = xmlDocument.createTextNode(value);
        parentNode.appendChild(elem);
        return elem;
    }
}
