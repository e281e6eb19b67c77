// Stand-in for the host IDE: RequestParams, with the members the project calls.
package oracle.svcmsg;

public class RequestParams
{
}
