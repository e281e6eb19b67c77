package oracle.jbo.dt.objects;

/**
 * This is used by JboAMCompReference
 *
 */
abstract class JboAMCompRefPlatform extends JboNamedObject {
  protected JboAMCompReference amCompRef = null;
  protected JboDeployPlatform deploy = null;

  /**
   * 
   * @param ref
   * @param platform
   */
  public JboAMCompRefPlatform(JboAMCompReference ref,
                              JboDeployPlatform platform) {
    super();
    this.amCompRef = ref;
    this.deploy = platform;
    // The platform must not be null. getName reads the platform name again each time, so a later
    // rename shows up.
    setName(platform.getPlatformName());
  }

  public void refreshJavaObjects() {

  }

  /**
   * @param errorString
   * @return errorString unchanged
   */
  public String checkValidJavaObjects(String errorString) {
    return errorString;
  }

  /**
   * @return the platform name
   */
  public String getName() {
    return deploy.getPlatformName();
  }

  /**
   * return "Remote".
   */
  public String getXMLElementTag() {
    // Every platform reference uses the same tag.
    return "Remote";
  }

  protected void preRenameInit() {

  }
}
