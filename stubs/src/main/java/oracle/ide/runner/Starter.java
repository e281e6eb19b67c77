// Stand-in for the host IDE's starter: starts a run of a node and can stop it.
package oracle.ide.runner;

public interface Starter
{
    default void start() throws Exception
    {
    }

    default void terminate()
    {
    }
}
