// Stand-in for the host IDE's Java source model (oracle.javatools.parser.java.v2.model), handed on to com.github.javaparser.
package oracle.javatools.parser.java.v2.model;

import java.util.Collection;
import java.util.List;

import oracle.javatools.parser.java.v2.SourceFactory;
import oracle.javatools.parser.java.v2.write.SourceTransaction;

public interface SourceFile extends JavaFile, SourceElement
{
  SourceFactory getFactory();

  SourceTransaction getTransaction();

  boolean hasParseErrors();

  Collection getParseErrors();

  SourcePackage getSourcePackage();

  void setPackageName(String name);

  List getSourceImports();

  List getSourceClasses();

  Collection getPossibleTypes();

  SourceElement getSourceElement();
}
