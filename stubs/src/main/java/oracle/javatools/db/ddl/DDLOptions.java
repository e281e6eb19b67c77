// Stand-in for the host IDE's database model: options of generated DDL.
package oracle.javatools.db.ddl;

public class DDLOptions
{
  private boolean _cascade;
  private boolean _replace;

  public DDLOptions()
  {
  }

  /** replace: CREATE OR REPLACE where it applies; cascade: drop dependent objects too. */
  public DDLOptions(boolean replace, boolean cascade)
  {
    _replace = replace;
    _cascade = cascade;
  }

  public void setCascade(boolean cascade)
  {
    _cascade = cascade;
  }

  public boolean isCascade()
  {
    return _cascade;
  }

  public boolean isReplace()
  {
    return _replace;
  }
}
