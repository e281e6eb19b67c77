// Stand-in for the host IDE's apply listener: told when a settings dialog is applied or cancelled.
package oracle.ide.panels;

public interface ApplyListener
{
    void apply(ApplyEvent event) throws TraversalException;

    void cancel(ApplyEvent event);
}
