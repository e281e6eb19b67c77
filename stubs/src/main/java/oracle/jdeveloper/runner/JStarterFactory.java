// Stand-in for the host IDE: JStarterFactory, with the members the project calls.
package oracle.jdeveloper.runner;

public interface JStarterFactory
{
}
