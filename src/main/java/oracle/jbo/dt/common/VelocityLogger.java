package oracle.jbo.dt.common;

import org.apache.velocity.runtime.RuntimeServices;
import org.apache.velocity.runtime.log.LogSystem;

/**
 * Velocity LogSystem that discards all output; init and logging do nothing.
 */
class VelocityLogger implements LogSystem
{
  /**
   * This implementation does not do anything for init()
   */
  public void init(RuntimeServices rs) throws Exception 
  {
    return;
  }

  /**
   * This implementation does not log messages.
   */
  public void logVelocityMessage(int level, String message) 
  {
    return;
  }

}
