// Stand-in for the host IDE's Java source model (oracle.javatools.parser.java.v2.model), handed on to com.github.javaparser.
package oracle.javatools.parser.java.v2.model;

import java.util.Collection;

public interface JavaType
{
  JavaType[] EMPTY_ARRAY = new JavaType[0];

  String getName();

  String getQualifiedName();

  String getRawName();

  boolean isArray();

  boolean isPrimitive();

  JavaType getComponentType();

  JavaClass getTypeErasure();

  boolean hasTypeParameters();

  Collection getTypeParameters();

  boolean hasActualTypeArguments();

  Collection getActualTypeArguments();

  Collection getInterfaces();
}
