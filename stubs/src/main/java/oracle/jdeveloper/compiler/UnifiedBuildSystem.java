// Stand-in for the host IDE's build system: the stand-in runs no build, it only keeps the log builders write to.
package oracle.jdeveloper.compiler;

public class UnifiedBuildSystem
{
  public static final boolean showCompileProgress = false;
  public static final Translator.Log ideLog = new Translator.Log();
}
