package oracle.jbo.dt.jdevx.ui.editors.common;

import oracle.jbo.dt.objects.JboBaseObject;

/**
 * Thread to validate the object
 */
class JeoValidateThread extends Thread {
    // The editor object
    protected JboBaseObject mObject = null;
    
    /**
     * Holds the object for validateObject. A null object makes run do nothing.
     */
    public JeoValidateThread(JboBaseObject o) {
        mObject = o;
        setName("EditorValidation");
    }

    public void run() {
        // Validate object in thread
        if (mObject != null) {
            JeoPagedEditor.validateObject(mObject);
        }
    }
}
