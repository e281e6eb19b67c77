/*
 * Drives one wizard's generation pass over the XML that describes the selected item. performTask
 * fills in a default "SelectedItem" and rewrites NEW_FILE_NAME macros in the file tags. It then
 * adds libraries and runs project configurers, and finally runs pre-commands, file copying,
 * iterator bodies and commands in that order, each through a subtask built over the same selected
 * node. The selected node is found by looking up "SelectedItem" in wizData, so init (or setConfig
 * and setWizardContext) must run before performTask. Library names and macro values are resolved
 * against a table built from the wizard's global variables and the metadata output document.
 */
package oracle.jbo.dt.ui.wizards.wiztemplate.codegen;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.URL;
import java.util.Hashtable;
import java.util.Properties;

import oracle.ide.model.Project;
import oracle.ide.net.DefaultNameGenerator;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.jbo.dt.common.ProjectConfigurer;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.Utils;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardContext;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardUserSelection;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.XMLUtils;
import oracle.jdeveloper.model.J2eeSettings;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
    FileCodeGenerator is a code generator which generates project files
    based upon the user selection and configuration file.
 */
public class FileCodeGenerator extends CodeGenBase
{
     /**
      * Tag and attribute names looked up in the selection XML; the iterator subtask also reads
      * ITERATOR_NAME_TAG from here.
      */
     protected static final String ITERATOR_NAME_TAG     = "iterator";
     protected static final String FILE_NAME_TAG          = "file";
     protected static final String LIB_NAME_TAG           = "lib";
     protected static final String FILE_NAME_ATTR_IN_FILE = "in";
     protected static final String FILE_NAME_ATTR_OUT_FILE= "out";
     protected static final String LIB_NAME_ATTR_NAMED_LIB= "namedlib";
     protected static final String CONFIG_PROJECT_NODE = "configureproject";
     protected static final String CONFIG_TYPE = "type";
     protected static final String CONFIG_CLASS = "configurer";
     protected static final String ADD_TO_PROJECT_ATTR_NAME = "addToProject"; 
     protected static final String OVERWRITE_ATTR_NAME = "overwrite";
     protected static final String OPEN_IN_EDITOR_ATTR = "openInEditor";

    /**
     * Set by setConfig; wizData is the tree searched for the selected item by every lookup here,
     * and it is handed to each subtask.
     */
    Node                         configData                          = null;
    Node                         wizData                          = null;
    /**
     * Captured in setWizardContext; getSelectNode and getLibraryList read "SelectedItem" from this
     * field rather than from the selection passed to performTask.
     */
    WizardUserSelection          userSelection                       = null;
    /**
     * Holds the result of the last getLibraryList call that found lib tags, and keeps it between
     * calls.
     */
    String[]                     libList                             = null;


    //-----------------------DEBUG INFORMATION--------------
    static final String                    WIZARD_PROPS_FILENAME     = "/TemplateWizard.properties";

    /**
     * Set from TemplateWizard.properties by initDebugProps; they stay 0 and null when that
     * resource is absent.
     */
    int                 debugLevel                                      = 0;
    OutputStream        debugOutputStream                               = null;
    OutputStream        xslOutputStream                                 = null;
  /**
     file code generator.
   */
  public FileCodeGenerator()
  {
       // Debug settings load at construction, before init supplies any wizard data.
       initDebugProps();
  }

  /**
      reset.
   */
  public void reset()
  {
  }

  /**
     initiate with wizard context and config data.
     @param wizContext wizContext
     @param configSection the node to configurable property for each selection item
     @param dataSection   the node for holding the selection item. 
   */
  public void init ( WizardContext wizContext, Node configSection, Node dataSection )
  {
     // setConfig stores wizData before setWizardContext captures the user selection, and every
     // selected-node lookup needs both.
     super.init( wizContext, configSection, dataSection );
     setConfig ( configSection, dataSection );
     setWizardContext( wizContext );
  }


  /**
   * Returns false only when configureProject throws. In that case no commands or files are
   * generated, although libraries already added and configurers already run have taken effect.
   */
  public boolean performTask(WizardUserSelection selection, Hashtable metadata) 
  {
     Project project = (Project) wizContext.getProperty("ActiveProject");
     Object selectObj = selection.getItem("SelectedItem");
     // A missing selection becomes "default", and that name is what later lookups pass to
     // XMLUtils.getSelect.
     if (selectObj == null) {
        selection.setItem("SelectedItem", "default");
     }

     ensureProjectHtmlDirectory(project);
     // Runs before the subtasks so that the rewritten in and out attributes, stored back into the
     // wizData nodes, are what the file and iterator subtasks read, and so that macro variables
     // are already set in the selection.
     performFileNameGeneration(selection, metadata);

     try {
        configureProject(project, selection, metadata);
     } catch (Exception e) {
        e.printStackTrace();
        return false;
     }
     
     // Pre-commands run after project configuration and before any file is written; plain commands
     // run last, after iterator output.
     performRunPreCommandTask(selection, metadata);
     performAddFilesTask(selection, metadata);        
     performIteratorTask(selection, metadata);
     performRunCommandTask(selection, metadata);
     return true;
  }
  
