// Stand-in for the host IDE's Java source model (oracle.javatools.parser.java.v2.model), handed on to com.github.javaparser.
package oracle.javatools.parser.java.v2.model;

import oracle.javatools.parser.java.v2.model.doc.SourceDocComment;

public interface SourceMember extends SourceElement, SourceHasModifiers
{
  SourceDocComment getDocComment();
}
