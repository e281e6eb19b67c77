// Stand-in for the host IDE's shutdown hook: asked before the IDE exits and told when it does.
package oracle.ide.cmd;

public interface ShutdownHook
{
    boolean canShutdown();

    void shutdown();
}
