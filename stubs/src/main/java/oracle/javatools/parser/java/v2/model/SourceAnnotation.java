// Stand-in for the host IDE's Java source model (oracle.javatools.parser.java.v2.model), handed on to com.github.javaparser.
package oracle.javatools.parser.java.v2.model;

import oracle.javatools.parser.java.v2.model.expression.SourceExpression;
import oracle.javatools.parser.java.v2.model.expression.SourceListExpression;

public interface SourceAnnotation extends SourceElement
{
  String getName();

  JavaType getResolvedType();

  SourceListExpression getArgumentList();

  int getArgumentCount();

  SourceExpression getArgumentAt(int index);
}
