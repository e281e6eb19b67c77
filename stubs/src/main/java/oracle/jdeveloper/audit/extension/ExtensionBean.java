// Stand-in for the host IDE's audit extension bean: a rule or category known by id, registered by an extension.
package oracle.jdeveloper.audit.extension;

import oracle.jdeveloper.audit.service.Localizer;

public abstract class ExtensionBean
{
  protected String _id;
  protected String _extensionId;
  protected Localizer _localizer;

  protected ExtensionBean()
  {
  }

  protected ExtensionBean(String id, Localizer localizer)
  {
    _id = id;
    _localizer = localizer;
  }

  public String id()
  {
    return _id;
  }

  public String extensionId()
  {
    return _extensionId;
  }

  public void setExtensionId(String extensionId)
  {
    _extensionId = extensionId;
  }

  public Localizer getLocalizer()
  {
    return _localizer;
  }

  /** The label the localizer holds under "id.label", or null. */
  public String label()
  {
    return _localizer == null || _id == null ? null : _localizer.getString(_id + ".label");
  }

  public String labelOrId()
  {
    String label = label();
    return label != null ? label : _id;
  }

  public String toString()
  {
    return labelOrId();
  }
}
