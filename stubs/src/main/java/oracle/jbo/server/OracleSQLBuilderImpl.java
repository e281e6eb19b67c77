// Working replacement for the runtime's Oracle SQL builder: the Oracle flavor of BaseSQLBuilderImpl, under the name callers recognise it by.
package oracle.jbo.server;

public class OracleSQLBuilderImpl extends BaseSQLBuilderImpl
{
  public OracleSQLBuilderImpl()
  {
    super(FLAVOR_ORACLE);
  }
}
