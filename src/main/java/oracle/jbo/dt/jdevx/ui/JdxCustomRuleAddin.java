/*
 * Registers a custom validation rule class for the project in the context. invoke reads the
 * project's registered rules map and shows a dialog that may return a new validator type. It
 * stores that type under its display name, writes the map back and saves it, then adds the runtime
 * library to the project. The wizard is offered only when the context holds a project.
 */
package oracle.jbo.dt.jdevx.ui;

import java.util.HashMap;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.ide.wizard.Wizard;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.objects.JboValidatorType;
import oracle.jbo.dt.ui.main.DtuMenuManager;
import oracle.jbo.dt.ui.main.images.DtuImageLoader;
import oracle.jbo.dt.validation.RulesSettings;

public class JdxCustomRuleAddin extends Wizard {
    @Override
    public Icon getIcon() {
        return new ImageIcon(DtuImageLoader.getImage("check.png"));
    }

    @Override
    public String getShortLabel() {
        return Res.getString(Res.VALIDATION_RULE);
    }
    
    @Override
    public String getLongLabel() {
        return Res.getString(Res.VALIDATION_RULE_DESCRIPTION);
    }
    
    @Override
    public boolean isAvailable(Context context) {
        return context != null && context.getProject() != null;
    }
    
    @Override
    public boolean invoke(Context context) {
        try{
            Project project = context.getProject();
            RulesSettings rSettings = RulesSettings.getInstance(project);
            HashMap mRules = rSettings.getRegisteredRules();
            JboValidatorType jvt = DtuMenuManager.getInstance().invokeNewRuleClassDialog(rSettings, mRules);
            // If the dialog gives null or a type with no display name, nothing is saved, yet
            // invoke still returns true.
            if (jvt != null && jvt.getDisplayName() != null) {
                String vName = jvt.getDisplayName();
                // The map is keyed by display name, so a rule with the same name replaces the
                // earlier entry.
                mRules.put(vName, jvt);
                // Update the RulesSettings, and
                //   Make sure the project is a member of library 'ADF Model Runtime'.
                rSettings.setRegisteredRules(mRules);
                rSettings.saveRules();
                if (mRules.size() > 0) {
                    JdvApplication.addLibraryToProject(project, "ADF Model Runtime");
                }
            }
            return true;
        } catch (Exception e) {
          e.printStackTrace();
          return false;
        }
    }
    
}
