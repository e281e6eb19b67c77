// Stand-in for the host IDE's class browser filter: which packages and classes the browser offers.
package oracle.jdeveloper.dialogs;

import oracle.javatools.parser.java.v2.model.JavaClass;

public interface ClassPackageBrowserFilterV2
{
  boolean acceptPackage(String pkg);

  boolean acceptClass(JavaClass cls);
}
