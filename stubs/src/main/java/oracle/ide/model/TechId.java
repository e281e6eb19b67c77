// Stand-in for the host IDE's oracle.ide.model TechId: a plain version of what the project's code uses.
package oracle.ide.model;

public class TechId
{
}
