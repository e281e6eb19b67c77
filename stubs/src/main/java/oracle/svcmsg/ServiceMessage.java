// Stand-in for the service message library: ServiceMessage, named by the project's generated service code.
package oracle.svcmsg;

public class ServiceMessage
{
}
