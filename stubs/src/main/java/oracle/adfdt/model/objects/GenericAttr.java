// Working replacement for the ADF design-time model library's generic attribute: a named attribute of a binding shown in the rules tree.
package oracle.adfdt.model.objects;

public class GenericAttr
{
  private final String mName;

  public GenericAttr(String name)
  {
    mName = name;
  }

  public String getName()
  {
    return mName;
  }
}
