/*
 * Builds and runs a wizard that configures ADF Security for the IDE context it is given. runWizard
 * creates the model and stores it, with the project's current auto-grant option, in one
 * TraversableContext shared by every page, then builds the page sequence and shows it in a modal
 * WizardDialog. The sequence is always the enable page, a dynamic choice of configuration pages,
 * and the summary page. Two DynamicSequencer fields decide which pages run, and panels switch them
 * during the run through updateEnableAdfSecurityOption and updateProjectSelected. A nested
 * listener enters each page, keeps the "step n of m" title current, and on finish commits the
 * model and any chosen auto-grant option.
 */
package oracle.adfdtinternal.model.ide.security.wizard;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;

import javax.swing.ImageIcon;

import oracle.adfdtinternal.model.ide.security.SecurityPolicies;
import oracle.adfdtinternal.model.ide.security.extension.SecurityPrefs;
import oracle.adfdtinternal.model.ide.security.extension.SecurityPrefsHook;
import oracle.adfdtinternal.model.ide.security.objects.SecurityProjectModel;
import oracle.adfdtinternal.model.ide.security.wizard.resource.AdfSecurityARB;
import oracle.bali.ewt.wizard.WizardDialog;
import oracle.bali.ewt.wizard.WizardEvent;
import oracle.bali.ewt.wizard.WizardListener2;
import oracle.bali.ewt.wizard.WizardPage;
import oracle.bali.ewt.wizard.dWizard.ArraySequence;
import oracle.bali.ewt.wizard.dWizard.DWizard;
import oracle.bali.ewt.wizard.dWizard.NullSequence;
import oracle.bali.ewt.wizard.dWizard.SequenceSeries2;
import oracle.bali.ewt.wizard.dWizard.WizardSequence2;
import oracle.bali.ewt.wizard.dWizard.WizardSequenceEvent;
import oracle.bali.ewt.wizard.dWizard.WizardSequenceListener;
import oracle.ide.Context;
import oracle.ide.ExtensionRegistry;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.panels.TraversableContext;
import oracle.ide.util.Namespace;

/**
 * The wizard class for configuring ADF Security.
 *
 */
public final class AdfSecurityWizard
{
    /**
     * Command id made from this class's fully qualified name.
     */
    public static final int CMD_ID = Ide.createCmdID(AdfSecurityWizard.class.getName());

    /**
     * Key under which runWizard stores the model in the wizard context; AdfSecurityPanel.getModel
     * reads it back from the same key.
     */
    public static final String KEY_MODEL = "adfSecurityModel";

    /**
     * Wizard image gradient (header)
     */
    private static final Color[] HEADER_GRADIENT =
                new Color[]{new Color(254, 254, 254), new Color(206, 223, 230) };

    /**
     * The context key to use in the TraversalContext.
     */
    private static final String CONTEXT_KEY;

    /**
     * The Ide context
     */
    private Context m_context;

    /**
     * The model which the wizard is creating
     */
    private AdfSecurityModel m_model;

    /**
     * Cached answer of isJaasPlus; null means it has not been computed yet.
     */
    private static Boolean m_jaasPlus = null;

    static
    {
        // The class name plus ".active-context-key", so the key holding the IDE context cannot
        // collide with page keys such as KEY_MODEL or GRANT_OPTION.
        CONTEXT_KEY =
            AdfSecurityWizard.class.getName() +
            '.' + "active-context-key";
    }


    /**
     * Context key for the auto-grant option read from the project; runWizard stores it even when
     * it is null.
     */
    protected static final String    GRANT_OPTION = "grantOption";
    /**
     * Option chosen during the run through setAutoGrantOption; commitAutoGrantOption writes it
     * only when it is non-null.
     */
    private String              m_autoGrantOption = null;


    /**
     * Synchronized so the preference lookup runs once; after that the cached value is returned
     * without reading preferences again.
     */
    static synchronized boolean isJaasPlus()
    {
        if (m_jaasPlus == null)
        {
          try
          {
            SecurityPrefsHook hook =
              (SecurityPrefsHook)ExtensionRegistry.getExtensionRegistry().getHook(SecurityPrefsHook.NAME);
            // The hook is looked up in the IDE extension registry; any exception while reading it
            // caches FALSE.
            SecurityPrefs preferences = (hook != null ? hook.getSecurityPrefs() : null);
            m_jaasPlus = preferences.isXSSecurity();
          } 
          catch (Exception e)
          {  
            // fall back to non-JAAS+ if the preferences cannot be read
            m_jaasPlus = Boolean.FALSE;
            e.printStackTrace();
          }
        }
        return m_jaasPlus;
    }

