// Stand-in for the host IDE's database model: a foreign key: its columns, the key it refers to and what a delete of the referenced row does.
package oracle.javatools.db;

public class FKConstraint extends ColumnConstraint
{
  /** Delete modes, as java.sql.DatabaseMetaData gives them. */
  public static final int DELETE_RESTRICT = java.sql.DatabaseMetaData.importedKeyRestrict;
  public static final int DELETE_CASCADE = java.sql.DatabaseMetaData.importedKeyCascade;
  public static final int DELETE_SET_NULL = java.sql.DatabaseMetaData.importedKeySetNull;

  private final BaseObjectID _reference;
  private final int _deleteMode;

  public FKConstraint(String name, DBObject parent, Column[] columns, BaseObjectID reference, int deleteMode)
  {
    super(name, parent, true, columns);
    _reference = reference;
    _deleteMode = deleteMode;
  }

  /** The referenced key (by the key's name when the database gives it, else the table's). */
  public DBObjectID getReferenceID()
  {
    return _reference;
  }

  public int getDeleteMode()
  {
    return _deleteMode;
  }
}
