// Stand-in for the host IDE's JavaBeansPropertyEditorAdapter (oracle.bali.inspector), as the project's code uses it.
package oracle.bali.inspector;

public class JavaBeansPropertyEditorAdapter
{
  public JavaBeansPropertyEditorAdapter()
  {
  }

  public JavaBeansPropertyEditorAdapter(java.beans.PropertyEditor propertyEditor)
  {
  }
}
