// Stand-in for the host IDE's XML model: a task that changes only what is outside the DOM (such as the selection): run at once, nothing written.
package oracle.bali.xml.model.task;

import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;

public abstract class NonDomMutationTransactionTask
{
  protected abstract void performTask(AbstractModel model) throws XmlCommitException;

  public void run(AbstractModel model)
  {
    try
    {
      performTask(model);
    }
    catch (XmlCommitException e)
    {
      throw new IllegalStateException(e);
    }
  }
}
