// Stand-in for the host IDE's dirtyable item: one that knows whether it has unsaved changes.
package oracle.ide.model;

public interface Dirtyable
{
    boolean isDirty();

    void markDirty(boolean dirty);
}
