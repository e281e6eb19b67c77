/*
 * Wraps a deploy platform: adding the client deploy path just defers to the parent, while adding
 * the project deploy path puts a runtime library into the IDE project unless running stand-alone.
 */
package oracle.jbo.dt.jdevx;

import oracle.ide.model.Project;
import oracle.jbo.dt.objects.JboDeployPlatform;
import oracle.jbo.dt.objects.JboUtil;

class JdvVBPlatform extends JdvDeployPlatform
{
  public JdvVBPlatform(JboDeployPlatform plat)
  {
    super(plat);
  }

  public void addClientProjectDeployPath()
  {
    super.addClientProjectDeployPath();
  }

  public void addProjectDeployPath()
  {
    Project prj = (Project) getApplication().getIdeProject();

    if(JboUtil.isStandAloneEnvironment())
      return;
    
    JdvApplication.addLibraryToProject(prj, Res.getString(Res.JBO_VBRT_LIBRARY));
  }
}
