// Stand-in for the host IDE's compiler settings of a project: the file extensions copied to the output folder, kept in the project's properties.
package oracle.jdeveloper.compiler;

import oracle.ide.model.Project;

public class BuildSystemConfiguration
{
  static final String COPY_RES = "oracle.jdeveloper.compiler.BuildSystemConfiguration/copyRes";

  private final Project _project;

  protected BuildSystemConfiguration(Project project)
  {
    _project = project;
  }

  public static BuildSystemConfiguration getInstance(Project project)
  {
    return new BuildSystemConfiguration(project);
  }

  /** The extensions (".xml" ...) copied to the output folder; none until set. */
  public String[] getCopyRes()
  {
    String v = _project == null ? null : _project.getProperty(COPY_RES);
    return v == null || v.length() == 0 ? new String[0] : v.split(";");
  }

  public void setCopyRes(String[] extensions)
  {
    if (_project != null)
      _project.setProperty(COPY_RES, extensions == null ? null : String.join(";", extensions));
  }
}
