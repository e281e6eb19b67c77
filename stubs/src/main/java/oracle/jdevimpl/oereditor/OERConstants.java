// Stand-in for the host IDE: OERConstants, with the members the project calls.
package oracle.jdevimpl.oereditor;

public class OERConstants
{
  public static class FileType
  {
  
    public static final oracle.jdevimpl.oereditor.OERConstants.FileType VO_XML = null;
    public static final oracle.jdevimpl.oereditor.OERConstants.FileType SDO_INT = null;
    public static final oracle.jdevimpl.oereditor.OERConstants.FileType AM_XML = null;
    public static final oracle.jdevimpl.oereditor.OERConstants.FileType SERV_INT = null;
}
  public static class Lifecycle
  {
  
    public static final String ACTIVE = "ACTIVE";
}
}
