// Stand-in for the host IDE: UsageEntry, with the members the project calls.
package oracle.jdeveloper.refactoring.model;

public class UsageEntry
{
  public static oracle.jdeveloper.refactoring.model.UsageEntry createEntry(oracle.ide.model.Project project, java.net.URL uRL, int i, int i2, int i3)
  {
    return null;
  }
}
