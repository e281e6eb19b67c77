/*
 * Collects, during a project copy, the view object definitions whose root is marked for publishing
 * to the business editor, then writes three files into the project output directory once the copy
 * ends. initialize must run first: it binds the project, resets the name list and resolves the
 * application. If initialize has not run, _isJboProject is still false and both handleCopy and
 * terminate do nothing. handleCopy inspects each copied source and appends qualifying dotted names
 * to the shared list. terminate turns that list into a global function file, a catalog XML file
 * and a text file that holds the catalog path.
 */
package oracle.jbo.dt.jdevx.ui;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;

import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.task.NonDomMutationTransactionTask;
import oracle.ide.compiler.CopyListener;
import oracle.ide.model.ContentSet;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.jdevx.JdvXmlNode;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jdeveloper.model.JavaProject;
import oracle.jdeveloper.model.PathsConfiguration;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.CDATASection;
import org.w3c.dom.DOMException;
import org.w3c.dom.Element;

// Tracks the view objects published to the business editor while copying,
// and writes the catalog files when the copy terminates
public class JediCopyListener implements CopyListener {
    private  Project                 _project;
    /**
     * Dotted view object names added by handleCopy and read by terminate; nothing prevents a name
     * from being added more than once.
     */
    private  ArrayList<String>       _publishedViewObjects;
    /**
     * Root set used to turn a view object's URL into a package-relative path.
     */
    private  ContentSet              _javaContentSet;
    private  boolean                 _isJboProject = false;
    /**
     * Stays null if lookup and loading both fail, which turns handleCopy and terminate into
     * no-ops.
     */
    private  JboApplication          _jboApplication;
    
    public JediCopyListener() {
    }

