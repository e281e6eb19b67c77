/*
 * Lets the user pick a web project and one of four authentication methods (HTTP basic, HTTP
 * digest, HTTPS client, form-based); for form-based, it also takes login and error page paths or
 * asks for default pages to be generated. pageSelected fills the project combo on the first visit,
 * and selectProject copies the chosen project's stored settings into the controls.
 * updateConditionalStates keeps the checkbox, path fields and browse buttons in step with the
 * selected method. pageDeselected writes the choice back to the model as a numeric code and asks
 * before generated pages replace existing files. isComplete and doValidation decide whether the
 * entered paths let the page finish.
 */
package oracle.adfdtinternal.model.ide.security.wizard;

import com.jgoodies.forms.factories.DefaultComponentFactory;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.net.URL;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.adfdtinternal.model.ide.security.objects.SecurityProjectModel;
import oracle.adfdtinternal.model.ide.security.wizard.resource.AdfSecurityARB;
import oracle.bali.ewt.text.MultiLineLabel;
import oracle.ide.dialogs.MessageDialog;
import oracle.ide.help.HelpSystem;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.panels.TraversableContext;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.ui.Colors;
import oracle.javatools.ui.RichHintLabel;
import oracle.javatools.ui.layout.FieldLayoutBuilder;
import oracle.javatools.ui.layout.VerticalFlowLayout;

