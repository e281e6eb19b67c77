// Stand-in for the host IDE's Java source model (oracle.javatools.parser.java.v2.model), handed on to com.github.javaparser.
package oracle.javatools.parser.java.v2.model;

import java.util.List;

public interface SourceMethod extends JavaMethod, SourceMember, SourceHasBlock
{
  void setName(String name);

  SourceClass getEnclosingClass();

  SourceTypeReference getSourceReturnType();

  void setSourceReturnType(SourceTypeReference returnType);

  List getSourceParameters();

  List getSourceExceptions();
}
