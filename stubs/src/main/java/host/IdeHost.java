// Example of the host IDE's part: opens the stand-in IDE's main window on a project and initializes the addins the extension manifest would name.
package host;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import oracle.adf.share.dt.config.ADFConfigNode;
import oracle.bali.xml.metadata.MetadataRegistry;
import oracle.bali.xml.util.NodeCreator;
import oracle.ide.AddinManager;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.IdeArgs;
import oracle.ide.IdeMainWindow;
import oracle.ide.category.CompositeDataProvider;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.controller.MenuManager;
import oracle.ide.gallery.GalleryAddinUtil;
import oracle.ide.migration.NodeMigrator;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.ProjectMigrator;
import oracle.ide.model.Workspace;
import oracle.ide.model.WorkspaceMigrator;
import oracle.ide.navigator.NavigatorManager;
import oracle.ide.navigator.NavigatorWindow;
import oracle.ide.net.URLFactory;
import oracle.ide.panels.TraversableContext;
import oracle.ide.runner.AbstractStarterFactory;
import oracle.ide.runner.Runner;
import oracle.ide.util.Namespace;
import oracle.ide.wizard.Wizard;
import oracle.ide.wizard.WizardManager;
import oracle.ide.xml.XMLRecognizer;
import oracle.ideimpl.MinimalIdeCore;
import oracle.jbo.dt.jsp.impl.TagLibraryManager;
import oracle.jbo.dt.system.SysIde;
import oracle.jdeveloper.jsp.libraries.JspLibrary;
import oracle.jdeveloper.jsp.libraries.JspLibraryManager;
import oracle.jdevimpl.oereditor.Annotatable;
import oracle.jdevimpl.oereditor.OerEditor;
import oracle.jdevimpl.runner.run.JRunner;
import oracle.jdevimpl.security.J2eeSecurityContextMenuListener;

public class IdeHost
{
    /** The addins the manifest names, created and initialized in this order. */
    public static final String[] ADDINS =
    {
        "oracle.jbo.dt.jdevx.ui.JdxJboAddin",
        "oracle.jbo.dt.jdevx.ui.JdxEOAddin",
        "oracle.jbo.dt.jdevx.ui.JdxVOAddin",
        "oracle.jbo.dt.jdevx.ui.JdxAMAddin",
        "oracle.jbo.dt.jdevx.ui.JdxASAddin",
        "oracle.jbo.dt.jdevx.ui.JdxVLAddin",
        "oracle.jbo.dt.jdevx.ui.JdxDOAddin",
        "oracle.jbo.dt.jdevx.ui.JdxEOUnitAddin",
        "oracle.jbo.dt.jdevx.ui.JdxPKAddin",
        "oracle.jbo.dt.jdevx.ui.JdxPKDataModelAddin",
        "oracle.jbo.dt.jdevx.ui.JdxPKEntityAddin",
        "oracle.jbo.dt.jdevx.ui.JdxPropertySetsAddin",
        "oracle.jbo.dt.jdevx.ui.JdxJprAddin",
        "oracle.jbo.dt.jdevx.ui.editors.JeoEditorAddin",
        "oracle.adfdtinternal.model.ide.security.wizard.AdfSecurityAddin",
        "oracle.adfdtinternal.model.ide.security.addin.JboDTSecurityAddin",
        "oracle.adfdtinternal.model.ide.migration.collectionsapi.CollectionsAPIMigratorAddin",
        "oracle.jbo.dt.jsp.impl.TagSupportAddin",
        "oracle.jbo.dt.ui.wizards.wiztemplate.dt.WizardDefNodeRecognizer",
    };

    /** The gallery wizards the manifest names that are no addins (the template wizard runs from gallery entries only). */
    public static final String[] WIZARDS =
    {
        "oracle.jbo.dt.jdevx.ui.JdxCustomRuleAddin",
    };

    /** The context menu listeners the manifest names, by the class and its instance method. */
    public static final String[][] CONTEXT_MENU_LISTENERS =
    {
        { "oracle.adfdtinternal.model.ide.security.extension.AdfSecurityContextMenuListener", "getInstance" },
    };

    /** The static hooks the manifest names, by class and method, run after the addins. */
    public static final String[][] HOOKS =
    {
        { "oracle.adfdtinternal.model.ide.migration.ProjectMigrator", "initProjectMigrator" },
        { "host.IdeTester", "register" },
    };

    /** The application overview providers the manifest names, by category and class. */
    public static final String[][] OVERVIEW_PROVIDERS =
    {
        { "Business Components", "oracle.jbo.dt.jdevx.appoverview.ADFbcCategoryDataProvider" },
    };

