// Working replacement for the runtime's remote client RowImpl: the base class named for generated client classes.
package oracle.jbo.client.remote;

public class RowImpl
{
}
