// Stand-in for the host IDE's database model: any database object, with a name, a type and the objects it owns.
package oracle.javatools.db;

public interface DBObject
{
  String getName();

  String getType();

  DBObject getParent();

  DBObject[] getOwnedObjects();
}
