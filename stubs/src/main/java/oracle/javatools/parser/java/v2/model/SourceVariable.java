// Stand-in for the host IDE's Java source model (oracle.javatools.parser.java.v2.model), handed on to com.github.javaparser.
package oracle.javatools.parser.java.v2.model;

import oracle.javatools.parser.java.v2.model.expression.SourceExpression;

public interface SourceVariable extends SourceElement, JavaVariable, SourceHasModifiers
{
  SourceTypeReference getSourceType();

  SourceExpression getInitializer();

  void setInitializer(SourceExpression initializer);
}
