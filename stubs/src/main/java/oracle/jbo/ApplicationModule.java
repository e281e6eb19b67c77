// Working replacement for the business components runtime's application module interface: the base the generated Java of a component names; the design time uses only its name.
package oracle.jbo;

public interface ApplicationModule
{
}
