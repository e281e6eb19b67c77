// Stand-in for the host IDE's oracle.ide.config EnvironOptions: a plain version of what the project's code uses.
package oracle.ide.config;

public class EnvironOptions
{
    public java.lang.String getEncoding()
    {
        return null;
    }

    public static oracle.ide.config.EnvironOptions getInstance(Object p0)
    {
        return null;
    }
}
