/*
 * Offers a radio list of automatic policy grant choices and hands the chosen one to the wizard as
 * a string: none, existing, all or new. The "no grant" and "existing" options are always shown; on
 * the first visit one more is added, "all" for a first-time run or when the stored option is none,
 * otherwise "new". The stored option also sets the initial selection, and save writes the
 * selection back through the wizard, so the value survives between panels. _entered ensures this
 * setup runs once per panel instance.
 */
package oracle.adfdtinternal.model.ide.security.wizard;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JLabel;
import javax.swing.JRadioButton;

import oracle.adfdtinternal.model.ide.security.wizard.resource.AdfSecurityARB;
import oracle.ide.help.HelpSystem;
import oracle.ide.panels.TraversableContext;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.ui.RichHintLabel;
import oracle.javatools.ui.layout.FieldLayoutBuilder;
import oracle.javatools.ui.layout.VerticalFlowLayout;

public class AutoPolicyGrantsPanel extends AdfSecurityPanel
{
    public AutoPolicyGrantsPanel(AdfSecurityWizard wizard)
    {
        super(wizard);

        setLayout(new VerticalFlowLayout());
        FieldLayoutBuilder b = new FieldLayoutBuilder(this);
        b.setAlignLabelsLeft(true);

        // Two links in the description HTML are bound to actions, each opening its own help topic.
        _pageDescr.registerAction("testallRoleLink", //NOI18
                                   new AbstractAction()
            {
                public void actionPerformed(ActionEvent evt)
                {
                    HelpSystem.getHelpSystem().goTo("f1_adfsecuritypolicygrant_auto");
                }
            });

        _pageDescr.registerAction("adfPolicyGrants",
                                   new AbstractAction()
            {
                public void actionPerformed(ActionEvent evt)
                {
                    HelpSystem.getHelpSystem().goTo("f1_adfsecuritypolicygrant_html");
                }
            });
        
        _pageDescr.setHtmlText(AdfSecurityARB.getString(AdfSecurityARB.AUTO_POLICY_GRANTS_HINT));

        // These two choices are added for every run; the third one depends on the stored option
        // and is added in pageSelected.
        _list.addRadioButton(_noGrant, 
                             AdfSecurityARB.getString(AdfSecurityARB.NO_AUTO_GRANT),
                             AdfSecurityARB.getString(AdfSecurityARB.NO_AUTO_GRANT_HINT));

        _list.addRadioButton(_grantToExisting,
                             AdfSecurityARB.getString(AdfSecurityARB.GRANT_TO_EXISTING),
                             AdfSecurityARB.getString(AdfSecurityARB.GRANT_TO_EXISTING_HINT));
        
        JLabel modelLabel = new JLabel();
        // Ties the label to the list component so the label describes and leads to the radio list.
        ResourceUtils.resLabel(modelLabel, 
                               _list.getComponent(), 
                               AdfSecurityARB.getString(AdfSecurityARB.ENABLE_AUTO_GRANT));

        b.add(b.headerField().component(_pageDescr));
        b.addVerticalGap();
        b.addRow(modelLabel);
        b.add(b.field().component(_list.getComponent()));
        b.addVerticalSpring();
    }

    protected Component getInitialFocus()
    {
        return _list.getComponent();
    }

    protected void pageSelected(TraversableContext dataContext)
    {
        super.pageSelected(dataContext);

        // The guard stops later visits from adding the third radio button again or resetting the
        // user's choice.
        if (!_entered)
        {
            AdfSecurityModel model = getModel(dataContext);
            _isFirstTime = model.isFirstTime();

            if (_isFirstTime)
            {
                _noGrant.setSelected(true);
                _list.addRadioButton(_grantToAll, 
                                     AdfSecurityARB.getString(AdfSecurityARB.GRANT_TO_ALL),
                                     AdfSecurityARB.getString(AdfSecurityARB.GRANT_TO_ALL_HINT));
            }
            else 
            {
                // Any stored option other than none, including all, leads to the "new" branch;
                // example: a stored "all" shows "new" selected and "existing" disabled, since the
                // "all" button is never added there.
                String option = getGrantOption(dataContext);
                
                if ("none".equals(option))
                {
                    _list.addRadioButton(_grantToAll, 
                                 AdfSecurityARB.getString(AdfSecurityARB.GRANT_TO_ALL),
                                 AdfSecurityARB.getString(AdfSecurityARB.GRANT_TO_ALL_HINT));
                    _noGrant.setSelected(true);
                }
                else
                {
                    _list.addRadioButton(_grantToNew,
                                     AdfSecurityARB.getString(AdfSecurityARB.GRANT_TO_NEW),
                                     AdfSecurityARB.getString(AdfSecurityARB.GRANT_TO_NEW_HINT));
                    
                    if ("existing".equals(option))
                    {
                        _grantToExisting.setSelected(true);
                    }
                    else
                    {
                        _grantToNew.setSelected(true);
                        _grantToExisting.setEnabled(false);
                    }
                }
            }
            _entered = true;
        }
    }

    protected void save(TraversableContext context)
    {
        super.save(context);
        
        // Checked in this order, and when no button is selected the stored value becomes none.
        if (_grantToAll.isSelected())
            setGrantOption("all");
        else if (_grantToNew.isSelected())
            setGrantOption("new");
        else if (_grantToExisting.isSelected())
            setGrantOption("existing");
        else
            setGrantOption("none");
    }

    //
    // The grant option is handed over between panels through the wizard.
    //
    private String getGrantOption(TraversableContext context)
    {
        String option = _wizard.getAutoGrantOption();

        // A null or empty option from the wizard is read as none.
        if (option == null || option.length() == 0)
            option = "none";
        
        return option;
    }
    
    private void setGrantOption(String option)
    {
        _wizard.setAutoGrantOption(option);
    }


    private RichHintLabel _pageDescr                 = new RichHintLabel();
    private RadioButtonList _list                    = new RadioButtonList();
    private JRadioButton _noGrant                    = new JRadioButton();
    private JRadioButton _grantToExisting            = new JRadioButton();
    private JRadioButton _grantToAll                 = new JRadioButton();
    private JRadioButton _grantToNew                 = new JRadioButton();
    private boolean _isFirstTime;
    /**
     * Set once the radio list has been completed and the initial selection made.
     */
    private boolean _entered                         = false;
}
