/*
 * Warning-level validation exception for an application with a list of imported applications. Its
 * message joins the base text, each imported app's full name on its own line, and an optional
 * secondary message. addStatusLogMessage logs each imported app as a separate entry tied to that
 * app and to the owning application's XML file, deferring to the superclass when the list is
 * empty.
 */
package oracle.jbo.dt.objects;

import java.util.ArrayList;

import oracle.jbo.dt.system.SysIde;

public class JboValidateImportAppsException extends JboValidateObjectException {

    ArrayList impApps = new ArrayList();
    String message = "";
    String secondaryMessage = "";
    JboApplication theApp = null;

    public JboValidateImportAppsException(JboApplication app, String s) {
        // Always flagged as a warning through the three-argument super constructor.
        super(app, s, true);
        this.theApp = app;
        message = s;
    }

    protected void addImportedApp(JboApplication app) {
        impApps.add(app);
    }

    /**
     * E.g. message "Missing:" with apps A and B gives "Missing:\nA\nB".
     */
    public String   getMessage()
    {
        String retVal = message;
        JboApplication app;

        for(int i=0; i<impApps.size(); i++)
        {
            app = (JboApplication)impApps.get(i);
            retVal += "\n" + app.getFullName();
        }

        if (secondaryMessage != null && secondaryMessage.length()>0) 
        {
            retVal += "\n\n" + secondaryMessage;
        }

        return retVal;
    }

    public void addStatusLogMessage() {
        JboApplication app;

        if(impApps.size() > 0)
        {// build each string to show the error plus missing imports
            SysIde.getInstance().addStatusLogMessage(message, false);
            for(int i=0; i<impApps.size(); i++)
            {
                app = (JboApplication)impApps.get(i);
                // Each entry carries the imported app and the owning application's XML file URL.
                SysIde.getInstance().addStatusLogMessage("    "+ Res.getString(Res.IMPORT_), app.getFullName(), theApp.getXMLFileURL(), app );
            }
            if (secondaryMessage.length() > 0)
            {
               SysIde.getInstance().addStatusLogMessage(secondaryMessage, false);
            }
        }
        else super.addStatusLogMessage();
    }

}
