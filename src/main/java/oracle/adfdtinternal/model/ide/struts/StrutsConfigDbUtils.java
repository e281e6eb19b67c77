package oracle.adfdtinternal.model.ide.struts;

import java.net.URL;

import oracle.ide.model.Project;
import oracle.jdeveloper.webapp.struts.StrutsConfigUtils;

/**
 * StrutsConfigDbUtils.java
 *
 * <p> update the struts-config.xml </p>
 *
 */
public interface StrutsConfigDbUtils extends StrutsConfigUtils
{
    /**
     * derive the action uri
     *
     * @param project passed in project
     * @param dataUrl to be readable by Action.
     * @return derived action.
     */
    public String deriveActionUri(Project project, String dataUrl);

    /**
     * derive the action package
     *
     * @param project given project.
     * @param dataUrl the unique id of the data control.
     * @return action package.
     */
    public String deriveActionPackage(Project project, String dataUrl);

    /**
     * to get related data action path
     *
     * @param project given project.
     * @param dataUrl the data ctrl data path.
     * @return string action path.
     */
    public String getRelatedDataActionPath(Project project, URL dataUrl);

    /**
     * add data action according to data path.
     *
     * @param project given project.
     * @param dataUrl data uri.
     * @return data action names.
     */
    public String addDataAction(Project project, URL dataUrl);
}
