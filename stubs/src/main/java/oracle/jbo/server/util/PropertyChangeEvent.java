// Working replacement for the business components runtime's PropertyChangeEvent, which the design time only names (in generated code, imports and type checks).
package oracle.jbo.server.util;

public class PropertyChangeEvent
{
}
