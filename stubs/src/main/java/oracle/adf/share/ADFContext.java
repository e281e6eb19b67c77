// Working replacement for the ADF shared runtime's context: the application scope map, and an evaluator of ${...} expressions over it (names, ['key'] and .key lookups).
package oracle.adf.share;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ADFContext
{
  private static final ADFContext sCurrent = new ADFContext();

  private final Map mApplicationScope = Collections.synchronizedMap(new HashMap());

  public static ADFContext getCurrent()
  {
    return sCurrent;
  }

  public Map getApplicationScope()
  {
    return mApplicationScope;
  }

  public ExpressionEvaluator getExpressionEvaluator()
  {
    return new ExpressionEvaluator(mApplicationScope);
  }

  /**
   * Evaluates "${a['b'].c}" (or "#{...}") over a scope: the first name is looked up in the
   * scope, each ['key'] or .key in the value so far (a Map's entry, else a getter).
   */
  public static class ExpressionEvaluator
  {
    private final Map mScope;

    ExpressionEvaluator(Map scope)
    {
      mScope = scope;
    }

    public Object evaluate(String expression)
    {
      String expr = expression.trim();
      if ((expr.startsWith("${") || expr.startsWith("#{")) && expr.endsWith("}"))
        expr = expr.substring(2, expr.length() - 1).trim();
      int i = 0;
      int start = i;
      while (i < expr.length() && Character.isJavaIdentifierPart(expr.charAt(i)))
        i++;
      Object value = mScope.get(expr.substring(start, i));
      while (i < expr.length() && value != null)
      {
        char ch = expr.charAt(i);
        String key;
        if (ch == '[')
        {
          int end = expr.indexOf(']', i);
          if (end < 0)
            throw new IllegalArgumentException("Missing ] in " + expression);
          key = expr.substring(i + 1, end).trim();
          if (key.length() >= 2 && (key.charAt(0) == '\'' || key.charAt(0) == '"'))
            key = key.substring(1, key.length() - 1);
          i = end + 1;
        }
        else if (ch == '.')
        {
          start = ++i;
          while (i < expr.length() && Character.isJavaIdentifierPart(expr.charAt(i)))
            i++;
          key = expr.substring(start, i);
        }
        else if (Character.isWhitespace(ch))
        {
          i++;
          continue;
        }
        else
          throw new IllegalArgumentException("Unexpected '" + ch + "' in " + expression);
        value = lookup(value, key);
      }
      return value;
    }

    private static Object lookup(Object value, String key)
    {
      if (value instanceof Map)
        return ((Map) value).get(key);
      try
      {
        Method getter = value.getClass().getMethod("get" + Character.toUpperCase(key.charAt(0)) + key.substring(1));
        return getter.invoke(value);
      }
      catch (Exception ex)
      {
        return null;
      }
    }
  }
}
