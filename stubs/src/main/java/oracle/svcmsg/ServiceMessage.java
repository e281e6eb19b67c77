// Stand-in for the host IDE: ServiceMessage, with the members the project calls.
package oracle.svcmsg;

public class ServiceMessage
{
}
