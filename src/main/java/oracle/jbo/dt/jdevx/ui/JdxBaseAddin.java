package oracle.jbo.dt.jdevx.ui;

import java.awt.Image;
import java.net.URL;

import javax.swing.Icon;

import oracle.ide.Addin;
import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.ide.model.Locatable;
import oracle.ide.model.Project;
import oracle.ide.util.GraphicsUtils;
import oracle.ide.wizard.Wizard;
import oracle.ide.wizard.WizardManager;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.images.DtuImageLoader;
import oracle.jbo.ui.main.images.ImageLoader;

/**
 * JdxBaseAddin is the base addin class for business components addins.  It is
 * the superclass to all of the specific addins that create one of the Jbo
 * objects.
 */
public class JdxBaseAddin extends Wizard implements Addin
{

  /**
   * Built lazily by getIcon and then cached. It stays null while SysIde has no instance, so later
   * calls try again.
   */
  private Icon icon = null;

  public void initialize()
  {
    // Each subclass registers itself with the WizardManager when initialized.
    WizardManager.getInstance().registerWizard( this );
  }

  /**
   * Does nothing by default; subclasses launch their wizard here.
   */
  public boolean invoke( Context context )
  {
    return true;
  }

  /**
   * Returns the small Icon to be used in NewGallery and menus.
   */
  public Icon getIcon()
  {
    if ( icon == null )
    {
      if ( SysIde.getInstance() != null )
      {
        // make sure the design time image loader is set up
        DtuImageLoader.getInstance();
        // DtuImageLoader.getInstance() above is called only for its side effect and must come
        // before this lookup.
        Image image = ImageLoader.getImage( getSmallImageName() );
        icon = GraphicsUtils.createImageIcon(image);
      }
    }
    return icon;
  }

  protected String getSmallImageName()
  {
    // Defaults to the large image name, so a subclass overriding only getImageName changes both
    // icons.
    return getImageName();
  }

  protected String getImageName()
  {
    return "NodeJPX.gif"; //$NON-NLS-1$
  }

  /**
    * {@inheritDoc}
    * @return a String containing the short description.
    */
  public String getShortLabel()
  {
    return Res.getString( Res.APPWIZARDNAME );
  }

  /**
   * Check to see if this element is available for use in the wizard.
   * @param context the context that determines whether this element
   * is enabled or not
   * @return true if enabled false if not
   */
  public boolean isAvailable( Context context )
  {
    return isProjectAvailable( context );
  }

  /**
   * Checks if there is a project available in the given context
   * @param context
   * @return true if project is available
   */
  public static boolean isProjectAvailable( Context context )
  { 
    // A null context or a context without a project counts as unavailable.
    if (context == null || context.getProject() == null)
      return false;

    return true;
  }

  /**
   * Checks if there is a project with a Jbo application available in the given context
   * @param context
   * @return true if a Jbo application is available for the project
   */
  public static boolean isJboProjectAvailable( Context context )
  {
    if (context == null || context.getProject() == null )
      return false;

    Project project = context.getProject();
    if(!project.isOpen())
    {
      // For a closed project, getSharedPropertiesOnly is called before the lookup and its result
      // is discarded.
      project.getSharedPropertiesOnly();
    }
    JboApplication app = JdvApplication.findApplicationInstance( project );
    if (app == null)
      return false;

    return true;
  }

  /**
   * Override in subclasses when implementing an addin for EJB.
   * @return true if we are creating an EJB addin and false if not.
   */
  public boolean isEjbAddin()
  {
    return false;
  }

  public String getLongLabel()
  {
    // The long label is the descriptive text, so overriding getDescriptiveText changes both.
    return getDescriptiveText();
  }

  /**
   * Display the descriptive text of the addin in the wizard. By default, this
   * is just the short label.
   */
  protected String getDescriptiveText()
  {
    return getShortLabel();
  }

  /**
   * Fetches the resource corresponding to resId, appends wizard related description
   * and returns the descriptive string.
   * 
   * @param resId the id of the resource string
   * @param bEjb refer oracle.jbo.dt.jdevx.ui.JdxBaseAddin#isEjbAddin
   * @return the combined string - resource + description
   */
  protected String getDescriptiveText( final int resId, final boolean bEjb)
  {
    return getDescriptiveText( Res.getString( resId ), bEjb);
  }

  /**
   * Appends wizard related description to mainText and returns the descriptive string.
   * 
   * @param mainText the main text to be modified.
   * @param bEjb refer oracle.jbo.dt.jdevx.ui.JdxBaseAddin#isEjbAddin
   * @return combined mainText + description
   */
  protected String getDescriptiveText( final String mainText, final boolean bEjb)
  {
    // bEjb is not used; the result is mainText with resource 107 appended.
    return getDescriptiveText( mainText );
  }

  /**
   * Appends wizard related description to mainText and returns the descriptive string.
   * 
   * @param mainText mainText 
   * @return combined mainText + description
   */
  static public String getDescriptiveText( final String mainText)
  {
    // For example, mainText "X" gives "X", a blank line, then resource string 107.
    return mainText + "\n\n" + Res.getString( Res.BC4J_ENABLE_DESCRIPTION );
  }

  /**
   * Finds the application of the context's project.
   * If there is none then it fires up the wizard to create a new BC4J application.
   * @param wizardName The name of the invoking wizard
   * @param context the Context of the selected Navigator nodes that caused this wizard invocation
   * @param bEjbPackage passed on to the application wizard
   * @return the application, or null if there still is none.
   */
  public static JboApplication initWizardApplication( String wizardName, Context context, boolean bEjbPackage )
  {
    JboApplication app = null;

    // context must be non-null; only its project is read here.
    Project project = context.getProject();
    app = JdvApplication.findApplicationInstance( project );
    // When no application exists, the application wizard runs and the lookup is repeated. The
    // result is still null if the wizard created none.
    if ( app == null )
    {
      // fire up the BC4J wizard
      JdxJboAddin.invokeAppWizard( context.getProject(), bEjbPackage );
      app = JdvApplication.findApplicationInstance( project  );
    }
    return app;
  }

  /**
   * Gets the application for the context and, if the context element is a file
   * of a Jbo object, makes that object's package the default package.
   * @param wizardName The name of the invoking wizard
   * @param context the Context of the selected Navigator nodes that caused this wizard invocation
   * @param bEjbPackage passed on to the application wizard
   * @return true if an application was found or created, else false.
   */
  public static boolean initWizardDialog( String wizardName, Context context, boolean bEjbPackage )
  {
    JboApplication app = initWizardApplication( wizardName, context, bEjbPackage );
    if ( app != null )
    {

      Object[] args =
      {

        wizardName
      };
      //Need to load additional info from the XML file now
      app.appLoadCheck();

      // The returned package is discarded; the call is made before the element's package is
      // applied below.
      app.getDefaultBusinessPackage();
      Element element = context.getElement();
      if ( JboUtil.isInstanceOf( element, Locatable.class ) )
      {
        // find the fileURL of the element and find the jbo object
        URL url = ( ( Locatable ) element ).getURL();
        JboBaseObject object = JboUtil.fileURLToObject( app, url );
        JboBaseObject.setDefaultPackageFromObject( object );
      }
      // Returns true even when the element is not a Locatable or maps to no Jbo object.
      return true;
    }

    return false;
  }
}
