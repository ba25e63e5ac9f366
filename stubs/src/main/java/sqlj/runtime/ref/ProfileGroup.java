/*
 * Stand-in for the SQLJ runtime's sqlj.runtime.ref.ProfileGroup: the profiles of a connection
 * context class, each under the key that its name gives.
 */
package sqlj.runtime.ref;

import java.util.HashMap;
import java.util.Map;

import sqlj.runtime.profile.Loader;
import sqlj.runtime.profile.Profile;

public class ProfileGroup
{
  private final Map<Object, Profile> profiles = new HashMap<>();

  public synchronized Object getProfileKey(Loader loader, String name)
  {
    profiles.putIfAbsent(name, new Profile());
    return name;
  }

  public synchronized Profile getProfile(Object key)
  { return profiles.get(key); }
}
