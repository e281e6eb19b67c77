// Stand-in for the host IDE's oracle.ide Addin: a plain version of what the project's code uses.
package oracle.ide;

public interface Addin
{
}
