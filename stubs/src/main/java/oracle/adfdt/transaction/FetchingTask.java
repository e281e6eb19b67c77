// Working replacement for the design-time fetching task: work on the model that gives back a value.
package oracle.adfdt.transaction;

public abstract class FetchingTask
{
  public abstract Object run();
}
