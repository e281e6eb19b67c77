/*
 * Connects a business-components application model (JboApplication) to the IDE's project,
 * workspace and node model. Static helpers decide whether a project holds such an application,
 * open or load it, and find a registered instance by project or by file URL. They also read and
 * write project properties, libraries and compiler copy extensions. Each instance is bound to one
 * Project through setIdeProject, which also registers the database-connection listener, and
 * closeObject removes those registrations before clearing the binding. Navigator node additions
 * and removals are queued while updates are disabled and flushed in a fixed order once the disable
 * counter reaches zero; the EJB jar descriptor is observed to follow bean renames.
 */
package oracle.jbo.dt.jdevx;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import javax.swing.SwingUtilities;

import oracle.adfdt.library.JDevJarUtils;
import oracle.adfdtinternal.library.util.LibraryUtils;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.composite.CompositeFileElementRegistry;
import oracle.ide.exception.ChangeVetoException;
import oracle.ide.explorer.TreeExplorer;
import oracle.ide.marshal.xml.HashStructureIO;
import oracle.ide.model.Dependable;
import oracle.ide.model.DependencyConfiguration;
import oracle.ide.model.Element;
import oracle.ide.model.Folder;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Observer;
import oracle.ide.model.Project;
import oracle.ide.model.RelativeDirectoryContextFolder;
import oracle.ide.model.Subject;
import oracle.ide.model.TechId;
import oracle.ide.model.TechnologyRegistry;
import oracle.ide.model.TechnologyScope;
import oracle.ide.model.TechnologyScopeConfiguration;
import oracle.ide.model.UpdateMessage;
import oracle.ide.model.VetoObserver;
import oracle.ide.model.Workspace;
import oracle.ide.model.Workspaces;
import oracle.ide.navigator.NavigatorManager;
import oracle.ide.navigator.NavigatorWindow;
import oracle.ide.navigator.ProjectNavigatorManager;
import oracle.ide.net.JarUtil;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLPath;
import oracle.ide.net.WildcardURLFilter;
import oracle.ide.util.IdeUtil;
import oracle.ide.view.View;
import oracle.javatools.data.HashStructure;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.dt.jdevx.ui.JdxAppNode;
import oracle.jbo.dt.jdevx.ui.JdxMenuManager;
import oracle.jbo.dt.jdevx.ui.config.ProjectConfigurer;
import oracle.jbo.dt.jotx.JtURL;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboException;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboUIListener;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.system.SysApplication;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.pkg.PKJarPanel;
import oracle.jbo.dt.util.JbuUtil;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;
import oracle.jdeveloper.compiler.BuildSystemConfiguration;
import oracle.jdeveloper.compiler.OjcConfiguration;
import oracle.jdeveloper.db.AppDatabaseConnections;
import oracle.jdeveloper.db.ConnectionsEvent;
import oracle.jdeveloper.db.ConnectionsListener;
import oracle.jdeveloper.db.DatabaseConnections;
import oracle.jdeveloper.ejb.EjbAppManager;
import oracle.jdeveloper.ejb.EjbModuleContainer;
import oracle.jdeveloper.library.JLibrary;
import oracle.jdeveloper.library.JProjectLibraryList;
import oracle.jdeveloper.model.JProjectLibraries;
import oracle.jdeveloper.model.JavaProject;
import oracle.jdeveloper.model.PathsConfiguration;
import oracle.jdeveloper.xml.j2ee.ejb.Ejb;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarNode;
import oracle.jdeveloper.xml.j2ee.ejb.Entity;
import oracle.jdeveloper.xml.j2ee.ejb.Session;

/**
 * Acts as the IDE-side system object of a JboApplication. The wrapped model is held in the
 * inherited object field, and the same instance serves as observer and veto observer of the EJB
 * jar node and as listener on the application's database connections.
 */
public class JdvApplication extends JdvPackage implements SysApplication, VetoObserver, Observer, ConnectionsListener {
	public JdvApplication(JboBaseObject obj) {
		super(obj);
	}

	public void init() {
		super.init();
	}

	/**
	 * The jpx node is reset first, but only when that node is bound to this very application
	 * object, so a node bound to another instance is left untouched.
	 */
	public void resetObject() {
		if (jboNode != null && jboNode instanceof JdvJpxNode && object == ((JdvJpxNode) jboNode).getJboObject()) {
			((JdvJpxNode) jboNode).resetObject();
		}
		super.resetObject();
	}

	/**
	 * Listener removal must come before setIdeProject(null): the connection and EJB lookups go
	 * through the project field, so clearing it first would leave the listeners registered.
	 */
	public void closeObject() {
		removeConnectionListener();
		removeProjectDependencyListener();
		removeEjbJarListener();
		setIdeProject(null);
		super.closeObject();
	}

	protected void closeXcfgNode() {
	}

	/**
	 * Drops the node and project references without closing or notifying anything, unlike
	 * closeObject.
	 */
	public void clearNodePointers() {
		this.jboNode = null;
		this.project = null;
		super.mXMLNode = null;
	}

	/**
	 * The XML node is closed only if it is a jpx node still bound to this object; the reference is
	 * cleared either way.
	 */
	public void resetXMLNode() {
		if ((super.mXMLNode != null) && (JboUtil.isInstanceOf(super.mXMLNode, JdvJpxNode.class)) &&
		    (this.object == ((JdvJpxNode) super.mXMLNode).getJboObject())) {
			((JdvJpxNode) super.mXMLNode).closeObject();
		}
		super.mXMLNode = null;
	}

	/**
	 * Builds an IDE context for connection lookup. When a project is bound and the context's
	 * workspace does not contain it, the workspace that does is looked up; with no workspace at
	 * all the result is null. If the current view is not a navigator, the first view of the
	 * application navigator is used instead.
	 */
	public Context getAppDatabaseContext() {
		Context context = Context.newIdeContext();
		Workspace ws = context.getWorkspace();
		if (this.project != null) {
			context.setProject(this.project);
			if ((ws == null) || (!ws.containsChild(this.project))) {
				ws = getProjectWorkspace(this.project);
			}
		}
		if (ws == null) {
			return null;
		}
		if (ws != null) {
			context.setWorkspace(ws);
		}
		View view = context.getView();
		if (!(view instanceof NavigatorWindow)) {
			if (NavigatorManager.getApplicationNavigatorManager() != null) {
				Collection views = (Collection) NavigatorManager.getApplicationNavigatorManager().getViews();
				if ((views != null) && (views.size() > 0)) {
					View firstView = (View) views.iterator().next();
					context.setView(firstView);
				}
			}
		}
		return context;
	}

	/**
	 * Returns the connections as a plain Object, or null when no context could be built;
	 * getDatabaseConnections and the listener methods cast it.
	 */
	public Object getAppDatabaseConnections() {
		Context context = getAppDatabaseContext();
		if (context != null) {
			return AppDatabaseConnections.getAppDatabaseConnections(context);
		}
		return null;
	}

	/**
	 * Searches in three steps and stops at the first workspace that contains the project: the
	 * active workspace, then every open workspace, then workspace files on disk. For a project
	 * file /w/p/p.jpr the disk step lists *.jws files in /w/, the parent of the project directory;
	 * files that fail to load are skipped. Returns null when no step finds one.
	 */
	public static Workspace getProjectWorkspace(Project project) {
		Workspace ws = null;

		Workspace testWS = Ide.getActiveWorkspace();
		if ((testWS != null) && (testWS.containsChild(project))) {
			ws = testWS;
		}
		if (ws == null) {
			Workspaces wss = Ide.getWorkspaces();
			Iterator it = wss.getChildren();
			while (it.hasNext()) {
				testWS = (Workspace) it.next();
				if ((testWS != null) && (testWS.containsChild(project))) {
					ws = testWS;
					break;
				}
			}
		}
		if (ws == null) {
			// fall back to the workspace files next to the project directory
			URL jprDirURL = URLFileSystem.getParent(project.getURL());
			URL wsDirURL = URLFileSystem.getParent(jprDirURL);
			URL[] files = URLFileSystem.list(wsDirURL, new WildcardURLFilter("*.jws", false));
			if ((files != null) && (files.length > 0)) {
				for (int i = 0; i < files.length; i++) {
					try {
						testWS = (Workspace) NodeFactory.findOrCreate(files[i]);
						if (testWS.containsChild(project)) {
							ws = testWS;
							break;
						}
					} catch (Exception ex) {
					}
				}
			}
		}
		return ws;
	}

	/**
	 * Collects the URLs of .jpx files under jarURL and all its subdirectories, depth first, each
	 * directory's own files being listed before its subdirectories are entered.
	 */
	public static ArrayList getJarJpxURLs(URL jarURL) {
		ArrayList jpxList = new ArrayList();

		getJarJpxURLs(jarURL, jpxList);

		return jpxList;
	}

	protected static void getJarJpxURLs(URL dirURL, ArrayList jpxList) {
		URL[] jpxs = URLFileSystem.list(dirURL, new WildcardURLFilter("*.jpx", false));
		if ((jpxs != null) && (jpxs.length > 0)) {
			for (int i = 0; i < jpxs.length; i++) {
				jpxList.add(jpxs[i]);
			}
		}
		URL[] files = URLFileSystem.list(dirURL);
		if ((files != null) && (files.length > 0)) {
			for (int i = 0; i < files.length; i++) {
				if (URLFileSystem.isDirectory(files[i])) {
					getJarJpxURLs(files[i], jpxList);
				}
			}
		}
	}

	/**
	 * Unlike the instance method, this returns a connections object for whatever context results,
	 * even when both workspace and project are null.
	 */
	public static DatabaseConnections getAppDatabaseConnections(Workspace ws, Project jpr) {
		Context context = Context.newIdeContext();
		if (jpr != null) {
			context.setProject(jpr);
		}

		if (ws != null) {
			context.setWorkspace(ws);
		}
		return AppDatabaseConnections.getAppDatabaseConnections(context);
	}

	/**
	 * With a bound project the registry is scanned by project; otherwise the lookup goes by the
	 * application XML file URL.
	 */
	public JboApplication findApplicationInstance() {
		if (this.project != null) {
			return findApplicationInstanceNoLoadReally(this.project);
		}
		return JboApplication.findApplicationInstance(this.object.getXMLFileURL());
	}

	/**
	 * Returns null for null or non-business-components projects. For a closed project, a
	 * registered instance is returned after checkForLoad unless its system object is missing or
	 * its project is closing; if none is registered, isJboProject opens the application. The
	 * registry is then checked again and, failing that, doOpenProject is tried, whose errors are
	 * printed and leave the result null.
	 */
	public static JboApplication findApplicationInstance(Project project) {
		if ((project != null) && (isJboProjectNoLoad(project))) {
			if (!project.isOpen()) {
				JboApplication app = findApplicationInstanceNoLoad(project);
				if (app != null) {
					JdvApplication jdvApp = (JdvApplication) app.getSysObject();
					if ((jdvApp == null) || (jdvApp.isProjectClosing())) {
						return null;
					}

					app.checkForLoad();
					return app;
				}

				isJboProject(project);
			}

			JboApplication app = findApplicationInstanceNoLoad(project);
			if (app != null) {
				app.checkForLoad();
			} else {
				try {
					app = doOpenProject(project, null);
				} catch (Throwable ex) {
					ex.printStackTrace();
				}
			}

			return app;
		}
		return null;
	}

	/**
	 * True only while the XML node reports its project closing; with no XML node the answer is
	 * false.
	 */
	public boolean isProjectClosing() {
		return (super.mXMLNode != null) && (((JdvJpxNode) super.mXMLNode).isProjectClosing());
	}

	/**
	 * Looks in the project's transient property cache first, then scans the registry of
	 * application instances.
	 */
	public static JboApplication findApplicationInstanceNoLoad(Project project) {
		if (isJboProjectNoLoad(project)) {
			JboApplication testApp = (JboApplication) project.getTransientProperties().get("jbo.JboProject");
			if (testApp != null) {
				return testApp;
			}

			return findApplicationInstanceNoLoadReally(project);
		}

		return null;
	}

	/**
	 * Iterates over a copy of the registry's values rather than the registry itself. A registered
	 * application matches when its system object's project is the same instance or has an equal
	 * URL string; the first match wins.
	 */
	public static JboApplication findApplicationInstanceNoLoadReally(Project project) {
		JboApplication ret = null;

		JboApplication app = null;
		ArrayList insts = new ArrayList(JboApplication.getAppInstancesMap2().values());
		for (int i = 0; i < insts.size(); i++) {
			app = (JboApplication) insts.get(i);

			if (app.getSysObject() != null) {
				Project appJpr = ((JdvApplication) app.getSysObject()).project;

				if ((appJpr == project) || ((appJpr != null) &&
				                           (appJpr.getURL().toString().equals(project.getURL().toString())))) {
					ret = app;
					break;
				}
			}
		}

		insts.clear();

		return ret;
	}

