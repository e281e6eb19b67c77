// Stand-in for the host IDE: ResponseValues, with the members the project calls.
package oracle.svcmsg;

public class ResponseValues
{
}
