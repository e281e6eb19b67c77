// Stand-in for the host IDE: ClassPackageBrowserV2, with the members the project calls.
package oracle.jdeveloper.dialogs;

public class ClassPackageBrowserV2 extends javax.swing.JPanel
{
  public static String[] browseClassOrPackage(Object o, oracle.ide.model.Project project, int i, boolean b, oracle.jdeveloper.controls.ClassPicker classPicker, String s)
  {
    return null;
  }
  public void setJavaManager(oracle.jdeveloper.java.JavaManager javaManager)
  {
  }
  public void setFilter(oracle.jdeveloper.dialogs.ClassPackageBrowserFilterV2 classPackageBrowserFilterV2)
  {
  }
  public void setMode(int i)
  {
  }
  public String getSelection()
  {
    return null;
  }
  public static String browseClassOrPackage(java.awt.event.ActionListener actionListener, oracle.ide.model.Project project, int i)
  {
    return null;
  }
  public static String[] browseClassOrPackage(oracle.jdeveloper.controls.ClassPicker classPicker, Object o, int i, boolean b, oracle.jdeveloper.controls.ClassPicker classPicker2, String s)
  {
    return null;
  }
}
