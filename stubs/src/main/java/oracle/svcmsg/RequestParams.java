// Stand-in for the service message library: RequestParams, named by the project's generated service code.
package oracle.svcmsg;

public class RequestParams
{
}
