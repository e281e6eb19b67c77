// Stand-in for the host IDE: JdbcClassLoaderFactory, with the members the project calls.
package oracle.jdevimpl.db.driver;

public class JdbcClassLoaderFactory
{
}
