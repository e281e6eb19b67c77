// Working replacement for the business components runtime's RemoteApplicationModuleHome, which the design time only names (in generated code, imports and type checks).
package oracle.jbo.common.remote.ejb;

public interface RemoteApplicationModuleHome
{
}
