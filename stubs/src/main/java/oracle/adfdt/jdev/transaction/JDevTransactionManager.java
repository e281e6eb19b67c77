// Working replacement for the IDE-hosted transaction manager: tasks run in a transaction of the XML context's model.
package oracle.adfdt.jdev.transaction;

import oracle.adfdt.transaction.TransactionManager;

import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModel;

public class JDevTransactionManager extends TransactionManager
{
  private final XmlContext mContext;

  public JDevTransactionManager(XmlContext context)
  {
    mContext = context;
  }

  private XmlModel getModel()
  {
    return mContext == null ? null : mContext.getModel();
  }

  protected boolean beginTransaction(String name)
  {
    XmlModel model = getModel();
    if (model == null || model.isInTransaction())
      return false;
    model.startTransaction(name);
    return true;
  }

  protected void commitTransaction()
  {
    XmlModel model = getModel();
    if (model != null)
    {
      try
      {
        model.commitTransaction();
      }
      catch (oracle.bali.xml.model.XmlCommitException e)
      {
        model.rollbackTransaction();
        throw new IllegalStateException(e);
      }
    }
  }

  protected void rollbackTransaction()
  {
    XmlModel model = getModel();
    if (model != null)
      model.rollbackTransaction();
  }

  protected void acquireReadLock()
  {
    XmlModel model = getModel();
    if (model != null)
      model.acquireReadLock();
  }

  protected void releaseReadLock()
  {
    XmlModel model = getModel();
    if (model != null)
      model.releaseReadLock();
  }
}
