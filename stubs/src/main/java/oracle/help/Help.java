// Stand-in for the host IDE's oracle.help Help: a plain version of what the project's code uses.
package oracle.help;

public class Help
{
    public static void registerClientWindow(oracle.jbo.jbotester.jdevx.ConnectionDialog p0)
    {
    }

    public static void unregisterClientWindow(oracle.jbo.jbotester.jdevx.ConnectionDialog p0)
    {
    }
}
