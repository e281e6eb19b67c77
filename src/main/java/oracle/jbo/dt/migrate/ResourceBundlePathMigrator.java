/*
 * Finds resource bundle files that a BC4J project keeps under adfmsrc and folds them into the
 * matching files under src. `initResourceBundlePathMigrator` registers an instance as a helper of
 * the project migrator. For each pending BC4J project, `isMigrationNeeded` queries the project's
 * Java content index for .xlf and .properties files and fills `nodesNeedToMigrate` with the ones
 * that need work. `migrate(Project)` then reads that shared list, so the check must run before it.
 * An adfmsrc bundle with no src twin on disk just has its node URL repointed to src. Otherwise the
 * adfmsrc keys are merged into the src bundle and the adfmsrc bundle is deleted.
 */
package oracle.jbo.dt.migrate;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.MissingResourceException;
import java.util.Set;

import javax.ide.log.LogManager;

import oracle.ide.index.Index;
import oracle.ide.index.IndexManager;
import oracle.ide.index.QueryCriteria;
import oracle.ide.migration.MigrationInfo;
import oracle.ide.migration.NodeMigrator;
import oracle.ide.migration.NodeMigratorHelper;
import oracle.ide.model.ContentSet;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.ProjectMigrator;
import oracle.ide.panels.TraversableContext;
import oracle.ide.resourcebundle.NodeResourceBundle;
import oracle.javatools.resourcebundle.ResourceBundleManager;
import oracle.javatools.resourcebundle.ResourceBundleWrapper;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.system.SysIde;
import oracle.jdeveloper.model.PathsConfiguration;

public class ResourceBundlePathMigrator extends NodeMigratorHelper  {
    private Project mProj = null;
    private ArrayList<Node> nodes = null;
    /**
     * Cleared and refilled by each `isMigrationNeeded` call and read by `migrate(Project)`, so it
     * only ever holds the nodes of the project most recently checked.
     */
    private ArrayList<Node> nodesNeedToMigrate = new ArrayList<Node>(2);
    /**
     * Both criteria select index entries by file extension only; their keys are filled in by the
     * static block below.
     */
    private static final QueryCriteria XLIFF_RESOURCE_BUNDLE_CRITERIA = new QueryCriteria();
    private static final QueryCriteria PROPERTIES_RESOURCE_BUNDLE_CRITERIA = new QueryCriteria();

    static {
        XLIFF_RESOURCE_BUNDLE_CRITERIA.put("file.extension",".xlf");
        PROPERTIES_RESOURCE_BUNDLE_CRITERIA.put("file.extension",".properties");
    }
    public ResourceBundlePathMigrator() {
        super();
    }
    
    @Override
    public String getNodeMigratorHelperVersion() {
        // Appends .5 to the base helper version.
        return super.getNodeMigratorHelperVersion()+".5";
    }

    /**
     * If no project migrator is registered under `ProjectMigrator.MIGRATOR_NAME`, the new helper
     * is dropped and nothing is registered.
     */
    public static void initResourceBundlePathMigrator() {
        ResourceBundlePathMigrator mig = new ResourceBundlePathMigrator();
        NodeMigrator jprMigrator = NodeMigrator.getNodeMigrator(ProjectMigrator.MIGRATOR_NAME);
        if (jprMigrator != null) {
            jprMigrator.addHelper(mig);
        }        
    }

    /**
     * `mProj` set here is overwritten by every `isMigrationNeeded` call.
     */
    public ResourceBundlePathMigrator(Project project) {
        mProj = project;
    }
    
