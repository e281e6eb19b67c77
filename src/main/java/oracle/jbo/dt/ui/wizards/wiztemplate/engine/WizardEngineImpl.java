/*
 * A definition can be loaded either from a class-path resource through setWizardDefFile or as a
 * ready Document through setWizardDef. When a base URL is known, include elements are first
 * replaced by the root elements of the files they reference, and the task list is built
 * afterwards. launchWizard(String) records the selection, runs the chain with one shared user
 * selection and metadata table, prints the context's XML document to its writer and closes the
 * context. Chained tasks must be set before launch, once setUp has created the context.
 */
package oracle.jbo.dt.ui.wizards.wiztemplate.engine;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.PrintWriter;
import java.net.URL;
import java.util.Hashtable;

import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.jbo.common.JboXMLUtil;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jbo.dt.ui.wizards.templatew.intr.MetaDataOutput;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardContext;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardEngine;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardTask;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardUserSelection;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardUserSelectionImpl;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLNode;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Builds WizardTask objects from an XML wizard definition and runs them in order between an
 * optional pre-task and post-task. The constructor runs setUp, which creates wizContext for
 * setWizardDef and the chained-task setters.
 */
public class WizardEngineImpl implements WizardEngine {

    // context class will need to implement IDE specific method calls
    protected WizardContext wizContext = null;
    /**
     * Stored in the context under "WizardState" by setUp and again whenever the task list is
     * rebuilt.
     */
    BaseWizardState state = null;

    protected Context context = null;
    /**
     * One slot per WizardTask element in the definition; slots stay null for tasks that could not
     * be created.
     */
    WizardTask[] tasks = null;
    WizardTask preTask = null;
    WizardTask postTask = null;

    Project project = null;


    public WizardEngineImpl(BaseWizardState state, Context context) {
        // Takes the project from the IDE context, so the context must not be null here.
        this(state, context, context.getProject());
    }

    public WizardEngineImpl(BaseWizardState state, Context context, Project project) {
        this.context = context;
        this.state = state;
        metadata = new Hashtable(10);
        this.project = project;
        // The context is created here, so setWizardDef and the chained-task setters can use it.
        setUp(null);
    }

    String wizConfigFileName = null;
    Document wizConfigDocument = null;
    DOMParser domParser = null;
    /**
     * Field initializers run before the constructor body, so this selection already exists when
     * the constructor's setUp passes it to createWizardContext.
     */
    WizardUserSelection userSelection = new WizardUserSelectionImpl();
    Hashtable metadata = null;

    private static final String INCLUDE_TAG_NAME = "include";

    /**
     * The name is resolved as a class-path resource relative to this class's package, and the same
     * name becomes a file URL used as the base for include hrefs. The parser is created once and
     * reused. Any exception is swallowed, which leaves the earlier definition and tasks in place
     * while getWizardDefFile already returns the new name.
     */
    public void setWizardDefFile(String filename) {
        wizConfigFileName = filename;
        try {
            InputStream in = WizardEngineImpl.class.getResourceAsStream(filename);
            if (domParser == null)
                domParser = JboXMLUtil.createDOMParser(false);
            try {
                domParser.parse(in);
            }
            finally {
                if (in != null)
                    in.close();
            }
            setWizardDef(domParser.getDocument(), URLFactory.newFileURL(filename));

        }
        catch (Exception e) {}
    }

    public String getWizardDefFile() {
        return wizConfigFileName;
    }

    public void setWizardDef(Document d) {
        setWizardDef(d, null);
    }

    @Override
    public void setWizardDef(Document d, URL baseURL) {
        wizConfigDocument = d;

        // do Includes first
        if (baseURL != null) {
            wizConfigDocument = d;
            try {
                // A failing include is swallowed, and the tasks are then built from the document
                // as far as the replacements got.
                processIncludes(wizConfigDocument, baseURL);
            }
            catch (Exception ex) {}
        }

        initWizardElements(baseURL);
    }

    public Document getWizardDef() {
        return wizConfigDocument;
    }

    /**
     * Each call replaces wizContext, so chained tasks should be set after the last setUp.
     */
    public void setUp(String[] args) {
        // create wizContext
        wizContext = createWizardContext(userSelection);
        wizContext.setProperty("WizardState", state);
    }

    public void cleanUp(String[] args) {/* no-op*/}

    /**
     * Selects every element named include anywhere in the document and resolves its href against
     * baseURL: base file:/x/wiz.xml with href "parts/a.xml" gives file:/x/parts/a.xml. The
     * included file's root element is deep-copied, adopted into this document and put in place of
     * the include element.
     */
    void processIncludes(Document doc, URL baseURL) throws Exception {
        XMLNode docRoot = (XMLNode)doc.getDocumentElement();
        // select all "include" nodes
        NodeList nl = docRoot.selectNodes("//" + INCLUDE_TAG_NAME);
        for (int i = 0; i < nl.getLength(); i++) {

            XMLNode node = (XMLNode)nl.item(i);
            String name = node.getNodeName();
            String val = node.valueOf("@href");
            if (val != null) {
                // create url for href
                URL childURL = new URL(baseURL, val);
                XMLNode includeNode = (XMLNode)getInlcudeContent(childURL);

                // deep copy of the included root element
                Node copy = includeNode.cloneNode(true);

                // replace the node in the parent
                Node parent = node.getParentNode();
                ((oracle.xml.parser.v2.XMLDocument)parent.getOwnerDocument()).adoptNode(copy);
                parent.replaceChild(copy, node);
            }
        }
    }

