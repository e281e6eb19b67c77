// Stand-in for the host IDE's FixedNameTransactionTask (oracle.bali.xml.model.task), as the project's code uses it.
package oracle.bali.xml.model.task;

public abstract class FixedNameTransactionTask
{
  public FixedNameTransactionTask()
  {
  }

  public FixedNameTransactionTask(String s)
  {
  }

  public void run(oracle.bali.xml.model.XmlModel xmlModel)
  {
  }
}
