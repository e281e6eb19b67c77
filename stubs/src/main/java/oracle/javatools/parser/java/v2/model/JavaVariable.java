// Stand-in for the host IDE's Java source model (oracle.javatools.parser.java.v2.model), handed on to com.github.javaparser.
package oracle.javatools.parser.java.v2.model;

public interface JavaVariable
{
  JavaVariable[] EMPTY_ARRAY = new JavaVariable[0];

  String getName();

  int getModifiers();

  JavaType getResolvedType();

  UnresolvedType getUnresolvedType();
}
