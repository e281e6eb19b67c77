// Stand-in for the host IDE's audit model: one audited file, its node and project, and its content (a DOM document or a Java source file).
package oracle.jdeveloper.audit.model;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.parser.java.v2.internal.JpModel;
import oracle.javatools.parser.java.v2.model.SourceFile;

public class ModelAdapter
{
  private final URL _url;
  private final Node _node;
  private final Project _project;
  private final Workspace _workspace;
  private final Object _content;

  public ModelAdapter(URL url, Node node, Project project, Workspace workspace, Object content)
  {
    _url = url;
    _node = node;
    _project = project;
    _workspace = workspace;
    _content = content;
  }

  public URL getUrl()
  {
    return _url;
  }

  public Node getNode()
  {
    return _node;
  }

  public Project getProject()
  {
    return _project;
  }

  public Workspace getWorkspace()
  {
    return _workspace;
  }

  /** The parsed file: an org.w3c.dom.Document or a SourceFile. */
  public Object getContent()
  {
    return _content;
  }

  public Location getLocation(Object construct)
  {
    return new Location(this, construct);
  }

  /** Writes the content back to the file. */
  public void save() throws IOException
  {
    if (_content instanceof SourceFile)
    {
      JpModel.writeFile((SourceFile) _content);
    }
    else if (_content instanceof org.w3c.dom.Document)
    {
      try (OutputStream out = URLFileSystem.openOutputStream(_url))
      {
        javax.xml.transform.Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
        t.transform(new DOMSource((org.w3c.dom.Document) _content), new StreamResult(out));
      }
      catch (javax.xml.transform.TransformerException ex)
      {
        throw new IOException(ex);
      }
    }
  }
}
