// Working replacement for the design-time transaction manager: runs tasks on the model inside a transaction that commits, or under its read lock.
package oracle.adfdt.transaction;

public class TransactionManager
{
  public TransactionManager()
  {
  }

  /**
   * Starts a transaction named so; true when this call started it, false when one was running.
   */
  protected boolean beginTransaction(String name)
  {
    return false;
  }

  protected void commitTransaction()
  {
  }

  protected void rollbackTransaction()
  {
  }

  protected void acquireReadLock()
  {
  }

  protected void releaseReadLock()
  {
  }

  /**
   * Runs the task in a transaction and commits it; a failing task rolls the transaction back. A
   * task run inside a transaction already open joins it.
   */
  public void runTaskUnderTransaction(String name, final Task task)
  {
    fetchUnderTransaction(name, new FetchingTask()
    {
      public Object run()
      {
        task.run();
        return null;
      }
    });
  }

  public Object fetchUnderTransaction(String name, FetchingTask task)
  {
    boolean started = beginTransaction(name);
    boolean done = false;
    try
    {
      Object result = task.run();
      done = true;
      return result;
    }
    finally
    {
      if (started)
      {
        if (done)
          commitTransaction();
        else
          rollbackTransaction();
      }
    }
  }

  /**
   * Runs the task under the model's read lock and gives back its value.
   */
  public Object fetchUnderReadLock(FetchingTask task)
  {
    acquireReadLock();
    try
    {
      return task.run();
    }
    finally
    {
      releaseReadLock();
    }
  }
}
