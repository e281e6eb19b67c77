// Stand-in for the host IDE's model of a compiled class (oracle.javatools.parser.java.v2.model), over java.lang.Class: its name, modifiers and hierarchy.
package oracle.javatools.parser.java.v2.internal;

import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.parser.java.v2.model.JavaField;
import oracle.javatools.parser.java.v2.model.JavaFile;
import oracle.javatools.parser.java.v2.model.JavaMethod;
import oracle.javatools.parser.java.v2.model.JavaType;
import oracle.javatools.parser.java.v2.model.SourceElement;

public class JpCompiledClass implements JavaClass
{
  private final Class<?> _class;

  private JpCompiledClass(Class<?> cls)
  {
    _class = cls;
  }

  /** The compiled class of that name the loader finds, or null. */
  public static JavaClass find(String qualifiedName, ClassLoader loader)
  {
    try
    {
      return new JpCompiledClass(Class.forName(qualifiedName, false, loader));
    }
    catch (Throwable ex)
    {
      return null;
    }
  }

  public String getName()
  {
    return _class.getSimpleName();
  }

  public String getQualifiedName()
  {
    return _class.getName().replace('$', '.');
  }

  public String getRawName()
  {
    return getQualifiedName();
  }

  public boolean isArray()
  {
    return _class.isArray();
  }

  public boolean isPrimitive()
  {
    return _class.isPrimitive();
  }

  public JavaType getComponentType()
  {
    return _class.isArray() ? new JpCompiledClass(_class.getComponentType()) : null;
  }

  public JavaClass getTypeErasure()
  {
    return this;
  }

  /**
   * Always false here, and the type parameter and type argument lists below are always empty, even
   * for a generic class such as java.util.List. The oracle.javatools model of a compiled class
   * reports the type parameters read from the class file.
   */
  public boolean hasTypeParameters()
  {
    return false;
  }

  public Collection getTypeParameters()
  {
    return Collections.EMPTY_LIST;
  }

  public boolean hasActualTypeArguments()
  {
    return false;
  }

  public Collection getActualTypeArguments()
  {
    return Collections.EMPTY_LIST;
  }

  public Collection getInterfaces()
  {
    Collection out = new ArrayList();
    for (Class<?> i : _class.getInterfaces())
      out.add(new JpCompiledClass(i));
    return out;
  }

  /**
   * Both the URL and the file are always null here, while the oracle.javatools model gives the
   * location of the class file that a compiled class was read from.
   */
  public URL getURL()
  {
    return null;
  }

  public JavaFile getFile()
  {
    return null;
  }

  public int getModifiers()
  {
    return _class.getModifiers();
  }

  public boolean isPublic()
  {
    return Modifier.isPublic(_class.getModifiers());
  }

  public boolean isPrivate()
  {
    return Modifier.isPrivate(_class.getModifiers());
  }

  public boolean isPackagePrivate()
  {
    return (_class.getModifiers() & (Modifier.PUBLIC | Modifier.PROTECTED | Modifier.PRIVATE)) == 0;
  }

  public boolean isAbstract()
  {
    return Modifier.isAbstract(_class.getModifiers());
  }

  public boolean isInterface()
  {
    return _class.isInterface();
  }

  /** True when the other class (compiled or source) has this class in its hierarchy. */
  public boolean isAssignableFrom(JavaClass other)
  {
    if (other instanceof JpCompiledClass)
      return _class.isAssignableFrom(((JpCompiledClass) other)._class);
    if (other == null)
      return false;
    for (Object o : other.getHierarchy())
    {
      if (getQualifiedName().equals(((JavaType) o).getQualifiedName()))
        return true;
    }
    return false;
  }

  public SourceElement getSourceElement()
  {
    return null;
  }

  public JavaClass getSuperclass()
  {
    return _class.getSuperclass() == null ? null : new JpCompiledClass(_class.getSuperclass());
  }

  /** This class, its superclasses and all its interfaces. */
  public Set getHierarchy()
  {
    Set out = new LinkedHashSet();
    JpModel.JpTypeName.collectHierarchy(this, out, new HashSet<String>());
    return out;
  }

  // Members of compiled classes are not modelled.

  public Collection getDeclaredFields()
  {
    return Collections.EMPTY_LIST;
  }

  public JavaField getDeclaredField(String name)
  {
    return null;
  }

  public Collection getFields()
  {
    return Collections.EMPTY_LIST;
  }

  public JavaField getField(String name)
  {
    return null;
  }

  public Collection getDeclaredConstructors()
  {
    return Collections.EMPTY_LIST;
  }

  public Collection getDeclaredMethods()
  {
    return Collections.EMPTY_LIST;
  }

  public Collection getDeclaredMethods(String name)
  {
    return Collections.EMPTY_LIST;
  }

  public JavaMethod getDeclaredMethod(String name, JavaType[] parameterTypes)
  {
    return null;
  }

  public Collection getMethods()
  {
    return Collections.EMPTY_LIST;
  }

  public Collection getMethods(String name)
  {
    return Collections.EMPTY_LIST;
  }

  public JavaMethod getMethod(String name, JavaType[] parameterTypes)
  {
    return null;
  }

  public boolean equals(Object o)
  {
    return o instanceof JpCompiledClass && ((JpCompiledClass) o)._class == _class;
  }

  public int hashCode()
  {
    return _class.hashCode();
  }
}
