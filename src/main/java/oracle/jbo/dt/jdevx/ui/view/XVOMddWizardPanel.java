/*
 * Adapts a DefaultTraversablePanel so it runs inside the wizard-panel lifecycle. The hosted panel
 * fills the whole area. enter and leave forward onEntry and onExit with the context given at
 * construction. Failures on exit become error dialogs and block the traversal. The panel's name
 * and help URL come from the hosted panel, with class-based fallbacks.
 */
package oracle.jbo.dt.jdevx.ui.view;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

/**
 * Wizard panel that hosts a MDDPanel so that it behaves like our wizard
 * panels
 */
public class XVOMddWizardPanel extends DtuWizardPanel
{
    /**
     * Must not be null when the panel is laid out or entered. onClose clears it, so no lifecycle
     * method may run after closing.
     */
    protected DefaultTraversablePanel mMddPanel = null;
    /**
     * The same context is passed to every onEntry and onExit call of the hosted panel.
     */
    protected TraversableContext      mTraversableContext = null;
    
    public XVOMddWizardPanel(DefaultTraversablePanel mddPanel, 
                          TraversableContext context)
    {        
        mMddPanel = mddPanel;
        mTraversableContext = context;
        
        try
        {
            jbInit();    
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

	/**
	 * Panel initialization
	 */
	public void jbInit() throws Exception
	{
        setLayout(new GridBagLayout());

        add(mMddPanel, new GridConstraints(
            0, 0, 1, 1, 1.0, 1.0, 
            GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 
            new Insets(0, 0, 0, 0), 0, 0));
	}
    
    /**
     * Drops the hosted panel after the base close so it is no longer referenced; any later enter,
     * leave or name call would fail.
     */
    public void onClose()
    {
       super.onClose();
       mMddPanel = null;
    }
    /**
     * Implements TraversablePanel
     */
    public void enter(NamedObject object)
    {
        super.enter(object);
        mMddPanel.onEntry(mTraversableContext);
    }
    
    /**
     * Implements TraversablePanel
     */
    public boolean leave(int direction)
    {
        // onExit still runs even when the base leave refuses. Its result is returned only if
        // onExit does not throw.
        boolean bRet = super.leave(direction);
        
        try
        {
            mMddPanel.onExit(mTraversableContext);
            return bRet;
        }
        catch (TraversalException te)
        {
            // A TraversalException with no message blocks leaving without showing any dialog.
            if( te.getMessage() != null )
            {    
                DtuUtil.errorMessageDialog(null,te.getMessage(), null);              
            }
            
            return false;
        }
        catch(Throwable ex)
        {
            // Any other failure is reported with the exception itself and also keeps the user on
            // the panel.
            DtuUtil.errorMessageDialog(null,null,ex);
            
            return false;
        }
    }
    
    /*
     * Overrides base method.
     */
    public String getPanelName()
    {                    
        // Falls back to the hosted panel's class name when it gives a null or empty title, so the
        // navigation entry is never blank.
        String name = mMddPanel.getDefaultTitle();
        if (name==null || name.length()==0)
            name = mMddPanel.getClass().getName();

        return name;
    }
  
    /*
     * Overrides base method.
     */
    public String getHelpUrl()
    {                    
        // An empty or null help ID falls back to a help URL looked up by the hosted panel's class
        // name.
        String helpURL = mMddPanel.getHelpID();
        if (helpURL==null || helpURL.length()==0)
            helpURL = DtuDialog.getClassHelpUrl(mMddPanel.getClass().getName());

        return helpURL;
    }
}
