// Working replacement for the ADF design-time model library's PageDefinition.
package oracle.adfdt.model.objects;

public class PageDefinition
{
  public Object getDesigntimeContext()
  {
    return null;
  }

  public Object getDocument()
  {
    return null;
  }

  public Object getTransactionManager()
  {
    return null;
  }
}
