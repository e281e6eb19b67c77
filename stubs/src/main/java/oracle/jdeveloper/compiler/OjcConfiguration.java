// Stand-in for the host IDE's compiler settings of a project: the file extensions copied to the output folder, kept in the project's properties.
package oracle.jdeveloper.compiler;

import oracle.ide.model.Project;

public class OjcConfiguration
{
  static final String COPY_RES = "oracle.jdeveloper.compiler.OjcConfiguration/copyRes";

  private final Project _project;

  protected OjcConfiguration(Project project)
  {
    _project = project;
  }

  public static OjcConfiguration getInstance(Project project)
  {
    return new OjcConfiguration(project);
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
