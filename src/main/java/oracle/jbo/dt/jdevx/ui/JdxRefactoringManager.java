package oracle.jbo.dt.jdevx.ui;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;

import oracle.ide.Context;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.Project;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.parser.java.v2.model.JavaField;
import oracle.jbo.dt.jdevx.ui.editors.JdvXmlModelAdapter;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoBaseEditor;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoEditorPanel;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboObject;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.controls.DtcAction;
import oracle.jbo.dt.ui.main.controls.DtcActionListener;
import oracle.jdeveloper.refactoring.RefactoringManager;

/**
 * Manages refactoring operations for JDeveloper
 */
public class JdxRefactoringManager
{
  /**
   * Holds the most recently constructed manager; a subclass constructor replaces it.
   */
  private static JdxRefactoringManager instance = null;
 
  /**
   * Protected so a subclass can register itself as the shared instance just by being constructed.
   */
  protected JdxRefactoringManager()
  {
    instance = this;
  }
  
  /**
   * When no instance exists, creates a base manager, which has refactoring disabled.
   */
  public static JdxRefactoringManager getInstance()
  {
    if (instance == null)
      new JdxRefactoringManager();
    return(instance);
  }

  /**
   * Returns false until some instance exists. It does not create one.
   */
  public static boolean isRefactoringEnabled()
  { return (instance != null && instance._isRefactoringEnabled()); }
  
  /** determine if refactoring is enabled; subclasses may override */
  protected boolean _isRefactoringEnabled()
  { return false; }

  /** create rename or refactoring of code snippets into the text edit button */
  public final Action createEditAction( final JTextComponent baseComp, 
                                        final JComponent editorComponent,
                                        final JeoEditorPanel editorPanel)
  {      
    // Builds the edit action for a name field. Empty text does nothing. Otherwise the first named
    // child with exactly that name becomes the selection, and the IDE rename command runs on it.
    DtcAction action = new DtcAction( editorComponent, "edit", "edit text", "", "edit16.png", new DtcActionListener() {
      public void performAction(ActionEvent e) {
        String txt = baseComp.getText();
        if (txt == null || txt.length() == 0)
          return;
        // get the JeoBaseEditor
        JeoBaseEditor editor = editorPanel.getEditorPage().getEditor();
        // get the object edited in the editor panel
        JboBaseObject jboObject = editor.getObject();
        // locate the child object with the name indicated
        ArrayList objects = new ArrayList();
        // Stops at the first match, so at most one object is selected.
        for (Iterator children = jboObject.getChildList().iterator(); children.hasNext();)
        {
          Object object = children.next();
          if (object instanceof JboNamedObject && txt.equals( ((JboNamedObject)object).getName()))
          {
            objects.add( object);
            break;
          }
        }
        // When no child has that name, the rename command is not run.
        if (objects.isEmpty())
          return;
        JdvXmlModelAdapter adapter = editor.getAdapter();
        adapter.setSelectedObjects( objects);
        // A failure in the rename command is shown in an error dialog on the editor component.
        try
        { IdeAction.find( RefactoringManager.RENAME_CMD_ID).performAction(); }
        catch (Exception f) {
          DtuUtil.errorMessageDialog( editorComponent, f.getMessage(), f);
        }
      }
      });
    // The action's enabled state and tooltip follow every edit to the document.
    TextListener documentListener = new TextListener(action);
    baseComp.getDocument().addDocumentListener( documentListener);
    // Initializes state from the current text, since the field may already hold text before any
    // edit arrives.
    documentListener.updateAction( baseComp.getDocument());

    return action;
  }
  
  /** determine if the safe delete command is supported */
  public boolean isDeleteEnabled( )
  { return isDeleteEnabled( RefactoringManager.SAFE_DELETE_CMD_ID); }

  /** determine if the delete command is supported */
  public boolean isDeleteEnabled( int cmdId)
  { return (isRefactoringEnabled() && (cmdId == -1 || cmdId == RefactoringManager.SAFE_DELETE_CMD_ID || cmdId == 47)); }
  
  /** implement delete operations */
  public void delete( Context context) throws Exception
  {
    // The safe-delete command runs only when the IDE reports it as enabled; otherwise nothing
    // happens.
    IdeAction deleteAction =  IdeAction.find( RefactoringManager.SAFE_DELETE_CMD_ID); 
    if (deleteAction.isEnabled())
      deleteAction.performAction();
  }      
  
  /** implement a rename operation */
  public void rename( JboNamedObject jboNamedObject, String newName, boolean preview)
    throws Exception
  { jboNamedObject.rename( newName); }
  
  /** ensures the associations referenced by an object are correct for the new references */
  public void ensureUpdated( JboBaseObject jboObject)
    throws Exception
  {}
  
  /** indicates move references needs to happen for the  passed in associations */
  public void moveReferences( JboBaseObject jboObject, String oldFullName)
    throws Exception
  {}

  /** change query info for entity attributes that do not have a query table */
  public void changeAttrQueriable( JboEntityAttr eAttr)
    throws Exception
  {}
  
  /** update switch statement entries for entity when an enum changes */
  public void updateEnumUsageInSwitchStatements( Project project, JboObject jboObject, JavaClass javaClass, JavaField javaField)
  {}

  /**
   * Keeps the edit action's enabled state and tooltip in step with its text document.
   */
  private class TextListener 
    implements DocumentListener
  {
    private Action action;

        public TextListener(Action action) {
            this.action = action;
        }

    public void insertUpdate(DocumentEvent e) {
            updateAction(e.getDocument());
        }

    public void removeUpdate(DocumentEvent e) {
            updateAction(e.getDocument());
        }

    public void changedUpdate(DocumentEvent e) {
            updateAction(e.getDocument());
        }

        private void updateAction(Document document) {
            // The action is enabled only while the document holds at least one character.
            action.setEnabled(document.getLength() > 0);
 
            // Now update tooltip
            String name = "";
            try {
                // If the text cannot be read, it is treated as empty.
                name = document.getText(0, document.getLength());
            }
            catch (Exception ex) {
                name = "";
            }
            // Empty text gives tooltip 146; otherwise tooltip 147 is formatted with the current
            // text.
            String tooltip =
                (name.length() == 0) ? Res.getString( Res.RENAME_DISABLED) : Res.format( Res.RENAME_ENABLED, name);
   
            action.putValue(Action.SHORT_DESCRIPTION, tooltip);
        }
    }


}
