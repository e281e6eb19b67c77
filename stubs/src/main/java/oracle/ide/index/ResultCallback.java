// Stand-in for the host IDE's index result callback: gets each result, then done.
package oracle.ide.index;

public interface ResultCallback<T>
{
    void result(T result);

    void done();
}
