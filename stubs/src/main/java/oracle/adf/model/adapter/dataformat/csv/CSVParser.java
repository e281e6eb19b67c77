// Working replacement for the ADF CSV data format parser: reads a comma separated file line by line, with double quotes around values that hold commas, quotes or line breaks.
package oracle.adf.model.adapter.dataformat.csv;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;

public class CSVParser
{
  private final BufferedReader mReader;
  private String[] mValues;

  public CSVParser(InputStream in, String encoding)
  {
    Charset cs = encoding != null && Charset.isSupported(encoding) ? Charset.forName(encoding) : Charset.defaultCharset();
    mReader = new BufferedReader(new InputStreamReader(in, cs));
  }

  /**
   * Reads the next line (a quoted value may span lines); false at the end of the file.
   */
  public boolean nextLine() throws IOException
  {
    String line = mReader.readLine();
    if (line == null)
    {
      mValues = null;
      return false;
    }
    ArrayList values = new ArrayList();
    StringBuilder cur = new StringBuilder();
    boolean quoted = false;
    int i = 0;
    while (true)
    {
      if (i >= line.length())
      {
        if (quoted)
        {
          String next = mReader.readLine();
          if (next != null)
          {
            cur.append('\n');
            line = next;
            i = 0;
            continue;
          }
        }
        values.add(cur.toString());
        break;
      }
      char ch = line.charAt(i++);
      if (quoted)
      {
        if (ch == '"')
        {
          if (i < line.length() && line.charAt(i) == '"')
          {
            cur.append('"');
            i++;
          }
          else
            quoted = false;
        }
        else
          cur.append(ch);
      }
      else if (ch == '"')
        quoted = true;
      else if (ch == ',')
      {
        values.add(cur.toString());
        cur.setLength(0);
      }
      else
        cur.append(ch);
    }
    mValues = (String[]) values.toArray(new String[values.size()]);
    return true;
  }

  public String[] getLineValues()
  {
    return mValues;
  }
}
