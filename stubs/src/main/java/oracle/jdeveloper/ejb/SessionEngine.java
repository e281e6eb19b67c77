// Stand-in for the host IDE: SessionEngine, with the members the project calls.
package oracle.jdeveloper.ejb;

public class SessionEngine
{
}
