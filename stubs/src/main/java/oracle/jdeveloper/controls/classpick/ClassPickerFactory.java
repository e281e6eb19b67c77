// Stand-in for the host IDE: ClassPickerFactory, with the members the project calls.
package oracle.jdeveloper.controls.classpick;

public class ClassPickerFactory
{
  public static void attach(javax.swing.JTextField jTextField, oracle.ide.Context context, int i)
  {
  }
}
