// Stand-in for the host IDE's GrammarException (oracle.bali.xml.grammar), as the project's code uses it.
package oracle.bali.xml.grammar;

public class GrammarException extends Exception
{
  public GrammarException()
  {
  }

  public GrammarException(String message)
  {
    super(message);
  }

  public GrammarException(String message, Throwable cause)
  {
    super(message, cause);
  }

  public GrammarException(Throwable cause)
  {
    super(cause);
  }
}
