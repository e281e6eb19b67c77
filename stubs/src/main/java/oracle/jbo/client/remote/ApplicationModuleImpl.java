// Working replacement for the runtime's remote client ApplicationModuleImpl: the base class named for generated client classes.
package oracle.jbo.client.remote;

public class ApplicationModuleImpl
{
}
