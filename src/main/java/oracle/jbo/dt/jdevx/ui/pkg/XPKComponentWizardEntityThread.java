package oracle.jbo.dt.jdevx.ui.pkg;

import java.util.ArrayList;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.ui.pkg.PKEntityThread;

//----------------------------------------------------------------------------------------
/**
 * Thread to create Entity, View, and ApplicationModule objects selected in the
 * component wizard, and optionally the diagram of the new objects.
 *@see PKEntityThread
 *@see XPKComponentWizard
 **/
class XPKComponentWizardEntityThread extends PKEntityThread
{
  XPKComponentWizard theWizard = null;

  //--------------------------------------------------------------------------------------
  /**
   * Constructor.
   * @param wizard;             The wizard that created this thread.
   * @param myApp;              The current application object.
   * @param eoObjects;          The list of Entity objects.
   * @param voObjects;          The list of View objects.
   * @param voFromTableObjects; The list of View objects created from tables.
   * @param bAppMod;            True if an ApplicationModule is to be created.
   * @param appModName;         The ApplicationModule name.
   * @param amPkName;           The ApplicationModule package name.
   */
  public XPKComponentWizardEntityThread(XPKComponentWizard wizard, JboApplication myApp, ArrayList eoObjects,
                                     ArrayList voObjects, ArrayList voFromTableObjects, boolean bAppMod, String appModName,
                                     String amPkName)
  {
    super(myApp, eoObjects, voObjects, voFromTableObjects, bAppMod, appModName, amPkName);
    this.theWizard = wizard;
    // initProgressBar is overridden below and reads theWizard, so theWizard must be assigned
    // before this call.
    initProgressBar(Res.getString(Res.ENTITYOBJECTWAIT), Res.getString(Res.ENTITYOBJECTWAIT), "    ");
  }

  //--------------------------------------------------------------------------------------
  /**
   * initialize the progress bar with the specified properties.
   * Adds the diagram generation steps when a diagram is selected.
   * @param title;              The generic name of the operation that we are waiting to complete.
   * @param initialText;        The text to display on the label.
   * @param stepText;           The text to display in each step of the progress dialog.
   * @return void.
   */
  protected void initProgressBar(String title, String initialText, String stepText)
  {
    // Two extra steps are reserved for the diagram. numSteps is raised before the base call so the
    // bar is sized with them.
    XPKDiagramPanel panel = theWizard.diagPanel;
    if (panel != null && panel.isDiagramSelected())
      numSteps += 2;

    super.initProgressBar(title, initialText, stepText);
  }

  //--------------------------------------------------------------------------------------
  /**
   * Generate the entity/view and application module objects.
   * @return void.
   */
  public void createObjects()
  {
    // The diagram is generated only after the base objects exist, because it is built from
    // newObjects.
    super.createObjects();

    XPKDiagramPanel panel = theWizard.diagPanel;
    if (panel != null && panel.isDiagramSelected())
    {
      Object[] args = {panel.getDiagramName()};
      setWaitDialogText(Res.format(Res.DIAGRAMCREATEWAIT, args));
      showProgress(Res.getString(Res.DIAGRAMCREATE), Res.format(Res.DIAGRAMNAME, args), true);
      panel.generateDiagram(newObjects);
    }
  }
}
