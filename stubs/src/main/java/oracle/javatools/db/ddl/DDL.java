// Stand-in for the host IDE's database model: generated DDL statements.
package oracle.javatools.db.ddl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class DDL
{
  private final List<String> _statements = new ArrayList<String>();

  public void addStatement(String statement)
  {
    _statements.add(statement);
  }

  public Collection<String> getStatements()
  {
    return _statements;
  }

  public String toString()
  {
    StringBuilder sb = new StringBuilder();
    for (String s : _statements)
    {
      sb.append(sb.length() > 0 ? "\n" : "").append(s);
    }
    return sb.toString();
  }
}
