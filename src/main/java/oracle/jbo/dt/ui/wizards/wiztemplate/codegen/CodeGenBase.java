/*
 * Base code-generation wizard task: it keeps the context given to init and registers helpers from
 * the node given to setConfig, while performTask does nothing and reports success. Subclasses use
 * its helpers to add libraries to a project, create the HTML root directory, convert path
 * separators, open files in the editor and read or set a run configuration's target URL. Templates
 * are read from the context's template directory, and their symbols are merged from a Res bundle
 * beside them when one is found.
 */
package oracle.jbo.dt.ui.wizards.wiztemplate.codegen;

import java.io.File;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.URL;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import oracle.ide.editor.EditorUtil;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.jbo.dt.jdevx.ui.config.ProjectConfigurer;
import oracle.jbo.dt.ui.wizards.common.ResourceFileLoader;
import oracle.jbo.dt.ui.wizards.common.TextMergeHelper;
import oracle.jbo.dt.ui.wizards.templatew.intr.ResourceBundleCollection;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardContext;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardTask;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardUserSelection;
import oracle.jdeveloper.model.J2eeSettings;
import oracle.jdeveloper.runner.RunConfiguration;

import org.w3c.dom.Node;

public class CodeGenBase implements WizardTask
{

  protected WizardContext wizContext;
  private final static String CODEGEN_HELPER_TAG_NAME = "CodeGenHelper";


  /**
   * Built with each instance, and its constructor already loads the global definitions, so helpers
   * added later by setConfig replace global ones that use the same action.
   */
  protected CodeGenHelperInfo codegenHelperInfo = new CodeGenHelperInfo();
  
  
  public void reset()
  {
  }

  /**
   * Must run before any helper that uses wizContext, such as template reading or bundle lookup;
   * the two section nodes are not used here.
   */
  public void init(WizardContext wizContext, Node configSection, Node dataSection)
  {
      this.wizContext = wizContext;
  }


  public void setConfig(Node configNode, Node wizDataNode)
  {
    codegenHelperInfo.addFromNode(configNode);
  }


  public boolean performTask(WizardUserSelection selection, Hashtable metadata)
  {
    return true;
  }

  /**
   * Splits on commas without trimming, so "a, b" gives "a" and " b"; an empty list gives an empty
   * array.
   */
  protected void addLibsToProject(Project p, String list) {
	    StringTokenizer st = new StringTokenizer(list, ",");
	    int c = st.countTokens();
	    String[] libs = new String[c];
	    for ( int i=0; i < c; i++ ) {
		    String s = st.nextToken();
		    libs[i] = new String(s);
	    }
	    ProjectConfigurer.addLibs(p, libs);
	  }


  /**
   * Creates the directory and any missing parents; the result of mkdirs is ignored, so the path is
   * returned whether it already existed, was created or could not be made.
   */
  protected String ensureProjectHtmlDirectory(Project project)
  {
    String pathName = J2eeSettings.getInstance(project).getHtmlRootDirectory().getPath();

    File f = new File(pathName);
    
    f.mkdirs();
    
    return pathName;
  }


  protected final static String RUNNABLE_TARGET_ATTR = "runnableTarget";


  /**
   * Converts whichever separator is not native, so on Windows "a/b" becomes "a\b" and elsewhere
   * "a\b" becomes "a/b".
   */
  protected String replaceFileNameWithPlatformSpecificSeperator(String filename)
  {
    char seperator = File.separatorChar;
    char replaceWhat = '/';

    if ( seperator == '\\' )
    {
      replaceWhat = '/';
    }
    else
    {
      replaceWhat = '\\';
    }
    return new String(filename).replace(replaceWhat, seperator);
  }

  /**
   * Returns the raw reader when no bundle is found for the default locale; otherwise it merges
   * symbols into a string and reads from that. Any exception is logged and gives null.
   */
  Reader getTranslatedFileReader(String infileName)
  {
      try
      {
        Reader reader = wizContext.getReaderFromTemplateDir( infileName );
        ResourceBundleCollection rbc = new ResourceBundleCollection();
        ResourceBundle bundle = getResourceBundleFor( infileName );
        Locale l = Locale.getDefault();
        if ( bundle != null )
        {
          rbc.addResourceBundle( l.toString(), bundle );
        }
        if ( l != Locale.US )
        {
          ResourceBundle usRes = getResourceBundleFor( infileName, Locale.US );
          rbc.addResourceBundle( "usres", usRes );
        }
        // Only the default-locale bundle decides whether merging happens; a US bundle alone never
        // triggers it.
        if ( bundle == null )
        {
          return reader;
        }     
        StringWriter sw = new StringWriter();
        TextMergeHelper helper = new TextMergeHelper();
        helper.mergeSymbols( reader, sw, rbc );
        sw.close();
        
        return new StringReader( sw.toString() );
      }
      catch( Exception exc )
      {
        wizContext.logError( exc.getMessage() );
        wizContext.logError( exc );
      }
      return null;
    }

    ResourceBundle getResourceBundleFor(String filename)
    {
      return getResourceBundleFor( filename, Locale.getDefault() );
    }
    
    /**
     * For template "sub/page.jsp" this builds <templateDir>/sub/Res and loads base name Res from
     * its parent, <templateDir>/sub; a name with no directory part looks in the template directory
     * itself.
     */
    ResourceBundle getResourceBundleFor(String filename, Locale locale)
    {
      String dirName = getDirName( filename );
      String resfile = ( dirName == null ? "" : dirName + File.separator ) + getDefaultBaseNameForResFile();
      String qualifiedName = wizContext.getTemplateFilesDir() + File.separator + resfile; 
      wizContext.logMessage( "resource file retrieved from " + qualifiedName, 2 );
      File newdir = new File( qualifiedName );
      return getResourceBundle(newdir.getParent(), locale, getDefaultBaseNameForResFile() );
    }


    String getDefaultBaseNameForResFile()
    {
      return "Res";
    }


    String getDirName(String filename)
    {
      return new File(filename).getParent();
    }
    


    ResourceBundle getResourceBundle(String dir, Locale locale, String basename)
    {
      ResourceFileLoader loader = new ResourceFileLoader();
      return loader.getResourceBundle( dir, locale, basename);
    }

    

  /**
   * The configuration is left unchanged when URLFactory returns null for the name.
   */
  void setTargetURL(RunConfiguration r, String name)
  {
      URL url = URLFactory.newURL( name );
      if ( url != null )
      {
        this.setTargetURL( r, url );
      }
  }


  void setTargetURL(RunConfiguration r, URL targetURL)
  {
    r.setTargetURL( targetURL ); 
  }

  URL getTargetURL(RunConfiguration r)
  {
    return r.getTargetURL();
  }

  /**
   * Nothing is opened when the path cannot be turned into a URL.
   */
  void openFileInEditorWindow(String name)
  {
    URL url = URLFactory.newFileURL( name );
    if ( url != null )
    {
      this.openFileInEditorWindow( url );
    }
  }
  
  
  void openFileInEditorWindow(URL url)
  {
    EditorUtil.openExplicitDefaultEditorInFrame( url );
  }

  void openFileInEditorWindow(oracle.ide.model.Node node)
  {
    EditorUtil.openExplicitDefaultEditorInFrame( node );
  }
  
  RunConfiguration getRunConfiguration( Project p )
  {
    return RunConfiguration.getInstance(p);
  }  
  
}
