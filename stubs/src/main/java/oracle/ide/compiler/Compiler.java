// Stand-in for the host IDE's oracle.ide.compiler Compiler: a plain version of what the project's code uses.
package oracle.ide.compiler;

public class Compiler
{
    public static Object /*CHAIN:addCopyListener,CHAIN:logOutMsg*/ getCompiler()
    {
        return null;
    }

    public static void setCompiler(Object p0)
    {
    }
}
