package oracle.adfdtinternal.model.ide.security.wizard;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.net.URL;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.Border;

import oracle.adfdtinternal.model.ide.security.objects.SecurityModel;
import oracle.adfdtinternal.model.ide.security.objects.SecurityProjectModel;
import oracle.adfdtinternal.model.ide.security.wizard.resource.AdfSecurityARB;
import oracle.ide.Context;
import oracle.ide.dialogs.DialogUtil;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLChooser;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.ui.plaf.IconicButtonUI;
import oracle.jdeveloper.webapp.BrowsableWebDocumentNode;

/**
 * Base for the security wizard panels. onEntry is final: it stores the context and then calls
 * pageSelected. onExit validates only on forward moves, then saves, then calls pageDeselected.
 */
public abstract class AdfSecurityPanel extends DefaultTraversablePanel
{

    /**
     * The traversable context for the current page.
     */
    protected TraversableContext _context;

    /**
     * Reference to the wizard.
     */
    protected AdfSecurityWizard _wizard;

    protected AdfSecurityPanel()
    {
    }

    /**
     * protected constructor.
     */
    protected AdfSecurityPanel(AdfSecurityWizard wizard)
    {
        _wizard = wizard;
    }

    /**
     * @inheritDoc
     *
     * Invoked when the wizard enters this page.  This method should initialize
     * the UI components of the page based on the context.
     * OVERRIDDEN
     */
    public final void onEntry(TraversableContext dataContext)
    {
        // The context is stored before pageSelected runs, so subclasses can call
        // getTraversableContext inside pageSelected.
        _context = dataContext;
        pageSelected(dataContext);
    }

    /**
    * Invoked after onEntry when the wizard enters this panel
    * (on top of it).
    */
    protected void pageSelected(TraversableContext dataContext)
    {

    }

    /**
    * @inheritDoc
    * 
    * Invoked when the wizard exits this page.  This method should grab
    * pertinent data from UI components and place it in the context. 
    * OVERRIDDEN
    */
    public void onExit(TraversableContext context) throws TraversalException
    {
        // 1 is the forward traversal direction
        if ((context.getDirection() == 1) &&
               !doValidation(context))
            throw new TraversalException(null);

        // save runs on every exit, including backward moves where doValidation is skipped, so
        // unvalidated input is still saved on Back.
        save(context);
        pageDeselected(context);
    }

    /**
     * Retrieve the model from the wizard's traversable context
     */
    protected final AdfSecurityModel getModel(TraversableContext context)
    {
        // Relies on runWizard having stored the model under KEY_MODEL before any page is entered.
        return (AdfSecurityModel)context.get(AdfSecurityWizard.KEY_MODEL);
    }

    /**
     * Whether the data entered on the page is complete.
     */
    protected boolean isComplete() 
    {
        // by default, report that the page is complete
        return true;
    }
    
    /**
     * Whether to allow "Finish" as a possible button in the wizard.
     * The default implementation returns true, and should be overridden
     * by subclasses to disable as needed.
     */
    protected boolean canFinish()
    {
        // by default, allow finishing
        return true;
    }

    /**
     * Whether to allow "Back" navigation from this page.  Default
     * implementation returns true.
     */
    protected boolean canGoBack()
    {
        return true;
    }

    /**
    * Invoked at the end of onExit, after save.
    */
    protected void pageDeselected(TraversableContext context) throws TraversalException
    {

    }

    /**
    * Invoked from onExit, after validation, to grab pertinent data from
    * UI components and place it on the data context.
    *
    * Sub-classes should place their validation in doValidation, and
    * their saving to the context in save.
    */
    protected void save(TraversableContext context)
    {
    }

    /**
    * Perform validation when page is exited in the forward direction.
    *
    * Return false if the page should not be exited.
    *
    * Sub-classes should override this method to perform page-specific
    * validation when exiting a page.
    * OVERRIDDEN
    */
    protected boolean doValidation(TraversableContext context)
    {

        // by default, report success
        return true;
    }

    /**
    * Retrieve the traversable context argument from the onEntry method.
    *
    * Can be used between any two of the pageSelected, pageDeselected,
    * onExit, and onEntry methods to explicitly maintain a reference to
    * the TraversableContext for this page.
    */
    protected final TraversableContext getTraversableContext()
    {
        return _context;
    }

