// Stand-in for the host IDE's main window: a frame with the menu bar, the navigator, the editor area and a status line.
package oracle.ide;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.Map;

import javax.swing.DefaultListModel;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

import oracle.ide.category.CompositeDataProvider;
import oracle.ide.config.IdeSettings;
import oracle.ide.controller.IdeAction;
import oracle.ide.controller.MenuManager;
import oracle.ide.editor.Editor;
import oracle.ide.model.Element;
import oracle.ide.model.Project;
import oracle.ide.model.panels.ProjectPropertiesDialog;
import oracle.ide.navigator.NavigatorManager;
import oracle.ide.navigator.NavigatorWindow;
import oracle.ide.view.View;
import oracle.ide.wizard.Wizard;
import oracle.ide.wizard.WizardManager;

public class IdeMainWindow extends JFrame
{
    /** The menu ids of the standard menus. */
    public static final String FILE_MENU = "File";
    public static final String FILE_NEW_MENU = "File.New";
    public static final String PROJECT_MENU = "Project";
    public static final String TOOLS_MENU = "Tools";
    /** The property fired, with the view as its new value, when the active view's selection changes. */
    public static final String ACTIVE_VIEW_SELECTION = "activeViewSelection";

    private final JLabel _statusBar = new JLabel(" ");
    private final JPanel _navigatorArea = new JPanel(new BorderLayout());
    private final JPanel _editorArea = new JPanel(new BorderLayout());
    private final JPanel _structureArea = new JPanel(new BorderLayout());
    private final Map<Class, oracle.ide.explorer.Explorer> _explorers = new java.util.HashMap<Class, oracle.ide.explorer.Explorer>();
    private final JTabbedPane _editorTabs = new JTabbedPane();
    private View _lastActiveView;