    /**
     * Each call builds a fresh namespace set to the forward direction (1), holding the IDE context
     * under CONTEXT_KEY.
     */
    public static TraversableContext newWizardContext(Context context)
    {
      // 1 is the forward traversal direction
      TraversableContext tc =
          new TraversableContext(new Namespace(), 1);
      tc.put(CONTEXT_KEY, context);
      return tc;
    }

    /**
     * Order matters: the model must exist before getAutoGrantOption and createDynamicSequence read
     * it, and the title is set only after the dialog exists, since updateWizardTitle does nothing
     * while _wizardDialog is null.
     */
    public boolean runWizard(Component parent)
    {
        m_model = new AdfSecurityModel(m_context);
        _wizardContext.put(KEY_MODEL, m_model);

        String grantOption = getAutoGrantOption();
        _wizardContext.put(GRANT_OPTION, grantOption); // may be null
        
        createWizard(createDynamicSequence(m_model));
        _wizardDialog = new WizardDialog(_wizard, Ide.getMainWindow());
        updateWizardTitle(); 
        

        // Blocks until the dialog closes; the dialog is disposed whether the wizard finished or
        // was cancelled.
        boolean ok = _wizardDialog.runDialog();
        _wizardDialog.dispose();
        return ok;
    }


    /**
     * Constructor
     */
    public AdfSecurityWizard(Context context)
    {
        super();
        m_context = context;
        // The wizard context is built here, so it exists before runWizard stores the model in it.
        _wizardContext = newWizardContext(m_context);
    }

    //
    // The wizard
    //
    /**
     * The wizard that this adapter fires off.
     */
    private DWizard _wizard = new DWizard();

    /**
     * The wizard dialog that runs the wizard.
     */
    private WizardDialog _wizardDialog;

    /**
     * The context shared by the wizard pages within this wizard.
     */
    private TraversableContext _wizardContext;

    /**
     * The one and only listener.
     */
    private WizardEventAdapter _wizardAdapter;


    // The Sequencer which keeps track of what the appropriate sequence should
    // be here in the main sequencer for this wizard.
    private DynamicSequencer _dSeqAuthorize;
    private DynamicSequencer _dSeqIdStore;
    private DynamicSequencer _dSeqEnableSecurity;

