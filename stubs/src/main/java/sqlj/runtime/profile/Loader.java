/*
 * Stand-in for the SQLJ runtime's sqlj.runtime.profile.Loader, which loads a program's profiles.
 */
package sqlj.runtime.profile;

public abstract class Loader
{
}
