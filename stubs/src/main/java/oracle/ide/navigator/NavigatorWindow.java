// Stand-in for the host IDE's navigator window: a tree of the open project's content, with the manager's context menu and default action.
package oracle.ide.navigator;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.ContextMenu;
import oracle.ide.editor.EditorManager;
import oracle.ide.explorer.ExplorerWindow;
import oracle.ide.explorer.TNode;
import oracle.ide.model.ContentLevel;
import oracle.ide.model.ContentLevelFilter;
import oracle.ide.model.Element;
import oracle.ide.model.Locatable;
import oracle.ide.model.Node;
import oracle.ide.model.Observer;
import oracle.ide.model.Project;
import oracle.ide.model.RelativeDirectoryContextFolder;
import oracle.ide.model.Subject;
import oracle.ide.model.UpdateMessage;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.model.PathsConfiguration;

public class NavigatorWindow extends ExplorerWindow implements Observer
{
    private final NavigatorManager _manager;
    private final Map<String, RelativeDirectoryContextFolder> _folders = new HashMap<String, RelativeDirectoryContextFolder>();
    private Project _project;
    private JTree _tree;
    private JScrollPane _gui;
    private volatile boolean _refreshPending;

    public NavigatorWindow(NavigatorManager manager)
    {
        _manager = manager;
    }

    public NavigatorManager getManager()
    {
        return _manager;
    }

    /** The manager's context menu, with the listeners addins added to it. */
    public ContextMenu getContextMenu()
    {
        return _manager.getContextMenu();
    }

    public Project getProject()
    {
        return _project;
    }

    /** Shows the project at the root of the tree, and follows its updates. */
    public void showProject(Project project)
    {
        if (_project != null)
        {
            _project.detach(this);
        }
        _project = project;
        if (project != null)
        {
            project.attach(this);
        }
        refresh();
    }

    public void update(Object observed, UpdateMessage change)
    {
        refresh();
    }

