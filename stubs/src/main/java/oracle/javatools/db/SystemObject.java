// Stand-in for the host IDE's database model: an object that stands alone in the database (a schema or an object in one).
package oracle.javatools.db;

public interface SystemObject extends DBObject
{
}
