// Stand-in for the host IDE's word wrapper: wraps text at word boundaries.
package oracle.bali.ewt.text;

public class WordWrapper
{
  private static final WordWrapper INSTANCE = new WordWrapper();

  public static WordWrapper getTextWrapper()
  {
    return INSTANCE;
  }
}
