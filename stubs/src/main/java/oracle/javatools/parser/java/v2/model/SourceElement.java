// Stand-in for the host IDE's Java source model (oracle.javatools.parser.java.v2.model), handed on to com.github.javaparser.
package oracle.javatools.parser.java.v2.model;

import java.util.List;

public interface SourceElement
{
  SourceElement[] EMPTY_ARRAY = new SourceElement[0];

  String getText();

  SourceElement getParent();

  List getChildren();

  SourceFile getOwningSourceFile();

  void addSelf(SourceElement parent);

  void removeSelf();

  void replaceSelf(SourceElement replacement);
}
