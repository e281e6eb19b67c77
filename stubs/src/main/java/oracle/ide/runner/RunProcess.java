// Stand-in for the host IDE's oracle.ide.runner RunProcess: a plain version of what the project's code uses.
package oracle.ide.runner;

public class RunProcess
{
}
