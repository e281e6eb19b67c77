// Stand-in for the host IDE: WebServiceNotFoundException, with the members the project calls.
package oracle.jdeveloper.webservices;

public class WebServiceNotFoundException extends Exception
{
}
