// Stand-in for the host IDE's oracle.ide.compiler CopyListener: a plain version of what the project's code uses.
package oracle.ide.compiler;

public interface CopyListener
{
    boolean handleCopy(java.net.URL p0, java.net.URL[] p1);
}