    /**
     * Opens the URL as a platform file path and returns the parsed root element, or null after
     * printing the error. A null return makes the caller's cloneNode throw, which ends
     * processIncludes and is absorbed by setWizardDef.
     */
    Node getInlcudeContent(URL name) {
        try {
            String fname = URLFileSystem.getPlatformPathName(name);
            InputStream in = new FileInputStream(fname);
            DOMParser parser = JboXMLUtil.createDOMParser(false);
            try {
                parser.parse(in);
            }
            finally {
                in.close();
            }
            return (parser.getDocument().getDocumentElement());
        }
        catch (Exception exc) {
            exc.printStackTrace();
        }
        return null;
    }


    @Override
    public void setWizardChainedPreTask(WizardTask task) {
        // The task is initialised against the current context with no configuration or data nodes,
        // so setUp must already have run.
        preTask = task;
        preTask.init(wizContext, null, null);
    }

    @Override
    public void setWizardChainedPostTask(WizardTask task) {
        postTask = task;
        postTask.init(wizContext, null, null);
    }

    /*
     * String arg is the selection made by the user. It is recorded in the
     * metadata output, the user selection and the wizard context before the
     * tasks are run.
     */

    @Override
    public boolean launchWizard(String selection) {
        // The selection is stored under "SelectedItem" in three places: the metadata output, the
        // user selection and the context properties.
        if (selection != null) {
            MetaDataOutput out = wizContext.getMetaDataOutput();
            out.writeString("SelectedItem", selection);
            userSelection.setItem("SelectedItem", selection);
            wizContext.setProperty("SelectedItem", selection);
        }
        return launchWizard();
    }

    private boolean launchWizard() {

       wizContext.setProperty("ActiveProject", project);

       boolean bContinue = true;
       if (preTask != null)
           bContinue = preTask.performTask(userSelection, metadata);

        // Null slots are skipped, and the chain ends at the first false. With tasks returning
        // true, false, true, the third task and the post-task never run and the result is false.
        if (tasks != null && bContinue == true) {
            for (int i = 0; i < tasks.length && bContinue == true; i++)
                if (tasks[i] != null)
                    bContinue = tasks[i].performTask(userSelection, metadata);
        }

        if (postTask != null && bContinue == true)
           bContinue = postTask.performTask(userSelection, metadata);

       // write out the generated XML document before closing the context
       saveXML();

       wizContext.close();
       return bContinue;
   }


   /**
    * Prints only when the context's document is an XMLDocument. The writer is closed afterwards,
    * and errors are logged without changing launchWizard's result.
    */
   private void saveXML() {
       Document doc = wizContext.getXMLDocument();
       if (doc != null && doc instanceof XMLDocument) {
           XMLDocument xmlDoc = (XMLDocument)doc;
           try {
               PrintWriter writer = new PrintWriter(wizContext.getXMLWriter());
               xmlDoc.print(writer);
               writer.flush();
               writer.close();
           }
           catch (Exception exc) {
               wizContext.logError(exc);
           }
       }
   }

    /**
     * ActiveProject and WizardState are set before any task's init, so tasks can read them while
     * initialising; baseURL is not used.
     */
    private void initWizardElements(URL baseURL) {
        wizContext.setProperty("ActiveProject", project);
        wizContext.setProperty("WizardState", state);

        NodeList nl = wizConfigDocument.getElementsByTagName("WizardTask");
        // The array is sized to the element count even when it is zero, so a definition without
        // tasks replaces the earlier list with an empty one.
        tasks = new WizardTask[nl.getLength()];
        if (nl.getLength() < 1) {
            System.out.println("No wizard tasks defined");
            return;
        }
        // next need to create WizardTasks for each Node
        for (int i = 0; i < nl.getLength(); i++) {
            Node n = nl.item(i);
            Node taskClassNode = n.getAttributes().getNamedItem("class");
            String taskClassName = taskClassNode.getNodeValue();
            Object o = null;
            try {
                Class c = Class.forName(taskClassName);
                o = c.newInstance();
                if (o instanceof WizardTask) {
                    tasks[i] = (WizardTask)o;
                    Node configNode = n.getFirstChild();
                    Node wizDataNode = n.getLastChild();
                    tasks[i].init(wizContext, configNode, wizDataNode);
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Protected factory, called from setUp and therefore from the constructor; an override runs
     * before the subclass's own field initializers.
     */
    protected WizardContext createWizardContext(WizardUserSelection userSelection) {
        WizardContext ctx = new WizardContext(userSelection, this);
        ctx.init();
        return ctx;
    }

    public WizardUserSelection getUserSelection() {
        return userSelection;
    }

    public WizardContext getWizardContext() {
        return wizContext;
    }
}
