// Stand-in for the host IDE's Java source model (oracle.javatools.parser.java.v2.model), handed on to com.github.javaparser.
package oracle.javatools.parser.java.v2.model;

import java.net.URL;
import java.util.Collection;

public interface JavaClass extends JavaType
{
  JavaClass[] EMPTY_ARRAY = new JavaClass[0];

  URL getURL();

  JavaFile getFile();

  int getModifiers();

  boolean isPublic();

  boolean isPrivate();

  boolean isPackagePrivate();

  boolean isAbstract();

  boolean isInterface();

  boolean isAssignableFrom(JavaClass javaClass);

  SourceElement getSourceElement();

  JavaClass getSuperclass();

  java.util.Set getHierarchy();

  Collection getDeclaredFields();

  JavaField getDeclaredField(String name);

  Collection getFields();

  JavaField getField(String name);

  Collection getDeclaredConstructors();

  Collection getDeclaredMethods();

  Collection getDeclaredMethods(String name);

  JavaMethod getDeclaredMethod(String name, JavaType[] parameterTypes);

  Collection getMethods();

  Collection getMethods(String name);

  JavaMethod getMethod(String name, JavaType[] parameterTypes);
}
