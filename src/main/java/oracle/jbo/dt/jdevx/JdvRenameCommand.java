package oracle.jbo.dt.jdevx;

import oracle.ide.controller.Command;
import oracle.ide.controller.CommandProcessor;
import oracle.jbo.dt.jdevx.ui.JdxRefactoringManager;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.system.SysIde;

/**
 * The command to perform a refactoring of a single object.
 */
public class JdvRenameCommand extends Command
{
  private JboNamedObject namedObject;
  private String oldName;
  private String newName;
  private boolean preview;

  /**
   * Rename the given object to newName, without showing a preview.
   */
  public static boolean invoke(JboNamedObject namedObject, String newName)
  {
    return invoke( namedObject, newName, false );
  }

  /**
   * Rename the given object to newName, optionally showing a preview first.
   */
  public static boolean invoke(JboNamedObject namedObject, String newName,
                               boolean preview)
  {
    Command renameCommand = new JdvRenameCommand( namedObject, newName,
                                                  preview );
    CommandProcessor cmp = CommandProcessor.getInstance();

    // Any exception, including one from saving, makes the method return false.
    int result = 1;

    try
    {
      result = cmp.invoke( renameCommand );
      // Changed files are saved only when the command reports success (0).
      if( result == 0 )
      {
        //Save all the changed files.
        SysIde.getInstance().saveAllFiles();
      }

    }
    catch( Exception e )
    {
      return false;
    }

    return result == 0;
  }

  public JdvRenameCommand( JboNamedObject namedObject, String newName,
                           boolean preview )
  {
    super( 0 );
    this.namedObject = namedObject;
    // The old name is captured before any rename takes place.
    oldName = namedObject.getName();
    this.newName = newName;
    this.preview = preview;
  }

  // Rename the object and all references.
  public int doit() throws Exception
  {
    JdxRefactoringManager.getInstance().rename( namedObject, newName, preview );
    // Returns 0 whenever the rename does not throw. Exceptions propagate to the command processor.
    return 0;
  }
}
