// Stand-in for the host IDE's help system: keeps the help topics of components and records what was asked for.
package oracle.ide.help;

import java.util.Map;
import java.util.WeakHashMap;

public class HelpSystem
{
    private static final HelpSystem _instance = new HelpSystem();

    private final Map<Object, String> _topics = new WeakHashMap<Object, String>();

    public static HelpSystem getHelpSystem()
    {
        return _instance;
    }

    public synchronized void registerTopic(Object component, String topicID)
    {
        if (component != null)
        {
            _topics.put(component, topicID);
        }
    }

    public synchronized String getTopic(Object component)
    {
        return _topics.get(component);
    }

    /** No help content is installed: the topic is named on the console. */
    public void goTo(String topicID)
    {
        System.out.println("Help topic: " + topicID);
    }

    public void showHelp(HelpInfo info)
    {
        if (info != null)
        {
            goTo(info.getHelpTopicID());
        }
    }
}
