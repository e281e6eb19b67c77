// Stand-in for the host IDE: OrdPlayMediaServlet, with the members the project calls.
package oracle.ord.html;

public class OrdPlayMediaServlet
{
}
