/*
 * Hosts the security editor panel under a header that names the current object, and ties it to a
 * permission model built for that object. setObject moves the work onto the Swing event thread.
 * There it builds and loads a fresh JboPermissionAdapter, hands it to the panel, and then listens
 * for model changes to copy them back into the object and save.
 */
package oracle.jbo.dt.jdevx.ui.editors.common.security;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import oracle.adfdtinternal.model.ide.security.panel.SecurityPanel;
import oracle.javatools.data.HashStructure;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoEditorPage;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecHeaderPanel;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboNamedObject;

public class JesSecurity
 extends JecHeaderPanel
{
  /**
   * Created once in the constructor and reused for every object shown.
   */
  private SecurityPanel mPanel = null;

  private JeoEditorPage mPage;
 
  public JesSecurity(JeoEditorPage page)
  {
    this(page,false);
  }
    
  public JesSecurity(JeoEditorPage page, boolean isDSPanel)
  {
    super(Res.getString(Res.SECURITY_HEADING),null);

    // isDSPanel is passed through unchanged to the panel.
    mPanel = new SecurityPanel(true, isDSPanel);
    
    mPage = page;
    
    setComponent(mPanel);      
  } 
  

  /**
   * Calls made off the event thread are queued with invokeLater and return before the panel
   * changes; calls made on it run at once.
   */
  public void setObject(final JboBaseObject saveObject, final JboNamedObject object)
  {
    if (!SwingUtilities.isEventDispatchThread())
    {
      SwingUtilities.invokeLater(new Runnable()
      {
        public void run()
        {
          doSetObject(saveObject,object);
        }
      });
    }
    else
    {
      doSetObject(saveObject,object);
    }  
  }

  private void doSetObject(final JboBaseObject saveObject, final JboNamedObject object)
  {

    if (object!=null)
      setHeading(Res.format(Res.SECURITY_HEADING_DETAIL,new String[] { object.getName() } ));
    else
      setHeading(Res.getString(Res.SECURITY_HEADING));

    // A new model is made on each call, so edits to one object never reach the next.
    final JboPermissionAdapter model = new JboPermissionAdapter(HashStructure.newInstance());     

    model.init(object);  
    mPanel.setModel(model);
    // Editing is disabled when the page is read-only or there is no object.
    mPanel.setEnabled(!mPage.isReadOnly() && object!=null);


    // Attached only after init, so the initial load is not copied back or saved. Every later
    // change writes into the object and saves, and failures are printed and shown to the user.
    model.addPropertyChangeListener(new PropertyChangeListener() {
      public void propertyChange(PropertyChangeEvent e)
      {
        try
        {
          model.copyTo(object, mPanel.isCustomPrivilegePicker(), mPanel.isNoCustomPrivilege());
          saveObject.saveObject(false, false);
        }
        catch (Exception x)
        { 
          x.printStackTrace();
          JOptionPane.showMessageDialog(JesSecurity.this, x.toString(),
            Res.getString(Res.SECURITY_HEADING), JOptionPane.ERROR_MESSAGE);
        }
      }
    });

    // Runs after the listener is in place, so changes the panel makes here are copied back and
    // saved.
    mPanel.setObject(object);
  }  

  /**
   * Always returns false.
   */
  public static boolean isJaasPlus()
  {
    return false;
  }
}
