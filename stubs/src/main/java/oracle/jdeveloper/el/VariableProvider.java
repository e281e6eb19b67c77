// Stand-in for the host IDE: VariableProvider, with the members the project calls.
package oracle.jdeveloper.el;

public class VariableProvider
{
}