    public void initialize(Project project) {
        _project               = project;
        // A fresh list is created on each call, so names from an earlier copy are dropped.
        _publishedViewObjects  = new ArrayList<String>();
        _javaContentSet        = PathsConfiguration.getInstance(_project).getJavaContentSet();
        _isJboProject          = JdvApplication.isJboProject(_project);
        if (_isJboProject) {
            _jboApplication = JdvApplication.findApplicationInstance(_project);
            if (_jboApplication == null) {
                try {
                    // Used only when no open application instance exists; a load failure is
                    // printed and leaves the field null.
                    _jboApplication        = JdvApplication.loadFromProject(_project,null);                    
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
    public void terminate() {
        // Write the global function file and a catalog listing the
        // published view objects into the model package
        if (_isJboProject && _jboApplication != null) {
            // With nothing published, no global function, catalog or text file is written at all.
            if (_publishedViewObjects.size() <= 0) return;
                String packageName = _jboApplication.getPackageName();
                // For package a.b.model this gives a.b.model.GlobalFunction, and the next two
                // lines give the path /a/b/model/GlobalFunction.xml.
                String  gFuncName = packageName + ".GlobalFunction";
                String packagePath = packageName.replace('.','/');
                String  gFuncPath = '/' + packagePath + '/' + "GlobalFunction.xml";

                XMLDocument gFunctionDocument  = createGlobalFunctionDocument();
                // The global function file is written before the catalog is built, so it exists
                // even if building the catalog fails later.
                saveGlobalFunctionDocument(gFuncPath, gFunctionDocument);

                XMLDocument catalogXmlDocument = createCatalogDocument();

                try{
                    // add global function xml to the model package
                    Element globFuncElement = catalogXmlDocument.createElementNS("http://xmlns.oracle.com/adfmcatalog",
                                                                                "GlobalFunctionFile");
                    // The file path is stored as the element's CDATA text, and its dotted name
                    // goes in the path attribute.
                    CDATASection cdata = globFuncElement.getOwnerDocument().
                            createCDATASection( gFuncPath );
                    globFuncElement.appendChild(cdata);

                    globFuncElement.setAttributeNS(null,
                                                   "path",
                                                   gFuncName);

                    catalogXmlDocument.getDocumentElement().appendChild(globFuncElement);

                    // One ViewObject element is appended per recorded name, in the order the
                    // copies were handled.
                    for (String voName : _publishedViewObjects) {
                        // add each view object to the catalog.xml file
                        Element viewElement =
                            catalogXmlDocument.createElementNS("http://xmlns.oracle.com/adfmcatalog",
                                                               "ViewObject");
                        viewElement.setAttributeNS(null,
                                                   "fullName",
                                                   voName);
                        viewElement.setAttributeNS(null,
                                                   "publishToBusinessEditor",
                                                   "true");
                        catalogXmlDocument.getDocumentElement().appendChild(viewElement);
                    }
                }
                catch (DOMException dome) {
                    dome.printStackTrace();
                }
                finally {
                    // Runs even after a DOMException, so a catalog with only the elements added up
                    // to that point is still saved.
                    saveCatalogDocument(catalogXmlDocument);
                }
            }
    }

    /**
     * Always returns false, whether the source was recorded, ignored or could not be resolved.
     */
    public boolean handleCopy(URL srcURL, URL[] outputURL) {
        if (_isJboProject && _jboApplication != null) {
        // check if it's a ViewObject in the model package?
        Node node = null;
        try{
            node = NodeFactory.findOrCreate(srcURL);
        }
        catch (Exception e) {
            e.printStackTrace();
            // A source that cannot be resolved to a node is skipped and nothing is recorded for
            // it.
            return false;
        }

        // Only JdvXmlNode sources are examined; any other node type falls through to return false.
        if (node != null && node instanceof JdvXmlNode) {
            final JdvXmlNode xmlNode = (JdvXmlNode)node;
            XmlModel model     = xmlNode.getModel(_project);
                NonDomMutationTransactionTask task =
                    new NonDomMutationTransactionTask() {
                        // The parameter shadows the outer model variable; the code reads only the
                        // root element and changes nothing in the document.
                        protected void performTask(AbstractModel model) throws XmlCommitException {                              
                            org.w3c.dom.Element element =
                                model.getDocument().getDocumentElement();
                            // A document with no root element is ignored.
                            if (element == null) return;

                            if (!"ViewObject".equals(element.getNodeName()))
                                return; // is not a view object, bail
                            
                            if (element.hasAttributeNS(null, "publishToBusinessEditor")) {
                                String publish = element.getAttributeNS(null,
                                                                        "publishToBusinessEditor");
                                // Only the exact string true counts; any other value, or a missing
                                // attribute, leaves the file unrecorded.
                                if (publish.equals("true")) {
                                    // record the view object's full name, derived from its
                                    // path relative to the java content set
                                    String relativeUrl =
                                        _javaContentSet.toRelativePath(xmlNode.getURL());
                                    // For example a/b/model/EmpView.xml becomes a/b/model/EmpView,
                                    // and then a.b.model.EmpView after the slashes are replaced.
                                    if (relativeUrl.endsWith(".xml"))
                                        relativeUrl =
                                                relativeUrl.substring(0, relativeUrl.lastIndexOf('.'));
                                    relativeUrl =
                                            relativeUrl.replace('/', '.');
                                    _publishedViewObjects.add(relativeUrl);
                                }
                            }
                        }
                    };
            // performTask receives the model passed here and records the name only if the root
            // qualifies.
            task.run(model);
            }
        }
        return false;
    }

    private XMLDocument createGlobalFunctionDocument() {
        XMLDocument gFunctionXmlDocument = new XMLDocument();
        gFunctionXmlDocument.setEncoding("UTF-8");
        // Declares a document type named after the GlobalFunctionDefinitions root, with
        // jbo_03_01.dtd given as its identifier.
        gFunctionXmlDocument.setDoctype("GlobalFunctionDefinitions",
                                        "jbo_03_01.dtd",
                                        null);

        // The root is created with no child definitions, so the file holds only the empty
        // GlobalFunctionDefinitions element.
        Element elem =
            gFunctionXmlDocument.createElementNS("http://xmlns.oracle.com/bc4j",
                                                 "GlobalFunctionDefinitions");
        // Declaring the default namespace explicitly makes the printed root carry the bc4j
        // namespace.
        elem.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns",
                            "http://xmlns.oracle.com/bc4j");
        elem.setAttributeNS("http://xmlns.oracle.com/bc4j", "Name",
                            "customglobalfunctiondefs");

        gFunctionXmlDocument.appendChild(elem);

        return gFunctionXmlDocument;
    }

    private void saveGlobalFunctionDocument(String path, XMLDocument document) {
        // Uses the same writer as the catalog, which resolves the path against the output
        // directory.
        saveCataLogXml(path, document);
    }

    private XMLDocument createCatalogDocument() {
        // No encoding is set here, unlike the global function document.
        XMLDocument catalogXmlDocument = new XMLDocument();
        Element elem =
            catalogXmlDocument.createElementNS("http://xmlns.oracle.com/adfmcatalog",
                                               "Definitions");
        elem.setAttributeNS("http://www.w3.org/2000/xmlns/",
                            "xmlns", "http://xmlns.oracle.com/adfmcatalog");
        // terminate later appends the GlobalFunctionFile and ViewObject elements to this root.
        catalogXmlDocument.appendChild(elem);

        return catalogXmlDocument;
    }

    private void saveCatalogDocument(XMLDocument document) {
        String  sPackage   = _jboApplication.getPackageName();
        sPackage = sPackage.replace('.','/');
        // For package a.b.model this gives /a/b/model/adfmcatalog.xml, the same path that is
        // written into the text file.
        String  sCatalogPath = '/'+sPackage+ '/'+ "adfmcatalog.xml";
        saveCataLogXml(sCatalogPath, document);
        saveCatalogText(sCatalogPath);
    }

    private void saveCatalogText(String sCatalogPath) {
        URL outputDirectory =
        JavaProject.getInstance(_project).getOutputDirectory();
        // The name is appended directly to the output directory's path string with no separator
        // added.
        URL metaTxtUrl = URLFactory.newFileURL(outputDirectory.getPath() + "META-INF/adfmcatalog.txt");
        
        try{
            OutputStream out =
                URLFileSystem.openOutputStream(metaTxtUrl);
            try {
                // getBytes() with no argument encodes the path in the platform's default charset.
                out.write(sCatalogPath.getBytes());
                out.flush();
            }
            finally {
                // The stream is closed even if the write fails, and the IOException is then
                // printed in the handler below.
                out.close();
            }
        }
        catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void saveCataLogXml(String sCatalogPath , XMLDocument document) {
       
        URL outputDirectory =
            JavaProject.getInstance(_project).getOutputDirectory();
        // The leading slash of the package path is joined onto the output directory path string as
        // it is.
        URL fileURL = URLFactory.newFileURL(outputDirectory.getPath() + sCatalogPath);
        
        try {
            OutputStream out = URLFileSystem.openOutputStream(fileURL);
            try {
                // Prints the DOM into the stream, overwriting any file already at that URL.
                document.print(out);
                out.flush();
            }
            finally {
                out.close();
            }
        }
        catch (IOException e) {
            // Write failures are only printed, so terminate carries on and the caller is never
            // told a file is missing.
            e.printStackTrace();
        }
    }

}
