/*
 * Static helpers for the wizards. They read the full text of a project file through its text
 * buffer, read the JDBCName or IIOPName attribute of the configuration selected in a
 * SelectConfigPanel, and locate a project file node by name through the project's Java content
 * index.
 */
package oracle.jbo.dt.ui.wizards.common;

import java.net.URL;

import javax.swing.text.Segment;

import oracle.ide.index.Index;
import oracle.ide.index.IndexManager;
import oracle.ide.index.QueryCriteria;
import oracle.ide.model.ContentSet;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.TextNode;
import oracle.javatools.buffer.TextBuffer;
import oracle.jbo.dt.jdevx.JdvIde;
import oracle.jbo.dt.jdevx.ui.config.SelectConfigPanel;
import oracle.jbo.dt.objects.JboConfigFile;
import oracle.jdeveloper.model.PathsConfiguration;

public final class Utils {
  public static final String ISO8859_1_ENCODING = "ISO8859_1";
  /**
   * Created on first use by getViewObjectDef and then shared by all later calls.
   */
  static JdvIde jdvIde = null;
  static String emptyString = "";

  // this routine assumes released XML view object 
  // def file is supplied
  public static String getViewObjectDef( Project project, String xmlFileName)
  {
    if (jdvIde==null)
      jdvIde = new JdvIde();
    Element node = jdvIde.getNode( project, JdvIde.createURL(xmlFileName));
    if (node!=null && node instanceof TextNode)
    {
      // Each successful acquire is paired with the release in the finally block, so the buffer is
      // released even if reading fails.
      TextBuffer  textBuffer = ((TextNode)node).acquireTextBuffer();
      if (textBuffer!=null)
      {
        try
        {
          int length = textBuffer.getLength();
          Segment seg = new Segment(); 
          textBuffer.getText(0,length,seg);
          return seg.toString();
        }
        finally
        {
          ((TextNode)node).releaseTextBuffer();
        }
      }
    }    
    // Returned when the file has no node, the node is not a text node, or no buffer could be
    // acquired.
    return emptyString;
  }

  public static String getJDBCConnectionName(SelectConfigPanel panel)
  {
      JboConfigFile xcfg = panel.getAppModuleConfig();
      String name = panel.getSelectedConfigName();
      return xcfg.getAttributeValue(name,"JDBCName");
  }

  public static String getIIOPConnectionName( SelectConfigPanel panel)
  {
      JboConfigFile xcfg = panel.getAppModuleConfig();
      String name = panel.getSelectedConfigName();
      return xcfg.getAttributeValue(name,"IIOPName");
  }
     
  public static Node findNode( Project project, String filename)
  {
    ContentSet content = PathsConfiguration.getInstance(project).getJavaContentSet();
    Index index = IndexManager.getIndexManager().getIndex(project, content);
    // Splits at the first dot, so Emp.view.xml is queried as Emp. The full name is then matched
    // against the end of each result URL, and the first match wins.
    int dotpos = filename.indexOf('.');
    String extension=null;
    String nameWithoutExtension=null;
    if (dotpos!=-1)
    {
     extension = filename.substring( dotpos+1);
     nameWithoutExtension = filename.substring(0,dotpos);
    }
    else
    {
      nameWithoutExtension = filename;
    }
    Node node=null;
    try
    {
        
        QueryCriteria searchForFilesWithNameCriteria = new QueryCriteria();

        searchForFilesWithNameCriteria.put("file.name", nameWithoutExtension);
        // The index is locked for the query and is unlocked and released in the finally block.
        // Null is returned if nothing matches or the query throws.
        index.lock();

        URL [] results = index.blockingQuery(searchForFilesWithNameCriteria);
        if (results!=null && results.length>0)
        {
          for (int i=0 ; i<results.length; i++)
          {
            URL result = results[i];
            if (result.toString().endsWith(filename))
            {
              node = NodeFactory.find( result);
              break;
            }
          }
        }
    }
    catch( Exception ex)
    {
      ex.printStackTrace();
    }
    finally
    {
      index.unlock();
      index.release();
    }
    return node;
  }
}
