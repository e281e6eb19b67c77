/*
 * Name page for a domain that adds a custom-properties panel and a domain hint, and removes what
 * concerns a superclass. The super label is hidden, updateSuper does nothing, and no edit button
 * is added for the "super" command. refreshPanel refreshes the base fields first, then points the
 * custom-properties panel at the current object.
 */
package oracle.jbo.dt.jdevx.ui.editors.domain;

import javax.swing.JComponent;

import oracle.jbo.dt.jdevx.ui.editors.common.JeoBaseEditor;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecCustomProperties;
import oracle.jbo.dt.jdevx.ui.editors.common.panels.JepNamePage;

public class DoeNamePage extends JepNamePage
{
  /**
   * Built in jbInit2, which runs after the base constructor; until then it is null.
   */
  protected JecCustomProperties mCustomPropsPanel = null;

  public DoeNamePage(JeoBaseEditor editor)
  {
    super(editor);
    try
    {
      jbInit2();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }

  // ---------------------------------------------------------------------
  // ---    jbInit2()
  // ---------------------------------------------------------------------
  protected void jbInit2() throws Exception
  {
    mCustomPropsPanel = new JecCustomProperties(this);
    add(mCustomPropsPanel);
    setHintText(Res.getString(Res.DOMAIN_HINT));
    // Hide the super field.
    mSuperLabel.setVisible(false);
  }

  // ---------------------------------------------------------------------
  // ---    refreshPanel()
  // ---------------------------------------------------------------------
  protected void refreshPanel()
  {
    super.refreshPanel();
    // Runs after the base refresh, passing the same object as both arguments.
    mCustomPropsPanel.setObject(mObject, mObject);
  }

  @Override
  protected void updateSuper()
  {
  }

  protected void addEditButton( String commandName, JComponent editComp,
                                   String editText, String editTooltip,
                                   int rowNo)
  {
    // Every command except "super" gets its button, forwarded to the base method with an added
    // false argument.
    if ( !commandName.equals("super"))
    {
      super.addEditButton(commandName, editComp, editText, editTooltip, rowNo, false);
    }
  }
}
