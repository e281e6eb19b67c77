// Stand-in for the host IDE's oracle.ide.inspector Inspectable2: a plain version of what the project's code uses.
package oracle.ide.inspector;

public interface Inspectable2
{
}
