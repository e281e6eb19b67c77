// Stand-in for the host IDE's context: the workspace, project, node, selection, view and event an action works on.
package oracle.ide;

import java.util.EventObject;
import java.util.HashMap;
import java.util.Map;

import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.view.View;

public class Context
{
    private Workspace _workspace;
    private Project _project;
    private Node _node;
    private Element _element;
    private Element[] _selection = new Element[0];
    private View _view;
    private EventObject _event;
    private final Map<String, Object> _properties = new HashMap<String, Object>();

    public Context()
    {
    }

    public Context(Element element)
    {
        this(Ide.getActiveWorkspace(), Ide.getActiveProject());
        setElement(element);
    }

    public Context(Workspace workspace, Project project)
    {
        _workspace = workspace;
        _project = project;
    }

    public Context(Context other)
    {
        if (other != null)
        {
            _workspace = other._workspace;
            _project = other._project;
            _node = other._node;
            _element = other._element;
            _selection = other._selection;
            _view = other._view;
            _event = other._event;
            _properties.putAll(other._properties);
        }
    }

    /** A context of the active workspace and project. */
    public static Context newIdeContext()
    {
        return new Context(Ide.getActiveWorkspace(), Ide.getActiveProject());
    }

    /** A context of the active workspace and project with the element as node and selection. */
    public static Context newIdeContext(Element element)
    {
        return new Context(element);
    }

    public Workspace getWorkspace()
    {
        return _workspace;
    }

    public void setWorkspace(Workspace workspace)
    {
        _workspace = workspace;
    }

    public Project getProject()
    {
        return _project;
    }

    public void setProject(Project project)
    {
        _project = project;
    }

    public Node getNode()
    {
        return _node;
    }

    public void setNode(Node node)
    {
        _node = node;
    }

    public Element getElement()
    {
        return _element != null ? _element : _node;
    }

    /** Sets the element, and the node and selection that follow from it. */
    public void setElement(Element element)
    {
        _element = element;
        if (element instanceof Node)
        {
            _node = (Node) element;
        }
        _selection = element == null ? new Element[0] : new Element[] { element };
    }

    public Element[] getSelection()
    {
        return _selection;
    }

    public void setSelection(Element[] selection)
    {
        _selection = selection == null ? new Element[0] : selection;
    }

    public View getView()
    {
        return _view;
    }

    public void setView(View view)
    {
        _view = view;
    }

    public EventObject getEvent()
    {
        return _event;
    }

    public void setEvent(EventObject event)
    {
        _event = event;
    }

    public Object getProperty(String name)
    {
        return _properties.get(name);
    }

    public void setProperty(String name, Object value)
    {
        _properties.put(name, value);
    }
}
