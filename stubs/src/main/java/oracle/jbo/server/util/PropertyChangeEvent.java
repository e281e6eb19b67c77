// Working replacement for the business components runtime's PropertyChangeEvent.
package oracle.jbo.server.util;

public class PropertyChangeEvent
{
}
