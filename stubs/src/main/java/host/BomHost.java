// Example of a program that hosts the headless design-time environment (BckIde): it opens the project file named on the command line and shows the Business Components Manager window on it.
package host;

import java.io.File;
import java.net.URL;

import javax.swing.JFrame;

import oracle.jbo.dt.kava.BckIde;
import oracle.jbo.dt.kava.ui.BcuBomFrame;
import oracle.jbo.dt.kava.ui.BcuMenuManager;
import oracle.jbo.dt.kava.ui.BcuProject;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.ui.main.DtuUtil;

public class BomHost
{
    /** Arguments: PROJECT.jpx. The project's folder is its source path and output folder. */
    public static void main(String[] args) throws Exception
    {
        System.setProperty("jbo.kava", "true");
        BckIde ide = new BckIde();
        File jpx = new File(args[0]).getAbsoluteFile();
        String name = jpx.getName().substring(0, jpx.getName().length() - JboFileUtil.DOTJPR_XML_SUFFIX.length());
        ide.createJdevProject(new File(jpx.getParent(), name + ".jpr").getPath(), jpx.getParent(),
                              System.getProperty("java.class.path"), jpx.getParent());
        URL dirURL = JboFileUtil.createFileURL(jpx.getParent());
        JboApplication app = new JboApplication(new BcuProject(JboFileUtil.createFileURL(jpx.getPath()), dirURL, dirURL, dirURL));
        DtuUtil.addJboAppUIListener(app);
        app.setName(name);
        app.loadFromXMLFile();
        BcuBomFrame frame = new BcuBomFrame(app);
        new BcuMenuManager(frame, app);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setVisible(true);
    }
}
