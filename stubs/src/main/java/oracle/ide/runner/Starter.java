// Stand-in for the host IDE's oracle.ide.runner Starter: a plain version of what the project's code uses.
package oracle.ide.runner;

public interface Starter
{
    default void terminate()
    {
    }
}