    /**
     * Builds one page for each panel, wraps each in a single-page sequence, and combines them; the
     * initial choices of both sequencers come from the model's state.
     */
    protected WizardSequence2 createDynamicSequence(AdfSecurityModel mModel)
    {
      AdfSecurityWizardPage enableSecPage =
        new AdfSecurityWizardPage(getEnableAdfSecurityPanel(),
          AdfSecurityARB.getString(AdfSecurityARB.ADF_SECURITY_TITLE),
          AdfSecurityARB.getString(AdfSecurityARB.ADF_SECURITY_STEP),
          _wizardContext,
           "f1_adfsecurityenable_html");
      // The pages after this one depend on _dSeqEnableSecurity, whose choice can change while the
      // wizard runs.
      enableSecPage.setBranching(true);
        
      AdfSecurityWizardPage authTypePage =
        new AdfSecurityWizardPage(getAuthenticationTypePanel(),
          AdfSecurityARB.getString(AdfSecurityARB.AUTHENTICATION_TYPE_TITLE),
          AdfSecurityARB.getString(AdfSecurityARB.AUTHENTICATION_TYPE_STEP),
          _wizardContext,
           "f1_adfsecurityauthtype_html");

      AdfSecurityWizardPage autoGrantPage =
        new AdfSecurityWizardPage(getAutoPolicyGrantsPanel(),
          AdfSecurityARB.getString(AdfSecurityARB.AUTO_POLICY_GRANTS_TITLE),
          AdfSecurityARB.getString(AdfSecurityARB.AUTO_POLICY_GRANTS_STEP),
          _wizardContext,
           "f1_adfsecuritypolicygrant_html");
        
      AdfSecurityWizardPage authWelcomePage =
        new AdfSecurityWizardPage(getAuthenticatedWelcomePanel(),
          AdfSecurityARB.getString(AdfSecurityARB.AUTHENTICATED_WELCOME_TITLE),
          AdfSecurityARB.getString(AdfSecurityARB.AUTHENTICATED_WELCOME_STEP),
          _wizardContext,
           "f1_adfsecurityauthwelcome_html");

      AdfSecurityWizardPage summaryPage =
        new AdfSecurityWizardPage(getSummaryPanel(),
          AdfSecurityARB.getString(AdfSecurityARB.SUMMARY_TITLE),
          AdfSecurityARB.getString(AdfSecurityARB.SUMMARY_STEP),
          _wizardContext,
           "f1_adfsecurityfinish_html");

      ////////////////////////////////////////////////////////////////
      //
      //   Series Sequences
      //
      ////////////////////////////////////////////////////////////////

      // All of the different page arrays
      WizardSequence2 seqNull = (WizardSequence2) NullSequence.getWizardSequence();
      WizardSequence2 enableSecSeq =
        new ArraySequence(new WizardPage[] { enableSecPage });
      WizardSequence2 authTypeSeq =
        new ArraySequence(new WizardPage[] { authTypePage });
      WizardSequence2 autoGrantSeq =
        new ArraySequence(new WizardPage[] { autoGrantPage });
      WizardSequence2 authWelcomeSeq =
        new ArraySequence(new WizardPage[] { authWelcomePage });
      WizardSequence2 summarySeq =
        new ArraySequence(new WizardPage[] { summaryPage });
        
    
      // Read once here; it drives both initial sequence indices below.
      boolean isFirstTime = mModel.isFirstTime();
      // There are some series of these.

      // 1. Authorization series

      _dSeqAuthorize = new DynamicSequencer(
        new WizardSequence2[] {
          // Page 3 and Page 4, then finish.
          new SequenceSeries2(new WizardSequence2[] { autoGrantSeq, authWelcomeSeq }),

          // Page 3, then finish.
          new SequenceSeries2(new WizardSequence2[] { autoGrantSeq }),
  
          // Page 4, then finish.
          new SequenceSeries2(new WizardSequence2[] { authWelcomeSeq }),
  
          // Summary page & finish
          new SequenceSeries2(new WizardSequence2[] { seqNull })
        }
      );
      // Index 0 shows grants then welcome, 1 grants only, 2 welcome only, 3 neither. Example: a
      // re-run (not first time) on an unauthorized non-JClient project gives 2, welcome only; the
      // same project on a first run gives 0. JClient projects never get the welcome page.
      int next = 0;
      if (!isFirstTime && !mModel.isAuthorized() )
      {
        if (!mModel.isJClientProject())
          next = 2;
        else
          next = 3;
      }
      else
      {
        if (!mModel.isJClientProject())
          next = 0;
        else
          next = 1;
      } 
      _dSeqAuthorize.setSequenceIndex(next);
      
      
      // With security enabled, the authentication type page always comes first, then whichever
      // authorization pages _dSeqAuthorize has chosen.
      SequenceSeries2 securityEnabledSeries = new SequenceSeries2(
        new WizardSequence2[] { authTypeSeq, _dSeqAuthorize }
      );

      // 2. Dynamic Enable Security choice - disable is null, enable is authtype & authorize
      _dSeqEnableSecurity = new DynamicSequencer(
        new WizardSequence2[] { securityEnabledSeries, seqNull }
      );
      
      // The first run always starts with security enabled; only a re-run where the model asks to
      // remove ADF Security skips straight to the summary.
      next = 0;
      if (!isFirstTime && mModel.isRemoveADFSecurity() )
      {
        next = 1;
      } 
      _dSeqEnableSecurity.setSequenceIndex(next);

      // The Main Series Sequencer
      // 
      SequenceSeries2 mainSeries = new SequenceSeries2(
        new WizardSequence2[] { enableSecSeq, _dSeqEnableSecurity, summarySeq }
      );

      // The summary page is always last, whichever branch is chosen.
      return mainSeries;
    }


    /**
     * Chooses between the security configuration pages (when authenticated)
     * and going straight on to the summary page (security disabled).
     * When authenticated, also chooses which of the authorization pages
     * are shown.
     */
    protected void updateEnableAdfSecurityOption(AdfSecurityModel model, boolean authZ, boolean authN)
    {
       // Index 0 runs the configuration pages, 1 skips to the summary; rechooseSequence makes the
       // wizard act on the new index.
       _dSeqEnableSecurity.setSequenceIndex(
         authN ? 0 : 1);
       _dSeqEnableSecurity.rechooseSequence();
       if (authN)
       {
         int next = 0;
         // With no web projects the grants page alone is shown, whatever authZ is. Example: authN
         // true, authZ false, web projects present, non-JClient project gives 2, welcome only.
         if (!model.hasWebProjects())
         {
           next = 1;
         }
         else
         {
           if (authZ)
           {
             if (!model.isJClientProject())
               next = 0;
             else
               next = 1;
           }
           else
           {
             if (!model.isJClientProject())
               next = 2;
             else
               next = 3;
           }
         }
         _dSeqAuthorize.setSequenceIndex(next);
         _dSeqAuthorize.rechooseSequence();
       }
       // Finish is forced only when security is on, no current project model is set, and web
       // projects exist; otherwise it is cleared.
       _wizard.setMustFinish(authN && (model.getCurrentProjectModel() == null) && model.hasWebProjects());
    }


