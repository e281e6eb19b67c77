package oracle.jbo.dt.ui.wizards.wiztemplate.dt;

import oracle.ide.Addin;
import oracle.ide.AddinManager;
import oracle.ide.editor.EditorAddin;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.Recognizer;
import oracle.ide.navigator.NavigatorManager;

/**
 * This class gets called when the extension is loaded. We register for
 * initialization, callbacks and Navigator Manager.
 */
public class WizardDefNodeRecognizer
        implements Addin
{
  /**
   * Made in register and kept by the navigator for as long as the addin runs.
   */
  WizardDefNodeMenuManager menuListener = null;
  public WizardDefNodeRecognizer()
  {
  }

  public void initialize()
  {
    register();
  }

  /**
   * Register to receive callbacks from Navigator Manager and Editor Manager.
   */
  protected void register()
  {
    // Must exist before registerContextMenuListener hands it to the navigator.
    menuListener = new WizardDefNodeMenuManager();
    registerRecognizerExtensions();
    registerContextMenuListener();
    registerWithEditor();
  }

  /**
  * Register with the XMLEditorAddin using Java Reflection. If the XMLEditorAddin
  * is not available the editor is not extended.
  */
  private void registerWithEditor()
   {
    // Any failure, the XML editor addin being absent included, is ignored, so the context menu
    // still works without the editor extension.
    try
    {
      // Start by getting the XMLEditorAddin class
      Class xmlEditorAddinClass = Class.forName("oracle.bali.xml.addin.XMLEditorAddin");

      // Get a reference to the XMLEditorAddin instance
      EditorAddin addin = (EditorAddin)AddinManager.getAddinManager().getAddin(xmlEditorAddinClass);

      // Construct an array of one or more extension types
      Class[] newTypes = new Class[]{WizardDefNode.class};

      // Call extend(addin, extensions)
      EditorManager.getEditorManager().extend(addin, newTypes);
    }
    catch(Exception e)
    {
    }
  }

  /**
   * Wizard definition files (".wzx", as the page wizard names them) open as WizardDefNode.
   */
  private void registerRecognizerExtensions()
  {
    Recognizer.mapExtensionToClass(".wzx", WizardDefNode.class);
  }

  /**
   * Extend the context menu for nodes of kind WizardDefNode.
   */
  private void registerContextMenuListener()
  {
    // The listener is called only for nodes of kind WizardDefNode.
    NavigatorManager.getWorkspaceNavigatorManager().addContextMenuListener(menuListener, WizardDefNode.class);
  }
}
