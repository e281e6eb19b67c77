// Working replacement for the ADF design-time model library's strings: a positional table read by index.
package oracle.adfdt.model.resource;

public class AdfDtRes
{
  private static final String[] STRINGS = { "ADF Model", "Warning", "Error" };

  public static String getString(int index)
  {
    return STRINGS[index];
  }
}
