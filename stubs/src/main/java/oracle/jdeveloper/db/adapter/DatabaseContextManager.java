// Stand-in for the host IDE: DatabaseContextManager, with the members the project calls.
package oracle.jdeveloper.db.adapter;

public class DatabaseContextManager
{
  public static void setContextWrapper(oracle.jdevimpl.db.adapter.RCContextWrapper rCContextWrapper)
  {
  }
}
