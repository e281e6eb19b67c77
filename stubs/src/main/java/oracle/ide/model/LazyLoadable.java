// Stand-in for the host IDE's lazily loaded item: opened on first use.
package oracle.ide.model;

public interface LazyLoadable
{
    boolean isOpen();
}