    /**
     * Same index rules as the authorized branch above, but judged on the selected project; a null
     * project counts as JClient, so it gets index 1 or 3.
     */
    protected void updateProjectSelected(AdfSecurityModel model, Project projectIn)
    {
       boolean authZ = model.isAuthorized();
       boolean jClientProject = true;
       if (projectIn != null)
       {
         jClientProject = SecurityProjectModel.isJClientProject(projectIn);
       }
       int next = 0;
       if (authZ)
       {
         if (!jClientProject)
           next = 0;
         else
           next = 1;
       }
       else
       {
         if (!jClientProject)
           next = 2;
         else
           next = 3;
       }
       _dSeqAuthorize.setSequenceIndex(next);
       _dSeqAuthorize.rechooseSequence();
       // Picking a project always clears the forced finish set by updateEnableAdfSecurityOption.
       _wizard.setMustFinish(false);
    }
       
    protected void setMustFinish(boolean bFinishOk)
    {
       _wizard.setMustFinish(bFinishOk);
    }

    protected void updateIdStoreOption(boolean settingToLdapIn /*or xml*/)
    {
    }

    /**
     * Sets up the wizard and the pages in it.
     * 
     * This method is called from runWizard.
     * 
     * @param wizardSequence2 Wizard sequence
     */
    private void createWizard(WizardSequence2 wizardSequence2)
    {
        // The caller's sequence is wrapped in a one-element series before being set on the wizard.
        _wizard.setRoadmapVisible(true);
        _wizard.setVisitedLinkEnabled(true);
        _wizard.setHeaderGradientBackground(HEADER_GRADIENT);
        _wizard.setLogoImage(getImageIcon().getImage());
        _wizard.setMustFinish(false);

        _wizard.addWizardListener(getWizardEventAdapter());

        WizardSequence2[] series = { wizardSequence2 };
        SequenceSeries2 seqser = new SequenceSeries2(series);
        _wizard.setSequence(seqser);
        // The same adapter also listens to the sequence, so pages added or removed by the dynamic
        // sequencers refresh the title.
        wizardSequence2.addWizardSequenceListener(getWizardEventAdapter());
    }

    private static ImageIcon WIZARD_IMAGE;

    /**
     * Retrieves the wizard image icon.
     * 
     * @return Wizard image icon
     */
    private ImageIcon getImageIcon()
    {
        // Loaded once and cached in a static field shared by every wizard instance.
        if (WIZARD_IMAGE == null)
        {
            WIZARD_IMAGE =
                (ImageIcon)AdfSecurityARB.getIcon(AdfSecurityARB.WIZARD_IMAGE);
        }
        return WIZARD_IMAGE;
    }

    /**
     * Gets the wizard listener.
     * 
     * @return Wizard listener
     */
    private WizardEventAdapter getWizardEventAdapter()
    {
        // Created on first use so createWizard registers the same adapter instance on both the
        // wizard and the sequence.
        if (_wizardAdapter == null)
            _wizardAdapter = new AdfSecurityWizard.WizardEventAdapter();
        return _wizardAdapter;
    }

    /**
     * Sets a title for the wizard dialog.
     * 
     */
    private void updateWizardTitle()
    {
        if (_wizardDialog != null && _wizard != null)
        {
            // The page index is zero-based. Example: second page of five gives args "2" and "5";
            // the count changes as the sequencers switch branches.
            int currentPage = _wizard.getCurrentPageIndex() + 1;
            int totalPages = _wizard.getPageCount();
            String[] args =
            {
                String.valueOf(currentPage), String.valueOf(totalPages)
            };
            _wizardDialog.setTitle(AdfSecurityARB.format(AdfSecurityARB.WIZARD_STEP_TITLE,
                                                         args));
        }
    }

    /**
     * Returns the wizard dialog.
     * 
     * @return Wizard dialog
     */
    public Dialog getDialog()
    {
        return _wizardDialog;
    }

