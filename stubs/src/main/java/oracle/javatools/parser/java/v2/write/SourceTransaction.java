// Working replacement for the host IDE's Java source transaction: commit writes the file's source, abort restores it.
package oracle.javatools.parser.java.v2.write;

import java.io.IOException;

import oracle.javatools.parser.java.v2.internal.JpModel;
import oracle.javatools.parser.java.v2.model.SourceFile;

/**
 * The changes made to one source file since the transaction began.
 */
public class SourceTransaction
{
  private final SourceFile file;
  private final String original;

  public SourceTransaction(SourceFile file, String original)
  {
    this.file = file;
    this.original = original;
  }

  public SourceFile getSourceFile()
  {
    return file;
  }

  /** Writes the file's source as it now stands to its URL and ends the transaction. */
  public void commit() throws IOException
  {
    try
    {
      JpModel.writeFile(file);
    }
    finally
    {
      JpModel.endTransaction(file);
    }
  }

  /** Drops the changes: the file goes back to its text at the start. */
  public void abort()
  {
    JpModel.restore(file, original);
    JpModel.endTransaction(file);
  }
}
