// Stand-in for the host IDE's oracle.ide.help HelpSystem: a plain version of what the project's code uses.
package oracle.ide.help;

public class HelpSystem
{
    public static Object /*CHAIN:goTo,CHAIN:registerTopic,CHAIN:showHelp*/ getHelpSystem()
    {
        return null;
    }
}
