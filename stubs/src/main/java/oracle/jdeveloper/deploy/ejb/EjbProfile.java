// Stand-in for the host IDE: EjbProfile, with the members the project calls.
package oracle.jdeveloper.deploy.ejb;

public class EjbProfile
{
}
