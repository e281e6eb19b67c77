/*
 * Wraps an EWT wizard, classic or reentrant according to a type code, together with one
 * BaseWizardState. Each addNewPanel overload hands that state to the panel before placing it on
 * the wizard through WizardUtils, so all pages added here share one state object.
 */
package oracle.jbo.dt.common.wizard;

import java.awt.Image;

import oracle.bali.ewt.wizard.BaseWizard;
import oracle.bali.ewt.wizard.ReentrantWizard;
import oracle.bali.ewt.wizard.Wizard;
import oracle.bali.ewt.wizard.WizardPage;

/**
 * A Wizard with a shared state, so that the panels can get at each other's 
 * data.
 */
public class CommonWizard {

    public static final int CLASSIC = 0;
    public static final int REENTRANT = 1;

    private BaseWizardState _state;
    private BaseWizard _wizard;
    
    
    public CommonWizard(BaseWizardState state) {
        this(state,CLASSIC);
    }
    
    /**
     * Any type other than REENTRANT, including unknown values, yields the classic Wizard.
     */
    public CommonWizard(BaseWizardState state, int type) {
        if(type == REENTRANT)
        {
           _wizard = new ReentrantWizard();
        }
        else
        {
            _wizard = new Wizard();
        }
        _state = state;
    }
    
    
    public BaseWizardState getWizardState() {
        return _state;
    }
    
    /**
     * Only affects panels added afterwards; panels already added keep the state they were given.
     */
    protected void setWizardState(BaseWizardState state) {
        _state = state;
    }
    
    /**
     * The image argument is not used; only the title is passed on to WizardUtils.
     */
    public WizardPage addNewPanel(BaseOracleWizardPanel panel, 
                                  Image panelImage,
                                  String sTitle) {
          panel.setWizardState(_state);
          return WizardUtils.addNewPanel(getBaliWizard(),panel,sTitle);                      
      }


    public WizardPage addNewPanel(BaseOracleWizardPanel panel) {
        panel.setWizardState(_state);
        return WizardUtils.addNewPanel(getBaliWizard(),panel);                      
    }

      /**
       * Behaves like the single-argument form; the image is not used.
       */
      public WizardPage addNewPanel(BaseOracleWizardPanel panel, 
                                         Image panelImage) {
          panel.setWizardState(_state);
          return WizardUtils.addNewPanel(getBaliWizard(),panel);                      
      }
    
    public BaseWizard getBaliWizard() { return _wizard; }

    /**
     * Formats a given string and array of steps into a string.
     */
    protected String formatMultiLineString(String instruction, String[] steps) {
        // Returns the instruction followed by one line per step prefixed with '     - ', so 'Do'
        // with steps a and b gives 'Do\n     - a\n     - b\n'. A null instruction counts as empty,
        // and no steps returns the instruction alone.
        StringBuffer stbuf = new StringBuffer((instruction == null) ? "" : instruction);
        if (steps == null || steps.length == 0) {
            return stbuf.toString();
        }
        stbuf.append("\n");
        for (int i = 0; i < steps.length; i++) {
            stbuf.append("     - ");
            stbuf.append(steps[i]);
            stbuf.append("\n");
        }
        return stbuf.toString();
    }

    
}
