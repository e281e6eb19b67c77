// Stand-in for the host IDE's audit rule: an id, category, severity and the transforms that fix its violations; its message comes from the localizer.
package oracle.jdeveloper.audit.analyzer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import oracle.jdeveloper.audit.extension.ExtensionBean;
import oracle.jdeveloper.audit.service.Localizer;
import oracle.jdeveloper.audit.service.Violation;
import oracle.jdeveloper.audit.transform.Transform;

public class Rule extends ExtensionBean
{
  private Category _category;
  private Severity _severity = Severity.WARNING;
  private boolean _enabled = true;
  private final List<Transform> _transforms = new ArrayList<Transform>();

  /** A rule described by its extension: call init before use. */
  public Rule()
  {
  }

  public Rule(String id, Category category, Severity severity, Localizer localizer, Transform... transforms)
  {
    init(id, category, severity, localizer);
    _transforms.addAll(Arrays.asList(transforms));
  }

  public void init(String id, Category category, Severity severity, Localizer localizer)
  {
    _id = id;
    _category = category;
    _severity = severity == null ? Severity.WARNING : severity;
    _localizer = localizer;
  }

  public Category category()
  {
    return _category;
  }

  public Severity getSeverity()
  {
    return _severity;
  }

  public boolean isEnabled()
  {
    return _enabled;
  }

  public void setEnabled(boolean enabled)
  {
    _enabled = enabled;
  }

  public void addTransform(Transform transform)
  {
    _transforms.add(transform);
  }

  public List<Transform> getTransforms()
  {
    return _transforms;
  }

  protected String keyPrefix()
  {
    return "rule.";
  }

  /**
   * The localizer's message with each {name} replaced by the violation's parameter of that name
   * and {0}, {1}... by the parameters in order; without one, the label followed by the parameters.
   */
  public String message(Violation violation)
  {
    String text = text(".message");
    Map<String, Object> params = violation.getParameters();
    if (text == null)
    {
      StringBuilder sb = new StringBuilder(labelOrId());
      for (Object v : params.values())
        sb.append(' ').append(v);
      return sb.toString();
    }
    for (Map.Entry<String, Object> e : params.entrySet())
      if (e.getKey() != null)
        text = text.replace("{" + e.getKey() + "}", String.valueOf(e.getValue()));
    if (text.contains("{0"))
      text = java.text.MessageFormat.format(text, params.values().toArray());
    return text;
  }
}
