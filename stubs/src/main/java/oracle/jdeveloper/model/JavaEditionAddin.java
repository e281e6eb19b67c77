// Stand-in for the host IDE: JavaEditionAddin, with the members the project calls.
package oracle.jdeveloper.model;

public class JavaEditionAddin
{
}
