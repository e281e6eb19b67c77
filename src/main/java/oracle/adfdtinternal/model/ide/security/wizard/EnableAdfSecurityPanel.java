/*
 * A wizard page where the user picks one of three ADF security choices: authentication with
 * authorization, authentication only, or removing the configuration. pageSelected sets the radio
 * buttons from the security model, each user click passes the choice to the wizard at once, and
 * save writes it back to the model as a numeric option. The page also tells the wizard it must
 * finish when there is no current project model but there are web projects.
 */
package oracle.adfdtinternal.model.ide.security.wizard;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JLabel;
import javax.swing.JRadioButton;

import oracle.adfdtinternal.model.ide.security.objects.SecurityModel;
import oracle.adfdtinternal.model.ide.security.wizard.resource.AdfSecurityARB;
import oracle.ide.help.HelpSystem;
import oracle.ide.panels.TraversableContext;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.ui.RichHintLabel;
import oracle.javatools.ui.layout.FieldLayoutBuilder;
import oracle.javatools.ui.layout.VerticalFlowLayout;

public class EnableAdfSecurityPanel
  extends AdfSecurityPanel
  implements ActionListener
{
  private RichHintLabel _pageDescr = new RichHintLabel();
  private RadioButtonList _list = new RadioButtonList();
  private JRadioButton _adfAuthenticationAndAuthorization = new JRadioButton();
  private JRadioButton _adfAuthentication = new JRadioButton();
  private JRadioButton _removeAdfSecurityConfiguration = new JRadioButton();

  private boolean _isJClientProject = false;
  private boolean _hasWebProjects = false;

  public EnableAdfSecurityPanel(AdfSecurityWizard wizard)
  {
    super(wizard);
    setLayout(new VerticalFlowLayout());

    FieldLayoutBuilder b = new FieldLayoutBuilder(this);
    b.setAlignLabelsLeft(true);

    _pageDescr.registerAction("developingSecureApplications", 
                              new AbstractAction()
        {
          public void actionPerformed(ActionEvent evt)
          {
            HelpSystem.getHelpSystem().goTo("sec_roadmap_html");
          }

        });

    _pageDescr.setHtmlText(AdfSecurityARB.getString(AdfSecurityARB.ADF_SECURITY_DESCR));

    // Link actions for the first choice's hint, keyed by link name.
    Map<String, Action> linkActions = new HashMap<String, Action>();
    linkActions.put("adfAuthLink", 
                    new AbstractAction()
        {
          public void actionPerformed(ActionEvent evt)
          {
            HelpSystem.getHelpSystem().goTo("f1_adfsecurityenable_adfauthauth");
          }
        });
    _list.addRadioButton(_adfAuthenticationAndAuthorization, 
                         AdfSecurityARB.getString(AdfSecurityARB.ADF_AUTHENTICATION_AND_AUTHORIZATION),
                         AdfSecurityARB.getString(AdfSecurityARB.ADF_AUTHENTICATION_AND_AUTHORIZATION_HINT),
                         linkActions);
    _list.addRadioButton(_adfAuthentication, 
                         AdfSecurityARB.getString(AdfSecurityARB.ADF_AUTHENTICATION),
                         AdfSecurityARB.getString(AdfSecurityARB.ADF_AUTHENTICATION_HINT));
    _list.addRadioButton(_removeAdfSecurityConfiguration, 
                         AdfSecurityARB.getString(AdfSecurityARB.REMOVE_ADF_SECURITY_CONFIG),
                         AdfSecurityARB.getString(AdfSecurityARB.REMOVE_ADF_SECURITY_CONFIG_HINT));
    JLabel modelLabel = new JLabel();
    ResourceUtils.resLabel(modelLabel, _list.getComponent(), 
                           AdfSecurityARB.getString(AdfSecurityARB.SECURITY_MODEL));

    b.add(b.headerField().component(_pageDescr));
    b.addVerticalGap();

    b.addRow(modelLabel);

    b.add(b.field().component(_list.getComponent()));
    b.addVerticalSpring();

    // Only user clicks produce ActionEvents. The setSelected calls in pageSelected do not, so
    // loading the page never reaches actionPerformed.
    _adfAuthenticationAndAuthorization.addActionListener(this);
    _adfAuthentication.addActionListener(this);
    _removeAdfSecurityConfiguration.addActionListener(this);
  }

  /**
   * Authorization implies authentication, so authenticated is forced true when the first choice is
   * selected; with the remove choice both are false.
   */
  public void actionPerformed(ActionEvent e)
  {
    boolean authorized = _adfAuthenticationAndAuthorization.isSelected();
    boolean authenticated = authorized ? true : 
                            _adfAuthentication.isSelected();

    _wizard.updateEnableAdfSecurityOption(getModel(_context), authorized, 
                                          authenticated);
  }

  protected Component getInitialFocus()
  {
    return _list.getComponent();
  }

  /**
   * On a first visit the remove choice is disabled and the selection follows isAuthorized alone.
   * Later visits pick remove when the model asks for it, then authentication with authorization
   * only if the model is both authenticated and authorized, and otherwise authentication only. For
   * example, a model that is authorized but not authenticated on a later visit selects
   * authentication only.
   */
  protected void pageSelected(TraversableContext dataContext)
  {
    super.pageSelected(dataContext);
    AdfSecurityModel model = getModel(dataContext);
    boolean isFirstTime = model.isFirstTime();
    boolean authenticate = model.isAuthenticated() || isFirstTime;

    if (isFirstTime)
    {
      _removeAdfSecurityConfiguration.setEnabled(false);

      if (!model.isAuthorized())
      {
        _adfAuthentication.setSelected(true);
      }
      else
      {
        _adfAuthenticationAndAuthorization.setSelected(true);
      }
    }
    else
    {
      _removeAdfSecurityConfiguration.setEnabled(true);

      if (model.isRemoveADFSecurity())
      {
        _removeAdfSecurityConfiguration.setSelected(true);
      }
      else if (authenticate && model.isAuthorized())
      {
        _adfAuthenticationAndAuthorization.setSelected(true);
      }
      else
      {
        _adfAuthentication.setSelected(true);
      }
    }


    _isJClientProject = model.isJClientProject();
    _hasWebProjects = model.hasWebProjects();

    completeValueChanged();

    // Finishing is required when there is no current project model and web projects exist.
    _wizard.setMustFinish(model.getCurrentProjectModel() == null && 
                          model.hasWebProjects());
  }

  /**
   * If no choice is selected, the option is left unchanged.
   */
  protected void save(TraversableContext context)
  {
    super.save(context);
    SecurityModel model = getModel(context);

    // 2 = authentication and authorization, 1 = authentication only, 0 = remove
    if (_adfAuthenticationAndAuthorization.isSelected())
    {
      model.setSecurityOption(2);
    }
    else if (_adfAuthentication.isSelected())
    {
      model.setSecurityOption(1);
    }
    else if (_removeAdfSecurityConfiguration.isSelected())
    {
      model.setSecurityOption(0);
    }
  }
}