    /**
     * Class that is used to listen to wizard events.
     * 
     */
    protected class WizardEventAdapter implements WizardListener2,
                                                  WizardSequenceListener
    {
        /**
         * This method is called when a new wizard page is entered.
         * 
         * @param wizardEvent the selection event
         */
        public final void wizardSelectionChanged(WizardEvent wizardEvent)
        {
            // the wizard is about to enter a new page.
            WizardPage page=wizardEvent.getPage();
            // Every page built in createDynamicSequence is an AdfSecurityWizardPage; enterPage
            // hands the shared context to the panel's onEntry.
            if(page!=null){
                AdfSecurityWizardPage wizardPage = (AdfSecurityWizardPage)page;
                wizardPage.enterPage();
                updateWizardTitle();
            }
        }
        public void wizardApplyState(WizardEvent event)
        {
        }

        public void wizardClosed(WizardEvent event)
        {
        }

        /**
         * The model is committed before the auto-grant option is written to the project.
         */
        public final void wizardFinished(WizardEvent event)
        {
            // commit anything that's on the model.
            getModel().commit();
            commitAutoGrantOption();
        }

        public void wizardSaveState(WizardEvent event)
        {
        }

        public void wizardCanceled(WizardEvent event)
        {
        }


        /**
         * The page count changed, so the "n of m" title is recomputed.
         */
        public void pagesAdded(WizardSequenceEvent wizardSequenceEvent)
        {
            updateWizardTitle();
        }

        public void pagesRemoved(WizardSequenceEvent wizardSequenceEvent)
        {
            updateWizardTitle();
        }
    }

    ////////////////////////////////////////////////////////////////////////
    //
    //  Panels for the various pages
    //
    ////////////////////////////////////////////////////////////////////////
    protected EnableAdfSecurityPanel enableAdfSecurityPanel = null;
    /**
     * Each panel is created on first request and then reused, with this wizard passed to its
     * constructor.
     */
    protected AuthenticationTypePanel authenticationTypePanel = null;
    protected AutoPolicyGrantsPanel autoPolicyGrantsPanel = null;
    protected AuthenticatedWelcomePanel authenticatedWelcomePanel = null;
    protected SummaryPanel summaryPanel = null;


    protected EnableAdfSecurityPanel getEnableAdfSecurityPanel()
    {
        if (enableAdfSecurityPanel == null)
          enableAdfSecurityPanel = new EnableAdfSecurityPanel(this);
        return enableAdfSecurityPanel;
    }

    protected AuthenticationTypePanel getAuthenticationTypePanel()
    {
        if (authenticationTypePanel == null)
          authenticationTypePanel = new AuthenticationTypePanel(this);
        return authenticationTypePanel;
    }

    protected AutoPolicyGrantsPanel getAutoPolicyGrantsPanel()
    {
        if (autoPolicyGrantsPanel == null)
          autoPolicyGrantsPanel = new AutoPolicyGrantsPanel(this);
        return autoPolicyGrantsPanel;
    }

    protected AuthenticatedWelcomePanel getAuthenticatedWelcomePanel()
    {
        if (authenticatedWelcomePanel == null)
          authenticatedWelcomePanel = new AuthenticatedWelcomePanel(this);
        return authenticatedWelcomePanel;
    }

    protected SummaryPanel getSummaryPanel()
    {
        if (summaryPanel == null)
            summaryPanel = new SummaryPanel(this);
        return summaryPanel;
    }



    ////////////////////////////////////////////////////////////////////////
    //
    //   OTHER STUFF
    //    
    ////////////////////////////////////////////////////////////////////////

    /**
     * Retrieve the model which was created when this wizard was run.
     * <br>
     * In most cases, only valid after runWizard has been called with return code of true.
     * @return model The model 
     */
    public AdfSecurityModel getModel()
    {
        return m_model;
    }

    /**
     * Needs m_model, so it works only once runWizard has created it; returns null when the model
     * has no project.
     */
    protected String getAutoGrantOption()
    {
      Project prj = m_model.getProject();
      if (prj == null)
        return null;
      return SecurityPolicies.getAutoGrantOption(prj);
    }

    protected void setAutoGrantOption(String optionIn)
    {
      m_autoGrantOption = optionIn;
    }

    /**
     * Writes nothing unless an option was set during the run and the model has a project; the
     * workspace comes from the IDE context.
     */
    private void commitAutoGrantOption()
    {
        if (m_autoGrantOption != null)
        {
          Project prj = m_model.getProject();
          if (prj != null)
            SecurityPolicies.setAutoGrantOption(m_context.getWorkspace(), prj, m_autoGrantOption);
        }
    }

}
