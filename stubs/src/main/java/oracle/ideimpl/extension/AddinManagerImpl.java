// Stand-in for the host IDE's oracle.ideimpl.extension AddinManagerImpl: a plain version of what the project's code uses.
package oracle.ideimpl.extension;

public class AddinManagerImpl
{
    public void registerAddin(java.lang.String p0)
    {
    }
}
