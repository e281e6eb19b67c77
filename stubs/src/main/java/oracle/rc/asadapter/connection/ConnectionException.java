// Stand-in for the host IDE: ConnectionException, with the members the project calls.
package oracle.rc.asadapter.connection;

public class ConnectionException extends Exception
{
}
