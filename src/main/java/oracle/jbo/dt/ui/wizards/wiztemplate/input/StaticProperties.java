/*
 * Turns the children of the wizard data node into named string properties and publishes each one
 * twice: as an element in the context's metadata XML and as an item in the user selection. init,
 * or setWizardContext followed by setConfig, must run before performTask, because applyInputs
 * reads the context and data node that those calls store. A set of reserved names is resolved from
 * the active project and IDE settings. Every other name takes the node's text, with the IDE home
 * placeholders filled in.
 */
package oracle.jbo.dt.ui.wizards.wiztemplate.input;

import java.io.StringReader;
import java.net.URL;
import java.util.Hashtable;

import oracle.ide.AddinManager;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.net.DefaultNameGenerator;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLPath;
import oracle.jbo.dt.ui.wizards.templatew.intr.MetaDataOutput;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.Utils;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardContext;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardTask;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardUserSelection;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.XMLUtils;
import oracle.jdeveloper.model.J2eeSettings;
import oracle.jdeveloper.model.PathsConfiguration;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class StaticProperties implements WizardTask {

	WizardContext wizContext = null;
	Node configNode = null;
	Node wizDataNode = null;
	Project project = null;
	
	static final String PROPERTY_TAG_NAME = "Property";
	static final String NAME_TAG="name";
	
	static final String IDE_USER_HOME_NAME = "IdeUserHomeValue";
	static final String IDE_SYSTEM_HOME_NAME = "IdeSystemHomeValue";

    static final String HTML_ROOT_DIR_PROP_NAME = "HTML_ROOT_DIR";
    static final String HTML_SRC_DIR_PROP_NAME = "HTML_SRC_DIR";
    
    static final String PROJECT_ROOT = "PROJECT_ROOT";
    static final String PROJECT_SRC_ROOT = "PROJECT_SRC_ROOT";

	/**
	 * Both values are empty until setWizardContext fills them. They are offered as replacements
	 * for the IdeSystemHomeValue and IdeUserHomeValue placeholders.
	 */
	protected String ideSystemHomeValue = "";
	protected String ideUserHomeValue = "";

	public void setConfig(Node configNode, Node wizDataNode) {
		this.configNode = configNode;
		this.wizDataNode = wizDataNode;
	}
	
	public void applyInputs(WizardUserSelection userSelection, Object otherData){
		MetaDataOutput out = wizContext.getMetaDataOutput();
		// The project may be null; the HTML root, HTML source and project root branches then
		// produce an empty string.
		project = (Project)wizContext.getProperty("ActiveProject");
		
		if (wizDataNode != null) {
			NodeList nl = wizDataNode.getChildNodes();
			for (int i=0; i<nl.getLength(); i++){
				Node propertyNode = nl.item(i);
				
				// Children for which no name is found are skipped and produce no output.
				String propName = XMLUtils.getPropertyValue(propertyNode, NAME_TAG);
				if (propName != null) {
					String value = null;
                    // Special processing for the HTML roots.
                    if (propName.equalsIgnoreCase(HTML_ROOT_DIR_PROP_NAME)) {                                              
                        value = (project == null ? "" : (J2eeSettings.getInstance(project).getHtmlRootDirectory().getPath()));
                    } else if (propName.equalsIgnoreCase(HTML_SRC_DIR_PROP_NAME)) {
                        value = (project == null ? "" : (J2eeSettings.getInstance(project).getHtmlRootDirectory().getPath()));
                        // This is the same HTML root path as above, with one trailing slash or
                        // backslash removed.
                        value = this.removeTrailingPathSeperator(value);
                    } else if (propName.equalsIgnoreCase(PROJECT_SRC_ROOT)) {
                        URLPath urlPath = PathsConfiguration.getInstance(project).getProjectSourcePath();
                        // Only the first entry of the project source path is used; for example,
                        // "/src/" becomes "src" after both strips.
                        value = urlPath.getFirstEntry().getPath();
                        value = this.removeTrailingPathSeperator(value);
                        value = this.removeLeadingPathSeperator(value);
                    } else if (propName.equalsIgnoreCase("bc4j_jsp_std_libs")) {
						value = flattenLibList(oracle.jbo.dt.jdevx.ui.config.ProjectConfigurer.getJSPLibList());
					} else if (propName.equalsIgnoreCase("bc4j_xsql_std_libs")) {
						value = flattenLibList(oracle.jbo.dt.jdevx.ui.config.ProjectConfigurer.getXSQLLibList());
						// Each flattened list ends with a comma, so joining them still gives one
						// comma-separated list; for example, "a,b," plus "c," gives "a,b,c,".
						value += flattenLibList(oracle.jbo.dt.jdevx.ui.config.ProjectConfigurer.getJBOXSQLLibList());
                    } else if (propName.equalsIgnoreCase("charset")) {
						value = oracle.ide.util.IdeUtil.getIdeIanaEncoding();
                    } else if (propName.equalsIgnoreCase(PROJECT_ROOT)) {
                        // The project root is the parent directory of the project file's URL,
                        // stripped of one separator at each end; for example, "/work/app/" becomes
                        // "work/app".
                        value = (project == null ? "" : getProjectRootDir(project));
                        value = this.removeTrailingPathSeperator(value);
                        value = this.removeLeadingPathSeperator(value);
                    } else if (propName.startsWith("NEW_WEB_FILENAME_")) {
                        // get a new unique filename of the given file extension
                        String sExtension = propName.substring(17);
        				// The text after the 17-character prefix is the extension, so
        				// NEW_WEB_FILENAME_jsp asks for a jsp file. URLFactory picks an "untitled"
        				// name not yet taken in the HTML root directory, and that URL's platform
        				// path becomes the value.
        				DefaultNameGenerator nameGenerator =
                            new DefaultNameGenerator("untitled", sExtension);
        				URL newURL = URLFactory.newUniqueURL(
                            J2eeSettings.getInstance(project).getHtmlRootDirectory(),
                            nameGenerator);
                        value = URLFileSystem.getPlatformPathName(newURL);
	                } else {
						value = XMLUtils.getChildNodeValue(propertyNode);
						Hashtable substitutes = new Hashtable(5);
						substitutes.put(IDE_USER_HOME_NAME, ideUserHomeValue);
						substitutes.put(IDE_SYSTEM_HOME_NAME, ideSystemHomeValue);
						
						// The node text is treated as a template, and only the two IDE home
						// placeholders are offered for substitution.
						value = Utils.processTemplate(substitutes, new StringReader(value));
					}

					// The value is written at the metadata's current nesting level and also stored
					// in the selection, where Utils.copyUserInputToHashtable can pick it up for
					// later template processing.
					out.writeString(propName, value);
					userSelection.setItem(propName, value);
				}
			}
		}
	}
    
    /**
     * Removes at most one trailing '/' or '\', so "a//" becomes "a/". An empty string is returned
     * unchanged instead of failing on charAt.
     */
    private String removeTrailingPathSeperator(String s) {
        int len = s.length();
        if (len == 0) {
            return s;
        }
        int lastChar = s.charAt(len - 1);
        if ('/' == lastChar || '\\' == lastChar) {
            return s.substring(0, len - 1);
        } else {
            return s;
        }
    }
    
    /**
     * Removes at most one leading separator, so "/src" becomes "src". An empty string is returned
     * unchanged.
     */
    private String removeLeadingPathSeperator(String s) {
        if (s.length() == 0) {
            return s;
        }
        int firstChar = s.charAt(0);
        if ('/' == firstChar || '\\' == firstChar) {
            return s.substring(1);
        } else {
            return s;
        }
    }
    
    /**
     * Returns the path of the directory that contains the project file, taken from the project's
     * URL.
     */
    private String getProjectRootDir(Project project) {
        URL projURL = project.getURL();
        URL parent = URLFileSystem.getParent(projURL);
        return parent.getPath();
    }
  
    /**
     * Besides storing the context, this caches the two home values used by applyInputs. The system
     * value is the path of the oracle.adfm extension's user-home URL, and the user value is the
     * IDE user home directory.
     */
    public void setWizardContext(WizardContext wizContext){
		this.wizContext = wizContext;
		// Initialise the system and user template values
		URL url = AddinManager.getAddinManager().getExtensionUserHomeURL("oracle.adfm");
		ideSystemHomeValue = url.getPath();
		ideUserHomeValue = Ide.getUserHomeDirectory();
	}
	
	
	/**
	 * There is nothing to clear, because applyInputs recomputes every value on each call.
	 */
	public void reset(){};

	/**
	 * The context is set first because setWizardContext also computes the home values.
	 */
	public void init(WizardContext wizContext, Node configSection, Node dataSection) {
		setWizardContext(wizContext);
		setConfig(configSection, dataSection);
	}
	
	public boolean performTask(WizardUserSelection selection, Hashtable metadata) {
		applyInputs(selection, metadata);
		return true;
	}
	
	/**
	 * Appends a comma after every entry, so {"a","b"} gives "a,b," and an empty array gives "".
	 */
	String flattenLibList(String[] list) {
		String ret = "";
		for (int i=0; i<list.length; i++) {
			ret+=(list[i]+",");
		}
		return ret;
	}
	
}
