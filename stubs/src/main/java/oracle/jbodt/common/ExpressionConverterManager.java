// Working replacement for the business components design-time common library's expression converters: the converters a message text goes through before it is shown (none registered by default).
package oracle.jbodt.common;

import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;

public class ExpressionConverterManager
{
  private static final ExpressionConverterManager sManager = new ExpressionConverterManager();

  private final List<UnaryOperator<String>> mConverters = new ArrayList<UnaryOperator<String>>();

  public static ExpressionConverterManager getConvertorManager()
  {
    return sManager;
  }

  public synchronized void registerConverter(UnaryOperator<String> converter)
  {
    mConverters.add(converter);
  }

  /**
   * The text after each registered converter, in registration order.
   */
  public synchronized String convert(String text)
  {
    for (UnaryOperator<String> c : mConverters)
      text = c.apply(text);
    return text;
  }
}
