// Stand-in for the host IDE's database model: a SQL query, kept as its text.
package oracle.javatools.db.sql;

public class SQLQuery
{
  private String _text;

  public SQLQuery(String text)
  {
    _text = text;
  }

  public String getSQLText()
  {
    return _text;
  }

  public void setSQLText(String text)
  {
    _text = text;
  }

  public String toString()
  {
    return _text;
  }
}
