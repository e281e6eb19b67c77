// Stand-in for the host IDE: JRunner, with the members the project calls.
package oracle.jdevimpl.runner.run;

public class JRunner
{
  public static int getContextMenuRunCommandID()
  {
    return 0;
  }
}
