// Stand-in for the host IDE's database model: the identity of a database object.
package oracle.javatools.db;

public interface DBObjectID
{
  String getName();
}
