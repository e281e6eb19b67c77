package oracle.jbo.dt.kava;

import oracle.ide.AddinManager;
import oracle.ide.Ide;
import oracle.ide.IdeArgs;
import oracle.ide.util.AddinPolicyUtils;
import oracle.ideimpl.MinimalIdeCore;
import oracle.ideimpl.extension.AddinManagerImpl;
import oracle.jbo.common.Diagnostic;

/*  static class used to initialize the IDE without a UI
 */
public class InitIDEStandalone {

    // global var to store whether the IDE has been initialized yet
    protected static boolean ideInit = false;

    /**
     * Runs the startup only once per JVM, guarded by ideInit, which is not synchronized. The flag
     * is set only after every step succeeds, so a failed attempt is retried on the next call. Any
     * Throwable is rethrown as a RuntimeException carrying only its message.
     */
    public static void initIde() {
        try {
            if (!ideInit) {
                //
                // Allow the core to initialize
                //
                initBasicAddins();

                //
                // Set up our IDE configuration and environment
                //
                IdeArgs ideArgs = new IdeArgs();
                // Headless startup, with no UI created.
                ideArgs.setCreateUI(false);
                // These properties are set before Ide.startup so that startup sees them.
                System.setProperty("daf.enabledaf", "false");
                // Set the path that Ide will search
                System.setProperty("ide.extension.search.path",
                                   "jdev/extensions");
                System.setProperty("oracle.ide.performance.PerformanceTracker",
                                   "-");

                // The mere presence of this property, whatever its value, selects loading all
                // extensions.
                if (System.getProperty("oracle.jbo.kava.useolddtloader") !=
                    null) {

                    // OLD extension load mechanism... all extensions
                    System.out.println(">>> Using OLD DT loader... " +
                        "loading all extensions.");

                    Ide.startup(new MinimalIdeCore(ideArgs));

                } else {

                    // NEW mechanism... trimming down # of extensions
                    System.out.println(">>> Using NEW DT loader... " +
                        "limiting # of extensions loaded.");

                    // Restricts startup to these three extensions.
                    System.setProperty("ide.extensions",
                                       "oracle.adfm," +
                                       "oracle.resourcebundle.xliff," +
                                       "oracle.jdeveloper.resourcebundle.props");
                    Ide.startup(new MinimalIdeCore(ideArgs));
                }

                // Called after startup so the core's add-in policy exists.
                AddinPolicyUtils.setWarnWhenCreatingThreads(false);

                //
                //  Core is now initialized, we manually init other Addins
                //  we depend on here
                //
                initResourceBundleAddin();

                // Set last so that a partial failure does not mark the IDE as initialized.
                ideInit = true;
            }
        } catch (Throwable e) {
            Diagnostic.println("Warning: failed to initialize the IDE");
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }


    public static void initBasicAddins() {
        // Nothing to initialize before the core starts up
    }


    /**
     * Assumes the add-in manager is the AddinManagerImpl implementation. The registration must
     * follow Ide.startup.
     */
    private static void initResourceBundleAddin() {
        AddinManagerImpl mgr =
            (AddinManagerImpl) AddinManager.getAddinManager();
        mgr.registerAddin("oracle.jdevimpl.resourcebundle.XliffAddin");
    }
}
