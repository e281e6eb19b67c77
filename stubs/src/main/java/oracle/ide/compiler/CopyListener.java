// Stand-in for the host IDE's copy listener: may copy a source file to the output itself during a build.
package oracle.ide.compiler;

import java.net.URL;

public interface CopyListener
{
    /** True when the listener did the copy. */
    boolean handleCopy(URL source, URL[] destinations);
}
