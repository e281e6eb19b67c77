// Stand-in for the host IDE: Property, with the members the project calls.
package oracle.jdeveloper.el;

public class Property
{
}
