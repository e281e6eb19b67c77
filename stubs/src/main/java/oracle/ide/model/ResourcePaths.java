// Stand-in for the host IDE's oracle.ide.model ResourcePaths: a plain version of what the project's code uses.
package oracle.ide.model;

public class ResourcePaths
{
}
