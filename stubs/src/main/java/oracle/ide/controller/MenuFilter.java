// Stand-in for the host IDE's oracle.ide.controller MenuFilter: a plain version of what the project's code uses.
package oracle.ide.controller;

public interface MenuFilter
{
}
