package oracle.jbo.dt.ui.wizards.wiztemplate.dt;

import java.io.OutputStream;
import java.net.URL;
import java.util.Hashtable;
import java.util.Properties;

import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardContext;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardTask;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardUserSelection;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLNode;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Saves the user selection from the Gallery panels. This writes
 * properties into the IDE gallery repository
 */
public class GalleryModifierTask implements WizardTask {

    WizardContext wizContext = null;

    public void reset() {
        // do nothing
    }

    public void init(WizardContext wizContext, Node configSection,  Node dataSection) {
        this.wizContext = wizContext;
    }

    public void setConfig(Node configNode,Node wizDataNode) {
    } 

    /**
     * The context must hold the WizardState whose context has the project of the definition being
     * run (a preview's "ActiveProject" is its output project); Save Wizard templates zips that
     * project under the stored name. The metadata document must be an XMLDocument.
     */
    public boolean performTask(WizardUserSelection selection, Hashtable metadata) {
        // commit the selection
        XMLDocument doc = (XMLDocument) getXMLSourceDocumentForEval();

        String zipFileName = getZipFileName(doc);
        BaseWizardState state = (BaseWizardState) wizContext.getProperty("WizardState");
        Project project = state.getContext().getProject();
        // The zip name is stored on the project before the gallery update and stays there even if
        // the update fails.
        saveArchiveFileName(zipFileName,project);
        saveWizardDef(doc,project);

        // saves the properties from the metadata to the gallery database
        return updateGallery(doc);
    }


    public void saveArchiveFileName(String zipFileName,Project project) {
        project.setProperty("ZipFileNameForTemplates",zipFileName);
    }

    /**
     * Writes the definition that WizardListPanel copied from the standard definitions as the file
     * the entry names, in the project's directory, so that the templates zip holds it. It is
     * written as it stands: the engine takes a task's first and last children as its config and
     * data.
     */
    void saveWizardDef(XMLDocument doc,Project project) {
        String defFileName = getDefFileName(doc);
        if (defFileName.length() == 0)
            return;
        try {
            Node def = doc.selectNodes("//WizardListPanel/WizardDef").item(0);
            URL url = URLFactory.newURL(URLFileSystem.getParent(project.getURL()),defFileName);
            OutputStream os = URLFileSystem.openOutputStream(url);
            try {
                TransformerFactory.newInstance().newTransformer().transform(new DOMSource(def),new StreamResult(os));
            } finally {
                os.close();
            }
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    private void saveTemplatesToZip(String zipFileName,Project project) {
        TemplateFileArchiver archiver = new TemplateFileArchiver();
        archiver.saveProjectFilesToZipFile(zipFileName,project);
    }

    // Add the wizard to the gallery
    private boolean updateGallery(XMLDocument doc) {
        Properties p = createProperties(doc);
        GalleryManager mgr = new GalleryManager();
        return mgr.addToGallery(p);
    }

    Properties createProperties(XMLDocument doc) {

        Properties p = new Properties();

        // The properties maps directly to the IDE 
        p.put("name",getNonNullValue(getWizardName(doc)));
        p.put("class",getNonNullValue(getAddinClass(doc)));
        p.put("folder",getNonNullValue(getFolderName(doc)));

        // numParams must equal the number of paramN entries; adding a parameter means raising this
        // count.
        p.put("numParams","3"); // three selection pairs follow
        // Each parameter is "Key:value". A missing value gives, for example, "ZipFileName:".
        p.put("param0","ZipFileName:"+getNonNullValue(getZipFileName(doc)));
        p.put("param1","DefFileName:"+getNonNullValue(getDefFileName(doc)));
        p.put("param2","selection:"+getNonNullValue(getSelectedForm(doc)));

        return p;
    }

    String getNonNullValue(String s) {
        if (s==null)
            return "";

        return s;
    }

    String getWizardName(XMLDocument doc) {
        return evalXPath(doc,GalleryInfoPanel.XP_WIZ_NAME);
    }
    String getFolderName(XMLDocument doc) {
        return evalXPath(doc,GalleryInfoPanel.XP_FOLDER_NAME);
    }
    String getZipFileName(XMLDocument doc) {
        return evalXPath(doc,"//WizardListPanel/ZipFileName");
    }
    String getAddinClass(XMLDocument doc) {
        return evalXPath(doc,"//WizardListPanel/AddinName");
    }
    String getDefFileName(XMLDocument doc) {
        return evalXPath(doc,"//WizardListPanel/DefFileName");
    }
    String getSelectedForm(XMLDocument doc) {
        return evalXPath(doc,"//WizardListPanel/SelectedFormToCustomize");
    }

    /**
     * Returns null for a null expression and an empty string when evaluation throws;
     * getNonNullValue turns null into an empty string as well.
     */
    public String evalXPath(XMLDocument doc,String xpathExpr) {
        
        if (xpathExpr == null) {
            return null;
        }
        try {
            XMLNode xmlNode = (XMLNode)doc;
            return xmlNode.valueOf(xpathExpr);
        } catch (Exception exc) {
            System.out.println("error evaluating xpath");
            exc.printStackTrace();
            return "";
        }
    }

    protected Document getXMLSourceDocumentForEval() {
        return wizContext.getMetaDataOutput().getXMLDocument();
    }
}