    /**
     * Returns true when at least one bundle file either has "adfmsrc" in its URL or sits under
     * /src/ with an existing file at the same path under /adfmsrc/. For example,
     * .../src/model/Bundle.properties is kept if .../adfmsrc/model/Bundle.properties exists on
     * disk.
     */
    private boolean isMigrationNeeded(Project project) {
        mProj = project;
        if (mProj == null) {
            return false;
        }
        boolean jboProject = JdvApplication.isJboProjectNoLoad(mProj);
        if (!jboProject) {
            return false;
        }
        
        nodes = getNodes(mProj);
        nodesNeedToMigrate.clear();
        for (Node n: nodes) {
            String nodeUrl = n.getURL().toString();
            // This test is looser than the "/adfmsrc/" test in `migrate(Project)`, so any URL that
            // merely contains the text "adfmsrc" is also collected here.
            if (nodeUrl.contains("adfmsrc")) {
                nodesNeedToMigrate.add(n);
            }
            if (nodeUrl != null && nodeUrl.contains("/src/")) {
                // `getPath()` drops the scheme, so the replaced string is a file system path that
                // `File` can check directly.
                String newUrl = n.getURL().getPath().replace("/src/","/adfmsrc/");
                File file = new File(newUrl);
                if (file.exists()) {
                    nodesNeedToMigrate.add(n);
                }
            }
        }
        if ((nodesNeedToMigrate != null) && (nodesNeedToMigrate.size() > 0)) {
            return true;
        }
        return false;
    }
    /**
     * Perform the migration for every pending BC4J project.
     * @param infos Migration infos of the nodes to migrate
     * @param context Traversable context of the migration
     */
    public void migrate(MigrationInfo[] infos, TraversableContext context) {
        
       // Only infos still marked pending whose node is a BC4J project are handled; every other
       // info is left untouched.
       for (int i = 0; i < infos.length; i++) {
            if (infos[i].getMigrationStatus() == MigrationInfo.MIGRATION_PENDING) {
                Node node = infos[i].getNode();
                if (node instanceof Project) {
                    Project project = (Project)node;
                    boolean bJboApp = JdvApplication.isJboProjectNoLoad(project);
                    if (bJboApp) {
                        project.getSharedPropertiesOnly();
                        // `isMigrationNeeded` refills `nodesNeedToMigrate` for this project, and
                        // `migrate(project)` works only from that list, not from its argument.
                        if (isMigrationNeeded(project)){
                            migrate(project);
                        }
                    }
                }
            }      
        }
    }

    public void migrate(Project project){
        if (nodesNeedToMigrate != null && nodesNeedToMigrate.size() > 0) {
            for (Node n : nodesNeedToMigrate) {
                String nodeUrl = n.getURL().toString();
                // Example: .../adfmsrc/model/Res.xlf maps to .../src/model/Res.xlf. If that file
                // exists the two bundles are merged; if not, the node is simply repointed at the
                // src URL.
                if (nodeUrl != null && nodeUrl.contains("/adfmsrc/")){
                    try {
                        String path = nodeUrl.replace("/adfmsrc/", "/src/");
                        URL newUrl = new URL(path);
                        File file = new File(newUrl.getPath());
                        if (file.exists()) {
                            moveFromAdfmsrcToSrc(n);
                        } else {
                            n.setURL(newUrl);

                            //No src version exists, so rather than merging, the whole resource bundle file
                            //is moved from adfmsrc to src.
                        }
                    } catch (Exception ex) {
                        // A bad derived URL or any other failure is logged, and the loop goes on
                        // with the next node.
                        LogManager.getLogManager().getMsgPage().log(ex);
                    }                    
                } else {
                  // Nodes without "/adfmsrc/" in their URL, normally the src copies, go straight
                  // to the merge, which derives the adfmsrc path itself.
                  moveFromAdfmsrcToSrc(n);
                }

            }
        }
    }

