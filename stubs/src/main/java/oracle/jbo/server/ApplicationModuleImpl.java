// Working replacement for the business components runtime's application module base class: the base the generated Java of a component names; the design time uses only its name.
package oracle.jbo.server;

public class ApplicationModuleImpl
{
}
