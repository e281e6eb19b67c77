/*
 * Gives shared access to a StrutsConfigDbUtils implementation that is loaded by class name through
 * JBOClass and created on first use. It also tests whether a project is a Struts project. A
 * project passes only when its library list names the Struts runtime library, ignoring case, and
 * the loaded implementation also confirms it.
 */
package oracle.adfdtinternal.model.ide.struts;

import oracle.ide.model.Project;
import oracle.jbo.common.JBOClass;
import oracle.jdeveloper.model.JProjectLibraries;

/**
 * Utils class
 *
 * Utils handle apis related to struts project
 *
 */
public class Utils
{
    public static final String STRUTS_LIB = "Struts Runtime";
    private static final String StrutsConfigUtilsImpl = "oracle.adfdt.controller.struts.ui.db.StrutsConfigDbUtilsImpl";
    private static StrutsConfigDbUtils struts;

    public static final StrutsConfigDbUtils getStrutsConfigUtils()
    {
        if (struts == null)
        {
            try
            {
                Class cls = JBOClass.forName(StrutsConfigUtilsImpl);
                struts = (StrutsConfigDbUtils)cls.newInstance();
            }
            catch (Exception ex)
            {
                // Any reflection failure is rethrown unchecked and struts stays null, so a later
                // call tries the load again.
                throw new RuntimeException(ex);
            }
        }
        return struts;
    }

    public static final boolean isStrutsProject(Project project)
    {
        // Only the library check runs for projects that lack the runtime library, so the
        // implementation class is never loaded for them.
        JProjectLibraries libs = JProjectLibraries.getInstance(project);
        String[] libList = libs.getLibraryList();
        for (int i = 0; i < libList.length; i++)
        {
            if (libList[i].equalsIgnoreCase(STRUTS_LIB))
            {
                return getStrutsConfigUtils().isStrutsProject(project);
            }
        }
        return false;
    }
}
