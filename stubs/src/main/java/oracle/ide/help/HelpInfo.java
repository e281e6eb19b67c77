// Stand-in for the host IDE's oracle.ide.help HelpInfo: a plain version of what the project's code uses.
package oracle.ide.help;

public class HelpInfo
{
    public static oracle.ide.help.HelpInfo getDefaultHelpInfo()
    {
        return null;
    }

    public void setHelpTopicID(java.lang.String p0)
    {
    }
}
