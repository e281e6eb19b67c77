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

  /** The kind of bean as the localizer's keys start with it ("rule.", "category."). */
  protected String keyPrefix()
  {
    return "";
  }

  /**
   * The localizer's text for the suffix (".label", ".message"): under prefix + id, under the id,
   * or under the id's last part (after its last '.'); null when none is there.
   */
  public String text(String suffix)
  {
    if (_localizer == null || _id == null)
      return null;
    String t = _localizer.getString(keyPrefix() + _id + suffix);
    if (t == null)
      t = _localizer.getString(_id + suffix);
    if (t == null && _id.lastIndexOf('.') >= 0)
      t = _localizer.getString(_id.substring(_id.lastIndexOf('.') + 1) + suffix);
    return t;
  }

  /** The label the localizer holds, or null. */
  public String label()
  {
    return text(".label");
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
