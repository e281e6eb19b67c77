// Stand-in for the host IDE's Java source model (oracle.javatools.parser.java.v2.model), handed on to com.github.javaparser.
package oracle.javatools.parser.java.v2.model;

import java.util.Collection;
import java.util.List;

public interface SourceClass extends JavaClass, SourceMember, JavaMember
{
  String getPackageName();

  void setName(String name);

  SourceFile getOwningSourceFile();

  SourceTypeReference getSourceSuperclass();

  void setSourceSuperclass(SourceTypeReference superclass);

  List getSourceInterfaces();

  List getSourceMethods();

  List getSourceConstructors();

  List getSourceFieldDeclarations();

  Collection getSourceFieldVariables();

  SourceFieldVariable getSourceFieldVariable(String name);

  List getSourceEnumConstants();

  List getSourceInitializers();

  List getDeclaredAnnotations();

  SourceMethod getSourceMethod(String name, JavaType[] parameterTypes);

  SourceClass getSourceClass(String name);
}
