// Stand-in for the host IDE's addin: an extension class the host creates and initializes at startup.
package oracle.ide;

public interface Addin
{
    void initialize();
}
