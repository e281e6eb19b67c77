/*
 * A wizard page that lets the user choose whether to redirect to a welcome page after a successful
 * login. The user can enter or browse for that page, or ask for a default one to be generated. The
 * redirect checkbox enables or disables the other controls, and choosing generation fills in
 * "welcome.jsp" and locks the field. The page loads the project's saved redirect only on its first
 * visit. Completeness needs a non-blank path when redirecting, and validation checks that the path
 * exists under the project's HTML root. On exit the generate flag and trimmed path go to the
 * model.
 */
package oracle.adfdtinternal.model.ide.security.wizard;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.net.URL;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

import oracle.adfdtinternal.model.ide.security.objects.SecurityProjectModel;
import oracle.adfdtinternal.model.ide.security.wizard.resource.AdfSecurityARB;
import oracle.bali.ewt.text.MultiLineLabel;
import oracle.ide.dialogs.MessageDialog;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.panels.TraversableContext;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.ui.Colors;
import oracle.javatools.ui.RichHintLabel;
import oracle.javatools.ui.layout.FieldLayoutBuilder;
import oracle.javatools.ui.layout.VerticalFlowLayout;

public class AuthenticatedWelcomePanel extends AdfSecurityPanel {

    private RichHintLabel     _pageDescr =new RichHintLabel();

