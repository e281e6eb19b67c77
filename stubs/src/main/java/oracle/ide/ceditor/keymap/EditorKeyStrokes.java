// Stand-in for the host IDE's editor key strokes: the action of an editor command name, one per name.
package oracle.ide.ceditor.keymap;

import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;

public class EditorKeyStrokes
{
    public IdeAction lookupAction(String name)
    {
        return IdeAction.get(Ide.findOrCreateCmdID(name));
    }
}
