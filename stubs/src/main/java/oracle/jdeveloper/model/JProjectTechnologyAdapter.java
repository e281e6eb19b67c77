// Stand-in for the host IDE: JProjectTechnologyAdapter, with the members the project calls.
package oracle.jdeveloper.model;

public class JProjectTechnologyAdapter
{
}
