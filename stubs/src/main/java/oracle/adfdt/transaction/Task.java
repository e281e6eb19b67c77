// Working replacement for the design-time transaction task: work that changes the model.
package oracle.adfdt.transaction;

public abstract class Task
{
  public abstract void run();
}
