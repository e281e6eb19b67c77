/*
 * A log hyperlink that, when followed, opens the object it points at in an editor. go() acts only
 * when the IDE already holds a node for the stored URL. It either opens the owner's own editor, or
 * opens the file's default editor and selects the owner inside it.
 */
package oracle.jbo.dt.jdevx;

import java.net.URL;

import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorUtil;
import oracle.ide.log.Href;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.jbo.dt.jdevx.ui.editors.JeoEditor;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoPagedEditor;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboNamedObject;

class JdvLogRef extends Href
{  
  protected String mURLText ;
  protected URL mURL ;
  protected JboNamedObject mOwner ;

  public JdvLogRef(String urlText, URL xmlURL, JboNamedObject owner) 
  {
    super(urlText, xmlURL);
    mURL = xmlURL;
    mURLText  = urlText ;
    mOwner = owner ; 
  }

  public void go() 
  {
    Node node = NodeFactory.find(mURL);
    if(node != null)
    {
      // An owner that is not an application gets its own editor. For an application owner, or no
      // owner, the file's default editor opens instead.
      if(mOwner != null && !(mOwner instanceof JboApplication))
        JeoEditor.openEditor(mOwner) ;
      else
      {
        Editor ed = EditorUtil.openExplicitDefaultEditorInFrame(node);
        // Selecting the owner needs both a non-null owner and an editor of the JeoEditor kind. Any
        // other editor is left as opened.
        if(mOwner != null && ed instanceof JeoEditor)
        {
          JeoPagedEditor jboEd = (JeoPagedEditor)((JeoEditor)ed).getGUI() ;
          if(jboEd != null)
            jboEd.selectObject(mOwner) ;
        }
      }
    }
  }
}
