/*
 * Panel for editing an object's Groovy script: a toolbar row with a bold heading and a Test action
 * sits above a resizable script pane. setObject looks up or receives the object's Groovy node,
 * gives it to the pane, enables the panel only when a node exists and shows the pane's file name
 * in the heading. The Test action runs the pane's expression test, and setEnabled passes the
 * enabled state to every child control.
 */
package oracle.jbo.dt.jdevx.ui.editors.entity;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;

import oracle.ide.controls.Toolbar;
import oracle.javatools.ui.ResizeComponent;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoEditorPage;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecGroovyPane;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.controls.DtcAction;
import oracle.jbo.dt.ui.main.controls.DtcActionListener;
import oracle.jbo.dt.util.GridConstraints;

import org.w3c.dom.Node;

public class EoeGroovy extends JPanel implements DtcActionListener
{
  private JeoEditorPage mPage;
  private JboNamedObject mObject;
  private JecGroovyPane mGroovyPane = null;
  private DtcAction mActionTest;
  private Toolbar mToolbar;
  private JLabel mHeading;

  
  
  public EoeGroovy(JeoEditorPage page)
  {
    try
    {
      // mPage has to be set before jbInit, because the script pane is built with it.
      mPage = page;
      jbInit();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
  }
  
  protected void jbInit() throws Exception
  {
    setLayout (new GridBagLayout());

    mGroovyPane = new JecGroovyPane (mPage);
    mToolbar = new Toolbar ();
    mToolbar.setOpaque (true);
    mToolbar.setLayout (new GridBagLayout ());
    mToolbar.setBorder (new LineBorder(Color.gray));
    _initToolBar ();

    // The toolbar row has weighty 0 and fills only horizontally, while the pane row below has
    // weighty 1 and takes all the extra height.
    add(mToolbar, new GridConstraints(0, 0, 1, 1, 1.0f, 0.0f, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
    // Wrap the GroovyPane in a ResizeComponent
    add(new ResizeComponent(mGroovyPane), new GridConstraints(0, 1, 1, 1, 1.0f, 1.0f, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    // The panel starts disabled and is only enabled once setObject receives a non-null Groovy
    // node.
    setEnabled (false);
  }
  
  public void setObject(JboNamedObject object)
  {
    // Convenience form: the Groovy node is found through the IDE's XML utility, and the
    // two-argument form does the rest.
    Node groovyNode = SysIde.getInstance().getXmlUtil().getGroovyChildNode (object);
    setObject(object, groovyNode);
  }
  
  public void setObject(JboNamedObject object, Node groovyNode)
  {
    mObject = object;
    // saveDocument runs before the pane is given the new object, so anything it saves still
    // belongs to the previous object.
    mGroovyPane.saveDocument ();
    mGroovyPane.setObject (mObject,groovyNode);
    if (groovyNode != null)
      setEnabled (true);
    else
      setEnabled (false);
    // Get a groovy filename to show in the header
    String fileName = mGroovyPane.getFileName ();
    // Resource 50 is formatted with the file name, or with an empty string when the pane reports
    // none, so the heading is always reset.
    if (fileName != null )
      setHeading (Res.format (50, fileName));
    else
     setHeading (Res.format (50, ""));
  }
  
  private void _initToolBar()
  {
    // The command string "TEST" is what performAction compares against after lowercasing; the
    // label and tooltip come from resources 51 and 53.
    mActionTest = new DtcAction (this,"TEST", Res.getString (51),
      Res.getString (53), null,
      this);
    mHeading = new JLabel();
    Font f = mHeading.getFont();
    mHeading.setFont (new Font (f.getName(), Font.BOLD, f.getSize()));
    // The heading sits at the west edge with a 5-pixel left inset, and its weightx of 1 lets its
    // cell take the spare width beside the action.
    mToolbar.add (mHeading, new GridConstraints(0, 0, 1, 1, 1.0f, 0.0f, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));

    mToolbar.add (mActionTest);
  }
  
  public void performAction (ActionEvent e)
  {
    String actionCommand = e.getActionCommand();
    // The command is lowercased before the comparison, so "TEST" from the action matches.
    if(actionCommand.toLowerCase().equals("test"))
    {
      mGroovyPane.testExpression (true);
    }
  }
  
  public void setEnabled (boolean bEnable)
  {
    // jbInit calls this after every child is created, so each field used below is already set by
    // then.
    super.setEnabled(bEnable);
    mGroovyPane.setEnabled (bEnable);
    mToolbar.setEnabled (bEnable);
    mHeading.setEnabled(bEnable);
    mActionTest.setEnabled (bEnable);
  
  }
  public JecGroovyPane getGroovyPane ()
  {
    return mGroovyPane;
  }
  
  /**
   * Package-private, so code in this package can pass the close on to the script pane.
   */
  void onClose ()
  {
    mGroovyPane.onClose ();
  }
  
  private void setHeading (String string)
  {
    mHeading.setText (string);
  }
}
