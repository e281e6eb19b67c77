// Stand-in for the host IDE's build translator: a translator hands its messages to a Log.
package oracle.jdeveloper.compiler;

import oracle.ojc.interfaces.Storage;

public interface Translator
{
  public class Log
  {
    public void error(Storage storage, int line, int column, int length, String message)
    {
      report("Error", storage, line, column, message);
    }

    public void warning(Storage storage, int line, int column, int length, String message)
    {
      report("Warning", storage, line, column, message);
    }

    protected void report(String kind, Storage storage, int line, int column, String message)
    {
      String where = storage == null ? "" : storage.getName() + "(" + line + "," + column + "): ";
      System.err.println(kind + ": " + where + message);
    }
  }
}
