// Stand-in for the host IDE: SessionContainer, with the members the project calls.
package oracle.jdeveloper.ejb;

public class SessionContainer
{
}
