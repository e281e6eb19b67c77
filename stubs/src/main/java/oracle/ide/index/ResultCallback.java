// Stand-in for the host IDE's oracle.ide.index ResultCallback: a plain version of what the project's code uses.
package oracle.ide.index;

public interface ResultCallback<T>
{
}
