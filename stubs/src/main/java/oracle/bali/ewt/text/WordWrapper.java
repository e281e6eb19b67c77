// Stand-in for the host IDE's WordWrapper (oracle.bali.ewt.text), as the project's code uses it.
package oracle.bali.ewt.text;

public class WordWrapper
{
  public static Object getTextWrapper()
  {
    return null;
  }
}
