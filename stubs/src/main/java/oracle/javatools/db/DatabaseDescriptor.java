// Stand-in for the host IDE's database model: what a kind of database offers: its DDL generator.
package oracle.javatools.db;

import oracle.javatools.db.ddl.DDLGenerator;

public class DatabaseDescriptor
{
  public DDLGenerator getDDLGenerator(DBObjectProvider provider)
  {
    return new DDLGenerator(provider);
  }
}
