package oracle.jbo.dt.ui.main.misc;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JComponent;
import javax.swing.JTextField;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuMenuManager;
import oracle.jbo.dt.ui.main.dlg.DtjDialog;
import oracle.jbo.dt.ui.main.dlg.DtuDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;

/**
 * Shows the sub-class panel in a modal wizard dialog, all from the constructor. If the dialog is
 * confirmed, the picked class name is kept and copied into the caller's text field.
 */
public class DtmSubClassDialog implements WindowListener
{
  protected DtmSubClassesPanel  subpanel;

  protected JTextField          panelEdit = null;
  protected String              newClassName;
  protected boolean             bApply = false;


  public DtmSubClassDialog( JboApplication theApp, Object ideProject, Dialog parentDlg, Frame frame,
                            String defaultSubClassName, String defaultNewClassName, boolean bIntf,
                            JComponent eventEdit)
  {
    super();
    // Only a JTextField receives the picked name. Any other component, or null, leaves panelEdit
    // null, so the choice is only kept in newClassName.
    if ( eventEdit instanceof JTextField )
    {
      panelEdit = (JTextField)eventEdit;
    }
    subpanel =  DtuMenuManager.getInstance().createSubClassesPanel(theApp, ideProject, defaultSubClassName, defaultNewClassName,
                                                              true);
    // If the panel reports it is not initialized, no dialog is shown and getApply stays false.
    if ( subpanel.isInitialized() )
    {
      DtuWizardPanelDialog dlg =
                new DtuWizardPanelDialog(parentDlg, SysIde.getIdeFrame(), subpanel, null, true, false);
      dlg.doNotSaveObject();
      if ( dlg.showSubDialog() )
      {
        saveClassToEdit();
      }
    }
  }

  public boolean getApply()
  {
     // True only after saveClassToEdit has run, that is, after the dialog was confirmed.
     return bApply;
  }

  public String getNewClassName()
  {
     return newClassName;
  }

  protected void saveClassToEdit()
  {
    if ( subpanel != null )
    {
      bApply = true;
      newClassName = subpanel.getSelectedClass();
      if ( panelEdit != null )
      {
        panelEdit.setText(newClassName);
      }
      // Clearing subpanel makes this method and windowClosed act at most once, so a later close
      // event cannot overwrite the stored name.
      subpanel = null; // just once is enough ...
    }
  }
      /**
         * Invoked when a window is in the process of being closed.
         * The close operation can be overridden at this point.
         */
        public void windowClosing(WindowEvent e)
        {
        }

        /**
         * Invoked when a window has been closed.
         */
        public void windowClosed(WindowEvent e)
        {
          // Acts only while no choice has been saved yet and only when the closed dialog reports
          // apply.
          if ( subpanel!=null && e.getSource() instanceof DtjDialog)
          {
             DtuDialog dlg = (DtuDialog)e.getSource();
             if ( dlg.getApply() )
               saveClassToEdit();
          }
        }

        /**
         * Invoked when a window is opened.
         */
        public void windowOpened(WindowEvent e)
        {
        }

        /**
         * Invoked when a window is iconified.
         */
        public void windowIconified(WindowEvent e)
        {
        }

        /**
         * Invoked when a window is de-iconified.
         */
        public void windowDeiconified(WindowEvent e)
        {
        }

        /**
         * Invoked when a window is activated.
         */
        public void windowActivated(WindowEvent e)
        {
        }

        /**
         * Invoked when a window is deactivated.
         */
        public void windowDeactivated(WindowEvent e)
        {
        }
}
