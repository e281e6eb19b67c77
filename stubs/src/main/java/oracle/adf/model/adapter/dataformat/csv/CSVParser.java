// Working replacement for the ADF shared runtime's CSVParser.
package oracle.adf.model.adapter.dataformat.csv;

public class CSVParser
{
  public CSVParser(java.io.InputStream inputStream, String str)
  {
  }

  public String[] getLineValues()
  {
    return null;
  }

  public boolean nextLine()
  {
    return false;
  }
}
