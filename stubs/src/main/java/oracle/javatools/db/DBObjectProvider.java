// Stand-in for the host IDE's database model: a source of database objects.
package oracle.javatools.db;

import java.util.Collection;

public interface DBObjectProvider
{
  DatabaseDescriptor getDescriptor();

  Schema getDefaultSchema();

  Schema getSchema(String name) throws DBException;

  Schema[] listSchemas(boolean all) throws DBException;

  String[] listObjectTypes();

  String getInternalName(String name);

  SchemaObject[] listObjects(String[] types, Schema schema) throws DBException;

  SchemaObject[] listObjects(String type, Schema schema) throws DBException;

  SchemaObject[] listObjects(String[] types, Schema schema, String namePattern) throws DBException;

  Collection listObjects(DBObjectCriteria criteria) throws DBException;
}
