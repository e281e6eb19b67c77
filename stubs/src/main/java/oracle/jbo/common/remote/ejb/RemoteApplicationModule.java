// Working replacement for the business components runtime's RemoteApplicationModule.
package oracle.jbo.common.remote.ejb;

public interface RemoteApplicationModule
{
}
