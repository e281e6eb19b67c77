// Stand-in for the host IDE's database model: the use of a data type, with attributes such as size and scale.
package oracle.javatools.db.datatypes;

import oracle.javatools.db.DBObjectID;

public interface DataTypeUsage
{
  DBObjectID getDataTypeID();

  Object getAttributeValue(String name);
}
