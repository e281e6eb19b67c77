// Stand-in for the host IDE's Java source model (oracle.javatools.parser.java.v2.model), handed on to com.github.javaparser.
package oracle.javatools.parser.java.v2.model;

public interface SourceImport extends SourceElement
{
  String getName();

  void setName(String name);
}