	/**
	 * Returns the application of the first open business-components project whose source path
	 * contains url as a string prefix. For url file:/w/p/src/a/B.xml and source entry
	 * file:/w/p/src/, indexOf returns 0, so that project's application is found or loaded.
	 */
	public static JboApplication findApplicationForURL(URL url) {
		Workspaces wss = Ide.getWorkspaces();

		if (wss == null) {
			return null;
		}

		Iterator it = wss.getChildren();
		if (it != null) {
			while (it.hasNext()) {
				Object ws = it.next();
				if ((ws instanceof Workspace)) {
					Iterator it2 = ((Workspace) ws).getChildren();
					if (it2 != null) {
						while (it2.hasNext()) {
							Object proj = it2.next();
							if ((proj instanceof Project)) {
								if (isJboProjectNoLoad((Project) proj)) {
									URLPath srcPath =
											PathsConfiguration.getInstance((Project) proj).getProjectSourcePath();
									Iterator it3 = srcPath.iterator();
									while (it3.hasNext()) {
										URL dirURL = (URL) it3.next();
										// A plain prefix test on the URL strings, so case and
										// trailing slashes must match exactly.
										if (url.toString().indexOf(dirURL.toString()) == 0) {
											return findApplicationInstance((Project) proj);
										}
									}
								}
							}
						}
					}
				}
			}
		}
		return null;
	}

	/**
	 * With bJboNode set the inherited node URL is used; otherwise the application's own XML file
	 * is its node.
	 */
	public URL getJboNodeURL() {
		if (bJboNode) {
			return super.getJboNodeURL();
		}
		return this.object.getXMLFileURL();
	}

	/**
	 * An application node has no owning package when bJboNode is set.
	 */
	protected JboPackage getNodeOwnerPackage() {
		if (bJboNode) {
			return null;
		}
		return super.getNodeOwnerPackage();
	}

	/**
	 * A fullName without a dot gives an empty package directory. For
	 * "com.x.Model" this gives the directory com/x and the file Model plus the suffix under the
	 * first source path entry.
	 */
	public static URL getApplicationXMLUrl(Project project, String fullName) {
		String myName;
		int index = fullName.lastIndexOf('.');
		if (index > 0) {
			myName = fullName.substring(index + 1, fullName.length());
		} else {
			myName = fullName;
		}
		String pkgDir = index > 0 ? fullName.substring(0, index).replace('.', File.separatorChar) + File.separatorChar : "";

		URL sourcePathURL = getSourcePathURL(project);
		String suffix = JboFileUtil.DOTJPR_XML_SUFFIX;
		// DAC projects and version-2 mode use DOTXML_SUFFIX in place of DOTJPR_XML_SUFFIX.
		if ((isDacProject(project)) || (JboUtil.isJDeveloperVersion2())) {
			suffix = JboFileUtil.DOTXML_SUFFIX;
		}
		return JdvIde.getInstance().createFileURL(sourcePathURL,
		                                          pkgDir + myName + suffix);
	}

	/**
	 * Name precedence is the jbo.JpxName property, then jbo.JboProject, then the project file's
	 * base name turned into a valid Java name if needed; a dotted name is split into package and
	 * name by getApplicationXMLUrl.
	 */
	public static URL getJboApplicationXMLUrl(Project project) {
		getSourcePathURL(project);
		String myName = (String) project.getProperty("jbo.JpxName");
		if ((myName == null) || (myName.length() == 0)) {
			myName = (String) project.getProperty("jbo.JboProject");
		}
		if ((myName == null) || (myName.length() == 0)) {
			myName = JboUtil.getObjectNameFromFileURL(null, project.getURL());
			if (!JboNameUtil.isNameValid(myName)) {
				myName = JboFileUtil.getJavaName(null, myName, false, true);
			}
		}
		return getApplicationXMLUrl(project, myName);
	}

	/**
	 * For a DAC project the project's default Java package doubles as the application name and
	 * package.
	 */
	public static JboApplication createApplication(Project project, JboUIListener uiListener) {
		JboApplication app = new JboApplication(project);
		app.setUIListener(uiListener);
		if (isDacProject(project)) {
			String pkName = getPackageNameFromProject(project);
			app.setPackageNameInternal(pkName);
			app.setName(pkName);
		}
		return app;
	}

	/**
	 * Creates the application and loads it from its XML file at once; load failures propagate to
	 * the caller.
	 */
	public static JboApplication loadProjectXML(Project project, JboUIListener uiListener) throws Exception {
		JboApplication app = createApplication(project, uiListener);
		app.loadFromXMLFile();
		return app;
	}

	public ArrayList getPackageObjectXMLs(URL dirURL) {
		return getPackageObjectXMLs(getApplication(), (Project) getApplication().getIdeProject(),
		                            dirURL, false);
	}

	/**
	 * Lists files matching *.x?? in dirURL, falling back to *.jpx only when the first listing
	 * returns null. With bJboOnly, only files JdvIde recognises as business-components XML nodes
	 * are kept. During an upgrade that is not a source-path change, only files backed by
	 * JdvXmlNode or JdvJpxNode nodes are kept, checkValidUpgradeObject may drop them, and kept
	 * objects missing from the directory's package file are gathered into one status-log warning.
	 */
	public static ArrayList getPackageObjectXMLs(JboApplication app, Project jpr, URL dirURL, boolean bJboOnly) {
		ArrayList urls = new ArrayList();
		URL[] files = URLFileSystem.list(dirURL, new WildcardURLFilter("*.x??", false));
		if (files == null) {
			files = URLFileSystem.list(dirURL, new WildcardURLFilter("*.jpx", false));
		}
		if (files != null) {
			boolean bInitTestPkg = false;
			JboPackage testPkg = null;
			String upgradeErrorObjects = "";

			for (int i = 0; i < files.length; i++) {
				if ((!bJboOnly) || (JdvIde.isJboXMLNode(files[i]))) {
					if ((app != null) && (app.isUpgrading()) && (!app.isSourcePathChanging())) {
						Element elem = null;
						try {
							elem = NodeFactory.find(files[i]);
							if (elem == null) {
								elem = NodeFactory.findOrCreate(files[i]);
							}
						} catch (Exception ex) {
							ex.printStackTrace();
						}
						if (((elem instanceof JdvXmlNode)) || ((elem instanceof JdvJpxNode))) {
							if (app.isUpgrading()) {
								// The directory's package file is loaded lazily, at most once per
								// call and only when an upgrade candidate is seen; it is closed
								// after the loop.
								if (!bInitTestPkg) {
									testPkg = loadTestPackageFromXML(app, dirURL);
									bInitTestPkg = true;
								}

								if (checkValidUpgradeObject(app, jpr, (Node) elem, testPkg)) {
									if (testPkg != null) {
										Object[] info = JboUtil.getFileURLInfo(app, files[i]);
										if (info != null) {
											// info[1] and info[2] are joined as package and object
											// name, so com.x and Dept give com.x.Dept for the
											// lookup in the test package.
											Object obj = testPkg.findObjectByName((String) info[1] + '.' +
											                                      (String) info[2]);
											if (obj == null) {
												upgradeErrorObjects = upgradeErrorObjects + "     " +
												                      (String) info[1] + '.' + (String) info[2] + '\n';
											}
										}
									}
								} else {
									continue;
								}
							}
						} else
							continue;
					}
					urls.add(files[i]);
				}
			}
			if (testPkg != null) {
				testPkg.resetObject();
				testPkg.closeObject();
			}

			if (upgradeErrorObjects.length() > 0) {
				String msg = Res.getString(Res.UPGRADE_OBJECTS_WARNING) + "\n\n" + upgradeErrorObjects;

				SysIde.getInstance().addStatusLogMessage(msg);
			}
		}
		return urls;
	}

