// Stand-in for the host IDE's XML model: the name and options of a transaction.
package oracle.bali.xml.model;

public class TransactionOptions
{
  private final String _name;

  public TransactionOptions(String name)
  {
    _name = name;
  }

  public String getName()
  {
    return _name;
  }
}