  protected void performRunCommandTask(WizardUserSelection selection, Hashtable metadata) {
     // Each subtask gets a fresh context, and all four subtasks receive the node returned by
     // getSelectNode.
     CodeGenContext codeContext = new CodeGenContext(selection, wizContext);
     RunCommandsCodeGenSubTask task = new RunCommandsCodeGenSubTask(this, wizContext, wizData);
     task.doSubTask(selection, metadata, codeContext, getSelectNode());
  }
  
  protected void performRunPreCommandTask(WizardUserSelection selection, Hashtable metadata) {
     CodeGenContext codeContext = new CodeGenContext(selection, wizContext);
     RunPreCommandsCodeGenSubTask task = new RunPreCommandsCodeGenSubTask(this, wizContext, wizData);
     task.doSubTask(selection, metadata, codeContext, getSelectNode());
  }
  
  protected void performAddFilesTask(WizardUserSelection selection, Hashtable metadata) 
  {
        CodeGenContext codeContext = new CodeGenContext(selection, wizContext);
        FileCodeGenSubTask task = new FileCodeGenSubTask(this, wizContext, wizData);
        task.doSubTask(selection, metadata, codeContext, getSelectNode());
  } 
    
  protected void performIteratorTask( WizardUserSelection selection, Hashtable metadata)
  {
     CodeGenContext codeContext = new CodeGenContext(selection, wizContext);
     IteratorCodeGenSubTask task = new IteratorCodeGenSubTask(this, wizContext, wizData);
     task.doSubTask(selection, metadata, codeContext, getSelectNode());
  }

  /**
   * Reads "SelectedItem" from the stored userSelection field and returns what XMLUtils.getSelect
   * finds for that name in wizData.
   */
  private Node getSelectNode() {
        String selection = (String) userSelection.getItem("SelectedItem");
	return XMLUtils.getSelect(wizData, selection);
  }

  /**
   * Adds the selected libraries and runs every configurer named in the
   * configureproject tags of the selection.
   */
  protected void configureProject(Project project, 
      WizardUserSelection userSelection, Hashtable metadata) throws Exception {
      // Libraries are added before any configurer runs, so configurers see a project that already
      // has them.
      String selection = (String) userSelection.getItem("SelectedItem");
      Node select = XMLUtils.getSelect(wizData, selection);
      performAddLibTask(userSelection, metadata);      
      // When no configureproject tags are found, only the libraries are added.
      Node [] configNodes = XMLUtils.getTagsByNodeName( select, CONFIG_PROJECT_NODE);
      if (configNodes != null) {
         BaseWizardState state = 
           (BaseWizardState) wizContext.getProperty("WizardState");
      	// The tag is checked before its configurer is loaded. A configurer that fails to load,
      	// cast or run stops the loop with an exception.
      	for (int i = 0; i < configNodes.length; i++) {
          // A tag with a type attribute aborts the whole configuration with a RuntimeException,
          // which performTask turns into a false result.
          String sType = XMLUtils.getPropertyValue(configNodes[i], CONFIG_TYPE);
          if (sType != null)
			throw new RuntimeException("the configureProject tag no longer support the type attribute. Please use the configurer attribute");
         String sClass = XMLUtils.getPropertyValue(configNodes[i], CONFIG_CLASS); 
         if (sClass == null)
				throw new RuntimeException("the '" + CONFIG_CLASS +
				"' attribute is required for the " + CONFIG_PROJECT_NODE + " tag");
				try
				{
                   // The class is loaded by name and built with its public no-arg constructor. A
                   // failure to load, instantiate, cast or configure is wrapped in an Exception
                   // naming the class, and configurers already run are not undone.
                   Class configurerClass = Class.forName(sClass);
                   Object obj = configurerClass.newInstance();
                   ProjectConfigurer configurer = (ProjectConfigurer) obj;
                   configurer.configureProject(state, project);
                }
                catch(Throwable t) {
                   throw new Exception("configurer " + sClass + " failed", t);
                }
      	}
      } 
  }
/*****************************************************************************************/
/*
 * Adds the libraries specified by the wizard to the project
 * 
 */
    protected void
    performAddLibTask(WizardUserSelection selection, Hashtable metadata) {
	// Uses the "ActiveProject" property, as performTask does.
	Project project = (Project) wizContext.getProperty("ActiveProject");
	// getLibraryList resolves each namedlib template; when it returns null, nothing is added.
	String[] flatLibList = getLibraryList();
	if (flatLibList != null) {
	   for (int i=0; i < flatLibList.length; i++) {
      		addLibsToProject(project, flatLibList[i]);
      	   }
	}
    }
  
