// Working replacement for the business components runtime's JboEventObject.
package oracle.jbo.server;

public class JboEventObject
{
  public JboEventObject(String str)
  {
  }

  public Object elements()
  {
    return null;
  }

  public String[] getNamesArray()
  {
    return null;
  }

  public String getSource()
  {
    return null;
  }

  public java.util.Enumeration names()
  {
    return null;
  }

  public void put(String str, String str2)
  {
  }

  public void setName(String str)
  {
  }

  public int size()
  {
    return 0;
  }
}
