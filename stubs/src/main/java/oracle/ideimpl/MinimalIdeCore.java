// Stand-in for the host IDE's oracle.ideimpl MinimalIdeCore: a plain version of what the project's code uses.
package oracle.ideimpl;

public class MinimalIdeCore
{
}