public class AuthenticationTypePanel extends AdfSecurityPanel
{
    //
    // Constructor
    //
    public AuthenticationTypePanel(AdfSecurityWizard wizard)
    {
        super(wizard);

        setLayout(new VerticalFlowLayout());
        FieldLayoutBuilder b = new FieldLayoutBuilder(this);
        b.setAlignLabelsLeft(true);
        // Field initializers have already created every button and field before this body runs
        // after super(wizard), so the controls can be labelled and laid out here.
        ResourceUtils.resButton(_httpBasicAuthentication,
                                AdfSecurityARB.getString(AdfSecurityARB.HTTP_BASIC_AUTHENTICATION));
        ResourceUtils.resButton(_httpDigestAuthentication,
                                AdfSecurityARB.getString(AdfSecurityARB.HTTP_DIGEST_AUTHENTICATION));
        ResourceUtils.resButton(_httpsClientAuthentication,
                                AdfSecurityARB.getString(AdfSecurityARB.HTTPS_CLIENT_AUTHENTICATION));
        ResourceUtils.resButton(_formBasedAuthentication,
                                AdfSecurityARB.getString(AdfSecurityARB.FORM_BASED_AUTHENTICATION));
        ResourceUtils.resButton(_generateDefaultPages,
                                AdfSecurityARB.getString(AdfSecurityARB.GENERATE_DEFAULT_PAGES));
        
        JLabel loginPageLabel       = new JLabel();
        JLabel errorPageLabel       = new JLabel();
        RichHintLabel pageDescr     = new RichHintLabel();
        pageDescr.setHtmlText(AdfSecurityARB.getString(AdfSecurityARB.AUTHENTICATION_TYPE_DESCR));
        
        // The action is bound to the link named authenticationTypeLink inside the description
        // HTML, and clicking that link opens the authentication type help topic.
        pageDescr.registerAction("authenticationTypeLink", //NOI18
                                 new AbstractAction()
            {
                public void actionPerformed(ActionEvent evt)
                {
                    HelpSystem.getHelpSystem().goTo("f1_adfsecurityauthtype_html");
                }
            });

        _browseLoginPage.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    // Both browse buttons read and overwrite the same _lastURL, so whatever one of
                    // them returns is the value the other receives next.
                    _lastURL = browse(_lastURL, _loginPage);
                }
            });

        _browseErrorPage.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    _lastURL = browse(_lastURL, _errorPage);
                }
            });
        _hint.setForeground(Colors.HINT_TEXT);
        // The example path is appended as a literal after the localized hint text, and it matches
        // the /faces/ prefix that doValidation strips when a page is not found.
        _hint.setText(AdfSecurityARB.getString(AdfSecurityARB.FACES_PAGE_HINT) + " /faces/page.jspx");

        // Only the four radio buttons are grouped, so exactly one method stays selected; the
        // generate checkbox is outside the group and is managed by updateConditionalStates.
        ButtonGroup bg = new ButtonGroup();
        bg.add(_httpBasicAuthentication);
        bg.add(_httpDigestAuthentication);
        bg.add(_httpsClientAuthentication);
        bg.add(_formBasedAuthentication);
        
        b.add(b.headerField().component(pageDescr));
        b.addVerticalGap();
        b.add(b.field()
              .label(new JLabel())
              .withText(AdfSecurityARB.getString(AdfSecurityARB.WEB_PROJECT))
              .component(_webProjectCB));
        b.addVerticalGap();
        b.addRow(DefaultComponentFactory.getInstance().createSeparator(AdfSecurityARB.getString(AdfSecurityARB.AUTHENTICATION_TYPE_STEP)));
        b.addVerticalGap();
        b.addRow(_httpBasicAuthentication);
        b.addVerticalGap();
        b.addRow(_httpDigestAuthentication);
        b.addVerticalGap();
        b.addRow(_httpsClientAuthentication);
        b.addVerticalGap();
        b.addRow(_formBasedAuthentication);
        b.addVerticalGap();
        b.addRow(_generateDefaultPages);
        
        // The browse button gets an empty text, so it shows no label of its own beside the path
        // field.
        b.add(b.field()
              .label(loginPageLabel)
              .withText(AdfSecurityARB.getString(AdfSecurityARB.LOGIN_PAGE))
              .component(_loginPage)
              .button(_browseLoginPage).withText(""));

        b.add(b.field()
               .label(errorPageLabel)
               .withText(AdfSecurityARB.getString(AdfSecurityARB.ERROR_PAGE))
               .component(_errorPage)
               .button(_browseErrorPage).withText(""));

        b.addRow(_hint);
        b.addVerticalSpring();

        // The controls that only apply to form-based authentication are indented so they sit
        // visually under that option.
        indentComponent(_generateDefaultPages);
        indentComponent(loginPageLabel);
        indentComponent(errorPageLabel);
        indentComponent(_hint);
        
        // One listener instance is shared by all four radio buttons, so any change of method
        // reruns updateConditionalStates.
        ActionListener typeListener = getTypeListener();
        _httpBasicAuthentication.addActionListener(typeListener);
        _httpDigestAuthentication.addActionListener(typeListener);
        _httpsClientAuthentication.addActionListener(typeListener);
        _formBasedAuthentication.addActionListener(typeListener);
        _generateDefaultPages.addActionListener(getGenerateDefaultPagesListener());

        FocusListener pathNormalizer = createPathNormalizer();
        // Insert and remove both call completeValueChanged so the page's completeness is rechecked
        // on every edit; changedUpdate only reports attribute changes, which do not change a text
        // field's content.
        DocumentListener docListener = new DocumentListener()
            {
                public void insertUpdate(DocumentEvent e)
                {
                    completeValueChanged();
                }
                public void removeUpdate(DocumentEvent e)
                {
                    completeValueChanged();
                }
                public void changedUpdate(DocumentEvent e)
                {
                }
            };

        _loginPage.addFocusListener(pathNormalizer);
        _errorPage.addFocusListener(pathNormalizer);
        // setText also fires document events, so the text set by the generate checkbox,
        // selectProject and updateConditionalStates triggers completeValueChanged just as typing
        // does.
        _loginPage.getDocument().addDocumentListener(docListener);
        _errorPage.getDocument().addDocumentListener(docListener);
    }

    /**
     * Each call returns a new listener that only reruns updateConditionalStates.
     */
    ActionListener getTypeListener()
    {
        return new ActionListener()
            {
                public void actionPerformed(ActionEvent evt)
                {
                    updateConditionalStates();
                }
            };
    }

    ActionListener getWebProjectListener()
    {
        return new ActionListener()
            {
                public void actionPerformed(ActionEvent evt)
                {
                    // Anything in the combo that is not a Project, such as the NO_WEB_PROJECT
                    // entry, sets the model's project to null; selectProject then receives
                    // whatever current project model the model reports.
                    Object item = _webProjectCB.getSelectedItem();
                    AdfSecurityModel model = getModel(_context);
                    model.setProject(item instanceof Project ? (Project) item : null);
                    selectProject(model.getCurrentProjectModel());
                }
            };
    }

    ActionListener getGenerateDefaultPagesListener()
    {
        return new ActionListener()
            {
                public void actionPerformed(ActionEvent evt)
                {
                    // Checked fills both fields with the fixed default paths /login.html and
                    // /error.html; unchecked empties them, and updateConditionalStates then makes
                    // the fields read-only or editable to match.
                    if (_generateDefaultPages.isSelected())
                    {
                        _loginPage.setText("/login.html");
                        _errorPage.setText("/error.html");
                    }
                    else
                    {
                        _loginPage.setText("");
                        _errorPage.setText("");
                    }
                    updateConditionalStates();
                }
            };
    }
    
    /**
     * Fills the project combo only while it is empty, which makes the first visit the only time
     * the list is built and the saved settings are loaded.
     */
    protected void pageSelected(TraversableContext dataContext)
    {
       AdfSecurityModel model = getModel(dataContext);

       // Fill the project list only on the first visit
       if (_webProjectCB.getItemCount() <= 0)
       {
           // The no-project entry goes first so it sits at index zero, ahead of every project in
           // the workspace.
           _webProjectCB.addItem(NO_WEB_PROJECT);

           for (Project prj : model.getWebProjects(model.getWorkspace()))
               _webProjectCB.addItem(prj);

           // The listener is attached only after all items are added, so filling the combo, which
           // selects the first item added, does not call model.setProject.
           _webProjectCB.addActionListener(getWebProjectListener());

           SecurityProjectModel prjModel = model.getCurrentProjectModel();
           selectProject(prjModel);
       }
    }
              
    /**
     * Every method and path control is enabled only when a project model exists; the project's
     * stored method then selects a radio button, after which updateConditionalStates adjusts the
     * dependent controls and the wizard is told which project is selected.
     */
    private void selectProject(SecurityProjectModel prjModel)
    {
        _httpBasicAuthentication.setEnabled(prjModel != null);
        _httpDigestAuthentication.setEnabled(prjModel != null);
        _httpsClientAuthentication.setEnabled(prjModel != null);
        _formBasedAuthentication.setEnabled(prjModel != null);
        _loginPage.setEnabled(prjModel != null);
        _errorPage.setEnabled(prjModel != null);
        _generateDefaultPages.setEnabled(prjModel != null);
        _browseLoginPage.setEnabled(prjModel != null);
        _browseErrorPage.setEnabled(prjModel != null);
        _hint.setEnabled(prjModel != null);

        //
        // Always update project selection
        //
        if (prjModel != null)
        {
            //
            // Set the selection
            //
            Project selectedProject = prjModel.getProject();
            _webProjectCB.setSelectedItem(selectedProject);

            // _lastURL is seeded from the project's HTML root only when still null, so switching
            // projects later keeps the last browsed location.
            if (_lastURL == null)
                _lastURL = prjModel.getHTMLRootDir();

            //
            // Set the authentication type and related dependencies.
            //
            switch (prjModel.getLogin())
            {
            case 0 :
                _httpBasicAuthentication.setSelected(true);
                break;
            case 1 :
                _httpDigestAuthentication.setSelected(true);
                break;
            case 2 :
                _formBasedAuthentication.setSelected(true);
                _loginPage.setText(prjModel.getLoginPath());
                _errorPage.setText(prjModel.getErrorPath());
                _generateDefaultPages.setSelected(prjModel.isGenerateDefaultLogin());
                break;
            case 3 :
                _httpsClientAuthentication.setSelected(true);
                break;
            default:
                _httpBasicAuthentication.setSelected(true);
                break;
            }

            //
            // Finally, update the UI.
            //
            updateConditionalStates();
            
            _wizard.updateProjectSelected(getModel(_context), selectedProject);
        }
        else
        {
            // With no project, updateConditionalStates is not called, so all controls stay
            // disabled from the calls above.
            _webProjectCB.setSelectedItem(NO_WEB_PROJECT);
            _httpBasicAuthentication.setSelected(true);
            _wizard.updateProjectSelected(getModel(_context), null);
        }
    }

    /**
     * Stores the selected method using the same codes that selectProject reads (0 basic, 1 digest,
     * 2 form-based, 3 HTTPS client); only form-based passes the generate flag and the two typed
     * paths, while the others pass false and nulls.
     */
    protected void pageDeselected(TraversableContext dataContext) 
    {
        AdfSecurityModel model = getModel(dataContext);
        
        if (_httpBasicAuthentication.isSelected())
        {
            model.setAuthenticationType(0, false, null, null);
        }
        else if (_httpDigestAuthentication.isSelected())
        {
            model.setAuthenticationType(1, false, null, null);
        }
        else if (_httpsClientAuthentication.isSelected())
        {
            model.setAuthenticationType(3, false, null, null);
        }
        else if (_formBasedAuthentication.isSelected())
        {
            model.setAuthenticationType(2, 
                                        _generateDefaultPages.isSelected(),
                                        _loginPage.getText(),
                                        _errorPage.getText());

            // Each default page target is checked on its own; if an IDE node or a file already
            // exists there, the answer to the overwrite prompt sets that page's generate flag, and
            // if nothing exists the flag is left as the model has it.
            if (_generateDefaultPages.isSelected())
            {
                //
                // Ask what to do with existing files
                //
                SecurityProjectModel prjModel = model.getCurrentProjectModel();
                
                // The login path is read back from the project model after setAuthenticationType,
                // and it is resolved against the project's HTML root.
                URL url  = URLFactory.newURL(prjModel.getHTMLRootDir(), prjModel.getLoginPath());
                Node node = NodeFactory.find(url);

                if (node != null || URLFileSystem.exists(url))
                {
                    if (!MessageDialog.confirm(null, 
                                               AdfSecurityARB.format(AdfSecurityARB.NEWFILE_MSG_CONFIRM_OVERWRITE,
                                                                     URLFileSystem.getPlatformPathName(url)),
                                               AdfSecurityARB.getString(AdfSecurityARB.WARNING_TITLE),
                                               null))
                    {
                        // Declining keeps the existing login page by switching off generation for
                        // that page only; the error page is still checked below.
                        prjModel.setGenerateDefaultLoginPage(false);
                    }
                    else
                    {
                        prjModel.setGenerateDefaultLoginPage(true);
                    }
                }
                
                url = URLFactory.newURL(prjModel.getHTMLRootDir(), prjModel.getErrorPath());
                node = NodeFactory.find(url);

                if (node != null || URLFileSystem.exists(url))
                {
                    if (!MessageDialog.confirm(null, 
                                               AdfSecurityARB.format(AdfSecurityARB.NEWFILE_MSG_CONFIRM_OVERWRITE,
                                                                     URLFileSystem.getPlatformPathName(url)),
                                               AdfSecurityARB.getString(AdfSecurityARB.WARNING_TITLE),
                                               null))
                    {
                        prjModel.setGenerateDefaultErrorPage(false);
                    }
                    else
                    {
                        prjModel.setGenerateDefaultErrorPage(true);
                    }
                }
            }
        }
    }

    /**
     * Only form-based enables the generate checkbox and the path fields; any other method unchecks
     * the box and empties both fields, while fields are editable and browse buttons active only
     * when form-based is chosen and generation is off.
     */
    private void updateConditionalStates()
    {
        if (!_formBasedAuthentication.isSelected())
            _generateDefaultPages.setSelected(false);

        _generateDefaultPages.setEnabled(_formBasedAuthentication.isSelected());

        boolean pagesApplicable = _formBasedAuthentication.isSelected();
        // Example: form-based with generate checked gives pagesApplicable true and pagesEditable
        // false, so the fields are enabled but read-only with the default paths, and both browse
        // buttons are disabled.
        boolean pagesEditable   = pagesApplicable && !_generateDefaultPages.isSelected();

        if (!pagesApplicable)
        {
            _generateDefaultPages.setSelected(false);
            _loginPage.setText("");
            _errorPage.setText("");
        }
        
        _loginPage.setEditable(pagesEditable);
        _loginPage.setEnabled(pagesApplicable);
        _browseLoginPage.setEnabled(pagesEditable);
        _errorPage.setEditable(pagesEditable);
        _errorPage.setEnabled(pagesApplicable);
        _hint.setEnabled(pagesApplicable);
        _browseErrorPage.setEnabled(pagesEditable);
    }
    
    /**
     * Basic, digest and HTTPS client (the final return) count as complete once the superclass
     * agrees; form-based needs both paths non-blank after trimming, so a login path of only spaces
     * keeps the page incomplete.
     */
    protected boolean isComplete()
    {
        if (!super.isComplete())
            return false;
        
        if (_httpBasicAuthentication.isSelected())
            return true;
        
        if (_httpDigestAuthentication.isSelected())
            return true;
        
        if (_formBasedAuthentication.isSelected())
        {
            String login = getPath(_loginPage);
            String error = getPath(_errorPage);
            
            return login != null && login.trim().length() > 0 && 
                   error != null && error.trim().length() > 0;
        }

        return true;
    }
    
    /**
     * For form-based authentication, each path is resolved against the project's HTML root; if it
     * is not found, a leading /faces/ is stripped and it is tried again; a still missing empty
     * path is an error, while a still missing non-empty path needs the user's confirmation unless
     * default pages will be generated.
     */
    protected boolean doValidation(TraversableContext context)
    {
        if (!super.doValidation(context))
            return false;
        
        if (_httpBasicAuthentication.isSelected())
            return true;
        
        if (_httpDigestAuthentication.isSelected())
            return true;
        
        if (_formBasedAuthentication.isSelected())
        {
            // 
            // Authentication method is FORM: test paths
            //
            String path = getPath(_loginPage);
            AdfSecurityModel model = getModel(context);
            SecurityProjectModel prjModel = model.getCurrentProjectModel();
            URL root = prjModel != null ? prjModel.getHTMLRootDir() : null;
            // test stays null when there is no project, no HTML root or an empty path.
            URL test = root != null && path != null && path.length() > 0 ? URLFactory.newURL(root, path) : null;
            boolean exists = URLFileSystem.exists(test);
            //
            // Check for servlet mapping
            //
            if (!exists && path != null && path.startsWith("/faces/"))
            {
                // Example: /faces/login.jspx becomes login.jspx and is looked up again under the
                // HTML root, since a /faces/ prefix can be a servlet mapping rather than a folder.
                path = path.substring("/faces/".length());
                test = root != null && path.length() > 0 ? URLFactory.newURL(root, path) : null;
                exists = URLFileSystem.exists(test);
            }

            if (!exists)
            {
                // path may have been shortened above, so a bare /faces/ becomes empty here and
                // gets the empty-path error rather than the confirmation.
                if (path == null || path.length() == 0)
                {
                    MessageDialog.error(this, 
                                        AdfSecurityARB.getString(AdfSecurityARB.NON_NULL_LOGIN),
                                        AdfSecurityARB.getString(AdfSecurityARB.ERROR_TITLE),
                                        null);
                    return false;
                }
                else
                {
                    // When default pages will be generated, a missing file is expected, so no
                    // confirmation is asked.
                    if (!_generateDefaultPages.isSelected())
                    {
                        if (!MessageDialog.confirm(this, 
                                                   AdfSecurityARB.getString(AdfSecurityARB.LOGIN_URL_EXIST),
                                                   AdfSecurityARB.getString(AdfSecurityARB.WARNING_TITLE), 
                                                   null))
                        {
                            return false;
                        }
                    }
                }
            }

            // Runs the same steps for the error page, reusing the root computed for the login
            // page.
            path = getPath(_errorPage);
            test = root != null && path != null && path.length() > 0 ? URLFactory.newURL(root, path) : null;
            exists = URLFileSystem.exists(test);
            //
            // Check for servlet mapping
            //
            if (!exists && path != null && path.startsWith("/faces/"))
            {
                path = path.substring("/faces/".length());
                test = root != null && path.length() > 0 ? URLFactory.newURL(root, path) : null;
                exists = URLFileSystem.exists(test);
            }
            
            if (!exists)
            {
                if (path == null || path.length() == 0)
                {
                    MessageDialog.error(this, 
                                        AdfSecurityARB.getString(AdfSecurityARB.NON_NULL_ERROR),
                                        AdfSecurityARB.getString(AdfSecurityARB.ERROR_TITLE),
                                        null);
                    return false;
                }
                else
                {
                    if (!_generateDefaultPages.isSelected())
                    {
                        if (!MessageDialog.confirm(this, 
                                                   AdfSecurityARB.getString(AdfSecurityARB.ERROR_URL_EXIST),
                                                   AdfSecurityARB.getString(AdfSecurityARB.WARNING_TITLE), 
                                                   null))
                        {
                            return false;
                        }
                    }
                }
            }
        }
        
        return true;
    }
    
    /**
     * Start location shared by both browse buttons, seeded from the first loaded project's HTML
     * root.
     */
    private URL _lastURL;
    
    private JComboBox        _webProjectCB           = new JComboBox();
    private JRadioButton     _httpBasicAuthentication= new JRadioButton();
    private JRadioButton     _httpDigestAuthentication=new JRadioButton();
    private JRadioButton     _httpsClientAuthentication=new JRadioButton();
    private JRadioButton     _formBasedAuthentication= new JRadioButton();
    private JCheckBox        _generateDefaultPages   = new JCheckBox();
    private JTextField       _loginPage              = new JTextField();
    /**
     * Both browse buttons are built in field initializers through createBrowseButton, before the
     * constructor body runs.
     */
    private AbstractButton   _browseLoginPage        = createBrowseButton();
    private final MultiLineLabel _hint               = new MultiLineLabel();
    private JTextField       _errorPage              = new JTextField();
    private AbstractButton   _browseErrorPage        = createBrowseButton();
    
    /**
     * First combo entry, standing for no project; the combo listener treats it, like any item that
     * is not a Project, as no project at all.
     */
    private static final String       NO_WEB_PROJECT   = new String(AdfSecurityARB.getString(AdfSecurityARB.NO_AUTHENTICATION));
}
