// Stand-in for the database multimedia (interMedia) library: OrdPlayMediaServlet, named by class only.
package oracle.ord.html;

public class OrdPlayMediaServlet
{
}
