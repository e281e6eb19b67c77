// Stand-in for the host IDE's class picker: an editable combo box of class names; as an action listener (of a Browse button) it browses for a class.
package oracle.jdeveloper.controls;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

import oracle.ide.model.Project;
import oracle.jdeveloper.dialogs.ClassPackageBrowserV2;

public class ClassPicker extends JComboBox implements ActionListener
{
  private Project _project;

  public ClassPicker(Project project)
  {
    _project = project;
    setEditable(true);
  }

  public void setProject(Project project)
  {
    _project = project;
  }

  public Project getProject()
  {
    return _project;
  }

  public Object getCurrentValue()
  {
    Object o = isEditable() ? getEditor().getItem() : getSelectedItem();
    return o == null || o.toString().length() == 0 ? getSelectedItem() : o;
  }

  public void setCurrentValue(String value)
  {
    setSelectedItem(value);
  }

  /** Takes a browsed class name as the value, listing it when new. */
  public void setBrowseResult(String className)
  {
    boolean listed = false;
    for (int i = 0; i < getItemCount(); i++)
      listed |= className.equals(getItemAt(i));
    if (!listed)
      addItem(className);
    setSelectedItem(className);
  }

  protected void doBrowse()
  {
    Object value = getCurrentValue();
    String[] cls = ClassPackageBrowserV2.browseClassOrPackage(this, _project, ClassPackageBrowserV2.MODE_CLASS, false,
                                                             null, value == null ? "" : value.toString());
    if (cls.length == 1)
      setBrowseResult(cls[0]);
  }

  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() != this)
      doBrowse();
    else
      super.actionPerformed(e);
  }
}
