// Stand-in for the host IDE's XML model: a task run in a transaction of a given name: committed when it ends, rolled back when it fails.
package oracle.bali.xml.model.task;

import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.XmlView;

public abstract class FixedNameTransactionTask
{
  private final String _name;

  public FixedNameTransactionTask(String name)
  {
    _name = name;
  }

  public String getName()
  {
    return _name;
  }

  protected abstract void performTask(AbstractModel model) throws XmlCommitException;

  static XmlModel base(AbstractModel model)
  {
    return model instanceof XmlView ? ((XmlView) model).getBaseModel() : (XmlModel) model;
  }

  public void runThrowingXCE(AbstractModel model) throws XmlCommitException
  {
    XmlModel base = base(model);
    base.startTransaction(_name);
    try
    {
      performTask(model);
    }
    catch (RuntimeException | XmlCommitException e)
    {
      base.rollbackTransaction();
      throw e;
    }
    base.commitTransaction();
  }

  /** Runs the task; true when its transaction was committed, false when the commit failed. */
  public boolean run(AbstractModel model)
  {
    try
    {
      runThrowingXCE(model);
      return true;
    }
    catch (XmlCommitException e)
    {
      base(model).rollbackTransaction();
      return false;
    }
  }
}
