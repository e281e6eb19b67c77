// Working replacement for the business components runtime's SQL builder factory: the builder of a SQL flavor name or builder class name.
package oracle.jbo.server;

public class SQLBuilderFactory
{
  /**
   * The builder of the default (Oracle) flavor.
   */
  public static SQLBuilder create()
  {
    return create(BaseSQLBuilderImpl.FLAVOR_ORACLE);
  }

  /**
   * The builder of a flavor (Oracle, OLite, DB2, SQLServer, SQL92) or of a SQLBuilder class named
   * in full; no name gives the default flavor's (jbo.SQLBuilder, Oracle), an unknown one the SQL92 builder.
   */
  public static SQLBuilder create(String flavor)
  {
    if (flavor == null)
      flavor = oracle.jbo.common.PropertyMetadata.PN_SQLBUILDERIMPL.getProperty();
    if (flavor != null && flavor.indexOf('.') > 0)
    {
      try
      {
        return (SQLBuilder) Class.forName(flavor).getDeclaredConstructor().newInstance();
      }
      catch (Exception ex)
      {
        oracle.jbo.common.Diagnostic.println("SQLBuilder class " + flavor + " not loaded: " + ex);
        return new BaseSQLBuilderImpl(BaseSQLBuilderImpl.FLAVOR_SQL92);
      }
    }
    String[] known = { BaseSQLBuilderImpl.FLAVOR_ORACLE, BaseSQLBuilderImpl.FLAVOR_OLITE, BaseSQLBuilderImpl.FLAVOR_DB2,
                       BaseSQLBuilderImpl.FLAVOR_SQLSERVER, BaseSQLBuilderImpl.FLAVOR_SQL92 };
    for (int i = 0; i < known.length; i++)
      if (known[i].equalsIgnoreCase(flavor))
        return (i == 0) ? new OracleSQLBuilderImpl() : new BaseSQLBuilderImpl(known[i]);
    return new BaseSQLBuilderImpl(BaseSQLBuilderImpl.FLAVOR_SQL92);
  }
}
