// Stand-in for the host IDE's audit category: a group of rules, possibly inside a parent category.
package oracle.jdeveloper.audit.analyzer;

import oracle.jdeveloper.audit.extension.ExtensionBean;
import oracle.jdeveloper.audit.service.Localizer;

public class Category extends ExtensionBean
{
  private Category _parent;

  public Category(String id, Localizer localizer)
  {
    super(id, localizer);
  }

  public Category(String id, Category parent, Localizer localizer)
  {
    super(id, localizer);
    _parent = parent;
  }

  protected String keyPrefix()
  {
    return "category.";
  }

  public Category getCategory()
  {
    return _parent;
  }

  public void setCategory(Category parent)
  {
    _parent = parent;
  }
}
