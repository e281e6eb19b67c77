// Stand-in for the host IDE's builder model: what a builder makes, from the context's project.
package oracle.jdeveloper.builder;

import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.jdeveloper.wizard.common.BaliWizardState;

public abstract class AbstractBuilderModel implements BaliWizardState
{
  protected final Context _context;

  protected AbstractBuilderModel(Context context)
  {
    _context = context;
  }

  public Context getContext()
  {
    return _context;
  }

  public Project getProject()
  {
    return _context == null ? null : _context.getProject();
  }
}
