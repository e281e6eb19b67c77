// Stand-in for the host IDE: ClassBuilderModel, with the members the project calls.
package oracle.jdeveloper.builder.cls;

public class ClassBuilderModel extends oracle.jdeveloper.builder.AbstractBuilderModel
{
  public void setBuilderDialog(oracle.bali.ewt.dialog.JEWTDialog jEWTDialog)
  {
  }
  public ClassBuilderModel(oracle.ide.Context context)
  {
  }
  public String getClassName()
  {
    return null;
  }
  public void reportError(String s, String s2, Object o)
  {
  }
}