	/**
	 * Decides whether a file survives an upgrade. Only versions starting with 9.0., 10.1.2 or
	 * 5.0., or a null version, are checked; any other version keeps every file. Files owned by a
	 * folder other than the project, package files and objects named in the test package are kept.
	 * Any other file is copied beside itself with .bak added to its suffix, deleted together with
	 * its node, logged, and reported as not kept.
	 */
	protected static boolean checkValidUpgradeObject(JboApplication app, Project jpr, Node elem, JboPackage testPkg) {
		String version = app.getVersion();
		if ((version != null) &&
		    (!version.startsWith("9.0.")) && (!version.startsWith("10.1.2")) && (!version.startsWith("5.0."))) {
			return true;
		}
		Folder owner = jpr.findOwner(elem);
		if ((owner != null) && (!(owner instanceof Project))) {
			return true;
		}

		URL oldURL = ((JdvXmlNode) elem).getURL();
		try {
			String typeName = JboUtil.getObjectTypeFromXML(oldURL);
			if (typeName.equals("JboPackage")) {
				return true;
			}

			if (testPkg != null) {
				String objName = JboUtil.getObjectNameFromFileURL(app, oldURL);
				JboNamedObject obj = testPkg.findContainedObjectByName(objName);
				if (obj != null) {
					return true;
				}
			}
			String suffix = JtURL.getURLSuffix(oldURL);
			// The original suffix text is kept with .bak appended, so Dept.xml becomes
			// Dept.xml.bak.
			URL newURL = JtURL.replaceSuffix(oldURL, suffix + ".bak");

			JboFileUtil.copyFile(oldURL, newURL);

			((JdvIde) SysIde.getInstance()).deleteFileAndNode(app, jpr, oldURL);

			Object[] args = {
					oldURL.toString(), newURL.toString(), jpr.getURL().toString()
			};
			String msg = Res.format(Res.RENAME_UNUSED_FILE, args);
			SysIde.getInstance().addStatusLogMessage(msg);

			Diagnostic.println(msg);
			return false;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return true;
	}

	/**
	 * Loads the directory's package file, named from info[2] plus .xml, as a transient JboPackage
	 * without its sub-objects, so only the names it lists are read. Returns null if the file is
	 * absent or fails to load; sub-object loading is switched back on in the finally block either
	 * way.
	 */
	private static JboPackage loadTestPackageFromXML(JboApplication app, URL dirURL) {
		Object[] info = JboUtil.getFileURLInfo(app, dirURL);
		if (info != null) {
			String pkgName = (String) info[1];
			URL fileURL = JtURL.createFileURL(dirURL, (String) info[2] + ".xml");
			boolean b = SysIde.getInstance().fileExists(fileURL);
			if (!b) {
				return null;
			}

			JboPackage testPkg = new JboPackage();
			testPkg.setPackageName(pkgName);
			testPkg.setName(pkgName);
			testPkg.setContainer(app);
			try {
				testPkg.setSubObjectLoad(false);
				testPkg.loadFromXMLFile(fileURL, null, false);

				return testPkg;
			} catch (Exception ex) {
				ex.printStackTrace();
			} finally {
				testPkg.setSubObjectLoad(true);
			}
		}

		return null;
	}

	public void createXcfgNode(boolean bNotModify) {
	}

	/**
	 * Composite registry listeners are notified only when a save actually took place.
	 */
	protected void checkSaveToDisk() {
		if (isSaveToDiskNeeded()) {
			super.checkSaveToDisk();

			updateCompositeRegistry();
		}
	}

	/**
	 * Notification failures are printed and swallowed, so a listener error does not surface from
	 * the save.
	 */
	protected void doUpdateCompositeRegistry() {
		try {
			CompositeFileElementRegistry.fireCompositeStateChanged(this.project);
		} catch (Throwable ex) {
			ex.printStackTrace();
		}
	}

	public void setJboNodeUpdateEnable(boolean bEnable, boolean bAutoExpand) {
		if (bEnable) {
			enableNodeUpdates(bAutoExpand);
		} else {
			disableNodeUpdates();
		}
	}

	/**
	 * Updates nest: each disable adds one to the counter and each enable subtracts one, and the
	 * queue is flushed only when it reaches zero. Two disables then one enable leave it at 1 and
	 * flush nothing; the second enable flushes. Off the event thread in a GUI session, the flush
	 * is handed to a JdvEnableUpdateThread without waiting.
	 */
	protected void enableNodeUpdates(boolean bAutoExpand) {
		this.disableUpdateCounter -= 1;
		if (this.disableUpdateCounter <= 0) {
			if ((GraphicsEnvironment.isHeadless()) || (SwingUtilities.isEventDispatchThread())) {
				doEnableNodeUpdates(bAutoExpand);
			} else {
				JdvEnableUpdateThread runner = new JdvEnableUpdateThread(this, bAutoExpand);
				JbuUtil.invokeThreadNoWait(runner);
			}
		}
	}

	/**
	 * Flushes queued additions, then removals, each in the order project, non-package folders,
	 * package folders, then the application node. The counter is forced back to zero so surplus
	 * enables cannot leave it negative, and bUpdateInProgress is cleared in the finally block even
	 * if a notification throws. Entries no pass consumed are discarded by the clear calls.
	 */
	protected void doEnableNodeUpdates(boolean bAutoExpand) {
		try {
			this.bUpdateInProgress = true;

			this.disableUpdateCounter = 0;

			doDeferredUpdate(this.project, this.updateList, false, false);

			// Each doDeferredUpdate call takes that folder's entries out of the list, so
			// getDeferredUpdateFolder eventually returns null and the loop ends.
			for (Folder folder = getDeferredUpdateFolder(false, this.updateList); folder != null;
			     folder = getDeferredUpdateFolder(false, this.updateList)) {
				doDeferredUpdate(folder, this.updateList, false, false);
			}
			for (Folder folder = getDeferredUpdateFolder(true, this.updateList); folder != null;
			     folder = getDeferredUpdateFolder(true, this.updateList)) {
				doDeferredUpdate(folder, this.updateList, false, bAutoExpand);
			}
			doDeferredUpdate((Folder) this.jboNode, this.updateList, false, true);

			this.updateList.clear();

			doDeferredUpdate(this.project, this.updateRemoveList, true, false);
			for (Folder folder = getDeferredUpdateFolder(false, this.updateRemoveList); folder != null;
			     folder = getDeferredUpdateFolder(false, this.updateRemoveList)) {
				doDeferredUpdate(folder, this.updateRemoveList, true, false);
			}
			for (Folder folder = getDeferredUpdateFolder(true, this.updateRemoveList); folder != null;
			     folder = getDeferredUpdateFolder(true, this.updateRemoveList)) {
				doDeferredUpdate(folder, this.updateRemoveList, true, false);
			}
			doDeferredUpdate((Folder) this.jboNode, this.updateRemoveList, true, false);

			this.updateRemoveList.clear();
		} finally {
			this.bUpdateInProgress = false;
		}
	}

	/**
	 * Returns the container of the first queued entry that is not the application node. With bPkg
	 * false, JdvNode containers wrapping a package object are skipped, so plain folders are
	 * flushed before packages; with bPkg true any remaining container qualifies.
	 */
	protected Folder getDeferredUpdateFolder(boolean bPkg, ArrayList list) {
		for (int i = 0; i < list.size(); i++) {
			JdvNodeUpdate update = (JdvNodeUpdate) list.get(i);

			Folder container = update.getContainer();
			if ((container != this.jboNode) && ((!(container instanceof JdvNode)) || (bPkg) ||
			                                    (((JdvNode) container).getJboObject() == null) ||
			                                    (!((JdvNode) container).getJboObject().getObjectTypeName()
			     .equals(JboPackage.getTypeName())))) {
				return container;
			}
		}

		return null;
	}

	protected void disableNodeUpdates() {
		this.disableUpdateCounter += 1;
	}

	/**
	 * Also true when unmatched enables have pushed the counter below zero.
	 */
	public boolean isNodeUpdateAllowed() {
		return this.disableUpdateCounter <= 0;
	}

	public void setNodeUpdateInProgress(boolean bVal) {
		this.bUpdateInProgress = bVal;
	}

	public boolean isNodeUpdateInProgress() {
		return this.bUpdateInProgress;
	}

	protected void addDeferredUpdateNode(Folder parent, Element node) {
		this.updateList.add(new JdvNodeUpdate(parent, node));
	}

	protected void addDeferredRemoveNode(Folder parent, Element node) {
		this.updateRemoveList.add(new JdvNodeUpdate(parent, node));
	}

	/**
	 * Walks the list backwards so entries can be removed by index, inserting each matching child
	 * at the front so the children keep their queued order. Additions go out in a single
	 * CHILD_ADDED message, with bAutoExpand controlling selection of the added child; removals in
	 * a single removal notification. Notification failures are printed and ignored.
	 */
	protected void doDeferredUpdate(Folder parent, ArrayList list, boolean bRemove, boolean bAutoExpand) {
		if (parent != null) {
			ArrayList children = new ArrayList(5);
			for (int i = list.size() - 1; i >= 0; i--) {
				JdvNodeUpdate update = (JdvNodeUpdate) list.get(i);

				if (update.getContainer() == parent) {
					children.add(0, update.getNode());
					list.remove(i);
				}
			}
			if (children.size() > 0) {
				try {
					if (!bRemove) {
						UpdateMessage updateMessage = new UpdateMessage(UpdateMessage.CHILD_ADDED, null);
						updateMessage.getAddObjects().addAll(children);
						TreeExplorer.setSelectAddedChild(updateMessage, bAutoExpand);

						Subject subject = (Subject) parent;
						subject.notifyObservers(subject, updateMessage);
					} else {
						UpdateMessage.fireChildrenRemoved((Subject) parent, children);
					}
				} catch (Throwable ex) {
					ex.printStackTrace();
				}
			}
		}
	}

	protected ArrayList getProjectDeployProfileURLs() {
		return new ArrayList();
	}

	/**
	 * Precedence: the package selected in the last active project navigator, the default business
	 * package, the project's default package, and finally the project file name in lower case, so
	 * MyProj.jpr would give myproj.
	 */
	public String getProjectDefaultPackageName() {
		String pkName = getNavigatorDefaultPackage();
		if (pkName == null) {
			JboPackage pkg = ((JboApplication) this.object).getDefaultBusinessPackage();
			pkName = pkg != null ? pkg.getPackageName() : null;
			if (((pkName == null) || (pkName.length() == 0)) &&
			    (this.project != null)) {
				pkName = JavaProject.getInstance(this.project).getDefaultPackage();
				if ((pkName == null) || (pkName.length() == 0)) {
					pkName = JboUtil.getObjectNameFromFileURL(getApplication(), this.project.getURL())
					                .toLowerCase();
				}
			}
		}
		return pkName;
	}

	/**
	 * Turns the selected relative directory into a package name, so com/x/model becomes
	 * com.x.model. Returns null if that is not a valid package name or the last navigator is not a
	 * project navigator.
	 */
	protected String getNavigatorDefaultPackage() {
		NavigatorWindow navWin = Ide.getLastActiveNavigator();
		if (navWin != null) {
			NavigatorManager navMgr = navWin.getManager();
			if (((Object) navMgr instanceof ProjectNavigatorManager)) {
				Context context = navWin.getContext();
				if (context != null) {
					Element elem = context.getElement();
					if ((elem instanceof RelativeDirectoryContextFolder)) {
						String path = ((RelativeDirectoryContextFolder) elem).getRelativePath();
						String pName = path.replaceAll("/", ".");
						if (JboPackage.isValidPackageName(pName)) {
							return pName;
						}
					}
				}
			}
		}
		return null;
	}

	/**
	 * Starts from the project's recent packages with the navigator package put in front, then
	 * appends the object sub-package to every entry lacking it, so com.a with sub-package model
	 * becomes com.a.model. Package names of the application's children are added afterwards,
	 * unsuffixed and at the front.
	 */
	public ArrayList getProjectDefaultPackageNames() {
		ArrayList pkgs = new ArrayList();

		if (this.project != null) {
			pkgs.addAll(JavaProject.getInstance(this.project).getRecentPackages());
		}
		String subPackage = JboBaseObject.getObjectSubPackageName();

		addPackageNameToList(getNavigatorDefaultPackage(), pkgs);

		if (subPackage.length() > 0) {
			for (int i = 0; i < pkgs.size(); i++) {
				String pkgName = (String) pkgs.get(i);
				if (!pkgName.endsWith("." + subPackage)) {
					pkgName = pkgName + "." + subPackage;
					pkgs.set(i, pkgName);
				}
			}
		}

		int childCount = getApplication().getChildrenSize();
		for (int i = 0; i < childCount; i++) {
			JboPackage pkg = (JboPackage) getApplication().getChild(i);
			addPackageNameToList(pkg.getPackageName(), pkgs);
		}

		return pkgs;
	}

	/**
	 * Inserts at index 0, so later additions appear first; null and duplicate names are ignored.
	 */
	protected void addPackageNameToList(String pkName, ArrayList pkgs) {
		if ((pkName != null) && (!pkgs.contains(pkName))) {
			pkgs.add(0, pkName);
		}
	}

	/**
	 * Adds the technology only when the scope exists with at least one key and the name resolves
	 * to a registered TechId not yet present; past the key check the scope is written back even if
	 * nothing was added.
	 */
	public static void addTechnologyScope(Project project, String techScopeName) {
		TechnologyScope scope = TechnologyScopeConfiguration.getInstance(project).getTechnologyScope();
		if (scope == null) {
			return;
		}
		if (scope != null) {
			String[] keys = scope.getTechnologyKeys();
			if ((keys == null) || (keys.length == 0)) {
				return;
			}

			TechnologyRegistry techRegistry = TechnologyRegistry.getInstance();
			TechId techId = techRegistry.getTechId(techScopeName);
			if ((techId != null) && (!scope.contains(techId))) {
				scope.add(techId);
			}
			TechnologyScopeConfiguration.getInstance(project).setTechnologyScope(scope);
		}
	}

	/**
	 * False when the project has no scope or the ADFbc technology is not registered.
	 */
	public static boolean isJboTechnologyScope(Project project) {
		TechnologyScope scope = TechnologyScopeConfiguration.getInstance(project).getTechnologyScope();
		if (scope != null) {
			TechnologyRegistry techRegistry = TechnologyRegistry.getInstance();
			TechId techId = techRegistry.getTechId("ADFbc");
			if (techId != null) {
				return scope.contains(techId);
			}
		}
		return false;
	}

	/**
	 * Reads only shared project properties; a null project or missing key gives an empty string,
	 * never null.
	 */
	public static String getProjectProperty(Project project, String keyName) {
		if (project != null) {
			String prop = project.getSharedPropertiesOnly().getString(keyName);
			if (prop != null) {
				return prop;
			}
		}
		return "";
	}

	/**
	 * A null value removes an existing key. Otherwise the value is written only if it differs from
	 * the stored one, and an empty value is not written for an absent key: absent plus "" does
	 * nothing, while stored "a" plus "" stores "". Failures are printed and ignored.
	 */
	public static void setProjectProperty(Project proj, String key, String value) {
		if (proj != null) {
			try {
				String prop = proj.getSharedPropertiesOnly().getString(key);
				if ((value == null) && (prop != null)) {
					removeProjectProperty(proj, key);
				} else if (((prop == null) && (value != null) && (value.length() > 0)) ||
				           ((prop != null) && (value != null) && (!prop.equals(value)))) {
					proj.getSharedPropertiesOnly().putString(key, value);
				}
			} catch (Throwable ex) {
				ex.printStackTrace();
			}
		}
	}

	public static void removeProjectProperty(Project proj, String key) {
		if (proj != null) {
			String prop = proj.getSharedPropertiesOnly().getString(key);
			if (prop != null) {
				proj.getSharedPropertiesOnly().remove(key);
			}
		}
	}

	/**
	 * The full name is stored only when a project is bound and the application XML file already
	 * exists on disk.
	 */
	public void setName(String fullname) {
		if ((this.project == null) || (!SysIde.getInstance().fileExists(getApplication().getXMLFileURL()))) {
			return;
		}

		setProjectProperty(getJProject(), "jbo.JpxName", fullname);
	}

	/**
	 * Same guard as setName: nothing is stored before the application file exists.
	 */
	public void saveAppClassName(String keyName, String className) {
		if ((this.project == null) || (!SysIde.getInstance().fileExists(getApplication().getXMLFileURL()))) {
			return;
		}

		setProjectProperty(getJProject(), keyName, className);
	}

	public String getAppClassName(String keyName) {
		return getProjectProperty(getJProject(), keyName);
	}

	/**
	 * Only a top-level application, one with no parent application, listens to connection changes;
	 * lookup failures are ignored.
	 */
	public void addConnectionListener() {
		if (getApplication().getParentApp() == null) {
			try {
				DatabaseConnections dc = (DatabaseConnections) getAppDatabaseConnections();
				if (dc != null) {
					dc.addListener(this);
				}
			} catch (Exception ex) {
			}
		}
	}

	public void removeConnectionListener() {
		if (getApplication().getParentApp() == null) {
			try {
				DatabaseConnections dc = (DatabaseConnections) getAppDatabaseConnections();
				if (dc != null) {
					dc.removeListener(this);
				}
			} catch (Exception ex) {
			}
		}
	}

	public DatabaseConnections getDatabaseConnections() {
		return (DatabaseConnections) getAppDatabaseConnections();
	}

	public void connectionAdded(ConnectionsEvent ev) {
	}

	/**
	 * When the removed connection is the one this application uses, its connection is reset.
	 */
	public void connectionRemoved(ConnectionsEvent ev) {
		String connName = ev.getName();
		JboApplication app = getApplication();
		String connectName = app != null && app.getConnection() != null ? app.getConnection().getNamedConnection() : "";
		if (connName.equals(connectName)) {
			app.getConnection().resetConnection();
		}
	}

	/**
	 * If the connection in use was renamed, it is reset and switched to the new name; if it was
	 * updated under the same name, it is reset and refreshed. Events for other connections are
	 * ignored.
	 */
	public void connectionUpdated(ConnectionsEvent ev) {
		String oldName = ev.getOriginalName();
		String newName = ev.getName();
		JboApplication app = getApplication();
		String connectName = app != null && app.getConnection() != null ? app.getConnection().getNamedConnection() : "";
		if (oldName.equals(connectName)) {
			app.getConnection().resetConnection();
			if (!oldName.equals(newName)) {
				app.getConnection().setNamedConnection(newName);
			} else {
				app.getConnection().updateNamedConnection(newName);
			}
		}
	}

	/**
	 * Empty package names are not recorded as the most recent package.
	 */
	public void setDefaultPackage(JboPackage pkg) {
		if (getJProject() != null) {
			String pkgName = pkg.getPackageName();
			if (pkgName.length() > 0) {
				try {
					Project jpr = getJProject();
					if (jpr != null) {
						JavaProject.getInstance(jpr).setMostRecentPackage(pkgName);
					}
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		}
	}

	public void setDefaultPackageName() {
	}

	public Object getJavaClass(String className) {
		return SysIde.getJavaUtil().getJavaClassFromProject(getApplication().getIdeProject(), className);
	}

	/**
	 * JboProject is read before being overwritten, so runtime libraries are added only when the
	 * project was not already marked. jbo.JboProject is removed in favour of jbo.JpxName holding
	 * the full name. The business object manager property is written only when BOM is enabled, and
	 * is true only without custom nodes.
	 */
	public void writeJprProperties() {
		if ((JboUtil.isJDeveloperVersion2()) || (getApplication().isDacProject())) {
			setProjectProperty(getJProject(), "DacProject", "2.0");
		}
		Project proj = getJProject();
		if (proj != null) {
			String projType = getFastProjectProperty(proj, "JboProject");
			boolean bOrigJboJpr = (projType != null) && (projType.equals("true"));

			removeProjectProperty(proj, "jbo.JboProject");
			setProjectProperty(proj, "jbo.JpxName", getApplication().getFullName());
			setProjectProperty(proj, "JboProject", "true");
			writeJprShapingProperties();

			if (isBOMEnabled()) {
				setProjectProperty(proj, "jbo.BusinessObjectManager",
				                   isBOMEnabled() && !isCustomNodeEnabled() ? "true" : "false");
			}
			addTechnologyScope(this.project, "ADFbc");
			if (!bOrigJboJpr) {
				addRuntimeLibrariesToProject();
			}
		}
	}

	/**
	 * Splits jbo.JpxName at its last dot, so com.x.Model gives name Model and package com.x;
	 * without a dot only the name is set. The name falls back to jbo.JboProject. Clones and DAC
	 * applications are skipped, and a DacProject value of 2.0 marks the application as DAC.
	 */
	public void readJprProperties() {
		if ((getApplication().isClone()) || (getApplication().isDacProject())) {
			return;
		}

		if (this.project == null) {
			return;
		}

		Project jProj = getJProject();
		if (jProj != null) {
			String prop = (String) jProj.getProperty("jbo.JpxName");
			if ((prop != null) && (prop.length() > 0)) {
				int index = prop.lastIndexOf('.');
				String name = index > 0 ? prop.substring(index + 1, prop.length()) : prop;
				String pkg = index > 0 ? prop.substring(0, index) : null;
				getApplication().setNameInternal(name);

				if (pkg != null) {
					getApplication().setPackageNameInternal2(pkg);
				}
			} else {
				prop = (String) jProj.getProperty("jbo.JboProject");
				if ((prop != null) && (prop.length() > 0)) {
					getApplication().setNameInternal(prop);
				}
			}
			prop = (String) jProj.getProperty("DacProject");
			if ((prop != null) && (prop.length() > 0))
				getApplication().setDacProject(prop.equals("2.0"));
		}
	}

	/**
	 * Removes the markers and shaping keys that writeJprProperties and doWriteJprShapingProperties
	 * write, DacProject only under the same condition it is written.
	 */
	public void removeJprProperties() {
		Project proj = getJProject();
		if (proj != null) {
			if ((JboUtil.isJDeveloperVersion2()) || (getApplication().isDacProject()))
				removeProjectProperty(proj, "DacProject");
			removeProjectProperty(proj, "jbo.JboProject");
			removeProjectProperty(proj, "jbo.JpxName");
			removeProjectProperty(proj, "JboProject");
			removeProjectProperty(proj, "oracle.jbo.SavedPreferences");
			removeProjectProperty(proj, "oracle.jbo.ObjectPackage");
			removeProjectProperty(proj, "oracle.jbo.EOPackage");
			removeProjectProperty(proj, "oracle.jbo.VOPackage");
			removeProjectProperty(proj, "oracle.jbo.ASPackage");
			removeProjectProperty(proj, "oracle.jbo.VLPackage");
			removeProjectProperty(proj, "oracle.jbo.AMPackage");
			removeProjectProperty(proj, "oracle.jbo.ClientProxyPackage");
			removeProjectProperty(proj, "oracle.jbo.ExportIntfPackage");
			removeProjectProperty(proj, "oracle.jbo.ServiceIntfSubPackage");
			removeProjectProperty(proj, "oracle.jbo.ObjAssocSuffix");
			removeProjectProperty(proj, "oracle.jbo.ObjViewLinkSuffix");
			removeProjectProperty(proj, "oracle.jbo.ObjDomainSuffix");
			removeProjectProperty(proj, "oracle.jbo.ObjAMSuffix");
			removeProjectProperty(proj, "oracle.jbo.ObjVOSuffix");
			removeProjectProperty(proj, "oracle.jbo.ObjEOSuffix");
		}
	}

	/**
	 * The SavedPreferences marker makes the shaping properties copy happen once per project.
	 */
	protected void writeJprShapingProperties() {
		Project proj = getJProject();
		if (proj != null) {
			String prop = getProjectProperty(proj, "oracle.jbo.SavedPreferences");
			if ((prop == null) || (prop.length() == 0)) {
				doWriteJprShapingProperties();
			}
		}
	}

	/**
	 * Copies each IDE-level naming preference into the project, then refreshes the application's
	 * export interface package from the IDE setting.
	 */
	public void doWriteJprShapingProperties() {
		Project proj = getJProject();
		if (proj != null) {
			setProjectProperty(proj, "oracle.jbo.SavedPreferences", "true");
			writeShapingProperty(proj, "oracle.jbo.ObjectPackage");
			writeShapingProperty(proj, "oracle.jbo.EOPackage");
			writeShapingProperty(proj, "oracle.jbo.VOPackage");
			writeShapingProperty(proj, "oracle.jbo.ASPackage");
			writeShapingProperty(proj, "oracle.jbo.VLPackage");
			writeShapingProperty(proj, "oracle.jbo.AMPackage");
			writeShapingProperty(proj, "oracle.jbo.ClientProxyPackage");
			writeShapingProperty(proj, "oracle.jbo.ExportIntfPackage");
			writeShapingProperty(proj, "oracle.jbo.ServiceIntfSubPackage");
			writeShapingProperty(proj, "oracle.jbo.ObjAssocSuffix");
			writeShapingProperty(proj, "oracle.jbo.ObjViewLinkSuffix");
			writeShapingProperty(proj, "oracle.jbo.ObjDomainSuffix");
			writeShapingProperty(proj, "oracle.jbo.ObjAMSuffix");
			writeShapingProperty(proj, "oracle.jbo.ObjVOSuffix");
			writeShapingProperty(proj, "oracle.jbo.ObjEOSuffix");

			getApplication().setExportIntfPackage(JboUtil
			                                                         .getJboProperty("oracle.jbo.ExportIntfPackage"));
		}
	}

	/**
	 * Blank or missing IDE values are not copied, so the project keeps any value it already has.
	 */
	protected void writeShapingProperty(Project proj, String key) {
		String prop = JboUtil.getJboProperty(key, null);
		if ((prop != null) && (prop.length() > 0))
			setProjectProperty(proj, key, prop);
	}

	public void addIntermediaLibrariesToProject() {
		addIntermediaLibrariesToProject(getProjectNode());
	}

	public void addEntityBeanLibrariesToProject() {
		addEntityBeanLibrariesToProject(getProjectNode());
	}

	public static void saveProjectSettings(Project projectNode) {
		doUpdateProjectPropertiesNode(projectNode);
	}

	protected static void doUpdateProjectPropertiesNode(Project projectNode) {
	}

	/**
	 * Project settings are saved only when addLibrary reports a change, and the return value
	 * passes that on to the caller.
	 */
	public static boolean addLibraryToProject(Project proj, String library) {
		boolean bDirty = false;
		JProjectLibraries pLibsIn = JProjectLibraries.getInstance(proj);
		try {
			if (pLibsIn != null) {
				bDirty |= pLibsIn.addLibrary(library);
			}
			if (bDirty) {
				saveProjectSettings(proj);
			}
		} catch (Throwable ex) {
			ex.printStackTrace();
		}
		return bDirty;
	}

	public static void removeLibraryFromProject(Project proj, String library) {
		JProjectLibraries pLibs = JProjectLibraries.getInstance(proj);
		pLibs.removeLibrary(library);
		saveProjectSettings(proj);
	}

	public static void addJBOLibrariesToProject(Project proj) {
		addJBOLibrariesToConfig(proj);
		saveProjectSettings(proj);
	}

	public static void addDacLibrariesToProject(Project proj) {
		addDacLibrariesToConfig(proj);
		saveProjectSettings(proj);
	}

	public static void addWebLibrariesToProject(Project proj) {
		addWebLibrariesToConfig(proj);
		saveProjectSettings(proj);
	}

	/**
	 * Returns the project's libraries unchanged; the add helpers below start from it.
	 */
	protected static JProjectLibraries addJboPatchLibrary(Project proj) {
		return JProjectLibraries.getInstance(proj);
	}

	/**
	 * These two additions are not followed by a settings save.
	 */
	public static void addMDSLibrariesToProject(Project proj) {
		JProjectLibraries pLibsIn = JProjectLibraries.getInstance(proj);
		pLibsIn.addLibrary("MDS Runtime");
		pLibsIn.addLibrary("MDS Runtime Dependencies");
	}

	private static JProjectLibraries addJBOLibrariesToConfig(Project proj) {
		JProjectLibraries pLibsOut = addJboPatchLibrary(proj);

		String[] sLibraries = ProjectConfigurer.getMiddleTierLibrariesList();
		for (int i = 0; i < sLibraries.length; i++) {
			pLibsOut.addLibrary(sLibraries[i]);
		}

		return pLibsOut;
	}

	private static void addWebLibrariesToConfig(Project proj) {
		JProjectLibraries pLibsOut = addJboPatchLibrary(proj);

		String[] sLibraries = ProjectConfigurer.getJSPLibList();
		for (int i = 0; i < sLibraries.length; i++)
			pLibsOut.addLibrary(sLibraries[i]);
	}

	private static void addDacLibrariesToConfig(Project proj) {
		JProjectLibraries pLibsOut = addJboPatchLibrary(proj);

		String[] sLibraries = ProjectConfigurer.getJClientLibrariesList();
		for (int i = 0; i < sLibraries.length; i++)
			pLibsOut.addLibrary(sLibraries[i]);
	}

	public static void addIntermediaLibrariesToProject(Project proj) {
		String[] sLibraries = ProjectConfigurer.getIntermediaLibraryList();
		for (int i = 0; i < sLibraries.length; i++)
			addLibraryToProject(proj, sLibraries[i]);
	}

	public static void addEntityBeanLibrariesToProject(Project proj) {
		addEntityBeanLibrariesToConfig(proj);
		saveProjectSettings(proj);
	}

	/**
	 * Adds the libraries without saving settings; addEntityBeanLibrariesToProject saves after
	 * calling it.
	 */
	public static void addEntityBeanLibrariesToConfig(Project proj) {
		JProjectLibraries pLibs = JProjectLibraries.getInstance(proj);
		pLibs.addLibrary("Enterprise JavaBeans");
		pLibs.addLibrary("JServer");
		pLibs.addLibrary("BC4J CMP Runtime");
	}

	public void addBC4JSecurityLibraryToProject() {
		addBC4JSecurityLibraryToProject(getProjectNode());
	}

	public static void addBC4JSecurityLibraryToProject(Project proj) {
		addLibraryToProject(proj, ProjectConfigurer.getBC4JSecurityLibrary());
	}

	/**
	 * The service runtime also needs .xsd files in the build copy list, added through the build
	 * system configuration.
	 */
	public void addBC4JServiceLibraryToProject() {
		addLibraryToProject(getProjectNode(), ProjectConfigurer.getBC4JServiceRuntimeLibrary());

		addCompilerCopyExtensionsToConfig(this.project, ".xsd");
	}

	public static void addBC4JServiceClientLibraryToProject(Project proj) {
		addLibraryToProject(proj, ProjectConfigurer.getBC4JServiceClientLibrary());

		addLibraryToProject(proj, ProjectConfigurer.getBC4JServiceTesterLibrary());
	}

	public void addBC4JServiceClientLibraryToProject() {
		addLibraryToProject(getProjectNode(), ProjectConfigurer.getBC4JServiceClientLibrary());

		addLibraryToProject(getProjectNode(), ProjectConfigurer.getBC4JServiceTesterLibrary());
	}

	public boolean isBOMEnabled() {
		return isBOMEnabled(getProjectNode());
	}

	/**
	 * A non-empty project property decides by equality with true; otherwise the IDE property does.
	 * An IDE value of both enables it regardless, so project false with IDE both gives true.
	 * Standalone environments and null projects give false.
	 */
	public static boolean isBOMEnabled(Project proj) {
		boolean bEnable = false;
		if ((JboUtil.isStandAloneEnvironment()) || (proj == null)) {
			return bEnable;
		}

		String bomStyle = (String) proj.getProperty("jbo.BusinessObjectManager");
		Properties props = JboUtil.getJboProperties();
		String ideBomStyle = props.getProperty("oracle.jbo.BusinessObjectManager");
		if ((bomStyle != null) && (bomStyle.length() > 0))
			bEnable = bomStyle.equals("true");
		else if (ideBomStyle != null) {
			bEnable = ideBomStyle.equals("true");
		}

		if (ideBomStyle != null) {
			bEnable |= ideBomStyle.equals("both");
		}

		return bEnable;
	}

	/**
	 * Uses the project property, or the IDE property when that is blank. none and true give false;
	 * any other value, such as both or false, gives true, as does having neither set. With no
	 * project the result is false.
	 */
	public boolean isCustomNodeEnabled() {
		if ((JboUtil.isJDeveloperVersion2()) || (JboUtil.isStandAloneEnvironment())) {
			return false;
		}

		Project proj = getJProject();
		if (proj != null) {
			String bomStyle = (String) proj.getProperty("jbo.BusinessObjectManager");
			if ((bomStyle == null) || (bomStyle.length() == 0)) {
				Properties props = JboUtil.getJboProperties();
				bomStyle = props.getProperty("oracle.jbo.BusinessObjectManager");
			}

			if (bomStyle != null) {
				if (bomStyle.equals("none")) {
					return false;
				}
				return !bomStyle.equals("true");
			}
			return true;
		}

		return false;
	}

	public oracle.jbo.dt.objects.JboApplication getApplication() {
		return (JboApplication) this.object;
	}

	/**
	 * A nested application with no project of its own borrows the parent's, except when both have
	 * the same full name, which gives null. Otherwise, while the node exists and is not being
	 * deleted, the project is found from the jpx location, and archived top-level applications get
	 * none. A project found this way that no other application claims is bound without changing
	 * the application name.
	 */
	public Object getIdeProject() {
		if ((this.project == null) && (this.object != null) && (getApplication().getParentApp() != null)) {
			if (getApplication().getFullName().equals(getApplication().getParentApp().getFullName())) {
				return null;
			}

			return getApplication().getParentApp().getIdeProject();
		}

		if ((this.project == null) && (this.object != null) && (this.jboNode != null) &&
		    (!((JdvJpxNode) this.jboNode).isBeingDeleted())) {
			URL jpxURL = this.object.getXMLFileURL();
			boolean bJar = (JtURL.isJarURL(jpxURL)) || (((JboApplication) this.object).isArchiveFile());
			if ((bJar) && (((JboApplication) this.object).getParentApp() == null)) {
				return null;
			}
			Project jpr = JdvJpxNode.getAppProject(this.object.getXMLFileURL());
			if (jpr != null) {
				JboApplication app = findApplicationInstanceNoLoadReally(jpr);
				if (app == null) {
					setIdeProject(jpr, false);
				}
			}
			return jpr;
		}

		return this.project;
	}

	public Project getProjectNode() {
		return (Project) getIdeProject();
	}

	public Project getProject() {
		return (Project) getIdeProject();
	}

	public Project getJProject() {
		return (Project) getIdeProject();
	}

	/**
	 * Needs a bound or derivable project; when getProjectNode returns null this call fails.
	 */
	public URL getIdeProjectURL() {
		return getProjectNode().getURL();
	}

	public void setIdeProject(Object ideProject) {
		setIdeProject(ideProject, true);
	}

	/**
	 * Setting the same project again does nothing. bNameSet true recomputes name, package and
	 * source paths from the project; false updates only the source paths and keeps the name read
	 * from XML. Listeners are added only for a non-null project.
	 */
	public void setIdeProject(Object ideProject, boolean bNameSet) {
		if (ideProject != this.project) {
			this.project = (Project) ideProject;

			if (this.project != null) {
				if (bNameSet) {
					assignApplicationNameInfo(this.project);
				} else {
					JboApplication app = getApplication();
					app.setSourcePathURL(getSourcePathURL(this.project));
					app.setSourcePathURLs(getSourcePathURLs(this.project));
				}
			}

			if (ideProject != null) {
				addConnectionListener();
				addProjectDependencyListener();
			}
		}
	}

	/**
	 * Name precedence is jbo.JpxName, split into package and name at its last dot, then
	 * jbo.JboProject with the project's default package. A JboProject value other than true or
	 * false takes the name from the first application file on the source path. A missing name or a
	 * non-business-components project gets a generated unique name. If the resulting XML file is
	 * not under the first source path entry, the other entries are searched.
	 */
	protected void assignApplicationNameInfo(Project project) {
		getSourcePathURL(project);
		URL xmlURL = null;

		String pkg = getPackageNameFromProject(project);
		String myName = (String) project.getProperty("jbo.JpxName");
		if ((myName == null) || (myName.length() == 0)) {
			myName = (String) project.getProperty("jbo.JboProject");
		} else {
			int index = myName.lastIndexOf('.');
			pkg = index > 0 ? myName.substring(0, index) : "";
			myName = index > 0 ? myName.substring(index + 1, myName.length()) : myName;
		}
		if ((myName != null) && (myName.length() > 0)) {
			String projType = (String) project.getProperty("JboProject");
			if ((projType != null) && (projType.length() > 0) && (!projType.equals("true")) &&
			    (!projType.equals("false"))) {
				URL jpxURL = getProjectPathJpx(project);
				myName = JboUtil.getObjectNameFromFileURL(null, jpxURL);
				JbuUtil.DiagnosticMsg("Warning: Project property value for JboProject = " + projType);
			}
		}
		if ((myName == null) || (myName.length() == 0) || (!isJboProjectNoLoad(project))) {
			myName = getUniqueApplicationName(project, pkg);
		}

		JboApplication app = getApplication();
		app.setSourcePathURL(getSourcePathURL(project));
		app.setSourcePathURLs(getSourcePathURLs(project));
		app.setName(myName);
		app.setPackageNameInternal(pkg);

		xmlURL = app.getXMLFileURL();
		if (!SysIde.getInstance().fileExists(xmlURL)) {
			// look for the application file in the other source path entries
			boolean bFound = false;
			ArrayList srcPathURLs = app.getSourcePathURLs();
			URL origSrcPathURL = app.getSourcePathURL();
			for (int i = 1; i < srcPathURLs.size(); i++) {
				URL pathURL = (URL) srcPathURLs.get(i);
				app.setSourcePathURL(pathURL);

				xmlURL = app.getXMLFileURL();
				if (SysIde.getInstance().fileExists(xmlURL)) {
					// The instance is unregistered under the first source path and registered
					// again under the entry holding the file, so registry lookups match its real
					// location.
					app.setSourcePathURL(origSrcPathURL);
					app.removeApplicationInstance();
					app.setSourcePathURL(pathURL);
					app.addApplicationInstance();

					bFound = true;
					break;
				}
			}
			if (!bFound) {
				app.setSourcePathURL(getSourcePathURL(project));
			}
		}
	}

	/**
	 * Starts from the project file name as a valid Java name and tries name, name0, name1 and so
	 * on, up to 10000 tries, skipping names already registered. The first name with no file on
	 * disk is taken. If the very first name's file exists, it is reused as is without a UI
	 * listener, or after the user agrees to overwrite, which deletes that file. If every try fails
	 * the base name is returned; standalone environments skip the search.
	 */
	protected String getUniqueApplicationName(Project project, String pkg) {
		String myName = JboUtil.getObjectNameFromFileURL(getApplication(), project.getURL());
		if (!JboNameUtil.isNameValid(myName)) {
			myName = JboFileUtil.getJavaName(null, myName, false, true);
		}
		if (!JboUtil.isStandAloneEnvironment()) {
			String testName = myName;
			URL topDirURL = getSourcePathURL(project);
			for (int i = 0; i < 10000; i++) {
				URL fileURL = JboFileUtil.getFileURL(topDirURL, pkg, testName, this.object.getXMLSuffix());
				if (JboApplication.findApplicationInstance(fileURL) == null) {
					if (!SysIde.getInstance().fileExists(fileURL)) {
						myName = testName;
						break;
					}
					if (i == 0) {
						if (getApplication().getUIListener() == null) {
							myName = testName;
							break;
						}
						if (getApplication()
						                                       .messageBox(40, Res.getString(Res.OVERWRITE_JPX) + "\n\n" +
						                                                                       JboFileUtil
						                                                                                  .getFileNameFromURL(fileURL),
						                                                   SysIde.BTN_Yes | SysIde.BTN_No, SysIde.MSG_Information) == SysIde.BTN_Yes) {
							((JdvIde) JdvIde.getInstance()).deleteFile(fileURL);
							myName = testName;
							break;
						}
					}
				}
				// Built from the base name rather than the previous try, so the tries run name,
				// name0, name1, never name00.
				testName = myName + i;
			}
		}
		return myName;
	}

	/**
	 * Finds the application node lazily from the XML file before the inherited load runs.
	 */
	public void nodeLoadJavaNode(URL fileURL) {
		if ((this.jboNode == null) && (!bJboNode)) {
			this.jboNode = NodeFactory.find(getApplication().getXMLFileURL());
		}
		super.nodeLoadJavaNode(fileURL);
	}

	/**
	 * Returns null for non-business-components projects. When neither the default XML file nor the
	 * one from findLoadXMLFileURL exists, the project markers are removed and the new application
	 * closed. Otherwise the file's node is found or created as a JdxAppNode, replaced through
	 * resetJpxNode if a different node type is cached, bound to the application, and the
	 * application loaded from XML.
	 */
	public static JboApplication loadFromProject(Project project, JboUIListener uiLst) throws Exception {
		if (isJboProjectNoLoad(project)) {
			JboApplication app = new JboApplication(project);

			URL xmlURL = app.getXMLFileURL();

			if (!SysIde.getInstance().fileExists(xmlURL)) {
				xmlURL = app.findLoadXMLFileURL();
				if ((xmlURL == null) || (!SysIde.getInstance().fileExists(xmlURL))) {
					((JdvApplication) app.getSysObject()).removeJprProperties();
					app.closeObject();
					return null;
				}
			}

			Element appNode = NodeFactory.find(xmlURL);
			if (appNode == null) {
				appNode = NodeFactory.findOrCreate(JdxAppNode.class, xmlURL);
			}
			if (appNode != null) {
				if (!(appNode instanceof JdvJpxNode)) {
					appNode = resetJpxNode(appNode, xmlURL);
				}
				((JdvJpxNode) appNode).setJboObject(app);

				app.setUIListener(uiLst);
				app.loadFromXMLFile();

				return app;
			}

			if (app != null) {
				app.closeObject();
			}
		}

		return null;
	}

	/**
	 * Uncaches the URL repeatedly until the node factory stops returning a non-jpx node, then
	 * creates a JdxAppNode for it; returns null if creation fails.
	 */
	public static JdvJpxNode resetJpxNode(Element appNode, URL xmlURL) {
		if (!(appNode instanceof JdvJpxNode)) {
			while ((appNode != null) && (!(appNode instanceof JdvJpxNode))) {
				NodeFactory.uncache(xmlURL);
				appNode = NodeFactory.find(xmlURL);
			}

			try {
				appNode = NodeFactory.findOrCreate(oracle.jbo.dt.jdevx.ui.JdxAppNode.class, xmlURL);
			} catch (Throwable ex) {
				return null;
			}
		}

		return (JdvJpxNode) appNode;
	}

	protected void addCompilerCopyExtensionsToProject() {
		Project jproject = getJProject();
		if (jproject != null) {
			boolean bDirty = false;

			bDirty |= addCompilerCopyExtensionsToConfig(jproject);

			if (bDirty)
				saveProjectSettings(getProjectNode());
		}
	}

	/**
	 * Appends each missing resource extension to the compiler copy list: .xml, .jpx, .xcfg, then
	 * the suffix of each object type. size is the current count plus one per missing extension, so
	 * if only .xcfg is missing a list of 5 grows to 6 with .xcfg last. Returns true only when the
	 * list changed.
	 */
	private boolean addCompilerCopyExtensionsToConfig(Project proj) {
		OjcConfiguration ojcConfig = OjcConfiguration.getInstance(proj);

		if (ojcConfig != null) {
			String[] inCopy = ojcConfig.getCopyRes();

			boolean bNeedsXcfg = needsCopyRes(inCopy, ".xcfg");
			boolean bNeedsXml = needsCopyRes(inCopy, ".xml");
			boolean bNeedsJpx = needsCopyRes(inCopy, ".jpx");
			boolean bNeedsXeo = needsCopyRes(inCopy, "." + JboEntity.getObjectXMLSuffix());
			boolean bNeedsXvo = needsCopyRes(inCopy, "." + JboView.getObjectXMLSuffix());
			boolean bNeedsXas = needsCopyRes(inCopy, "." + JboAssociation.getObjectXMLSuffix());
			boolean bNeedsXvl = needsCopyRes(inCopy, "." + JboViewLink.getObjectXMLSuffix());
			boolean bNeedsXdo = needsCopyRes(inCopy, "." + JboDomain.getObjectXMLSuffix());
			boolean bNeedsXam = needsCopyRes(inCopy, "." + JboAppModule.getObjectXMLSuffix());
			boolean bNeedsXpk = needsCopyRes(inCopy, "." + JboPackage.getObjectXMLSuffix());

			int size = inCopy.length + (bNeedsJpx ? 1 : 0) + (bNeedsXcfg ? 1 : 0) + (bNeedsXml ? 1 : 0) +

			           (bNeedsXeo ? 1 : 0) + (bNeedsXvo ? 1 : 0) + (bNeedsXas ? 1 : 0) + (bNeedsXvl ? 1 : 0) +

			           (bNeedsXdo ? 1 : 0) + (bNeedsXpk ? 1 : 0) + (bNeedsXam ? 1 : 0);

			if (size != inCopy.length) {
				String[] outCopy = new String[size];
				for (int i = 0; i < inCopy.length; i++) {
					outCopy[i] = inCopy[i];
				}

				int index = inCopy.length;
				if (bNeedsXml) {
					outCopy[(index++)] = ".xml";
				}
				if (bNeedsJpx) {
					outCopy[(index++)] = ".jpx";
				}
				if (bNeedsXcfg) {
					outCopy[(index++)] = ".xcfg";
				}
				if (bNeedsXeo) {
					outCopy[(index++)] = ("." + JboEntity.getObjectXMLSuffix());
				}
				if (bNeedsXvo) {
					outCopy[(index++)] = ("." + JboView.getObjectXMLSuffix());
				}
				if (bNeedsXas) {
					outCopy[(index++)] = ("." + JboAssociation.getObjectXMLSuffix());
				}
				if (bNeedsXvl) {
					outCopy[(index++)] = ("." + JboViewLink.getObjectXMLSuffix());
				}
				if (bNeedsXdo) {
					outCopy[(index++)] = ("." + JboDomain.getObjectXMLSuffix());
				}
				if (bNeedsXam) {
					outCopy[(index++)] = ("." + JboAppModule.getObjectXMLSuffix());
				}
				if (bNeedsXpk) {
					outCopy[(index++)] = ("." + JboPackage.getObjectXMLSuffix());
				}
				ojcConfig.setCopyRes(outCopy);
				return true;
			}
		}
		return false;
	}

	/**
	 * The same for one extension on the build system configuration: [".xml"] with ".xsd" becomes
	 * [".xml", ".xsd"]; false when it is already present.
	 */
	static boolean addCompilerCopyExtensionsToConfig(Project proj, String dotExt) {
		BuildSystemConfiguration buildSystemConfiguration;
		String[] inCopy;
		buildSystemConfiguration = BuildSystemConfiguration.getInstance(proj);
		inCopy = buildSystemConfiguration.getCopyRes();
		if (needsCopyRes(inCopy, dotExt)) {
			String[] outCopy = new String[inCopy.length + 1];
			System.arraycopy(inCopy, 0, outCopy, 0, inCopy.length);
			outCopy[inCopy.length] = dotExt;
			buildSystemConfiguration.setCopyRes(outCopy);
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Matching is exact and case sensitive, so .XML does not count as .xml.
	 */
	protected static boolean needsCopyRes(String[] inCopy, String dotExt) {
		for (int i = 0; i < inCopy.length; i++) {
			if (inCopy[i].equals(dotExt)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Runs at once in headless sessions or on the event thread; otherwise the work is posted
	 * without waiting for it.
	 */
	public void addRuntimeLibrariesToProject() {
		if ((GraphicsEnvironment.isHeadless()) || (SwingUtilities.isEventDispatchThread())) {
			doAddRuntimeLibrariesToProject();
		} else
			JbuUtil.invokeThreadNoWait(new Runnable() {
				public void run() {
					doAddRuntimeLibrariesToProject();
				}
			});
	}

	public boolean isInClassPathModifications() {
		return this.bInClassPathModifications;
	}

	/**
	 * bInClassPathModifications is raised for the duration and restored to its prior value, so a
	 * nested call does not clear an outer flag early.
	 */
	protected void doAddRuntimeLibrariesToProject() {
		Project jproject = getJProject();
		if (jproject != null) {
			boolean bOrigInClassPathModifications = this.bInClassPathModifications;
			try {
				this.bInClassPathModifications = true;

				addCompilerCopyExtensionsToProject();

				addRuntimeLibrariesToConfig(jproject);

				saveProjectSettings(getProjectNode());
			} finally {
				this.bInClassPathModifications = bOrigInClassPathModifications;
			}
		}
	}

	/**
	 * Adds the runtime libraries for the application plus, when the project belongs to a
	 * workspace, that workspace's connections library.
	 */
	private void addRuntimeLibrariesToConfig(Project proj) {
		JboApplication app = (JboApplication) this.object;
		ArrayList extralibs = ProjectConfigurer.getBC4JMTLibrariesList(app);

		Workspace ws = getProjectWorkspace(proj);
		if (ws != null) {
			setupAppConnectionsLibrary(ws, proj);
			extralibs.add(getAppConnectionLibraryName(ws));
		}
		JProjectLibraries pLibs = JProjectLibraries.getInstance(proj);
		Iterator i = extralibs.iterator();
		while (i.hasNext())
			pLibs.addLibrary((String) i.next());
	}

	/**
	 * A DAC project is one with JboProject true and a non-empty DacProject.
	 */
	public static boolean isDacProject(Project project) {
		if (project != null) {
			String projType = (String) project.getProperty("JboProject");
			if ((projType != null) && (projType.equals("true"))) {
				projType = (String) project.getProperty("DacProject");
				return (projType != null) && (projType.length() != 0);
			}
		}

		return false;
	}

	public static boolean isJboProject(Project project) {
		return isJboProject(project, null);
	}

	/**
	 * Opens the application as a side effect when the project is closed or its application is not
	 * registered. Returns true only for JboProject true with no DacProject value. An open failure
	 * is printed, handed to JboException.throwException, and gives false if that returns.
	 */
	public static boolean isJboProject(Project project, JboUIListener listener) {
		boolean bProjectOpen = project.isOpen();

		String projType = (String) project.getProperty("JboProject");
		if ((projType != null) && (projType.equals("true"))) {
			if ((!bProjectOpen) || (!isJboAppOpen(project))) {
				try {
					JboApplication app = doOpenProject(project, listener);
					if (app == null) {
						return false;
					}
				} catch (Exception ex) {
					ex.printStackTrace();

					JboException.throwException(null, null, ex);
					return false;
				}
			}

			projType = (String) project.getProperty("DacProject");
			return (projType == null) || (projType.length() == 0);
		}

		return false;
	}

	/**
	 * An open project answers from its properties; a closed one has its project file parsed
	 * directly, and a read error gives null.
	 */
	public static String getFastProjectProperty(Project project, String sName) {
		String sValue = null;
		if (project.isOpen()) {
			sValue = (String) project.getProperty(sName);
		} else {
			// read the property straight from the project file without opening the project
			URL url = project.getURL();
			HashStructureIO io = new HashStructureIO("http://xmlns.oracle.com/ide/project", "jpr:project");
			try {
				HashStructure hash = (HashStructure) io.load(url);
				sValue = hash.getString(sName);
			} catch (IOException e) {
				sValue = null;
			}
		}
		return sValue;
	}

	/**
	 * JboProject true means a business-components project unless DacProject is set; null or false
	 * means not one. Any other value is rewritten: JboProject becomes true if an application file
	 * exists on the source path and false otherwise, jbo.JpxName is set from that file and the
	 * default package, and warnings are logged. The return value then tells whether the file was
	 * found.
	 */
	public static boolean isJboProjectNoLoad(Project project) {
		boolean bJboApp = false;
		String projType = getFastProjectProperty(project, "JboProject");
		if ((projType != null) && (projType.equals("true"))) {
			projType = getFastProjectProperty(project, "DacProject");
			return (projType == null) || (projType.length() == 0);
		}
		if ((projType != null) && (!projType.equals("false"))) {
			URL jpxURL = getProjectPathJpx(project);
			bJboApp = jpxURL != null;
			String jprProperty = bJboApp ? "true" : "false";
			String jpxName = JboUtil.getObjectNameFromFileURL(null, jpxURL);
			String pkg = getPackageNameFromProject(project);
			String jpxFullName = (pkg.length() > 0 ? pkg + "." : "") + jpxName;
			setProjectProperty(project, "JboProject", jprProperty);
			setProjectProperty(project, "jbo.JpxName", jpxFullName);
			JbuUtil.DiagnosticMsg("Warning: Project property value for JboProject = " + projType);
			JbuUtil.DiagnosticMsg("Warning: Project property value incorrect, updating it to " + jprProperty);
			JbuUtil.DiagnosticMsg("Warning: Project = " + project.getURL().toString());
		}

		return bJboApp;
	}

	/**
	 * Returns the first matching file of the first source path entry that has one, or null.
	 */
	static URL getProjectPathJpx(Project project) {
		URLPath srcPath = PathsConfiguration.getInstance(project).getProjectSourcePath();
		Iterator it = srcPath.iterator();
		while (it.hasNext()) {
			URL dirURL = (URL) it.next();
			URL[] files =
					URLFileSystem.list(dirURL,
					                   new WildcardURLFilter("*" + JboFileUtil.DOTJPR_XML_SUFFIX, false));
			if ((files != null) && (files.length > 0)) {
				return files[0];
			}
		}
		return null;
	}

	/**
	 * True only for an open business-components project whose application instance is registered.
	 */
	static boolean isJboAppOpen(Project project) {
		if (project.isOpen()) {
			if (isJboProjectNoLoad(project)) {
				if (findApplicationInstanceNoLoad(project) == null)
					return false;
				return true;
			}
		}

		return false;
	}

	public static JboApplication openProject(Project project, JboUIListener listener) throws Exception {
		if (isJboProjectNoLoad(project)) {
			return doOpenProject(project, listener);
		}
		return null;
	}

	/**
	 * The shared properties are read right after opening, before any caller queries them.
	 */
	public static void checkProjectOpen(Project project) {
		if (!project.isOpen()) {
			try {
				project.open();

				project.getSharedPropertiesOnly();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}

	/**
	 * Gives a project with no source path the src/ directory beside its project file; the result
	 * is true in every case.
	 */
	protected static boolean confirmSourcePath(Project project) {
		PathsConfiguration config = PathsConfiguration.getInstance(project);
		URLPath src = config.getProjectSourcePath();

		if ((src == null) || (src.size() == 0)) {
			URL srcUrl = URLFactory.newDirURL(URLFileSystem
			                                               .getParent(project
			                                                                  .getURL()),
			                                 "src/");
			config.setProjectSourcePath(new URLPath(srcUrl));
		}
		return true;
	}

	/**
	 * A registered but closed instance is first removed from the registry. For a closed project
	 * the project is opened with activeOpeningProject set and the lookup repeated; if no open
	 * instance turns up, loadFromProject loads one. A registered instance neither loaded nor
	 * loading is loaded from XML. The UI listener is set only if none was set, and compiler copy
	 * extensions are ensured on any result.
	 */
	protected static JboApplication doOpenProject(Project project, JboUIListener listener) throws Exception {
		if (!confirmSourcePath(project)) {
			return null;
		}
		JboApplication app = findApplicationInstanceNoLoad(project);
		if ((app != null) && (app.isClosed())) {
			app.removeApplicationInstance();
			app = null;
		}

		if ((app == null) || (app.isClosed())) {
			if (!project.isOpen()) {
				try {
					// Cleared in the finally block, so it is non-null only while checkProjectOpen
					// runs.
					activeOpeningProject = project;

					checkProjectOpen(project);

					app = findApplicationInstanceNoLoad(project);
				} finally {
					activeOpeningProject = null;
				}
			}

			if ((app == null) || (app.isClosed())) {
				app = loadFromProject(project, listener);
			}
		} else if ((!app.isLoaded()) && (!app.isLoading())) {
			app.loadFromXMLFile();
		}
		if (app != null) {
			if ((listener != null) && (app.getUIListener() == null)) {
				app.setUIListener(listener);
			}
			((JdvApplication) app.getSysObject()).addCompilerCopyExtensionsToProject();
		}
		return app;
	}

	public static Project getActiveOpeningProject() {
		return activeOpeningProject;
	}

	/**
	 * Uses the project's default package when it is a valid full name, an invalid one giving null,
	 * and the application package when it is empty. If the result is empty, or a package of that
	 * name already exists on the source path, a new default name is generated.
	 */
	public static String getDefaultPackageName(JboApplication theApp) {
		Project jpr = (Project) theApp.getIdeProject();
		String pkgName = jpr != null ? JavaProject.getInstance(jpr).getDefaultPackage() : null;
		if ((pkgName == null) || (pkgName.length() == 0)) {
			pkgName = theApp.getPackageName();
		} else if (!JboNameUtil.isFullNameValid(pkgName)) {
			pkgName = null;
		}
		if ((pkgName == null) || (pkgName.length() == 0) ||
		    (JboPackage.isJboPackageExisting(theApp.getSourcePathURL(), pkgName))) {
			pkgName = JboPackage.newDefaultPackageName(theApp);
		}

		return pkgName;
	}

	/**
	 * Never null: a null project or unset default package gives an empty string.
	 */
	public static String getPackageNameFromProject(Project project) {
		String prop = project != null ? JavaProject.getInstance(project).getDefaultPackage() : null;
		return prop != null ? prop : "";
	}

	public void removeOldPackageNode() {
	}

	/**
	 * Only the first entry of the project source path counts.
	 */
	public static URL getSourcePathURL(Project project) {
		URLPath srcPath = PathsConfiguration.getInstance(project).getProjectSourcePath();
		return srcPath.getFirstEntry();
	}

	public static ArrayList getSourcePathURLs(Project project) {
		URLPath srcPath = PathsConfiguration.getInstance(project).getProjectSourcePath();
		ArrayList urls = new ArrayList();
		Iterator it = srcPath.iterator();
		while (it.hasNext()) {
			urls.add(it.next());
		}
		return urls;
	}

	/**
	 * True only when the EJB jar descriptor declares the EJB 1.1 DTD; no container or descriptor
	 * gives false.
	 */
	public static boolean isProjectEJB11(Project project) {
		EjbModuleContainer ejbModuleContainer = EjbAppManager.getEjbModuleContainer(project);
		if (ejbModuleContainer != null) {
			EjbJarNode ejbJarNode = ejbModuleContainer.getEjbJarNode();
			if (ejbJarNode != null) {
				return "http://java.sun.com/j2ee/dtds/ejb-jar_1_1.dtd".equals(ejbJarNode.getDescriptorVersion());
			}
		}
		return false;
	}

	public void jboNodeLoad() {
		if (this.object.getApplication().isDacProject()) {
			super.jboNodeLoad();
		}
	}

	public void loadXcfgNode() {
	}

	protected void removeXcfgNode() {
	}

	/**
	 * A top-level application whose XML file is not in a jar uses the inherited node creation.
	 * Nested or jar-based ones find or create the node for the XML URL directly and bind the
	 * application to it if still unbound. Without bJboNode the same node also becomes the XML
	 * node.
	 */
	public void createJboNode(boolean bNotModify, boolean bParent) {
		URL xmlURL = ((JboApplication) this.object).getXMLFileURL();

		JboApplication parentApp = ((JboApplication) this.object).getParentApp();
		if ((parentApp == null) && (!JtURL.isJarURL(xmlURL))) {
			super.createJboNode(bNotModify, bParent);
		} else if (xmlURL != null) {
			try {
				this.jboNode = NodeFactory.findOrCreate(xmlURL);
				if (((JdvJpxNode) this.jboNode).getJboObject() == null) {
					((JdvJpxNode) this.jboNode).setJboObject(getApplication());
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		if ((!bJboNode) && (super.mXMLNode == null))
			super.mXMLNode = ((Node) this.jboNode);
	}

	/**
	 * With bJboNode off and no XML node yet, the application node is created and doubles as the
	 * XML node.
	 */
	public void createXMLNode(boolean bNotModify) {
		if ((bJboNode) || (super.mXMLNode != null)) {
			super.createXMLNode(bNotModify);
		} else
			createJboNode(bNotModify, true);
	}

	/**
	 * A jpx node serves as both the business-components node and the XML node and is bound to this
	 * application.
	 */
	public void setJboNode(Object node) {
		if ((node instanceof JdvJpxNode)) {
			this.jboNode = ((Element) node);
			super.mXMLNode = ((Node) this.jboNode);
			((JdvJpxNode) this.jboNode).setJboObject(this.object);
		} else {
			super.setJboNode(node);
		}
	}

	/**
	 * The application node lives directly under its project.
	 */
	public Folder getJboNodeParent() {
		return getProjectNode();
	}

	public void preRenameNode() {
	}

	protected void doRenameXMLNode() {
		Folder xmlParent = getProjectNode();
		renameNode(super.mXMLNode, xmlParent, object.getXMLFileURL());
	}

	/**
	 * File removal is skipped when there is no node or the node has bDoDelete set.
	 */
	public void removeObjectFiles(boolean bFromDisk) {
		if ((this.jboNode != null) && (!((JdvJpxNode) this.jboNode).bDoDelete)) {
			super.removeObjectFiles(bFromDisk);
		}
	}

	/**
	 * When the node is being deleted with bDoDelete set, only the reference is dropped; in every
	 * other case the inherited removal runs.
	 */
	public void removeObjectNode() {
		if ((this.object == null) || (this.jboNode == null) || (!((JdvJpxNode) this.jboNode).bDoDelete) ||
		    (!((JdvJpxNode) this.jboNode).isBeingDeleted())) {
			super.removeObjectNode();
		} else {
			this.jboNode = null;
		}
	}

	/**
	 * After the inherited content, the bound project's URL is written with the application
	 * directory passed as the base URL.
	 */
	public void writeContents(DefWriter jos) throws DefPersistenceException {
		super.writeContents(jos);
		if (this.project != null) {
			SysIde.getInstance().writeURL(jos, JboApplication.PNAME_jprName, this.project.getURL(),
			                              this.object.getDirectoryURL());
		}
	}

	/**
	 * If the bound project differs from the stored project URL and no other application claims it,
	 * a unique name is chosen. If no project is bound and the node is not being deleted, the
	 * stored project is located and bound without renaming when unclaimed; inside a jar only an
	 * already known project node is used, none is created. Lookup failures are ignored.
	 */
	public void readContents(DefElement xDoc) {
		super.readContents(xDoc);

		URL jprURL = SysIde.getInstance().readURL(xDoc, JboApplication.PNAME_jprName, this.object.getDirectoryURL());

		if ((this.project != null) || ((super.mXMLNode != null) && (((JdvJpxNode) super.mXMLNode).isBeingDeleted()))) {
			if ((this.project != null) && (!this.project.getURL().equals(jprURL))) {
				JboApplication app = findApplicationInstanceNoLoadReally(this.project);
				if (app == null) {
					String testName = getUniqueApplicationName(this.project, "");
					setName(testName);
				}
			}
		} else if (jprURL != null) {
			try {
				Node jprNode = null;
				if (this.object.getDirectoryURL().toExternalForm().indexOf(".jar") < 0) {
					jprNode = NodeFactory.findOrCreate(jprURL);
				} else {
					jprNode = NodeFactory.find(jprURL);
				}
				if ((jprNode != null) && (JboUtil.isInstanceOf(jprNode, Project.class))) {
					JboApplication app = findApplicationInstanceNoLoadReally((Project) jprNode);
					if (app == null)
						setIdeProject((Project) jprNode, false);
				}
			} catch (Exception ex) {
			}
		}
	}

	/**
	 * Cloned applications do not follow EJB descriptor changes.
	 */
	public void loadDoneXML() {
		super.loadDoneXML();
		if (!this.object.isCloned()) {
			addEjbJarListener();
		}
	}

	protected void loadDoneCloseXMLNode() {
	}

	/**
	 * addEjbJarListener does nothing once a module container is recorded, so repeated saves attach
	 * only once.
	 */
	public void saveObject() {
		super.saveObject();

		addEjbJarListener();
	}

	public boolean isSourceControlled() {
		if (super.isSourceControlled()) {
			return true;
		}
		if (super.mXMLNode != null) {
			return JtURL.isSourceControlled(super.mXMLNode.getURL());
		}
		return false;
	}

	/**
	 * Asks for check-out only when the application is both source controlled and read-only;
	 * otherwise reports success.
	 */
	public boolean sourceControlCheckOut() {
		boolean bRet = true;

		if ((getObject().isSourceControlled()) &&
		    (getObject().isReadOnly())) {
			ArrayList list = new ArrayList();
			list.add(getXMLNode());

			bRet = sourceControlCheckOut(list);
		}

		return bRet;
	}

	public URL getOutputDirectoryURL() {
		Project jpr = getJProject();
		if (jpr != null) {
			return JavaProject.getInstance(getJProject()).getOutputDirectory();
		}
		return null;
	}

	public String getIanaEncoding() {
		return IdeUtil.getIdeIanaEncoding();
	}

	public String getEncoding() {
		return IdeUtil.getIdeEncoding();
	}

	/**
	 * The recorded container prevents attaching twice; errors reading the jar node are ignored.
	 */
	public void addEjbJarListener() {
		if ((this.project != null) && (this.ejbModuleContainer == null)) {
			this.ejbModuleContainer = EjbAppManager.getEjbModuleContainer(this.project);
			if (this.ejbModuleContainer != null) {
				EjbJarNode ejbJarNode = null;
				try {
					ejbJarNode = this.ejbModuleContainer.getEjbJarNode();
				} catch (Exception ex) {
				}
				if (ejbJarNode != null)
					ejbJarNode.attach(this);
			}
		}
	}

	/**
	 * Looks the container up afresh rather than using the recorded one, then clears the record so
	 * a later addEjbJarListener can attach again.
	 */
	public void removeEjbJarListener() {
		if (this.project != null) {
			EjbModuleContainer ejbModuleContainer = EjbAppManager.getEjbModuleContainer(this.project);
			if (ejbModuleContainer != null) {
				EjbJarNode ejbJarNode = ejbModuleContainer.getEjbJarNode();
				if (ejbJarNode != null)
					ejbJarNode.detach(this);
			}
			this.ejbModuleContainer = null;
		}
	}

	/**
	 * On a structure change the modify list carries the old bean at index 0 and the new one at
	 * index 1; entity and session beans go to their own name-sync helpers.
	 */
	public void update(Object observed, UpdateMessage change) {
		if (((observed instanceof EjbJarNode)) && (change.getMessageID() == UpdateMessage.STRUCTURE_CHANGED)) {
			List modObjs = change.getModifyObjects();
			if ((modObjs != null) && (modObjs.size() > 1)) {
				Ejb oldEjb = (Ejb) modObjs.get(0);
				Ejb newEjb = (Ejb) modObjs.get(1);
				if ((newEjb instanceof Entity))
					JdvEntity.checkUpdateBeanNames((JboApplication) this.object, (EjbJarNode) observed, newEjb, oldEjb);
				else if ((newEjb instanceof Session))
					JdvEJBPlatform.checkUpdateBeanNames((JboApplication) this.object, newEjb, oldEjb);
			}
		}
	}

	/**
	 * Before a session bean is renamed, the platform helper checks the old bean; other messages
	 * and bean types pass through.
	 */
	public void vetoableUpdate(Object observed, UpdateMessage change) throws ChangeVetoException {
		if ((observed instanceof EjbJarNode)) {
			List modObjs = change.getModifyObjects();
			if ((modObjs != null) && (modObjs.size() > 1)) {
				Ejb ejb = (Ejb) modObjs.get(0);
				if ((change.getMessageID() == UpdateMessage.CAN_RENAME_CHILD) && ((ejb instanceof Session)))
					JdvEJBPlatform.checkRenamableBeanNames((JboApplication) this.object, ejb);
			}
		}
	}

	/**
	 * Returns a registered package if present. Otherwise each source path entry is tried in order:
	 * the package directory must exist, on Windows a registered package differing only in case is
	 * returned, and the directory must hold business-components XML files. The first qualifying
	 * directory gets a new package built from a file URL inside it, which is then checked for
	 * load. Null when no project is bound or no directory qualifies.
	 */
	public JboPackage checkForDynamicPackage(String packageName) {
		JboApplication app = (JboApplication) this.object;
		JboPackage pkg = app.findPackageByName(packageName, false, false);
		if (pkg != null) {
			return pkg;
		}
		if (this.project == null) {
			return null;
		}
		URLPath srcPath = PathsConfiguration.getInstance(this.project).getProjectSourcePath();
		Iterator it = srcPath.iterator();
		// For com.x.model this gives com/x/model, using the platform's separator.
		String pkgSubDir = packageName.replace('.', File.separatorChar);
		while (it.hasNext()) {
			URL dirURL = (URL) it.next();
			URL pkgURL = JboFileUtil.createFileURL(dirURL, pkgSubDir);
			pkgURL = JtURL.ensureDirURL(pkgURL);
			if (!SysIde.getInstance().fileExists(pkgURL)) {
				continue;
			}
			if (JboUtil.isWindows()) {
				// file names are case insensitive here, so match package names the same way
				ArrayList children = ((JboApplication) this.object).getObjectsListInternal();
				for (int i = 0; i < children.size(); i++) {
					JboPackage pkg2 = (JboPackage) children.get(i);
					if (pkg2.getPackageName().toLowerCase().equals(packageName.toLowerCase())) {
						return pkg2;
					}
				}
			}
			if (!hasDirectoryJboFiles(getApplication(), pkgURL)) {
				continue;
			}
			// A placeholder file name inside the directory; only its location feeds
			// createPackageFromURLInfo.
			URL testURL = JboFileUtil.createFileURL(pkgURL, "test");
			pkg = createPackageFromURLInfo(app, testURL);
			break;
		}

		if (pkg != null) {
			pkg.checkForLoad();
		}
		return pkg;
	}

	/**
	 * info[0] is the source path root and info[1] the package name derived from url. The package
	 * is added to the application, given its own source path only when that root differs from the
	 * application's, and the application is saved so the package is recorded, while the package
	 * stays marked unloaded. Returns null when the URL yields no info.
	 */
	public static JboPackage createPackageFromURLInfo(JboApplication app, URL url) {
		Object[] info = JboUtil.getFileURLObjectInfo(app, url, false);
		if (info != null) {
			JboPackage pkg = new JboPackage();
			pkg.setPackageNameInternal((String) info[1]);

			pkg.setName((String) info[1]);
			app.addChild(pkg);
			if (!((URL) info[0]).toString().equals(app.getSourcePathURL().toString())) {
				pkg.setSourcePathURL((URL) info[0]);
			}

			pkg.setLoaded(false);
			try {
				app.doSaveObject();
			} catch (Exception ex) {
				ex.printStackTrace();
			}

			pkg.setLoaded(false);

			return pkg;
		}
		return null;
	}

	public static boolean hasDirectoryJboFiles(JboApplication app, URL dirURL) {
		ArrayList files = getPackageObjectXMLs(app, (Project) app
		                                                                          .getIdeProject(), dirURL, true);

		return (files != null) && (files.size() > 0);
	}

	/**
	 * Any failure while reading the type counts as not a business-components file.
	 */
	protected static boolean isJboXMLFile(URL url) {
		try {
			String type = JboUtil.getObjectTypeFromXML(url);
			return type != null;
		} catch (Throwable ex) {
		}
		return false;
	}

	/**
	 * A jar source path that is not already on the project path is added to the primary import
	 * library.
	 */
	public void checkMultiLevelImportClasspath(JboApplication testApp) {
		URL testURL = testApp.getSourcePathURL();
		boolean bJarURL = JarUtil.isJarURL(testURL);
		String suffix = JtURL.getURLSuffix(testURL);
		if ((bJarURL) || (suffix.equals("jar"))) {
			URL realJarURL = JboFileUtil.getRealJarURL(testURL);
			Project jpr = (Project) getApplication().getIdeProject();
			URL pathURL = JboUtil.getPathEntryFromFileURL(getApplication(), jpr, realJarURL, true);
			if (pathURL == null)
				setupCustomProjectLibrary(jpr, IMPORT_LIB_NAME, realJarURL);
		}
	}

	/**
	 * Class-wide switch: when true, node URL, owner package and XML node creation use the
	 * inherited package behaviour instead of treating the application XML file as the node.
	 */
	public static boolean bJboNode = false;

	public static String IMPORT_LIB_NAME = LibraryUtils.LIB_NAME;
	public static String IMPORT_LIB_NAME_SECONDARY = "ADF Library Dependencies";
	/**
	 * The bound IDE project; null until setIdeProject or getIdeProject binds one.
	 */
	protected Project project = null;

	/**
	 * Nesting depth of disableNodeUpdates calls; queued updates flow only at zero or below.
	 */
	protected int disableUpdateCounter = 0;
	protected boolean bUpdateInProgress = false;
	/**
	 * Queued child additions and removals as container and node pairs, flushed by
	 * doEnableNodeUpdates.
	 */
	protected ArrayList updateList = new ArrayList(10);
	protected ArrayList updateRemoveList = new ArrayList(10);
	/**
	 * Non-null once attached to the EJB jar node; addEjbJarListener checks it to avoid attaching
	 * twice.
	 */
	protected EjbModuleContainer ejbModuleContainer = null;
	protected boolean bInClassPathModifications = false;
	/**
	 * Shared across instances and set only while doOpenProject opens a closed project.
	 */
	protected static Project activeOpeningProject = null;

	protected void addProjectDependencyListener() {
	}

	protected void removeProjectDependencyListener() {
	}

	protected void projectDependencyChangeEvent() {
		DependencyConfiguration.getInstance(this.project);
	}

	/**
	 * Walks every dependency of the bound project so that applications of depended-on projects get
	 * imported.
	 */
	public void checkProjectDependencyListForImports() {
		if (this.project != null) {
			DependencyConfiguration depCon = DependencyConfiguration.getInstance(this.project);
			if (depCon != null) {
				List deps = depCon.getDependencyList();
				for (int i = 0; i < deps.size(); i++) {
					Dependable dep = (Dependable) deps.get(i);
					checkProjectDependable(dep);
				}
			}
		}
	}

	/**
	 * For a dependency on a business-components project, its application is found, opening the
	 * project if needed, and imported as a jar application flagged as coming from a project
	 * dependency unless already imported under its full name. Dependencies of project sources are
	 * checked recursively; other sources are not descended into.
	 */
	protected void checkProjectDependable(Dependable dep) {
		Object depSource = dep.getSource();
		dep.getSourceOwner();
		boolean bJprSource = depSource instanceof Project;
		Project jpr = bJprSource ? (Project) depSource : null;
		if (jpr != null) {
			boolean bJboApp = isJboProjectNoLoad(jpr);
			if (bJboApp) {
				JboApplication testApp = findApplicationInstance(jpr);
				if (testApp == null) {
					checkProjectOpen(jpr);
					testApp = findApplicationInstance(jpr);
				}
				if (testApp != null) {
					JboApplication app = getApplication();
					JboApplication importedApp = app.getImportedApp(testApp.getFullName());
					if (importedApp == null) {
						JboApplication jarApp =
								PKJarPanel.createJarApp(app, testApp.getXMLFileURL(), testApp.getSourcePathURL(),
								                        false, true);
						jarApp.setImportFromProjectDependency(true);
					}
				}
			}
			Iterator it = dep.getDependencies();
			while (it.hasNext()) {
				Dependable dep2 = (Dependable) it.next();
				checkProjectDependable(dep2);
			}
		}
	}

	public void checkProjectDependencyChange() {
	}

	/**
	 * The library name is the workspace file's base name followed by " Connections".
	 */
	protected static String getAppConnectionLibraryName(Workspace ws) {
		String wsName = JboUtil.getObjectNameFromFileURL(null, ws.getURL());
		return wsName + " Connections";
	}

	protected static boolean setupAppConnectionsLibrary(Workspace ws, Project jpr) {
		return false;
	}

	/**
	 * Promoting adds the jar to the primary library when it is found in the secondary one;
	 * demoting removes it from the primary library and adds it to the secondary one. Any other
	 * library, or none, is left alone.
	 */
	public void adfLibraryRefactor(JboApplication testApp, boolean bPromote) {
		URL xmlURL = testApp.getXMLFileURL();
		URL srcPathURL = testApp.getSourcePathURL();

		SysIde.getInstance().isJarURL(xmlURL);
		SysIde.getInstance().isJarURL(srcPathURL);

		Project jpr = (Project) testApp.getIdeProject();
		JLibrary lib = LibraryUtils.getFirstProjectLibraryWithJar(srcPathURL, jpr, new URL[1], true);

		if (lib != null) {
			String libName = lib.getName();
			if ((bPromote) && (libName.equals(IMPORT_LIB_NAME_SECONDARY))) {
				setupCustomProjectLibrary(jpr, IMPORT_LIB_NAME, srcPathURL);
			} else if ((!bPromote) && (libName.equals(IMPORT_LIB_NAME))) {
				setupCustomProjectLibrary(jpr, IMPORT_LIB_NAME, srcPathURL, false);

				setupCustomProjectLibrary(jpr, IMPORT_LIB_NAME_SECONDARY, srcPathURL, true);
			}
		}
	}

	public static boolean setupCustomProjectLibrary(Project jpr, String libraryName, URL newClassPathURL) {
		return setupCustomProjectLibrary(jpr, libraryName, newClassPathURL, true);
	}

	/**
	 * Without an active workspace nothing is done and true is returned. The importing flag is
	 * raised for the duration and set back to false in the finally block, and the project's
	 * loading cache is reset first. Libraries other than the primary import library are only ever
	 * added, through a direct classpath edit; the primary one is added or removed by a project
	 * command. Any failure is printed and reported as true.
	 */
	protected static boolean setupCustomProjectLibrary(Project jpr, String libraryName, URL newClassPathURL,
	                                                   boolean bAdd) {
		Workspace wksp = Ide.getActiveWorkspace();
		if (wksp == null) {
			return true;
		}
		JdxMenuManager.isImporting();
		try {
			JdxMenuManager.setImporting(true);

			try {
				JboApplication app = findApplicationInstance(jpr);
				if (app != null) {
					app.resetLoadingCache();
				}

				if (!libraryName.equals(IMPORT_LIB_NAME)) {
					if (bAdd) {
						oldSetupCustomProjectLibrary(jpr, libraryName, newClassPathURL);
					}
					return true;
				}
				Context ctx = new Context(wksp, jpr);
				boolean projectCommand =
						JDevJarUtils.projectCommand(ctx, newClassPathURL, bAdd, null, true, true);

				return projectCommand;
			} catch (Throwable ex) {
				ex.printStackTrace();
			}
			return true;
		} finally {
			JdxMenuManager.setImporting(false);
		}
	}

	/**
	 * Resolves the library by name, creating it deployed by default if absent, appends the real
	 * jar URL to its classpath and adds it to the project, saving settings only if that changed
	 * anything. The result is true in every case.
	 */
	protected static boolean oldSetupCustomProjectLibrary(Project jpr, String libraryName, URL newClassPathURL) {
		JProjectLibraries projLibs = JProjectLibraries.getInstance(jpr);
		JLibrary lib = projLibs.resolveLibrary(libraryName);
		if (lib == null) {
			JProjectLibraryList libList = projLibs.getProjectLibraryList();
			lib = libList.addLibrary(libraryName);

			lib.setDeployedByDefault(Boolean.valueOf(true));
		}
		try {
			URLPath urlPath = new URLPath(lib.getClassPath());

			URL realJarURL = JboFileUtil.getRealJarURL(newClassPathURL);
			urlPath.add(realJarURL);
			lib.setClassPath(urlPath);
		} catch (Throwable ex) {
			ex.printStackTrace();
		}

		addLibraryToProject(jpr, libraryName);

		return true;
	}
}
