// Stand-in for the host IDE: Category, with the members the project calls.
package oracle.jdeveloper.audit.analyzer;

public class Category
{
  public Category(String s, oracle.jdeveloper.audit.service.Localizer localizer)
  {
  }
  public String id()
  {
    return null;
  }
  public oracle.jdeveloper.audit.analyzer.Category getCategory()
  {
    return null;
  }
}
