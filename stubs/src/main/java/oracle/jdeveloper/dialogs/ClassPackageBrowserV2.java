// Stand-in for the host IDE's class and package browser: a field for a class or package name (the stand-in lists no class tree); mode 1 asks for a package, others for a class.
package oracle.jdeveloper.dialogs;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.lang.model.SourceVersion;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.ide.model.Project;
import oracle.jdeveloper.java.JavaManager;

public class ClassPackageBrowserV2 extends JPanel
{
  public static final int MODE_PACKAGE = 1;
  public static final int MODE_CLASS = 2;

  private final JTextField _field = new JTextField(30);
  private final JLabel _label = new JLabel("Class:");
  private JavaManager _javaManager;
  private ClassPackageBrowserFilterV2 _filter;
  private int _mode = MODE_CLASS;

  public ClassPackageBrowserV2()
  {
    super(new BorderLayout(5, 0));
    add(_label, BorderLayout.WEST);
    add(_field, BorderLayout.CENTER);
  }

  public void setJavaManager(JavaManager javaManager)
  {
    _javaManager = javaManager;
  }

  public void setFilter(ClassPackageBrowserFilterV2 filter)
  {
    _filter = filter;
  }

  public void setMode(int mode)
  {
    _mode = mode;
    _label.setText(mode == MODE_PACKAGE ? "Package:" : "Class:");
  }

  /** The name entered, when it is a Java name the filter accepts; else null. */
  public String getSelection()
  {
    String s = _field.getText().trim();
    if (!SourceVersion.isName(s))
      return null;
    if (_filter != null && _mode == MODE_PACKAGE && !_filter.acceptPackage(s))
      return null;
    return s;
  }

  /** Asks for one name; null when cancelled or not a Java name. */
  public static String browseClassOrPackage(Object parent, Project project, int mode)
  {
    String[] s = browseClassOrPackage(parent, project, mode, false, null, "");
    return s.length == 0 ? null : s[0];
  }

  /** Asks for a name (several, comma separated, when multiple); empty when cancelled. */
  public static String[] browseClassOrPackage(Object parent, Project project, int mode, boolean multiple,
                                              ClassPackageBrowserFilterV2 filter, String initialSelection)
  {
    Object answer = JOptionPane.showInputDialog(parent instanceof Component ? (Component) parent : null,
                                                mode == MODE_PACKAGE ? "Package:" : "Class:",
                                                mode == MODE_PACKAGE ? "Browse Packages" : "Browse Classes",
                                                JOptionPane.PLAIN_MESSAGE, null, null, initialSelection);
    if (answer == null)
      return new String[0];
    java.util.List<String> names = new java.util.ArrayList<String>();
    for (String s : (multiple ? answer.toString().split(",") : new String[] { answer.toString() }))
    {
      s = s.trim();
      if (SourceVersion.isName(s) && (filter == null || mode != MODE_PACKAGE || filter.acceptPackage(s)))
        names.add(s);
    }
    return names.toArray(new String[names.size()]);
  }
}
