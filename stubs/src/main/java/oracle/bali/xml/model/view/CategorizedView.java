// Stand-in for the host IDE's CategorizedView (oracle.bali.xml.model.view), as the project's code uses it.
package oracle.bali.xml.model.view;

public class CategorizedView extends oracle.bali.xml.model.XmlView
{
  public Object getContext()
  {
    return null;
  }

  public java.util.List initContextActions()
  {
    return null;
  }

  public int getAction(String s)
  {
    return 0;
  }
}
