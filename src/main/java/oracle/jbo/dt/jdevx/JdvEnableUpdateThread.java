/*
 * Stores an application and an auto-expand flag, so a thread can later call doEnableNodeUpdates
 * with that flag.
 */
package oracle.jbo.dt.jdevx;

/**
 *  A thread wrapper for enabling node updates
 */
class JdvEnableUpdateThread implements Runnable {

    JdvApplication jdvApp;
    boolean bAutoExpand;

    public JdvEnableUpdateThread(JdvApplication jdvApp, boolean bAutoExpand) {
        this.jdvApp = jdvApp;
        this.bAutoExpand = bAutoExpand;
    }

    public void run() {
        jdvApp.doEnableNodeUpdates(bAutoExpand);
    }
}