  /**
     set wizard context.
     @param w wizard context.
   */
  public void setWizardContext ( WizardContext w )
  {
       userSelection = w.getWizardUserSelection();
  }

  /**
     evaluate a file name macro.
     @param sFileName file name
   */
  protected String evaluateFileNameMacro( WizardUserSelection userSelection, Project project, String sFileName, Hashtable metadata )
  {
    // Only names that start with this prefix are rewritten; anything else is returned unchanged.
    // For example, "{%NEW_FILE_NAME(page,jsp,PAGE_URL)%}" splits at the first two commas and the
    // closing parenthesis into name "page", extension "jsp" and variable "PAGE_URL". Input without
    // two commas and a closing parenthesis after the prefix throws
    // StringIndexOutOfBoundsException.
    String sNewFileName = "{%NEW_FILE_NAME(";
    String sNewName = sFileName;
    if ( sFileName.startsWith( sNewFileName ) )
    {
         String sParameters = sFileName.substring( sNewFileName.length() );
         String sName       = sParameters.substring( 0, sParameters.indexOf(",") );
         sParameters        = sParameters.substring( sParameters.indexOf(",") + 1 );
         String sExtension  = sParameters.substring( 0, sParameters.indexOf(",") );
         sParameters        = sParameters.substring( sParameters.indexOf(",") + 1 );
         String sVarName    = sParameters.substring( 0, sParameters.indexOf(")") );
         DefaultNameGenerator nameGenerator = new DefaultNameGenerator( sName, sExtension );
         // The new URL is unique within the project's HTML root directory and is built by the name
         // generator from the name and extension.
         URL newURL = URLFactory.newUniqueURL( J2eeSettings.getInstance( project ).getHtmlRootDirectory(), nameGenerator );
         sNewName = URLFileSystem.getPlatformPathName( newURL );
         String sHtmlSource = URLFileSystem.getPlatformPathName( J2eeSettings.getInstance( project ).getHtmlRootDirectory() );
         // Strips the HTML root path plus one separator: with root /p/public_html and new file
         // /p/public_html/page.jsp, the relative value is page.jsp.
         String sRelativeUrl = sNewName.substring( sHtmlSource.length() + 1 );
         // The relative path is stored in the selection under the macro's variable name and also
         // written to the metadata output, which getNameValuePairs and iterator XPath expressions
         // read; the full platform path is what gets returned.
         userSelection.setItem( sVarName, sRelativeUrl );

         wizContext.getMetaDataOutput().writeString( sVarName, sRelativeUrl );
    }
    return sNewName;
  }



  /**
     perform file generation
   */
  protected void performFileNameGeneration(WizardUserSelection userSelection, Hashtable metadata)
  {
   // Unlike performTask, this takes the project from the WizardState's context rather than from
   // the "ActiveProject" property.
   String selection = (String) userSelection.getItem("SelectedItem");
   Node select = XMLUtils.getSelect(wizData, selection);
   BaseWizardState state = (BaseWizardState) wizContext.getProperty("WizardState");
   Project project = state.getContext().getProject();
   if (select != null) {
   	Node[] fileNodes = XMLUtils.getTagsByNodeName( select, FILE_NAME_TAG);
   	if (fileNodes != null) {
       for(int i=0; i < fileNodes.length; i++) {
         // Both attributes of every file tag are evaluated and written back into the DOM node,
         // where the file subtasks later read them.
         String in = XMLUtils.getPropertyValue(fileNodes[i], FILE_NAME_ATTR_IN_FILE );
         String out = XMLUtils.getPropertyValue(fileNodes[i], FILE_NAME_ATTR_OUT_FILE);

         in = evaluateFileNameMacro( userSelection, project, in, metadata);
         XMLUtils.setPropertyValue(fileNodes[i], FILE_NAME_ATTR_IN_FILE, in);

         out = evaluateFileNameMacro( userSelection, project, out, metadata);
         XMLUtils.setPropertyValue(fileNodes[i], FILE_NAME_ATTR_OUT_FILE, out);
       }
   }
  }
 }


