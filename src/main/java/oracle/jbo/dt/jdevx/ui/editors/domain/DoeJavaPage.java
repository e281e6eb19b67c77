/*
 * Java page for the domain editor that sets a domain-specific hint on the classes header and
 * overrides the Java toolbar setup with an empty method.
 */
package oracle.jbo.dt.jdevx.ui.editors.domain;

import oracle.jbo.dt.jdevx.ui.editors.common.JeoBaseEditor;
import oracle.jbo.dt.jdevx.ui.editors.common.panels.JepJavaPage;

// ---------------------------------------------------------------------
// ---    File: DoeJavaPage.java
// ---------------------------------------------------------------------
class DoeJavaPage extends JepJavaPage
{
  public DoeJavaPage(JeoBaseEditor editor)
  {
    super(editor);
    // Runs after super(editor), which must already have created mClassesHeader.
    mClassesHeader.setPageHintText(Res.getString(Res.JAVA_HINT));
  }

  // --------------------------------------------------------------------
  // ---    initJavaToolbar()
  // --------------------------------------------------------------------
  protected void initJavaToolbar()
  {
  }

}