    private void moveFromAdfmsrcToSrc(Node n) {
//          This is to search ResourceBundle files from .adfmsrc and to merge their entries
//          into the corresponding ResourceBundle file under the src.
//          The ResourceBundle files under .adfmsrc and src may address different resource bundle reference from its own packages
//          if they represent different ResourceBundleDefinition.  
//
        NodeResourceBundle srcResourceBundle = null;
        NodeResourceBundle adfmsrcResourceBundle = null;
        
        try {
            // The branch decides which bundle is opened from the node's own URL and which from the
            // swapped path. Both branches end with the same pair of src and adfmsrc bundles.
            if (!n.getURL().toString().contains("/adfmsrc/")){
                // The src version may exist
                Object srcNode = SysIde.getInstance().getResUtil().createNodeResourceBundle(n.getURL());
                if(srcNode != null && (srcNode instanceof NodeResourceBundle)) {
                    srcResourceBundle = (NodeResourceBundle)srcNode;
                }
                String adfmPath = n.getURL().toString().replace("/src/", "/adfmsrc/");
                URL adfmUrl = new URL(adfmPath);
                Object adfmsrcNode = SysIde.getInstance().getResUtil().createNodeResourceBundle(adfmUrl);
                if(adfmsrcNode != null && (adfmsrcNode instanceof NodeResourceBundle)) {
                    adfmsrcResourceBundle = (NodeResourceBundle)adfmsrcNode;
                }
            } else {
                // THe adfmsrc version exist and we need to search if the corresponding src version exist
                Object adfmsrcNode = SysIde.getInstance().getResUtil().createNodeResourceBundle(n.getURL());
                if(adfmsrcNode != null && (adfmsrcNode instanceof NodeResourceBundle)) {
                    adfmsrcResourceBundle = (NodeResourceBundle)adfmsrcNode;
                }
                String srcPath = n.getURL().toString().replace("/adfmsrc/", "/src/");
                URL srcUrl= new URL(srcPath);
                Object srcNode = SysIde.getInstance().getResUtil().createNodeResourceBundle(srcUrl);
                if(srcNode != null &&(srcNode instanceof NodeResourceBundle)) {
                    srcResourceBundle = (NodeResourceBundle)srcNode;
                }
            }
            // If either bundle cannot be opened as a `NodeResourceBundle`, neither file is
            // changed.
            if (srcResourceBundle != null && adfmsrcResourceBundle != null) {
                Set<String> adfmKeySet = adfmsrcResourceBundle.keySet();
                Set<String> srcKeySet = srcResourceBundle.keySet();
                for(Iterator iter = adfmKeySet.iterator(); iter.hasNext();){
                    String key = (String)iter.next();
                    String value = null;
                    try {
                        value = adfmsrcResourceBundle.getString(key);
                    } catch (MissingResourceException mrex) {
                        //Insert a blank space for the value if it is missing.
                    }    
                    // Entries already in src win. Only adfmsrc keys absent from src are copied,
                    // and a value that cannot be read is stored as a single space.
                    if (!srcKeySet.contains(key)) {
                        if (value == null) {
                            value = " ";
                        }
                        ((ResourceBundleWrapper)srcResourceBundle).addEntryNoDialog(key, value, null);
                    }
                }
                try {
                    // The adfmsrc bundle is deleted only after the merge loop has run. Exceptions
                    // from deleting or closing are swallowed, so a failed delete leaves both files
                    // in place without any log entry.
                    ResourceBundleManager.getResourceBundleManager().deleteBundle(adfmsrcResourceBundle);
                    srcResourceBundle.close();
                } catch (Exception e){
                    
                }
            }
            
        } catch (Exception ex){
            // Failures while opening bundles or building URLs are logged, and the node is skipped.
            LogManager.getLogManager().getMsgPage().log(ex);
        }

    }

    /**
     * Collects .xlf results first and .properties results second from the project's Java content
     * index. The index is locked for both queries, and it is unlocked and released in `finally`
     * even when a query fails. On error the failure is logged and whatever nodes were built so far
     * are returned.
     */
    public ArrayList<Node> getNodes(Project project) {
        ContentSet content = PathsConfiguration.getInstance(project).getJavaContentSet();
        Index index = IndexManager.getIndexManager().getIndex(project, content);
        ArrayList<Node> nodes = new ArrayList<Node>(2);
        try  { 
            ArrayList<URL> urls = new ArrayList<URL>(1);
            index.lock();
            URL[] results = null;
            results = index.blockingQuery(XLIFF_RESOURCE_BUNDLE_CRITERIA);
            if (results != null) {
                urls.addAll(Arrays.asList(results));
            }
            results = index.blockingQuery(PROPERTIES_RESOURCE_BUNDLE_CRITERIA);
            if (results != null) {
                urls.addAll(Arrays.asList(results));
            }
            for (URL url : urls) {
                // Each matching URL is turned into an IDE node, reusing an existing node when
                // `findOrCreate` finds one.
                Node node = NodeFactory.findOrCreate(url);
                nodes.add(node);
            }                    
        } catch (Exception ex) {
            LogManager.getLogManager().getMsgPage().log(ex);
        } finally {
            index.unlock();
            index.release();
        }
        
        return nodes;
    }
}
