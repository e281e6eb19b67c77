// Stand-in for the host IDE's new-class model: a class name, package and base class; on commit it writes the class under the project's source root and lets the builder add to it.
package oracle.jdeveloper.builder.cls;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.List;

import javax.swing.JOptionPane;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.Context;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.parser.java.v2.internal.JpModel;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.jdeveloper.builder.AbstractBuilderModel;
import oracle.jdeveloper.model.JavaProject;
import oracle.jdeveloper.model.PathsConfiguration;

public class ClassBuilderModel extends AbstractBuilderModel
{
  private String _name;
  private String _package;
  private String _baseClass;
  private JEWTDialog _dialog;

  public ClassBuilderModel(Context context)
  {
    super(context);
    _package = getProject() == null ? "" : JavaProject.getInstance(getProject()).getMostRecentPackage();
    _baseClass = getDefaultBaseClass();
    _name = getBaseName() + "1";
  }

  public String getBuilderType()
  {
    return "Class";
  }

  /** The start of a new class's proposed name. */
  protected String getBaseName()
  {
    return "Class";
  }

  protected String getDefaultBaseClass()
  {
    return "java.lang.Object";
  }

  protected String[] getDefaultBaseClasses()
  {
    return new String[] { getDefaultBaseClass() };
  }

  /** Whether the class may extend the named class. */
  protected boolean validateClassType(String className)
  {
    return className != null && className.length() > 0;
  }

  protected boolean hasDefaultConstructor()
  {
    return false;
  }

  /** Adds the builder's members to the new class; the file is written after. */
  protected void generate(SourceFile file, SourceClass cls)
  {
  }

  public void setBuilderDialog(JEWTDialog dialog)
  {
    _dialog = dialog;
  }

  public JEWTDialog getBuilderDialog()
  {
    return _dialog;
  }

  /** The class's simple name. */
  public String getClassName()
  {
    return _name;
  }

  public void setClassName(String name)
  {
    _name = name;
  }

  public String getPackageName()
  {
    return _package;
  }

  public void setPackageName(String pkg)
  {
    _package = pkg == null ? "" : pkg;
  }

  public String getBaseClass()
  {
    return _baseClass;
  }

  public void setBaseClass(String baseClass)
  {
    _baseClass = baseClass;
  }

  public String getQualifiedName()
  {
    return _package.length() == 0 ? _name : _package + "." + _name;
  }

  public void reportError(String title, String message, Object detail)
  {
    JOptionPane.showMessageDialog(_dialog, detail == null ? message : message + "\n" + detail, title,
                                  JOptionPane.ERROR_MESSAGE);
  }

  /** Writes the new class's file under the first source root, then calls generate on it. */
  public void commitWizardState()
  {
    List<File> roots = PathsConfiguration.getSourceRoots(getProject());
    if (roots.isEmpty())
      return;
    File dir = new File(roots.get(0), _package.replace('.', File.separatorChar));
    dir.mkdirs();
    File file = new File(dir, _name + ".java");
    StringBuilder text = new StringBuilder();
    if (_package.length() > 0)
      text.append("package ").append(_package).append(";\n\n");
    text.append("public class ").append(_name);
    if (_baseClass != null && _baseClass.length() > 0 && !"java.lang.Object".equals(_baseClass))
      text.append(" extends ").append(_baseClass);
    text.append("\n{\n");
    if (hasDefaultConstructor())
      text.append("  public ").append(_name).append("()\n  {\n    super();\n  }\n");
    text.append("}\n");
    try
    {
      URL url = file.toURI().toURL();
      SourceFile source = JpModel.parse(url, text.toString());
      List classes = source.getSourceClasses();
      generate(source, classes.isEmpty() ? null : (SourceClass) classes.get(0));
      JpModel.writeFile(source);
      JpModel.forget(url);
      if (getProject() != null)
        JavaProject.getInstance(getProject()).setMostRecentPackage(_package);
    }
    catch (IOException ex)
    {
      reportError("New Class", ex.getMessage(), null);
    }
  }
}
