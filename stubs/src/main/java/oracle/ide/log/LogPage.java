// Stand-in for the host IDE's log page: keeps the messages (text and links) logged to it and prints them.
package oracle.ide.log;

import java.util.ArrayList;
import java.util.List;

public class LogPage
{
    private final List<Object> _messages = new ArrayList<Object>();

    public synchronized void log(Object message)
    {
        _messages.add(message);
        System.out.print(message);
    }

    public synchronized List<Object> getMessages()
    {
        return new ArrayList<Object>(_messages);
    }

    public synchronized void clearAll()
    {
        _messages.clear();
    }

    public void show()
    {
    }
}
