// Stand-in for the host IDE's NonDomMutationTransactionTask (oracle.bali.xml.model.task), as the project's code uses it.
package oracle.bali.xml.model.task;

public abstract class NonDomMutationTransactionTask
{
  public void run(oracle.bali.xml.model.XmlModel xmlModel)
  {
  }
}