    /** The node creators the manifest's XML metadata names, by namespace, element and class. */
    public static final String[][] NODE_CREATORS =
    {
        { "http://xmlns.oracle.com/bc4j/configuration", "AppModuleConfig",
          "oracle.jbo.dt.jdevx.ui.config.schema.ConfigCreator" },
    };

    /** The IDE's own actions the code adds its controllers to: save, rename, delete. */
    public static final int SAVE_CMD_ID = 11;
    public static final int RENAME_CMD_ID = 14;
    public static final int DELETE_CMD_ID = 20;

    /** The security actions the manifest declares: command name, command class, label, menu id and menu label. */
    public static final String[][] COMMANDS =
    {
        { "oracle.adfdtinternal.model.ide.security.wizard.AdfSecurityAddin.CONFIGURE_ADF_SECURITY",
          "oracle.adfdtinternal.model.ide.security.wizard.AdfSecurityCommand", "Configure ADF Security...",
          J2eeSecurityContextMenuListener.SECURE_MENU_ID, "Secure" },
        { "oracle.adfdtinternal.model.ide.security.wizard.AdfSecurityAddin.ADF_POLICY_EDITOR", null, null, null, null },
    };

    private static boolean _hostItemsAdded;

    /** The node factories of the registered tag libraries, by library name. */
    private static final java.util.Map<String, Object> TAG_NODE_FACTORIES = new java.util.HashMap<String, Object>();

    private IdeHost()
    {
    }

    public static void main(String[] args) throws Exception
    {
        if (args.length != 1)
        {
            System.err.println("usage: host.IdeHost PROJECT_DIR | PROJECT.jpr");
            System.exit(2);
        }
        start(new File(args[0]));
    }

    /** Starts the stand-in IDE on the project of the directory or project file, and shows its main window. */
    public static IdeMainWindow start(File projectArg) throws Exception
    {
        Ide.startup(new MinimalIdeCore(new IdeArgs()));
        IdeAction[] fileActions = createIdeActions();
        // The host's ADF shared extension opens adf-config.xml as its configuration node.
        XMLRecognizer.mapNamespaceElemToClass("http://xmlns.oracle.com/adf/config", "adf-config", ADFConfigNode.class);
        for (String[] c : COMMANDS)
        {
            int id = Ide.findOrCreateCmdID(c[0]);
            if (c[1] != null)
            {
                IdeAction.get(id, c[1], c[2], null, null, null, null, true);
            }
        }

        for (String name : ADDINS)
        {
            if (AddinManager.getAddinManager().registerAddin(name) == null)
            {
                System.err.println("addin not loaded: " + name);
            }
        }
        for (String name : WIZARDS)
        {
            Object wizard = Class.forName(name).getDeclaredConstructor().newInstance();
            WizardManager.getInstance().registerWizard((Wizard) wizard);
        }
        for (String[] l : CONTEXT_MENU_LISTENERS)
        {
            Object listener = invokeStatic(l[0], l[1]);
            NavigatorManager.getApplicationNavigatorManager().addContextMenuListener((ContextMenuListener) listener);
        }
        for (String[] h : HOOKS)
        {
            invokeStatic(h[0], h[1]);
        }
        for (String[] p : OVERVIEW_PROVIDERS)
        {
            Object provider = Class.forName(p[1]).getDeclaredConstructor().newInstance();
            CompositeDataProvider.registerProvider(p[0], (CompositeDataProvider) provider);
        }
        for (String[] c : NODE_CREATORS)
        {
            Object creator = Class.forName(c[2]).getDeclaredConstructor().newInstance();
            MetadataRegistry.getInstance().registerNodeCreator(c[0], c[1], (NodeCreator) creator);
        }
        IdeAudit.register();
        // The template wizard extension's installation holds its gallery file, empty at first, whose
        // entries the gallery lists again at each start, and the page wizard's standard definitions.
        File adfm = new File(AddinManager.getAddinManager().getExtensionUserHomeURL("oracle.adfm").getPath());
        new File(adfm, "gallery.xml").createNewFile();
        GalleryAddinUtil.readGalleryItems(new File(adfm, "gallery.xml").toURI().toURL());
        for (String def : new String[] { "PageWizard.xml", "Res.rts" })
        {
            File file = new File(adfm, "TemplateWizard/def/" + def);
            if (!file.exists())
            {
                file.getParentFile().mkdirs();
                Files.copy(IdeHost.class.getResourceAsStream("TemplateWizard/def/" + def), file.toPath());
            }
        }
        if (!_hostItemsAdded)
        {
            // The host's own context menu items, once a run.
            addRunItem();
            addAssetEditorItem();
            IdeInspector inspector = new IdeInspector();
            NavigatorManager.getApplicationNavigatorManager().addContextMenuListener(inspector);
            if (Ide.getMainWindow() != null)
            {
                // The inspector follows the active view's selection, the structure pane's included.
                Ide.getMainWindow().addPropertyChangeListener(IdeMainWindow.ACTIVE_VIEW_SELECTION, inspector);
            }
            _hostItemsAdded = true;
        }
        registerTagLibraries();
        Ide.fireAddinsLoaded();

        Project project = openWorkspaceAndProject(projectArg);

        final IdeMainWindow window = Ide.getMainWindow();
        if (window != null)
        {
            final NavigatorWindow navigator = NavigatorManager.getApplicationNavigatorManager().getNavigatorWindow();
            SwingUtilities.invokeAndWait(() ->
            {
                navigator.showProject(project);
                window.showNavigator(navigator);
                window.installStandardMenus(fileActions);
                for (String[] c : COMMANDS)
                {
                    if (c[1] != null)
                    {
                        JMenu menu = MenuManager.getJMenu(c[3]);
                        menu.setText(c[4]);
                        menu.add(new JMenuItem(IdeAction.find(c[0])));
                    }
                }
                JMenuItem audit = new JMenuItem("Audit " + project.getShortLabel());
                audit.addActionListener(e -> auditActiveProject());
                MenuManager.getJMenu("Build").add(audit);
                window.setJMenuBar(Ide.getMenubar().getGUI());
                window.setSize(1000, 700);
                window.setVisible(true);
            });
            Ide.fireMainWindowOpened();
        }
        return window;
    }

