/*
 * Hyperlink button whose text is a class name; clicking it opens that class in the IDE's default
 * editor. The action resolves the name through the project's Java manager. It tries the source
 * class first, then any class the manager knows. If no URL is found, nothing happens.
 */
package oracle.jbo.dt.common.controls;

import java.awt.event.ActionEvent;
import java.net.URL;

import javax.swing.AbstractAction;

import oracle.ide.editor.EditorManager;
import oracle.ide.model.Project;
import oracle.javatools.controls.HyperlinkButton;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.jdeveloper.java.CacheSupport;
import oracle.jdeveloper.java.JavaManager;

public class FindClassHyperLinkbutton extends HyperlinkButton
{
  public FindClassHyperLinkbutton(Project project, String sClass)
  {
    super(sClass);
    // The action reads the class name from the button text when clicked, so any later text change
    // alters the lookup.
    setAction(new FindclassAction(project, this));
  }

  private class FindclassAction extends AbstractAction
  {
    private HyperlinkButton _button;
    private Project _project;
    
    public FindclassAction(Project project, HyperlinkButton hlButton)
    {
      _button = hlButton;
      _project = project;
    }

    public void actionPerformed(ActionEvent e)
    {
      URL sourceUrl = findSymbol(_button.getText());
      if (sourceUrl != null)
        EditorManager.getEditorManager().openDefaultEditorInFrame(sourceUrl);
    }
    
    private URL findSymbol(final String symbol) 
    {
      URL outURL = null;
      // Only names that contain a dot are looked up. A simple name such as "String", or a null
      // project, returns null without a lookup.
      boolean isQualified = (symbol.indexOf('.') != -1);
      if ( isQualified &&  _project != null ) 
      {
        JavaManager javaManager = JavaManager.getJavaManager(_project);
        CacheSupport cacheSupport = javaManager.getCacheSupport();
        // Each beginCacheUse is paired with endCacheUse in the finally block, so the cache is
        // released even on an early return or an exception.
        cacheSupport.beginCacheUse();
        try {
          SourceClass sc = javaManager.getSourceClass(symbol);
          if (sc != null) {
            return sc.getURL();
          }
          // Fallback for when no source class resolves, such as a class known to the manager only
          // without source.
          JavaClass javaClass = javaManager.getClass(symbol);
          if (javaClass != null) {
            return javaClass.getURL();
          }
        } finally {
          cacheSupport.endCacheUse();
        }
      }
      return outURL;
    }
  }
}
