// Stand-in for the host IDE's audit transformer: applies each violation's default fix to its construct and writes the changed files.
package oracle.jdeveloper.audit.service;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import oracle.jdeveloper.audit.java.JavaTransformContext;
import oracle.jdeveloper.audit.model.ModelAdapter;
import oracle.jdeveloper.audit.transform.Transform;
import oracle.jdeveloper.audit.xml.XmlTransformContext;

public class Transformer
{
  /**
   * Applies the first enabled transform of each violation in the model whose isApplicable
   * allows it, then saves every file changed. Returns the number of fixes applied.
   */
  public int applyDefaultTransforms(Object context, AuditModel model, Object[] nodes, Object monitor)
  {
    return applyTransforms(model.getViolations());
  }

  public int applyTransforms(List<Violation> violations)
  {
    int applied = 0;
    Set<ModelAdapter> changed = new LinkedHashSet<ModelAdapter>();
    for (Violation v : violations)
    {
      for (Transform t : v.getRule().getTransforms())
      {
        if (!t.isEnabled())
          continue;
        Object construct = v.getLocation().getConstruct();
        Object tc = t.isJava() ? (Object) new JavaTransformContext(v) : new XmlTransformContext(v);
        Object ok = Auditor.invoke(t, "isApplicable", tc, construct);
        if (Boolean.FALSE.equals(ok))
          continue;
        Auditor.invoke(t, "apply", tc, construct);
        changed.add(v.getLocation().getModel());
        applied++;
        break;
      }
    }
    for (ModelAdapter m : changed)
    {
      try
      {
        m.save();
      }
      catch (IOException ex)
      {
        ex.printStackTrace();
      }
    }
    return applied;
  }
}
