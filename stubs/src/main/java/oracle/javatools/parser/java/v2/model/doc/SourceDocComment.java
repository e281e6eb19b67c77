// Stand-in for the host IDE's Java source model (oracle.javatools.parser.java.v2.model.doc), handed on to com.github.javaparser.
package oracle.javatools.parser.java.v2.model.doc;

import oracle.javatools.parser.java.v2.model.SourceElement;

public interface SourceDocComment extends SourceElement
{
  String getDocText();
}