    /**
     * To update when the button state changes for completion
     */
    protected final void completeValueChanged()
    {
        // nothing to do
    }


    ////////////////////////////////////////////////////////////////////////
    //
    // Helpers for convenience
    //
    ////////////////////////////////////////////////////////////////////////

    protected Component getInitialFocus()
    {
        return null;
    }


    /**
     * Helper for simple LOVs.  Field must supply path relative to rootURL
     * and will be prepended with a leading slash.
     */
    protected final URL browse(URL defaultURL, JTextField field)
    {
        // Any exception is printed and defaultURL is returned, with the field left as it was.
        try
        {
            //
            // defaultURL is the default/initial returned URL
            //
            SecurityModel model = getModel(this.getTraversableContext());
            SecurityProjectModel pModel = model.getCurrentProjectModel();
            URL rootURL = pModel.getHTMLRootDir();
            URL initial = defaultURL;  // default/initial value

            // With no field, the chooser opens at defaultURL.
            String curPage = (field != null) ? field.getText() : null;
            if (curPage != null)
            { 
                curPage = curPage.trim();
                if (curPage.startsWith("/faces/")) 
                {
                  // remove faces mapping as follows:
                  //        /faces/secured/admin.jsf --> secured/admin.jsf
                  curPage = curPage.substring("/faces/".length());
                }
                else if (curPage.startsWith("faces/"))
                {
                  // remove faces mapping as follows:
                  //        faces/secured/admin.jsf --> secured/admin.jsf
                  curPage = curPage.substring("faces/".length());
                }
                // be sure to check whether this could now be an empty string
                // (i.e. user entered /faces/ or faces/ which will translate
                //  to an empty path... which means use the default rather
                //  than a path below the root)
                if (curPage.length() > 0)
                {
                   // initial changes only for a non-empty path, so input of only blanks, "/faces/"
                   // or "faces/" keeps defaultURL.
                   initial = URLFactory.newURL(rootURL, curPage);
                }
                
            }
            URLChooser chooser = DialogUtil.newURLChooser(initial);
            // Browsing is confined to the project's HTML root.
            chooser.setRoots(new URL[]{rootURL});
            chooser.setSelectionMode(0);
            // Any result other than 0 returns defaultURL and leaves the field untouched.
            if (chooser.showOpenDialog(this) != 0)
                return defaultURL;

            URL selection = chooser.getSelectedURL();
            String text = null;
            // With no selected URL, text stays null and the field is cleared.
            if (selection != null)
            {
              Node node = NodeFactory.findOrCreate(selection);
              // Web documents use their browseable path; other files use their spec relative to
              // rootURL. Either way getPath adds a leading slash, e.g. "secured/admin.jsf" becomes
              // "/secured/admin.jsf".
              if (node instanceof BrowsableWebDocumentNode)
              {
                  String browsePath = getBrowseablePath((BrowsableWebDocumentNode) node, model.getWorkspace(), pModel.getProject());
                  text = getPath(browsePath);
              }
              else
              {
                String spec;
                spec = URLFileSystem.toRelativeSpec(selection, rootURL);
                text = getPath(spec); 
              }
            }
            field.setText(text);
              
            // Force validation / UI update on change
            completeValueChanged();
            // This can be null even when the dialog result was 0.
            return selection;
        }
        catch (Exception exc)
        {
            exc.printStackTrace();
            return defaultURL;
        }
    }

    /**
     * @param node a node of BrowsableWebDocumentNode, used to get the browseable path
     *
     * @return the browseable path of the BrowsableWebDocumentNode
     */
     private String getBrowseablePath(final BrowsableWebDocumentNode node, Workspace workspace, final Project project)
     {
         // Returns null if resolving the path throws.
         String path = null;

            // show a wait cursor if resolving the path takes a while
            final TimerTask tt = new TimerTask() 
            {
                   public void run()
                   {
                       setCustomCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                   }
            };
            final Timer timer = new Timer();
            try
            {
               try
               {
                    // The wait cursor appears only if resolving takes longer than 500 ms. The task
                    // runs on the Timer's own thread, not on the Swing event thread.
                    timer.schedule(tt, 500);

                   Context itsContext = new Context(workspace, project);
                   itsContext.setNode(node);
                   path = node.getBrowseablePath(itsContext);
               }
               catch (Exception e)
               {
                   e.printStackTrace();
               }
            }
            finally 
            {
              // Cancelling also ends the timer thread. The default cursor is restored whether or
              // not the task fired.
              timer.cancel();
              
              setCustomCursor(Cursor.getDefaultCursor());
            }
         return path;
     }
     
