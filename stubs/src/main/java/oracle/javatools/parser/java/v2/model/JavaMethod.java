// Stand-in for the host IDE's Java source model (oracle.javatools.parser.java.v2.model), handed on to com.github.javaparser.
package oracle.javatools.parser.java.v2.model;

import java.util.Collection;

public interface JavaMethod extends JavaMember
{
  JavaMethod[] EMPTY_ARRAY = new JavaMethod[0];

  JavaType getReturnType();

  UnresolvedType getUnresolvedType();

  Collection getParameters();

  JavaType[] getParameterTypes();

  Collection getExceptions();

  SourceElement getSourceElement();
}
