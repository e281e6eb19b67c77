// Stand-in for the host IDE: DeployException, with the members the project calls.
package oracle.jdeveloper.deploy;

public class DeployException extends Exception
{
}
