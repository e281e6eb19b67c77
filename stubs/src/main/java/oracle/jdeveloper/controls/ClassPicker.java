// Stand-in for the host IDE: ClassPicker, with the members the project calls.
package oracle.jdeveloper.controls;

public class ClassPicker
{
  public void setCurrentValue(String s)
  {
  }
  public Object getSelectedItem()
  {
    return null;
  }
  public void setSelectedItem(String s)
  {
  }
  public void setProject(oracle.ide.model.Project project)
  {
  }
  public ClassPicker(oracle.ide.model.Project project)
  {
  }
  public Object getCurrentValue()
  {
    return null;
  }
  public Object getProject()
  {
    return null;
  }
  public void setBrowseResult(String s)
  {
  }
  public void setEnabled(boolean b)
  {
  }
}
