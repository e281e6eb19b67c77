// Stand-in for the service message library: ResponseValues, named by the project's generated service code.
package oracle.svcmsg;

public class ResponseValues
{
}