   /**
     set configuration nodes. (protocol)
     @param configData configuration data.
     @param wizDataVal the node for holding the selection item..
   */
  public void setConfig( Node configData, Node wizDataVal )
  {
    super.setConfig( configData, wizDataVal );
    // wizData is the tree that every selected-item lookup in this class and its subtasks searches.
    wizData = wizDataVal;
    this.configData = configData;
    if ( this.configData == null )
     return;
  }



  /**
     return the library list
     @return libList library list
   */
  public  String [] getLibraryList()
  {
             // Each lib tag's namedlib text goes through Utils.processTemplate with the name/value
             // table, so macros in the name are replaced by metadata or global values. A new array
             // sized to the lib tag count is built on each call that finds tags, and a tag without
             // namedlib leaves its slot null and prints a message.
             String selection = (String) userSelection.getItem("SelectedItem");
             Node select = XMLUtils.getSelect(wizData, selection);
             Hashtable nameValues = getNameValuePairs();
             // With no selected node or no lib tags, the field keeps and returns the array from an
             // earlier call, or null if there was none.
             if (select != null) {
    	        Node[] libNodes = XMLUtils.getTagsByNodeName( select, LIB_NAME_TAG);
    	        if (libNodes != null) {
    	    	    libList = new String[libNodes.length];
            	    for(int i=0; i < libList.length; i++)
            	    {
        	       	String namedLib = XMLUtils.getPropertyValue(libNodes[i], LIB_NAME_ATTR_NAMED_LIB);
        	       	if (namedLib != null) {
        	           libList[i] = Utils.processTemplate(nameValues, new StringReader(namedLib));
        	        }
        	        else {
        	    		System.err.println("Wiztemplate : namelib missing");
        	    	}
        	    }
 	         }
          }
       return libList;
   }

protected Hashtable getNameValuePairs()
{
    // Global variables are put first, then each child of the metadata document element under its
    // node name. So a metadata entry replaces a global of the same name, and a later child
    // replaces an earlier one with that name.
    Document doc = wizContext.getMetaDataOutput().getXMLDocument();
    Node docElem = doc.getDocumentElement();
    NodeList nl = docElem.getChildNodes();
    Hashtable table = new Hashtable(25);
    wizContext.getGlobalVariables(table);
    for ( int i = 0; i < nl.getLength(); i++)
    {
        Node child = nl.item(i);
        String tagname   = child.getNodeName();
        String nodeValue = XMLUtils.getChildNodeValue(child);
        // Hashtable rejects null values, so children with no value are stored as "".
        if ( nodeValue == null)
            nodeValue = "";
        table.put( tagname, nodeValue);
    }
    return table;
}
  /**
   * Both methods look up helpers by action name in codegenHelperInfo.
   */
  protected UserSelectionTranslator getTranslator(String action)
  {
      return codegenHelperInfo.getTranslator(action);
  }

  protected UserSelectionCodeGen getGenerator(String action)
  {
      return codegenHelperInfo.getGenerator(action);
  }



  //---------------------------------------------------------------------------
  //                   Debugging support
  //---------------------------------------------------------------------------

   protected void initDebugProps()
        {
                // Reads the classpath resource; when it is missing, no debug field changes.
                Properties p = new Properties();
                InputStream is = FileCodeGenerator.class.getResourceAsStream(WIZARD_PROPS_FILENAME);
                if ( is != null )
                {
                        try {
                                p.load( is );
        			// MetaDataFileName and TranslatedXSLFileName name files that are opened for
        			// writing; when a property is unset, System.out is used instead.
        			String filename = p.getProperty("MetaDataFileName");
			        if ( filename != null)
			                debugOutputStream =  new FileOutputStream( filename );
                                else
                                        debugOutputStream = System.out;
				String debugProp = p.getProperty("DebugLevel");
				if ( debugProp != null )
				{
        	                        // A non-numeric DebugLevel throws NumberFormatException, which
        	                        // is caught below and leaves xslOutputStream unchanged,
        	                        // because that property is read afterwards.
        	                        debugLevel = Integer.parseInt(debugProp);
                	        }
				else
                	                debugLevel = 0;

				String xslFileName = p.getProperty("TranslatedXSLFileName" );
				if ( xslFileName != null)
			                xslOutputStream = new FileOutputStream( xslFileName );
                                else
                                        xslOutputStream = System.out;
                        }
                        catch(Exception exc)
                        {
				// Load, parse and file-open failures are only printed, and construction continues.
				exc.printStackTrace( System.out );
                        }
                        finally
                        {
                                // The resource stream is closed in every case, and a failure to
                                // close it is ignored.
                                try {
                                        is.close();
                                }
                                catch(IOException closeExc)
                                {
                                }
                        }
                }
        }


}
