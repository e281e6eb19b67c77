// Stand-in for the host IDE's editor manager: keeps the editor addins of node classes and opens editors.
package oracle.ide.editor;

import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.IdeMainWindow;
import oracle.ide.layout.Layout;
import oracle.ide.layout.PreferredLayoutEvent;
import oracle.ide.layout.PreferredLayoutListener;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;

public class EditorManager
{
    private static final EditorManager _instance = new EditorManager();

    private final Map<Class, List<EditorAddin>> _addins = new LinkedHashMap<Class, List<EditorAddin>>();
    private final List<Object> _dynamicAddins = new ArrayList<Object>();
    private final List<Object[]> _layoutListeners = new ArrayList<Object[]>();
    private final Map<String, Layout> _layouts = new LinkedHashMap<String, Layout>();
    private final List<Editor> _editors = new ArrayList<Editor>();
    private Editor _currentEditor;

    public static EditorManager getEditorManager()
    {
        return _instance;
    }

    /** The addin becomes the first editor of the node classes. */
    public void register(EditorAddin addin, Class[] nodeClasses)
    {
        for (Class c : nodeClasses)
        {
            List<EditorAddin> list = addinsOf(c);
            list.remove(addin);
            list.add(0, addin);
        }
    }

    /** The addin is added after the editors the node classes already have. */
    public void extend(EditorAddin addin, Class[] nodeClasses)
    {
        for (Class c : nodeClasses)
        {
            List<EditorAddin> list = addinsOf(c);
            if (!list.contains(addin))
            {
                list.add(addin);
            }
        }
    }

    private synchronized List<EditorAddin> addinsOf(Class nodeClass)
    {
        List<EditorAddin> list = _addins.get(nodeClass);
        if (list == null)
        {
            list = new ArrayList<EditorAddin>();
            _addins.put(nodeClass, list);
        }
        return list;
    }

    public void registerDynamic(Object addin)
    {
        _dynamicAddins.add(addin);
    }

    public void registerPreferredLayoutListener(Class nodeClass, Class editorClass, String layoutName,
                                                PreferredLayoutListener listener)
    {
        _layoutListeners.add(new Object[] { nodeClass, editorClass, layoutName, listener });
    }

    public Map<Class, List<EditorAddin>> getRegisteredAddins()
    {
        return new LinkedHashMap<Class, List<EditorAddin>>(_addins);
    }

    /** The first editor addin registered for the element's class or its nearest superclass. */
    public EditorAddin getBestEditorAddin(Element element)
    {
        if (element == null)
        {
            return null;
        }
        for (Class c = element.getClass(); c != null; c = c.getSuperclass())
        {
            List<EditorAddin> list = _addins.get(c);
            if (list != null && !list.isEmpty())
            {
                return list.get(0);
            }
        }
        return null;
    }

    /** Opens the best editor of the context's node and makes it the current one. */
    public Editor openEditor(Context context)
    {
        EditorAddin addin = getBestEditorAddin(context.getNode());
        if (addin == null)
        {
            return null;
        }
        try
        {
            java.lang.reflect.Constructor c = addin.getEditorClass().getDeclaredConstructor();
            c.setAccessible(true);
            Editor editor = (Editor) c.newInstance();
            editor.setContext(context);
            editor.open();
            fireLayout(editor, context.getNode());
            _editors.add(editor);
            _currentEditor = editor;
            IdeMainWindow window = Ide.getMainWindow();
            if (window != null)
            {
                window.showEditor(editor);
            }
            return editor;
        }
        catch (Exception e)
        {
            return null;
        }
    }

    /** Lets the layout listeners of the node and editor classes set up their layout: initialized once, then activated. */
    private void fireLayout(Editor editor, Node node)
    {
        for (Object[] l : new ArrayList<Object[]>(_layoutListeners))
        {
            if (((Class) l[0]).isInstance(node) && ((Class) l[1]).isInstance(editor))
            {
                String name = (String) l[2];
                PreferredLayoutListener listener = (PreferredLayoutListener) l[3];
                Layout layout = _layouts.get(name);
                if (layout == null)
                {
                    layout = new Layout(name);
                    _layouts.put(name, layout);
                    listener.onInitializeLayout(new PreferredLayoutEvent(editor, layout));
                }
                listener.onPreferredLayoutActivate(new PreferredLayoutEvent(editor, layout));
            }
        }
    }

    public Layout getLayout(String name)
    {
        return _layouts.get(name);
    }

    public Editor openDefaultEditorInFrame(URL url)
    {
        Node node;
        try
        {
            node = NodeFactory.findOrCreate(url);
        }
        catch (IllegalAccessException | InstantiationException e)
        {
            return null;
        }
        if (node == null)
        {
            return null;
        }
        return openEditor(Context.newIdeContext(node));
    }

    public void closeEditor(Editor editor)
    {
        editor.close();
        _editors.remove(editor);
        IdeMainWindow window = Ide.getMainWindow();
        if (window != null)
        {
            window.closeEditor(editor);
        }
        if (_currentEditor == editor)
        {
            _currentEditor = _editors.isEmpty() ? null : _editors.get(_editors.size() - 1);
        }
    }

    public Editor getCurrentEditor()
    {
        return _currentEditor;
    }

    public List getAllEditors()
    {
        return new ArrayList<Editor>(_editors);
    }
}
