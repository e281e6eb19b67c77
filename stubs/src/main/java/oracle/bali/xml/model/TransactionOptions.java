// Stand-in for the host IDE's TransactionOptions (oracle.bali.xml.model), as the project's code uses it.
package oracle.bali.xml.model;

public class TransactionOptions
{
  public TransactionOptions()
  {
  }

  public TransactionOptions(String s)
  {
  }
}
