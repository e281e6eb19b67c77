// Stand-in for the host IDE: ELType, with the members the project calls.
package oracle.jdeveloper.el;

public class ELType
{
}
