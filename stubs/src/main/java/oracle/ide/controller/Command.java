// Stand-in for the host IDE's command: an undoable action run by the command processor.
package oracle.ide.controller;

import oracle.ide.Context;
import oracle.ide.model.Node;

public class Command
{
    public static final int OK = 0;
    public static final int CANCEL = 1;

    public static final int NORMAL = 0;
    public static final int NO_CHANGE = 1;
    public static final int NOT_UNDOABLE = 2;

    private final int _id;
    private final int _type;
    private final String _name;
    private Context _context;

    public Command(int id)
    {
        this(id, NORMAL, null);
    }

    public Command(int id, int type)
    {
        this(id, type, null);
    }

    public Command(int id, int type, String name)
    {
        _id = id;
        _type = type;
        _name = name;
    }

    public int doit() throws Exception
    {
        return OK;
    }

    public int undo() throws Exception
    {
        return OK;
    }

    public Node[] getAffectedNodes()
    {
        return null;
    }

    public int getId()
    {
        return _id;
    }

    public int getType()
    {
        return _type;
    }

    public String getName()
    {
        return _name;
    }

    public Context getContext()
    {
        return _context;
    }

    public void setContext(Context context)
    {
        _context = context;
    }
}
