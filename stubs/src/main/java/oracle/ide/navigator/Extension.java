// Stand-in for the host IDE's oracle.ide.navigator Extension: a plain version of what the project's code uses.
package oracle.ide.navigator;

public interface Extension
{
}