    public synchronized Component getGUI()
    {
        if (_gui == null)
        {
            _tree = new JTree(new DefaultTreeModel(new DefaultMutableTreeNode()));
            _tree.setRootVisible(true);
            _tree.setShowsRootHandles(true);
            _tree.setCellRenderer(new DefaultTreeCellRenderer()
            {
                public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected,
                                                              boolean expanded, boolean leaf, int row, boolean focus)
                {
                    super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, focus);
                    if (value instanceof TNode && ((TNode) value).getData() != null)
                    {
                        Element e = ((TNode) value).getData();
                        setText(e.getShortLabel());
                        if (e.getIcon() != null)
                        {
                            setIcon(e.getIcon());
                        }
                        setToolTipText(e.getToolTipText());
                    }
                    return this;
                }
            });
            _tree.addTreeWillExpandListener(new TreeWillExpandListener()
            {
                public void treeWillExpand(TreeExpansionEvent e)
                {
                    Object last = e.getPath().getLastPathComponent();
                    if (last instanceof TNode)
                    {
                        fill((TNode) last);
                    }
                }

                public void treeWillCollapse(TreeExpansionEvent e)
                {
                }
            });
            _tree.addTreeSelectionListener(e -> updateSelection());
            _tree.addMouseListener(new MouseAdapter()
            {
                public void mousePressed(MouseEvent e)
                {
                    if (e.isPopupTrigger())
                    {
                        showContextMenu(e);
                    }
                }

                public void mouseReleased(MouseEvent e)
                {
                    if (e.isPopupTrigger())
                    {
                        showContextMenu(e);
                    }
                }

                public void mouseClicked(MouseEvent e)
                {
                    if (e.getClickCount() == 2 && SwingUtilities.isLeftMouseButton(e)
                        && _tree.getPathForLocation(e.getX(), e.getY()) != null)
                    {
                        doDefaultAction();
                    }
                }
            });
            _gui = new JScrollPane(_tree);
            rebuild();
        }
        return _gui;
    }

    /** Rebuilds the tree from the project (later, on the event thread), keeping the expanded elements expanded. */
    public void refresh()
    {
        if (_tree == null || _refreshPending)
        {
            return;
        }
        _refreshPending = true;
        SwingUtilities.invokeLater(this::rebuild);
    }

    private void rebuild()
    {
        _refreshPending = false;
        Set<Object> expanded = new HashSet<Object>();
        for (int i = 0; i < _tree.getRowCount(); i++)
        {
            TreePath p = _tree.getPathForRow(i);
            if (_tree.isExpanded(p) && p.getLastPathComponent() instanceof TNode)
            {
                expanded.add(((TNode) p.getLastPathComponent()).getData());
            }
        }
        TNode root = new TNode(_project);
        if (_project != null)
        {
            fill(root);
        }
        ((DefaultTreeModel) _tree.getModel()).setRoot(root);
        for (int i = 0; i < _tree.getRowCount(); i++)
        {
            TreePath p = _tree.getPathForRow(i);
            if (p.getLastPathComponent() == root
                || (p.getLastPathComponent() instanceof TNode
                    && expanded.contains(((TNode) p.getLastPathComponent()).getData())))
            {
                _tree.expandPath(p);
            }
        }
    }

    /** Puts the element's children under the tree node (before it is expanded), once; children that may have their own get a placeholder. */
    private void fill(TNode node)
    {
        if (node.getChildCount() == 1 && !(node.getChildAt(0) instanceof TNode))
        {
            node.removeAllChildren();
        }
        else if (node.getChildCount() > 0)
        {
            return;
        }
        for (Element child : childrenOf(node.getData()))
        {
            TNode c = new TNode(child);
            if (child.mayHaveChildren())
            {
                c.add(new DefaultMutableTreeNode());
            }
            node.add(c);
        }
    }

    /** What the tree shows under an element: for a project, a folder per package of its source path, then its other children. */
    public List<Element> childrenOf(Element element)
    {
        List<Element> list = new ArrayList<Element>();
        if (element instanceof Project)
        {
            Project project = (Project) element;
            List<File> roots = new ArrayList<File>();
            for (Iterator<URL> it = PathsConfiguration.getInstance(project).getProjectSourcePath().iterator(); it.hasNext(); )
            {
                File root = URLFileSystem.toFile(it.next());
                if (root != null && root.isDirectory())
                {
                    roots.add(root);
                    addPackageFolders(root, root, list);
                }
            }
            for (Iterator it = project.getChildren(); it.hasNext(); )
            {
                Object child = it.next();
                if (child instanceof Element && !isUnder((Element) child, roots))
                {
                    list.add((Element) child);
                }
            }
        }
        else if (element != null && element.mayHaveChildren())
        {
            for (Iterator it = element.getChildren(); it != null && it.hasNext(); )
            {
                Object child = it.next();
                if (child instanceof Element)
                {
                    list.add((Element) child);
                }
            }
            if (element instanceof RelativeDirectoryContextFolder && _project != null)
            {
                // The registered content-level filters adjust a package folder's listing.
                Context context = new Context(Ide.getActiveWorkspace(), _project);
                for (ContentLevelFilter filter : ContentLevel.getContentLevelFilters())
                {
                    filter.updateDir(PathsConfiguration.getInstance(_project).getProjectSourcePath(),
                                     ((RelativeDirectoryContextFolder) element).getRelativePath(), list,
                                     new ArrayList<Element>(), context);
                }
            }
        }
        return list;
    }

    private void addPackageFolders(File root, File dir, List<Element> list)
    {
        File[] files = dir.listFiles();
        if (files == null)
        {
            return;
        }
        Arrays.sort(files);
        boolean hasFiles = false;
        for (File f : files)
        {
            hasFiles |= f.isFile();
        }
        if (hasFiles && !dir.equals(root))
        {
            String rel = root.toURI().relativize(dir.toURI()).getPath();
            rel = rel.endsWith("/") ? rel.substring(0, rel.length() - 1) : rel;
            URL url = URLFactory.newDirURL(dir.getPath());
            synchronized (_folders)
            {
                RelativeDirectoryContextFolder folder = _folders.get(url.toExternalForm());
                if (folder == null)
                {
                    folder = new RelativeDirectoryContextFolder(url, rel, true);
                    _folders.put(url.toExternalForm(), folder);
                }
                list.add(folder);
            }
        }
        for (File f : files)
        {
            if (f.isDirectory())
            {
                addPackageFolders(root, f, list);
            }
        }
    }

    private static boolean isUnder(Element element, List<File> roots)
    {
        if (!(element instanceof Locatable) || ((Locatable) element).getURL() == null)
        {
            return false;
        }
        File f = URLFileSystem.toFile(((Locatable) element).getURL());
        String path = f == null ? null : f.getAbsolutePath();
        for (File root : roots)
        {
            if (path != null && path.startsWith(root.getAbsolutePath() + File.separator))
            {
                return true;
            }
        }
        return false;
    }

    /** The elements selected in the tree. */
    protected Element[] getSelectedElements()
    {
        TreePath[] paths = _tree == null ? null : _tree.getSelectionPaths();
        List<Element> list = new ArrayList<Element>();
        if (paths != null)
        {
            for (TreePath p : paths)
            {
                if (p.getLastPathComponent() instanceof TNode && ((TNode) p.getLastPathComponent()).getData() != null)
                {
                    list.add(((TNode) p.getLastPathComponent()).getData());
                }
            }
        }
        return list.toArray(new Element[list.size()]);
    }

    /** Makes the view's context the project with the tree's selection. */
    public void updateSelection()
    {
        Context context = new Context(Ide.getActiveWorkspace(), _project);
        context.setView(this);
        Element[] sel = getSelectedElements();
        if (sel.length > 0)
        {
            context.setElement(sel[0]);
            context.setSelection(sel);
        }
        setContext(context);
    }

    private void showContextMenu(MouseEvent e)
    {
        TreePath p = _tree.getPathForLocation(e.getX(), e.getY());
        if (p == null)
        {
            return;
        }
        if (!_tree.isPathSelected(p))
        {
            _tree.setSelectionPath(p);
        }
        updateSelection();
        Context context = new Context(getContext());
        context.setEvent(e);
        getContextMenu().show(context);
    }

    /** The default action of the selection: a context menu listener's, else the node's default editor. */
    private void doDefaultAction()
    {
        updateSelection();
        Context context = new Context(getContext());
        if (!getContextMenu().handleDefaultAction(context) && context.getNode() != null)
        {
            EditorManager.getEditorManager().openEditor(context);
        }
    }
}
