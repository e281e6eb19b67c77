// Stand-in for the host IDE's asset editor constants: the kinds of files an asset lists, and asset lifecycles and compatibilities.
package oracle.jdevimpl.oereditor;

public class OERConstants
{
  public enum FileType
  {
    VO_XML, SDO_INT, AM_XML, SERV_INT
  }

  public enum Lifecycle
  {
    ACTIVE, BUILD, PLAN, RETIRE
  }

  public enum Compatibility
  {
    COMPATIBLE, INCOMPATIBLE
  }
}
