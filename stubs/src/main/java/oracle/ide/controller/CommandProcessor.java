// Stand-in for the host IDE's command processor: runs commands and keeps the undoable ones.
package oracle.ide.controller;

import java.util.ArrayList;
import java.util.List;

public class CommandProcessor
{
    private static final CommandProcessor _instance = new CommandProcessor();

    private final List<Command> _undoStack = new ArrayList<Command>();
    private final List<List<Command>> _transactions = new ArrayList<List<Command>>();
    private final List<String> _transactionNames = new ArrayList<String>();

    public static CommandProcessor getInstance()
    {
        return _instance;
    }

    /** Runs the command; keeps it for undo when it is undoable. */
    public int invoke(Command command) throws Exception
    {
        int result = command.doit();
        if (result == Command.OK && command.getType() == Command.NORMAL)
        {
            if (_transactions.isEmpty())
            {
                _undoStack.add(command);
            }
            else
            {
                _transactions.get(_transactions.size() - 1).add(command);
            }
        }
        return result;
    }

    public void beginTrans(String name)
    {
        _transactions.add(new ArrayList<Command>());
        _transactionNames.add(name);
    }

    public void endTrans()
    {
        if (!_transactions.isEmpty())
        {
            List<Command> done = _transactions.remove(_transactions.size() - 1);
            _transactionNames.remove(_transactionNames.size() - 1);
            if (_transactions.isEmpty())
            {
                _undoStack.addAll(done);
            }
            else
            {
                _transactions.get(_transactions.size() - 1).addAll(done);
            }
        }
    }

    /** Undoes the commands of the open transaction, last first, and drops it. */
    public void abortTrans()
    {
        if (!_transactions.isEmpty())
        {
            List<Command> done = _transactions.remove(_transactions.size() - 1);
            _transactionNames.remove(_transactionNames.size() - 1);
            for (int i = done.size() - 1; i >= 0; i--)
            {
                try
                {
                    done.get(i).undo();
                }
                catch (Exception e)
                {
                    // the rest are still undone
                }
            }
        }
    }

    public boolean undo() throws Exception
    {
        if (_undoStack.isEmpty())
        {
            return false;
        }
        _undoStack.remove(_undoStack.size() - 1).undo();
        return true;
    }
}
