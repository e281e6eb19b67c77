/*
 * Puts two AMUsagePanel tabs, application scope (2) and session scope (1), over the same
 * application, so one wizard page edits both kinds of usage. enter is passed to both tabs.
 * Switching tabs asks the tab just left to save its pending rename and switches back if it
 * refuses. Leaving the whole page asks only the visible tab.
 */
package oracle.jbo.dt.ui.module;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.ui.main.dlg.DtiWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

public final class AMUsageTabPanel extends DtuWizardPanel {

    private JboApplication theObject = null;
    private final DtiWizard theWizard;
    private AMUsagePanel appLevelUsagePanel;
    private AMUsagePanel sessionLevelUsagePanel;
    private final JTabbedPane tabedPane = new JTabbedPane();
    

    public AMUsageTabPanel(DtiWizard wizard) {
        theWizard = wizard;
        // Both tabs read the application from the wizard and differ only in scope: 2 for
        // application level, 1 for session level.
        appLevelUsagePanel = new AMUsagePanel(theWizard,2);
        sessionLevelUsagePanel = new AMUsagePanel(theWizard,1);
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public AMUsageTabPanel(DtiWizard wizard, JboApplication app) {
        theWizard = wizard;
        theObject = app;
        appLevelUsagePanel = new AMUsagePanel(theWizard,app, 2);
        sessionLevelUsagePanel = new AMUsagePanel(theWizard,app, 1);
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void jbInit() throws Exception {

        tabedPane.add(Res.getString(Res.APPLICATION_TAB), appLevelUsagePanel);
        tabedPane.add(Res.getString(Res.SESSION_TAB), sessionLevelUsagePanel);
        
        setLayout(new GridBagLayout());
        add(tabedPane,
            new GridConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
                                new Insets(0, 3, 0, 5), 0, 0));
        
        tabedPane.addChangeListener(new ChangeListener () {
            public void stateChanged(ChangeEvent e) {
                stateChanged_tabedPane(e);
            }
        });
    }

    public final void enter(NamedObject object) {
        super.enter(object);
        appLevelUsagePanel.enter(object);
        sessionLevelUsagePanel.enter(object);
    }
 
    // Keep the previous tab selected if it refuses to be left.
    private final void stateChanged_tabedPane(ChangeEvent e) {
        // The change event fires after the selection has changed, so the tab being left is the
        // other one. Moving back with setSelectedComponent fires this listener again, and the
        // other tab is then asked to leave.
        AMUsagePanel panel = (AMUsagePanel)tabedPane.getSelectedComponent();
        if(panel == appLevelUsagePanel){
            if(!sessionLevelUsagePanel.leave(0)){
                tabedPane.setSelectedComponent(sessionLevelUsagePanel);
            }
        }    
        else{
            if(!appLevelUsagePanel.leave(0)){
                tabedPane.setSelectedComponent(appLevelUsagePanel);
            }
        }
    }
    
    public boolean leave(int fromWhere){
       AMUsagePanel panel = (AMUsagePanel)tabedPane.getSelectedComponent();
       // Only the visible tab is checked; a hidden tab already passed leave when it was switched
       // away from.
       if(!panel.leave(fromWhere))
           return false;
       return super.leave(fromWhere);
    }
  
    
    public String getPanelName(){
        return getLabel();
    }
    
    /**
     * Static, so the page title can be read without building the panel; getPanelName returns the
     * same text.
     */
    public static String getLabel(){
        return Res.getString(Res.AMUSAGE_PANEL_NAME);
    }

}
