// Stand-in for the host IDE: SchemaLocation, with the members the project calls.
package oracle.j2ee.ws.common.sdo;

public class SchemaLocation
{
}
