package oracle.jbo.dt.jsp;

import java.awt.Image;
import java.net.URL;

import javax.swing.ImageIcon;

import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jdeveloper.jsp.libraries.JspLibrary;
import oracle.jdeveloper.jsp.libraries.JspLibraryManager;
import oracle.jdeveloper.jsp.utils.JSPTagUtils;

/**
* Installs the data tag libraries into web projects.
*
* <br><br>One manager is kept per WizardState, so all wizards
* sharing that state share the same manager.
*/
public class DataTagManager 
{
    //------------------------------------------------------------------------
    // Constants
    //------------------------------------------------------------------------

    /**
    * The JSP Prefix used for Data Tags
    */
    static public final String DATATAGS_TAGLIB_PREFIX = "jbo";

    public static final String RELEASEMODE_STATEFUL = "Stateful";
    public static final String RELEASEMODE_RESERVED = "Reserved";
    public static final String RELEASEMODE_STATELESS = "Stateless";

    /**
    * The wizard context's key
    */
    static private final String sWIZ_TAG_MGR = "WizardStateTagManager";

    //
    // Manager getter
    //


    /**
    * Returns the manager stored in the wizard state, creating it if needed
    */
    static public DataTagManager getTagManager( BaseWizardState state )
    {
        // The manager is cached in the state under sWIZ_TAG_MGR, so every wizard using that state
        // gets the same instance.
        DataTagManager mgr = (DataTagManager)state.getValue( sWIZ_TAG_MGR );
        if( mgr == null )
        {
            mgr = new DataTagManager( state );
            state.putValue( sWIZ_TAG_MGR, (Object)mgr ); 
        }
        return mgr;
    }


    protected DataTagManager( BaseWizardState state )
    {
        _state = state;
        // Res.getIcon must return an ImageIcon here, or the cast fails when the manager is
        // created.
        wizimg = ((ImageIcon)Res.getIcon(Res.TAGINSERT_GIF)).getImage();
    }


    //
    // Taglib Non-Public Installation Routines
    //

    /**
    * Get the archive (ZIP) file that contains the whole tag library (tld + classes) for the specified JspLibrary
    */
    private static URL getTagArchiveUrl( Project project, JspLibrary jspLib )
    {
        // Returns null when the taglib's archive cannot be found. Otherwise the target is the same
        // file name under JSPTagUtils.getWebInfLibURL(project).
        URL tagArchiveURL = JSPTagUtils.getTaglibDescriptorArchiveURL( jspLib.getTaglibURL() );
        if( tagArchiveURL == null )
            return null; // Could not locate Taglib

        String tagArchiveFile = URLFileSystem.getFileName( tagArchiveURL );
        return URLFactory.newURL( JSPTagUtils.getWebInfLibURL(project), tagArchiveFile );
    }

    /**
    * Updates the data tag library archive in the project if the installed copy is older
    * than the registered one.
    */
    public static void updateCoreTagLibrariesIfNeeded( Project project )
        throws Exception
    {
        updateTagLibraryIfNecessary( project, DATATAGS_TAGLIB_PREFIX );
    }

    private static void updateTagLibraryIfNecessary( Project project, String sPrefix )
        throws Exception
    {
        JspLibrary jspLib = JspLibraryManager.getInstance().getFirstLibraryFromPrefix( sPrefix );
        if( jspLib == null ) // taglib not registered
            return;
        URL targetUrl = getTagArchiveUrl( project, jspLib );
        // Only an archive already in the project is refreshed. A project without one is left
        // alone, so this never installs the library.
        if( !URLFileSystem.exists(targetUrl) )
            return;

        URL sourceUrl = JSPTagUtils.getTaglibDescriptorArchiveURL( jspLib.getTaglibURL() );

        // The copy is made only when the registered archive's modification time is later than the
        // installed copy's.
        if( !URLFileSystem.exists(targetUrl) || URLFileSystem.lastModified(sourceUrl) > URLFileSystem.lastModified(targetUrl) )
        {
            URLFileSystem.copy( sourceUrl, targetUrl );
        }
    }


    /**
     * Installs the tag library registered with the specified prefix in the specified project.
     * Does nothing if no library is registered with that prefix.
     *
     * @param project
     * @param sPrefix
     *
     */
    private static void addTagLibraryDefinition( Project project, String sPrefix )
        throws Exception
    {
        // Retrieve the library with the specified Prefix
        JspLibrary newTagLib = JspLibraryManager.getInstance().getFirstLibraryFromPrefix( sPrefix );
        // invoke the other method
        addTagLibraryDefinition( project, newTagLib );
    }


    /**
     * Installs the specified tag library in the specified project.
     * Does nothing if newTagLib is null.
     *
     * @param project
     * @param newTagLib
     *
     */
    private static void addTagLibraryDefinition( Project project, JspLibrary newTagLib )
        throws Exception
    {
        // A prefix with no registered library ends here without error.
        if( newTagLib == null )
            return;
        
        // Install the taglib
        JSPTagUtils.updateProjectWithTagLibrary( newTagLib, project );
    }


    /**
    * Add the Data Tags to the current webapp project
    */
    public static void addDataTagsToProject( Project project )
            throws Exception
    {
        addTagLibraryDefinition( project, DATATAGS_TAGLIB_PREFIX );
    }


    /**
    * Add the Page Control tags to the current webapp project
    */
    public static void addPageControlTagsToProject( Project project )
        throws Exception
    {
        addTagLibraryDefinition( project, "pagecontrol" );
    }
    
    //
    // Private Objects Members
    //

    private BaseWizardState _state;
    private Image wizimg;


}
