// Stand-in for the host IDE's audit profile store: the profiles made so far, by name.
package oracle.jdeveloper.audit.service;

import java.util.LinkedHashMap;
import java.util.Map;

public class ProfileRepository
{
  private static final ProfileRepository _repository = new ProfileRepository();
  private final Map<String, Profile> _profiles = new LinkedHashMap<String, Profile>();

  public static ProfileRepository getRepository()
  {
    return _repository;
  }

  public synchronized void addProfile(Profile profile)
  {
    _profiles.put(profile.getName(), profile);
  }

  /** The profile of that name; the owner is not used by the stand-in. */
  public synchronized Profile getProfile(Object owner, String name)
  {
    return _profiles.get(name);
  }
}
