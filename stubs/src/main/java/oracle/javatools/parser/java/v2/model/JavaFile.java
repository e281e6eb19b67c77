// Stand-in for the host IDE's Java source model (oracle.javatools.parser.java.v2.model), handed on to com.github.javaparser.
package oracle.javatools.parser.java.v2.model;

import java.net.URL;
import java.util.Collection;

public interface JavaFile
{
  URL getURL();

  String getPackageName();

  Collection getClasses();

  JavaClass getClass(String name);
}
