/*
 * Stand-in for the SQLJ runtime's sqlj.runtime.profile.Profile: the SQL statements of a program,
 * which a ProfileGroup keeps by key.
 */
package sqlj.runtime.profile;

public class Profile
{
}