     /**
      * helper method to change the cursor on the security wizard panels
      *
      * @param cursor the cursor to be used for the wizard
      */
    private void setCustomCursor(final Cursor cursor) 
    {
        setCustomCursor(this,cursor);
    }

    /**
     * Recurses only into JPanel children; children of other containers keep their own cursor.
     */
    private void setCustomCursor(Component comp, Cursor cursor) 
    {
        comp.setCursor(cursor);
        
        if (comp instanceof JPanel)
        {
            Component[] components = ((JPanel) comp).getComponents();
            for (Component c:components)
            {
                setCustomCursor(c,cursor);
            }
        }
    }

    /**
     * Adds a 20 pixel left inset outside whatever border the component already has.
     */
    static void indentComponent(JComponent component)
    {
        Border indent = BorderFactory.createEmptyBorder(0, 20, 0, 0);
        Border compound = 
          BorderFactory.createCompoundBorder(indent, component.getBorder());
        component.setBorder(compound);
    }

    /**
     * Create a browse (i.e. LOV) button for launching a URLChooser
     * dialog.
     */
    static AbstractButton createBrowseButton()
    {
        // i18n stuff
        String toolTip = AdfSecurityARB.getString(AdfSecurityARB.BROWSE_TOOLTIP);
        return createBrowseButton(toolTip);
    }

    /**
     * An icon-only button, so the tooltip is its only text.
     */
    static AbstractButton createBrowseButton(String toolTip)
    {
        JButton b = new JButton();
        IconicButtonUI.install(b);
        b.setIcon(OracleIcons.getIcon("lov.png"));
        b.setToolTipText(toolTip);
        return b;
    }
    
    
    /**
     * On focus loss, text without a faces mapping is resolved against the HTML root and, for a web
     * document, replaced by its browseable path. The text always ends up passing through getPath,
     * so "faces/x.jsf" becomes "/faces/x.jsf".
     */
    FocusListener createPathNormalizer()
    {
      return new FocusListener()
      {
        public void focusGained(FocusEvent e)
        {
        }

        public void focusLost(FocusEvent e)
        {
          JTextField textField = (JTextField )e.getSource();
          String path = textField.getText();
          if ((path== null) ||
              path.startsWith("/faces/") || 
              path.startsWith("faces/"))
          {
            // nothing to be done
          }
          else
          {
            try
            {
              SecurityModel model = getModel(getTraversableContext());
              SecurityProjectModel pModel = model.getCurrentProjectModel();
              URL rootURL = pModel!=null?pModel.getHTMLRootDir():null;
              Node node = NodeFactory.findOrCreate(URLFactory.newURL(rootURL, path));
              if (node instanceof BrowsableWebDocumentNode)
              {
                  String browsePath = getBrowseablePath((BrowsableWebDocumentNode) node, model.getWorkspace(), pModel.getProject());
                  path = browsePath;
              }
            }
            catch (Exception e2)
            {
                // On failure the typed text is kept, only normalized by getPath.
                e2.printStackTrace();
            }
          }
          textField.setText(getPath(path));
        }
      };
    }
       
    /**
     * Return the path corresponding to the text in the field, such that it
     * starts with a slash.
     */
    static String getPath(JTextField textField)
    {
        String path = textField.getText();
        return getPath(path);
    }
    
    /**
     * Null stays null and blank text becomes "". Otherwise the text is trimmed and gets exactly
     * one leading slash, e.g. " a/b.jsf " becomes "/a/b.jsf".
     */
    static String getPath(String path)
    {
        if (path != null)
        {
            path = path.trim();
            if ((path.length() > 0) && !path.startsWith("/"))
                path = "/" + path;
        }
        return path;
    }

}
