// Stand-in for the host IDE's Java source node: a .java file of a project; its package is its folder under the project's source path.
package oracle.jdeveloper.model;

import oracle.ide.model.Project;
import oracle.ide.model.TextNode;

public class JavaSourceNode extends TextNode
{
  /** The file's package by its place under the source path ("" at a source root, null outside). */
  public String getPackage(Project project)
  {
    String rel = PathsConfiguration.getInstance(project).getJavaContentSet().toRelativePath(getURL());
    if (rel == null)
      return null;
    int slash = rel.lastIndexOf('/');
    return slash < 0 ? "" : rel.substring(0, slash).replace('/', '.');
  }
}
