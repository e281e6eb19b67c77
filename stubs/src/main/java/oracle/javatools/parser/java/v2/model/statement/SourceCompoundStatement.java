// Stand-in for the host IDE's Java source model (oracle.javatools.parser.java.v2.model.statement), handed on to com.github.javaparser.
package oracle.javatools.parser.java.v2.model.statement;

import oracle.javatools.parser.java.v2.model.SourceElement;

public interface SourceCompoundStatement extends SourceStatement
{
  SourceStatement getPrimaryClause();

  SourceElement getEndClause();
}
