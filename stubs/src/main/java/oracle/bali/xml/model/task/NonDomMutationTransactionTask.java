// Stand-in for the host IDE's XML model: a task that changes only what is outside the DOM (such as the selection): run at once, nothing written.
package oracle.bali.xml.model.task;

import oracle.bali.xml.model.AbstractModel;

public abstract class NonDomMutationTransactionTask
{
  protected abstract void performTask(AbstractModel model);

  public void run(AbstractModel model)
  {
    performTask(model);
  }
}
