/*
 * Reads and writes a per-user XML file of validator libraries, laid out as a root element holding
 * validatorLibrary elements, each holding library elements keyed by a name attribute, each holding
 * validatorAttr elements with name, class-name and description attributes. One shared instance
 * parses the file into a DOM the first time a parse succeeds and keeps that DOM for later calls.
 * Read methods walk the DOM into IdeValidatorLibraryInfo and IdeValidatorInfo objects. Save and
 * remove change the DOM and print the whole document back over the file. Exceptions are swallowed,
 * so public methods return null or do nothing on failure.
 */
package oracle.jbo.dt.ui.entity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Vector;

import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ValidatorLibraryXMLUtil {
    /**
     * One parser is shared by every read; the public methods reset it after each use so it can be
     * reused.
     */
    private oracle.xml.parser.v2.DOMParser _parser = oracle.jbo.common.JboXMLUtil.createDOMParser(false);
    private Element _docelem = null;
    private XMLDocument _document = null;

    //objects are IdeValidatorLibraryInfo
    private Vector _validatorLibraries = new Vector();
    //validators of the library nodes read from jboglobalrules.xml
    //objects are IdeValidatorInfo
    private java.util.ArrayList _validators = new java.util.ArrayList();

    private static final String VALIDATORLIBRARY_TAGNAME = "validatorLibrary";
    private static final String LIBRARY_TAGNAME = "library";
    private static final String VALIDATORATTR_TAGNAME = "validatorAttr";
    private static final String JBOGLOBALRULES_TAGNAME = "jboGlobalRules";
    private static final String NAME_ATTR = "name";
    private static final String VALIDATORNAME_ATTR = "validatorName";
    private static final String VALIDATORCLASSNAME_ATTR = "validatorClassName";
    private static final String VALIDATORDESC_ATTR = "validatorDesc";
    /**
     * Holds the single instance handed out by getValidatorLibraryXMLUtil; it is created on first
     * request.
     */
    private static ValidatorLibraryXMLUtil INSTANCE = null;

    /**
     * Serves as the "already parsed" flag: while it is null, initXMLFileHandler parses the file;
     * once it is set, the cached _document and _docelem are used instead.
     */
    private FileInputStream in;
    /**
     * Both paths are worked out once, when the class loads, from the IDE user home directory, so
     * every instance reads and writes the same jboglobalrules.xml there.
     */
    private static final String ROOT_DIR = oracle.jbo.dt.system.SysIde.getInstance().getUserHomeDir();
    private static final String filename = ROOT_DIR + java.io.File.separatorChar + "jboglobalrules.xml";

    public static ValidatorLibraryXMLUtil getValidatorLibraryXMLUtil() {
        if (INSTANCE == null)
            INSTANCE = new ValidatorLibraryXMLUtil();
        return INSTANCE;
    }

    /**
     * A parse that throws leaves in as null, so the next call tries again; a missing file surfaces
     * here as FileNotFoundException, which saveValidatorLibraries handles.
     */
    private void initXMLFileHandler() throws Exception {
        if (in == null) {
            FileInputStream stream = new FileInputStream(new File(filename));
            try {
                _parser.parse(stream);
            } finally {
                stream.close();
            }
            in = stream;
            _document = _parser.getDocument();
            _docelem = _document.getDocumentElement();
        }
    }

    /**
     * Gives the name attribute of every library element in document order, duplicates included; it
     * returns null when the file can't be read, has no validatorLibrary element, or has no library
     * entries.
     */
    public java.util.ArrayList getRegisteredLibraryNames() {
        java.util.ArrayList libraries = null;

        try {
            initXMLFileHandler();

            if (_docelem == null)
                return null;

            libraries = readLibraryNames();
            in.close();
            _parser.reset();

        } catch (Exception ex) {
        }

        return libraries;
    }

    /**
     * An unknown library name gives an empty array, not null; null comes back only when the file
     * can't be read or the lookup throws, for example on a validatorAttr missing one of its
     * attributes.
     */
    public IdeValidatorInfo[] getValidatorClasses(String libraryName) {
        IdeValidatorInfo[] ideValidatorInfo = null;

        try {
            initXMLFileHandler();

            if (_docelem == null)
                return null;

            ideValidatorInfo = readValidatorInfo(libraryName);
            in.close();
            _parser.reset();

        } catch (Exception ex) {
        }

        return ideValidatorInfo;
    }

    /**
     * Each call rebuilds the list from the cached DOM, so libraries saved or removed earlier in
     * the session show up without reading the file again.
     */
    public Vector getValidatorLibraries() {

        try {
            initXMLFileHandler();

            if (_docelem == null)
                return null;

            _validatorLibraries = new Vector();
            populateListFromNodes();
            in.close();
            _parser.reset();
        } catch (Exception ex) {
        }

        // Returns the field itself; each read replaces it with a new Vector, so earlier results
        // are not changed.
        return _validatorLibraries;
    }

    /**
     * Filter for populateListFromNodes: null means every library, and a name keeps only libraries
     * with that exact name. Only readValidatorInfo sets it, and it puts it back to null
     * afterwards.
     */
    private java.lang.String libraryName = null;

    /**
     * Walks every library under every validatorLibrary element. For each one that passes the
     * libraryName filter, it appends one IdeValidatorLibraryInfo to _validatorLibraries and every
     * validator to _validators. A library or validatorAttr missing a required attribute throws
     * NullPointerException, which the public callers catch.
     */
    private void populateListFromNodes() {
        org.w3c.dom.Node node;
        NodeList nl = _docelem.getElementsByTagNameNS("*", VALIDATORLIBRARY_TAGNAME);
        // element 'validatorLibrary' found
        if (nl != null && nl.getLength() > 0) {
            // iterate through all 'validatorLibrary' elements
            for (int i = 0; i < nl.getLength(); i++) {
                node = nl.item(i);
                // check if this element has any childnodes
                NodeList childNodes = node.getChildNodes();

                if (childNodes != null) {
                    // each child node 'library', process this node
                    for (int nChild = 0; nChild < childNodes.getLength(); nChild++) {
                        org.w3c.dom.Node libraryNode = childNodes.item(nChild);

                        // Text and comment children report names such as "#text", so only library
                        // elements get through this test.
                        if (libraryNode.getNodeName().equals(LIBRARY_TAGNAME)) {
                            String libraryName = libraryNode.getAttributes().getNamedItem(NAME_ATTR).getNodeValue();

                            // The local libraryName shadows the field, so the field has to be
                            // named through this. to reach the filter.
                            if (this.libraryName == null || this.libraryName.equals(libraryName)) {
                                // Process each 'library' child element and their 'validatorAttr' elements
                                // get all 'validatorAttr' child nodes for the 'library' node
                                NodeList validatorNodes = libraryNode.getChildNodes();

                                // Iterate through all 'validatorAttr' elements and process
                                if (validatorNodes != null) {
                                    // This list holds only this library's validators, while
                                    // _validators keeps collecting across every library walked in
                                    // this call.
                                    java.util.ArrayList libraryValidators = new java.util.ArrayList();
                                    for (int validatorCounter = 0; validatorCounter < validatorNodes.getLength();
                                                                                validatorCounter++) {
                                        org.w3c.dom.Node validatorNode = validatorNodes.item(validatorCounter);
                                        // The whitespace text between validatorAttr elements has no attributes.
                                        if (validatorNode.getNodeType() != org.w3c.dom.Node.ELEMENT_NODE)
                                            continue;
                                        String validatorName =
                                            validatorNode.getAttributes().getNamedItem(VALIDATORNAME_ATTR).getNodeValue();
                                        String validatorDesc =
                                            validatorNode.getAttributes().getNamedItem(VALIDATORDESC_ATTR).getNodeValue();
                                        String validatorClass =
                                            validatorNode.getAttributes().getNamedItem(VALIDATORCLASSNAME_ATTR).getNodeValue();
                                        // Create a validator entry
                                        IdeValidatorInfo validatorInfo =
                                            new IdeValidatorInfo(libraryName, validatorName, validatorClass,
                                                                 validatorDesc);
                                        _validators.add(_validators.size(), validatorInfo);
                                        libraryValidators.add(validatorInfo);
                                    }
                                    // End of 'validatorAttr' node processing
                                    // Create 'library' node entry in _validatorLibraries
                                    _validatorLibraries.add(new IdeValidatorLibraryInfo(libraryName, libraryValidators));
                                }
                            }
                        }
                    }
                } // end of if childNodes
            }
        } // end of 'validatorLibrary' node processing
    }

    /**
     * Writes the given library into the DOM, replacing the validators of a library with the same
     * name or adding a new library, then saves the whole document. A missing or unparseable file
     * is replaced by an empty root-only document first.
     */
    public void saveValidatorLibraries(IdeValidatorLibraryInfo validatorLibrary) {
        try {
            try {
                initXMLFileHandler();
            } catch (Exception e) {
                if (e instanceof java.io.FileNotFoundException ||
                    e instanceof oracle.xml.parser.v2.XMLParseException) {
                    createNewFile();
                }
            }

            // Stays null when the first load failed with some other exception, or when
            // createNewFile could not rebuild the file; in that case nothing is written.
            if (_docelem == null)
                return;

            // Opening the output stream truncates the file on disk. The document was already
            // parsed into memory by the call above, so its content is kept and rewritten below.
            // With a null argument, the document already in memory is written back unchanged.
            if (validatorLibrary != null)
                writeXML(validatorLibrary);

            FileOutputStream fs = new FileOutputStream(filename);
            try {
                _document.print(fs);
                fs.flush();
            } finally {
                fs.close();
            }
            fs = null;
            in.close();
            _parser.reset();
        } catch (Exception ex) {
        }
    }

    /**
     * Works on every validatorLibrary element. For example, saving library "B" when the only
     * validatorLibrary holds a library "A" finds no match in the loop, so "B" is appended after
     * "A" and filled with the given validators.
     */
    private void writeXML(IdeValidatorLibraryInfo validatorLibrary) {
        org.w3c.dom.Node node;
        NodeList nl = _docelem.getElementsByTagNameNS("*", VALIDATORLIBRARY_TAGNAME);
        // no 'validatorLibrary' element found, create one
        if (nl == null || nl.getLength() <= 0){
            // With no validatorLibrary element in the file, one is added under the root so the
            // loop below has a parent to write into.
            createValidatorLibraryNode();
            nl = _docelem.getElementsByTagNameNS("*", VALIDATORLIBRARY_TAGNAME);
        }
        // iterate through all 'validatorLibrary' elements
        for (int i = 0; i < nl.getLength(); i++) {
            node = nl.item(i);
            // check if this element has any childnodes
            NodeList childNodes = node.getChildNodes();

            // An empty validatorLibrary gets the library element right away; the loop below then
            // finds it by name and fills it, so the not-found branch is skipped.
            if (childNodes == null || childNodes.getLength() <= 0) {
                createLibraryNode(node, validatorLibrary.getLibraryName());
                childNodes= node.getChildNodes();
            }

            boolean libraryEntryExists = false;

            // each child node, process this node
            for (int nChild = 0; nChild < childNodes.getLength(); nChild++) {
                org.w3c.dom.Node libraryNode = childNodes.item(nChild);
                // Every library with the requested name is rewritten, so duplicate entries all get
                // the same validator set.
                if (libraryNode.getNodeName().equals(LIBRARY_TAGNAME) &&
                    libraryNode.getAttributes().getNamedItem("name").getNodeValue().equals(validatorLibrary.getLibraryName())) {
                    libraryEntryExists = true;
                    IdeValidatorInfo[] validators = validatorLibrary.getIdeValidators();
                    NodeList validatorNodes = libraryNode.getChildNodes();
                    if (validatorNodes != null && validatorNodes.getLength() > 0) {
                        int validatorNodeCounter = validatorNodes.getLength();
                        // Removes from the last index down, because the child list is live and
                        // shrinks as nodes go; counting up would skip every other node.
                        while (validatorNodeCounter > 0) {
                            validatorNodeCounter--;
                            org.w3c.dom.Node validatorNode = validatorNodes.item(validatorNodeCounter);
                            libraryNode.removeChild(validatorNode);
                        }
                        // Runs only after every old child, whitespace text included, has been
                        // removed, so the library ends up holding just the new validatorAttr
                        // elements in array order.
                        createValidatorNodes(libraryNode, validators);
                    } else
                        createValidatorNodes(libraryNode, validators);
                }

            } // end of for loop for childnodes

            if (!libraryEntryExists) {
                createLibraryNode(node, validatorLibrary.getLibraryName());
                childNodes= node.getChildNodes();
                // appendChild put the new library last, so the last child is the element just
                // created; its name check always matches the requested name.
                org.w3c.dom.Node libraryNode = childNodes.item(childNodes.getLength()-1);
                if (libraryNode.getNodeName().equals(LIBRARY_TAGNAME) &&
                    libraryNode.getAttributes().getNamedItem("name").getNodeValue().equals(validatorLibrary.getLibraryName())) {
                    IdeValidatorInfo[] validators = validatorLibrary.getIdeValidators();
                    NodeList validatorNodes = libraryNode.getChildNodes();
                    // A library just created has no children, so in practice the else branch adds
                    // the validators here.
                    if (validatorNodes != null && validatorNodes.getLength() > 0) {
                        int validatorNodeCounter = validatorNodes.getLength();
                        while (validatorNodeCounter > 0) {
                            validatorNodeCounter--;
                            org.w3c.dom.Node validatorNode = validatorNodes.item(validatorNodeCounter);
                            libraryNode.removeChild(validatorNode);
                        }
                        createValidatorNodes(libraryNode, validators);
                    } else
                        createValidatorNodes(libraryNode, validators);
                }
            }
        } // end of 'validatorLibrary' node processing
    }

    private void createValidatorLibraryNode() {
        Element validatorLibrary = _document.createElement(VALIDATORLIBRARY_TAGNAME);
        _docelem.appendChild(validatorLibrary);
    }

    /**
     * Only the name attribute is set; the validators are added by a separate createValidatorNodes
     * call on the returned parent.
     */
    private void createLibraryNode(org.w3c.dom.Node parentNode, String libraryName) {
        Element elementLibrary = _document.createElement(LIBRARY_TAGNAME);

        elementLibrary.setAttribute(NAME_ATTR, libraryName);
        parentNode.appendChild(elementLibrary);
    }

    /**
     * Adds one validatorAttr per array entry in array order; an empty array leaves the library
     * with no validators, and a null array throws NullPointerException.
     */
    private void createValidatorNodes(org.w3c.dom.Node parentNode, IdeValidatorInfo[] validators) {
        for (int validatorCounter = 0; validatorCounter < validators.length; validatorCounter++) {
            Element elementValidator = _document.createElement(VALIDATORATTR_TAGNAME);
            elementValidator.setAttribute(VALIDATORNAME_ATTR, validators[validatorCounter].getValidatorName());
            elementValidator.setAttribute(VALIDATORCLASSNAME_ATTR,
                                          validators[validatorCounter].getValidatorClassName());
            elementValidator.setAttribute(VALIDATORDESC_ATTR, validators[validatorCounter].getValidatorDesc());
            parentNode.appendChild(elementValidator);
        }
    }

    /**
     * The list is created on the first match, so a validatorLibrary element with no library
     * children still gives null rather than an empty list.
     */
    private java.util.ArrayList readLibraryNames() {
        org.w3c.dom.Node node;
        java.util.ArrayList libraries = null;

        NodeList nl = _docelem.getElementsByTagNameNS("*", VALIDATORLIBRARY_TAGNAME);
        // element 'validatorLibrary' found
        if (nl != null && nl.getLength() > 0) {
            // iterate through all 'validatorLibrary' elements
            for (int i = 0; i < nl.getLength(); i++) {
                node = nl.item(i);
                // check if this element has any childnodes
                NodeList childNodes = node.getChildNodes();

                if (childNodes != null) {
                    // each child node 'library', process this node
                    for (int nChild = 0; nChild < childNodes.getLength(); nChild++) {
                        org.w3c.dom.Node libraryNode = childNodes.item(nChild);

                        if (libraryNode.getNodeName().equals(LIBRARY_TAGNAME)) {
                            if (libraries == null)
                                libraries = new java.util.ArrayList();
                            libraries.add(libraries.size(),
                                          libraryNode.getAttributes().getNamedItem(NAME_ATTR).getNodeValue());
                        }
                    }
                }
            }
        } else
            return null;

        return libraries;
    }

    /**
     * Reuses the full walk by setting the libraryName filter and starting _validators fresh, so
     * the result holds only that library's validators. For example, a library "A" with two
     * validatorAttr elements gives an array of length 2.
     */
    private IdeValidatorInfo[] readValidatorInfo(String libraryName) {
        // The walk also appends any matching library to _validatorLibraries, so this call has that
        // side effect as well.
        this.libraryName = libraryName;
        _validators = new java.util.ArrayList();
        // uses the same method as get all internally for looking for the
        // particular library passed.
        populateListFromNodes();
        // Puts the filter back so later calls to getValidatorLibraries see every library again.
        this.libraryName = null;
        if (_validators == null)
            return null;
        else {
            IdeValidatorInfo[] ideValidatorInfo = new IdeValidatorInfo[_validators.size()];
            for (int validatorCounter = 0; validatorCounter < _validators.size(); validatorCounter++) {
                ideValidatorInfo[validatorCounter] = (IdeValidatorInfo)_validators.get(validatorCounter);
            }
            return ideValidatorInfo;
        }
    }

    /**
     * Overwrites the file with a document holding only an empty jboGlobalRules root, then parses
     * it back so _document and _docelem point at a live tree. Failures are swallowed, and _docelem
     * keeps whatever value it had before.
     */
    private void createNewFile() {
        Document xmlDocument;
        FileOutputStream out;
        try {
            if (in != null)
                in.close();

            xmlDocument = new XMLDocument();

            Element elem = xmlDocument.createElement(JBOGLOBALRULES_TAGNAME);
            xmlDocument.appendChild(elem);

            // Store the xml
            out = new FileOutputStream(filename);
            ((XMLDocument)xmlDocument).print(out);
            out.flush();
            out.close();
            xmlDocument = null;
            out = null;
            // Read up the xml again for processing
            in = new FileInputStream(new File(filename));
            _parser.parse(in);
            _document = _parser.getDocument();
            // get a reference to the root level DOM node
            _docelem = _document.getDocumentElement();
        } catch (Exception e) {

        }
    }

    /**
     * Removes only the first library element whose name matches, writes the document and returns;
     * when nothing matches, the file is not written.
     */
    public void removeLibraryNode(String libraryName) {

        try {
            try {
                // Unlike saveValidatorLibraries, a missing or broken file is not recreated here,
                // so the _docelem check below ends the call.
                initXMLFileHandler();
            } catch (Exception e) {

            }

            if (_docelem == null)
                return;

            NodeList nodeList = _docelem.getElementsByTagNameNS("*", VALIDATORLIBRARY_TAGNAME);

            if (nodeList == null)
                return;

            for (int i = 0; i < nodeList.getLength(); i++) {
                org.w3c.dom.Node node = nodeList.item(i);
                NodeList childNode = node.getChildNodes();
                if (childNode != null && childNode.getLength() > 0) {
                    for (int j = 0; j < childNode.getLength(); j++) {
                        org.w3c.dom.Node libraryNode = childNode.item(j);
                        if (libraryNode.getNodeName().equals(LIBRARY_TAGNAME) &&
                            libraryNode.getAttributes().getNamedItem(NAME_ATTR).getNodeValue().equals(libraryName)) {
                            // Opening the stream empties the file on disk, and the in-memory
                            // document, minus the removed node, is then printed over it.
                            FileOutputStream fs = new FileOutputStream(filename);
                            // Returning right after this removal means the shrinking child list is
                            // never indexed again.
                            node.removeChild(libraryNode);

                            try {
                                _document.print(fs);
                                fs.flush();
                            } finally {
                                fs.close();
                            }
                            fs = null;
                            in.close();
                            _parser.reset();
                            return;
                        }
                    }
                }
            }
        } catch (Exception ex) {
        }
    }
}
