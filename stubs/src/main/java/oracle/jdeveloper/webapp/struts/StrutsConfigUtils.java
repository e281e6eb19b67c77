// Stand-in for the host IDE: StrutsConfigUtils, with the members the project calls.
package oracle.jdeveloper.webapp.struts;

public interface StrutsConfigUtils
{
  boolean isStrutsProject(oracle.ide.model.Project project);
}
