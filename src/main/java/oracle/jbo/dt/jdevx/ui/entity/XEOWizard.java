/*
 * Extends the entity wizard so that the default-view choice is made on an added generation page
 * instead of the finish page. When a finish panel exists, its default-view checkbox is cleared and
 * hidden, and the generation page is inserted after the custom panel. The default-view overrides
 * then read that page's checkbox, package and name.
 */
package oracle.jbo.dt.jdevx.ui.entity;

import java.awt.Frame;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.ui.entity.EOFinishPanel;
import oracle.jbo.dt.ui.entity.EOWizard;
import oracle.jbo.dt.ui.pkg.PKPackageCombo;

public class XEOWizard extends EOWizard
{
  protected XEOGeneratePanel genPanel = null;

  public XEOWizard(Frame parentFrame, JboApplication app, JboEntity theObj)
  {
    super(parentFrame, app, JboEntity.getTypeName(), theObj);

    // Without a finish panel genPanel stays null, and isGenerateDefaultView then returns false, so
    // the default-view overrides fall back or return null.
    if(finishPanel != null)
    {
      ((EOFinishPanel)finishPanel).getDefaultViewCheckBox().setSelected(false);
      ((EOFinishPanel)finishPanel).getDefaultViewCheckBox().setVisible(false);

      //Add XEOGeneratePanel after the custom panel
      int index = panels.indexOf(customPanel);
      genPanel = new XEOGeneratePanel(this);
      insertPanelAt(genPanel, index + 1);
    }
  }

  protected JboPackage getDefaultViewPackage()
  {
    if(isGenerateDefaultView())
    {
      // A null or empty package name gives null, as does an unchecked box.
      String pkName = genPanel.pkPanel.getPackageName();
      if(pkName != null && pkName.length() != 0)
        return PKPackageCombo.getPackage(getApplication(), pkName);
    }

    return null;
  }

  protected boolean isGenerateDefaultView()
  {
    return genPanel != null && genPanel.viewCheck.isSelected();
  }

  protected JboView doCreateDefaultView(JboEntity eo, String pkgName, String viewName) throws Exception
  {
    // The pkgName argument is not used here; the view is built from the entity and the view name.
    return JboView.createDefaultView(null, eo, viewName, false, false, true);
  }
  protected String getDefaultViewName(JboEntity eo)
  {
    if(isGenerateDefaultView())
    {
      // getViewName refills an emptied field with the default name before returning it.
      return genPanel.getViewName();
    }
    else
    {
      return super.getDefaultViewName(eo);
    }
  }
}