    /** The save, rename and delete actions; the IDE's own controller saves a node no addin handled. */
    private static IdeAction[] createIdeActions()
    {
        IdeAction save = IdeAction.get(SAVE_CMD_ID, null, "Save", null, null, null, null, true);
        IdeAction rename = IdeAction.get(RENAME_CMD_ID, null, "Rename...", null, null, null, null, true);
        IdeAction delete = IdeAction.get(DELETE_CMD_ID, null, "Delete", null, null, null, null, true);
        save.addController(new Controller()
        {
            public boolean handleEvent(IdeAction action, Context context)
            {
                Element element = context == null ? null : context.getElement();
                if (element instanceof Node)
                {
                    try
                    {
                        ((Node) element).save();
                    }
                    catch (java.io.IOException e)
                    {
                        e.printStackTrace();
                    }
                    return true;
                }
                return false;
            }

            public boolean update(IdeAction action, Context context)
            {
                return false;
            }
        });
        return new IdeAction[] { save, rename, delete };
    }

    private static void auditActiveProject()
    {
        try
        {
            IdeAudit.auditProject(Ide.getActiveProject());
        }
        catch (java.io.IOException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * The tag libraries the extension installs: its tag info file in the user's templates, read by the
     * project's TagLibraryManager, each library registered by its name as prefix with the data tags archive.
     */
    private static void registerTagLibraries() throws Exception
    {
        File templates = new File(SysIde.getInstance().getUserHomeDir(), "templates");
        File jar = new File(templates, "datatags.jar");
        templates.mkdirs();
        if (!new File(templates, "taginfo.xml").exists())
        {
            Files.copy(TagLibraryManager.class.getResourceAsStream("taginfo.xml"), new File(templates, "taginfo.xml").toPath());
        }
        if (!jar.exists())
        {
            try (JarOutputStream out = new JarOutputStream(new FileOutputStream(jar)))
            {
                out.putNextEntry(new ZipEntry("META-INF/datatags.tld"));
                TagLibraryManager.class.getResourceAsStream("datatags.tld").transferTo(out);
            }
        }
        TagLibraryManager tags = new TagLibraryManager("taginfo.xml");
        for (int i = 0; i < tags.getLibraryCount(); i++)
        {
            String tld = "jar:" + jar.toURI() + "!/META-INF/datatags.tld";
            JspLibraryManager.getInstance().addLibrary(new JspLibrary(tags.getLibraryName(i), new URL(tld)));
            // The JSP editor makes the node factory the library names, which indexes its tags by name.
            if (tags.getLibraryNodeFactory(i) != null)
            {
                TAG_NODE_FACTORIES.put(tags.getLibraryName(i),
                    Class.forName(tags.getLibraryNodeFactory(i)).getConstructor(String.class).newInstance(tld));
            }
        }
    }

    /** The node factory of a registered tag library, by its name; null if its tag info names none. */
    public static Object getTagNodeFactory(String library)
    {
        return TAG_NODE_FACTORIES.get(library);
    }

    /** The IDE's Run item on every context menu whose node a registered starter factory runs, run through the Runner. */
    private static void addRunItem()
    {
        final IdeAction run = IdeAction.get(JRunner.getContextMenuRunCommandID(), null, "Run", null, null, null, null, true);
        run.addController(new Controller()
        {
            public boolean handleEvent(IdeAction action, Context context)
            {
                try
                {
                    Runner.getRunner().run(runContext(context), false, new ArrayList());
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                return true;
            }

            public boolean update(IdeAction action, Context context)
            {
                return false;
            }
        });
        ContextMenu.addIdeContextMenuListener(new MenuItemListener()
        {
            public void menuWillShow(ContextMenu menu)
            {
                Context context = runContext(menu.getContext());
                Node node = context.getNode();
                for (AbstractStarterFactory f : node == null ? new ArrayList<AbstractStarterFactory>()
                                                             : Runner.getRunner().getStarterFactories(node.getClass()))
                {
                    if (f.enableRunDebugActions(context))
                    {
                        menu.add(new oracle.ide.controls.MenuItem(run));
                        return;
                    }
                }
            }
        });
    }

    /** The context to run: its node, or for a selected component the first of its file nodes that a starter factory takes. */
    private static Context runContext(Context context)
    {
        return nodeContext(context, n -> !Runner.getRunner().getStarterFactories(n.getClass()).isEmpty());
    }

    /** The context with its node, or for a selected component the first of its file nodes that is wanted. */
    private static Context nodeContext(Context context, java.util.function.Predicate<Node> wanted)
    {
        Context run = new Context(context);
        Element element = context == null ? null : context.getElement();
        if (element != null && !(element instanceof Node) && element.mayHaveChildren())
        {
            for (Iterator it = element.getChildren(); it.hasNext(); )
            {
                Object child = it.next();
                if (child instanceof Node && wanted.test((Node) child))
                {
                    run.setNode((Node) child);
                    break;
                }
            }
        }
        return run;
    }

    /** The navigator's Asset Annotations item for a component that can carry them: the IDE's asset editor on its node. */
    private static void addAssetEditorItem()
    {
        NavigatorManager.getApplicationNavigatorManager().addContextMenuListener(new MenuItemListener()
        {
            public void menuWillShow(ContextMenu menu)
            {
                final Context context = nodeContext(menu.getContext(), n -> n instanceof Annotatable);
                if (context.getNode() instanceof Annotatable && ((Annotatable) context.getNode()).getAssetTypeName() != null)
                {
                    JMenuItem item = new JMenuItem("Asset Annotations...");
                    item.addActionListener(e ->
                    {
                        OerEditor editor = new OerEditor();
                        editor.setContext(context);
                        editor.open();
                        Ide.getMainWindow().showEditor(editor);
                    });
                    menu.add(item);
                }
            }
        });
    }

    /** A context menu listener that only adds items. */
    private abstract static class MenuItemListener implements ContextMenuListener
    {
        public void menuWillHide(ContextMenu menu)
        {
        }

        public boolean handleDefaultAction(Context context)
        {
            return false;
        }
    }

    /** Opens the workspace beside the project and the project in it, as the active ones. */
    private static Project openWorkspaceAndProject(File arg) throws Exception
    {
        File jpr = arg;
        if (arg.isDirectory())
        {
            File[] found = arg.listFiles((dir, name) -> name.endsWith(".jpr"));
            jpr = found != null && found.length > 0 ? found[0] : new File(arg, arg.getName() + ".jpr");
        }
        jpr = jpr.getAbsoluteFile();
        File dir = jpr.getParentFile();
        String name = jpr.getName().substring(0, jpr.getName().lastIndexOf('.'));
        URL jwsURL = URLFactory.newFileURL(new File(dir, name + ".jws").getPath());
        Workspace workspace = NodeFactory.findOrCreate(Workspace.class, jwsURL);
        Project project = NodeFactory.findOrCreate(Project.class, URLFactory.newFileURL(jpr.getPath()));

        Ide.getWorkspaces().add(workspace);
        Ide.setActiveWorkspace(workspace);
        workspace.open();
        migrate(workspace, project);
        workspace.add(project);
        workspace.setActiveProject(project);
        project.open();
        Ide.setActiveProject(project);
        return project;
    }

    /** Runs the migrators registered for workspaces and projects on the ones being opened, before the project opens. */
    private static void migrate(Workspace workspace, Project project)
    {
        TraversableContext context = new TraversableContext(new Namespace(), TraversableContext.FORWARD_TRAVERSAL);
        context.put("workspace-node-instance", workspace);
        NodeMigrator.getNodeMigrator(WorkspaceMigrator.MIGRATOR_NAME).migrate(new Node[] { workspace }, context);
        NodeMigrator.getNodeMigrator(ProjectMigrator.MIGRATOR_NAME).migrate(new Node[] { project }, context);
    }

    private static Object invokeStatic(String className, String methodName) throws Exception
    {
        Method m = Class.forName(className).getDeclaredMethod(methodName);
        m.setAccessible(true);
        return m.invoke(null);
    }
}
