// Stand-in for the host IDE: ProgressIndicator, with the members the project calls.
package oracle.jdeveloper.refactoring.model;

public class ProgressIndicator
{
}
