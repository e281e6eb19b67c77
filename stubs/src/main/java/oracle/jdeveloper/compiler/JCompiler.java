// Stand-in for the host IDE: JCompiler, with the members the project calls.
package oracle.jdeveloper.compiler;

public class JCompiler
{
  public static JCompiler getInstance()
  {
    return null;
  }
  public void registerTranslator(oracle.jdeveloper.compiler.Translator translator)
  {
  }
  public boolean compile(oracle.ide.Context context, boolean b, boolean b2)
  {
    return false;
  }
}
