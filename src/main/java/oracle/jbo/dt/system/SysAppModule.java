package oracle.jbo.dt.system;

/**
 * The environment's side of an application module.
 *
 * Note that this interface is not guaranteed to be stable across releases.
 */
public interface SysAppModule extends SysJboObject
{
}
