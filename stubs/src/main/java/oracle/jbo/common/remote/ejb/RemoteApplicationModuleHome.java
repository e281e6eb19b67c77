// Working replacement for the business components runtime's RemoteApplicationModuleHome.
package oracle.jbo.common.remote.ejb;

public interface RemoteApplicationModuleHome
{
}
