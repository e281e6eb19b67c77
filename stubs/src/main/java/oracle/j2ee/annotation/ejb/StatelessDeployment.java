// Stand-in for the host IDE: StatelessDeployment, with the members the project calls.
package oracle.j2ee.annotation.ejb;

public class StatelessDeployment
{
}
