// Stand-in for the host IDE's action: one per command id, handled by the controllers added to it.
package oracle.ide.controller;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Icon;

import oracle.ide.Context;
import oracle.ide.Ide;

public class IdeAction extends AbstractAction
{
    private static final Map<Integer, IdeAction> _actions = new HashMap<Integer, IdeAction>();

    private final int _commandId;
    private final String _commandClass;
    private final Object _data;
    private final List<Controller> _controllers = new ArrayList<Controller>();
    private Context _context;

    protected IdeAction(int commandId, String commandClass, String name, String category, Integer mnemonic,
                        Icon icon, Object data, boolean enabled)
    {
        super(name, icon);
        _commandId = commandId;
        _commandClass = commandClass;
        _data = data;
        if (mnemonic != null)
        {
            putValue(Action.MNEMONIC_KEY, mnemonic);
        }
        if (category != null)
        {
            putValue("Category", category);
        }
        setEnabled(enabled);
    }

    /** The action of the command id, created on first request. */
    public static IdeAction get(int commandId, String commandClass, String name, String category, Integer mnemonic,
                                Icon icon, Object data, boolean enabled)
    {
        synchronized (_actions)
        {
            IdeAction action = _actions.get(commandId);
            if (action == null)
            {
                action = new IdeAction(commandId, commandClass, name, category, mnemonic, icon, data, enabled);
                _actions.put(commandId, action);
            }
            return action;
        }
    }

    public static IdeAction get(int commandId)
    {
        return get(commandId, null, Ide.findCmdName(commandId), null, null, null, null, true);
    }

    public static IdeAction find(int commandId)
    {
        synchronized (_actions)
        {
            return _actions.get(commandId);
        }
    }

    public static IdeAction find(String commandName)
    {
        int id = Ide.findCmdID(commandName);
        return id < 0 ? null : find(id);
    }

    public int getCommandId()
    {
        return _commandId;
    }

    /** The name the command id was created under. */
    public String getCommand()
    {
        return Ide.findCmdName(_commandId);
    }

    public Object getData()
    {
        return _data;
    }

    /** Adds a controller; an object that is no controller is not kept. */
    public void addController(Object controller)
    {
        if (controller instanceof Controller && !_controllers.contains(controller))
        {
            _controllers.add((Controller) controller);
        }
    }

    public void removeController(Object controller)
    {
        _controllers.remove(controller);
    }

    public void setContext(Context context)
    {
        _context = context;
    }

    /** Asks the controllers, last added first, whether the action is enabled in the context. */
    public boolean updateAction(Context context)
    {
        for (int i = _controllers.size() - 1; i >= 0; i--)
        {
            if (_controllers.get(i).update(this, context))
            {
                return isEnabled();
            }
        }
        return isEnabled();
    }

    public void performAction()
    {
        performAction(_context != null ? _context : Context.newIdeContext());
    }

    /** Hands the action to the controllers, last added first, until one handles it; else runs its command class. */
    public void performAction(Context context)
    {
        for (int i = _controllers.size() - 1; i >= 0; i--)
        {
            if (_controllers.get(i).handleEvent(this, context))
            {
                return;
            }
        }
        if (_commandClass != null)
        {
            try
            {
                Command command = (Command) Class.forName(_commandClass).getDeclaredConstructor().newInstance();
                command.setContext(context);
                CommandProcessor.getInstance().invoke(command);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    public void actionPerformed(ActionEvent e)
    {
        performAction();
    }
}
