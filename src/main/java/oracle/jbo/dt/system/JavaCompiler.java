package oracle.jbo.dt.system;

import java.net.URL;

/**
 * Compiles a Java file of an application module in the environment.
 */
public interface JavaCompiler
{
  /**
   * Compiles the file; throws when the compilation fails.
   */
  public void compileFile(SysAppModule am, URL fileURL) throws Exception;
}
