// Stand-in for the host IDE's audit transform: the fix of a violation; the transformer calls its isApplicable and apply methods by the construct's type.
package oracle.jdeveloper.audit.transform;

import oracle.jdeveloper.audit.java.JavaTransformAdapter;
import oracle.jdeveloper.audit.service.Localizer;
import oracle.jdeveloper.audit.xml.XmlTransformAdapter;

public class Transform
{
  private final Object _adapter;
  private final String _id;
  private final Localizer _localizer;

  public Transform(XmlTransformAdapter adapter)
  {
    this(adapter, null, null);
  }

  public Transform(JavaTransformAdapter adapter, String id, Localizer localizer)
  {
    this((Object) adapter, id, localizer);
  }

  private Transform(Object adapter, String id, Localizer localizer)
  {
    _adapter = adapter;
    _id = id != null ? id : getClass().getName();
    _localizer = localizer;
  }

  public String id()
  {
    return _id;
  }

  public boolean isEnabled()
  {
    return true;
  }

  public boolean isJava()
  {
    return _adapter instanceof JavaTransformAdapter;
  }

  public String labelOrId()
  {
    String label = _localizer == null ? null : _localizer.getString("transform." + _id + ".label");
    if (label == null && _localizer != null)
      label = _localizer.getString(_id + ".label");
    return label != null ? label : _id;
  }
}
