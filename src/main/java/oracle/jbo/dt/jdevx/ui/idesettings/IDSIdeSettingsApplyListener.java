/*
 * Receives the settings dialog's apply and cancel events for a list of option panels. On apply, it
 * has each panel apply its changes, then closes them all. On cancel, it calls onCancel on each
 * panel's wrapped wizard panel, then closes them all. Closing empties the list and detaches this
 * listener from its notifier and from IDSProjectSettingsPanel.
 */
package oracle.jbo.dt.jdevx.ui.idesettings;

import java.util.ArrayList;

import oracle.ide.panels.ApplyEvent;
import oracle.ide.panels.ApplyListener;
import oracle.ide.panels.ApplyNotifier;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;

class IDSIdeSettingsApplyListener implements ApplyListener
  {
    /**
     * Holds IDSOptionPanel entries. addPanel() keeps each one only once.
     */
    ArrayList  panels  =  new ArrayList();

    ApplyNotifier parent = null;

    public IDSIdeSettingsApplyListener(ApplyNotifier applyNot)
    {
      parent = applyNot;
    }

    // close the dialog
    protected void closeDialog()
    {
      
     for(int i = 0; i < panels.size(); i++)
      {
        IDSOptionPanel panel = (IDSOptionPanel)panels.get(i);
        // Every registered panel is closed before the list is cleared.
        panel.closeObject();
      }
      panels.clear();
      removeApplyListener();
    }

    protected void addPanel(IDSOptionPanel panel)
    {
      if (!panels.contains(panel))
        panels.add(panel);
    }

    // removes apply listener
    protected void removeApplyListener()
    {
      if (parent != null)
        parent.removeApplyListener(this);
      
      // Clears the static reference as well, so the next settings session does not reuse this
      // listener.
      IDSProjectSettingsPanel.applyListener = null;
    }

    // returns object for clean up (null)
    protected JboBaseObject getObject()
    {
      return null;
    }

    // save object
    protected void saveObject()
    {}

    public void apply(ApplyEvent e)
    {
		
      for(int i=0; i < panels.size(); i++)
      {        
        IDSOptionPanel idsPanel = (IDSOptionPanel)panels.get(i);
        idsPanel.doApply();      
      }
      
      saveObject();
      closeDialog();
      
    }

    public void cancel(ApplyEvent e)
    {
		
      // go through all panels and call onCancel
      for(int i=0; i < panels.size(); i++)
      {        
        IDSOptionPanel idsPanel = (IDSOptionPanel)panels.get(i);
        DtuWizardPanel panel = idsPanel.panel;
        if (panel != null)
          panel.onCancel(getObject());
      }
      
      closeDialog();
      
    }

  }