    public AuthenticatedWelcomePanel(AdfSecurityWizard wizard) {
        super(wizard);
        setLayout(new VerticalFlowLayout());
        FieldLayoutBuilder b = new FieldLayoutBuilder(this);
        b.setAlignLabelsLeft(true);

        _pageDescr.setHtmlText(AdfSecurityARB.getString(AdfSecurityARB.AUTHENTICATED_WELCOME_DESCR));
        ResourceUtils.resButton(_redirectOnSuccessfulAuthentication, AdfSecurityARB.getString(AdfSecurityARB.REDIRECT_CHECK));
        ResourceUtils.resButton(_generateDefaultPage, AdfSecurityARB.getString(AdfSecurityARB.GENERATE_DFLT));
        _hint.setForeground(Colors.HINT_TEXT);
        // The example suffix shows a faces-prefixed path, which doValidation also accepts by
        // stripping "/faces/".
        _hint.setText(AdfSecurityARB.getString(AdfSecurityARB.FACES_PAGE_HINT)+" /faces/page.jspx");
        
        b.add(b.headerField().component(_pageDescr));
        
        b.addVerticalGap();

        b.addRow(_redirectOnSuccessfulAuthentication);
        b.addVerticalGap();
        b.addRow(_generateDefaultPage);
        
        b.add(b.field()
                  .label(_welcomePageLabel)
                  .withText(AdfSecurityARB.getString(AdfSecurityARB.WELCOME_PAGE))
                  .component(_welcomePage)
                  .button(_browseWelcomePage).withText(""));        
 
        b.addRow(_hint);

        b.addVerticalSpring();

        _browseWelcomePage.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Browsing starts at the last chosen location, and the result is kept for the next
                // browse.
                _lastURL =  browse(_lastURL,_welcomePage);
            }
        });

        _redirectOnSuccessfulAuthentication.addActionListener(getRedirectListener());
        _generateDefaultPage.addActionListener(getGenerateListener());
        
        FocusListener pathNormalizer = createPathNormalizer();
        _welcomePage.addFocusListener(pathNormalizer);

        // Indenting the dependent controls shows they belong under the redirect checkbox.
        indentComponent(_generateDefaultPage);
        indentComponent(_welcomePageLabel);
        indentComponent(_hint);
    }

    @Override
    protected void pageSelected(TraversableContext dataContext) {
        // Loading happens only on the first visit, so a return to this page keeps the user's edits
        // instead of reloading saved values.
        if (!_bEntered) {
            AdfSecurityModel model = getModel(dataContext);
            SecurityProjectModel prjModel = model.getCurrentProjectModel();
            if (prjModel != null) {
                if (_lastURL == null) {
                    _lastURL = prjModel.getHTMLRootDir();
                }
                String path = prjModel.getRedirectPath();
                // A blank or whitespace-only saved path counts as no redirect and clears all three
                // controls.
                if (path != null && path.trim().length() != 0) {
                    _redirectOnSuccessfulAuthentication.setSelected(true);
                    _generateDefaultPage.setSelected(prjModel.isGenerateDefaultRedirect());
                    _welcomePage.setText(path);
                } else {
                    _redirectOnSuccessfulAuthentication.setSelected(false);
                    _generateDefaultPage.setSelected(false);
                    _welcomePage.setText("");
                }
            }
            // Enabled states and completeness are refreshed even when there is no project model,
            // so the page starts consistent.
            updateConditionalStates();
            completeValueChanged();
            _bEntered = true;
        }
    }

    @Override
    protected void pageDeselected(TraversableContext dataContext) {
        AdfSecurityModel model = getModel(dataContext);
        // This is always stored, even when the redirect is off; in that case the listeners have
        // already cleared both values.
        model.setWelcomePage(_generateDefaultPage.isSelected(), _welcomePage.getText().trim());
    }
    
    private ActionListener getRedirectListener() {
        return new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                // Turning the redirect off also clears the dependent choices, so no stale page is
                // saved.
                if (!_redirectOnSuccessfulAuthentication.isSelected()) {
                    _generateDefaultPage.setSelected(false);
                    _welcomePage.setText("");
                }
                updateConditionalStates();
            }
        };
    }

    private ActionListener getGenerateListener() {
        return new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                if (_generateDefaultPage.isSelected()) {
                    // Generation fixes the page name to "welcome.jsp", and updateConditionalStates
                    // makes the field read-only; unticking clears it.
                    _welcomePage.setText("welcome.jsp");
                }
                else {
                    _welcomePage.setText("");
                }
                updateConditionalStates();
            }
        };
    }

    private void updateConditionalStates() {
        if (_redirectOnSuccessfulAuthentication.isSelected()) {
            _generateDefaultPage.setEnabled(true);
            _welcomePage.setEnabled(true);
            _welcomePageLabel.setEnabled(true);
            _hint.setEnabled(true);
            // While a default page is generated, the path cannot be typed or browsed, only shown.
            if (_generateDefaultPage.isSelected()) {
                _welcomePage.setEditable(false);
                _browseWelcomePage.setEnabled(false);
            }
            else {
                _welcomePage.setEditable(true);
                _browseWelcomePage.setEnabled(true);
            }
        }
        else {
            _generateDefaultPage.setEnabled(false);
            _welcomePage.setEnabled(false);
            _welcomePageLabel.setEnabled(false);
            _browseWelcomePage.setEnabled(false);
            _hint.setEnabled(false);
        }
    }
    
    @Override
    protected boolean isComplete() {
        if (super.isComplete()) {
        // With the redirect on, a whitespace-only path keeps the page incomplete; with it off,
        // only the base check applies.
        if (_redirectOnSuccessfulAuthentication.isSelected()) {
                String redirect = _welcomePage.getText();
                return redirect != null && redirect.trim().length() > 0;
            }
        return true;
        }
        return false;
    }
    
    @Override
    protected boolean doValidation(TraversableContext context) {
        if (!super.doValidation(context)) {
            return false;
        }
        if (_redirectOnSuccessfulAuthentication.isSelected()) {
        String path = _welcomePage.getText()!=null ? _welcomePage.getText().trim() : null;
            AdfSecurityModel model = getModel(context);
            SecurityProjectModel prjModel = model.getCurrentProjectModel();
            URL root = prjModel != null ? prjModel.getHTMLRootDir() : null;
            // No URL is built unless there is both an HTML root and a non-empty path.
            URL test = root != null && path != null && path.length() > 0? URLFactory.newURL(root, path):null;
        boolean exists = URLFileSystem.exists(test);
            // Example: "/faces/page.jspx" missing under the root is retried as "page.jspx"
            // relative to the same root.
            if (!exists && path != null && path.startsWith("/faces/")) {
                path = path.substring("/faces/".length());
                test = root != null&& path.length()>0? URLFactory.newURL(root, path):null;
                exists = URLFileSystem.exists(test);
            }
            if (!exists) {
                // An empty path is a hard error with no way to continue.
                if (path == null || path.length() == 0) {
                    MessageDialog.error(this, AdfSecurityARB.getString(AdfSecurityARB.NULL_URL), AdfSecurityARB.getString(AdfSecurityARB.ERROR_TITLE), null);
                    return false;
                }
                else if (!_generateDefaultPage.isSelected()) {
                    if (!MessageDialog.confirm(this, AdfSecurityARB.getString(AdfSecurityARB.BAD_URL), AdfSecurityARB.getString(AdfSecurityARB.ERROR_TITLE), null)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    private JCheckBox       _redirectOnSuccessfulAuthentication     =new JCheckBox();
    private JCheckBox       _generateDefaultPage                    =new JCheckBox();
    private JTextField      _welcomePage                            =new JTextField();
    private JLabel          _welcomePageLabel                       =new JLabel();
    private AbstractButton  _browseWelcomePage                      =createBrowseButton();
    private final MultiLineLabel      _hint                                   =new MultiLineLabel();
    /**
     * Starts as the project's HTML root on first entry and then tracks the last browsed location.
     */
    private URL             _lastURL;
    /**
     * Set after the first pageSelected, so later visits skip reloading from the project model.
     */
    private boolean         _bEntered   = false;
}
