/*
 * This panel lets the user pick one form template from a tree and records that choice as wizard
 * metadata. It parses PageWizard.xml from the TemplateWizard/def folder under the oracle.adfm
 * extension's user-home directory. Each Group element under the matching PanelData element becomes
 * a tree row, and each of its item elements becomes a child leaf. Choosing a leaf enables
 * advancing. On save it writes the chosen form, fixed addin and definition file names, a unique
 * zip name, and file-copy entries into the active project. It also writes every WizardTask element
 * and the text of Res.rts. The document is parsed once in init(); tree building and saving both
 * read that copy.
 */
package oracle.jbo.dt.ui.wizards.wiztemplate.dt;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.net.URL;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

import oracle.bali.ewt.wizard.WizardPage;
import oracle.ide.AddinManager;
import oracle.ide.model.Project;
import oracle.ide.net.DefaultNameGenerator;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.jbo.common.JboXMLUtil;
import oracle.jbo.dt.common.wizard.BaseOracleWizardPanel;
import oracle.jbo.dt.ui.wizards.templatew.intr.MetaDataOutput;
import oracle.jbo.dt.ui.wizards.templatew.intr.WizardContext;
import oracle.jbo.dt.ui.wizards.wiztemplate.engine.ExtWizardEngine;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class WizardListPanel extends BaseOracleWizardPanel
{
    /**
     * XPath paths to the values that savePanelSpecificXML writes inside the WizardListPanel
     * namespace.
     */
    protected static final String XP_SEL_FORM = "//WizardListPanel/SelectedFormToCustomize";
    protected static final String XP_ZIP_FILE_NAME = "//WizardListPanel/ZipFileName";
    protected static final String XP_ADDIN_NAME = "//WizardListPanel/AddinName";
    protected static final String XP_DEF_FILE_NAME = "//WizardListPanel/DefFileName";
    
    /**
     * Set by buildUI; the selection listener and savePanelSpecificXML both read it, so init() must
     * run before either.
     */
    JTree tree = null;
    String metaDataFile = null;
    final String PANEL_CLASS = "oracle.jbo.dt.ui.wizards.wiztemplate.panels.WizObjectSelectorWithTreePanel";
    /**
     * Selects the PanelData element whose panelclass attribute equals PANEL_CLASS; getMetaDataNode
     * accepts the result only when exactly one element matches.
     */
    final String XPATH_EXPR = "/Wizard/WizardTask/wizdata/PanelSettings/PanelData[@panelclass=\"" + PANEL_CLASS + "\"]";
    final String ADDIN_NAME = "oracle.jbo.dt.ui.wizards.wiztemplate.addin.TemplateWizard";
    final String DEF_FILE_NAME = "wizarddef.wzx";
    /**
     * Null when PageWizard.xml could not be read or parsed; every reader of this field checks for
     * null first.
     */
    XMLDocument metaDataDocument = null;

    public WizardListPanel() {
        // The path is fixed at construction, while Res.rts is located later through a fresh call
        // to getPageWizardDefRoot.
        metaDataFile = getPageWizardDefRoot() + "/PageWizard.xml";
    }

    /**
     * Converts the oracle.adfm extension's user-home URL to a platform path and appends
     * TemplateWizard/def.
     */
    String getPageWizardDefRoot() {
        java.net.URL url = 
            AddinManager.getAddinManager().getExtensionUserHomeURL("oracle.adfm");
        return URLFileSystem.getPlatformPathName(url) + "/" + "TemplateWizard/def";
    }

    public void init() {
        super.init();
        // Parsing must come before buildUI, because createTree reaches createNodes, which reads
        // metaDataDocument.
        metaDataDocument = getMetaDataDocument();

        this.setLayout(new BorderLayout());
        this.add(buildUI(), BorderLayout.NORTH);
        
        WizardPage page = getWizardPage();
        super.registerHelp(this.getHelpString(), page);
    }
    
    protected void handleProperty(String name, String value)
    {
        super.handleProperty(name, value);
    }

    protected void savePanelSpecificXML(WizardContext wizContext, 
                                        Hashtable metadata) {
        MetaDataOutput out = wizContext.getMetaDataOutput();
        out.setNameSpaceStart("WizardListPanel");

        // Reads the current tree selection; if nothing is selected, only WizardDef, PropertyDef
        // and SelectedItem are written.
        DefaultMutableTreeNode tnode = 
            (DefaultMutableTreeNode)tree.getLastSelectedPathComponent();
        if (tnode != null) {
            // A group row only prints a message here; its user object is a String, so the Object[]
            // check below keeps it from being saved.
            if (!tnode.isLeaf()) {
                System.out.println("error occured., categories cannot be customized");
            }
            Object userObject = tnode.getUserObject();
            if ((userObject instanceof Object[])) {
                Object[] v = (Object[])userObject;

                // Index 1 holds the item's selection attribute and index 0 its display text, as
                // stored by addItemNodesForGroup.
                String selForm = v[1].toString();
                out.writeString("SelectedFormToCustomize", selForm);
                out.writeString("AddinName", ADDIN_NAME);
                out.writeString("DefFileName", DEF_FILE_NAME);
                out.writeString("ZipFileName", getUniqueZipFileName());
                
                saveFileNamesToGenerate(out, selForm, wizContext);
            }
        }

        // These two run whether or not a form was chosen.
        savePageWizardDef(out);
        savePageWizardRTS(out);

        out.setNameSpaceEnd("WizardListPanel");

        // Written after the namespace end, so SelectedItem lies outside the WizardListPanel
        // section.
        out.writeString("SelectedItem", "default");
        
        super.savePanelSpecificXML(wizContext, metadata);
    }
    
    /**
     * Asks URLFactory for a URL not yet used in the zip directory, using the name base templatezip
     * and the extension zip, and keeps only the file-name part.
     */
    private String getUniqueZipFileName() {
        URL zipDirURL = getZipFileLocation();
        DefaultNameGenerator nameGenerator = 
            new DefaultNameGenerator("templatezip", "zip");
        URL newURL = URLFactory.newUniqueURL(zipDirURL, nameGenerator);
        return URLFileSystem.getFileName(newURL);
    }

    private URL getZipFileLocation() {
        String zipFilesDir = ExtWizardEngine.getZipFileDir();
        File f = new File(zipFilesDir);
        // Creates the directory, if missing, before the uniqueness check; the boolean result is
        // ignored.
        f.mkdirs();
        return URLFactory.newDirURL(f);
    }

    /**
     * Writes one file entry for each file child of the selection element whose id equals formname.
     * It collects the parent folders of their in paths, so that generateRTSFileNames can add a
     * Res.rts copy per folder. For example, in="views/Main.jsp" adds the folder "views". A bare
     * "Main.jsp" has no parent and adds nothing.
     */
    void saveFileNamesToGenerate(MetaDataOutput out, 
                                 String formname,
                                 WizardContext wizContext) {
        if (metaDataDocument != null) {
            out.writeChildNodeStart("FileGenList");
            // formname goes inside single quotes in the expression, so a name that itself contains
            // a quote makes selectNodes throw and evalXPath returns null.
            String xpathexpr = "//selection[@id='" + formname + "']/*";
            NodeList nl = evalXPath(metaDataDocument, xpathexpr);
            if (nl != null) {
                // With no ActiveProject the root stays empty, so an out path becomes "/" plus the
                // in path.
                String projectRoot = "";
                Project project = (Project)wizContext.getProperty("ActiveProject");
                if (project != null)
                    projectRoot = getProjectRootDir(project);
                // The set merges duplicate folders, so each folder gets at most one Res.rts entry.
                HashSet set = new HashSet(5);
                for (int i = 0; i < nl.getLength(); i++) {
                    Node item = nl.item(i);
                    String inValue = 
                        saveFileAttributesFor(out, item, projectRoot);
                    String dir = 
                        getDirNameFrom(inValue);
                    // Non-file children return "", whose parent is null, so they add no folder.
                    if (dir != null && dir.length() > 0)
                        set.add(dir);
                }
                generateRTSFileNames(set, out, wizContext, projectRoot);
            }
            out.writeChildNodeEnd("FileGenList");
        }
    }
    
    String getDirNameFrom(String inValue) {
        File f = new File(inValue);
        return f.getParent();
    }
    
    /**
     * For each collected folder that has a Res.rts under the template files directory, writes a
     * tcopy entry from that folder's Res.rts to the same relative path under projectRoot. Entries
     * follow HashSet iteration order, which is unspecified.
     */
    void generateRTSFileNames(HashSet set, 
                              MetaDataOutput out, 
                              WizardContext wizContext,
                              String projectRoot) {
        Iterator iter = set.iterator();
        String templateDirRoot = wizContext.getTemplateFilesDir();
        while (iter.hasNext()) {
            Object o = iter.next();
            System.out.println(o.toString());
            if (isRTSFileExists(templateDirRoot + File.separatorChar + o.toString())) {
                out.writeChildNodeStart("file");
                // The written name always uses "/", while isRTSFileExists builds its path with
                // File.separatorChar.
                String name = o.toString() + "/" + "Res.rts";
                out.writeString("in", name);
                out.writeString("out", projectRoot + "/" + name);
                out.writeString("action", "tcopy");
                out.writeChildNodeEnd("file");
            }
        }
        
    }
    
    boolean isRTSFileExists(String dir) {
        File f = new File(dir + File.separatorChar + "Res.rts");
        return f.exists();
    }

    /**
     * Returns the path part of the URL of the folder that holds the project file.
     */
    private String getProjectRootDir(Project project) {
        URL projURL = project.getURL();
        URL parent = URLFileSystem.getParent(projURL);
        return parent.getPath();
    }
    
    /**
     * Returns null after printing the exception; callers check for null before iterating.
     */
    NodeList evalXPath(XMLDocument doc, String expr) {
        try {
            return doc.selectNodes(expr);
        } catch (Exception exc) {
            exc.printStackTrace();
        }
        return null;
    }
    
    /**
     * Only elements whose tag is "file", in any letter case, produce output. Missing attributes
     * become "" through getNonNullValue. The return value is the in path, or "" for any other
     * node.
     */
    String saveFileAttributesFor(MetaDataOutput out, 
                                 Node n, 
                                 String projectRoot) {
        if (n instanceof Element) {
            Element e = (Element)n;
            if (e.getTagName().equalsIgnoreCase("file")) {
                String in = getNonNullValue(e.getAttribute("in"));
                String action = getNonNullValue(e.getAttribute("action"));

                out.writeChildNodeStart("file");
                out.writeString("in", in);
                out.writeString("out", projectRoot + "/" + in);
                out.writeString("action", action);
                out.writeChildNodeEnd("file");
                return in;
            }
        }
        return "";
    }

    /**
     * Copies every WizardTask element found anywhere in the document, in document order, into the
     * WizardDef section.
     */
    void savePageWizardDef(MetaDataOutput out) {
        if (metaDataDocument != null) {
            out.writeChildNodeStart("WizardDef");

            NodeList nl = metaDataDocument.getElementsByTagName("WizardTask");
            for (int i = 0; i < nl.getLength(); i++) {
                out.writeNode(nl.item(i));
            }
            out.writeChildNodeEnd("WizardDef");
        }
    }

    /**
     * Wraps the lines of Res.rts in CDATA markers, ending each line with a newline. When the file
     * cannot be opened the value is an empty CDATA section. On a read error, the lines already
     * read are kept and the closes after the loop are skipped.
     */
    void savePageWizardRTS(MetaDataOutput out) {
        StringBuffer cdata = new StringBuffer();
        cdata.append("<![CDATA[");
        FileReader reader = loadPageWizardDefRTSFile();
        if (reader != null) {
                try {
                    BufferedReader bufr = new BufferedReader(reader);
                    String s = null;
                    while ( (s = bufr.readLine()) != null) {
                        cdata.append(s);
                        cdata.append("\n");
                    }
                    bufr.close();
                    reader.close();
                } catch (Exception exc) {
                    System.err.println("error copying RTS file");
                }
        }
        cdata.append("]]>");
        out.writeString("PropertyDef", cdata.toString());
    }

    /**
     * Returns null when Res.rts cannot be opened, which savePageWizardRTS treats as an empty file.
     */
    FileReader loadPageWizardDefRTSFile() {
        String root = getPageWizardDefRoot();
        File file = new File(root + "/Res.rts");
        try {
            return new FileReader(file);
        } catch (Exception exc) {
            return null;
        }
    }

    Container buildUI() {
        JPanel panel = new JPanel();
        panel.setLayout(new BorderLayout());
        
        tree = createTree();
        JScrollPane treeView = new JScrollPane(tree);
        panel.add(treeView, BorderLayout.CENTER);
        // The listener is already attached, so selecting the root row fires it. The root is either
        // a parent or holds a String, so advancing starts out disabled.
        tree.expandRow(0);
        tree.setSelectionRow(0);
        // getRowCount is read again on each pass and grows as rows open, so the loop also reaches
        // rows revealed by earlier expansions.
        expandAllRows(tree);
        return panel;
    }
    
    JTree createTree() {
        // The root's String user object is shown as is and can never enable advancing.
        DefaultMutableTreeNode root = new DefaultMutableTreeNode("DataPages");
        JTree aTree = new JTree(root);
        createNodes(root);
        aTree.setCellRenderer(new CustomTreeCellRenderer());
        registerListener(aTree);
        return aTree;
    }

    void registerListener(JTree t) {
        TreeSelectionListener tsl = new TreeSelectionListener() {
            public void valueChanged(TreeSelectionEvent e) {
                DefaultMutableTreeNode node = 
                    (DefaultMutableTreeNode)tree.getLastSelectedPathComponent();
                if (node == null) return;
                // Only item leaves hold an Object[], so selecting a group, even an empty one,
                // disables Next.
                if (node.isLeaf() && node.getUserObject() instanceof Object[]) {
                    getWizardPage().setCanAdvance(true);
                } else {
                    getWizardPage().setCanAdvance(false);
                }
            }
        };
        t.addTreeSelectionListener(tsl);
    }
    
    void expandAllRows(JTree t) {
        for (int i = 0; i < t.getRowCount(); i++)
          t.expandRow(i);
    }

    private void createNodes(DefaultMutableTreeNode root) {
        XMLDocument doc = metaDataDocument;
        if (doc != null) {
            XMLNode node = getMetaDataNode(doc);
            if (node != null) {
                // Each Group becomes a child of the root, in document order, with its items added
                // beneath it.
                NodeList groups = getGroupNodes(node);
                if (groups != null) {
                    for (int i = 0; i < groups.getLength(); i++) {
                        XMLNode gn = (XMLNode)groups.item(i);
                        DefaultMutableTreeNode t = createGroupTreeNode(gn);
                        addItemNodesForGroup(gn, t);
                        root.add(t);
                    }
                }
            }
        } else {
            System.out.println("error occured in creating tree");
        }
    }

    private void addItemNodesForGroup(XMLNode gn, DefaultMutableTreeNode tn) {
        try {
            // The relative path "item" matches only direct item children of the group, not deeper
            // ones.
            NodeList itemNodes = gn.selectNodes("item");
            for (int i = 0; i < itemNodes.getLength(); i++) {
                XMLNode kid  = (XMLNode)itemNodes.item(i);
                if (kid instanceof oracle.xml.parser.v2.XMLElement) {
                    XMLElement elem = (XMLElement)kid;
                    String display = elem.getAttribute("displayText");
                    String selection = elem.getAttribute("selection");
                    display = getNonNullValue(display);
                    selection = getNonNullValue(selection);
                    // The array pairs the display text (shown by CustomTreeCellRenderer) with the
                    // selection id (saved by savePanelSpecificXML).
                    DefaultMutableTreeNode childtreenode = new DefaultMutableTreeNode(new Object[]{display, selection});
                    tn.add(childtreenode);
                }
            }
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }
    
    String getNonNullValue(String s) {
        return (s != null) ? s : "";
    }

    /**
     * Uses the displayText attribute as the row label, or "" when the node is not an element or
     * the attribute is absent.
     */
    private DefaultMutableTreeNode createGroupTreeNode(XMLNode gn) {
        String groupText = null;
        if (gn instanceof XMLElement) {
            groupText = ((XMLElement)gn).getAttribute("displayText");
        }
        if (groupText == null) groupText = "";
        return new DefaultMutableTreeNode(groupText);
    }

    private NodeList getGroupNodes(XMLNode n) {
        try {
            // A path starting with ".//" searches below n only, so this returns every
            // Group element under n.
            String xpr = ".//Group";
            return n.selectNodes(xpr);
        } catch (Exception exc) {
            exc.printStackTrace();
        }
        return null;
    }

    XMLNode getMetaDataNode(XMLDocument doc) {
        try {
            NodeList nl = doc.selectNodes(XPATH_EXPR);
            // Zero matches and several matches both return null with the same message, which
            // leaves the tree with only its root.
            if (nl.getLength() == 1) {
                return (XMLNode)nl.item(0);
            } else {
                System.out.println("Error : too many tree nodes found");
            }
        } catch (Exception exc) {
            exc.printStackTrace();
        }
        return null;
    }
    
    XMLDocument getMetaDataDocument() {
        XMLDocument doc = null;
        // The false argument is passed to JboXMLUtil.createDOMParser unchanged. Any exception
        // during parsing leaves doc null, and the reader is closed in either case.
        DOMParser parser = JboXMLUtil.createDOMParser(false);
        Reader r = getReaderForMetaDataFile();
        try {
            parser.parse(r);
            doc = parser.getDocument();
        } catch (Exception exc) {
            exc.printStackTrace();
        } finally {
            try {
                if (r != null) r.close();
            } catch (Exception exc) {
                exc.printStackTrace();
            }
        }
        return doc;
    }
    
    /**
     * Returns null after printing the exception when PageWizard.xml cannot be opened.
     */
    Reader getReaderForMetaDataFile() {
        try {
            return new FileReader(metaDataFile);
        } catch (Exception exc) {
            exc.printStackTrace();
        }
        return null;
    }
    
    /**
     * Leaf rows holding an Object[] display element 0, the display text, instead of the array's
     * default toString. Other rows keep the default label drawn from their String user object.
     */
    class CustomTreeCellRenderer extends DefaultTreeCellRenderer {
        
        public Component getTreeCellRendererComponent(JTree tree,
            Object value, boolean selected, boolean expanded, boolean leaf,
            int row, boolean hasFocus) {
                super.getTreeCellRendererComponent(tree,
                    value, selected, expanded, leaf, row,
                    hasFocus);
                    
                if (leaf) {
                    DefaultMutableTreeNode node = (DefaultMutableTreeNode)value;
                    Object userObject = node.getUserObject();
                    if ((userObject instanceof Object[])) {
                        Object[] v = (Object[])userObject;
                        super.setText(v[0].toString());
                    }
                }
                return this;
        }
    }
}
