// Stand-in for the host IDE: UsageModel, with the members the project calls.
package oracle.jdeveloper.refactoring.model;

public class UsageModel
{
  public void addUsageEntry(oracle.jdeveloper.refactoring.model.UsageEntry usageEntry)
  {
  }
}
