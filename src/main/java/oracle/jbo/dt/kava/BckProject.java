/*
 * Describes a project by its source, class and output URLs and two project objects.
 */
package oracle.jbo.dt.kava;

import java.net.URL;

public interface BckProject
  {
    URL getSourcePathURL();
    URL getClassPathURL();
    URL getOutputDirURL();

    Object getIdeProject();

    Object getProject();
}
