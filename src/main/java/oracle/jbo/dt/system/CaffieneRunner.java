package oracle.jbo.dt.system;

import java.util.ArrayList;

/**
 * Runs the generator of the files of a CORBA deployment platform.
 */
public interface CaffieneRunner
{
  public void runCaffiene(SysDeployPlatform sysPlatform) throws Exception;

  /**
   * The URLs of the files the generator writes for the platform.
   */
  public ArrayList getOutputFileURLs(SysDeployPlatform sysPlatform);
}