    public IdeMainWindow(String title)
    {
        super(title);
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        getContentPane().setLayout(new BorderLayout());
        JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT,
                                          new JSplitPane(JSplitPane.VERTICAL_SPLIT, _navigatorArea, _structureArea), _editorArea);
        split.setDividerLocation(280);
        _editorArea.add(_editorTabs, BorderLayout.CENTER);
        getContentPane().add(split, BorderLayout.CENTER);
        getContentPane().add(_statusBar, BorderLayout.SOUTH);
    }

    public JLabel getStatusBar()
    {
        return _statusBar;
    }

    public JPanel getNavigatorArea()
    {
        return _navigatorArea;
    }

    public JPanel getEditorArea()
    {
        return _editorArea;
    }

    public View getLastActiveView()
    {
        return _lastActiveView;
    }

    public void setLastActiveView(View view)
    {
        _lastActiveView = view;
    }

    /** Makes the view, whose selection changed, the active one and tells the listeners of ACTIVE_VIEW_SELECTION (the inspector). */
    public void viewSelectionChanged(View view)
    {
        _lastActiveView = view;
        firePropertyChange(ACTIVE_VIEW_SELECTION, null, view);
    }

    /** Shows the application navigator's tree in the navigator area. */
    public void showNavigator(NavigatorWindow navigator)
    {
        _navigatorArea.removeAll();
        _navigatorArea.add(navigator.getGUI(), BorderLayout.CENTER);
        _navigatorArea.revalidate();
        _lastActiveView = navigator;
        ((javax.swing.JTree) ((JScrollPane) navigator.getGUI()).getViewport().getView()).addTreeSelectionListener(e ->
        {
            navigator.updateSelection();
            showStructure(navigator.getContext());
            viewSelectionChanged(navigator);
        });
    }

    /** Shows the structure of the context's element in the structure area, through the explorer registered for its class. */
    public void showStructure(Context context)
    {
        Element element = context == null ? null : context.getElement();
        oracle.ide.explorer.ExplorerManager.Registration r =
            element == null ? null : oracle.ide.explorer.ExplorerManager.getExplorerManager().findRegistration(element.getClass());
        _structureArea.removeAll();
        try
        {
            if (r != null && !_explorers.containsKey(r.explorerClass))
            {
                _explorers.put(r.explorerClass, (oracle.ide.explorer.Explorer) r.explorerClass.getDeclaredConstructor().newInstance());
            }
            if (r != null)
            {
                // A context of its own: the explorer puts its selection in it, the navigator keeps its own.
                _explorers.get(r.explorerClass).setContext(new Context(context));
                Component gui = _explorers.get(r.explorerClass).getGUI();
                if (gui != null)
                {
                    _structureArea.add(gui, BorderLayout.CENTER);
                }
            }
        }
        catch (ReflectiveOperationException e)
        {
            e.printStackTrace();
        }
        _structureArea.revalidate();
        _structureArea.repaint();
    }

    /** Shows an editor that EditorManager opened as a tab of the editor area. */
    public void showEditor(Editor editor)
    {
        Component gui = editor.getGUI();
        if (gui == null)
        {
            return;
        }
        int index = _editorTabs.indexOfComponent(gui);
        if (index < 0)
        {
            Element node = editor.getContext() == null ? null : editor.getContext().getNode();
            _editorTabs.addTab(node == null ? "" : node.getShortLabel(), gui);
            index = _editorTabs.indexOfComponent(gui);
        }
        _editorTabs.setSelectedIndex(index);
        _lastActiveView = editor;
    }

    public void closeEditor(Editor editor)
    {
        Component gui = editor.getGUI();
        if (gui != null)
        {
            _editorTabs.remove(gui);
        }
    }

    public JTabbedPane getEditorTabs()
    {
        return _editorTabs;
    }

    /**
     * Adds the standard menus: File (New with the registered gallery wizards, the given IDE actions, Exit),
     * Project (Properties) and Tools (Preferences), and puts every menu made so far in the menu bar.
     */
    public void installStandardMenus(final IdeAction[] fileActions)
    {
        final JMenu file = MenuManager.getJMenu(FILE_MENU);
        final JMenu newMenu = MenuManager.getJMenu(FILE_NEW_MENU);
        file.add(newMenu);
        newMenu.addMenuListener(new MenuAdapter()
        {
            public void menuSelected(MenuEvent e)
            {
                fillGalleryMenu(newMenu);
            }
        });
        for (IdeAction action : fileActions)
        {
            file.add(new JMenuItem(action));
        }
        file.addSeparator();
        JMenuItem exit = new JMenuItem("Exit");
        exit.addActionListener(e -> dispose());
        file.add(exit);
        file.addMenuListener(new MenuAdapter()
        {
            public void menuSelected(MenuEvent e)
            {
                Context context = getNavigatorContext();
                for (IdeAction action : fileActions)
                {
                    action.setContext(context);
                    action.updateAction(context);
                }
            }
        });

        JMenu project = MenuManager.getJMenu(PROJECT_MENU);
        JMenuItem properties = new JMenuItem("Project Properties...");
        properties.addActionListener(e -> ProjectPropertiesDialog.showDialog(this, Ide.getActiveProject()));
        project.add(properties);
        JMenuItem overview = new JMenuItem("Application Overview...");
        overview.addActionListener(e -> showApplicationOverview(Ide.getActiveProject()));
        project.add(overview);

        JMenu tools = MenuManager.getJMenu(TOOLS_MENU);
        JMenuItem preferences = new JMenuItem("Preferences...");
        preferences.addActionListener(e -> IdeSettings.showDialog(this));
        tools.add(preferences);

        setJMenuBar(Ide.getMenubar().getGUI());
    }

    /** Shows the entries the registered overview providers give for the project, by category. */
    public void showApplicationOverview(Project project)
    {
        DefaultListModel<String> items = new DefaultListModel<String>();
        for (Map.Entry<String, CompositeDataProvider> e : CompositeDataProvider.getProviders().entrySet())
        {
            items.addElement(e.getKey());
            for (Element entry : e.getValue().getEntries(project))
            {
                items.addElement("    " + entry.getShortLabel());
            }
        }
        JDialog dialog = new JDialog(this, "Application Overview", false);
        dialog.getContentPane().add(new JScrollPane(new JList<String>(items)), BorderLayout.CENTER);
        dialog.setSize(400, 300);
        dialog.setLocationRelativeTo(this);
        dialog.setVisible(true);
    }

    /** The File > New submenu: one item per registered wizard available in the navigator's context, then one per gallery file entry. */
    public void fillGalleryMenu(JMenu menu)
    {
        menu.removeAll();
        Context context = getNavigatorContext();
        for (final Wizard wizard : WizardManager.getInstance().getWizards())
        {
            String label = wizard.getShortLabel();
            if (label == null)
            {
                continue;
            }
            JMenuItem item = new JMenuItem(label, wizard.getIcon());
            item.setToolTipText(wizard.getLongLabel());
            item.setEnabled(wizard.isAvailable(context));
            item.addActionListener(e -> wizard.invoke(getNavigatorContext()));
            menu.add(item);
        }
        for (final java.util.Properties entry : oracle.ide.gallery.GalleryAddinUtil.getGalleryItems())
        {
            JMenuItem item = new JMenuItem(entry.getProperty("folder", "") + " > " + entry.getProperty("name", ""));
            item.addActionListener(e -> invokeGalleryItem(entry));
            menu.add(item);
        }
    }

    /** Runs the wizard class a gallery entry names, with the entry's parameters in the context. */
    public boolean invokeGalleryItem(java.util.Properties entry)
    {
        String[] params = new String[Integer.parseInt(entry.getProperty("numParams", "0").trim())];
        for (int i = 0; i < params.length; i++)
        {
            params[i] = entry.getProperty("param" + i, "");
        }
        Context context = getNavigatorContext();
        context.setProperty(Wizard.LEGACY_PARAMS, params);
        try
        {
            return ((Wizard) Class.forName(entry.getProperty("class")).getDeclaredConstructor().newInstance()).invoke(context);
        }
        catch (ReflectiveOperationException e)
        {
            _statusBar.setText("Gallery entry not run: " + e);
            return false;
        }
    }

    /** The context of the navigator's selection, or of the active project. */
    public Context getNavigatorContext()
    {
        NavigatorWindow navigator = NavigatorManager.getApplicationNavigatorManager().getNavigatorWindow();
        navigator.updateSelection();
        Context context = new Context(navigator.getContext());
        if (context.getProject() == null)
        {
            context.setProject(Ide.getActiveProject());
        }
        if (context.getWorkspace() == null)
        {
            context.setWorkspace(Ide.getActiveWorkspace());
        }
        return context;
    }

    private static class MenuAdapter implements MenuListener
    {
        public void menuSelected(MenuEvent e)
        {
        }

        public void menuDeselected(MenuEvent e)
        {
        }

        public void menuCanceled(MenuEvent e)
        {
        }
    }
}
