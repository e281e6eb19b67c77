/*
 * Static hooks that give configuration attributes an initial value and a writable flag.
 * ApplicationName defaults to the module selected in the open configuration editor, and
 * jbo.locking.mode is editable only when no database property overrides it.
 */
package oracle.jbo.dt.jdevx.ui.config.schema;

import oracle.adf.share.dt.config.ADFConfigFactory;
import oracle.bali.xml.metadata.XmlKey;
import oracle.ide.Context;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;
import oracle.jbo.dt.jdevx.ui.JdxXcfgNode;

import org.w3c.dom.Node;

public final class UtilityFunctions 
{
  private static final String A_APPLICATION_NAME = "ApplicationName";
  private static final String A_JBO_LOCKING_MODE  = "jbo.locking.mode";  

  /**
   * Returns null for any other key, when no editor is open, or when the editor's node is not a
   * configuration node.
   */
  public static String getInitialValue(Node parentNode, Object key) 
  {
    String initialValue = null;
    if( key instanceof XmlKey && 
        A_APPLICATION_NAME.equals(((XmlKey)key).getLocalName()) ) 
    {
      Editor editor = EditorManager.getEditorManager().getCurrentEditor();
      Context context = (editor != null ? editor.getContext() : null);
      if( context != null && context.getNode() instanceof JdxXcfgNode ) 
      {
        JdxXcfgNode xcfgNode = (JdxXcfgNode)context.getNode();
        initialValue = xcfgNode.getSelectedAppModule();
      }  
    }
    
    return initialValue;
  }

  private UtilityFunctions() 
  {
    super();
  }

  public static boolean isWritable(Node parentNode, Object key) 
  {
    if( key instanceof XmlKey && 
        A_JBO_LOCKING_MODE.equals(((XmlKey)key).getLocalName()) ) 
    {
      // enable locking mode only if it was not overridden inside database-properties
      String override = ADFConfigFactory.getDatabaseProperty(A_JBO_LOCKING_MODE);
      // A null or empty override counts as not overridden, so the attribute stays writable.
      return override == null || override.length() == 0;
    }
    
    // Every other attribute is writable.
    return true;
  }
}
