/*
 * Builds a one-row form for choosing a project file: a label, a URL text field and a browse button
 * placed together in a GridBagLayout. Only the text field gets a nonzero weight and horizontal
 * fill. The button runs fileDialog, which writes a picked URL back into the field only when its
 * suffix is jpr. When a hint area is passed in, focusing the field shows the remote hint text and
 * leaving it clears that text. getJprURL and setJprURL read and write the field itself.
 */
package oracle.jbo.dt.ui.module;

import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.ide.net.URLTextField;
import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.util.GridConstraints;

public class JprPanel extends JPanel
{  
  
  protected JLabel jprLabel = new JLabel();
  protected URLTextField jprEdit = new URLTextField();
  protected JButton jprButton = new JButton();
  private DtuHintText hintText;
  protected URL jprName;
  
  public JprPanel()
  {
    this(null);
  }
  
  /**
   * hintText must be stored before jbInit runs, because jbInit checks it to decide whether to
   * attach the focus listener; an exception from jbInit is only printed, which can leave a partly
   * built panel.
   */
  public JprPanel(DtuHintText hintText)
   {
    try
    {
      this.hintText = hintText;
      jbInit();
    }
    catch(Exception e)
    {
      JboUtil.printStackTrace(e);
    }
  }
  
  public void jbInit()
    throws Exception
  {
    setLayout(new GridBagLayout());
    ResourceUtils.resButton(jprButton, Res.getString(Res.BROWSEBTN));
    ResourceUtils.resLabel(jprLabel, jprEdit, Res.getString(Res.CLIENT_PROJECT));
    jprEdit.setDirectoryOnly(false);

    jprButton.addActionListener(
      new ActionListener()
      {
      public void actionPerformed(ActionEvent e)
      {
        fileDialog();
      }
    });  
  
  add(jprLabel, new GridConstraints(0, 0, 1, 1, 0.0, 0.0, 
                                   GridConstraints.WEST, GridConstraints.NONE, 
                                   new Insets(0, 0, 0, 0), 0, 0));
                                   
  add(jprEdit, new GridConstraints(1, 0, 1, 1, 1.0, 0.0, 
                                   GridConstraints.WEST, GridConstraints.HORIZONTAL, 
                                   new Insets(0, 5, 0, 5), 0, 0));
                                   
  add(jprButton, new GridConstraints(2, 0, 1, 1, 0.0, 0.0, 
                                   GridConstraints.WEST, GridConstraints.NONE, 
                                   new Insets(0, 5, 0, 5), 0, 0));
                                   
   if (hintText != null)                                   
    jprEdit.addFocusListener(new FocusListener()
    {
      public void focusGained(FocusEvent e)
      {
        hintText.setText(Res.getString(Res.REMOTE_HINT_TEXT));
      }
      public void focusLost(FocusEvent e)
      {
        hintText.setText("");
      }        
    }); 
  }
  
  private void fileDialog()
  {
    // The dialog starts from the field's current URL and filters on ".jpr"; a null result leaves
    // the field as it was.
    URL pathURL = DtuUtil.fileDialog(getJprURL(), ".jpr", Res.getString(Res.JPR_FILE_DESCRIPTION));
    
    if (pathURL != null)
    {
      String suffix = SysIde.getInstance().getURLSuffix(pathURL);
    
      // The test ignores case, so "App.JPR" is accepted, while picking "notes.txt" shows "Illegal
      // project name: notes.txt" and keeps the old value.
      if (suffix.toLowerCase().equals("jpr"))
      {
        jprEdit.setURL(pathURL);
      }    
      else
      {
        Object[] args = new Object[] { JboFileUtil.getFileNameFromURL(pathURL) };
        DtuUtil.errorMessageDialog(this, Res.format(Res.PROJECT_NAME_ERROR, args), null);
      }
    }
  }
  
  
  public URL getJprURL()
  {
    return jprEdit.getURL();
  }
  public void setJprURL(URL jprName)
  {
    jprEdit.setURL(jprName);
  }
}
