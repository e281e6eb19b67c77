// Stand-in for the host IDE: ProfileRepository, with the members the project calls.
package oracle.jdeveloper.audit.service;

public class ProfileRepository
{
  public static ProfileRepository getRepository()
  {
    return null;
  }
  public oracle.jdeveloper.audit.service.Profile getProfile(Object o, String s)
  {
    return null;
  }
}
